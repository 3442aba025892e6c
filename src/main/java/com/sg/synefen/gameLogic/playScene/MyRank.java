package com.sg.synefen.gameLogic.playScene;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.sg.synefen.core.util.GAssetsManager;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.assets.MyAssets;
import com.sg.synefen.gameLogic.data.MyCharacter;
import com.sg.synefen.gameLogic.data.MyConstant.ModeType;
import com.sg.synefen.gameLogic.data.MyConstant.PlayMode;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGameData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.data.MyJudgeTask;
import com.sg.synefen.gameLogic.data.MyJudgeTask.generalModeTaskType;
import com.sg.synefen.gameLogic.data.MyJudgeTask.infernoTaskType;
import com.sg.synefen.gameLogic.data.MyOpenWish;
import com.sg.synefen.gameLogic.data.MyPet;
import com.sg.synefen.gameLogic.scene.group.MyTeach;
import com.sg.synefen.gameLogic.scene.group.MyUItools;
import com.sg.synefen.gameLogic.scene2.MyMainMenu;

/**
 * The run: the role runs on by itself over the map of the rank being played, collects coins and
 * gourds, stamps on monsters, and must jump over blocks and slide under bars. A story rank is won
 * at its length and its task judged; an inferno rank is won at INFERNO_LENGTH with its three
 * tasks judged; the endless run lasts until death; the teaching run follows MyTeach. Death opens
 * MyFail (revive, or the mode's fail screen).
 */
public class MyRank extends GScreen {
	/** The bosses of the story and inferno maps, by their animation and atlas names. */
	public static final String[] bossName = { "yezhu", "hama", "wugong", "xueguai", "shejing_b", "xiezidawang_b" };
	/** Map pixels run in a second, ten to the metre. */
	public static final float SPEED = 300, PIXELS_PER_METRE = 10;
	public static final int INFERNO_LENGTH = 1000, DISTANCE_SCORE = 15, COIN_SCORE = 10, GOURD_SCORE = 100, MONSTER_SCORE = 200,
			CHANGED_GOLD = 5;
	/** The teaching run's things: kind and map x, met where MyTeach points at them. */
	private static final float[][] TEACH = { { MyPlayMap.BAR, 1534 + 260 }, { MyPlayMap.BLOCK, 2565 + 270 },
			{ MyPlayMap.BLOCK, 3773 + 270 }, { MyPlayMap.BLOCK, 3900 + 330 } };
	public static MyFail fail;
	public static MyRankUI rankUI;
	public static MyPlayMap playMap;
	public static MyGameItem gameItem;
	public static MyData.GeneralModeTask generalModeTask;
	public static MyData.InfernoTask infernoTask;
	public static boolean isFailLibao, isReStartLibao, isPause;
	private static MyRank me;

	private MyRole role;
	private MyJudgeTask judge;
	private float end;
	private int score, gold, monsters, gourds, bosses, coinPercent, scorePercent, goldMultiple = 1, killMultiple = 1,
			goldFrequently;
	private boolean hit, over, started, changeGold;

