/*
 * Top bar of a menu screen. It shows power with its refill countdown, gold and diamonds, each with
 * a shop button, and can add back and quest buttons on the map layer. The counters are static, so
 * other panels, such as the quest panel's reward payout, can refresh them without a reference to
 * the bar; the last bar built owns them. Subclasses decide what the back and shop buttons open
 * through exchangeMenu and goShop. act redraws the power countdown every frame.
 */
package com.sg.synefen.gameLogic.scene.group;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.core.util.GameAction;
import com.sg.synefen.core.util.StatisticsTotal;
import com.sg.synefen.gameLogic.GEffectGroup;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.assets.MyAssetsTools;
import com.sg.synefen.gameLogic.assets.MyParticleTools;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyData;

import java.util.HashMap;
import java.util.Map;

public abstract class MyMenuBar extends MyGroup {
	public static GNumSprite power;
	public static GNumSprite diamond;
	public static GNumSprite gold;
	/**
	 * Quest-ready dot. It stays null until initBackAndMission runs, so readers must check for
	 * null.
	 */
	public static MyImage pointImage;

	private MyImage max;
	private GNumSprite time;
	
	public GGroupEx backAndMission;
	public GEffectGroup backAndMissionEffect;
	public Group allGroup;

	@Override
	public void init() {
		initThreeMenuButton();
	}

