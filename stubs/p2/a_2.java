// Stand-in for the support library's text-appearance styleable arrays: attribute ids in ascending order.
package p2;

import com.valrolio.cookingtime.R;

public final class a_2 {
    // Read by index 0..14 in TextAppearance; obtainStyledAttributes needs the ids sorted.
    public static final int[] y = {
        android.R.attr.textSize,
        android.R.attr.typeface,
        android.R.attr.textStyle,
        android.R.attr.textColor,
        android.R.attr.textColorHint,
        android.R.attr.textColorLink,
        android.R.attr.shadowColor,
        android.R.attr.shadowDx,
        android.R.attr.shadowDy,
        android.R.attr.shadowRadius,
        android.R.attr.fontFamily,
        android.R.attr.textFontWeight,
        R.attr.fontFamily,
        R.attr.fontVariationSettings,
        R.attr.textAllCaps
    };

    public static final int[] r = {android.R.attr.letterSpacing};
}
