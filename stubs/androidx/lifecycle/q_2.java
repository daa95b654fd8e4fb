// Stand-in for the lifecycle library's Lifecycle: hands its observers on to an androidx Lifecycle.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public final class q_2 {
    public final Lifecycle lifecycle;
    public final o_2 owner;
    private final List<d_2> added = new ArrayList<>();

    public q_2(Lifecycle lifecycle, o_2 owner) {
        this.lifecycle = lifecycle;
        this.owner = owner;
    }

    // Adds an observer; adding one that is already there does nothing.
    public final void a(d_2 observer) {
        if (owner instanceof z_2) {
            ((z_2) owner).follow();
        }
        lifecycle.addObserver(new Observer(observer));
        if (!added.contains(observer)) {
            added.add(observer);
        }
    }

    // The same as a(observer).
    public final void d(d_2 observer) {
        a(observer);
    }

    // Removes every observer added here.
    final void clear() {
        for (d_2 observer : added) {
            lifecycle.removeObserver(new Observer(observer));
        }
        added.clear();
    }

    // Hands androidx's events on to an observer; equal for the same observer, so androidx adds it once.
    private final class Observer implements DefaultLifecycleObserver {
        final d_2 observer;

        Observer(d_2 observer) {
            this.observer = observer;
        }

        @Override
        public void onCreate(LifecycleOwner source) {
            observer.a(owner);
        }

        @Override
        public void onStart(LifecycleOwner source) {
            observer.c();
        }

        @Override
        public void onResume(LifecycleOwner source) {
            observer.onResume();
        }

        @Override
        public void onPause(LifecycleOwner source) {
            observer.onPause();
        }

        @Override
        public void onStop(LifecycleOwner source) {
            observer.b();
        }

        @Override
        public void onDestroy(LifecycleOwner source) {
            observer.onDestroy();
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Observer && ((Observer) other).observer == observer;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(observer);
        }
    }
}
