// Stand-in for the lifecycle library's ProcessLifecycleOwner: hands on to androidx's ProcessLifecycleOwner.
package androidx.lifecycle;

import android.app.ActivityThread;
import android.app.Application;

import java.lang.reflect.Field;

public final class z_2 implements o_2 {
    public static final z_2 l = new z_2();

    public final q_2 i = new q_2(ProcessLifecycleOwner.get().getLifecycle(), this);
    // The application ProcessLifecycleOwner follows.
    private Application app;

    @Override
    public final q_2 f() {
        return i;
    }

    // ProcessLifecycleOwner is set up once per process by its startup provider, which Robolectric does not
    // create, and Robolectric makes a new application for every test. So before an observer is added it is
    // set up for the running application; when that changed, the old one's observers are dropped and it
    // starts over from "created, no activity started".
    final void follow() {
        Application current = ActivityThread.currentApplication();
        if (current == null || current == app) {
            return;
        }
        ProcessLifecycleOwner owner = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
        LifecycleRegistry registry = (LifecycleRegistry) owner.getLifecycle();
        if (app == null && registry.getCurrentState() != Lifecycle.State.INITIALIZED) {
            // Already set up by the startup provider.
            app = current;
            return;
        }
        if (app != null) {
            i.clear();
            // Its counts of the old application's activities can only be reset through its fields.
            set(owner, "mStartedCounter", 0);
            set(owner, "mResumedCounter", 0);
            set(owner, "mPauseSent", true);
            set(owner, "mStopSent", true);
            registry.setCurrentState(Lifecycle.State.CREATED);
        }
        app = current;
        LifecycleDispatcher.init(current);
        owner.attach(current);
    }

    private static void set(ProcessLifecycleOwner owner, String name, Object value) {
        try {
            Field field = ProcessLifecycleOwner.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(owner, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
