/*
 * Shows the inferno stage success screen. It grants one of the two rewards of MyRank.infernoTask,
 * shows score, gold and earned stars, and offers continue, grow-stronger and service buttons. init
 * marks the rank as over, builds the UI through initUI (which calls addReward and
 * MyRankSuccess.initStarNum), and plays a cheer sound. While fewer than three stars were earned
 * and none was bought, it also overlays a MyInfernoPassCost panel priced for the next star. Buying
 * there builds a new instance of this screen. By then finishNum holds the bought star and
 * isInfernoCostPass is set, so the rebuilt screen shows the new star count and makes no further
 * offer.
 */
package com.sg.synefen.gameLogic.playScene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.core.exSprite.GShapeSprite;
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
import com.sg.synefen.gameLogic.scene.group.MyCustomerService;
import com.sg.synefen.gameLogic.scene.group.MyGift;
import com.sg.synefen.gameLogic.scene.group.MyHit;
import com.sg.synefen.gameLogic.scene.group.MyUItools;
import com.sg.synefen.gameLogic.scene2.MyInfernoMap;

public class MyInfernoSuccess extends GScreen {

	private GGroupEx rankSuccessEx;
	/**
	 * A separate effect group, put on the map layer just after the panel group and passed with it
	 * to initStarNum.
	 */
	private GEffectGroup particleEffectGroup;

