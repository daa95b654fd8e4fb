// Stand-in for the consent SDK's consent information: the stored answer and the runner of update requests.
package support;

import android.content.Context;
import android.content.SharedPreferences;

import work.RequestRunner;

public final class ConsentState {
    public final Store a;
    public final RequestRunner requester;

    ConsentState(ConsentComponent component) {
        Context context = component.application;
        a = new Store(context.getSharedPreferences(context.getPackageName() + "_preferences",
                Context.MODE_PRIVATE));
        requester = new RequestRunner(component);
    }

    // The stored consent: consent_status (2 required, 3 obtained) and the choice made on the form.
    public static final class Store {
        public final SharedPreferences b;

        Store(SharedPreferences b) {
            this.b = b;
        }
    }
}
