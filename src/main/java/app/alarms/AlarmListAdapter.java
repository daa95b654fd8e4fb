/*
 * Feeds a list view from the static alarm list in AlarmStore and keeps system wake-up alarms in
 * step with it. addAlarm and modifyAlarm change the store, sort and save it, then call
 * refreshAlarms, which schedules each enabled alarm whose sortTime has not passed and asks the
 * list to redraw. getView fills one row and, for the row whose date is the minimum of those bound
 * so far, restarts the shared countdown held by CookingTime.
 */
package app.alarms;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.icu.util.Calendar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrolio.cookingtime.AlarmReceiver;
import com.valrolio.cookingtime.CookingTime;
import com.valrolio.cookingtime.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

import util.DateComparator;

public final class AlarmListAdapter extends BaseAdapter {
    public final long createdAt;
    /**
     * Dates of rows bound by getView; each bind adds one, and a row for a past alarm removes one
     * copy of the current minimum.
     */
    public final ArrayList<Date> dates;
    public final Context context;
    public final LayoutInflater inflater;
    public final AlarmFormatter formatter;
    public final int colorDisabled;
    public final int colorActive;
    public final AlarmManager alarmManager;

    public AlarmListAdapter(Context context) {
        createdAt = System.currentTimeMillis();
        dates = new ArrayList<Date>();
        this.context = context;
        // Locking the class lets only the first constructor that sees a null appContext set it and
        // load the store.
        synchronized (AlarmStore.class) {
            if (AlarmStore.appContext == null) {
                AlarmStore.appContext = context.getApplicationContext();
                AlarmStore.load();
            }
        }
        Log.i("CookingTime", "AlarmListAdapter.create()");
        inflater = LayoutInflater.from(context);
        formatter = new AlarmFormatter(context);
        colorDisabled = context.getResources().getColor(R.color.alarmfat);
        colorActive = context.getResources().getColor(R.color.alrmactive);
        alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        refreshAlarms();
    }

