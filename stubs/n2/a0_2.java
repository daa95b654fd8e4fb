// Stand-in for the support library's font callback base and its static text helpers (colours, weight,
// main-thread check).
package n2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public abstract class a0_2 {
    // The font failed to load, with its reason code.
    public abstract void a0(int reason);

    // The font loaded.
    public abstract void b0(Typeface typeface);

    // Reports a loaded font on the main thread.
    public final void d(Typeface typeface) {
        new Handler(Looper.getMainLooper()).post(() -> b0(typeface));
    }

    // Reports a failure on the main thread.
    public final void e(int reason) {
        new Handler(Looper.getMainLooper()).post(() -> a0(reason));
    }

    // The attribute's colours; a reference to a colour resource is followed first.
    public static ColorStateList I(Context context, TypedArray attributes, int index) {
        if (attributes.hasValue(index)) {
            int id = attributes.getResourceId(index, 0);
            if (id != 0) {
                ColorStateList colors = context.getColorStateList(id);
                if (colors != null) {
                    return colors;
                }
            }
        }
        return attributes.getColorStateList(index);
    }

    // The typeface with the configuration's font weight adjustment, or null when there is none.
    public static Typeface Y(Configuration configuration, Typeface typeface) {
        if (Build.VERSION.SDK_INT < 31 || typeface == null) {
            return null;
        }
        int adjustment = configuration.fontWeightAdjustment;
        if (adjustment == 0 || adjustment == Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED) {
            return null;
        }
        int weight = Math.min(Math.max(typeface.getWeight() + adjustment, 1), 1000);
        return Typeface.create(typeface, weight, typeface.isItalic());
    }

    // Throws unless called on the main thread.
    public static void l() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main UI thread.");
        }
    }
}
