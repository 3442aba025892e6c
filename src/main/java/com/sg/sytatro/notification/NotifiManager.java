package com.sg.sytatro.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.sg.sytatro.MainActivity;

public class NotifiManager {

	private Context context;

	@SuppressWarnings("deprecation")
	public NotifiManager(Context context,String ticker, String contentTitle,
			String contentText, Long when) {
		this.context = context;

		System.out.println(context);

		NotificationManager notigicationManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);//获得系统通知服务

		System.out.println(notigicationManager);

		Notification notification = new Notification(
				android.R.drawable.ic_dialog_info
				, ticker, when);//创建通知（状态栏）及其图标，文字，时间
		notification.flags = Notification.FLAG_AUTO_CANCEL;
		Intent notificationIntent = new Intent(context,MainActivity.class);//通知的触发事件
		notificationIntent.setAction("android.intent.action.MAIN");
	    notificationIntent.addCategory("android.intent.category.LAUNCHER");
		notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK  |  
                Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
		PendingIntent contentItent = PendingIntent.getActivity(context, 0,
				notificationIntent, 0);//点击事件触发运行的类

		notification.setLatestEventInfo(context, contentTitle, contentText,
				contentItent);//点击通知后的界面

		notigicationManager.notify(0, notification);

	}
}
