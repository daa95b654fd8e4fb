package app.alarms;

import android.content.Context;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.util.Calendar;

/**
 * The device's date and time formats and the short day names in the order of the locale's week.
 */
public final class AlarmFormatter {
    public final Context context;
    public DateFormat dateFormat;
    public DateFormat timeFormat;
    public boolean mondayFirst;
    public String[] dayNames;

    public AlarmFormatter(Context context) {
        this.context = context;
        reload();
    }

    /**
     * Call again after the locale or the 12/24-hour setting changes; the formats are read only
     * here.
     */
    public final void reload() {
        dateFormat = android.text.format.DateFormat.getDateFormat(context);
        timeFormat = android.text.format.DateFormat.getTimeFormat(context);
        mondayFirst = Calendar.getInstance().getFirstDayOfWeek() == Calendar.MONDAY;
        // getShortWeekdays is indexed from Calendar.SUNDAY (1) to Calendar.SATURDAY (7).
        String[] weekdays = new DateFormatSymbols().getShortWeekdays();
        dayNames = new String[7];
        int first = mondayFirst ? Calendar.MONDAY : Calendar.SUNDAY;
        for (int day = 0; day < 7; day++) {
            // When Monday comes first, first is 2. Day 0 gives (1 + 0) % 7 + 1 = 2 (Monday), and
            // day 6 gives (1 + 6) % 7 + 1 = 1 (Sunday).
            dayNames[day] = weekdays[(first - 1 + day) % 7 + 1];
        }
    }
}
