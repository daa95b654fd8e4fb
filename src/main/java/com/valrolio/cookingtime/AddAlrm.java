/*
 * Activity that lists saved cooking presets from the TabTime table and, on the first run, seeds
 * that table with ten default recipes. loadTimeList reads every row into a map keyed ID, Name,
 * Mils, Min, Temp, Img and Imgk, turns the millisecond duration into a short label, and binds the
 * rows to the list through a SimpleAdapter. Touch and item listeners built in onCreate receive
 * this activity and a numeric code, and they share its public fields such as items and
 * selectedItem. The date and delete areas start disabled.
 */
package com.valrolio.cookingtime;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import storage.TimeDatabase;

import app.alarms.AddAlarmTouchListener;
import app.alarms.Alarm;
import app.alarms.AlarmData;
import app.alarms.RowClickListener;
import app.alarms.TimeDbHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

@SuppressLint("ClickableViewAccessibility")
public class AddAlrm extends Activity {
    /**
     * Refers to this activity and is set in onCreate; loadTimeList uses it as the adapter context,
     * so it must be assigned before the list is loaded.
     */
    public AddAlrm activity;
    public RelativeLayout addTimeLayout;
    public Alarm chosenAlarm;
    public Calendar calendar;
    public EditText nameInput;
    /**
     * Drawable ids for the chosen image pair, kept as decimal strings in the same form the Img and
     * Imgk columns use.
     */
    public String imageResId;
    public String imageResKey;
    public EditText hoursInput;
    public EditText minutesInput;
    public AlarmData newPreset;
    public RelativeLayout deleteLayout;
    public Dialog listDialog;
    public RelativeLayout timeDateLayout;
    public RelativeLayout homeLayout;
    public RelativeLayout ovenLayout;
    public RelativeLayout potLayout;
    public RelativeLayout saveLayout;
    public RelativeLayout panLayout;
    public ListView timeList;
    public TextView nameText;
    public EditText tempInput;
    public int parsedHours;
    /**
     * Set by loadTimeList to the map of the last row read; when no row is read, it takes whatever
     * the database object's current value already was.
     */
    public HashMap selectedItem;
    public SharedPreferences.Editor prefsEditor;
    public String imageKeyValue;
    public String imageValue;
    public String nameValue;

    public String timeValue;
    public String selectedId;
    public String appName;
    public String selectedTitle;

    public String minutesString;
    public String hoursString;
    /**
     * 0, 1 and 2 pick the four, faitout and casrol drawable pairs in onCreate; any other value
     * leaves imageResId and imageResKey null.
     */
    public int imageType = 0;
    /**
     * After loadTimeList this is the same list object the database fills, so the next load clears
     * and refills it in place.
     */
    public ArrayList items = new ArrayList();

    public final TimeDatabase dataSource = new TimeDatabase(this);

