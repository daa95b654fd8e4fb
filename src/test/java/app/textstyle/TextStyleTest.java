/*
 * Robolectric tests of text styling, a decor frame and a direction check: TextAppearance reading
 * and applying platform styles, fonts reported to a recording callback, a cancelled deferred font,
 * DecorFrameLayout passing outside touches and keys to a WindowDelegate, and
 * AlarmStore.defaultInstance.b on three strings.
 */
package app.textstyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;

import app.alarms.AlarmStore;
import app.alarms.Holder;
import app.decor.DecorFrameLayout;
import app.decor.WindowDelegate;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import a3.c_2;
import j2.f_2;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the legacy Paint keeps no fake bold or shadow
public class TextStyleTest {
    private final Context context = RuntimeEnvironment.getApplication();

    // Records the fonts a load reports.
    private static final class Fonts extends f_2 {
        final List<Typeface> loaded = new ArrayList<>();

        @Override
        public void s(Typeface typeface, boolean immediately) {
            loaded.add(typeface);
        }
    }

    @Test
    public void readsSizeAndColourOfAStyle() {
        TextAppearance large = new TextAppearance(context, android.R.style.TextAppearance_Large);
        // The platform's Large appearance is 22sp; applyDimension turns that into pixels with the
        // test display's metrics, so the check holds at any density.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 22, context.getResources().getDisplayMetrics());
        assertEquals(px, large.textSize, 0.01f);
        assertNotNull(large.textColor);
    }

    @Test
    public void appliesSizeColourShadowAndFakesMissingStyle() {
        TextPaint paint = new TextPaint();
        // WindowTitle is a bold platform style, so the applied typeface is already bold and no
        // fake bold is needed.
        TextAppearance bold = new TextAppearance(context, android.R.style.TextAppearance_WindowTitle);
        bold.applyTextAppearance(context, paint, new Fonts());
        assertEquals(bold.textSize, paint.getTextSize(), 0.01f);
        assertEquals(bold.textColor.getDefaultColor(), paint.getColor());
        assertEquals(Typeface.BOLD, paint.getTypeface().getStyle());
        assertFalse(paint.isFakeBoldText());
        // a loaded font without bold gets it faked; italic was not asked for
        new PaintFontCallback(bold, context, paint, new Fonts()).s(Typeface.DEFAULT, false);
        assertTrue(paint.isFakeBoldText());
        assertEquals(0f, paint.getTextSkewX(), 0f);

        // KeyboardView's widget style carries a shadow, read here as colour 0xbb000000 and radius
        // 2.75 onto the same paint.
        new TextAppearance(context, android.R.style.Widget_KeyboardView).applyTextAppearance(context, paint, new Fonts());
        assertEquals(0xbb000000, paint.getShadowLayerColor());
        assertEquals(2.75f, paint.getShadowLayerRadius(), 0.01f);
    }

    @Test
    public void loadFontWithoutFontResourceReportsFallbackAtOnce() {
        TextAppearance large = new TextAppearance(context, android.R.style.TextAppearance_Large);
        Fonts fonts = new Fonts();
        large.loadFont(context, fonts);
        // The count and identity checks show the fallback font is reported once, during the call
        // itself.
        assertEquals(1, fonts.loaded.size());
        assertSame(large.font, fonts.loaded.get(0));
    }

    @Test
    public void cancelledDeferredFontAppliesNothing() {
        TextView view = new TextView(context);
        // MONOSPACE is given at construction; while cancelled, the reported SERIF must not reach
        // the view, and once cleared, r(1) must leave the view with MONOSPACE.
        DeferredFontCallback callback = new DeferredFontCallback(new Holder(new c_2(view)), Typeface.MONOSPACE);
        callback.cancelled = true;
        callback.s(Typeface.SERIF, false);
        assertFalse(Typeface.SERIF.equals(view.getTypeface()));
        callback.cancelled = false;
        callback.r(1);
        assertSame(Typeface.MONOSPACE, view.getTypeface());
    }

    @Test
    public void decorClosesPanelOnTouchOutsideAndLetsDelegateTakeKeys() {
        List<Object> closed = new ArrayList<>();
        boolean[] takes = {true};
        WindowDelegate delegate = new WindowDelegate() {
            public Object getPanel(int id) { return "panel" + id; }
            public void closePanel(Object panel, boolean doCallback) { closed.add(panel); }
            public boolean handleKeyEvent(KeyEvent event) { return takes[0]; }
        };
        // The frame is laid out at 100 by 100 so the touch points can be placed against its edges.
        DecorFrameLayout decor = new DecorFrameLayout(delegate, new ContextThemeWrapper(context, android.R.style.Theme_DeviceDefault));
        decor.layout(0, 0, 100, 100);
        // ACTION_DOWN at (-5, 105) must close nothing, while one at (50, 106), below the frame,
        // closes the panel that getPanel(0) returned.
        decor.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, -5, 105, 0));
        assertTrue(closed.isEmpty());
        decor.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 106, 0));
        assertEquals(List.of("panel0"), closed);

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // dispatchKeyEvent returns what the delegate's handleKeyEvent says for the back key: true
        // while takes[0] is true, false after.
        assertTrue(decor.dispatchKeyEvent(back));
        takes[0] = false;
        assertFalse(decor.dispatchKeyEvent(back));
    }

    @Test
    public void firstStrongDirection() {
        // The second argument is the full length of the first two strings and stops after "12 " in
        // the third; Latin letters expect 1, two Hebrew letters 0, and digits and a space alone 2.
        assertEquals(1, AlarmStore.defaultInstance.b("12 abc", 6));
        assertEquals(0, AlarmStore.defaultInstance.b("12 \u05d0\u05d1", 5));
        assertEquals(2, AlarmStore.defaultInstance.b("12 abc", 3));
    }
}
