/*
 * Tests for story, endless, inferno and teaching runs played through the run's own buttons. Runs
 * start either through startRun, which sets the static play state and shows MyRank, or through the
 * menus. playCarefully reads the positions of the map's things each frame and presses jump or
 * holds slide; runBlind lets the role run into whatever comes. Rule tests clear the map and place
 * one obstacle at a known distance ahead, then check MyRank.fail. The sliding field is shared
 * between frames so the slide button gets one touch down when sliding starts and one touch up when
 * it ends.
 */
package com.sg.synefen.scene;

import static org.junit.Assert.*;

import org.junit.Test;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.sg.synefen.GameTest;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.data.MyConstant;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.playScene.MyPlayMap;
import com.sg.synefen.gameLogic.playScene.MyRank;
import com.sg.synefen.gameLogic.playScene.MyRankSuccess;
import com.sg.synefen.gameLogic.playScene.MyRole;
import com.sg.synefen.gameLogic.playScene.MySettlementData;
import com.sg.synefen.gameLogic.scene2.MyGourdLegendTarget;

/** Runs played through the run's own controls. */
public class RunTest extends GameTest {
	/**
	 * True while the slide button is held by playCarefully, so touchDown and touchUp are sent only
	 * when the wanted state changes.
	 */
	private boolean sliding;

	/**
	 * Turns the centre of the named actor into stage coordinates, for taps and touches on it.
	 */
	private Vector2 centre(String name) {
		Actor a = find(name);
		return a.localToStageCoordinates(new Vector2(a.getWidth() / 2, a.getHeight() / 2));
	}

	/** Plays as a careful player: jumps what stands ahead, slides under what hangs ahead. */
	private void playCarefully(float seconds) {
		// Each step renders one 1/60 s frame; the loop ends early once the screen is no longer a
		// run.
		for (float t = 0; t < seconds && screen() instanceof MyRank; t += 1 / 60f) {
			if (MyRank.playMap != null && find("jump") != null) {
				// The role's reference point in map coordinates: the distance run plus the role's
				// screen x and half its width.
				float front = MyRank.playMap.getRunOverX() + MyRole.X + MyRole.WIDTH / 2;
				boolean bar = false;
				for (MyPlayMap.Thing thing : MyRank.playMap.getThings()) {
					float ahead = thing.box.x - front;
					boolean low = thing.kind == MyPlayMap.BLOCK || thing.kind == MyPlayMap.MONSTER || thing.kind == MyPlayMap.BOSS;
					// A block, monster or boss 10 to 40 px ahead is jumped, and only while the
					// role is on the ground, so a jump is not pressed again in the air.
					if (low && ahead > 10 && ahead < 40 && MyGamePlayData.role.onGround()) {
						Vector2 p = centre("jump");
						tap((int) p.x, (int) p.y);
					}
					// The slide is held from 60 px before a bar until the role has fully passed
					// it; for a bar 100 wide that is until ahead drops below -100 - WIDTH.
					bar |= thing.kind == MyPlayMap.BAR && ahead > -thing.box.width - MyRole.WIDTH && ahead < 60;
				}
				if (bar != sliding) {
					Vector2 p = centre("slide");
					if (bar) {
						GStage.getStage().touchDown((int) p.x, (int) p.y, 1, 0);
					} else {
						GStage.getStage().touchUp((int) p.x, (int) p.y, 1, 0);
					}
					sliding = bar;
				}
			}
			game.render();
		}
	}

	private void startRun(MyConstant.ModeType mode, int rank) {
		MyGamePlayData.modeType = mode;
		// Every fifth rank is a boss rank: 5 and 10 get bossMode, 3 gets GeneralMode. Both rank
		// ids are set so either mode finds the rank.
		MyGamePlayData.playMode = rank % 5 == 0 ? MyConstant.PlayMode.bossMode : MyConstant.PlayMode.GeneralMode;
		MyGamePlayData.generalModeRankID = rank;
		MyGamePlayData.infernoRankID = rank;
		GScreen.show(new MyRank());
	}

