/*
 * Runs a listener once a day at a set time using java.util.Timer. The constructor picks the first
 * run: today at the given hour, minute and second, or tomorrow if that moment has passed. begin()
 * then schedules the task every 24 hours, and setListener must be called before the first run.
 */
package com.sg.sytatro.notification;

import java.util.Calendar;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class TimerManager {

	private static final int PERIOD_DAY = 24 * 60 * 60 * 1000;
	private TimerListener listener;

	private TimerTask task = new TimerTask() {
		@Override
		public void run() {
			System.out.println("calendarNow:" + calendarNow.getTime());
			// listener is read only when the task fires, so if it is still unset then, the timer
			// thread throws.
			listener.toDO();
		}

	};

	private Timer timer = new Timer();
	private Calendar calendarNow = Calendar.getInstance();
	private Calendar calendarOrder = (Calendar) calendarNow.clone();// 需要时分秒变化，所以不能直接赋值
	private Date date;// 首次运行时间

	public TimerManager(int hour, int minute, int second) {
		calendarOrder.set(calendarNow.get(Calendar.YEAR),
				calendarNow.get(Calendar.MONTH),
				calendarNow.get(Calendar.DAY_OF_MONTH), hour, minute, second);
		// Built at 19:30 for 18:00, the first run is tomorrow at 18:00. Built at 10:00 for 12:00,
		// it is today at 12:00.
		if (calendarNow.after(calendarOrder)) {
			calendarOrder.add(Calendar.DAY_OF_MONTH, 1);
		}
		date = calendarOrder.getTime();
		System.out.println("calendarNow:" + calendarNow.getTime());
		System.out.println("calendarOrder:" + calendarOrder.getTime());
		System.out.println("time:" + date);
	}

	public void begin() {
		System.out.println("begin schedule");
		// A TimerTask can be scheduled only once, so a second begin() throws. Each later run is
		// timed from the previous run's actual start.
		timer.schedule(task, date, PERIOD_DAY);
	}

	/**
	 * 回调
	 * 
	 */
	public void setListener(TimerListener listener) {
		this.listener = listener;
	}

	/**
	 * 接口
	 * 
	 */
	public interface TimerListener {
		/**
		 * 定时触发
		 */
		void toDO();
	}
}
