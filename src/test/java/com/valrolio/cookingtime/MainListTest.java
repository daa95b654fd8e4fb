/*
 * Drives the main alarm list in Robolectric: adding an alarm through the preset editor, editing,
 * deleting and switching it from the list, rescheduling at boot, sort order and the text each row
 * shows. The helpers tap views, bind a row afresh and hand the editor's result back to the main
 * screen, so the tests that go through the editor tap addLayout or editLayout before calling
 * pickPreset. Each test resets AlarmStore's static state first and reads scheduling from the
 * shadow AlarmManager.
 */
package com.valrolio.cookingtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import app.alarms.Alarm;
import app.alarms.AlarmListAdapter;
import app.alarms.AlarmStore;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainListTest {
    /**
     * The Robolectric application, used as the context for broadcasts and for the store.
     */
    Application app;
    /**
     * Shadow of the system AlarmManager; the tests compare its next trigger time with the stored
     * alarm's date.
     */
    ShadowAlarmManager alarms;

    @Before
    public void freshStore() {
        // The store is loaded once per process; each test starts a new one.
        AlarmStore.appContext = null;
        app = RuntimeEnvironment.getApplication();
        // Fetched again for each test, so the scheduled alarms seen belong to this test's
        // application.
        alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    /**
     * Sends a down and then an up event at (0, 0) and idles the main looper, because a view's
     * click on ACTION_UP is posted rather than run at once.
     */
    static void touch(View view) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Binds a new row with no view to reuse, so each call runs the adapter's binding again, and
     * returns the text of the TextView with the given id.
     */
    static String row(CookingTime main, int position, int id) {
        View view = main.alarmAdapter.getView(position, null, main.alarmList);
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Picks preset `preset` in the editor that `requester` started, and returns the editor's result. */
    static void pickPreset(CookingTime main, int preset) {
        // Takes the request the main screen made with startActivityForResult, so a tap on
        // addLayout or editLayout must come first.
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        // Starts the editor with the very intent the main screen sent, which carries the alarm
        // being edited.
        AddAlrm editor = Robolectric.buildActivity(AddAlrm.class, request.intent).setup().get();
        editor.timeList.performItemClick(null, preset, 0);
        // Tapping timeDateLayout after a choice sets the editor's result, as PresetsTest shows.
        touch(editor.timeDateLayout);
        // Passes the editor's result code and intent back, as the system would when the editor
        // finishes.
        shadowOf(main).receiveResult(request.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
    }

    static void longPress(CookingTime main, int position) {
        // Calls the list's long-click listener directly, with no row view and with the position
        // also used as the id.
        main.alarmList.getOnItemLongClickListener().onItemLongClick(main.alarmList, null, position, position);
    }

    @Test
    public void addShowsSavesAndSchedulesTheAlarm() {
        CookingTime main = Robolectric.buildActivity(CookingTime.class).setup().get();
        assertEquals(View.INVISIBLE, CookingTime.countdownLayout.getVisibility());
        touch(main.addLayout);
        // Taken before the pick, so the alarm's date can be bounded on both sides.
        long before = System.currentTimeMillis();
        pickPreset(main, 0);

        assertEquals(1, main.alarmList.getAdapter().getCount());
        assertEquals("Chicken Roasting Regular-heat", row(main, 0, R.id.Txtvname));
        assertEquals("20 Min ", row(main, 0, R.id.txtvmin));
        assertEquals("350°", row(main, 0, R.id.txtvtemp));
        Alarm alarm = AlarmStore.getAlarm(0);
        // Preset 0 is 20 minutes, 1200000 ms, so the date must lie between before + 1200000 and
        // now + 1200000.
        assertTrue(alarm.date >= before + 1200000 && alarm.date <= System.currentTimeMillis() + 1200000);
        assertEquals(alarm.date, alarms.getNextScheduledAlarm().triggerAtTime);
        // saved: a new process reads it back
        AlarmStore.load();
        assertEquals(alarm.id, AlarmStore.getAlarm(0).id);
        // the next alarm starts the countdown
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, CookingTime.countdownLayout.getVisibility());
        assertTrue(CookingTime.countdownText.getText().toString().matches("0:19:5\\d"));
        // binding the next row again keeps one countdown running
        row(main, 0, R.id.Txtvname);
        row(main, 0, R.id.Txtvname);
        long lastTick = CookingTime.lastTick;
        shadowOf(Looper.getMainLooper()).idle();
        // idle runs only the tasks already due, and the test expects exactly one tick to have
        // happened.
        assertEquals(lastTick - 1, CookingTime.lastTick);
    }

    @Test
    public void editDeleteAndBackFromTheLongPressDialog() {
        CookingTime main = Robolectric.buildActivity(CookingTime.class).setup().get();
        touch(main.addLayout);
        pickPreset(main, 0);
        // Kept so the edit below can be shown to keep the same alarm.
        long id = AlarmStore.getAlarm(0).id;

        longPress(main, 0);
        touch(main.editLayout);
        // Preset 3 replaces the existing alarm: the count stays 1, the id is unchanged and the
        // name changes.
        pickPreset(main, 3);
        assertEquals(1, AlarmStore.alarms.size());
        assertEquals(id, AlarmStore.getAlarm(0).id);
        assertEquals("Juicy Roasted Chicken", row(main, 0, R.id.Txtvname));

        longPress(main, 0);
        touch(main.cancelLayout);
        // Cancel closes the dialog and leaves the alarm in place.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, AlarmStore.alarms.size());

        longPress(main, 0);
        touch(main.deleteLayout);
        assertEquals(0, main.alarmList.getAdapter().getCount());
        // Deleting also takes the alarm out of the AlarmManager and out of storage, as the reload
        // shows.
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        AlarmStore.load();
        assertEquals(0, AlarmStore.alarms.size());
    }

    @Test
    public void tapSwitchesAnAlarmOffAndOn() {
        CookingTime main = Robolectric.buildActivity(CookingTime.class).setup().get();
        touch(main.addLayout);
        pickPreset(main, 0);

        // A tap on a row toggles it: the first switches it off and cancels its schedule, the
        // second switches it on and schedules its date again.
        main.alarmList.performItemClick(null, 0, 0);
        assertFalse(AlarmStore.getAlarm(0).alarmEnabled);
        assertTrue(row(main, 0, R.id.txtvdate).endsWith(" [disabled]"));
        assertNull(alarms.getNextScheduledAlarm());

        main.alarmList.performItemClick(null, 0, 0);
        assertTrue(AlarmStore.getAlarm(0).alarmEnabled);
        assertFalse(row(main, 0, R.id.txtvdate).endsWith(" [disabled]"));
        assertEquals(AlarmStore.getAlarm(0).date, alarms.getNextScheduledAlarm().triggerAtTime);
    }

    /**
     * Builds a one-time alarm with the given title and date, then lets computeNextTime derive its
     * next time from that date.
     */
    static Alarm alarm(String title, long date) {
        Alarm alarm = new Alarm();
        alarm.title = title;
        alarm.date = date;
        alarm.img = alarm.imgKey = String.valueOf(R.drawable.four);
        alarm.computeNextTime();
        return alarm;
    }

    @Test
    public void bootReschedulesSavedFutureAlarmsOnly() {
        // Writes two alarms straight to storage, then clears appContext so the boot receiver has
        // to load them again.
        AlarmStore.appContext = app;
        AlarmStore.alarms = new ArrayList();
        AlarmStore.alarms.add(alarm("past", System.currentTimeMillis() - 60000));
        AlarmStore.alarms.add(alarm("future", System.currentTimeMillis() + 60000));
        AlarmStore.save();
        AlarmStore.appContext = null;

        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        // Only the alarm 60 s ahead is scheduled; the one 60 s in the past is skipped.
        assertEquals(1, alarms.getScheduledAlarms().size());
        assertEquals(AlarmStore.getAlarm(1).date, alarms.getNextScheduledAlarm().triggerAtTime);
    }

    @Test
    public void alarmsSortByTime() {
        // An adapter with no activity behind it; it still adds to AlarmStore's static list.
        AlarmListAdapter adapter = new AlarmListAdapter(app);
        adapter.addAlarm(alarm("later", System.currentTimeMillis() + 7200000));
        adapter.addAlarm(alarm("sooner", System.currentTimeMillis() + 3600000));
        // The alarm 2 h ahead was added before the one 1 h ahead, yet the list orders them by
        // time.
        assertEquals("sooner", AlarmStore.getAlarm(0).title);
        assertEquals("later", AlarmStore.getAlarm(1).title);
        assertEquals(1L, AlarmStore.getAlarm(1).id);
    }

    @Test
    public void scheduleTextForOneTimeAndWeeklyAlarms() {
        CookingTime main = Robolectric.buildActivity(CookingTime.class).setup().get();
        // The name column is expected to show only "once", the title without " - a note".
        Alarm once = alarm("once - a note", System.currentTimeMillis() + 3600000);
        main.alarmAdapter.addAlarm(once);
        String time = main.alarmAdapter.formatter.timeFormat.format(once.date);
        assertEquals("once", row(main, 0, R.id.Txtvname));
        // A one-time alarm shows its date, a comma and its time, each formatted with the adapter's
        // own formats.
        assertEquals(main.alarmAdapter.formatter.dateFormat.format(once.date) + ", " + time, row(main, 0, R.id.txtvdate));

        // With occurrence set to 1 the row lists weekdays instead of a date; 127 sets all seven
        // day bits, giving "Every day".
        once.occurrence = 1;
        once.days = 127;
        assertTrue(row(main, 0, R.id.txtvdate).startsWith("Every day, "));
        // No day bits set gives "Never".
        once.days = 0;
        assertTrue(row(main, 0, R.id.txtvdate).startsWith("Never, "));
        // bit 0 is Monday, bit 2 Wednesday
        once.days = 5;
        assertTrue(row(main, 0, R.id.txtvdate).startsWith("Mon, Wed, "));
    }
}