	@Override
	public void init() {
		me = this;
		MyGamePlayData.isPlay = true;
		MyGamePlayData.reBirth = 0;
		MyGamePlayData.distance = 0;
		MyGamePlayData.finishNum = 0;
		MyGamePlayData.huaFeiKaNum = 0;
		MyGamePlayData.baoXiangNum = 0;
		MyGamePlayData.isInfernoCostPass = false;
		MyGamePlayData.isReBegin = false;
		isFailLibao = isReStartLibao = isPause = false;
		fail = null;
		MyAssets.mapObjectsAtlas = GAssetsManager.getTextureAtlas("mapObjects");
		MyGameData data = MyData.gameData;
		ModeType mode = MyGamePlayData.modeType;
		MyGamePlayData.role_playId = data.getRoleSelectId();
		MyGamePlayData.mount_playId = data.getMountSelectId();
		MyGamePlayData.pet_playId = data.getPetSelectId();
		int wishId = -1;
		if (mode == ModeType.GourdLegend) {
			generalModeTask = MyData.generalModeTaskData.get(MyGamePlayData.generalModeRankID);
			end = (generalModeTask.getLength() - 10) * PIXELS_PER_METRE;
			wishId = MyGamePlayData.gourdLegendWishId;
			MyGamePlayData.gourdLegendWishId = -1;
		} else if (mode == ModeType.inferno) {
			infernoTask = MyData.infernoTaskTaskData.get(MyGamePlayData.infernoRankID);
			end = INFERNO_LENGTH * PIXELS_PER_METRE;
			MyGamePlayData.role_playId = infernoTask.getRoleID();
			MyGamePlayData.mount_playId = infernoTask.getMountID();
			MyGamePlayData.pet_playId = infernoTask.getPetID();
		} else if (mode == ModeType.endLess) {
			wishId = MyGamePlayData.endLessWishId;
			MyGamePlayData.endLessWishId = -1;
		}
		MyGamePlayData.role_playLv = data.getRoleLev()[MyGamePlayData.role_playId];
		MyGamePlayData.mount_playLv = MyGamePlayData.mount_playId >= 0 ? data.getMountLev()[MyGamePlayData.mount_playId] : 0;
		MyOpenWish wish = wishId >= 0 ? new MyOpenWish((byte) wishId) : null;
		judge = new MyJudgeTask();
		initRole(wish);
		playMap = new MyPlayMap(MyGamePlayData.generalModeRankID * 31L + MyGamePlayData.infernoRankID + mode.ordinal(),
				end, mode == ModeType.teach, goldFrequently);
		GStage.addToLayer(GLayer.bottom, new MyImage("bga0.png", 0, 0, 0));
		GStage.addToLayer(GLayer.map, playMap.getMap());
		if (mode == ModeType.teach) {
			for (float[] thing : TEACH) {
				playMap.add((int) thing[0], thing[0] == MyPlayMap.BAR ? "056" : "054", thing[1],
						thing[0] == MyPlayMap.BAR ? MyRole.GROUND - MyRole.SLIDE_CLEARANCE - 70 : MyRole.GROUND - 60);
			}
		} else if (MyGamePlayData.playMode == PlayMode.bossMode) {
			playMap.addBoss(bossName[(int) (Math.random() * bossName.length)], end - MyRole.SCREEN / 2);
		}
		GStage.addToLayer(GLayer.sprite, role);
		GStage.addToLayer(GLayer.sprite, new Actor() {
			@Override
			public void act(float delta) {
				step(delta);
			}
		});
		rankUI = new MyRankUI() {
			@Override
			public void jump(boolean down) {
				if (down) {
					role.toJump();
					GSound.playSound(59);
				}
				role.setHolding(down);
			}

			@Override
			public void pause() {
				MyRank.this.pause();
			}

			@Override
			public void useItem(String item) {
				if (gameItem.use(item)) {
					judge.setNum(generalModeTaskType.huoDeDaoJu, 1);
				}
			}
		};
		GStage.addToLayer(GLayer.ui, rankUI);
		if (mode == ModeType.teach) {
			// On the map layer, so that it sees the start before the run moves.
			GStage.addToLayer(GLayer.map, new MyTeach() {
				@Override
				public void again() {
					setScreen(new MyRank());
				}

				@Override
				public void finish() {
					MyData.medalData.saveMedalData(0, 1);
					MyUItools.setALLRun();
					setScreen(new MyMainMenu());
				}
			});
		}
	}

	/** The role, mount and pet of the run, and what they and the wish add to it. */
	private void initRole(MyOpenWish wish) {
		MyGameData data = MyData.gameData;
		int roleId = MyGamePlayData.role_playId, mountId = MyGamePlayData.mount_playId;
		MyCharacter character = MyCharacter.getCharacter(roleId, MyGamePlayData.role_playLv, data.getRoleAdvance()[roleId], true);
		MyCharacter mount = mountId >= 0 ? MyCharacter.getCharacter(mountId, MyGamePlayData.mount_playLv, 0, false) : null;
		MyPet pet = MyPet.getPet(MyGamePlayData.pet_playId);
		coinPercent = character.getCoinPercent() + character.getCoinPercentEquip();
		scorePercent = character.getScorePercent() + character.getScorePercentEquip();
		float magnet = character.getMagnetTime(), rush = character.getRushTime();
		goldFrequently = character.getGoldFrequently();
		for (com.sg.synefen.gameLogic.data.MyAttributes more : new com.sg.synefen.gameLogic.data.MyAttributes[] { mount, pet, wish }) {
			if (more != null) {
				coinPercent += more.getCoinPercent();
				scorePercent += more.getScorePercent();
				magnet += more.getMagnetTime();
				rush += more.getRushTime();
				goldFrequently += more.getGoldFrequently();
			}
		}
		boolean triple = false, glide = false;
		int[][] skills = { character.getSkill0(), character.getSkill1(), character.getSkill2(), character.getSkill3() };
		for (int skill : skills[character.getAdvanceLv()]) {
			String info = MyData.roleSkillData.get(skill).getInfo();
			triple |= info.equals("三段跳");
			glide |= info.equals("滑翔");
		}
		role = new MyRole(roleId, mountId, MyGamePlayData.pet_playId, triple, glide);
		MyGamePlayData.role = role;
		gameItem = new MyGameItem(rush, magnet);
		if (wish != null) {
			gameItem.shield = wish.isOpenShield();
			gameItem.deathFly = wish.isDeathFly();
			gameItem.lives = wish.isHelper() ? 1 : 0;
			gameItem.rushFor(wish.getOpenFlyLength() * PIXELS_PER_METRE);
			goldMultiple = Math.max(1, wish.getGoldMultiple());
			changeGold = wish.isChangeGold();
			killMultiple = Math.max(1, wish.getKillEnemyMultiple());
		}
	}

