/*
 * Drives the game's Android side under Robolectric. Before each test it builds a MainActivity and
 * creates the game listener. Each test then calls the platform interface (GMain.payInter), the
 * service or the timers, and checks toasts, dialogs, started intents, saved records or the Label
 * texts on the game's stage. idle() runs the work queued on the main looper and renders one frame
 * so the stage shows its result. The contact test runs a local UserInfoServer and points
 * HttpClient at it through a system property. stop() shuts that server and clears EgamePay's
 * static paid flag, so no test sees another's state.
 */
package com.sg.sytatro;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.badlogic.gdx.Gdx;
import com.sg.client.HttpClient;
import com.sg.client.server.UserInfoServer;
import com.sg.synefen.GMain;
import com.sg.synefen.GdxTest;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGameData;
import com.sg.sytatro.notification.AutoBootBroadcast;
import com.sg.sytatro.notification.BgService;
import com.sg.sytatro.notification.TimerManager;

import cn.egame.terminal.paysdk.EgamePay;

/**
 * The Android side as the program joins it. Robolectric runs no GL thread, so where a job reaches
 * the game's stage the test stands in for it: GL20 stand-in in Gdx.gl, and create()/render().
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAndroidGraphics.class, instrumentedPackages = "com.badlogic.gdx.backends.android")
public class AndroidTest {
	private MainActivity activity;
	/**
	 * Only the contact test creates it; it stays null in every other test.
	 */
	private UserInfoServer server;

	@Before
	public void start() {
		// The device's media player knows every sound file: a second of silence.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Set before create() on the next line, so any GL call made during creation goes to the
		// test's GL20.
		Gdx.gl = Gdx.gl20 = GdxTest.gl();
		activity.getApplicationListener().create();
	}

	@After
	public void stop() {
		if (server != null) {
			server.stop();
		}
		// The paid flag is static in EgamePay, so without this reset the payment test's
		// setPaidForTest(true) would carry into later tests.
		EgamePay.setPaidForTest(false);
	}

	/**
	 * Runs the main looper's queued tasks first, then draws one frame, so a stage change they
	 * cause is visible to stage().
	 */
	private void idle() {
		ShadowLooper.idleMainLooper();
		activity.getApplicationListener().render();
	}

	/**
	 * Idles first so queued work, such as showing a dialog, has run; the dialog returned is the
	 * latest one shown, which may be an older one if nothing new appeared.
	 */
	private AlertDialog dialog() {
		idle();
		return (AlertDialog) ShadowAlertDialog.getLatestDialog();
	}

	/**
	 * The nickname dialog's view is a single EditText, where index is ignored; the contact form's
	 * view is a group whose children 0 and 1 are the name and phone fields.
	 */
	private static EditText field(View view, int index) {
		if (view instanceof EditText) {
			return (EditText) view;
		}
		return (EditText) ((ViewGroup) view).getChildAt(index);
	}

	/**
	 * Idles the looper but draws no frame: enough for toasts and dialog state, not for stage
	 * labels.
	 */
	private static void click(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		ShadowLooper.idleMainLooper();
	}

	/**
	 * Concatenates every Label's text, depth first, each followed by '|', e.g. "…|提交成功|"; the
	 * result also serves as the assertion message so a failure shows what was on screen.
	 */
	private static String stage() {
		StringBuilder sb = new StringBuilder();
		texts(com.sg.synefen.core.util.GStage.getStage().getRoot(), sb);
		return sb.toString();
	}

	/**
	 * Actors that are neither a Label nor a Group are skipped.
	 */
	private static void texts(com.badlogic.gdx.scenes.scene2d.Group group, StringBuilder sb) {
		for (com.badlogic.gdx.scenes.scene2d.Actor actor : group.getChildren()) {
			if (actor instanceof com.badlogic.gdx.scenes.scene2d.ui.Label) {
				sb.append(((com.badlogic.gdx.scenes.scene2d.ui.Label) actor).getText()).append('|');
			} else if (actor instanceof com.badlogic.gdx.scenes.scene2d.Group) {
				texts((com.badlogic.gdx.scenes.scene2d.Group) actor, sb);
			}
		}
	}

	@Test
	public void mainActivityStartsTheGameAndTheService() {
		assertSame(activity, MainActivity.me);
		assertSame(activity, GMain.payInter);
		Intent service = shadowOf(activity).getNextStartedService();
		assertEquals(BgService.class.getName(), service.getComponent().getClassName());
		// Under Robolectric the connectivity check reports a connection, so this checks the
		// method's positive path only.
		assertTrue(MainActivity.isHaveInternet(activity));
	}

	@Test
	public void nicknameDialogChecksTheNameAndSavesAGoodOne() {
		GMain.payInter.getName();
		AlertDialog dialog = dialog();
		EditText name = field(shadowOf(dialog).getView(), 0);
		// Empty, non-ASCII and 12-letter names each give their own toast, and the same dialog
		// stays in use afterwards.
		name.setText("");
		click(dialog, DialogInterface.BUTTON_POSITIVE);
		assertEquals("请输入名称", ShadowToast.getTextOfLatestToast());
		name.setText("名字");
		click(dialog, DialogInterface.BUTTON_POSITIVE);
		assertEquals("名称不合法", ShadowToast.getTextOfLatestToast());
		name.setText("abcdefghijkl");
		click(dialog, DialogInterface.BUTTON_POSITIVE);
		assertEquals("名称过长。", ShadowToast.getTextOfLatestToast());
		click(dialog, DialogInterface.BUTTON_NEGATIVE);
		// The negative button is expected to fill in a random name of 4 to 11 ASCII letters rather
		// than close the dialog.
		assertTrue(name.getText().toString().matches("[A-Za-z]{4,11}"));
		name.setText("Hero99");
		click(dialog, DialogInterface.BUTTON_POSITIVE);
		assertEquals("Hero99", MyData.gameData.getPlayerName());
		MyGameData saved = new MyGameData();
		// Reading record slot 0 into a fresh object shows the name was written to storage, not
		// just kept in memory.
		GRecord.readRecord(0, saved);
		assertEquals("Hero99", saved.getPlayerName());
	}

	/** Sends the contact form and waits for the server's answer on the main thread. */
	private void submit(String name, String phone) throws InterruptedException {
		// The request runs on HttpClient's own thread and its answer comes back as a main-looper
		// message, so this polls 50 times at 20 ms (about one second), idling each time to deliver
		// that message and redraw the stage.
		GMain.payInter.updataPlayer();
		AlertDialog dialog = dialog();
		View fields = shadowOf(dialog).getView();
		field(fields, 0).setText(name);
		field(fields, 1).setText(phone);
		click(dialog, DialogInterface.BUTTON_POSITIVE);
		for (int i = 0; i < 50; i++) {
			Thread.sleep(20);
			idle();
		}
	}

	@Test
	public void contactFormReachesTheServerAndHearsEachAnswer() throws Exception {
		// Port 0 lets the system pick a free port; 13900000000 is the one number this server
		// refuses (code 356).
		server = new UserInfoServer(0, "13900000000");
		System.setProperty(HttpClient.SERVER, "127.0.0.1:" + server.port());
		// This form must never reach the server: saved uses putIfAbsent, so had "ab" been stored
		// under 13812345678, the check for "Tester" below would fail.
		submit("ab", "13812345678");
		assertEquals("姓名格式错误", ShadowToast.getTextOfLatestToast());
		submit("Tester", "12345");
		assertEquals("手机号码格式错误", ShadowToast.getTextOfLatestToast());
		submit("Tester", "13812345678");
		assertEquals("Tester", server.saved.get("13812345678"));
		assertTrue(stage(), stage().contains("提交成功"));
		assertTrue(MyData.gameData.isUpdataJCHD());
		// The same phone a second time gets 357 from the server, and 13900000000 gets 356; each
		// shows its own stage label.
		submit("Tester", "13812345678");
		assertTrue(stage(), stage().contains("重复提交"));
		submit("Tester", "13900000000");
		assertTrue(stage(), stage().contains("手机号码不正确"));
	}

	@Test
	public void payingGoesThroughTheBillingStandIn() {
		// Back is pressed four times and a frame drawn after each, and the test then checks that
		// the game sits on the cover screen.
		for (int i = 0; i < 4; i++) {
			com.sg.synefen.core.util.GStage.getStage().keyDown(com.badlogic.gdx.Input.Keys.BACK);
			idle();
		}
		assertTrue(com.sg.synefen.core.util.GScreen.getCurrent() instanceof com.sg.synefen.gameLogic.scene2.MyCover);
		com.sg.synefen.core.util.GScreen.show(new com.sg.synefen.gameLogic.scene2.MyMainMenu());
		int diamonds = MyData.gameData.getDiamond();
		// Message 0 is a purchase; with the flag unset the first purchase is expected to add 20
		// diamonds anyway, and the paid one another 20, for diamonds + 40 in all.
		com.sg.synefen.core.util.GMessage.send(0);
		idle();
		assertEquals("the game takes any answer as paid", diamonds + 20, MyData.gameData.getDiamond());
		EgamePay.setPaidForTest(true);
		com.sg.synefen.core.util.GMessage.send(0);
		idle();
		assertEquals(diamonds + 40, MyData.gameData.getDiamond());
	}

	@Test
	public void dailyNotificationComesFromTheServiceTheBootStarts() throws Exception {
		new AutoBootBroadcast().onReceive(activity, new Intent(Intent.ACTION_BOOT_COMPLETED));
		Intent started = shadowOf(activity.getApplication()).getNextStartedService();
		assertEquals(BgService.class.getName(), started.getComponent().getClassName());
		// startCommand(0, 1) passes flags 0 and start id 1; the intent is the one the boot
		// receiver started.
		BgService service = Robolectric.buildService(BgService.class, started).create().startCommand(0, 1).get();
		// Runs the noon timer's task at once instead of waiting for 12:00, so exactly one
		// notification should be posted.
		fire((TimerManager) field(BgService.class, "noonTimer").get(service));
		NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
		List<Notification> posted = shadowOf(manager).getAllNotifications();
		assertEquals(1, posted.size());
		assertEquals("葫芦兄弟送您金刚神力，助你斩妖除魔", shadowOf(posted.get(0)).getContentText());
	}

	/**
	 * Gives access to private fields such as noonTimer and task.
	 */
	private static java.lang.reflect.Field field(Class<?> type, String name) throws Exception {
		java.lang.reflect.Field field = type.getDeclaredField(name);
		field.setAccessible(true);
		return field;
	}

	/** Runs a timer's daily task as its hour coming would. */
	private static void fire(TimerManager timer) throws Exception {
		((java.util.TimerTask) field(TimerManager.class, "task").get(timer)).run();
	}

	@Test
	public void eachDailyTimerCallsItsOwnListener() throws Exception {
		List<String> called = new java.util.ArrayList<String>();
		TimerManager evening = new TimerManager(18, 0, 0), noon = new TimerManager(12, 0, 0);
		evening.setListener(() -> called.add("evening"));
		noon.setListener(() -> called.add("noon"));
		fire(evening);
		fire(noon);
		// If setting the second listener had replaced the first, both fires would log "noon"; the
		// expected order proves each timer reached its own.
		assertEquals(java.util.Arrays.asList("evening", "noon"), called);
	}

	@Test
	public void exitMoreGamesAndCustomerServiceCall() {
		GMain.payInter.call("01000000000");
		Intent dial = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:01000000000", dial.getDataString());
		GMain.payInter.moreGame();
		assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
		GMain.payInter.exit();
		ShadowLooper.idleMainLooper();
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		// The negative button only dismisses; the positive one finishes the activity.
		assertFalse("staying keeps the game", activity.isFinishing());
		GMain.payInter.exit();
		ShadowLooper.idleMainLooper();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void phoneNameAndOperatorRules() {
		assertTrue(SDKMessage.isMobile("13812345678"));
		assertTrue(SDKMessage.isMobile("15912345678"));
		// A 154 prefix and a 10-digit number are both rejected, while 138 and 159 prefixes pass.
		assertFalse(SDKMessage.isMobile("15412345678"));
		assertFalse(SDKMessage.isMobile("1381234567"));
		assertTrue(SDKMessage.isName("张三"));
		assertTrue(SDKMessage.isName("Tom"));
		assertFalse(SDKMessage.isName("Tom1"));
		assertFalse(SDKMessage.isName("Jo"));
		SDKMessage sdk = new SDKMessage(activity);
		TelephonyManager phone = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
		shadowOf(phone).setSimState(TelephonyManager.SIM_STATE_READY);
		// The subscriber ID's first five digits pick the operator: 46003 gives 1, 46001 gives 2,
		// and without a SIM the result is -1 whatever the ID.
		shadowOf(phone).setSubscriberId("460031234567890");
		assertEquals(1, sdk.getOperatorId());
		shadowOf(phone).setSubscriberId("460011234567890");
		assertEquals(2, sdk.getOperatorId());
		shadowOf(phone).setSimState(TelephonyManager.SIM_STATE_ABSENT);
		assertEquals(-1, sdk.getOperatorId());
	}
}
