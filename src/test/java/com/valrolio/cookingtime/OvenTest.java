/*
 * Checks the oven temperature screen: converting the typed value between Fahrenheit and Celsius,
 * the result line and the copy button that depend on it, copying to the clipboard, the four
 * conversion grids scrolling together, and the home button. A new OvnTemp is built for each test
 * through the instance field, and touch taps a view and then runs the main looper so the posted
 * click work has finished before anything is checked.
 */
package com.valrolio.cookingtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OvenTest {
    /**
     * Built per test, so no input or result carries over from one test to the next.
     */
    private final OvnTemp oven = Robolectric.buildActivity(OvnTemp.class).setup().get();

    private static void touch(View view) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String shown() {
        // Null stands for a hidden result line, which lets the tests compare hidden and shown
        // results in one assertion.
        return oven.showLayout.getVisibility() == View.VISIBLE ? oven.conversionText.getText().toString() : null;
    }

    @Test
    public void convertsBetweenFahrenheitAndCelsius() {
        oven.inputField.setText("350");
        touch(oven.fahrenheitToCelsiusLayout);
        // (350 − 32) × 5 / 9 = 176.67, shown with one decimal place.
        assertEquals("350 \u00B0F = 176.7 \u00B0C", shown());
        touch(oven.celsiusToFahrenheitLayout);
        // 350 × 9 / 5 + 32 = 662, shown with no decimal part.
        assertEquals("350 \u00B0C = 662 \u00B0F", shown());
    }

    @Test
    public void emptyOrNonNumericInputConvertsNothing() {
        touch(oven.fahrenheitToCelsiusLayout);
        // A lone minus sign is not a number, so converting it shows nothing and leaves copy
        // disabled.
        oven.inputField.setText("-");
        touch(oven.celsiusToFahrenheitLayout);
        assertEquals(null, shown());
        assertFalse(oven.copyLayout.isEnabled());
    }

    @Test
    public void copyPutsTheResultOnTheClipboardOnlyWhenEnabled() {
        ClipboardManager clipboard = (ClipboardManager) oven.getSystemService(Context.CLIPBOARD_SERVICE);
        touch(oven.copyLayout);
        assertFalse(clipboard.hasPrimaryClip());
        oven.inputField.setText("200");
        touch(oven.fahrenheitToCelsiusLayout);
        assertTrue(oven.copyLayout.isEnabled());
        touch(oven.copyLayout);
        // (200 − 32) × 5 / 9 = 93.33, copied as the same line that is shown.
        assertEquals("200 \u00B0F = 93.3 \u00B0C", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void editingOrClearingHidesTheResultAndDisablesCopy() {
        oven.inputField.setText("200");
        touch(oven.fahrenheitToCelsiusLayout);
        // Changing the text to the same value, 200.0, keeps the result; 2000 is a different value
        // and hides it.
        oven.inputField.setText("200.0");
        assertEquals("200 \u00B0F = 93.3 \u00B0C", shown());
        oven.inputField.setText("2000");
        assertEquals(null, shown());
        assertFalse(oven.copyLayout.isEnabled());

        touch(oven.fahrenheitToCelsiusLayout);
        touch(oven.clearLayout);
        assertEquals("", oven.inputField.getText().toString());
        assertEquals(null, shown());
        assertFalse(oven.copyLayout.isEnabled());
    }

    @Test
    public void dragOnOneGridScrollsAllFour() {
        GridView grid = oven.celsiusGrid;
        int h = grid.getHeight();
        // The finger moves from near the bottom to near the top, which should scroll the grid so
        // that its first visible item is past 0.
        int[] ys = {h - 10, h - 40, h - 80, h - 120, 10, 10};
        for (int i = 0; i < ys.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == ys.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Events 16 ms apart: a down, four moves and an up.
            grid.dispatchTouchEvent(MotionEvent.obtain(0, i * 16, action, 10, ys[i], 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(grid.getFirstVisiblePosition() > 0);
        for (GridView other : new GridView[] {oven.gasGrid, oven.fanGrid, oven.fahrenheitGrid}) {
            assertEquals(grid.getFirstVisiblePosition(), other.getFirstVisiblePosition());
            // The other grids must match both the first visible position and the pixel offset of
            // their top child.
            assertEquals(grid.getChildAt(0).getTop(), other.getChildAt(0).getTop());
        }
    }

    @Test
    public void homeReturnsToTheMainScreen() {
        touch(oven.homeLayout);
        assertTrue(oven.isFinishing());
        // Home finishes this screen and starts the main screen.
        Intent next = shadowOf(oven).getNextStartedActivity();
        assertEquals(CookingTime.class.getName(), next.getComponent().getClassName());
    }
}