    /**
     * Rebuilds the list from every TabTime row, reading columns by position: 0 ID, 1 name, 2
     * duration in milliseconds, 3 temperature, 4 and 5 drawable ids. The query runs on a readable
     * database taken from the helper, and that database is closed at the end.
     */
    public final void loadTimeList(ListView listView) {
        TimeDatabase timeDatabase = this.dataSource;
        timeDatabase.open();
        listView.setAdapter(null);
        timeDatabase.db = ((TimeDbHelper) timeDatabase.helper).getReadableDatabase();
        ((ArrayList) timeDatabase.list).clear();
        // SELECT * relies on the table's column order matching the indices read below.
        Cursor cursor = ((SQLiteDatabase) timeDatabase.db).rawQuery("SELECT  * FROM TabTime", null);
        if (cursor.moveToFirst()) {
            do {
                // Each row gets its own map; reusing one map would make every list entry show the
                // last row.
                timeDatabase.current = new HashMap<>();
                ((HashMap) timeDatabase.current).put("ID", cursor.getString(0));
                ((HashMap) timeDatabase.current).put("Name", cursor.getString(1));
                ((HashMap) timeDatabase.current).put("Mils", cursor.getString(2));
                HashMap map = (HashMap) timeDatabase.current;
                // Long.parseLong throws NumberFormatException if a Mils value is not a plain
                // integer.
                long millis = Long.parseLong(cursor.getString(2));
                // Example: 4500000 ms gives 4500 s, then 1 hour, 15 minutes and 0 seconds.
                long totalSeconds = millis / 1000;
                long hours = totalSeconds / 3600;
                long minutes = (totalSeconds / 60) % 60;
                long seconds = totalSeconds % 60;
                String minutesText = String.valueOf(minutes);
                // Minutes and seconds are padded to two digits, but the label uses padded minutes
                // only in the hours branch.
                if (minutes == 0) {
                    minutesText = "00";
                } else if (minutes < 10) {
                    minutesText = "0" + minutes;
                }
                String secondsText = String.valueOf(seconds);
                if (seconds == 0) {
                    secondsText = "00";
                } else if (seconds < 10) {
                    secondsText = "0" + seconds;
                }
                StringBuilder sb = new StringBuilder();
                // With hours, 4500000 ms becomes "1 H 15 Min "; under an hour, 600000 ms becomes
                // "10 Min "; under a minute, 5000 ms becomes "05 Sec ", and 0 gives "00 Sec ".
                // Seconds are dropped whenever minutes or hours are present.
                if (hours > 0) {
                    sb.append(hours);
                    sb.append(" H ");
                    sb.append(minutesText);
                    sb.append(" Min ");
                } else if (minutes <= 0) {
                    sb.append(secondsText);
                    sb.append(" Sec ");
                } else {
                    sb.append(minutes);
                    sb.append(" Min ");
                }
                map.put("Min", sb.toString());
                ((HashMap) timeDatabase.current).put("Temp", cursor.getString(3) + "°");
                ((HashMap) timeDatabase.current).put("Img", cursor.getString(4));
                ((HashMap) timeDatabase.current).put("Imgk", cursor.getString(5));
                ((ArrayList) timeDatabase.list).add((HashMap) timeDatabase.current);
            } while (cursor.moveToNext());
        }
        // The cursor and database are closed here; the adapter only reads the string maps already
        // built.
        cursor.close();
        ((SQLiteDatabase) timeDatabase.db).close();
        this.selectedItem = (HashMap) timeDatabase.current;
        this.items = (ArrayList) timeDatabase.list;
        listView.setAdapter(null);
        // Only Name, Temp, Img and Min are bound to views; ID, Mils and Imgk stay in each map
        // without being shown.
        listView.setAdapter(new SimpleAdapter(this.activity, this.items, R.layout.lstv, new String[]{"Name", "Temp", "Img", "Min"}, new int[]{R.id.txtvname, R.id.txtvtemp, R.id.layimg, R.id.txtvmin}));
    }

