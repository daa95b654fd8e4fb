// Stand-in for the ads SDK's logger.
package k2;

import android.util.Log;

public final class e3_2 {
    // Logs a failed remote call.
    public static void g(Throwable error) {
        Log.w("Ads", "Could not call remote method.", error);
    }
}
