// Stand-in for the ads SDK's full-screen content callback base (dismissed, failed to show, shown) and its
// start (MobileAds.initialize): no ad network is reached.
package h2;

import android.content.Context;

public class a_2 {
    // The int selects the kind of callback; this one needs none.
    public a_2(int kind) {
    }

    // Starts the SDK: the stand-in only makes sure its flags are ready; the listener has nothing to hear.
    public static void p(Context context, t1.b_2 listener) {
        k2.o_2.a(context);
    }

    // The ad was dismissed.
    public void t() {
    }

    // The ad failed to show.
    public void u(androidx.activity.result.d_2 error) {
    }

    // The ad was shown.
    public void v() {
    }
}
