/*
 * Builds the level-cleared result screen and holds the star animation that the failure screen also
 * uses. initUI builds the score and gold readouts, task rows and buttons in one group, with a
 * particle group beside it on the map layer. The task rows add to the shared
 * MyGamePlayData.finishNum. initStarNum then reads that count and staggers one to three addStar
 * pop-ins. Every button but kefu fades the group and opens MyOpenBox, with MyGamePlayData flags
 * telling that screen why. run calls MyUItools.screenShake, and init may start a tutorial step.
 */
package com.sg.synefen.gameLogic.playScene;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.GEffectGroup;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.assets.MyAssetsTools;
import com.sg.synefen.gameLogic.assets.MyParticleTools;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.data.MyJudgeTask;
import com.sg.synefen.gameLogic.data.MyLabelText;
import com.sg.synefen.gameLogic.scene.group.MyCustomerService;
import com.sg.synefen.gameLogic.scene.group.MyGift;
import com.sg.synefen.gameLogic.scene.group.MyUItools;
import com.tendcloud.tenddata.TDGAItem;

/**
 * @comment  当关卡成功后播放这个类
 */
public class MyRankSuccess extends GScreen {
	/**
	 * Root group for every actor on this screen; button handlers fade it out before the screen
	 * switch.
	 */
	private GGroupEx rankSuccessEx;
	/**
	 * Target group for the star bursts; initUI passes it to initStarNum so each star can spawn
	 * particles into it.
	 */
	private GEffectGroup particleEffectGroup;

