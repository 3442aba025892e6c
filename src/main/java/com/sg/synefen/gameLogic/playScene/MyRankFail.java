/*
 * Builds the level-failed result screen and routes the player onward from it. initUI puts one
 * group on the map layer and fills it with the background, frames, task rows and four buttons.
 * addTask2 and addTask3 count finished tasks into finishNum, and MyRankSuccess.initStarNum then
 * turns that count into stars, with no particles. Each navigation button sets or clears the
 * current level's isCunNanDu flag. It then fades the group out and swaps the screen. dispose hands
 * off to MyGameOver.gameOverRecord.
 */
package com.sg.synefen.gameLogic.playScene;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.assets.MyAssetsTools;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyConstant;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.data.MyLabelText;
import com.sg.synefen.gameLogic.scene.group.MyCustomerService;
import com.sg.synefen.gameLogic.scene.group.MyGift;
import com.sg.synefen.gameLogic.scene.group.MyInterfaceControl;
import com.sg.synefen.gameLogic.scene2.MyCharacterChoice;
import com.sg.synefen.gameLogic.scene2.MyGourdLegendMap;
import com.tendcloud.tenddata.TDGAItem;

/**
 * @comment 当关卡失败后播放这个类
 */
public class MyRankFail extends GScreen {
	/**
	 * Root group that owns every actor on this screen; the button handlers fade this group to
	 * alpha 0 before changing screens.
	 */
	private GGroupEx rankFailEx;
	/**
	 * Count of finished tasks, starting at 0. Only addTask2 and addTask3 raise it, so here it ends
	 * at 0, 1 or 2.
	 */
	private byte finishNum;

	/**
	 * On failure, task 1 always shows IMG_SETTLEMENT39, the same mark addTask2 and addTask3 use for an
	 * unfinished task, and it is not counted.
	 */
	private void addTask1() {
		MyImage tickKuang = new MyImage(PAK_ASSETS.IMG_SETTLEMENT13, 156, 282, 3);
		MyImage tick = new MyImage(PAK_ASSETS.IMG_SETTLEMENT39, 154, 238, 0);
		rankFailEx.addActor(tickKuang);
		rankFailEx.addActor(tick);
	}

	/**
	 * Adds the task-2 row: a label, a status mark chosen by MySettlementData, and the goal number.
	 */
	private void addTask2() {
		MyImage label = new MyImage(PAK_ASSETS.IMG_SETTLEMENT14, 336, 244, 0);
		MyImage statusImg;
		
		// A finished task gets IMG_SETTLEMENT12 and one more star; otherwise it gets IMG_SETTLEMENT39.
		if (MySettlementData.isGourdLegendTask2finish()) {
			statusImg = new MyImage(PAK_ASSETS.IMG_SETTLEMENT12, 450, 238, 0);
			finishNum++;
		} else {
			statusImg = new MyImage(PAK_ASSETS.IMG_SETTLEMENT39, 450, 238, 0);
		}
		GNumSprite task2Num = new GNumSprite(PAK_ASSETS.IMG_NUMBER9, MySettlementData.getGourdLegendTask2Goal(), 0, 6);
		task2Num.setPosition(422, 274);
		
		rankFailEx.addActor(label);
		rankFailEx.addActor(statusImg);
		rankFailEx.addActor(task2Num);
	}

	private void addTask3() {
		MyImage label = new MyImage(MyAssetsTools.getRegion(MySettlementData.getGeneralTaskimgName(MyRank.generalModeTask.getType())), 740, 244, 2);
		MyImage statusImg;
		if (MySettlementData.isGourdLegendTask3finish()) {
			statusImg = new MyImage(PAK_ASSETS.IMG_SETTLEMENT12, 735, 238, 0);
			finishNum++;
		} else {
			statusImg = new MyImage(PAK_ASSETS.IMG_SETTLEMENT39, 735, 238, 0);
		}
		GNumSprite task3Num = new GNumSprite(PAK_ASSETS.IMG_NUMBER9, MySettlementData.getGourdLegendTask3Goal(), 0, 6);
		task3Num.setPosition(710, 274);
		
		rankFailEx.addActor(label);
		rankFailEx.addActor(statusImg);
		// The goal number is shown only when it is above 1; a goal of 1 shows only the label and
		// the mark.
		if (task3Num.getNum() > 1) {
			rankFailEx.addActor(task3Num);
		}
	}

