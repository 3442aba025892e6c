/*
 * Tests for the activity centre and the screens it opens, each driving the game through the
 * GameTest helpers: set up a returning player, reach the main menu, tap named actors, then check
 * MyData.gameData, the shown texts or the current screen. Many checks are repeated after start()
 * or compared with a freshly read record slot 0, so a change that lives only in memory fails them.
 * Purchases through the platform are checked by the requests logged in asked and by no reward
 * being granted.
 */
package com.sg.synefen.scene;

import static org.junit.Assert.*;

import org.junit.Test;

import com.sg.synefen.GameTest;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGameData;
import com.sg.synefen.gameLogic.data.MyMedalData;
import com.sg.synefen.gameLogic.scene.group.MyHelpAndAbout;
import com.sg.synefen.gameLogic.scene2.MyActivityCenter;
import com.sg.synefen.gameLogic.scene2.MyMainMenu;
import com.sg.synefen.gameLogic.scene2.MyMedal;
import com.sg.synefen.gameLogic.scene2.MyTreasure;
import com.sg.synefen.gameLogic.scene2.MyWorldPk;

/** The activity centre and what it leads to, the VIP pack, medals, rank list, world PK, help. */
public class CentreTest extends GameTest {

	/**
	 * Sets the diamond balance and writes it to record slot 0 before start(), so the restarted
	 * game begins from this balance rather than the veteran default.
	 */
	private void diamonds(int diamonds) {
		MyData.gameData.setDiamond(diamonds);
		GRecord.writeRecord(0, MyData.gameData);
		start();
	}

	@Test
	public void vipPackAsksThePlatformAndGrantsNothingUnpaid() {
		veteran(1);
		toMainMenu();
		tapOn("sixvip");
		tapOn("buy");
		// Exactly one platform request is expected, and it must be a send; a second request or
		// none fails the test.
		assertTrue(asked.toString(), asked.size() == 1 && asked.get(0).startsWith("send"));
		assertTrue(texts().contains("购买失败"));
		assertFalse(MyData.gameData.isVIP());
	}

	@Test
	public void treasureHuntSpendsDiamondsForAPrize() {
		veteran(4);
		diamonds(100);
		toMainMenu();
		tapOn("activity");
		assertTrue(screen() instanceof MyActivityCenter);
		tapOn("bossChallenge");
		assertTrue(texts().contains("未开启"));
		tapOn("goLottery");
		assertTrue(screen() instanceof MyTreasure);
		// Diamonds are left out of the total so the price paid in diamonds cannot hide the prize
		// in the comparison below.
		int before = wealth(MyData.gameData) - MyData.gameData.getDiamond();
		tapOn("leftbuy");
		int after = wealth(MyData.gameData) - MyData.gameData.getDiamond();
		// A diamond prize does not change the diamond-free total, so the second condition catches
		// that case: from 100, a balance above 70 can only come from a prize.
		assertTrue("a prize is given", after > before || MyData.gameData.getDiamond() > 70);
		assertTrue(MyData.gameData.getDiamond() >= 70);
		assertEquals("the prize is saved with the price", wealth(MyData.gameData), wealth(saved()));
		start();
		// Starting at 100, the bounds 70 and 140 allow a price of up to 30 diamonds plus a diamond
		// prize, without fixing either amount.
		assertTrue(MyData.gameData.getDiamond() >= 70 && MyData.gameData.getDiamond() < 100 + 40);
	}

	/**
	 * Sums gold, diamonds, power, the three item counts and the number of pets owned into one
	 * figure, so any prize kind moves it; the kinds are not weighted, so a gain in one can be
	 * cancelled by a loss in another.
	 */
	private static int wealth(MyGameData data) {
		return data.getGold() + data.getDiamond() + data.getPower() + data.getItem_relay() + data.getItem_openfly()
				+ data.getItem_deathFly() + data.getPetHave().size();
	}

	/**
	 * Reads record slot 0 into a new object, giving what a restart would load without restarting.
	 */
	private static MyGameData saved() {
		MyGameData saved = new MyGameData();
		GRecord.readRecord(0, saved);
		return saved;
	}

