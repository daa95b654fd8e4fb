// Stand-in for appcompat's resource loader: drawables come from the context's theme and resources.
package support;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class ResourceLoader {
    // Resource 0 means no drawable.
    public static Drawable getDrawable(Context context, int resId) {
        return resId == 0 ? null : context.getDrawable(resId);
    }
}
