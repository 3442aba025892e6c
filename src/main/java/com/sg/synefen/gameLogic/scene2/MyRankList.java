/*
 * Shows a five-row leaderboard screen with two boards: a stage board fed by myRankScore and a
 * challenge board fed by myChallScore, switched by tab buttons. Each board turns the player's
 * score into a rank number from 0 to 5000 through piecewise linear formulas. It places the player
 * in one of the five rows and fills the other rows with generated names, heads and scores, found
 * by running those formulas backwards. Names, heads and score offsets live in static arrays, so
 * they carry over between visits and are redrawn only on the first visit or after a rank rise.
 * After a game that changed the ranking, init either plays a rank-up overlay that counts the old
 * rank down, saves it and then builds the normal board through initUI, or goes straight back to
 * the main menu when the rank did not improve.
 */
package com.sg.synefen.gameLogic.scene2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.core.util.GTools;
import com.sg.synefen.core.util.GameAction;
import com.sg.synefen.gameLogic.GEffectGroup;
import com.sg.synefen.gameLogic.GetName;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.assets.MyAssets;
import com.sg.synefen.gameLogic.assets.MyParticleTools;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyConstant;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.scene.group.MyUItools;

import java.util.ArrayList;
import java.util.Random;

public class MyRankList extends GScreen {

	/**
	 * Row count of each board; it sizes every per-row array below, including the static name, head
	 * and offset tables.
	 */
	private static int peopleNum = 5; // 显示人数

	/**
	 * Worst rank number a score can map to; formula results at or past it are clamped here and put
	 * on the last row.
	 */
	private int maxRankNum = 5000; // 总的玩家排名数
	/**
	 * Scores at or above this value get rank number 0 and the top row on the stage board; the next
	 * field does the same for the challenge board.
	 */
	private int maxScore_rank = 9682300; // 排行表榜首成绩
	private int maxScore_chall = 3985200; // 挑战表榜首成绩

	/**
	 * Selects which board the list, the overlay counter and the saved rank use; init sets it to
	 * true before checking the game mode.
	 */
	public static boolean bool_Rank = true; // true: 排行榜, false: 挑战榜

	/**
	 * Static, so the generated names survive when the screen is recreated; arrangedList_rank and
	 * arrangedList_chall also write the player's own name and head into the player's row.
	 */
	public static String[] recordRankName = new String[peopleNum]; // 排行TOP5名字
	public static String[] recordChallName = new String[peopleNum]; // 挑战TOP5名字
	/**
	 * Per-row offset subtracted from generated scores; both boards share it, and the entry just
	 * above the player's row is forced to 0.
	 */
	public static int[] score_random = new int[peopleNum]; // 成绩差随机参数(0-9)
	public static int[] rankHead = new int[peopleNum]; // 排行TOP5头像
	public static int[] challHead = new int[peopleNum]; // 挑战TOP5头像

	/**
	 * Rebuilt for the current board by arrangedList_rank or arrangedList_chall; index is the row,
	 * and the entry at myRankListLocation holds the player's real score and rank.
	 */
	public int[] recordScore = new int[peopleNum]; // top5成绩
	public int[] recordRankList = new int[peopleNum]; // top5排名

	/**
	 * Row the player normally occupies, the middle of five; ranks near either end of the table
	 * move the player off this row.
	 */
	private final int ListCenterPoint = 2; // 玩家居中参数
	
	public int MyHead;  // 我的头像
	public String MyName; // 我的姓名

	/**
	 * Zero-based rank from the score formulas, clamped to 0..maxRankNum; the overlay shows it as
	 * myRankNum + 1.
	 */
	private int myRankNum; // 我的排行号码
	private int myChallScore; // 我的挑战成绩
	private int myRankScore; // 我的排行成绩
	/**
	 * Previously saved one-based rank; a result counts as a rise only when myRankNum + 1 is
	 * smaller than it.
	 */
	private int rankPM; // 上次排行排名
	private int challPM; // 上次挑战排名

