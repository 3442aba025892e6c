/*
 * Shows one notification as soon as it is constructed, so callers create an instance and drop it.
 * The constructor makes sure the "daily" channel exists and builds a tap intent that opens
 * MainActivity. It posts under id 0, so each new notification replaces the previous one.
 */
package com.sg.sytatro.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.sg.sytatro.MainActivity;

public class NotifiManager {

	private static final String CHANNEL = "daily";
	private Context context;

	@SuppressWarnings("deprecation")
	public NotifiManager(Context context,String ticker, String contentTitle,
			String contentText, Long when) {
		this.context = context;

		System.out.println(context);

		NotificationManager notificationManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);//获得系统通知服务

		System.out.println(notificationManager);

		// A notification shows only in a channel of the app's.
		notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL, contentTitle,
				NotificationManager.IMPORTANCE_DEFAULT));
		Intent notificationIntent = new Intent(context,MainActivity.class);//通知的触发事件
		// MAIN plus LAUNCHER, with NEW_TASK and RESET_TASK_IF_NEEDED, match a launcher tap. A
		// running task is brought forward rather than a new copy stacked on top.
		notificationIntent.setAction("android.intent.action.MAIN");
	    notificationIntent.addCategory("android.intent.category.LAUNCHER");
		notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK  |  
                Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
		PendingIntent contentIntent = PendingIntent.getActivity(context, 0,
				notificationIntent, PendingIntent.FLAG_IMMUTABLE);//点击事件触发运行的类

		Notification notification = new Notification.Builder(context, CHANNEL)
				.setSmallIcon(android.R.drawable.ic_dialog_info).setTicker(ticker).setWhen(when)
				.setContentTitle(contentTitle).setContentText(contentText).setContentIntent(contentIntent)
				.setAutoCancel(true).build();//创建通知（状态栏）及其图标，文字，时间；点击通知后的界面

		notificationManager.notify(0, notification);

	}
}
