// Stand-in for the ads SDK's client-side flags.
package k2;

public final class t_2 {
    // Loads may be moved to a background thread.
    public static final k_2 d = new k_2("background_loading", Boolean.FALSE);
}
