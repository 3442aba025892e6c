/*
 * Stand-in for the phone's side of the game on the desktop. Billing: there is no billing SDK
 * here, so every payment answers unpaid (GMessage.sendFail). Leaving ends the app; what needs a
 * phone (names, contact form, calls, more games) says on the console that the desktop has none.
 * A text the game asks for (the activation code) is read from the console.
 */
package com.sg.synefen.desktop;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.TextInputListener;
import com.sg.synefen.GMain;
import com.sg.synefen.core.util.GMessage;

public class DesktopPlatform implements GMain.PayInter {
	@Override
	public void send(int id) {
		Gdx.app.log("billing", "no billing on the desktop: purchase " + id + " unpaid");
		GMessage.sendFail();
	}

	@Override
	public void exit() {
		Gdx.app.exit();
	}

	@Override
	public void getName() {
		noPhone("nickname dialog");
	}

	@Override
	public void moreGame() {
		noPhone("more games");
	}

	@Override
	public void call(String phone) {
		noPhone("call " + phone);
	}

	@Override
	public void updataPlayer() {
		noPhone("contact form");
	}

	private static final BufferedReader console = new BufferedReader(new InputStreamReader(System.in));

	/**
	 * Reads a line typed on the console, off the game's thread, and hands it to listener on the
	 * game's thread; the console's end cancels.
	 */
	static void readText(TextInputListener listener, String title) {
		System.out.println(title + ": type it here and press Enter");
		new Thread(() -> {
			String line;
			try {
				line = console.readLine();
			} catch (IOException e) {
				line = null;
			}
			String text = line;
			Gdx.app.postRunnable(() -> {
				if (text == null) {
					listener.canceled();
				} else {
					listener.input(text.trim());
				}
			});
		}, "console text").start();
	}

	private static void noPhone(String what) {
		Gdx.app.log("desktop", what + ": the desktop has no phone");
	}
}
