/*
 * Checks the game data after a load with no save folder. It covers the shipped tables' sizes and
 * their links to images and to each other, the copies the pet table hands out, and a new player's
 * defaults. It also covers records read back after a reload, medal progress, character growth,
 * power refill and task counters.
 */
package com.sg.synefen.gameLogic.data;

import static org.junit.Assert.*;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.sg.synefen.GdxTest;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GSecretUtil;
import com.sg.synefen.gameLogic.assets.MyAssetsTools;
import com.sg.synefen.gameLogic.data.MyJudgeTask.generalModeTaskType;
import com.sg.synefen.gameLogic.data.MyJudgeTask.infernoTaskType;

public class DataTest extends GdxTest {

	@Before
	public void firstStart() {
		Gdx.files.local("save").deleteDirectory();
		// Each test starts from a fresh load with no saved records, so the defaults come from the
		// tables alone.
		MyData.load();
	}

	@Test
	public void shippedTablesLoadAndHoldTogether() {
		// Each table has thirty entries, the same as the 1 to 30 rank range the drop ranks are
		// held to below.
		assertEquals(30, MyData.generalModeTaskData.size());
		assertEquals(30, MyData.infernoTaskTaskData.size());
		assertEquals(30, MyData.generalModeMapPlace.size());
		assertEquals(30, MyData.infernoMapPlace.size());
		assertEquals(30, MyData.plotData.size());
		assertEquals(27, MyOpenWish.openWish.size());
		assertTrue(MyPet.petData.containsKey(18));
		assertEquals("the VIP pack's pet is the 5-star fox its hint names", "jiuweihu 5", MyPet.getPet(30).getName() + " " + MyPet.getPet(30).getStar());
		// Quest ids are keys counted from 1, so a gap would leave some id up to the size with no
		// entry.
		for (int id = 1; id <= MyData.MainQuestData.size(); id++) {
			assertNotNull("quests run from 1 without a gap", MyData.MainQuestData.get(id));
		}
		for (MyData.MapPlace place : MyData.generalModeMapPlace) {
			assertNotNull(MyAssetsTools.getRegion("public" + place.getImgName() + ".png"));
		}
		for (MyData.roleSkill skill : MyData.roleSkillData) {
			assertNotNull(MyAssetsTools.getRegion(skill.getImgName() + "a.png"));
			assertNotNull(MyAssetsTools.getRegion(skill.getImgName() + "b.png"));
			assertNotNull(MyAssetsTools.getRegion(skill.getImgName1() + ".png"));
		}
		for (int role = 0; role < 5; role++) {
			MyCharacter c = MyCharacter.getCharacter(role, 1, 3, true);
			// Every list must be a prefix of getSkill3, so the fullest list starts with each
			// earlier level's skills in the same order. A list longer than getSkill3 would run out
			// of bounds.
			int[][] lists = { c.getSkill0(), c.getSkill1(), c.getSkill2(), c.getSkill3() };
			for (int level = 0; level < 4; level++) {
				for (int i = 0; i < lists[level].length; i++) {
					assertEquals("each advance level's skills begin with the last one's", c.getSkill3()[i], lists[level][i]);
				}
			}
			for (byte rank : MyData.dropRankID.get(role)) {
				assertTrue(rank >= 1 && rank <= 30);
			}
		}
		for (MyOpenWish.WishData wish : MyOpenWish.openWish.values()) {
			assertNotNull(MyAssetsTools.getRegion(wish.getImgName()));
		}
		// Every percent from 0 to 1004 must fall in exactly one reward's range. A count of 0 means
		// a hole, and 2 means an overlap.
		for (int percent = 0; percent <= 1004; percent++) {
			int hits = 0;
			for (MyData.Lottery l : MyData.lotteryData.values()) {
				hits += percent >= l.getPercentMin() && percent <= l.getPercentMax() ? 1 : 0;
			}
			assertEquals("one box reward for " + percent, 1, hits);
		}
		for (int roll = 0; roll <= 1020; roll++) {
			int types = 0;
			for (int t = 1; t <= 7; t++) {
				MyData.LuckType type = MyData.luckData.get(t);
				// Types are counted only for rolls up to 1000, and there exactly one type must
				// match.
				types += roll <= 1000 && roll >= type.percentMin && roll <= type.percentMax ? 1 : 0;
				int rewards = 0;
				for (MyData.Luck luck : type.luck) {
					rewards += roll >= luck.chanceMin && roll <= luck.chanceMax ? 1 : 0;
				}
				// Each type's rewards must cover every roll exactly once. Types 1 to 6 may leave
				// rolls above 1000 uncovered, but type 7 must cover up to 1020.
				assertTrue("treasure table " + t + " covers " + roll, rewards == 1 || (t < 7 && roll > 1000));
			}
			assertTrue(roll > 1000 || types == 1);
		}
	}

