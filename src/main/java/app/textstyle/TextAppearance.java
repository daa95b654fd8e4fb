/*
 * Reads a text appearance style resource into fields (size, colors, style, font family, shadow,
 * letter spacing) and applies them to a TextPaint. A font resource is loaded synchronously through
 * k_2 when isFontResourceAvailable reports it can be; otherwise a default typeface from
 * fontFamilyName or the numeric fontFamily is applied first and loadFont requests the real one
 * through TextAppearanceFontCallback. fontResolved is shared with that callback: once true,
 * loadTypeface returns the cached font and loadFont calls back at once. applyTextAppearance layers
 * text and shadow colors on top of applyFont.
 */
package app.textstyle;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

import j2.f_2;

import n2.a0_2;

import v.k_2;

public final class TextAppearance {
    public Typeface font;
    /**
     * Set once a load has finished, whether it succeeded or failed, and also by
     * TextAppearanceFontCallback; afterwards font is reused and k_2 is not asked again.
     */
    public boolean fontResolved = false;
    public final int textStyle;
    public float textSize;
    public final int fontFamily;
    public final int fontId;
    public final String fontFamilyName;
    public ColorStateList textColor;
    public final float letterSpacing;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public final boolean hasLetterSpacing;
    public final ColorStateList shadowColor;

    public TextAppearance(Context context, int resId) {
        // Indices passed to the getters below are positions within the p2.a_2.y attribute array.
        TypedArray attributes = context.obtainStyledAttributes(resId, p2.a_2.y);
        textSize = attributes.getDimension(0, 0.0f);
        textColor = a0_2.I(context, attributes, 3);
        a0_2.I(context, attributes, 4);
        a0_2.I(context, attributes, 5);
        textStyle = attributes.getInt(2, 0);
        // Defaults to 1, which resolveDefaultTypeface maps to sans serif.
        fontFamily = attributes.getInt(1, 1);
        // Index 12 is preferred when it has a value, else 10; the same index feeds both fontId and
        // fontFamilyName.
        int fontAttr = 12;
        if (!attributes.hasValue(12)) {
            fontAttr = 10;
        }
        fontId = attributes.getResourceId(fontAttr, 0);
        fontFamilyName = attributes.getString(fontAttr);
        attributes.getBoolean(14, false);
        shadowColor = a0_2.I(context, attributes, 6);
        shadowDx = attributes.getFloat(7, 0.0f);
        shadowDy = attributes.getFloat(8, 0.0f);
        shadowRadius = attributes.getFloat(9, 0.0f);
        attributes.recycle();
        // Letter spacing comes from a second attribute array only on API 21 and above; below that
        // hasLetterSpacing is false, so updatePaint never sets spacing.
        if (Build.VERSION.SDK_INT >= 21) {
            TypedArray spacingAttributes = context.obtainStyledAttributes(resId, p2.a_2.r);
            hasLetterSpacing = spacingAttributes.hasValue(0);
            letterSpacing = spacingAttributes.getFloat(0, 0.0f);
            spacingAttributes.recycle();
            // The early return skips the defaults below, which give the final fields a value on
            // the pre-21 path.
            return;
        }
        hasLetterSpacing = false;
        letterSpacing = 0.0f;
    }

    /**
     * Fills font only while it is still null: first from the family name with textStyle, then from
     * the generic family code. Example: fontFamilyName null and fontFamily 2 give
     * Typeface.create(SERIF, textStyle); any code other than 1, 2 or 3 falls to DEFAULT.
     */
    public final void resolveDefaultTypeface() {
        Typeface typeface = font;
        int style = textStyle;
        if (typeface == null) {
            String familyName = fontFamilyName;
            if (familyName != null) {
                font = Typeface.create(familyName, style);
            }
        }
        if (font == null) {
            int family = fontFamily;
            if (family == 1) {
                typeface = Typeface.SANS_SERIF;
            } else if (family == 2) {
                typeface = Typeface.SERIF;
            } else if (family != 3) {
                typeface = Typeface.DEFAULT;
            } else {
                typeface = Typeface.MONOSPACE;
            }
            font = Typeface.create(typeface, style);
        }
    }

    /**
     * Once fontResolved is set the cached font is returned. Otherwise fontId is loaded through
     * k_2.b and restyled with textStyle, and resolveDefaultTypeface covers a null or failed
     * result. fontResolved is set even after a failure, so the load is not retried.
     */
    public final Typeface loadTypeface(Context context) {
        if (fontResolved) {
            return font;
        }
        // A restricted context skips loading and goes straight to the default typeface.
        if (!context.isRestricted()) {
            try {
                Typeface typeface = k_2.b(context, fontId);
                font = typeface;
                if (typeface != null) {
                    font = Typeface.create(typeface, textStyle);
                }
            } catch (UnsupportedOperationException | Resources.NotFoundException ignored) {
                // the default typeface is used below
            } catch (Exception e) {
                Log.d("TextAppearance", "Error loading font " + fontFamilyName, e);
            }
        }
        resolveDefaultTypeface();
        fontResolved = true;
        return font;
    }

