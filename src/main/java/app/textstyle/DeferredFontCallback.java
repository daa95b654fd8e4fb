/*
 * Font callback that does nothing once cancelled; otherwise it hands a typeface to the c_2 object
 * held in the holder's target and calls i(false) on it when k returns true.
 */
package app.textstyle;

import android.graphics.Typeface;

import a3.c_2;

import app.alarms.Holder;
import j2.f_2;

public final class DeferredFontCallback extends f_2 {
    /**
     * Checked first in both callbacks; once set, neither callback touches the target.
     */
    public boolean cancelled;
    public final Holder holder;
    public final Typeface typeface;

    public DeferredFontCallback(Holder holder, Typeface typeface) {
        this.typeface = typeface;
        this.holder = holder;
    }

    // On failure the fallback typeface is applied instead
    @Override
    public final void r(int statusCode) {
        if (!this.cancelled) {
            // The target is cast on every call, so it must hold a c_2 or a ClassCastException is
            // thrown.
            c_2 viewhelper = (c_2) this.holder.target;
            // The status code is ignored; the typeface given to the constructor is used.
            if (viewhelper.k(this.typeface)) {
                viewhelper.i(false);
            }
        }
    }

    @Override
    public final void s(Typeface typeface, boolean style) {
        if (!this.cancelled) {
            c_2 viewhelper = (c_2) this.holder.target;
            if (viewhelper.k(typeface)) {
                viewhelper.i(false);
            }
        }
    }
}
