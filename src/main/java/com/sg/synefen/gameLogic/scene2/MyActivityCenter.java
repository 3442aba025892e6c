/*
 * Shows the activity center: a black background and a group of images and named buttons on the map
 * layer, which grows from scale 0 to 1 around (424, 240) in 0.3 s. One listener on the group
 * routes taps by the target actor's name. The boss challenge and red envelope buttons show a "not
 * open" hint, and exit returns to the main menu. Direct exchange adds a MyRotary on the top layer.
 * Rush charges sets endless mode on the ground map with the EndlessBill play mode and opens the
 * endless-ready screen. Lottery records the activity center as the origin and opens MyTreasure.
 * The exit, exchange, rush-charges and lottery branches each also send a statistics event. dispose
 * removes both actors from the stage and clears them.
 */
package com.sg.synefen.gameLogic.scene2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.core.util.StatisticsTotal;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.assets.MyAssetsTools;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyConstant;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.scene.group.MyHit;
import com.sg.synefen.gameLogic.scene.group.MyInterfaceControl;
import com.sg.synefen.gameLogic.scene.group.MyRotary;

import java.util.HashMap;
import java.util.Map;

/**
 * 活动中心
 * */
public class MyActivityCenter extends GScreen {
	MyMainMenu myMainMenu;				//主菜单引用
	/**
	 * Built in initActivityCenter, which init calls after the background, so dispose needs init to
	 * have run first.
	 */
	Group activityCenter;				//活动中心的Group
	MyImage blackGround;				//黑色背景
	
	/**
	 * Each actor is taken off the stage and then has its children, actions and listeners cleared.
	 */
	@Override
	public void dispose() {
		activityCenter.remove();
		activityCenter.clear();
		blackGround.remove();
		blackGround.clear();
	}

	@Override
	public void init() {
		// The background goes onto the map layer before the group, so it draws beneath it.
		blackGround = new MyImage(PAK_ASSETS.imageNameStr[PAK_ASSETS.IMG_1], 0, 0, 0);
		GStage.addToLayer(GLayer.map, blackGround);
		initActivityCenter();
	}

	@Override
	public void run() {
	}
	
	public void initActivityCenter() {
		activityCenter = new Group();
		
		MyImage activityImg = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_MAININTERFACE0), 72, 24, 0);			//主图
		MyImage diamondImg = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_MAININTERFACE1), 14, 90, 0);				//钻石
		MyImgButton bossChallengeButton = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_MAININTERFACE3), 220, 90 ,"bossChallenge", 0);			//BOSS挑战
		MyImgButton redEnvelopeButton = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_MAININTERFACE4), 426, 90 ,"redEnvelope", 0);				//领取红包
		MyImage lotteryImg = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_MAININTERFACE2), 632, 90, 0);			//抽奖
		MyImgButton exitButton = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON0), 752, 24 ,"exit", 0);			//退出
		
		MyImgButton directExchange = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON10), 78, 365 ,"goDirectExchange", 0);			//直接兑换
		MyImgButton goRushCharges = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON11), 44, 402 ,"goRushCharges", 0);				//去抢话费
		MyImgButton goLottery = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON12), 660, 402 ,"goLottery", 0);				//去抽奖
		
		// Children draw in the order they are added, so the main picture is at the back and the
		// buttons are on top.
		activityCenter.addActor(activityImg);
		activityCenter.addActor(diamondImg);
		activityCenter.addActor(bossChallengeButton);
		activityCenter.addActor(redEnvelopeButton);
		activityCenter.addActor(lotteryImg);
		activityCenter.addActor(exitButton);
		activityCenter.addActor(directExchange);
		activityCenter.addActor(goRushCharges);
		activityCenter.addActor(goLottery);
		
		// touchDown returns true only when the target is a MyImgButton, so plain images never
		// reach touchUp and play no sound.
		activityCenter.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				boolean isBtn = false;
				if (event.getTarget() instanceof MyImgButton) {
					GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
					isBtn = true;
				}
				return isBtn;
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				// Only the first pointer is handled; releases from other fingers are ignored.
				if (event.getPointer() == 0) {
					Actor targetActor = event.getTarget();
					// Names match those passed to the button constructors above, such as "exit" or
					// "goLottery"; each branch compares against one of them.
					if (targetActor.getName().equals("bossChallenge")||targetActor.getName().equals("redEnvelope")) {
						MyHit.hint("未开启！", Color.WHITE, 50);
					}
					if (targetActor.getName().equals("exit")) {
						System.out.println("退出活动中心");
						MyActivityCenter.this.setScreen(new MyMainMenu());
						Map<String, Object> map = new HashMap<String, Object>();
						map.put("点击退出活动中心", "退出活动中心");
						StatisticsTotal.statistics(0, "退出活动中心", map);
					}
					if (targetActor.getName().equals("goDirectExchange")) {
						System.out.println("直接兑换");
						MyRotary directExchange = new MyRotary();
						GStage.addToLayer(GLayer.top, directExchange);
						Map<String, Object> map = new HashMap<String, Object>();
						map.put("点击直接兑换", "直接兑换");
						StatisticsTotal.statistics(0, "兑换", map);
					}
					if (targetActor.getName().equals("goRushCharges")) {
						System.out.println("去抢话费");
						// Writes the shared static play settings in MyGamePlayData before
						// switching to MyEndLessReady.
						MyGamePlayData.modeType = MyConstant.ModeType.endLess;
						MyGamePlayData.mapType = MyConstant.MapType.ground;
						MyGamePlayData.playMode = MyConstant.PlayMode.EndlessBill;
						setScreen(new MyEndLessReady());
						Map<String, Object> map = new HashMap<String, Object>();
						map.put("进入无尽模式", "进入无尽模式");
						StatisticsTotal.statistics(0, "无尽", map);
					}
					if (targetActor.getName().equals("goLottery")) {
						System.out.println("去抽奖");
						// Marks the activity center as the screen the treasure screen was reached
						// from.
						MyInterfaceControl.lastFaceToTreasure=MyConstant.MyInterface.activityCenter;
						MyActivityCenter.this.setScreen(new MyTreasure());
						Map<String, Object> map = new HashMap<String, Object>();
						map.put("进入抽奖界面", "进入抽奖界面");
						StatisticsTotal.statistics(0, "抽奖", map);
					}
					super.touchUp(event, x, y, pointer, button);
				}
			}
		});
		
		GStage.addToLayer(GLayer.map, activityCenter);
		
		// Scale 0 with the origin at (424, 240), the middle of an 848 × 480 layout, makes the menu
		// grow out from the centre; pow3Out eases it toward full size.
		activityCenter.setScale(0);
		activityCenter.setOrigin(424, 240);
		ScaleToAction magnifyMenu = Actions.scaleTo(1, 1, 0.3f,
				Interpolation.pow3Out);
		activityCenter.addAction(Actions.sequence(magnifyMenu));
	}

}
