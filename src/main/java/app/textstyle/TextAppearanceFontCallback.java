/*
 * Carries the result of an asynchronous font request back to a TextAppearance. A typeface is
 * restyled with textStyle, stored and forwarded through s(font, false); a failure code is
 * forwarded through r. Both paths set fontResolved.
 */
package app.textstyle;

import android.graphics.Typeface;

import j2.f_2;

import n2.a0_2;

public final class TextAppearanceFontCallback extends a0_2 {
    public final f_2 callback;
    public final TextAppearance appearance;

    public TextAppearanceFontCallback(TextAppearance textAppearance, f_2 callback) {
        this.appearance = textAppearance;
        this.callback = callback;
    }

    @Override
    public final void a0(int i) {
        appearance.fontResolved = true;
        callback.r(i);
    }

    @Override
    public final void b0(Typeface typeface) {
        TextAppearance textAppearance = appearance;
        textAppearance.font = Typeface.create(typeface, textAppearance.textStyle);
        textAppearance.fontResolved = true;
        // Forwards the stored, restyled font rather than the raw typeface it received.
        callback.s(appearance.font, false);
    }
}
