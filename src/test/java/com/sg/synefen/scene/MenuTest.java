/*
 * Tests for the first start, the main menu and its dialogs, for both a new player and a returning
 * one. Each test taps named actors through the GameTest helpers and checks the in-memory data, the
 * shown texts, the current screen or the requests logged in asked. Most tests end with start(),
 * which reloads the game, so they check that what changed was saved as well as shown. Two tests
 * replace platform input: one writes a label directly, one installs a MockInput whose text dialog
 * answers at once.
 */
package com.sg.synefen.scene;

import static org.junit.Assert.*;

import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.TextInputListener;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.sg.synefen.GameTest;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyConstant;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.playScene.MyRankCg;
import com.sg.synefen.gameLogic.scene.group.MyActive;
import com.sg.synefen.gameLogic.scene.group.MyHeadChoice;
import com.sg.synefen.gameLogic.scene.group.MyMenuBar;
import com.sg.synefen.gameLogic.scene2.MyCover;
import com.sg.synefen.gameLogic.scene2.MyMainMenu;

public class MenuTest extends GameTest {

	@Test
	public void startShowsTheStorySkipsToTheCoverAndTheMenu() {
		// A fresh game opens on the story screen; four back() presses are needed to pass its pages
		// and reach the cover.
		assertEquals("MyCG", screen().getClass().getSimpleName());
		for (int i = 0; i < 4; i++) {
			back();
		}
		assertTrue(screen() instanceof MyCover);
		// 424, 240 is a tap in the middle of the cover, which leads to the main menu.
		tap(424, 240);
		frames(1);
		assertTrue(screen() instanceof MyMainMenu);
		assertTrue(texts(), find("addgold") != null && find("sixshop") != null);
		MyData.gameData.setPower(5);
		// With runTime set this low, a tenth of a second of frames is enough for the refill that
		// takes power from 5 to the 6 checked on the menu bar.
		MyData.runTime = 0.01f;
		frames(0.1f);
		assertEquals("a refilled point shows on the menu bar", 6, MyMenuBar.power.getNum());
	}

	@Test
	public void firstDaySignInNameAndTutorialLeadIntoTheTeachingRun() {
		toMainMenu();
		// A new player has 3000 gold once the first day's sign-in reward is paid.
		assertEquals("the first day's reward", 3000, MyData.gameData.getGold());
		tapOn("3");
		tapOn("sure");
		tapOn("name");
		// Tapping the name field must make exactly one platform request, a getName, and nothing
		// else.
		assertEquals("[getName]", asked.toString());
		tapOn("sure");
		tapOn("lingqu");
		assertTrue(MyData.teach.isPlayGame());
		tapOn("sixshop");
		// The menu must stay on screen after the shop tap, because the tutorial blocks every touch
		// but its own button.
		assertTrue("the tutorial lets only its button be touched", screen() instanceof MyMainMenu);
		// 648, 128 is the place of the tutorial's button, which starts the teaching run.
		tap(648, 128);
		frames(1);
		assertEquals(MyConstant.ModeType.teach, MyGamePlayData.modeType);
		assertTrue(screen() instanceof MyRankCg);

		start();
		toMainMenu();
		// Same gold after a restart on the same day: the sign-in reward is not paid twice.
		assertEquals("no second reward the same day", 3000, MyData.gameData.getGold());
	}

	@Test
	public void theHeadAndTheNameThePageShowsAreKeptWhenTheGameStops() {
		toMainMenu();
		tapOn("3");
		tapOn("sure");
		MyHeadChoice.nameLabel.setText("Hero99"); // as the platform's nickname dialog does
		tapOn("sure");
		// pause() is the stop the test name refers to; the head and name are checked only after
		// start() has reloaded the game.
		game.pause();
		start();
		assertEquals(3, MyData.gameData.getPlayerHeadId());
		assertEquals("Hero99", MyData.gameData.getPlayerName());
	}