	/** One frame of the run: it stops with the layers MyFail.setPause() stops. */
	private void step(float delta) {
		if (over || !started) {
			return;
		}
		float run = SPEED * delta * (gameItem.rushing() ? MyGameItem.RUSH_SPEED : 1);
		role.setSliding(MyRankUI.squatPressedIndex == 1);
		role.fall(delta);
		playMap.runOn(run);
		gameItem.update(delta, run);
		MyGamePlayData.distance = (int) (playMap.getRunOverX() / PIXELS_PER_METRE);
		if (MyGamePlayData.playMode == PlayMode.EndlessBill) {
			MyGamePlayData.huaFeiKaNum = MyGamePlayData.distance / 100;
		}
		meet();
		rankUI.show(score(), gold, MyGamePlayData.distance);
		if (end > 0 && playMap.getRunOverX() >= end) {
			win();
		}
	}

	/** What the role meets: coins and gourds taken, monsters stamped on or run into, obstacles. */
	private void meet() {
		Rectangle box = role.bounds();
		box.x += playMap.getRunOverX();
		Rectangle reach = gameItem.magnet() ? new Rectangle(box.x - 100, 0, box.width + 250, MyRole.GROUND) : box;
		for (MyPlayMap.Thing thing : playMap.getThings().toArray(MyPlayMap.Thing.class)) {
			if (thing.kind == MyPlayMap.COIN && reach.overlaps(thing.box)) {
				playMap.remove(thing);
				gold += goldMultiple;
				score += COIN_SCORE;
				judge.setNum(generalModeTaskType.jinBi, 1);
				judge.setNum(generalModeTaskType.jinBiShaoYu, 1);
				judge.setNum(infernoTaskType.jinbi, 1);
				judge.setNum(infernoTaskType.tongbi, 1);
				if (!role.onGround()) {
					judge.setNum(generalModeTaskType.feiBi, 1);
				}
			} else if (box.overlaps(thing.box)) {
				meet(thing);
			}
		}
	}

	private void meet(MyPlayMap.Thing thing) {
		switch (thing.kind) {
		case MyPlayMap.GOURD:
			playMap.remove(thing);
			score += GOURD_SCORE;
			gourds++;
			judge.setNum(generalModeTaskType.hulu, 1);
			judge.setNum(infernoTaskType.hulu, 1);
			break;
		case MyPlayMap.MONSTER:
		case MyPlayMap.BOSS:
			if (role.falling() || gameItem.rushing()) {
				playMap.remove(thing);
				score += MONSTER_SCORE * killMultiple;
				boolean boss = thing.kind == MyPlayMap.BOSS;
				monsters += boss ? 0 : 1;
				bosses += boss ? 1 : 0;
				judge.setNum(boss ? generalModeTaskType.Boss : generalModeTaskType.shaGuai, 1);
				judge.setNum(boss ? infernoTaskType.boss : infernoTaskType.shaguai, 1);
				if (role.falling()) {
					role.toJump();
				}
			} else {
				hit(thing);
			}
			break;
		default:
			if (gameItem.rushing()) {
				playMap.remove(thing);
			} else {
				hit(thing);
			}
		}
	}

	/**
	 * The role runs into thing: the wish that turns obstacles into gold pays for it, the shield
	 * takes it; in the teaching run it is only passed.
	 */
	private void hit(MyPlayMap.Thing thing) {
		playMap.remove(thing);
		if (changeGold) {
			gold += CHANGED_GOLD * goldMultiple;
			return;
		}
		hit = true;
		if (gameItem.shield) {
			gameItem.shield = false;
		} else if (MyGamePlayData.modeType != ModeType.teach) {
			die();
		}
	}

	/** Death: the death-fly rushes on, a relay revives; otherwise MyFail asks for a revive. */
	private void die() {
		if (gameItem.deathFly) {
			gameItem.deathFly = false;
			gameItem.eatItem_rush(3);
			return;
		}
		if (gameItem.lives > 0) {
			gameItem.lives--;
			MyGamePlayData.reBirth++;
			gameItem.eatItem_rush(4);
			return;
		}
		GSound.playSound(47);
		MyFail.setPause();
		fail = new MyFail() {
			@Override
			public void toSettlement() {
				lose();
			}
		};
	}

	private int score() {
		return (score + MyGamePlayData.distance * DISTANCE_SCORE) * (100 + scorePercent) / 100;
	}

