/*
 * Stand-in for the billing SDK (outside code that can't be had here). No payment can be made:
 * every payment answers unpaid, through payFailed (and payCancel when the player would have
 * backed out). Only a test's own call to setPaidForTest makes it answer paid.
 */
package cn.egame.terminal.paysdk;

import java.util.Map;

import android.app.Activity;

public class EgamePay {
	/** The error payFailed reports: no billing service here. */
	public static final int NO_SERVICE = -1;
	private static boolean initialised, paid;

	public static void init(Activity activity) {
		initialised = true;
	}

	public static void pay(Activity activity, Map<String, String> params, EgamePayListener listener) {
		if (paid) {
			listener.paySuccess(params);
		} else if (!initialised) {
			listener.payCancel(params);
		} else {
			listener.payFailed(params, NO_SERVICE);
		}
	}

	/** For tests only: makes the next payments succeed (true) or fail again. */
	public static void setPaidForTest(boolean paidForTest) {
		paid = paidForTest;
	}
}