    public static long startMillis;
    public static long durationMillis;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dlglist);
        activity = this;
        appName = getString(R.string.sname);
        getString(R.string.sf);
        getString(R.string.sc);
        // seed the table with default recipes on the first run
        if (activity.getSharedPreferences("com.valrolio.cookingtime", MODE_PRIVATE).getBoolean("frstrun", true)) {
            // One ContentValues object is reused, with all five keys overwritten before each
            // insert, so no value carries over between rows. Durations are in milliseconds, for
            // example 1200000 is 20 minutes and 10800000 is 3 hours.
            TimeDatabase timeDatabase = this.dataSource;
            timeDatabase.open();
            ContentValues contentValues = new ContentValues();
            contentValues.put("Name", "Chicken Roasting Regular-heat");
            contentValues.put("Mils", "1200000");
            contentValues.put("Temp", "350");
            contentValues.put("Img", String.valueOf(R.drawable.four));
            contentValues.put("Imgk", String.valueOf(R.drawable.fourk));
            ((SQLiteDatabase) timeDatabase.db).insert("TabTime", null, contentValues);
            contentValues.put("Name", "Chicken Roasting High-heat 1");
            contentValues.put("Mils", "600000");
            contentValues.put("Temp", "450");
            contentValues.put("Img", String.valueOf(R.drawable.four));
            contentValues.put("Imgk", String.valueOf(R.drawable.fourk));
            ((SQLiteDatabase) timeDatabase.db).insert("TabTime", null, contentValues);
            contentValues.put("Name", "Chicken Roasting High-heat 2");
            contentValues.put("Mils", "900000");
            contentValues.put("Temp", "450");
            contentValues.put("Img", String.valueOf(R.drawable.four));
            contentValues.put("Imgk", String.valueOf(R.drawable.fourk));
            ((SQLiteDatabase) timeDatabase.db).insert("TabTime", null, contentValues);
            contentValues.put("Name", "Juicy Roasted Chicken");
            contentValues.put("Mils", "4500000");
            contentValues.put("Temp", "180");
            contentValues.put("Img", String.valueOf(R.drawable.four));
            contentValues.put("Imgk", String.valueOf(R.drawable.fourk));
            ((SQLiteDatabase) timeDatabase.db).insert("TabTime", null, contentValues);
            contentValues.put("Name", "Roast Chicken with Rosemary");
            contentValues.put("Mils", "7200000");
            contentValues.put("Temp", "350");
            contentValues.put("Img", String.valueOf(R.drawable.four));
            contentValues.put("Imgk", String.valueOf(R.drawable.fourk));
            ((SQLiteDatabase) timeDatabase.db).insert("TabTime", null, contentValues);
            contentValues.put("Name", "Lemon Stuffed Chicken 1");
            contentValues.put("Mils", "3600000");
            contentValues.put("Temp", "350");
            contentValues.put("Img", String.valueOf(R.drawable.four));
            contentValues.put("Imgk", String.valueOf(R.drawable.fourk));
            ((SQLiteDatabase) timeDatabase.db).insert("TabTime", null, contentValues);
            contentValues.put("Name", "Lemon Stuffed Chicken 2");
            contentValues.put("Mils", "7200000");
            contentValues.put("Temp", "350");
            contentValues.put("Img", String.valueOf(R.drawable.four));
            contentValues.put("Imgk", String.valueOf(R.drawable.fourk));
            ((SQLiteDatabase) timeDatabase.db).insert("TabTime", null, contentValues);
            contentValues.put("Name", "Raisin Rice Stuffed Chicken");
            contentValues.put("Mils", "3600000");
            contentValues.put("Temp", "350");
            contentValues.put("Img", String.valueOf(R.drawable.four));
            contentValues.put("Imgk", String.valueOf(R.drawable.fourk));
            ((SQLiteDatabase) timeDatabase.db).insert("TabTime", null, contentValues);
            contentValues.put("Name", "Roasting Turkey 4 to 8lbs 1");
            contentValues.put("Mils", "10800000");
            contentValues.put("Temp", "350");
            contentValues.put("Img", String.valueOf(R.drawable.four));
            contentValues.put("Imgk", String.valueOf(R.drawable.fourk));
            ((SQLiteDatabase) timeDatabase.db).insert("TabTime", null, contentValues);
            contentValues.put("Name", "Roasting Turkey 4 to 8lbs 2");
            contentValues.put("Mils", "14400000");
            contentValues.put("Temp", "325");
            contentValues.put("Img", String.valueOf(R.drawable.four));
            contentValues.put("Imgk", String.valueOf(R.drawable.fourk));
            ((SQLiteDatabase) timeDatabase.db).insert("TabTime", null, contentValues);
            // commit writes the flag synchronously; once it is false, later launches skip seeding.
            this.prefsEditor = activity.getSharedPreferences("com.valrolio.cookingtime", MODE_PRIVATE).edit();
            this.prefsEditor.putBoolean("frstrun", false);
            this.prefsEditor.commit();
        }
        this.timeList = (ListView) findViewById(R.id.lstvtime);
        this.nameText = (TextView) findViewById(R.id.txtvname);
        this.timeDateLayout = (RelativeLayout) findViewById(R.id.laytmdt);
        this.addTimeLayout = (RelativeLayout) findViewById(R.id.layadtime);
        this.deleteLayout = (RelativeLayout) findViewById(R.id.laydtdel);
        this.homeLayout = (RelativeLayout) findViewById(R.id.layhome);
        // Loading after the seeding block means a first launch already shows the ten defaults.
        loadTimeList(this.timeList);
        // With the field's initial value 0 this picks the four and fourk drawables.
        int i = this.imageType;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    this.imageResId = String.valueOf(R.drawable.casrol);
                    this.imageResKey = String.valueOf(R.drawable.casrolk);
                }
            } else {
                this.imageResId = String.valueOf(R.drawable.faitout);
                this.imageResKey = String.valueOf(R.drawable.faitoutk);
            }
        } else {
            this.imageResId = String.valueOf(R.drawable.four);
            this.imageResKey = String.valueOf(R.drawable.fourk);
        }
        // While a view is disabled the platform does not deliver touches to its touch listener, so
        // the listeners set on these two areas stay inactive until the views are enabled.
        this.timeDateLayout.setBackgroundResource(R.drawable.alrmokk);
        this.timeDateLayout.setEnabled(false);
        this.deleteLayout.setBackgroundResource(R.drawable.dtdelk);
        this.deleteLayout.setEnabled(false);
        // Each AddAlarmTouchListener gets this activity and a code from 2 to 5 that tells the
        // areas apart; list rows use a RowClickListener with code 2.
        this.homeLayout.setOnTouchListener(new AddAlarmTouchListener(this, 2));
        this.deleteLayout.setOnTouchListener(new AddAlarmTouchListener(this, 3));
        this.timeList.setOnItemClickListener(new RowClickListener(this, 2));
        this.addTimeLayout.setOnTouchListener(new AddAlarmTouchListener(this, 4));
        this.timeDateLayout.setOnTouchListener(new AddAlarmTouchListener(this, 5));
    }
}
