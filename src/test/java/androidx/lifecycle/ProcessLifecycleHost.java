package androidx.lifecycle;

import android.app.ActivityThread;
import android.app.Application;

import java.lang.reflect.Field;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * The host's part of the process lifecycle. On a device androidx's startup provider sets ProcessLifecycleOwner up
 * once per process; Robolectric creates no providers and makes a new application for every test. So before each
 * test's application is made, the owner starts over from "created, no activity started" with no observers, and it is
 * set up for the running application when the first observer is added.
 */
public final class ProcessLifecycleHost implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        ProcessLifecycleOwner owner = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
        // Its registry and its counts of the old application's activities can only be reset through its fields.
        set(owner, "mRegistry", new LifecycleRegistry(owner) {
            private boolean attached;

            @Override
            public void addObserver(LifecycleObserver observer) {
                // This runs on the first observer only, so each test's application is set up once
                // and after it exists.
                if (!attached) {
                    attached = true;
                    Application application = ActivityThread.currentApplication();
                    LifecycleDispatcher.init(application);
                    ProcessLifecycleOwner.init(application);
                }
                super.addObserver(observer);
            }
        });
        set(owner, "mStartedCounter", 0);
        set(owner, "mResumedCounter", 0);
        set(owner, "mPauseSent", true);
        set(owner, "mStopSent", true);
    }

    private static void set(ProcessLifecycleOwner owner, String name, Object value) {
        try {
            Field field = ProcessLifecycleOwner.class.getDeclaredField(name);
            // The fields are private.
            field.setAccessible(true);
            field.set(owner, value);
        } catch (ReflectiveOperationException e) {
            // A renamed field fails the test setup at once instead of leaving the last test's
            // state behind.
            throw new IllegalStateException(e);
        }
    }
}
