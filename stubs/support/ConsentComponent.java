// Stand-in for the consent SDK's per-application component: it provides the consent state and the form loader.
package support;

import android.app.Application;
import android.content.Context;

import java.util.function.Supplier;

public final class ConsentComponent {
    private static ConsentComponent current;

    public final Application application;
    public final Supplier<ConsentState> consentInfoProvider;
    public final Supplier<ConsentFormLoader> formLoaderProvider;

    private ConsentComponent(Application application) {
        this.application = application;
        ConsentState state = new ConsentState(this);
        ConsentFormLoader loader = new ConsentFormLoader(this);
        consentInfoProvider = () -> state;
        formLoaderProvider = () -> loader;
    }

    // One component per application.
    public static synchronized ConsentComponent from(Context context) {
        Application application = (Application) context.getApplicationContext();
        if (current == null || current.application != application) {
            current = new ConsentComponent(application);
        }
        return current;
    }
}