    /**
     * True only when fontId is nonzero, the context is unrestricted and k_2.c, called with a null
     * callback, returns a typeface; every other case gives false.
     */
    public final boolean isFontResourceAvailable(Context context) {
        Typeface typeface;
        int i = fontId;
        if (i != 0) {
            if (context.isRestricted()) {
                typeface = null;
            } else {
                typeface = k_2.c(context, i, new TypedValue(), 0, null, false, true);
            }
        } else {
            typeface = null;
        }
        return typeface != null;
    }

    /**
     * a0_2.Y may return a typeface to use for the current configuration; a null result keeps the
     * one passed in.
     */
    public final void updatePaint(Context context, TextPaint textPaint, Typeface typeface) {
        Typeface adjusted = a0_2.Y(context.getResources().getConfiguration(), typeface);
        if (adjusted != null) {
            typeface = adjusted;
        }
        textPaint.setTypeface(typeface);
        // styles requested but not provided by the typeface are faked
        int i = (~typeface.getStyle()) & this.textStyle;
        // Example: textStyle 3 (bold and italic) with a typeface whose style is 1 (bold) gives ~1
        // & 3 = 2, so fake bold stays off and the skew becomes -0.25.
        textPaint.setFakeBoldText((i & 1) != 0);
        textPaint.setTextSkewX((i & 2) != 0 ? -0.25f : 0.0f);
        textPaint.setTextSize(this.textSize);
        if (Build.VERSION.SDK_INT >= 21 && this.hasLetterSpacing) {
            textPaint.setLetterSpacing(this.letterSpacing);
        }
    }

    /**
     * When the font resource is available the paint gets it directly. Otherwise the paint is set
     * up with the default typeface now, and loadFont delivers the final typeface through
     * PaintFontCallback, which updates the paint again before notifying callback.
     */
    public final void applyFont(Context context, TextPaint textPaint, f_2 callback) {
        if (isFontResourceAvailable(context)) {
            updatePaint(context, textPaint, loadTypeface(context));
            return;
        }
        resolveDefaultTypeface();
        updatePaint(context, textPaint, font);
        loadFont(context, new PaintFontCallback(this, context, textPaint, callback));
    }

    /**
     * After the font is applied, text and shadow colors are resolved against the paint's
     * drawableState, falling back to each list's default color.
     */
    public final void applyTextAppearance(Context context, TextPaint textPaint, f_2 callback) {
        applyFont(context, textPaint, callback);
        // -16777216 is 0xFF000000, opaque black, used when no text color was given.
        int textColorValue = -16777216;
        ColorStateList colorStateList = this.textColor;
        if (colorStateList != null) {
            textColorValue = colorStateList.getColorForState(textPaint.drawableState, colorStateList.getDefaultColor());
        }
        textPaint.setColor(textColorValue);
        float radius = this.shadowRadius;
        float dx = this.shadowDx;
        float dy = this.shadowDy;
        ColorStateList shadowColorList = this.shadowColor;
        // A shadow color of 0 is fully transparent, so without a shadow color list the shadow
        // layer draws nothing visible.
        int shadowColorValue = 0;
        if (shadowColorList != null) {
            shadowColorValue = shadowColorList.getColorForState(textPaint.drawableState, shadowColorList.getDefaultColor());
        }
        textPaint.setShadowLayer(radius, dx, dy, shadowColorValue);
    }

    /**
     * Notifies callback through s(font, true) right away when the font is already resolved or
     * fontId is 0; otherwise k_2.c is given a TextAppearanceFontCallback that stores the font
     * later. Failures end in callback.r with a status code.
     */
    public final void loadFont(Context context, f_2 callback) {
        if (isFontResourceAvailable(context)) {
            loadTypeface(context);
        } else {
            resolveDefaultTypeface();
        }
        int i = fontId;
        // With no font resource there is nothing to fetch, so the default chosen above is final.
        if (i == 0) {
            fontResolved = true;
        }
        // loadTypeface always sets fontResolved, so an available resource takes this branch, and
        // the request below runs only when it was not available.
        if (fontResolved) {
            callback.s(font, true);
            return;
        }
        try {
            a0_2 fontCallback = new TextAppearanceFontCallback(this, callback);
            if (context.isRestricted()) {
                // A restricted context makes no request; -4 is passed to fontCallback.e instead.
                fontCallback.e(-4);
            } else {
                k_2.c(context, i, new TypedValue(), 0, fontCallback, false, false);
            }
        } catch (Resources.NotFoundException ignored) {
            // Both failure paths mark the font resolved so later calls return the default at once;
            // a missing resource reports 1 and any other exception -3.
            fontResolved = true;
            callback.r(1);
        } catch (Exception e) {
            Log.d("TextAppearance", "Error loading font " + fontFamilyName, e);
            fontResolved = true;
            callback.r(-3);
        }
    }
}