	/**
	 * Shows a star with a delayed pop-in: it starts hidden at 3x scale, waits delayTime seconds,
	 * then shrinks to 1x while spinning 720 degrees over 0.5 s. Only after that do the particle
	 * burst, the screen shake and SOUND_STAR1 fire. A null particleEffectGroup skips only the
	 * particles.
	 */
	public static void addStar(final Group group, float delayTime, final MyImage starImage,
			final GEffectGroup particleEffectGroup) {
		// The origin is centred so that the 3x-to-1x scale and the 720-degree spin both turn
		// around the star's middle and not its corner.
		starImage.setOrigin(starImage.getWidth() / 2, starImage.getHeight() / 2);
		starImage.setVisible(false);
		starImage.setScale(3);
		ParallelAction parallelAction = Actions.parallel(Actions.scaleTo(1, 1, 0.5f, Interpolation.pow2Out),
				Actions.rotateBy(720, 0.5f, Interpolation.pow3Out));
		SequenceAction sequenceAction = Actions.sequence(Actions.delay(delayTime), Actions.visible(true),
				parallelAction);
		Action particleAction = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor self) {
				if (particleEffectGroup != null) {
					MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_DEXING).create(starImage.getX(), starImage.getY(), particleEffectGroup);
				}
				MyUItools.toShakeScreen(3, 4);
				GSound.playSound(PAK_ASSETS.SOUND_STAR1);
				return true;

			}
		});
		// Running the particle action after the sequence keeps the burst, shake and sound until
		// the star has settled. For the third star that is a 1.5 s delay plus 0.5 s of motion, so
		// it fires at 2 s.
		starImage.addAction(Actions.sequence(sequenceAction, particleAction));
		group.addActor(starImage);
	}

	/**
	 * Task 1 is counted as finished on success, so this row always shows IMG_SETTLEMENT12 and adds
	 * one to the count.
	 */
	private void addTask1() {
		MyImage tickKuang = new MyImage(PAK_ASSETS.IMG_SETTLEMENT13, 156, 282, 3);
		MyImage tick = new MyImage(PAK_ASSETS.IMG_SETTLEMENT12, 154, 238, 0);
		rankSuccessEx.addActor(tickKuang);
		rankSuccessEx.addActor(tick);
		// The count lives in the static MyGamePlayData.finishNum, not in a field here. Nothing in
		// this class sets it back to 0, so this screen only adds to whatever value it had on
		// entry.
		MyGamePlayData.finishNum++;
	}

	/**
	 * Same layout as the failure screen's task-2 row, but a finished task adds to the shared
	 * count.
	 */
	private void addTask2() {
		MyImage label = new MyImage(PAK_ASSETS.IMG_SETTLEMENT14, 336, 244, 0);
		MyImage statusImg;
		if (MySettlementData.isGourdLegendTask2finish()) {
			statusImg = new MyImage(PAK_ASSETS.IMG_SETTLEMENT12, 450, 238, 0);
			MyGamePlayData.finishNum++;
		} else {
			statusImg = new MyImage(PAK_ASSETS.IMG_SETTLEMENT39, 450, 238, 0);
		}
		GNumSprite task2Num = new GNumSprite(PAK_ASSETS.IMG_NUMBER9, MySettlementData.getGourdLegendTask2Goal(), 0, 6);
		task2Num.setPosition(422, 274);	
		rankSuccessEx.addActor(label);
		rankSuccessEx.addActor(statusImg);
		rankSuccessEx.addActor(task2Num);
		
	}

	private void addTask3() {
		MyImage label = new MyImage(MyAssetsTools.getRegion(MySettlementData.getGeneralTaskimgName(MyRank.generalModeTask.getType())), 740, 244, 2);
		MyImage statusImg;
		if (MySettlementData.isGourdLegendTask3finish()) {
			statusImg = new MyImage(PAK_ASSETS.IMG_SETTLEMENT12, 736, 238, 0);
			MyGamePlayData.finishNum++;
		} else {
			statusImg = new MyImage(PAK_ASSETS.IMG_SETTLEMENT39, 736, 238, 0);
		}
		GNumSprite task3Num = new GNumSprite(PAK_ASSETS.IMG_NUMBER9, MySettlementData.getGourdLegendTask3Goal(), 0, 6);
		task3Num.setPosition(710, 274);
		rankSuccessEx.addActor(label);
		rankSuccessEx.addActor(statusImg);
		// The goal number is left out when the general-mode task type is Boss or
		// buYongZuoQiHeChongWu. The label and the status mark are still shown.
		if ((MyRank.generalModeTask.getType() != MyJudgeTask.generalModeTaskType.Boss) 
				&& (MyRank.generalModeTask.getType() != MyJudgeTask.generalModeTaskType.buYongZuoQiHeChongWu)) {	
			rankSuccessEx.addActor(task3Num);
		}		
	}

	/**
	 * Maps a finished-task count to stars at x 344, 424 and 506, which start 0.5 s apart. A count
	 * of 0, or any count above 3, adds no stars. Case 3 runs on into default, which only breaks.
	 * Both screens call this, and the failure screen passes a null particle group.
	 */
	public static void initStarNum(int finishNum, Group group, GEffectGroup particleEffectGroup) {
		MyImage star3 = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC25), 344, 114, 4);
		MyImage star2 = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC24), 424, 102, 4);
		MyImage star1 = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC26), 506, 114, 4);
		switch (finishNum) {
			case 1:
				addStar(group, 0.5f, star3, particleEffectGroup);
				break;
			case 2:
				addStar(group, 0.5f, star3, particleEffectGroup);
				addStar(group, 1f, star2, particleEffectGroup);
				break;
			case 3:
				addStar(group, 0.5f, star3, particleEffectGroup);
				addStar(group, 1f, star2, particleEffectGroup);
				addStar(group, 1.5f, star1, particleEffectGroup);
			default:
				break;
		}
	}

	/**
	 * Builds the screen from init. The particle group goes on the map layer right after
	 * rankSuccessEx, and the background particle is created right after bg is added.
	 */
	private void initUI() {
		rankSuccessEx = new GGroupEx();
		particleEffectGroup = new GEffectGroup();
		GStage.addToLayer(GLayer.map, rankSuccessEx);
		GStage.addToLayer(GLayer.map, particleEffectGroup);
		MyImage bg = new MyImage(PAK_ASSETS.imageNameStr[PAK_ASSETS.IMG_1], 0, 0, 0);
		MyImage kuangkuang = new MyImage(PAK_ASSETS.IMG_SETTLEMENT11, 424, 270, 4);
		MyImage star3 = new MyImage(PAK_ASSETS.IMG_PUBLIC19, 424, 114, 4);
		MyImage text = new MyImage(PAK_ASSETS.IMG_SETTLEMENT7, 424, 204, 4);
		MyImage star2 = new MyImage(PAK_ASSETS.IMG_PUBLIC27, 424, 104, 4);
		MyImage score = new MyImage(PAK_ASSETS.IMG_SETTLEMENT8, 34, 20, 0);
		MyImage gold = new MyImage(PAK_ASSETS.IMG_SETTLEMENT3, 34, 46, 0);
		GNumSprite scoreNum = new GNumSprite(PAK_ASSETS.IMG_NUMBER9, MySettlementData.getScore(), 0, 0);
		// The number is placed at the right edge of its label and raised 4 units, so it lines up
		// with the label art. The gold number on the next lines uses the same layout without the
		// shift.
		scoreNum.setPosition(score.getX() + score.getWidth(), score.getY()+4);
		GNumSprite goldNum = new GNumSprite(PAK_ASSETS.IMG_NUMBER9, MySettlementData.getGold(), 0, 0);
		goldNum.setPosition(gold.getX() + gold.getWidth(), gold.getY());

		MyImage gold_plu = new MyImage(PAK_ASSETS.IMG_SETTLEMENT9, 16, 22, 0);
		MyImage dia_plu = new MyImage(PAK_ASSETS.IMG_SETTLEMENT9, 16, 50, 0);
		MyImgButton goOn = new MyImgButton(PAK_ASSETS.IMG_BUTTON25, 62, 368, "goOn", 0);
		MyImgButton goStrong = new MyImgButton(PAK_ASSETS.IMG_BUTTON26, 320, 368, "goStrong", 0);
		MyImgButton reBegin = new MyImgButton(PAK_ASSETS.IMG_BUTTON27, 580, 368, "reBegin", 0);
		MyImage zitie = new MyImage(PAK_ASSETS.IMG_SETTLEMENT36, 684, 448, 4);
		final MyImgButton kefu = new MyImgButton(PAK_ASSETS.IMG_MAININTERFACE9, 766, 53, "kefu", 0);
		rankSuccessEx.addActor(bg);
		MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_CHONGWUBJ).create(424, 140, rankSuccessEx);
		rankSuccessEx.addActor(kuangkuang);
		rankSuccessEx.addActor(star3);
		rankSuccessEx.addActor(star2);
		rankSuccessEx.addActor(text);
		
		rankSuccessEx.addActor(score);
		rankSuccessEx.addActor(gold);	
		rankSuccessEx.addActor(scoreNum);
		rankSuccessEx.addActor(goldNum);
		rankSuccessEx.addActor(gold_plu);
		rankSuccessEx.addActor(dia_plu);
		
		rankSuccessEx.addActor(goOn);
		rankSuccessEx.addActor(goStrong);
		rankSuccessEx.addActor(reBegin);
		
		rankSuccessEx.addActor(kefu);
		rankSuccessEx.addActor(zitie);

		// The task rows must finish adding to MyGamePlayData.finishNum before initStarNum reads
		// it. On a first clear with only task 2 done, the count goes 0 to 2 and two stars appear.
		addTask1();
		addTask2();
		addTask3();
		initStarNum(MyGamePlayData.finishNum, rankSuccessEx, particleEffectGroup);

		// 重新开始
		reBegin.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// The same 40-diamond restart rule as on the failure screen. The flag is keyed by
				// generalModeRankID - 1 and waives the charge when it is already true.
				if ((MyGamePlayData.isCunNanDu[MyGamePlayData.generalModeRankID - 1] == false) 
					 && (MyData.gameData.getDiamond() < 40)) {
					MyGift.lackOf("钻石", MyGift.gift.czlb);
					return;
				}
				if (MyGamePlayData.isCunNanDu[MyGamePlayData.generalModeRankID - 1] == false) {
					MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 40);	
					if (MyLabelText.isStatistical) {
						TDGAItem.onPurchase("关卡成功后重新开始", 1, 40);
					}	
				}
				MyGamePlayData.isCunNanDu[MyGamePlayData.generalModeRankID - 1] = true;
				Action goOnAction = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					@Override
					public boolean run(float delta, Actor self) {
						// isReBegin is set before MyOpenBox is built, which tells that screen the
						// player asked for a restart.
						MyGamePlayData.isReBegin = true;
						setScreen(new MyOpenBox());
						return true;
					}
				});
				rankSuccessEx.addAction(Actions.sequence(Actions.alpha(0, 0.5f), goOnAction));
			}
		});
		
		// 变强
		goStrong.addListener(new MyInputListener() {	
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				MyGamePlayData. isCunNanDu[MyGamePlayData.generalModeRankID - 1] = false;
				
				System.out.println("关卡完成点击我要变强！！！");
				
				Action goStrongAction = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {					
					@Override
					public boolean run(float delta, Actor self) {
						// iWantToStrong marks this exit for MyOpenBox, which here is the same
						// target screen as goOn and reBegin.
						MyGamePlayData.iWantToStrong = true;
						setScreen(new MyOpenBox());					
						return true;
					}
				});
				rankSuccessEx.addAction(Actions.sequence(Actions.alpha(0, 0.5f), goStrongAction));				
			}
		});			
		
		
		// 继续
		goOn.addListener(new MyInputListener() {			
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				MyGamePlayData. isCunNanDu[MyGamePlayData.generalModeRankID - 1] = false;
				Action goOnAction = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {					
					@Override
					public boolean run(float delta, Actor self) {
						setScreen(new MyOpenBox());					
						return true;
					}
				});
				rankSuccessEx.addAction(Actions.sequence(Actions.alpha(0, 0.5f), goOnAction));
				// removeTeach runs at once on touchUp, while the 0.5 s fade is still playing, not
				// when the screen switches.
				MyData.teach.removeTeach();
			}
		});
		
		// 客服	
		kefu.addListener(new MyInputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				MyCustomerService myCustomerServiceGroup = new MyCustomerService(){
					@Override
					public void setOrigin(Group group) {
						group.setOrigin(kefu.getX() + kefu.getWidth() / 2, kefu.getY() + kefu.getHeight() / 2);
					}
				};
				GStage.addToLayer(GLayer.ui, myCustomerServiceGroup);
			}
		});			
	}

	@Override
	public void init() {
		initUI();
		// Starts the tutorial step only when isXslb() is true and isPlayFirstRank() is false.
		if ((MyData.teach.isXslb()) && (!MyData.teach.isPlayFirstRank())) {
			MyData.teach.teach(164, 398);
		}		
	}

	@Override
	public void dispose() {
	}

	@Override
	public void run() {
		// Calls MyUItools.screenShake on every run call; toShakeScreen in addStar sets a shake
		// that goes through this same helper.
		MyUItools.screenShake();		
	}
}
