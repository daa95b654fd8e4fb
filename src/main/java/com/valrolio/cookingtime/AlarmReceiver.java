/*
 * Handles an alarm broadcast by copying the Alarm in the incoming intent into a new intent for
 * AlrmNotif, logging the alarm title and starting that activity.
 */
package com.valrolio.cookingtime;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.alarms.Alarm;

public class AlarmReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Intent notifIntent = new Intent(context, AlrmNotif.class);
        Alarm alarm = new Alarm();
        // The broadcast intent is not forwarded; only what writeToIntent puts into the new intent
        // reaches AlrmNotif.
        alarm.readFromIntent(intent);
        alarm.writeToIntent(notifIntent);
        // A new task is required when starting from a receiver context.
        notifIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        Log.i("CookingTime", "AlarmReceiver.onReceive('" + alarm.title + "')");
        context.startActivity(notifIntent);
    }
}
