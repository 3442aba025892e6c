/*
 * Tests for the screens between the main menu and a run: the story map, rank target and ready
 * screens, the endless ready screen and the inferno map with its story pages and chests. Each test
 * taps through the GameTest helpers and checks the screen type, the static MyGamePlayData choices
 * and the saved game data. onPlace walks the whole stage tree to find a number sprite by value and
 * position.
 */
package com.sg.synefen.scene;

import static org.junit.Assert.*;

import org.junit.Test;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.sg.synefen.GameTest;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.data.MyConstant;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.playScene.MyRankCg;
import com.sg.synefen.gameLogic.scene.group.MyItemBuy;
import com.sg.synefen.gameLogic.scene2.MyEndLessReady;
import com.sg.synefen.gameLogic.scene2.MyGourdLegendMap;
import com.sg.synefen.gameLogic.scene2.MyGourdLegendReady;
import com.sg.synefen.gameLogic.scene2.MyGourdLegendTarget;
import com.sg.synefen.gameLogic.scene2.MyInfernoMap;
import com.sg.synefen.gameLogic.scene2.MyInfernoReady;

/** The screens before a run: each mode's map, target and ready screen, up to the run's start. */
public class ModesTest extends GameTest {

	@Test
	public void storyModeLeadsFromTheMapToTheRunAndSpendsPower() {
		veteran(2);
		toMainMenu();
		tapOn("story");
		tapOn("courage");
		assertTrue(screen() instanceof MyGourdLegendMap);
		tapOn("1");
		assertTrue(screen() instanceof MyGourdLegendTarget);
		// With veteran(2), tapping the map's button 1 sets generalModeRankID to 2.
		assertEquals(2, MyGamePlayData.generalModeRankID);
		tapOn("begin");
		assertTrue(screen() instanceof MyGourdLegendReady);
		assertNotNull("the item shop of the ready screen", findType(MyItemBuy.class));
		int power = MyData.gameData.getPower();
		tapOn("begin");
		// 2.5 seconds of frames let the ready screen hand over to MyRankCg before power and mode
		// are checked.
		frames(2.5f);
		// Starting the run costs exactly one power point.
		assertEquals(power - 1, MyData.gameData.getPower());
		assertEquals(MyConstant.ModeType.GourdLegend, MyGamePlayData.modeType);
		assertTrue(screen() instanceof MyRankCg);
	}

	@Test
	public void lockedRankHasNoButton() {
		veteran(2);
		toMainMenu();
		tapOn("story");
		tapOn("courage");
		assertNotNull(find("1"));
		// veteran(2) shows button 1 and no button 2, so a locked rank gets no actor at all.
		assertNull(find("2"));
	}

	@Test
	public void endlessModeReadiesFromTheActivityCentre() {
		veteran(4);
		toMainMenu();
		tapOn("activity");
		tapOn("goRushCharges");
		assertTrue(screen() instanceof MyEndLessReady);
		// Entering from goRushCharges sets the endless play mode before begin is tapped.
		assertEquals(MyConstant.PlayMode.EndlessBill, MyGamePlayData.playMode);
		tapOn("begin");
		frames(2.5f);
		assertTrue(screen() instanceof MyRankCg);
	}

	@Test
	public void infernoRankTellsItsStoryOnceThenReadies() {
		veteran(6);
		toMainMenu();
		tapOn("story");
		tapOn("purgatory");
		assertTrue(screen() instanceof MyInfernoMap);
		// Stage number 8 must be drawn at or right of the x of map place index 7, as the places
		// are counted from 0.
		assertTrue("a locked stage's number sits on its place", onPlace(8, MyData.infernoMapPlace.get(7).getX()));
		tapOn("5");
		// Tapping stage 5 first shows plot 5, whose first element's text must be on screen.
		assertTrue(texts().contains(MyData.plotData.get(5).plotElement[0].font));
		// One tap per plot element, with 0.2 seconds of frames each, is needed to reach the ready
		// screen.
		for (int i = 0; i < MyData.plotData.get(5).plotElement.length; i++) {
			tap(424, 240);
			frames(0.2f);
		}
		assertTrue(screen() instanceof MyInfernoReady);
		// Stage button 5 leads to infernoRankID 6 and marks juqing[5] as seen, which is why the
		// second tap skips the story.
		assertEquals(6, MyGamePlayData.infernoRankID);
		assertTrue(MyGamePlayData.juqing[5]);
		tapOn("back");
		tapOn("5");
		assertTrue("no story the second time", screen() instanceof MyInfernoReady);
	}

	/** Whether a number sprite showing num lies right of x, on the map. */
	private static boolean onPlace(int num, int x) {
		// Searches breadth first from the stage root, queuing the children of every Group, and
		// returns true on the first number sprite with the value num and x at or beyond the given
		// x; false after the whole tree is searched.
		java.util.ArrayDeque<Actor> actors = new java.util.ArrayDeque<Actor>();
		actors.add(GStage.getStage().getRoot());
		while (!actors.isEmpty()) {
			Actor actor = actors.poll();
			if (actor instanceof GNumSprite && ((GNumSprite) actor).getNum() == num && actor.getX() >= x) {
				return true;
			}
			if (actor instanceof Group) {
				actors.addAll(java.util.Arrays.asList(((Group) actor).getChildren().toArray()));
			}
		}
		return false;
	}

	@Test
	public void infernoChestOpensOnceForEnoughStars() {
		veteran(6);
		// Three stars on each of the first ten inferno stages, 30 in all, are written to slot 0
		// and reloaded by start().
		for (int i = 0; i < 10; i++) {
			MyData.gameData.getInfernoStar()[i] = 3;
		}
		com.sg.synefen.core.util.GRecord.writeRecord(0, MyData.gameData);
		start();
		toMainMenu();
		tapOn("story");
		tapOn("purgatory");
		// The drag scrolls the map so that chest bx0 is on screen and can be tapped.
		drag(300, 240, 700, 240);
		tapOn("bx0");
		assertEquals("MyInfernoBXopen", screen().getClass().getSimpleName());
		// 424, 410 is the open button's place on the chest screen; after half a second the map is
		// back.
		tap(424, 410);
		frames(0.5f);
		assertTrue(MyData.gameData.getInfernoBXopen()[0]);
		assertTrue(screen() instanceof MyInfernoMap);
		start();
		// The open chest is still marked after a restart, so it cannot be opened twice.
		assertTrue(MyData.gameData.getInfernoBXopen()[0]);
	}
}
