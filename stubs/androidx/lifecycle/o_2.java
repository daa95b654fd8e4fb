// Stand-in for the lifecycle library's LifecycleOwner: f() is getLifecycle().
package androidx.lifecycle;

public interface o_2 {
    q_2 f();
}
