/*
 * Wraps another f_2 callback: a delivered typeface is first applied to the stored TextPaint
 * through TextAppearance.updatePaint, then both arguments are forwarded, while status codes pass
 * through unchanged.
 */
package app.textstyle;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import j2.f_2;

public final class PaintFontCallback extends f_2 {
    public final f_2 callback;
    public final TextAppearance appearance;
    public final Context context;
    public final TextPaint paint;

    public PaintFontCallback(TextAppearance textAppearance, Context context, TextPaint textPaint, f_2 callback) {
        this.appearance = textAppearance;
        this.context = context;
        this.paint = textPaint;
        this.callback = callback;
    }

    @Override
    public final void r(int i) {
        callback.r(i);
    }

    @Override
    public final void s(Typeface typeface, boolean z) {
        // The paint is updated before the wrapped callback runs, so that callback already sees the
        // new typeface, size and fake styles on the paint.
        appearance.updatePaint(context, paint, typeface);
        callback.s(typeface, z);
    }
}
