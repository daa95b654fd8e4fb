package com.valrolio.cookingtime;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.alarms.Alarm;

/**
 * Converts an alarm broadcast into a launch of the notification screen, carrying the alarm data
 * across.
 */
public class AlarmReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Intent notifIntent = new Intent(context, AlrmNotif.class);
        Alarm alarm = new Alarm();
        alarm.readFromIntent(intent);
        alarm.writeToIntent(notifIntent);
        // 805306368 is FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP; a new task is required
        // when starting from a receiver context.
        notifIntent.addFlags(805306368);
        Log.i("CookingTime", "AlarmReceiver.onReceive('" + alarm.title + "')");
        context.startActivity(notifIntent);
    }
}