	@Test
	public void aNewDayResetsTheDailyCountsAndGivesTheNextDaysReward() {
		veteran(1);
		java.util.Calendar yesterday = java.util.Calendar.getInstance();
		// Moving the calendar back one day also handles a month or year boundary, since Calendar
		// carries the roll over.
		yesterday.add(java.util.Calendar.DAY_OF_MONTH, -1);
		MyData.gameData.setFirstlandingYear(yesterday.get(java.util.Calendar.YEAR));
		// Calendar months count from 0, so 1 is added to match the record's month.
		MyData.gameData.setFirstlandingMonth(yesterday.get(java.util.Calendar.MONTH) + 1);
		MyData.gameData.setFirstlandingDay(yesterday.get(java.util.Calendar.DAY_OF_MONTH));
		MyData.gameData.setActiveValue(250);
		MyData.gameData.setGetVipLibao(true);
		com.sg.synefen.core.util.GRecord.writeRecord(0, MyData.gameData);
		start();
		toMainMenu();
		assertEquals("the second day's reward is pet 18", 18, (int) MyData.gameData.getPetHave().get(0));
		// The new day drops the active value from 250 to 30, clears the VIP pack flag and counts
		// one landing day.
		assertEquals(30, MyData.gameData.getActiveValue());
		assertFalse(MyData.gameData.isGetVipLibao());
		assertEquals(1, MyData.gameData.getLandingDays());
	}

	@Test
	public void activationRefusesACodeItDoesNotKnow() {
		veteran(1);
		toMainMenu();
		final String[] title = new String[1];
		// The mock's text dialog records its title and answers at once with a code the game does
		// not know, so no real dialog is needed.
		Gdx.input = new MockInput() {
			@Override
			public void getTextInput(TextInputListener listener, String t, String text, String hint) {
				title[0] = t;
				listener.input("ABCD-1234");
			}
		};
		int gold = MyData.gameData.getGold(), diamond = MyData.gameData.getDiamond();
		tapOn("sixhelp");
		tapOn("sixactivation");
		assertEquals("请输入激活码", title[0]);
		assertTrue(texts().contains("激活码不正确"));
		assertEquals(gold, MyData.gameData.getGold());
		assertEquals(diamond, MyData.gameData.getDiamond());
		tapOn("sixset");
		// The settings button can be tapped only if the refusal removed its mask; button1 is a
		// control of the settings panel.
		assertNotNull("the mask went with the refusal", find("button1"));
	}

	@Test
	public void settingsSurviveARestart() {
		veteran(1);
		toMainMenu();
		tapOn("sixhelp");
		tapOn("sixset");
		// button1 and button3 switch music and sound off; start() then checks that both settings
		// were saved.
		tapOn("button1");
		tapOn("button3");
		assertFalse(MyData.gameData.isMusic());
		start();
		assertFalse(MyData.gameData.isMusic());
		assertFalse(MyData.gameData.isSound());
	}

	@Test
	public void customerServiceCallsAndTheExitDialogAsks() {
		veteran(1);
		toMainMenu();
		tapOn("kefu");
		tapOn("ok");
		assertEquals("[call 01000000000]", asked.toString());
		// Closing the call dialog, then back, opens the exit dialog; its no button must remove it
		// within one second of frames.
		tapOn("no");
		tapOn("back");
		assertNotNull(find("yes"));
		tapOn("no");
		frames(1);
		assertNull(find("yes"));
	}

	@Test
	public void activityGiftsComeWithEachHundredAndOpenOnce() {
		veteran(1);
		MyData.gameData.setActiveValue(180);
		toMainMenu();
		// 180 + 30 = 210 crosses 200, so exactly one gift becomes available.
		com.sg.synefen.gameLogic.scene.group.MyUItools.addActive(30);
		assertEquals(210, MyData.gameData.getActiveValue());
		assertEquals(1, MyData.gameData.getGiftNum());
		int gold = MyData.gameData.getGold();
		tapOn("sixactive");
		tapOn("lingqu");
		// The second lingqu tap must pay nothing, so the gold rises by GIFT_GOLD only once.
		tapOn("lingqu");
		assertEquals(gold + MyActive.GIFT_GOLD, MyData.gameData.getGold());
		assertEquals(0, MyData.gameData.getGiftNum());
		start();
		assertEquals(gold + MyActive.GIFT_GOLD, MyData.gameData.getGold());
	}
}