	//_____________________退出界面_____________________
	public abstract void exchangeMenu();
	/**
	 * init does not call this; a subclass that wants back and quest buttons calls it separately.
	 * It attaches allGroup to the map layer, not to this bar.
	 */
	public void initBackAndMission(){
		backAndMission=new GGroupEx();
		backAndMissionEffect=new GEffectGroup();
		allGroup=new Group();
		allGroup.addActor(backAndMission);
		// The effect group is added after the buttons, so the particles are drawn over them.
		allGroup.addActor(backAndMissionEffect);
		GStage.addToLayer(GLayer.map, allGroup);
		MyImgButton backButton=new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_STATUSBAR2), 0, 0, "back", 0);
		MyImgButton missionButton=new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_STATUSBAR3), 775, 0, "mission", 0);
		pointImage=new MyImage(PAK_ASSETS.IMG_PUBLIC23, missionButton.getX()+62, missionButton.getY()+15, 4);
		pointImage.setScale(0.6f);
		
		backAndMission.addActor(backButton);
		backAndMission.addActor(missionButton);
		// The dot is always attached and shows while a quest is claimable; the quest panel
		// shows or hides it later.
		backAndMission.addActor(pointImage);
		pointImage.setVisible(MyMainQuestGroup.isFinishMainQuest());
		
		backAndMission.addListener(new InputListener(){

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// Dispatches on the name of the touched actor: "back" hands off to exchangeMenu,
				// and "mission" opens a new quest panel on the top layer.
				Actor actor=event.getTarget();
				if(actor.getName().equals("back")){
					System.out.println("back");
					exchangeMenu();
				}
				if(actor.getName().equals("mission")){
					System.out.println("mission");
					GStage.addToLayer(GLayer.top, new MyMainQuestGroup());
					
					Map<String, Object> map=new HashMap<String, Object>();
					map.put("点击任务", "点击任务");
					StatisticsTotal.statistics(0, "任务",map);
				}
				super.touchUp(event, x, y, pointer, button);
			}

		});
		MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_FANHUI).create(backButton.getX()+backButton.getWidth()/2, backButton.getY()+backButton.getHeight()/2,backAndMissionEffect);
		MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_JINJIE_RENWU_BOOK).create(missionButton.getX()+missionButton.getWidth()/2, missionButton.getY()+missionButton.getHeight()/2,backAndMissionEffect);
	}
	
	
	
	private void runTimeCount(float delta) {
		// At full power, the max image replaces the countdown.
		if (MyData.gameData.getPower() >= MyData.MAX_POWER) {
			time.setVisible(false);
			max.setVisible(true);
		} else {
			// runTime is cast to int before dividing, so 125.7 gives min 2, sec 5 and the text
			// 02:05. The 0 before the minutes is always added, while the seconds get one only when
			// under 10.
			int min = (int) MyData.runTime / 60;
			int sec = (int) MyData.runTime % 60;
			String str = sec < 10 ? "0" + min + ":0" + sec : "0" + min + ":" + sec;
			time.setVisible(true);
			time.setNum(str);
			max.setVisible(false);
		}
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		runTimeCount(delta);
	}

	/***********************************************************************
	 * 
	 * 
	 * 
	 * 
	 * 初始化 增能量，金币，钻石按钮
	 */
	public void initThreeMenuButton() {
		MyImage background = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_STATUSBAR0), 81, 2, 0);
		power = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER18), MyData.gameData.getPower(), -3, 4);
		power.setPosition(156, 24);
		// time and max share the slot to the right of the power number; runTimeCount shows one of
		// them at a time.
		time = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_STATUSBAR14), "", ":", -2, 4);
		time.setPosition(220, 24);
		max = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_STATUSBAR15), 212, 24, 4);
		gold = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER18), MyData.gameData.getGold(), 0);
		gold.setPosition(368, 8);
		diamond = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER18), MyData.gameData.getDiamond(), 0);
		diamond.setPosition(624, 8);
		// The listener below matches these names to pick the shop tab: addpower opens 0, addgold 1
		// and adddiamond 2.
		MyImgButton addPowerButton = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_STATUSBAR1), 254, 0, "addpower", 0);
		MyImgButton addGoldButton = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_STATUSBAR1), 493, 0, "addgold", 0);
		MyImgButton addDiamondButton = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_STATUSBAR1), 726, 0, "adddiamond", 0);
		this.addActor(background);
		this.addActor(power);
		this.addActor(time);
		this.addActor(max);
		this.addActor(gold);
		this.addActor(diamond);
		this.addActor(addPowerButton);
		this.addActor(addGoldButton);
		this.addActor(addDiamondButton);
		MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_JIAHAO).create(addPowerButton.getX() + addPowerButton.getWidth() / 2, addPowerButton.getY() + addPowerButton.getHeight() / 2, this);
		// All three buttons sit at y 0, so addPowerButton's vertical centre works for each one.
		MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_JIAHAO).create(addGoldButton.getX() + addGoldButton.getWidth() / 2, addPowerButton.getY() + addPowerButton.getHeight() / 2, this);
		MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_JIAHAO).create(addDiamondButton.getX() + addDiamondButton.getWidth() / 2, addPowerButton.getY() + addPowerButton.getHeight() / 2, this);

		// One listener on the whole bar reads the touched actor's name; touches on other children
		// only play the sound.
		this.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				Actor actor = event.getTarget();
				if (actor.getName() == "addpower") {
					goShop(0);
					
					Map<String, Object> map=new HashMap<String, Object>();
					map.put("点击主界面addpower", "主界面addpower");
					StatisticsTotal.statistics(0, "addpower",map);
					
				}
				if (actor.getName() == "addgold") {
					goShop(1);
					
					Map<String, Object> map=new HashMap<String, Object>();
					map.put("点击主界面addgold", "主界面addgold");
					StatisticsTotal.statistics(0, "addgold",map);
					
				}
				if (actor.getName() == "adddiamond") {
					goShop(2);
					
					Map<String, Object> map=new HashMap<String, Object>();
					map.put("点击主界面adddiamond", "主界面adddiamond");
					StatisticsTotal.statistics(0, "adddiamond",map);
					
				}

				super.touchUp(event, x, y, pointer, button);
			}

		});

	}

	public abstract void goShop(int type);

	@Override
	public void exit() {

	}

	public Action exitAction() {
		// Slides the bar to y -70 over 0.3 s, easing out.
		return Actions.moveTo(0, -70, 0.3f, Interpolation.pow3Out);
	}

	public void moveToAction(float x, float y, Actor actor, boolean needRemove, int type) {
		// Uses the same clean, moveTo, startAction order the quest panel uses to slide in;
		// needRemove and type pass straight to startAction.
		GameAction.clean();
		GameAction.moveTo(x, y, 0.3f);
		GameAction.startAction(actor, needRemove, type);
	}

}
