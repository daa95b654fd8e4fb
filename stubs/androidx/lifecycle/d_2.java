// Stand-in for the lifecycle library's DefaultLifecycleObserver: a(owner) is onCreate, c() onStart, b() onStop.
package androidx.lifecycle;

public interface d_2 {
    void a(o_2 owner);

    void c();

    void onResume();

    void onPause();

    void b();

    void onDestroy();
}