	@Test
	public void petTableHandsOutCopies() {
		MyPet pet = MyPet.getPet(18);
		pet.setMagnetTime(99);
		pet.setLv((byte) 5);
		// A change to one copy does not reach the next one, which still has a different magnet
		// time and level 0.
		assertNotEquals(99, MyPet.getPet(18).getMagnetTime(), 0);
		assertEquals(0, MyPet.getPet(18).getLv());
		// An unknown id gives null.
		assertNull(MyPet.getPet(-1));
	}

	@Test
	public void newPlayerOwnsTheFirstRoleAndTheFirstRanks() {
		MyGameData data = MyData.gameData;
		// A new player owns only role 0, has no mount or pet selected (-1), has the first normal
		// and inferno ranks open, and has full power.
		assertArrayEquals(new boolean[] { true, false, false, false, false }, data.getRolePurchased());
		assertEquals(0, data.getRoleSelectId());
		assertEquals(-1, data.getMountSelectId());
		assertEquals(-1, data.getPetSelectId());
		assertEquals(1, data.getRankOpen()[0]);
		assertEquals(0, data.getRankOpen()[1]);
		assertEquals(1, data.getInfernoOpen()[0]);
		assertEquals(MyData.MAX_POWER, data.getPower());
		assertTrue(data.isMusic() && data.isSound());
		// Medal 0's flag starts at 1 and the first training at 0. Saving medal 0 with 1, as
		// recordsSurviveARestart does, flips both.
		assertEquals(1, MyData.medalData.getMedalGet()[0]);
		assertEquals(0, MyData.medalData.getFirstTraining());
		assertFalse(MyData.teach.isPlayGame());
	}

	@Test
	public void recordsSurviveARestart() throws Exception {
		// The reload shows 1500 after taking 500 away, so a new player starts with 2000 gold.
		MyData.gameData.addGold(-500);
		MyData.gameData.addPet(30);
		MyData.gameData.setPlayerName("ZhangMing");
		MyData.gameData.getRolePurchased()[3] = true;
		MyData.gameData.getRankStar()[4] = 3;
		MyData.gameData.getInfernoBXopen()[2] = true;
		MyData.gameData.setSound(false);
		GSecretUtil.setGiftGet(7);
		GRecord.writeRecord(0, MyData.gameData);
		MyData.medalData.saveMedalData(0, 1);
		MyData.teach.setXslb(true);
		GRecord.writeRecord(2, MyData.teach);

		// The in-memory gift flags are read over from a stream of zero bytes before the reload.
		// That way isGiftGet(7) below depends on what MyData.load restores.
		GSecretUtil.readGiftGet(new java.io.DataInputStream(new java.io.ByteArrayInputStream(new byte[200])));
		MyData.load();
		MyGameData data = MyData.gameData;
		assertEquals(1500, data.getGold());
		assertEquals(30, (int) data.getPetHave().get(0));
		assertEquals("ZhangMing", data.getPlayerName());
		assertTrue(data.getRolePurchased()[3]);
		assertEquals(3, data.getRankStar()[4]);
		assertTrue(data.getInfernoBXopen()[2]);
		assertFalse(data.isSound());
		assertTrue(GSecretUtil.isGiftGet(7));
		assertEquals(1, MyData.medalData.getFirstTraining());
		assertEquals(0, MyData.medalData.getMedalGet()[0]);
		assertTrue(MyData.teach.isXslb());
	}

	@Test
	public void medalsCountTowardsTheirTargetByKind() {
		MyMedalData medals = MyData.medalData;
		Map<String, Integer> index = new java.util.HashMap<String, Integer>();
		for (int i = 0; i < MyMedalData.achievementData.size(); i++) {
			index.put(MyMedalData.achievementData.get(i).getName(), i);
		}
		int streak = index.get("坚持不懈");
		for (int day = 0; day < 6; day++) {
			medals.saveMedalData(streak, 1);
		}
		// Six saves give 85 percent, which is what six of seven rounds down to.
		assertEquals("85", medals.checkMedalProgress(MyMedalData.achievementData.get(streak)));
		medals.setTotalLand(0);
		// With the total landing count set to 0, one more save sets the flag to 1.
		medals.saveMedalData(streak, 1);
		assertEquals(1, medals.getMedalGet()[streak]);
		int rank = index.get("故事榜前十");
		medals.saveMedalData(rank, 40);
		medals.saveMedalData(rank, 80);
		// The lower rank is kept, so 80 after 40 leaves 40. The flag then reads 1 until a rank of
		// 8 turns it to 0.
		assertEquals(40, medals.getRankingRank());
		assertEquals(1, medals.getMedalGet()[rank]);
		medals.saveMedalData(rank, 8);
		assertEquals(0, medals.getMedalGet()[rank]);
		int roles = index.get("兄弟齐心");
		medals.saveMedalData(roles, 1);
		// Owning one role gives 50 percent. Buying role 2 makes two, and the next save turns the
		// flag to 0.
		assertEquals("50", medals.checkMedalProgress(MyMedalData.achievementData.get(roles)));
		MyData.gameData.getRolePurchased()[2] = true;
		medals.saveMedalData(roles, 1);
		assertEquals(0, medals.getMedalGet()[roles]);
		medals.getMedalGet()[roles] = 2;
		medals.saveMedalData(roles, 1);
		assertEquals("a claimed medal stays claimed", 2, medals.getMedalGet()[roles]);
		medals.saveMedalData(index.get("幸运之星"), 0);
		// Saving 0 for this medal leaves its flag at 0.
		assertEquals(0, medals.getMedalGet()[index.get("幸运之星")]);
	}