	@Test
	public void storyRunWonOpensTheNextRankAfterItsSettlement() {
		veteran(3);
		startRun(MyConstant.ModeType.GourdLegend, 3);
		int gold = MyData.gameData.getGold();
		playCarefully(60);
		assertTrue(screen().toString(), screen() instanceof MyRankSuccess);
		// One star for finishing and one for each of tasks 2 and 3 met, so finishNum is 1 to 3.
		assertEquals("a star for the run and one for each task met", 1 + (MySettlementData.isGourdLegendTask2finish() ? 1 : 0)
				+ (MySettlementData.isGourdLegendTask3finish() ? 1 : 0), MyGamePlayData.finishNum);
		tapOn("goOn");
		frames(1);
		assertEquals("MyOpenBox", screen().getClass().getSimpleName());
		Vector2 first = centre("box0"), second = centre("box1");
		tap((int) first.x, (int) first.y);
		tap((int) second.x, (int) second.y);
		// Both boxes are tapped, yet box1 must have no action running, so only the first tap opens
		// a box.
		assertFalse("one box is opened", find("box1").hasActions());
		GScreen.show(new com.sg.synefen.gameLogic.scene2.MyGourdLegendMap());
		assertEquals(1, MyData.gameData.getRankOpen()[3]);
		assertTrue(MyData.gameData.getGold() > gold);
		// Rank 3's stars are stored at index 2 and the next rank's opening at index 3, as both
		// arrays count from 0.
		assertEquals(MyGamePlayData.finishNum, MyData.gameData.getRankStar()[2]);
	}

	@Test
	public void withButtonsHiddenTheRunIsPlayedByTappingTheirPlaces() {
		veteran(3);
		toMainMenu();
		tapOn("sixhelp");
		tapOn("sixset");
		// button2 in settings hides the run buttons, checked by their alpha being 0; taps on their
		// places must still work.
		tapOn("button2");
		startRun(MyConstant.ModeType.GourdLegend, 3);
		assertEquals("slide not drawn", 0, find("slide").getColor().a, 0);
		assertEquals("jump not drawn", 0, find("jump").getColor().a, 0);
		playCarefully(60);
		assertTrue(screen().toString(), screen() instanceof MyRankSuccess);
	}

	@Test
	public void aCutDownRanksRunIsJudgedAgainstTheLoweredGoals() {
		veteran(3);
		MyData.gameData.setDiamond(100);
		GScreen.show(new MyGourdLegendTarget(3));
		frames(0.5f);
		tapOn("cutDown");
		startRun(MyConstant.ModeType.GourdLegend, 3);
		playCarefully(60);
		assertTrue(screen().toString(), screen() instanceof MyRankSuccess);
		// Cut down, the score goal 8680 is halved to 4340 and the 15-coin goal to 8, as 7.5 rounds
		// up.
		assertEquals("score 8680 halved", 4340, MySettlementData.getGourdLegendTask2Goal());
		assertEquals("15 coins in the air halved", 8, MySettlementData.getGourdLegendTask3Goal());
		assertEquals(MySettlementData.getScore() >= 4340, MySettlementData.isGourdLegendTask2finish());
	}

	/** Runs on without a touch until the run ends or the time is up. */
	private void runBlind(float seconds) {
		// Stops as soon as MyRank.fail is set, so the test sees the revive offer before it closes.
		for (float t = 0; t < seconds && screen() instanceof MyRank && MyRank.fail == null; t += 1 / 60f) {
			game.render();
		}
	}

	@Test
	public void storyRunLostGoesToItsFailScreenAndKeepsTheRankShut() {
		veteran(3);
		startRun(MyConstant.ModeType.GourdLegend, 3);
		runBlind(30);
		assertNotNull("death asks for a revive", MyRank.fail);
		assertNotNull(find("reBirth"));
		// The revive offer is left alone for 15 seconds until it gives way to the fail screen.
		frames(15);
		assertEquals("MyRankFail", screen().getClass().getSimpleName());
		assertEquals(0, MyGamePlayData.finishNum);
		GScreen.show(new com.sg.synefen.gameLogic.scene2.MyGourdLegendMap());
		// The lost run leaves rank 4's entry at index 3 shut.
		assertEquals(0, MyData.gameData.getRankOpen()[3]);
	}

	@Test
	public void aClosedReviveOfferCountsOnToTheFailScreen() {
		veteran(3);
		startRun(MyConstant.ModeType.GourdLegend, 3);
		runBlind(30);
		tapOn("reBirth");
		tapOn("close");
		frames(15);
		assertEquals("MyRankFail", screen().getClass().getSimpleName());
	}

	@Test
	public void aRestartIsServedOnce() {
		veteran(3);
		MyData.gameData.setDiamond(100);
		startRun(MyConstant.ModeType.GourdLegend, 3);
		runBlind(30);
		frames(15);
		tapOn("reBegin");
		assertTrue("the fail screen restarts the rank", screen() instanceof MyRank);
		playCarefully(60);
		// After the restarted run is won, the settlement, box and reward dialogs are passed to end
		// back on the story map.
		tapOn("goOn");
		tapOn("box0");
		tapOn("sure");
		frames(6);
		tapOn("close");
		assertEquals("MyGourdLegendMap", screen().getClass().getSimpleName());
	}

