/*
 * Handles taps on list rows: in AddAlrm a preset's row fills the name field and the chosen alarm
 * and enables the time and delete controls; in the main list a tap flips the alarm's enabled
 * state, saves the store and refreshes the adapter and the list. The index picks the case and the
 * owner's type, and any index but 2 takes the main-list case.
 */
package app.alarms;

import android.app.PendingIntent;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.valrolio.cookingtime.AddAlrm;
import com.valrolio.cookingtime.AlarmReceiver;
import com.valrolio.cookingtime.CookingTime;
import com.valrolio.cookingtime.R;

import java.util.HashMap;

/**
 * Taps on list rows; index 2 is a cooking-time preset in AddAlrm, 3 an alarm in the main list.
 */
public final class RowClickListener implements AdapterView.OnItemClickListener {
    public final Object owner;
    public final int index;

    public RowClickListener(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (index) {
            case 2: {
                AddAlrm screen = (AddAlrm) owner;
                // The row's map is read by the keys ID, Name, Mils, Min, Temp, Img and Imgk; a
                // missing key yields null.
                HashMap item = (HashMap) screen.items.get(position);
                // The delete control removes the row with this ID.
                screen.selectedId = (String) item.get("ID");
                screen.nameValue = (String) item.get("Name");
                screen.timeValue = (String) item.get("Mils");
                screen.imageValue = (String) item.get("Img");
                screen.imageKeyValue = (String) item.get("Imgk");
                screen.nameText.setText(screen.nameValue);
                // Starts from the alarm the screen was opened with, so an edited alarm keeps its id.
                Alarm alarm = new Alarm();
                alarm.readFromIntent(screen.getIntent());
                alarm.title = screen.nameValue;
                alarm.minutes = (String) item.get("Min");
                alarm.temp = (String) item.get("Temp");
                alarm.img = screen.imageValue;
                alarm.imgKey = screen.imageKeyValue;
                alarm.occurrence = 0;
                // Mils holds milliseconds as text: "900000" sets the alarm 15 minutes after the
                // tap; text that is not a whole number throws NumberFormatException.
                alarm.date = System.currentTimeMillis() + Long.parseLong(screen.timeValue);
                alarm.computeNextTime();
                screen.chosenAlarm = alarm;
                screen.timeDateLayout.setEnabled(true);
                screen.timeDateLayout.setBackgroundResource(R.drawable.alrmok);
                screen.deleteLayout.setEnabled(true);
                screen.deleteLayout.setBackgroundResource(R.drawable.dtdel);
                return;
            }
            default: {
                CookingTime cookingTime = (CookingTime) owner;
                AlarmListAdapter adapter = cookingTime.alarmAdapter;
                Alarm alarm = AlarmStore.getAlarm(position);
                // A tap switches the alarm off or on; an alarm switched off loses its broadcast.
                alarm.alarmEnabled = !alarm.alarmEnabled;
                if (!alarm.alarmEnabled) {
                    Intent intent = new Intent(adapter.context, AlarmReceiver.class);
                    // cancel only removes a broadcast whose PendingIntent matches this one, with
                    // the same AlarmReceiver intent and request code (the id cut to int), as used
                    // when the alarm was set.
                    adapter.alarmManager.cancel(PendingIntent.getBroadcast(adapter.context, (int) alarm.id, intent,
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
                }
                AlarmStore.save();
                adapter.refreshAlarms();
                cookingTime.refreshAlarmList();
            }
        }
    }
}