	/** Ends the run for its settlement. */
	private void settle(boolean won) {
		over = true;
		MyGamePlayData.isPlay = false;
		int goldWon = gold * (100 + coinPercent) / 100;
		ModeType mode = MyGamePlayData.modeType;
		if (mode == ModeType.GourdLegend) {
			int scoreGoal = generalModeTask.getScore() + (generalModeTask.getLength() - 10) * 12;
			int target = generalModeTask.getTarget();
			if (MyGamePlayData.isCunNanDu[MyGamePlayData.generalModeRankID - 1]) {
				// The goals the target screen lowered: halved and rounded up, a gold-below target doubled.
				scoreGoal = scoreGoal / 2 + scoreGoal % 2;
				target = generalModeTask.getType() == generalModeTaskType.jinBiShaoYu ? target * 2 : target / 2 + target % 2;
			}
			boolean task2 = won && score() >= scoreGoal;
			boolean task3 = won && (generalModeTask.getType() == generalModeTaskType.buYongZuoQiHeChongWu
					? MyGamePlayData.mount_playId < 0 && MyGamePlayData.pet_playId < 0
					: judge.isFinished(generalModeTask.getType(), target));
			MySettlementData.set(score(), goldWon, scoreGoal, task2, target, task3);
		} else {
			if (mode == ModeType.inferno) {
				judge.setNum(infernoTaskType.biaoxianfen, score());
				judge.setNum(infernoTaskType.juli, MyGamePlayData.distance);
				judge.setNum(infernoTaskType.yinbi, gold);
				judge.setNum(infernoTaskType.perfect, hit ? 0 : 1);
				MyGamePlayData.finishNum = (byte) (won ? tasks() : 0);
			}
			MyGamePlayData.baoXiangNum = Math.min(3, MyGamePlayData.distance / 1000);
			MySettlementData.set(score(), goldWon, 0, false, 0, false);
		}
		MyGameOver.end(won, monsters, gourds, gameItem.used, bosses);
		MyUItools.setALLRun();
		GRecord.writeRecord(0, MyData.gameData);
	}

	private int tasks() {
		int done = 0;
		done += judge.isFinished(infernoTask.getTaskType1(), infernoTask.getTarget1()) ? 1 : 0;
		done += judge.isFinished(infernoTask.getTaskType2(), infernoTask.getTarget2()) ? 1 : 0;
		done += judge.isFinished(infernoTask.getTaskType3(), infernoTask.getTarget3()) ? 1 : 0;
		return done;
	}

	private void win() {
		settle(true);
		setScreen(MyGamePlayData.modeType == ModeType.inferno ? new MyInfernoSuccess() : new MyRankSuccess());
	}

	private void lose() {
		settle(false);
		ModeType mode = MyGamePlayData.modeType;
		setScreen(mode == ModeType.GourdLegend ? new MyRankFail()
				: mode == ModeType.inferno ? new MyInfernoRankFail() : new MyEndLessSettlement());
	}

	/** Pauses the run; the pause panel goes on or gives up. */
	private void pause() {
		MyFail.setPause();
		isPause = true;
		GStage.addToLayer(GLayer.top, new MyRankPause() {
			@Override
			public void goOn() {
				isPause = false;
				MyUItools.setALLRun();
			}

			@Override
			public void giveUp() {
				isPause = false;
				MyUItools.setALLRun();
				lose();
			}
		});
	}

	/** Revives the role where it fell, clear of what killed it. */
	public static void reBirth(int roleId) {
		for (MyPlayMap.Thing thing : playMap.getThings().toArray(MyPlayMap.Thing.class)) {
			if (thing.kind != MyPlayMap.COIN && thing.box.x < playMap.getRunOverX() + MyRole.SCREEN / 2) {
				playMap.remove(thing);
			}
		}
		fail = null;
	}

	/** A pack bought during the run: a revive pack revives. */
	public static void buyLibaoSuccess() {
		if (isFailLibao || isReStartLibao) {
			isFailLibao = isReStartLibao = false;
			MyGamePlayData.reBirth++;
			if (fail != null) {
				fail.remove();
			}
			reBirth(MyGamePlayData.role_playId);
			gameItem.eatItem_rush(4);
		}
		resume();
	}

	/** A pack not bought during the run: the run goes on, unless MyFail is waiting, which counts on. */
	public static void buyLiBaoFail() {
		isFailLibao = isReStartLibao = false;
		if (fail == null || fail.getStage() == null) {
			resume();
		} else {
			fail.setPause(false);
		}
	}

	private static void resume() {
		if (me != null && !me.over && !isPause) {
			MyUItools.setALLRun();
		}
	}

	/** The run starts moving with the first frame the screen is run (not the one that made it). */
	@Override
	public void run() {
		started = true;
	}

	@Override
	public void dispose() {
		MyGamePlayData.isPlay = false;
		MyRankUI.squatPressedIndex = 0;
	}
}