	/**
	 * Row of the player among the shown rows, from 0 to peopleNum - 1, always set together with
	 * myRankNum.
	 */
	public int myRankListLocation = 0; // 玩家在排名表的位置
	
	private int myNum = 0;
	private int myChangeNum = 0;

	public Group TGroup;

	public Group listGroup;

	public ArrayList<rankList> rankLists;
	MyImage bottom;

	@Override
	public void dispose() {		
		// The background lives on the separate bottom layer, so it is removed on its own after the
		// panel.
		GStage.removeActor(GLayer.map, TGroup);
		TGroup.clear();
		
		// 释放频繁使用的背景图片
		GStage.removeActor(GLayer.bottom, bottom);		
	}

	@Override
	public void init() {

		TGroup = new Group();

		bool_Rank = true;
		
		MyName = MyData.gameData.getPlayerName();
		myRankScore = MyData.medalData.getPlaymaker();
		myChallScore = MyData.medalData.getMaxScore();
		rankPM = MyData.medalData.getRankingRank();
		challPM = MyData.medalData.getRankingChall();
		MyHead = MyData.gameData.getPlayerHeadId();

		// Names are drawn only while isFirstRankList is set; later visits reuse the static arrays.
		if (MyGamePlayData.isFirstRankList) {
			changeName(recordRankName,rankHead);
			changeName(recordChallName, challHead);
			MyGamePlayData.isFirstRankList = false;
		}

		if (MyGamePlayData.isChangRanking) {
			// 进入排名位次上升动画界面
			MyUItools.addActive(5);
			if (MyGamePlayData.modeType == MyConstant.ModeType.GourdLegend) {
				// The new rank is computed before any renaming so the rise test can compare it
				// with the saved rankPM. For example, rankPM 120 and a new myRankNum 99 give 99 <
				// 119, a rise to displayed rank 100.
				changeMyRankNum_rank(myRankScore);

				if (myRankNum < rankPM - 1) {
					// 1.加载变化了的记录表
					bool_Rank = true;
					// Redrawing names overwrites the player's row, so the rank is computed again
					// to put the player's name, head and score back and to rebuild the neighbours'
					// scores with the new offsets.
					changeName(recordRankName, rankHead);
					changeMyRankNum_rank(myRankScore);
					// 2.加载名次动画
					changeRankList();
				} else {
					System.err.println("关卡名次没有上升");
					backToMenu();
				}

			} else {
				changeMyRankNum_chall(myChallScore);
				if (myRankNum < challPM - 1) {
					bool_Rank = false;
					// 1.加载变化了的记录表
					changeName(recordChallName, challHead);					
					changeMyRankNum_chall(myChallScore);					
					// 2.加载名次动画
					changeRankList();

				} else {
					System.err.println("挑战名次没有上升");
					backToMenu();
				}
			}

			// Cleared after either outcome, so the overlay plays only once per ranking change.
			MyGamePlayData.isChangRanking = false;
		} else {
			bool_Rank = true;
			changeMyRankNum_rank(myRankScore);
			initUI();
		}

		GStage.addToLayer(GLayer.map, TGroup);
		// Starts 450 units below and slides up to 0 in 0.3 s; the close handler runs the reverse
		// move.
		TGroup.setPosition(0, -450.f);

		TGroup.addAction(Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out));
	}

	@Override
	public void run() {
	}

	// 改变排名列表
	private void initRankList() {
		// Drops the old row objects and makes one rankList per row with its index and this screen,
		// then attaches listGroup to the panel; listGroup must already exist, which initUI
		// ensures.
		if (rankLists != null) {
			rankLists.clear();
		}
		rankLists = new ArrayList<rankList>();
		for (int i = 0; i < peopleNum; i++) {
			rankLists.add(new rankList(i, this));
		}

		TGroup.addActor(listGroup);
	}

	// 初始化主要UI
	private void initUI() {

		listGroup = new Group();

		// 初始化背景图片(频繁使用)
		bottom = new MyImage(PAK_ASSETS.imageNameStr[PAK_ASSETS.IMG_1], 0, 0, 0);
		bottom.setTouchable(Touchable.enabled);
		GStage.addToLayer(GLayer.bottom, bottom);
		
		MyImage topNameImage = new MyImage(PAK_ASSETS.IMG_LUCKDRAW1, 424, 242, 4);
		MyImage endlessImageImage = new MyImage(PAK_ASSETS.IMG_RANKINGLIST0, 350, 4, 0);

		TGroup.addActor(topNameImage);
		TGroup.addActor(endlessImageImage);

		// 玩家列表初始化
		initRankList();

		MyImgButton closeButton = new MyImgButton(PAK_ASSETS.IMG_BUTTON0, 692, 31, "close",
				0);

		// Each tab has two images at the same spot and one of each pair is visible; hidden actors
		// are not hit by scene2d, so only a visible scoreImage2 or endlessImage2 can trigger a
		// switch below.
		final MyImgButton scoreImage1 = new MyImgButton(PAK_ASSETS.IMG_RANKINGLIST2, 185, 56, "scoreImage1", 0);
		final MyImgButton scoreImage2 = new MyImgButton(PAK_ASSETS.IMG_RANKINGLIST3, 185, 56, "scoreImage2", 0);
		final MyImgButton endlessImage1 = new MyImgButton(PAK_ASSETS.IMG_RANKINGLIST4, 323, 56, "endlessImage1",
				0);
		final MyImgButton endlessImage2 = new MyImgButton(PAK_ASSETS.IMG_RANKINGLIST5, 323, 56, "endlessImage2",
				0);

		TGroup.addActor(closeButton);
		TGroup.addActor(scoreImage1);
		TGroup.addActor(scoreImage2);
		TGroup.addActor(endlessImage1);
		TGroup.addActor(endlessImage2);

		if (bool_Rank) {
			scoreImage1.setVisible(true);
			scoreImage2.setVisible(false);
			endlessImage1.setVisible(false);
			endlessImage2.setVisible(true);
		} else {
			scoreImage1.setVisible(false);
			scoreImage2.setVisible(true);
			endlessImage1.setVisible(true);
			endlessImage2.setVisible(false);
		}

		TGroup.addListener(new InputListener() {

			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				// Returning true only for buttons makes scene2d deliver the matching touchUp; taps
				// elsewhere get no sound and no touchUp.
				if (event.getTarget() instanceof MyImgButton) {
					GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
					return true;
				}
				return false;
			}

			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// Only the first pointer acts, so a second finger cannot switch or close at the
				// same moment.
				if (event.getPointer() == 0) {
					Actor actor = event.getTarget();

					if (actor.getName().equals("scoreImage2")) {
						// Old rows go first, then the rank is recomputed, which refills the shared
						// row arrays, and only then are rows rebuilt and the tab images swapped.
						listGroup.clear();
						changeMyRankNum_rank(myRankScore);
						bool_Rank = true;
						initRankList();
						 
						scoreImage1.setVisible(true);
						scoreImage2.setVisible(false);
						endlessImage1.setVisible(false);
						endlessImage2.setVisible(true);
					}

					if (actor.getName().equals("endlessImage2")) {
						listGroup.clear();
						changeMyRankNum_chall(myChallScore);
						bool_Rank = false;
						initRankList();
						
						scoreImage1.setVisible(false);
						scoreImage2.setVisible(true);
						endlessImage1.setVisible(true);
						endlessImage2.setVisible(false);
					}

					if (actor.getName().equals("close")) {
						// The panel takes no more taps while it slides out.
						TGroup.setTouchable(Touchable.disabled);

						MoveToAction move = Actions.moveTo(0.f, -450.f, 0.3f,
								Interpolation.pow3Out);
								
						RunnableAction run = Actions.run(new Runnable() {
							
							@Override
							public void run() {
								// The background is not a child of TGroup, so the slide-out does
								// not take it away.
								bottom.remove();
								bottom.clear();
								backToMenu();
							}
						});

						TGroup.addAction(Actions.sequence(move, run));
					}
					super.touchUp(event, x, y, pointer, button);
				}
			}
		});
	}

	// 返回主菜单
	public void backToMenu() {
		setScreen(new MyMainMenu());
	}

	// 改变排名列表
	Group rankingGroup, playerGroup, computerGroup;
	GEffectGroup RankingUpEffectGroup, otherEffectGroup;

	/**
	 * Builds a full-screen overlay with the player's card and the card of the row below the
	 * player. It counts the shown rank down from the saved one to myRankNum + 1, stores the new
	 * rank, and after a pause swaps the overlay for the normal board through initUI.
	 */
	public void changeRankList() {
		RankingUpEffectGroup = new GEffectGroup();
		otherEffectGroup = new GEffectGroup();
		rankingGroup = new Group();
		playerGroup = new Group();
		computerGroup = new Group();
		//加载背景
		MyImage img_bg = new MyImage(PAK_ASSETS.imageNameStr[PAK_ASSETS.IMG_1], 0, 0, 0);
		img_bg.setTouchable(Touchable.enabled);
		rankingGroup.addActor(img_bg);
		// 加载两个人的信息
		MyImage img_top = new MyImage(PAK_ASSETS.IMG_RANKINGLIST10, 148, 250, 0);
		playerGroup.addActor(img_top);
		final int x = (int) img_top.getX();
		final int y = (int) img_top.getY();

		MyImage playhandImage = new MyImage(
				rankList.handListImg[MyHead], x - 20, y - 20, 0);
		playerGroup.addActor(playhandImage);

		Label playname = new Label(MyName, new Label.LabelStyle(MyAssets.font,
				new Color(Color.BLUE)));
		playname.setPosition(x + 85, y + 20);
		playname.setFontScale(1.5f);
		playerGroup.addActor(playname);

		GNumSprite playtotal = new GNumSprite(PAK_ASSETS.IMG_NUMBER18, bool_Rank ? myRankScore
				: myChallScore, 0, 0);
		playtotal.setPosition(x + 85, y + 60);
		playerGroup.addActor(playtotal);

		MyImage guanweiImage = new MyImage(PAK_ASSETS.IMG_RANKINGLIST14, x + 85, y - 81, 0);
		playerGroup.addActor(guanweiImage);

		MyImage No = new MyImage(PAK_ASSETS.IMG_RANKINGLIST12, x + 148, y - 35, 0);
		playerGroup.addActor(No);

		final GNumSprite RnumSprite = new GNumSprite(PAK_ASSETS.IMG_NUMBER10, bool_Rank ? rankPM
				: challPM, 0, 0);
		RnumSprite.setPosition(x + 206, y - 32);
		playerGroup.addActor(RnumSprite);

		RnumSprite.addAction(GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			int upindex = 0;
			int endRanking = myRankNum + 1;
			int beginRanking = bool_Rank ? rankPM : challPM;
			int upRanking = beginRanking - endRanking;
			// The random step per frame scales with the size of the rise. For example,
			// beginRanking 500 and endRanking 100 give upRanking 400, so steps of up to 8 are
			// drawn; a rise under 100 uses 3, and one over 800 uses 20.
			int maxStep = upRanking < 100 ? 3 : upRanking > 800 ? 20 : 8;

			public boolean run(float delta, Actor actor) {
				boolean isDeltaComplete = false;

				upindex += GTools.getRandom(0, maxStep);
				RnumSprite.setNum(beginRanking - upindex);

				// The random steps can overshoot, so once upindex passes the rise the exact final
				// rank is shown, kept in rankPM or challPM, and written through saveMedalData.
				if (upindex > upRanking) {
					// 设置排名
					RnumSprite.setNum(endRanking);
					if (bool_Rank) {
						rankPM = myRankNum + 1;
						MyData.medalData.saveMedalData(28, rankPM);
					} else {
						challPM = myRankNum + 1;
						MyData.medalData.saveMedalData(26, challPM);
					}

					isDeltaComplete = true;
				}
				return isDeltaComplete;
			}
		}));

		MyImage playRankingimg = new MyImage(PAK_ASSETS.IMG_RANKINGLIST13, x+20, y+135,
				0);
		playerGroup.addActor(playRankingimg);

		// 跳动动画
		playerGroup.addAction(GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			int time = 0;
			boolean iscreate = false;

			@Override
			public boolean run(float delta, Actor actor) {
				boolean complete = false;
				// Fires once, when playerGroup has moved down to y -150 or lower: spawns the
				// rank-change particles into RankingUpEffectGroup and plays a sound.
				if (!iscreate && playerGroup.getY() <= -150) {
					MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_TOPC).create(x + 135,
							y + 160, RankingUpEffectGroup);// 排名变化粒子
					GSound.playSound(PAK_ASSETS.SOUND_HAOBANG);

					iscreate = true;
				}

				// After the counter shows the final rank, it waits for further action steps; the
				// check passes on the 51st, then the overlay is removed and the normal board is
				// built.
				if (iscreate && RnumSprite.getNum() == myRankNum + 1) {
					if (time++ >= 50) {
						GStage.removeActor(GLayer.map, rankingGroup);
						rankingGroup.clear();
						initUI();
						complete = true;
					}
				}
				return complete;
			}
		}));

		// 第二个人信息
		MyImage img_herder = new MyImage(PAK_ASSETS.IMG_RANKINGLIST11, 481, 80, 0);
		computerGroup.addActor(img_herder);
		int cx = (int) img_herder.getX();
		int cy = (int) img_herder.getY();

		// Rival data come from the row after the player's in the arrays filled by
		// changeMyRankNum_*, and that row's shown rank is myRankNum + 2.
		int handIndex = bool_Rank ? rankHead[myRankListLocation + 1]
				: challHead[myRankListLocation + 1];
		MyImage handImage = new MyImage(rankList.handListImg[handIndex],
				cx - 20, cy - 20, 0);
		computerGroup.addActor(handImage);

		String rivalName = bool_Rank ? recordRankName[myRankListLocation + 1]
				: recordChallName[myRankListLocation + 1];

		Label name = new Label(rivalName, new Label.LabelStyle(MyAssets.font,
				new Color(Color.BLUE)));
		name.setPosition(cx + 85, cy + 20);
		name.setFontScale(1.5f);
		computerGroup.addActor(name);

		GNumSprite total = new GNumSprite(PAK_ASSETS.IMG_NUMBER18,
				recordScore[myRankListLocation + 1], 0, 0);
		total.setPosition(cx + 85, cy + 60);
		computerGroup.addActor(total);
		// The rival's title, No image and rank number are anchored 210 units above its card, the
		// reverse of the player's card, where they sit below y.
		cy = cy + 210;

		guanweiImage = new MyImage(PAK_ASSETS.IMG_RANKINGLIST15, cx + 85, cy - 81, 0);
		computerGroup.addActor(guanweiImage);

		No = new MyImage(PAK_ASSETS.IMG_RANKINGLIST12, cx + 148, cy - 35 - 44, 0);
		computerGroup.addActor(No);

		GNumSprite Rnumtotal = new GNumSprite(PAK_ASSETS.IMG_NUMBER10, myRankNum + 2, 0,
				0);
		Rnumtotal.setPosition(cx + 206, cy - 32 - 44);
		computerGroup.addActor(Rnumtotal);

		// 渲染一些粒子
		MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_TOPA).create(424, 220, otherEffectGroup); // 王冠
		MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_TOPB).create(424, 220, otherEffectGroup); // 星
		MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_BOMBSTAR).create(224, 270, otherEffectGroup);// 烟
		MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_RANKUP).create(434, 265, otherEffectGroup); // 胖子闪光

		// 排名的排序
		playerGroup.addActor(RankingUpEffectGroup);
		rankingGroup.addActor(playerGroup);
		rankingGroup.addActor(computerGroup);
		rankingGroup.addActor(otherEffectGroup);
		GStage.addToLayer(GLayer.map, rankingGroup);

		GameAction.clean();
		// Sends playerGroup to y -150, the threshold the bounce action above waits for;
		// computerGroup then gets its own setup to y 160 after a second clean.
		GameAction.moveTo(0, -150, 0.6f);
		GameAction.startAction(playerGroup, true, 1);

		GameAction.clean();
		GameAction.moveTo(0, 160, 0.6f);
		GameAction.startAction(computerGroup, true, 1);
	}

	// 挑战成绩换算圈数
	private void changeMyRankNum_chall(int score) {
		// Maps a challenge score to a rank by score band, rounds any fraction up, clamps, then
		// picks the player's row. For example, 4056 gives -100 + 5046.5 = 4946.5, which rounds up
		// to 4947 on row 2. Only the first band uses a double; the others use integer division.
		double f = 0;
		if (score > 0) {
			if (score >= this.maxScore_chall) {
				myRankNum = myRankListLocation = 0;
			} else {
				// 1.根据成绩换算圈数 N
				if (score <= 10000 && score > 0) {
					f = -score * 100 / 4056 + 5046.5;
				} else if (score <= 25000 && score > 10000) {
					f = -score / 20 + 5250;
				} else if (score <= 60000 && score > 25000) {
					f = -score / 35 + 4714;
				} else if (score <= 100000 && score > 60000) {
					f = -score / 40 + 4500;
				} else if (score <= 200000 && score > 100000) {
					f = -score / 100 + 3000;
				} else if (score <= 500000 && score > 200000) {
					f = -score * 3 / 1000 + 1600;
				} else {
					f = -score / 34852 + 114;
				}
				if (f < 0) {
					f = 0;
				}
				// 2.根据圈数映射出排名位置 P
				if (f % 1 == 0) {
					myRankNum = (int) f;
				} else {
					myRankNum = (int) f + 1;
				}

				// 3.在P的上下方映射出还有几多玩家
				if (myRankNum >= maxRankNum) {
					myRankListLocation = peopleNum - 1;
					myRankNum = maxRankNum;
				} else if ((maxRankNum - myRankNum) < ListCenterPoint) {
					myRankListLocation = peopleNum - 1
							- (maxRankNum - myRankNum);
				} else if (myRankNum < ListCenterPoint) {
					myRankListLocation = myRankNum;
				} else {
					myRankListLocation = ListCenterPoint;
				}
			}
		} else {
			// A score of zero or less is placed at rank 5000 on the last row.
			myRankNum = maxRankNum;
			myRankListLocation = peopleNum - 1;
		}

		// 根据发放的排名再次排列玩家列表
		arrangedList_chall(score);
	}

	// 改变排行榜排名
	private void changeMyRankNum_rank(int score) {
		// Same steps as the challenge version with stage-board bands, all in integer arithmetic,
		// so f is always whole. For example, 100000 gives -1214 + 5021 = 3807 on row 2, while 5000
		// gives 5400, clamped to 5000 on the last row.
		float f = 0;
		if (score > 0) {
			if (score >= this.maxScore_rank) {
				myRankNum = myRankListLocation = 0;
			} else {
				// 1.根据成绩换算排名 N
				if (score <= 10000 && score > 0) {
					f = -score / 10 + 5900;
				} else if (score <= 150000 && score > 10000) {
					f = -score * 17 / 1400 + 5021;
				} else if (score <= 320000 && score > 150000) {
					f = -score / 170 + 4082;
				} else if (score <= 900000 && score > 320000) {
					f = -score * 3 / 1450 + 2862;
				} else if (score <= 2300000 && score > 900000) {
					f = -score / 2000 + 1450;
				} else if (score <= 3600000 && score > 2300000) {
					f = -score / 6500 + 653;
				} else {
					f = -score / 60823 + 159;
				}

				if (f < 0) {
					f = 0;
				}
				// 2.根据圈数映射出排名位置 P

				if (f % 1 == 0) {
					myRankNum = (int) f;
				} else {
					myRankNum = (int) f + 1;
				}

				// 3.在P的上下方映射出还有几多玩家

				if (myRankNum >= maxRankNum) {
					myRankListLocation = peopleNum - 1;
					myRankNum = maxRankNum;
				} else if ((maxRankNum - myRankNum) < ListCenterPoint) {
					myRankListLocation = peopleNum - 1
							- (maxRankNum - myRankNum);
				} else if (myRankNum < ListCenterPoint) {
					myRankListLocation = myRankNum;
				} else {
					myRankListLocation = ListCenterPoint;
				}
			}
		} else {
			myRankNum = maxRankNum;
			myRankListLocation = peopleNum - 1;
		}

		arrangedList_rank(score);
	}

	// 根据发放的排名再次排列玩家列表
	private void arrangedList_rank(int score) {

		// Fills five consecutive rank numbers with the player's at myRankListLocation, then
		// inverts the band formula to get each row's score. Rows up to the player's use their own
		// rank, and rows below use the rank of the row before them; the player's row is then
		// overwritten with the real values. For example, ranks 3805..3809 give row 0 (5021 - 3805)
		// * 1400 / 17 = 100141, minus its offset.
		for (int i = 0; i < peopleNum; i++) {
			recordRankList[i] = myRankNum - myRankListLocation + i;

			if (i > myRankListLocation) {
				if (recordRankList[i] >= 4900) {
					recordScore[i] = (5900 - recordRankList[i - 1]) * 10
							- score_random[i];
				} else if (recordRankList[i] < 4900 && recordRankList[i] >= 3200) {
					recordScore[i] = (5021 - recordRankList[i - 1]) * 1400 / 17
							- score_random[i];
				} else if (recordRankList[i] < 3200 && recordRankList[i] >= 2200) {
					recordScore[i] = (4082 - recordRankList[i - 1]) * 170
							- score_random[i];
				} else if (recordRankList[i] < 2200 && recordRankList[i] >= 1000) {
					recordScore[i] = (2862 - recordRankList[i - 1]) * 1450 / 3
							- score_random[i];
				} else if (recordRankList[i] < 1000 && recordRankList[i] >= 300) {
					recordScore[i] = (1450 - recordRankList[i - 1]) * 2000
							- score_random[i];
				} else if (recordRankList[i] < 300 && recordRankList[i] >= 100) {
					recordScore[i] = (653 - recordRankList[i - 1]) * 6500
							- score_random[i];
				} else {
					recordScore[i] = (159 - recordRankList[i - 1]) * 60823
							- score_random[i];
				}
			} else {
				if (myRankListLocation > 0) {
					// Writes into the shared static array, so this offset stays 0 until changeName
					// draws new ones.
					score_random[myRankListLocation - 1] = 0;
				}
				if (recordRankList[i] >= 4900) {
					recordScore[i] = (5900 - recordRankList[i]) * 10
							- score_random[i];
				} else if (recordRankList[i] < 4900 && recordRankList[i] >= 3200) {
					recordScore[i] = (5021 - recordRankList[i]) * 1400 / 17
							- score_random[i];
				} else if (recordRankList[i] < 3200 && recordRankList[i] >= 2200) {
					recordScore[i] = (4082 - recordRankList[i]) * 170
							- score_random[i];
				} else if (recordRankList[i] < 2200 && recordRankList[i] >= 1000) {
					recordScore[i] = (2862 - recordRankList[i]) * 1450 / 3
							- score_random[i];
				} else if (recordRankList[i] < 1000 && recordRankList[i] >= 300) {
					recordScore[i] = (1450 - recordRankList[i]) * 2000
							- score_random[i];
				} else if (recordRankList[i] < 300 && recordRankList[i] >= 100) {
					recordScore[i] = (653 - recordRankList[i]) * 6500
							- score_random[i];
				} else {
					recordScore[i] = (159 - recordRankList[i]) * 60823
							- score_random[i];
				}
			}

			if (i == myRankListLocation) {
				recordRankList[i] = myRankNum;
				recordScore[i] = score;
				recordRankName[i] = MyName;
				rankHead[i] = MyHead;
			}
		}
	}

	// 根据发放的排名再次排列玩家列表
	private void arrangedList_chall(int score) {

		// Challenge version of the same fill, with bands chosen by rank at 4800, 4000, 3000, 2000,
		// 1000 and 100; a few branches leave out the random offset.
		for (int i = 0; i < peopleNum; i++) {
			recordRankList[i] = myRankNum - myRankListLocation + i;

			if (i > myRankListLocation) {
				if (recordRankList[i] <= 5000 && recordRankList[i] >= 4800) {
					// Goes through the 5046.5 constant in double and is cast back to int.
					recordScore[i] = (int) ((5046.5 - recordRankList[i - 1])
							* 4056 / 100);
				} else if (recordRankList[i] < 4800 && recordRankList[i] >= 4000) {
					recordScore[i] = (5250 - recordRankList[i - 1]) * 20
							- score_random[i];
				} else if (recordRankList[i] < 4000 && recordRankList[i] >= 3000) {
					recordScore[i] = (4714 - recordRankList[i - 1]) * 35
							- score_random[i];
				} else if (recordRankList[i] < 3000 && recordRankList[i] >= 2000) {
					recordScore[i] = (4500 - recordRankList[i - 1]) * 40
							- score_random[i];
				} else if (recordRankList[i] < 2000 && recordRankList[i] >= 1000) {
					recordScore[i] = (3000 - recordRankList[i - 1]) * 100
							- score_random[i];
				} else if (recordRankList[i] < 1000 && recordRankList[i] >= 100) {
					recordScore[i] = (1600 - recordRankList[i - 1]) * 1000 / 3
							- score_random[i];
				} else {
					recordScore[i] = (114 - recordRankList[i - 1]) * 34852
							- score_random[i];
				}
			} else {
				if (myRankListLocation > 0) {
					score_random[myRankListLocation - 1] = 0;
				}

				if (recordRankList[i] <= 5000 && recordRankList[i] >= 4800) {
					recordScore[i] = (int) ((5046.5 - recordRankList[i]) * 4056 / 100 - score_random[i]);
				} else if (recordRankList[i] < 4800 && recordRankList[i] >= 4000) {
					recordScore[i] = (5250 - recordRankList[i]) * 20;
				} else if (recordRankList[i] < 4000 && recordRankList[i] >= 3000) {
					recordScore[i] = (4714 - recordRankList[i]) * 35
							- score_random[i];
				} else if (recordRankList[i] < 3000 && recordRankList[i] >= 2000) {
					recordScore[i] = (4500 - recordRankList[i]) * 40
							- score_random[i];
				} else if (recordRankList[i] < 2000 && recordRankList[i] >= 1000) {
					recordScore[i] = (3000 - recordRankList[i]) * 100
							- score_random[i];
				} else if (recordRankList[i] < 1000 && recordRankList[i] >= 100) {
					recordScore[i] = (1600 - recordRankList[i]) * 1000 / 3
							- score_random[i];
				} else {
					recordScore[i] = (114 - recordRankList[i]) * 34852
							- score_random[i];
				}
			}

			if (i == myRankListLocation) {
				recordRankList[i] = myRankNum;
				recordScore[i] = score;
				recordChallName[i] = MyName;
				challHead[i] = MyHead;
			}
		}
	}

	// 初始化排名表的名字
	private void changeName(String[] names, int[] heads) {
		// For each row, draws a head from GTools.getRandom(0, 7) and a name from
		// GetName.getUserName when nextInt(10) is 6 to 9, 4 chances in 10, or from GetName.getName
		// otherwise. It also draws a score offset of 0 to 9 that both boards share.
		for (int i = 0; i < peopleNum; i++) {
			heads[i] = GTools.getRandom(0, 7);
			Random random = new Random();
			String s = "";
			if (random.nextInt(10) > 5) {
				s = GetName.getUserName();
			} else {
				s = GetName.getName();
			}
			
			score_random[i] = random.nextInt(10);
						
			names[i] = s;
		}
	}

}