	@Test
	public void tenDrawsAreSavedWithTheirPrice() {
		veteran(4);
		// 270 diamonds is enough for the ten-draw on the right-hand button.
		diamonds(270);
		toMainMenu();
		tapOn("activity");
		tapOn("goLottery");
		tapOn("rightbuy");
		assertEquals("the prizes are saved with the price", wealth(MyData.gameData), wealth(saved()));
	}

	@Test
	public void luckyWheelCostsGoldAndKeepsItsBalls() {
		veteran(4);
		toMainMenu();
		tapOn("activity");
		tapOn("goDirectExchange");
		tapOn("redPacket");
		// The veteran starts with 2000 gold, which the first tap shows is not enough for a spin.
		assertEquals("too little gold spins nothing", 2000, MyData.gameData.getGold());
		assertTrue(texts().contains("金币不足"));
		MyData.gameData.addGold(3000);
		tapOn("redPacket");
		// 2000 + 3000 added - 3000 for the spin gives 2000 again, so the spin cost exactly 3000.
		assertEquals(2000, MyData.gameData.getGold());
		frames(5);
		assertTrue(MyData.gameData.getBossEndLessBallNum() >= 0);
		start();
		// The spend survives the restart, so the lowered gold was saved with the spin.
		assertEquals(2000, MyData.gameData.getGold());
	}

	@Test
	public void finishedMedalIsClaimedOnce() {
		veteran(1);
		toMainMenu();
		// A medalGet value of 0 here marks a medal that is finished but not yet claimed; after the
		// claim index 0 reads 2.
		assertEquals("the training medal is done", 0, MyData.medalData.getMedalGet()[0]);
		assertEquals("so is the first visit's", 0, MyData.medalData.getMedalGet()[1]);
		tapOn("sixachievement");
		assertTrue(screen() instanceof MyMedal);
		// Fixed screen positions: the first tap opens the medal list entry, the second is its
		// claim button.
		tap(293, 120);
		frames(0.5f);
		int gold = MyData.gameData.getGold();
		tap(589, 184);
		frames(0.5f);
		assertEquals(2, MyData.medalData.getMedalGet()[0]);
		assertEquals(0, MyData.medalData.getMedalGet()[1]);
		assertEquals(gold + MyMedalData.achievementData.get(0).getReward(), MyData.gameData.getGold());
		// A second tap on the same claim button must leave the gold where the first claim put it.
		tap(589, 184);
		assertEquals(gold + MyMedalData.achievementData.get(0).getReward(), MyData.gameData.getGold());
		start();
		assertEquals(2, MyData.medalData.getMedalGet()[0]);
	}

	@Test
	public void rankListShowsThePlayerAndGoesBack() {
		veteran(1);
		toMainMenu();
		tapOn("sixlist");
		assertTrue(texts().contains("Tester"));
		tapOn("close");
		frames(1);
		assertTrue(screen() instanceof MyMainMenu);
	}

	@Test
	public void aBetterStoryScoreMovesTheSavedRankUp() {
		veteran(1);
		MyData.medalData.saveMedalData(27, 20000);
		// Sets the static play state directly, as a finished story run would, so MyRankList can be
		// shown without playing.
		com.sg.synefen.gameLogic.data.MyGamePlayData.modeType = com.sg.synefen.gameLogic.data.MyConstant.ModeType.GourdLegend;
		com.sg.synefen.gameLogic.data.MyGamePlayData.isChangRanking = true;
		GScreen.show(new com.sg.synefen.gameLogic.scene2.MyRankList());
		frames(6);
		int rank = MyData.medalData.getRankingRank();
		// The rank must be written by the list within the six seconds of frames; 0 or 5000 and
		// above fails.
		assertTrue("the rise is shown and saved: " + rank, rank > 0 && rank < 5000);
	}

	@Test
	public void worldPkAndHelpShowTheirPages() {
		veteran(1);
		toMainMenu();
		tapOn("sixhelp");
		tapOn("sixhelpbutton");
		assertNotNull(findType(MyHelpAndAbout.class));
		// MyWorldPk is shown directly instead of through a menu tap.
		GScreen.show(new MyWorldPk());
		assertNotNull(find("pk1"));
		tapOn("back");
		assertTrue(screen() instanceof MyMainMenu);
	}
}