    public final void refreshAlarms() {
        for (int i = 0; i < AlarmStore.alarms.size(); i++) {
            Alarm alarm = AlarmStore.getAlarm(i);
            // Disabled alarms and those whose sortTime is already past are skipped.
            if (alarm.alarmEnabled) {
                if (!(alarm.sortTime < System.currentTimeMillis())) {
                    Intent intent = new Intent(context, AlarmReceiver.class);
                    alarm.writeToIntent(intent);
                    // The alarm id, cast to int, is the request code, so refreshing again updates
                    // that alarm's intent and replaces its earlier schedule instead of adding one.
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(context, (int) alarm.id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                    // The trigger time is date, while the skip test above uses sortTime.
                    long time = alarm.date;
                    alarmManager.setExact(AlarmManager.RTC_WAKEUP, time, pendingIntent);

                    Log.i("CookingTime", "AlarmListAdapter.setAlarm(" + alarm.id + ", '" + alarm.title + "', " + alarm.date + ")");
                }
            }
        }
        notifyDataSetChanged();
    }

    public final void addAlarm(Alarm alarm) {
        // Post-increment gives the alarm the counter's current value, e.g. 5, and leaves lastId at
        // 6 for the next one.
        alarm.id = AlarmStore.lastId++;
        AlarmStore.alarms.add(alarm);
        // Sorting by Alarm's natural order can move entries, so positions are not stable across
        // adds and edits.
        Collections.sort(AlarmStore.alarms);
        AlarmStore.save();
        refreshAlarms();
    }

    public final void modifyAlarm(Alarm alarm) {
        // Every entry with a matching id is replaced; an id with no match changes nothing before
        // the save.
        for (int i = 0; i < AlarmStore.alarms.size(); i++) {
            if (AlarmStore.getAlarm(i).id == alarm.id) {
                AlarmStore.alarms.set(i, alarm);
            }
        }
        Collections.sort(AlarmStore.alarms);
        AlarmStore.save();
        refreshAlarms();
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        Alarm alarm = AlarmStore.getAlarm(position);
        AlarmViewHolder holder;

        if (rowView == null) {

            rowView = inflater.inflate(R.layout.lstvalrm, null);
            holder = new AlarmViewHolder();
            holder.nameText = rowView.findViewById(R.id.Txtvname);
            holder.dateText = rowView.findViewById(R.id.txtvdate);
            holder.minText = rowView.findViewById(R.id.txtvmin);
            holder.tempText = rowView.findViewById(R.id.txtvtemp);
            holder.layAll = rowView.findViewById(R.id.layall);
            holder.layEnDis = rowView.findViewById(R.id.layendis);
            holder.layNextOcr = rowView.findViewById(R.id.laynextocr);
            holder.img = rowView.findViewById(R.id.layimg);
            rowView.setTag(holder);
        } else {
            holder = (AlarmViewHolder) rowView.getTag();
        }

        // Only the title part before the first " - " is shown, e.g. "Roast - oven" shows "Roast".
        holder.nameText.setText(alarm.title.split(" - ")[0]);
        holder.minText.setText(alarm.minutes);

        // Describe when the alarm fires: a single date or the days of the week it repeats on.
        String schedule;
        if (alarm.occurrence == 0) {
            schedule = formatter.dateFormat.format(new Date(alarm.date));
        } else if (alarm.occurrence == 1) {
            // Bit d of days lands at index (d + shift) % 7; when Monday is not first, shift is 1,
            // so days = 5 (bits 0 and 2) marks indices 1 and 3, and bit 6 wraps to index 0.
            int shift = !formatter.mondayFirst ? 1 : 0;
            boolean[] selectedDays = new boolean[7];
            for (int day = 0; day < 7; day++) {
                selectedDays[(day + shift) % 7] = (1 << day & alarm.days) > 0;
            }
            if (alarm.days == 0) {
                schedule = "Never";
            } else if (alarm.days == 127) {
                schedule = "Every day";
            } else {
                schedule = "";
                for (int day = 0; day < 7; day++) {
                    if (selectedDays[day]) {
                        // The == compares references: schedule is still the "" literal until the
                        // first name is added, so only later names get a ", " prefix.
                        schedule = schedule + ("" == schedule ? formatter.dayNames[day] : ", " + formatter.dayNames[day]);
                    }
                }
            }
        } else {
            schedule = "???";
        }
        holder.dateText.setText(schedule + ", " + formatter.timeFormat.format(new Date(alarm.date))
                + (alarm.alarmEnabled ? "" : " [disabled]"));
        holder.tempText.setText(alarm.temp);

        Date dategest = new Date(alarm.date);
        dates.add(dategest);
        // The minimum is taken with a DateComparator built with 2 and this adapter, over every
        // date bound so far.
        Date date = Collections.min(dates, new DateComparator(2, this));

        // Only the row whose date equals that minimum and whose alarm is not past gets the marker
        // and starts a countdown toward that date.
        if (dategest.equals(date) && !(alarm.sortTime < System.currentTimeMillis())) {
            holder.layNextOcr.setBackgroundResource(R.drawable.nextocur);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            long mils = calendar.getTimeInMillis();
            CookingTime.timeFormat.setLenient(false);
            CookingTime.lastTick = System.currentTimeMillis();
            // A new bind replaces the running countdown, so only one ticks at a time.
            if (CookingTime.ticker != null) {
                CookingTime.ticker.cancel();
            }
            CookingTime.ticker = new CountdownTicker(mils);
            CookingTime.ticker.start();
            CookingTime.countdownLayout.setVisibility(View.VISIBLE);
        }else{holder.layNextOcr.setBackgroundResource(R.drawable.nextocuroff);}
        
        // Rows for past alarms use the disabled color and the imgKey drawable, and remove one copy
        // of the current minimum from dates.
        if (alarm.sortTime < System.currentTimeMillis()) {
            holder.nameText.setTextColor(colorDisabled);
            holder.layEnDis.setBackgroundResource(R.drawable.aloff);
            holder.layAll.setBackgroundResource(R.drawable.lstvalrmof);
            // img and imgKey hold drawable ids as decimal strings; parseInt turns them back into
            // resource ids.
            holder.img.setBackgroundResource(Integer.parseInt(alarm.imgKey));
            holder.layNextOcr.setBackgroundResource(R.drawable.nextocuroff);
            dates.remove(date);
        } else {
            holder.nameText.setTextColor(colorActive);
            holder.layEnDis.setBackgroundResource(R.drawable.alk);
            holder.layAll.setBackgroundResource(R.drawable.lstvalrm);
            holder.img.setBackgroundResource(Integer.parseInt(alarm.img));
        }
        return rowView;
    }

    @Override
    public final int getCount() {
        return AlarmStore.alarms.size();
    }

    @Override
    public final Object getItem(int i) {
        return AlarmStore.getAlarm(i);
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

}
