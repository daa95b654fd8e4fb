// Stand-in for the consent SDK's form loader: keeps the last loaded form and gives form builders.
package support;

import androidx.appcompat.widget.z_2;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

public final class ConsentFormLoader {
    // The form page of the last update, or null when no form is available.
    public final AtomicReference<ConsentFormData> loadedForm = new AtomicReference<>();
    public final Supplier<z_2> formBuilderProvider;

    ConsentFormLoader(ConsentComponent component) {
        formBuilderProvider = () -> new z_2(component);
    }
}
