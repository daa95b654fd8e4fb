/*
 * Checks the preset editor, AddAlrm: the ten presets seeded at first start, choosing a preset and
 * returning it as the result for the alarm being edited, adding a preset through the new-preset
 * dialog, and deleting one. Tests open the editor with an intent, which may carry an alarm, and
 * read the list through its adapter, whose items are maps with the keys Name, Min and Img.
 */
package com.valrolio.cookingtime;

import static com.valrolio.cookingtime.MainListTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.alarms.Alarm;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PresetsTest {
    /**
     * Builds and starts the editor with the given intent, as the main screen would.
     */
    static AddAlrm open(Intent intent) {
        return Robolectric.buildActivity(AddAlrm.class, intent).setup().get();
    }

    static String item(AddAlrm screen, int position, String key) {
        // Each list item is a HashMap, so a key such as "Min" gives that column's text.
        return (String) ((HashMap) screen.timeList.getAdapter().getItem(position)).get(key);
    }

    @Test
    public void tenPresetsAreSeededOnceWithTheirDurations() {
        AddAlrm screen = open(new Intent());
        assertEquals(10, screen.timeList.getAdapter().getCount());
        assertEquals("20 Min ", item(screen, 0, "Min"));
        assertEquals("1 H 15 Min ", item(screen, 3, "Min"));
        assertEquals("4 H 00 Min ", item(screen, 9, "Min"));
        // Opening the editor a second time still gives 10 presets, so the seeding is not repeated.
        assertEquals(10, open(new Intent()).timeList.getAdapter().getCount());
    }

    @Test
    public void choosingAPresetReturnsItsAlarmWithTheEditedId() {
        Alarm edited = new Alarm();
        edited.id = 7;
        Intent intent = new Intent();
        edited.writeToIntent(intent);
        AddAlrm screen = open(intent);
        // Both buttons stay disabled until a preset has been chosen.
        assertFalse(screen.timeDateLayout.isEnabled());
        assertFalse(screen.deleteLayout.isEnabled());

        long before = System.currentTimeMillis();
        // Preset 1 is 10 minutes, so the date below must lie 600000 ms after the moment of the
        // choice.
        screen.timeList.performItemClick(null, 1, 1);
        assertTrue(screen.timeDateLayout.isEnabled() && screen.deleteLayout.isEnabled());
        assertEquals("Chicken Roasting High-heat 1", screen.nameText.getText().toString());
        touch(screen.timeDateLayout);

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Alarm result = new Alarm();
        result.readFromIntent(shadowOf(screen).getResultIntent());
        // The result keeps the edited alarm's id 7 and takes its title, temperature, picture and
        // date from the preset.
        assertEquals(7, result.id);
        assertEquals("Chicken Roasting High-heat 1", result.title);
        assertEquals("450°", result.temp);
        assertEquals(String.valueOf(R.drawable.four), result.img);
        assertTrue(result.date >= before + 600000 && result.date <= System.currentTimeMillis() + 600000);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void newPresetDialogAddsAPresetWithItsPicture() {
        AddAlrm screen = open(new Intent());
        touch(screen.addTimeLayout);
        // The name field first shows the app name, and a tap empties it.
        assertEquals(screen.appName, screen.nameInput.getText().toString());
        touch(screen.nameInput);
        assertEquals("", screen.nameInput.getText().toString());

        screen.nameInput.setText("Pie");
        // The test expects "Pie" to leave save disabled and "Apple pie" to enable it.
        assertFalse(screen.saveLayout.isEnabled());
        screen.nameInput.setText("Apple pie");
        assertTrue(screen.saveLayout.isEnabled());
        touch(screen.potLayout);
        screen.tempInput.setText("200");

        // Saving with no hours moves focus to the hours field; with hours set, the test expects
        // minutes to read "0".
        touch(screen.saveLayout);
        assertTrue(screen.hoursInput.hasFocus());
        screen.hoursInput.setText("1");
        touch(screen.saveLayout);
        assertEquals("0", screen.minutesInput.getText().toString());
        screen.minutesInput.setText("30");
        touch(screen.saveLayout);

        assertFalse(screen.listDialog.isShowing());
        assertEquals(11, screen.timeList.getAdapter().getCount());
        assertEquals("Apple pie", item(screen, 10, "Name"));
        assertEquals("1 H 30 Min ", item(screen, 10, "Min"));
        // The pot picked earlier is stored as the drawable id of faitout, written as a string.
        assertEquals(String.valueOf(R.drawable.faitout), item(screen, 10, "Img"));
    }

    @Test
    public void deleteRemovesTheChosenPresetAndHomeCloses() {
        AddAlrm screen = open(new Intent());
        screen.timeList.performItemClick(null, 2, 2);
        // Deleting preset 2 moves the old preset 3, Juicy Roasted Chicken, up to position 2.
        touch(screen.deleteLayout);
        assertEquals(9, screen.timeList.getAdapter().getCount());
        assertEquals("Juicy Roasted Chicken", item(screen, 2, "Name"));

        touch(screen.homeLayout);
        assertTrue(screen.isFinishing());
    }
}
