// Stand-in for the lifecycle library's ProcessLifecycleOwner: hands on to androidx's ProcessLifecycleOwner.
package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

public final class z_2 implements o_2, Application.ActivityLifecycleCallbacks {
    public static final z_2 l = new z_2();

    public final q_2 i = new q_2(ProcessLifecycleOwner.get().getLifecycle(), this);
    // The application ProcessLifecycleOwner follows, and how many of its activities are started and resumed.
    private Application app;
    private int started;
    private int resumed;

    @Override
    public final q_2 f() {
        return i;
    }

    // ProcessLifecycleOwner is set up once per process by its startup provider, which Robolectric does not
    // create, and Robolectric makes a new application for every test. So before an observer is added, it is
    // set up for the running application; when that changed, the old one's activities are let stop first
    // and the old observers dropped.
    final void follow() {
        Application current = ActivityThread.currentApplication();
        if (current == null || current == app) {
            return;
        }
        ProcessLifecycleOwner owner = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
        Lifecycle.State state = owner.getLifecycle().getCurrentState();
        if (app == null && state != Lifecycle.State.INITIALIZED) {
            // Already set up by the startup provider.
            app = current;
            return;
        }
        if (app != null) {
            i.clear();
            for (; resumed > 0; resumed--) {
                owner.activityPaused();
            }
            if (state == Lifecycle.State.RESUMED) {
                owner.dispatchPauseIfNeeded();
            }
            for (; started > 0; started--) {
                owner.activityStopped();
            }
            owner.dispatchStopIfNeeded();
        }
        app = current;
        LifecycleDispatcher.init(current);
        owner.attach(current);
        current.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (activity.getApplication() == app) {
            started++;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (activity.getApplication() == app) {
            resumed++;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (activity.getApplication() == app) {
            resumed--;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (activity.getApplication() == app) {
            started--;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
