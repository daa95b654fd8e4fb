// Stand-in for the ads SDK's flag store: its flags and their reader; no flag server is reached.
package k2;

import android.content.Context;

public final class o_2 {
    // App-open ads are loaded on a background thread.
    public static final k_2 g = new k_2("app_open_load_in_background", Boolean.FALSE);

    // Makes sure the flags are ready: with no flag server every flag keeps its default, so nothing is loaded.
    public static void a(Context context) {
    }

    // The flag's value.
    public final Object a(k_2 flag) {
        return flag.c();
    }
}
