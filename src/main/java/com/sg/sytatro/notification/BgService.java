/*
 * Keeps two daily timers that post the same notification at 12:00 and 18:00. onStartCommand
 * creates each timer only while its field is null, so repeated starts add none. The static evening
 * timer survives a new service instance in the same process, while the per-instance noon timer is
 * created again. onDestroy starts the service again.
 */
package com.sg.sytatro.notification;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

public class BgService extends Service {

	/**
	 * Static, so a recreated service in the same process finds this timer already set and
	 * schedules no second evening timer.
	 */
	private static TimerManager eveningTimer;
	private TimerManager noonTimer;
	private Thread thread;

	@Override
	public void onCreate() {
		super.onCreate();
		Log.i("zl", "启动bgservice");
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		Log.i("zl", "serv destory");
		Intent intent = new Intent();
		intent.setClass(this, BgService.class);
		startService(intent);// 重新启动

	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (eveningTimer == null) {
			eveningTimer = new TimerManager(18, 0, 0);
			eveningTimer.setListener(new TimerManager.TimerListener() {
	
				@Override
				public void toDO() {
					new NotifiManager(BgService.this, "葫芦娃（酷跑小金刚）", "葫芦娃（酷跑小金刚）","葫芦兄弟送您金刚神力，助你斩妖除魔", System.currentTimeMillis());
				}
			});
			eveningTimer.begin();
		}
		if (noonTimer == null) {
			noonTimer = new TimerManager(12, 0, 0);
			noonTimer.setListener(new TimerManager.TimerListener() {

				@Override
				public void toDO() {
					new NotifiManager(BgService.this, "葫芦娃（酷跑小金刚）", "葫芦娃（酷跑小金刚）","葫芦兄弟送您金刚神力，助你斩妖除魔", System.currentTimeMillis());
				}
			});
			noonTimer.begin();
		}
		return super.onStartCommand(intent, flags, startId);
	}
	
	@Override
	public void onLowMemory() {
		super.onLowMemory();
		System.out.println("onLowMemory");
	}
}
