/*
 * Starts BgService on any broadcast this receiver gets, ignoring the intent's action, so the daily
 * notification timers run again.
 */
package com.sg.sytatro.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class AutoBootBroadcast extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		Log.i("zl", "开机自启");
		Intent serviceIntent = new Intent(context, BgService.class);
		context.startService(serviceIntent);
	}

}
