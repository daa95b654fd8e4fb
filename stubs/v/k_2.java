// Stand-in for the support library's font resource loader: fonts come from the app's font resources.
package v;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.SparseArray;
import android.util.TypedValue;

import n2.a0_2;

public final class k_2 {
    public static final ThreadLocal<TypedValue> a = new ThreadLocal<>();
    // Fonts loaded so far, by resource id.
    private static final SparseArray<Typeface> cache = new SparseArray<>();

    // The font resource's typeface; throws Resources.NotFoundException when there is none.
    public static Typeface b(Context context, int id) {
        if (context.isRestricted()) {
            return null;
        }
        TypedValue value = a.get();
        if (value == null) {
            value = new TypedValue();
            a.set(value);
        }
        return c(context, id, value, 0, null, false, false);
    }

    /**
     * Loads the font resource id (cachedOnly: only one loaded before) and tells the callback, when
     * given, on the main thread. Without a callback a font that cannot be loaded throws.
     */
    public static Typeface c(Context context, int id, TypedValue value, int style, a0_2 callback,
            boolean fromInflater, boolean cachedOnly) {
        Resources resources = context.getResources();
        resources.getValue(id, value, true);
        if (value.string == null) {
            throw new Resources.NotFoundException("Resource " + Integer.toHexString(id) + " is not a font");
        }
        Typeface typeface;
        synchronized (cache) {
            typeface = cache.get(id);
        }
        if (typeface == null && cachedOnly) {
            return null;
        }
        // Loads through Resources.getFont and ignores fromInflater, unlike the support library,
        // which reads font-family XML itself and uses fromInflater when fetching downloadable
        // fonts.
        if (typeface == null) {
            try {
                typeface = resources.getFont(id);
            } catch (RuntimeException e) {
                typeface = null;
            }
            if (typeface != null) {
                synchronized (cache) {
                    cache.put(id, typeface);
                }
            }
        }
        if (typeface != null && style != 0) {
            typeface = Typeface.create(typeface, style);
        }
        if (callback != null) {
            // -3: the font file could not be read
            if (typeface != null) {
                callback.d(typeface);
            } else {
                callback.e(-3);
            }
        } else if (typeface == null) {
            throw new Resources.NotFoundException("Font resource " + Integer.toHexString(id) + " could not be retrieved");
        }
        return typeface;
    }
}
