// Stand-in for the short-named callback base of the ads SDK (ad load results) and of the font loader
// (font results): every method does nothing until a subclass overrides it.
package j2;

import android.graphics.Typeface;

public class f_2 {
    // The ad failed to load.
    public void p(o1.j_2 error) {
    }

    // The ad loaded.
    public void q(Object ad) {
    }

    // The font failed to load, with its reason code.
    public void r(int reason) {
    }

    // The font loaded.
    public void s(Typeface typeface, boolean immediately) {
    }
}
