package com.sg.sytatro.notification;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import java.util.Calendar;

public class BgService extends Service {

	private static TimerManager tm;
	private TimerManager tm2;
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
		if (tm == null) {
			Calendar calendar = Calendar.getInstance();
			tm = new TimerManager(18, 0, 0);// 18
			tm.setListener(new TimerManager.TimerListener() {
	
				@Override
				public void toDO() {
					NotifiManager notifiManager = new NotifiManager(BgService.this, "葫芦娃（酷跑小金刚）", "葫芦娃（酷跑小金刚）","葫芦兄弟送您金刚神力，助你斩妖除魔", System.currentTimeMillis());
				}
			});
			tm.begin();
		}
		if (tm2 == null) {
			Calendar calendar = Calendar.getInstance();
			tm2 = new TimerManager(12, 0, 0);// 12
			tm2.setListener(new TimerManager.TimerListener() {

				@Override
				public void toDO() {
					NotifiManager notifiManager = new NotifiManager(BgService.this, "葫芦娃（酷跑小金刚）", "葫芦娃（酷跑小金刚）","葫芦兄弟送您金刚神力，助你斩妖除魔", System.currentTimeMillis());
				}
			});
			tm2.begin();
		}
		return super.onStartCommand(intent, flags, startId);
	}
	
	@Override
	public void onLowMemory() {
		super.onLowMemory();
		System.out.println("onLowMemory");
	}
}