	/**
	 * num picks the reward slot: 0 reads reward type 1 and amount 1 from MyRank.infernoTask, and
	 * any other value reads type 2 and amount 2. The amount is added to the save data first. Then
	 * a bar, the reward icon, an x-count and a hint are shown.
	 */
	private void addReward(int num, GGroupEx group) {
		MyImage bar = new MyImage(PAK_ASSETS.IMG_TREASUREHUNT8, 424, 308, 4);
		byte type = 0;
		if (num == 0) {
			type = MyRank.infernoTask.getRewardType1();
		} else {
			type = MyRank.infernoTask.getRewardType2();
		}

		int rewardNum = 0;
		if (num == 0) {
			rewardNum = MyRank.infernoTask.getRewardNum1();
		} else {
			rewardNum = MyRank.infernoTask.getRewardNum2();
		}

		String str = null;
		int img = 0;
		// Types 0 to 3 add to consumable item counts, 4 to 8 add to an entry of the role fragment
		// array, and 9 adds gold. For example, type 6 with amount 5 adds 5 to getRoleFrag()[2].
		// Fragment indices do not follow type order: type 5 goes to index 3 and type 7 to index 1.
		switch (type) {
		case 0:
			str = "护盾";
			img = PAK_ASSETS.IMG_PUBLIC9;
			MyData.gameData
					.setItem_shield(MyData.gameData.getItem_shield() + rewardNum);
			break;
		case 1:
			str = "开局冲刺";
			img = PAK_ASSETS.IMG_PUBLIC6;
			MyData.gameData.setItem_openfly(MyData.gameData.getItem_openfly()
					+ rewardNum);
			break;
		case 2:
			str = "死亡冲刺";
			img = PAK_ASSETS.IMG_PUBLIC8;
			MyData.gameData.setItem_deathFly(MyData.gameData.getItem_deathFly()
					+ rewardNum);
			break;
		case 3:
			str = "生命接力";
			img = PAK_ASSETS.IMG_PUBLIC37;
			MyData.gameData.setItem_relay(MyData.gameData.getItem_relay()
					+ rewardNum);
			break;
		case 4:
			str = "大娃碎片";
			img = PAK_ASSETS.IMG_PUBLIC30;
			MyData.gameData.getRoleFrag()[0] += rewardNum;
			break;
		case 5:
			str = "葫芦金刚";
			img = PAK_ASSETS.IMG_PUBLIC28;
			MyData.gameData.getRoleFrag()[3] += rewardNum;
			break;
		case 6:
			str = "金蛇大王";
			img = PAK_ASSETS.IMG_PUBLIC31;
			MyData.gameData.getRoleFrag()[2] += rewardNum;
			break;
		case 7:
			str = "蝎子大王";
			img = PAK_ASSETS.IMG_PUBLIC29;
			MyData.gameData.getRoleFrag()[1] += rewardNum;
			break;
		case 8:
			str = "蝴蝶小妖";
			img = PAK_ASSETS.IMG_PUBLIC32;
			MyData.gameData.getRoleFrag()[4] += rewardNum;
			break;
		case 9:
			str = "金币";
			img = PAK_ASSETS.IMG_PUBLIC3;
			MyData.gameData.addGold(rewardNum);
			break;
		// An unlisted type grants nothing; str stays null and img stays 0 for the display steps
		// below.
		default:
			break;
		}

		MyImage m1 = new MyImage(MyAssetsTools.getRegion(img), 424, 290,
				4);
		// The count text is "x" followed by the amount, for example "x5".
		GNumSprite num1 = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER1), "x"
				+ rewardNum, "x", 0, 4);
		num1.setPosition(424, 335);

		MyHit.hint("恭喜，获得：" + str + "X" + rewardNum + "!~", Color.WHITE, 50);

		group.addActor(bar);
		group.addActor(m1);
		group.addActor(num1);
	}

	private void initUI() {
		rankSuccessEx = new GGroupEx();
		particleEffectGroup = new GEffectGroup();
		GStage.addToLayer(GLayer.map, rankSuccessEx);
		GStage.addToLayer(GLayer.map, particleEffectGroup);

		MyImage background = new MyImage(PAK_ASSETS.imageNameStr[PAK_ASSETS.IMG_1], 0, 0, 0);
		MyImage image1 = new MyImage(PAK_ASSETS.IMG_PUBLIC19, 424, 114, 4);
		MyImage image2 = new MyImage(PAK_ASSETS.IMG_SETTLEMENT7, 424, 204, 4);
		MyImage image3 = new MyImage(PAK_ASSETS.IMG_PUBLIC27, 424, 104, 4);
		MyImage image4 = new MyImage(PAK_ASSETS.IMG_SETTLEMENT8, 34, 20, 0);
		MyImage image5 = new MyImage(PAK_ASSETS.IMG_SETTLEMENT3, 34, 46, 0);
		GNumSprite scoreNum = new GNumSprite(PAK_ASSETS.IMG_NUMBER9, MySettlementData.getScore(), 0,
				0);
		// Each number is placed just after its label image, at the label's x plus its width,
		// shifted 2 units on y.
		scoreNum.setPosition(image4.getX() + image4.getWidth(), image4.getY() + 2);
		GNumSprite goldNum = new GNumSprite(PAK_ASSETS.IMG_NUMBER9, MySettlementData.getGold(), 0,
				0);
		goldNum.setPosition(image5.getX() + image5.getWidth(), image5.getY() + 2);

		MyImage image6 = new MyImage(PAK_ASSETS.IMG_SETTLEMENT9, 16, 22, 0);
		MyImage image7 = new MyImage(PAK_ASSETS.IMG_SETTLEMENT9, 16, 50, 0);

		MyImgButton goOnButton = new MyImgButton(PAK_ASSETS.IMG_BUTTON25, 244, 408, "goOn",
				4);
		MyImgButton goStrongButton = new MyImgButton(PAK_ASSETS.IMG_BUTTON26, 604, 408, "goStrong",
				4);

		MyImgButton kefu = new MyImgButton(PAK_ASSETS.IMG_MAININTERFACE9, 766, 53, "kefu",
				0);

		rankSuccessEx.addActor(background);

		MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_CHONGWUBJ).create(424, 140, rankSuccessEx);

		rankSuccessEx.addActor(image1);
		rankSuccessEx.addActor(image3);
		rankSuccessEx.addActor(image2);
		rankSuccessEx.addActor(image4);
		rankSuccessEx.addActor(image5);
		rankSuccessEx.addActor(scoreNum);
		rankSuccessEx.addActor(goldNum);
		rankSuccessEx.addActor(image6);
		rankSuccessEx.addActor(image7);
		rankSuccessEx.addActor(goOnButton);
		rankSuccessEx.addActor(goStrongButton);
		rankSuccessEx.addActor(kefu);

		// 奖励
		addReward(Math.random() > 0.5 ? 0 : 1, rankSuccessEx);
		// 星级
		MyRankSuccess.initStarNum(MyGamePlayData.finishNum, rankSuccessEx,
				particleEffectGroup);

		// 越过
		goOnButton.addListener(new MyInputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// As on the failure screen, the game over is recorded and the inferno map is set
				// only after the panel's 0.5 s fade ends.
				Action action = GSimpleAction
						.simpleAction(new GSimpleAction.GActInterface() {
							@Override
							public boolean run(float delta, Actor actor) {
								MyGameOver.gameOverRecord();
								setScreen(new MyInfernoMap());
								return true;
							}
						});
				rankSuccessEx.addAction(Actions.sequence(Actions.alpha(0, 0.5f),
						action));
			}
		});

		// 变强
		goStrongButton.addListener(new MyInputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				MyGift.initAllGift(MyGift.gift.czlb, true);
			}

		});

		// 客服
				kefu.addListener(new MyInputListener() {
					public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
						GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
						return true;
					}

					@Override
					public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
						MyCustomerService myCustomerService = new MyCustomerService() {

							@Override
							public void setOrigin(Group group) {
								group.setOrigin(kefu.getX()+kefu.getWidth()/2, kefu.getY()+kefu.getHeight()/2);
							}
						};
						GStage.addToLayer(GLayer.ui, myCustomerService);
					}
				});
	}

	@Override
	public void dispose() {
	}

	@Override
	public void init() {
		MyUItools.setALLRun();
		MyGamePlayData.isRankOver = true;
		// 第一步界面初始化
		initUI();

		GSound.playSound(PAK_ASSETS.SOUND_GONGXININ);

		// 添加购买星级面板
		if (MyGamePlayData.finishNum < 3 && !MyGamePlayData.isInfernoCostPass) {
			// These are final because the anonymous panel below captures them in mengbanremove.
			final GShapeSprite mask = new GShapeSprite();
			mask.createRectangle(true, 0, 0, 848, 480);
			mask.setColor(new Color(0, 0, 0, 0.5f));

			final GEffectGroup group = new GEffectGroup();
			MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_PK_FAGUANG).create(424, 140, group);

			GStage.addToLayer(GLayer.map, mask);
			GStage.addToLayer(GLayer.map, group);

			int star = MyGamePlayData.finishNum + 1;
			MyInfernoPassCost myRankCost = new MyInfernoPassCost(star) {
				
				@Override
				public void mengbanremove() {
					mask.remove();
					mask.clear();
					group.free();
				}
				
				@Override
				public void toSuccess() {
					// A fresh success screen is started rather than this one being reused, so init
					// runs again with the updated play data, and addReward draws and grants a
					// reward again.
					MyInfernoSuccess.this.setScreen(new MyInfernoSuccess());
				}
			};
			myRankCost.setOrigin(424, 240);
			myRankCost.setScale(0.5f);
			myRankCost.addAction(Actions.scaleTo(1, 1, 0.3f, Interpolation.pow3Out));
			GStage.addToLayer(GLayer.map, myRankCost);
		}
	}

	@Override
	public void run() {
		MyUItools.screenShake();
	}

}