	/**
	 * Builds the screen once, from init. Actors are added in drawing order, so bg goes first and
	 * the buttons and zitie go last.
	 */
	private void initUI() {
		rankFailEx = new GGroupEx();
		GStage.addToLayer(GLayer.map, rankFailEx);

		MyImage bg = new MyImage(PAK_ASSETS.imageNameStr[PAK_ASSETS.IMG_1], 0, 0, 0);
		MyImage kuangkuang = new MyImage(PAK_ASSETS.IMG_SETTLEMENT11, 424, 270, 4);
		MyImage star3 = new MyImage(PAK_ASSETS.IMG_PUBLIC19, 424, 114, 4);
		MyImage text = new MyImage(PAK_ASSETS.IMG_SETTLEMENT38, 424, 204, 4);
		MyImage star2 = new MyImage(PAK_ASSETS.IMG_PUBLIC27, 424, 104, 4);
		
		MyImgButton goOn = new MyImgButton(PAK_ASSETS.IMG_BUTTON25, 62, 368, "goOn", 0);
		MyImgButton goStrong = new MyImgButton(PAK_ASSETS.IMG_BUTTON26, 320, 368, "goStrong", 0);
		MyImgButton reBegin = new MyImgButton(PAK_ASSETS.IMG_BUTTON27, 580, 368, "reBegin", 0);
		MyImgButton kefu = new MyImgButton(PAK_ASSETS.IMG_MAININTERFACE9, 766, 53, "kefu", 0);

		MyImage zitie = new MyImage(PAK_ASSETS.IMG_SETTLEMENT36, 684, 448, 4);
		
		rankFailEx.addActor(bg);
		rankFailEx.addActor(kuangkuang);
		rankFailEx.addActor(star3);
		rankFailEx.addActor(text);
		rankFailEx.addActor(star2);
		rankFailEx.addActor(goOn);
		rankFailEx.addActor(goStrong);
		rankFailEx.addActor(reBegin);
		rankFailEx.addActor(kefu);
		rankFailEx.addActor(zitie);

		// The task rows must run before initStarNum, because finishNum is filled only by them. If
		// both task 2 and task 3 are finished, finishNum is 2, and star3 pops in at 0.5 s and
		// star2 at 1 s.
		addTask1();
		addTask2();
		addTask3();
		MyRankSuccess.initStarNum(finishNum, rankFailEx, null);

		// 重新开始
		reBegin.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// A restart costs 40 diamonds unless this level's isCunNanDu slot is already true;
				// generalModeRankID is used 1-based, so level 1 reads slot 0. With 39 diamonds and
				// the flag false, the gift offer opens and nothing else changes.
				if ((MyGamePlayData.isCunNanDu[MyGamePlayData.generalModeRankID - 1] == false) && (MyData.gameData.getDiamond() < 40)) {
					MyGift.lackOf("钻石", MyGift.gift.czlb);
					return;
				}
				if (MyGamePlayData.isCunNanDu[MyGamePlayData.generalModeRankID - 1] == false) {
					MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 40);	
					if (MyLabelText.isStatistical) {
						TDGAItem.onPurchase("关卡失败后重新开始", 1, 40);
					}
				}
				// Once paid, the flag stays true, so another restart of the same level is free
				// until goOn or goStrong clears it.
				MyGamePlayData.isCunNanDu[MyGamePlayData.generalModeRankID - 1] = true;
				Action goOnAction = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					@Override
					public boolean run(float delta, Actor self) {
						MyGamePlayData.isReBegin = true;
						setScreen(new MyRank());
						return true;
					}
				});
				// The screen switch runs only after the 0.5 s fade ends, because the sequence runs
				// the callback action last.
				rankFailEx.addAction(Actions.sequence(Actions.alpha(0, 0.5f), goOnAction));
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
				// Clears the paid-restart flag, so the next restart of this level costs diamonds
				// again.
				MyGamePlayData.isCunNanDu[MyGamePlayData.generalModeRankID - 1] = false;
				Action goStrongAction = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					@Override
					public boolean run(float delta, Actor self) {
						// lastFaceToRoleOrPet is set before MyCharacterChoice is built, so that
						// screen sees the general-mode map as the one it came from.
						MyInterfaceControl.lastFaceToRoleOrPet = MyConstant.MyInterface.GeneralModeMap;
						setScreen(new MyCharacterChoice(true));
						return true;
					}
				});
				rankFailEx.addAction(Actions.sequence(Actions.alpha(0, 0.5f), goStrongAction));				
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
				// Also clears the flag, then fades out and returns to MyGourdLegendMap.
				MyGamePlayData.isCunNanDu[MyGamePlayData.generalModeRankID - 1] = false;
				Action goOnAction = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					@Override
					public boolean run(float delta, Actor self) {
						setScreen(new MyGourdLegendMap());
						return true;
					}
				});
				rankFailEx.addAction(Actions.sequence(Actions.alpha(0, 0.5f), goOnAction));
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
						// The customer-service group takes its origin from the centre of the kefu
						// button.
						group.setOrigin(kefu.getX() + kefu.getWidth() / 2, kefu.getY() + kefu.getHeight() / 2);
					}
					
				};
				GStage.addToLayer(GLayer.ui, myCustomerServiceGroup);
			}
		});		
	}

	@Override
	public void init(){
		initUI();
	}

	@Override
	public void dispose(){
		// Runs gameOverRecord when this screen is disposed.
		MyGameOver.gameOverRecord();
	}

	@Override
	public void run() {
		
	}
}
