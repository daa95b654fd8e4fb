// Stand-in for the ads SDK's MobileAds.initialize: starts the stand-in SDK (h2.a_2.p).
package adsetup;

import android.content.Context;

public final class AdsInitializer {
    public static void initialize(Context context, t1.b_2 listener) {
        h2.a_2.p(context, listener);
    }
}
