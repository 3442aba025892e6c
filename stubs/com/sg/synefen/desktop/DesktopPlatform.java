/*
 * Stand-in for the phone's side of the game on the desktop. Billing: there is no billing SDK
 * here, so every payment answers unpaid (GMessage.sendFail). Leaving ends the app; what needs a
 * phone (names, contact form, calls, more games) says on the console that the desktop has none.
 */
package com.sg.synefen.desktop;

import com.badlogic.gdx.Gdx;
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

	private static void noPhone(String what) {
		Gdx.app.log("desktop", what + ": the desktop has no phone");
	}
}
