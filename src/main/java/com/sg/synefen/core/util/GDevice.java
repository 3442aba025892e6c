package com.sg.synefen.core.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;

/**
 * The device's keys: back (Escape on the desktop), menu, and the custom keys a screen asks for.
 */
public class GDevice {
	private static GDeviceKeyListener listener;
	private static int[] customKeys = {};

	public static abstract class GDeviceKeyListener {
		private final boolean back, menu;

		public GDeviceKeyListener(boolean back, boolean menu) {
			this.back = back;
			this.menu = menu;
		}

		public abstract void runBackKey();

		public abstract void runMenuKey();

		public abstract void runCustomKey(int keycode);
	}

	public static void setDeviceKeyListener(int[] keys, GDeviceKeyListener keyListener) {
		customKeys = keys;
		listener = keyListener;
		if (Gdx.input != null) {
			Gdx.input.setCatchKey(Keys.BACK, keyListener.back);
			Gdx.input.setCatchKey(Keys.MENU, keyListener.menu);
		}
	}

	static void clear() {
		listener = null;
		customKeys = new int[] {};
	}

	/** Hands a key to the listener; true when it took it. */
	public static boolean keyDown(int keycode) {
		if (listener == null) {
			return false;
		}
		if ((keycode == Keys.BACK || keycode == Keys.ESCAPE) && listener.back) {
			listener.runBackKey();
			return true;
		}
		if (keycode == Keys.MENU && listener.menu) {
			listener.runMenuKey();
			return true;
		}
		for (int key : customKeys) {
			if (key == keycode) {
				listener.runCustomKey(keycode);
				return true;
			}
		}
		return false;
	}
}
