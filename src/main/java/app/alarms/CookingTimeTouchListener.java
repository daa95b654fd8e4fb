/*
 * Drives the app's custom buttons through raw touch events: buttonIndex picks the layout,
 * ACTION_DOWN (0) swaps in the pressed drawable, and ACTION_UP (1) restores the normal one and
 * runs the action. Modes 0 to 2 serve the long-press dialog and use the selectedPosition and
 * dialog set by AlarmLongClickListener. Modes 3 and 4 open the oven screen and a new alarm, and
 * any other index opens the about screen. All state lives on the shared CookingTime instance.
 */
package app.alarms;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.valrolio.cookingtime.Abb;
import com.valrolio.cookingtime.AddAlrm;
import com.valrolio.cookingtime.AlarmReceiver;
import com.valrolio.cookingtime.CookingTime;
import com.valrolio.cookingtime.OvnTemp;
import com.valrolio.cookingtime.R;

public final class CookingTimeTouchListener implements android.view.View.OnTouchListener {
    public final CookingTime cookingTime;
    /**
     * 0 cancel, 1 delete, 2 edit, 3 oven, 4 add, any other value about.
     */
    public final int buttonIndex;

    public CookingTimeTouchListener(CookingTime cookingTime, int buttonIndex) {
        this.buttonIndex = buttonIndex;
        this.cookingTime = cookingTime;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        CookingTime cookingTime = this.cookingTime;

        // Every branch returns true, which keeps the view receiving the rest of the gesture after
        // ACTION_DOWN; other actions only return true.
        switch (this.buttonIndex) {
            case 0: {
                if (motionEvent.getAction() == 0) {
                    cookingTime.cancelLayout.setBackgroundResource(R.drawable.delbkk);
                } else if (motionEvent.getAction() == 1) {
                    cookingTime.cancelLayout.setBackgroundResource(R.drawable.delbk);
                    cookingTime.dialog.dismiss();
                }
                return true;
            }
            case 1: {
                if (motionEvent.getAction() == 0) {
                    cookingTime.deleteLayout.setBackgroundResource(R.drawable.alrmdelk);
                } else if (motionEvent.getAction() == 1) {
                    cookingTime.deleteLayout.setBackgroundResource(R.drawable.alrmdel);
                    AlarmListAdapter adapter = cookingTime.alarmAdapter;
                    int position = cookingTime.selectedPosition;
                    // The alarm is read before removal because its id is needed to cancel the
                    // scheduled broadcast.
                    Alarm alarm = AlarmStore.getAlarm(position);
                    Context context = adapter.context;
                    Intent receiverIntent = new Intent(context, AlarmReceiver.class);
                    // The request code is the alarm id, so this matches the PendingIntent used
                    // when scheduling.
                    PendingIntent broadcast = PendingIntent.getBroadcast(context, (int) alarm.id, receiverIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                    // Cancels the system alarm first, then removes, saves and refreshes both the
                    // adapter and the list so storage and screen agree.
                    adapter.alarmManager.cancel(broadcast);
                    // Removal is by position, so later alarms shift down by one.
                    AlarmStore.alarms.remove(position);
                    AlarmStore.save();
                    adapter.refreshAlarms();
                    cookingTime.refreshAlarmList();
                    cookingTime.dialog.dismiss();
                }
                return true;
            }
            case 2: {
                if (motionEvent.getAction() == 0) {
                    cookingTime.editLayout.setBackgroundResource(R.drawable.alreditk);
                } else if (motionEvent.getAction() == 1) {
                    cookingTime.editLayout.setBackgroundResource(R.drawable.alredit);
                    Intent editIntent = new Intent(cookingTime.getBaseContext(), AddAlrm.class);
                    int position = cookingTime.selectedPosition;
                    Alarm alarm = AlarmStore.getAlarm(position);
                    // The edited alarm is kept in pendingAlarm and its fields travel in the
                    // intent; request code 1 sets the edit apart from the add below, which uses 0.
                    cookingTime.pendingAlarm = alarm;
                    alarm.writeToIntent(editIntent);
                    cookingTime.startActivityForResult(editIntent, 1);
                    cookingTime.dialog.dismiss();
                }
                return true;
            }
            case 3: {
                if (motionEvent.getAction() == 0) {
                    cookingTime.ovenLayout.setBackgroundResource(R.drawable.ovenk);
                } else if (motionEvent.getAction() == 1) {
                    cookingTime.ovenLayout.setBackgroundResource(R.drawable.oven);
                    // Opens the oven temperature screen with request code 0.
                    Intent ovenIntent = new Intent(cookingTime.activity, OvnTemp.class);
                    cookingTime.startActivityForResult(ovenIntent, 0);
                }
                return true;
            }
            case 4: {
                if (motionEvent.getAction() == 0) {
                    cookingTime.addLayout.setBackgroundResource(R.drawable.startk);
                } else if (motionEvent.getAction() == 1) {
                    cookingTime.addLayout.setBackgroundResource(R.drawable.start);
                    cookingTime.intent = new Intent(cookingTime.getBaseContext(), AddAlrm.class);
                    // A fresh Alarm with default fields and the current time is written to the
                    // intent for the add screen.
                    Alarm newAlarm = new Alarm();
                    cookingTime.pendingAlarm = newAlarm;
                    newAlarm.writeToIntent(cookingTime.intent);
                    cookingTime.startActivityForResult(cookingTime.intent, 0);
                }
                return true;
            }
            default: {
                if (motionEvent.getAction() == 0) {
                    cookingTime.abbLayout.setBackgroundResource(R.drawable.abbk);
                } else if (motionEvent.getAction() == 1) {
                    cookingTime.abbLayout.setBackgroundResource(R.drawable.abb);
                    Intent aboutIntent = new Intent(cookingTime.activity, Abb.class);
                    cookingTime.startActivityForResult(aboutIntent, 0);
                }
                return true;
            }
        }
    }
}