	@Test
	public void firstRanksReviveForFreeAndTheRunGoesOn() {
		veteran(2);
		// Rank 2 counts as an early rank, whose revive costs nothing.
		startRun(MyConstant.ModeType.GourdLegend, 2);
		runBlind(30);
		float at = MyRank.playMap.getRunOverX();
		tapOn("reBirth");
		assertEquals(1, MyGamePlayData.reBirth);
		frames(1);
		assertTrue(screen() instanceof MyRank);
		// The run goes on after the revive: the distance run grows past where the role died.
		assertTrue(MyRank.playMap.getRunOverX() > at);
	}

	@Test
	public void endlessRunEndsInItsSettlementAndKeepsTheBestDistance() {
		veteran(4);
		MyGamePlayData.playMode = MyConstant.PlayMode.GeneralMode;
		MyGamePlayData.modeType = MyConstant.ModeType.endLess;
		GScreen.show(new MyRank());
		playCarefully(20);
		assertTrue(screen() instanceof MyRank);
		int distance = MyGamePlayData.distance;
		// 20 seconds of careful play must cover more than 500 of distance before the role is left
		// to die.
		assertTrue(distance > 500);
		runBlind(30);
		frames(15);
		assertEquals("MyEndLessSettlement", screen().getClass().getSimpleName());
		GScreen.show(new com.sg.synefen.gameLogic.scene2.MyMainMenu());
		// The main menu is shown to read the best distance, which must be at least the distance of
		// this run.
		assertTrue(MyData.medalData.getMaxDistance() >= distance);
	}

	@Test
	public void infernoRankIsJudgedByItsThreeTasks() {
		veteran(4);
		startRun(MyConstant.ModeType.inferno, 1);
		playCarefully(60);
		assertEquals("MyInfernoSuccess", screen().getClass().getSimpleName());
		assertTrue("the distance task is met at the end", MyGamePlayData.finishNum >= 1);
	}

	/** Takes away what the map laid out ahead, for a rule to be tried alone. */
	private static void clear(MyPlayMap map) {
		// The things are copied into an array first, since remove changes the list being walked.
		for (MyPlayMap.Thing thing : map.getThings().toArray(MyPlayMap.Thing.class)) {
			map.remove(thing);
		}
	}

	@Test
	public void infernoRunLostGoesToItsFailScreenWhereAPassOpensTheNextRank() {
		veteran(1);
		MyData.gameData.setDiamond(100);
		startRun(MyConstant.ModeType.inferno, 1);
		runBlind(30);
		assertNotNull(MyRank.fail);
		frames(15);
		assertEquals("MyInfernoRankFail", screen().getClass().getSimpleName());
		// 244, 408 is the place of the fail screen's pass button, which leads to the success
		// screen.
		tap(244, 408);
		frames(1);
		assertEquals("MyInfernoSuccess", screen().getClass().getSimpleName());
		tapOn("goOn");
		// The pass opens inferno stage 2 at index 1 and gives stage 1, at index 0, one star.
		assertEquals(1, MyData.gameData.getInfernoOpen()[1]);
		assertEquals(1, MyData.gameData.getInfernoStar()[0]);
	}

	@Test
	public void wishesShapeTheRun() {
		veteran(3);
		// Wish 0 is the shield wish; a second run without setting it again must start without a
		// shield.
		MyGamePlayData.gourdLegendWishId = 0;
		startRun(MyConstant.ModeType.GourdLegend, 3);
		assertTrue("the shield wish starts with a shield", MyRank.gameItem.shield);
		startRun(MyConstant.ModeType.GourdLegend, 3);
		assertFalse("a wish serves one run", MyRank.gameItem.shield);
		MyGamePlayData.gourdLegendWishId = 3;
		startRun(MyConstant.ModeType.GourdLegend, 3);
		MyPlayMap map = MyRank.playMap;
		clear(map);
		// A block 80 px ahead, 60 above the ground line, would stop the role if the gold wish did
		// not turn it to gold.
		map.add(MyPlayMap.BLOCK, "054", map.getRunOverX() + MyRole.X + 80, MyRole.GROUND - 60);
		frames(0.5f);
		assertNull("the gold wish turns the block into gold", MyRank.fail);
		MyGamePlayData.gourdLegendWishId = 18;
		startRun(MyConstant.ModeType.GourdLegend, 3);
		frames(0.5f);
		assertTrue("the open-fly wish rushes from the start", MyRank.gameItem.rushing());
	}

