/*
 * Hosts the game on Android. onCreate keeps the activity in the static me, creates the SDKMessage
 * helper, starts GMain with this activity as its platform callbacks, and then starts BgService.
 * Payment, name and player update requests go to the helper. exit asks for confirmation first, and
 * the other callbacks open other activities through intents.
 */
package com.sg.sytatro;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.sg.synefen.GMain;
import com.sg.sytatro.notification.BgService;

/**
 * The game on Android: it starts GMain with itself as the platform's side, hands payments, names
 * and the contact form to SDKMessage, and starts the notification service.
 */
public class MainActivity extends AndroidApplication implements GMain.PayInter {
	public static MainActivity me;
	private SDKMessage sdk;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		me = this;
		// The helper is made before initialize, so a call from the game into send or getName finds
		// sdk already set.
		sdk = new SDKMessage(this);
		initialize(new GMain(this), new AndroidApplicationConfiguration());
		startService(new Intent(this, BgService.class));
	}

	public static boolean isHaveInternet(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		// With no active network the manager returns null, which counts as offline.
		return info != null && info.isConnected();
	}

	@Override
	public void send(int id) {
		sdk.sendMessage(id);
	}

	/** Leaving asks first: leave, or stay in the game. */
	@Override
	public void exit() {
		// The game calls this from its render thread, but Android dialogs must be built on the UI
		// thread. The cancel button has no listener and only closes the dialog.
		runOnUiThread(() -> new AlertDialog.Builder(this).setMessage("确定退出游戏吗？")
				.setPositiveButton("退出", (dialog, which) -> finish()).setNegativeButton("取消", null).show());
	}

	@Override
	public void getName() {
		sdk.setName();
	}

	@Override
	public void moreGame() {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + getPackageName())));
	}

	@Override
	public void call(String phone) {
		// ACTION_DIAL only fills in the number in the dialer; the user still places the call.
		startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
	}

	@Override
	public void updataPlayer() {
		sdk.updataPlayer();
	}
}
