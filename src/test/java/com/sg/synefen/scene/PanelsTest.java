/*
 * Tests for the main menu panels of a returning player: main quest, gold and diamond shop, roles
 * and their skills, and pet draws. Balances are set through money(), which saves them and
 * restarts, so each test starts from a known amount; most tests restart again at the end to check
 * the change was saved. Purchases through the platform are checked only by the request logged in
 * asked and by an unchanged balance.
 */
package com.sg.synefen.scene;

import static org.junit.Assert.*;

import org.junit.Test;

import com.sg.synefen.GameTest;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.gameLogic.data.MyCharacter;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.scene2.MyCharacterChoice;
import com.sg.synefen.gameLogic.scene.group.MyMenuBar;

/** The main menu's panels and the screens it leads to, played as a returning player would. */
public class PanelsTest extends GameTest {

	/**
	 * Gold has only an adding setter here, so the difference is added: from 2000 to 30000 it adds
	 * 28000. The record is written before start() so the restarted game loads both balances.
	 */
	private void money(int gold, int diamond) {
		MyData.gameData.addGold(gold - MyData.gameData.getGold());
		MyData.gameData.setDiamond(diamond);
		GRecord.writeRecord(0, MyData.gameData);
		start();
	}

	@Test
	public void finishedMainQuestShowsItsDotAndPaysOnce() {
		veteran(2);
		toMainMenu();
		// The red dot must be on the stage and visible before the quest is claimed.
		assertTrue("the red dot on the mission button", MyMenuBar.pointImage.getStage() != null && MyMenuBar.pointImage.isVisible());
		tapOn("mission");
		tapOn("getButton");
		assertTrue("the hint names the reward kind", texts().contains("金币x500,防护盾x1"));
		// The veteran's 2000 gold plus the 500 named in the hint gives 2500.
		assertEquals(2500, MyData.gameData.getGold());
		assertEquals(2, MyData.gameData.getMainQuestId());
		assertFalse(MyMenuBar.pointImage.isVisible());
		start();
		assertEquals(2, MyData.gameData.getMainQuestId());
	}

	@Test
	public void shopTradesDiamondsForGold() {
		veteran(1);
		money(2000, 20);
		toMainMenu();
		tapOn("addgold");
		tapOn("buy2");
		// 20 diamonds become 5 and 2000 gold becomes 7000: buy2 trades 15 diamonds for 5000 gold.
		assertEquals(7000, MyData.gameData.getGold());
		assertEquals(5, MyData.gameData.getDiamond());
		// Only 5 diamonds are left, fewer than the 15 buy2 costs, so the second tap must change
		// nothing.
		tapOn("buy2");
		assertEquals("too few diamonds buy nothing", 7000, MyData.gameData.getGold());
		start();
		assertEquals(7000, MyData.gameData.getGold());
	}

	@Test
	public void aDiamondPackEndsUnpaid() {
		veteran(1);
		toMainMenu();
		int diamond = MyData.gameData.getDiamond();
		tapOn("adddiamond");
		// The drag moves the pack list left so buy4 is on screen.
		drag(700, 200, 300, 200);
		tapOn("buy4");
		tapOn("buy");
		assertTrue(asked.toString(), asked.get(0).startsWith("send"));
		assertTrue(texts().contains("购买失败"));
		assertEquals(diamond, MyData.gameData.getDiamond());
	}

	@Test
	public void roleBoughtWithGoldStaysOwned() {
		veteran(2);
		money(30000, 0);
		toMainMenu();
		tapOn("role");
		tapOn("leftButton");
		frames(2);
		tapOn("advance");
		assertTrue(MyData.gameData.getRolePurchased()[1]);
		// 30000 - 10000 means role 1 cost 20000 gold.
		assertEquals(10000, MyData.gameData.getGold());
		start();
		assertTrue(MyData.gameData.getRolePurchased()[1]);
		assertEquals(10000, MyData.gameData.getGold());
	}

	@Test
	public void everySkillIconOfEveryRoleOpensItsDescription() {
		veteran(2);
		toMainMenu();
		tapOn("role");
		java.util.Set<Integer> seen = new java.util.HashSet<Integer>();
		for (int turn = 0; turn < 5; turn++) {
			int role = MyCharacterChoice.roleid;
			// Five arrow presses must show five different roles; a repeated id fails at once.
			assertTrue("each arrow press brings the next role", seen.add(role));
			int[] skills = MyCharacter.getCharacter(role, 1, 0, true).getSkill3();
			// The skill icons from index 2 on are tapped; they sit in two columns 50 px apart,
			// starting at 337, 80, and 20 is added to hit inside each icon. For i = 3 the tap is
			// at 407, 150.
			for (int i = 2; i < skills.length; i++) {
				tap(337 + i % 2 * 50 + 20, 80 + i / 2 * 50 + 20);
				// The description text is matched with the trailing separator that the panel shows
				// after it.
				assertTrue(texts().contains(MyData.roleSkillData.get(skills[i]).getInfo() + "|"));
				tapOn("skillOk");
			}
			tapOn("rightButton");
			frames(2);
		}
	}

	@Test
	public void theTutorialsFreeDrawLeavesNoDrawButtonOnceThePoolIsOwned() {
		veteran(2);
		// Clearing the tutorial's pet flag in slot 2 makes the pet panel offer its free draw
		// again.
		MyData.teach.setPet(false);
		GRecord.writeRecord(2, MyData.teach);
		int[] pool = { 14, 0, 12, 3, 17, 5, 1, 10, 2, 6, 16, 7, 19, 9, 13, 20, 4, 18, 8, 11 };
		for (int id : pool) {
			// The pets are added before money(), which writes the record, so they are saved and
			// loaded together with the gold.
			MyData.gameData.addPet(id);
		}
		money(5000, 0);
		toMainMenu();
		tapOn("pet");
		tapOn("buy1");
		frames(3);
		tapOn("buyYes");
		assertEquals("the free draw costs nothing", 5000, MyData.gameData.getGold());
		// With every id in the pool owned, the draw button buy1 is gone after the free draw.
		assertNull("no draw is left in the owned pool", find("buy1"));
	}

	@Test
	public void petDrawnWithDiamondsJoinsThePlayer() {
		veteran(2);
		money(2000, 60);
		toMainMenu();
		tapOn("pet");
		tapOn("buy3");
		frames(3);
		tapOn("buyYes");
		// 60 - 50 = 10, so the buy3 draw cost 50 diamonds.
		assertEquals(10, MyData.gameData.getDiamond());
		assertEquals(1, MyData.gameData.getPetHave().size());
		// The drawn pet, the only one owned, becomes the selected pet.
		assertEquals((int) MyData.gameData.getPetHave().get(0), MyData.gameData.getPetSelectId());
		start();
		assertEquals(1, MyData.gameData.getPetHave().size());
	}
}