	@Test
	public void theRunsRules() {
		veteran(3);
		startRun(MyConstant.ModeType.GourdLegend, 3);
		// The shield count is set in the record, and tapping the shield button must spend it to 0.
		MyData.gameData.setItem_shield(1);
		tapOn("shield");
		assertEquals("the item is spent from the record", 0, MyData.gameData.getItem_shield());
		assertTrue(MyRank.gameItem.shield);
		MyPlayMap map = MyRank.playMap;
		clear(map);
		// Each case clears the map and measures from the current distance run, because the map
		// keeps moving between cases.
		float x = map.getRunOverX() + MyRole.X + 80;
		map.add(MyPlayMap.BLOCK, "054", x, MyRole.GROUND - 60);
		frames(0.5f);
		assertFalse("the shield took the hit", MyRank.gameItem.shield);
		assertNull(MyRank.fail);
		clear(map);
		x = map.getRunOverX() + MyRole.X + 80;
		// The bar sits SLIDE_CLEARANCE + 70 above the ground line, low enough to hit a standing
		// role but not a sliding one.
		map.add(MyPlayMap.BAR, "056", x, MyRole.GROUND - MyRole.SLIDE_CLEARANCE - 70);
		Vector2 slide = centre("slide");
		GStage.getStage().touchDown((int) slide.x, (int) slide.y, 1, 0);
		frames(0.6f);
		GStage.getStage().touchUp((int) slide.x, (int) slide.y, 1, 0);
		assertNull("sliding passes under the bar", MyRank.fail);
		clear(map);
		x = map.getRunOverX() + MyRole.X + 60;
		// The block is placed at 60 px, closer than the others, and the jump starts at once.
		map.add(MyPlayMap.BLOCK, "054", x, MyRole.GROUND - 60);
		tapOn("jump");
		frames(0.6f);
		assertNull("a jump clears the block", MyRank.fail);
		clear(map);
		x = map.getRunOverX() + MyRole.X + 80;
		map.add(MyPlayMap.BAR, "056", x, MyRole.GROUND - MyRole.SLIDE_CLEARANCE - 70);
		frames(0.6f);
		// The same bar as in the slide case, but with no slide held, must end in a fail.
		assertNotNull("standing runs into the bar", MyRank.fail);
	}

	/** Runs until the map has run to x or the time is up. */
	private void runTo(float x) {
		// Capped at 60 seconds of frames, so a stuck run ends the loop instead of hanging.
		for (float t = 0; t < 60 && MyRank.playMap.getRunOverX() < x; t += 1 / 60f) {
			game.render();
		}
	}

	@Test
	public void teachingRunShowsEachStepAndFinishesTraining() {
		toMainMenu();
		tapOn("3");
		tapOn("sure");
		tapOn("sure");
		tapOn("lingqu");
		tap(648, 128);
		frames(3);
		assertTrue(screen() instanceof MyRank);
		assertEquals(MyConstant.ModeType.teach, MyGamePlayData.modeType);
		frames(0.5f);
		// The first teaching step holds the run at distance 0 until the screen is tapped.
		assertEquals("the first step waits for a tap", 0, MyRank.playMap.getRunOverX(), 0);
		tap(424, 240);
		runTo(1534);
		float at = MyRank.playMap.getRunOverX();
		frames(0.5f);
		// At 1534 the slide step stops the run; half a second later the distance has not moved.
		assertEquals("the slide step waits", at, MyRank.playMap.getRunOverX(), 0);
		// 85, 425 is the slide button's place in the teaching run.
		GStage.getStage().touchDown(85, 425, 0, 0);
		frames(1);
		assertTrue(MyGamePlayData.role.isSliding());
		GStage.getStage().touchUp(85, 425, 0, 0);
		// The jump steps come at distances 2565, 3773 and 3900; a tap at 760, 425, the jump
		// button's place, must lift the role off the ground each time.
		for (float step : new float[] { 2565, 3773, 3900 }) {
			runTo(step);
			frames(0.2f);
			tap(760, 425);
			assertFalse("the jump step jumps", MyGamePlayData.role.onGround());
		}
		runTo(9200);
		frames(0.5f);
		tapOn("actor2");
		frames(0.5f);
		assertTrue(screen() instanceof com.sg.synefen.gameLogic.scene2.MyMainMenu);
		// Ending the teaching run marks the training medal as done, with the value 1.
		assertEquals(1, MyData.medalData.getFirstTraining());
	}
}