	@Test
	public void charactersGrowWithLevelAndAdvance() {
		MyCharacter first = MyCharacter.getCharacter(1, 1, 0, true);
		MyCharacter later = MyCharacter.getCharacter(1, 11, 2, true);
		assertTrue(later.getMagnetTime() > first.getMagnetTime());
		// The cost grows by 100 per level, so level 11 costs ten steps of 100 more than level 1.
		assertEquals(first.getUpCost() + 10 * 100, later.getUpCost());
		assertEquals(0, first.getCoinPercentEquip());
		assertEquals(10, later.getCoinPercentEquip());
		assertEquals(MyConstant.Money.Gold, first.getBuyCostType());
		assertEquals(MyConstant.Money.Diamond, MyCharacter.getCharacter(4, 1, 0, true).getBuyCostType());
		// Role 2, with false as the last argument, has a first skill list of one entry (1 + 2 =
		// 3).
		assertEquals(3, MyCharacter.getCharacter(2, 1, 0, false).getSkill0().length + 2);
	}

	@Test
	public void powerRefillsOnePointATimeUpToTheCap() {
		MyData.gameData.setPower(8);
		MyData.runTime = MyData.POWER_TIME;
		// runTime counts down from POWER_TIME, so running one unit short of it adds nothing.
		MyData.runPower(MyData.POWER_TIME - 1);
		assertEquals(8, MyData.gameData.getPower());
		// Two more units pass zero by 1. One point is added, and the timer restarts with the
		// overshoot taken off, which leaves POWER_TIME - 1.
		MyData.runPower(2);
		assertEquals(9, MyData.gameData.getPower());
		assertEquals(MyData.POWER_TIME - 1, MyData.runTime, 0.01);
		// Three more periods reach the cap from 9, and further periods never go past it.
		MyData.runPower(MyData.POWER_TIME * 3);
		assertEquals(MyData.MAX_POWER, MyData.gameData.getPower());
		MyData.runPower(MyData.POWER_TIME * 3);
		assertEquals(MyData.MAX_POWER, MyData.gameData.getPower());
	}

	@Test
	public void taskCountersAddOrKeepTheLatestAsTheirTypeSays() {
		MyJudgeTask judge = new MyJudgeTask();
		// hulu adds up: 20 + 15 = 35, enough for a target of 35 but not 36.
		judge.setNum(generalModeTaskType.hulu, 20);
		judge.setNum(generalModeTaskType.hulu, 15);
		assertTrue(judge.isFinished(generalModeTaskType.hulu, 35));
		assertFalse(judge.isFinished(generalModeTaskType.hulu, 36));
		// leiJiChongCi keeps only the latest value, so 3 then 1 leaves 1.
		judge.setNum(generalModeTaskType.leiJiChongCi, 3);
		judge.setNum(generalModeTaskType.leiJiChongCi, 1);
		assertEquals(1, judge.getNum(generalModeTaskType.leiJiChongCi));
		judge.setNum(generalModeTaskType.jinBiShaoYu, 49);
		assertTrue("fewer coins than the cap is a finished task", judge.isFinished(generalModeTaskType.jinBiShaoYu, 50));
		// jinBiShaoYu adds up: 49 + 1 = 50 is no longer fewer than 50, so the task is not
		// finished.
		judge.setNum(generalModeTaskType.jinBiShaoYu, 1);
		assertFalse(judge.isFinished(generalModeTaskType.jinBiShaoYu, 50));
		// juli keeps the latest value, 500, which is short of 800. tongbi adds up: 60 + 60 = 120.
		judge.setNum(infernoTaskType.juli, 800);
		judge.setNum(infernoTaskType.juli, 500);
		judge.setNum(infernoTaskType.tongbi, 60);
		judge.setNum(infernoTaskType.tongbi, 60);
		assertFalse(judge.isFinished(infernoTaskType.juli, 800));
		assertTrue(judge.isFinished(infernoTaskType.tongbi, 120));
		// exchange and its two inverses must map every type back to itself.
		for (infernoTaskType type : infernoTaskType.values()) {
			assertSame(type, MyJudgeTask.exchangeInferno(MyJudgeTask.exchange(type)));
		}
		for (generalModeTaskType type : generalModeTaskType.values()) {
			assertSame(type, MyJudgeTask.exchangeModeTask(MyJudgeTask.exchange(type)));
		}
	}
}
