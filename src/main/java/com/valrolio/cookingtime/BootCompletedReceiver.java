/*
 * Each broadcast received constructs an AlarmListAdapter from the context and discards it, so any
 * work happens in that constructor.
 */
package com.valrolio.cookingtime;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.alarms.AlarmListAdapter;

public class BootCompletedReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        new AlarmListAdapter(context);
    }
}
