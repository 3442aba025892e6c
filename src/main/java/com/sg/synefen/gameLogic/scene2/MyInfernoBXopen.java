/*
 * Shows the reward screen for one inferno chest and lets the player claim it once. The constructor
 * stores the chest id, the reward id and type, and whether a claim is allowed. init then builds,
 * from the reward type and id, a background, a spine that grows into view, particles and a title
 * image, plus a single button. Tapping the button claims the reward only if the chest's open flag
 * is still false and a claim is allowed: it shows a hint, sets the ownership and open flags, and
 * saves the record. Every tap then returns to MyInfernoMap, while run keeps adding star particles
 * to the shared effect group.
 */
package com.sg.synefen.gameLogic.scene2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.core.util.GTools;
import com.sg.synefen.gameLogic.GEffectGroup;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.assets.MyParticleTools;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.scene.group.MyHit;
import com.sg.synefen.gameLogic.scene.group.MyUItools;
import com.sg.synefen.gameLogic.scene.spine.Player;

/** 炼狱宝箱 */
public class MyInfernoBXopen extends GScreen{
	/**
	 * Effect group created in init; it holds the glow, the reward particles and the stars that run
	 * keeps adding.
	 */
	private GEffectGroup group;
	/**
	 * Frame counter; run increments it on every call.
	 */
	private int index;
	
	private int bxId;
	private int rewardId;
	private byte rewardType;
	/**
	 * Only matters while the chest's open flag is false; once the chest is opened it has no
	 * effect.
	 */
	private boolean isCanGetReward;
	/**
	 * @param bxid 宝箱id
	 * @param rewardid 奖励id
	 * @param rewardType 	0：角色 ；1：坐骑 ；2：无
	 * @param isCanGetReward 是否可以获得奖励
	 */
	public MyInfernoBXopen(int bxid , int rewardid , byte rewardType , boolean isCanGetReward) {
		bxId = bxid;
		rewardId = rewardid;
		this.rewardType = rewardType;
		this.isCanGetReward = isCanGetReward;
	}

	
	/** 获得宝箱奖励名称，并标记该奖励已拥有 */
	private String getName(){
		String str = "";
		// The switch uses bxId, not rewardId. Chest 0 sets role slot 1, chest 1 sets role slot 2
		// and chest 2 sets mount slot 2. Any other id marks nothing and returns "". The flags
		// change in memory only; the touchUp caller saves them.
		switch (bxId) {
		case 0:
			MyData.gameData.getRolePurchased()[1] = true;
			str = "蝎子大王";
			break;
		case 1:
			MyData.gameData.getRolePurchased()[2] = true;
			str = "金蛇大王";
			break;
		case 2:
			MyData.gameData.getMountPurchased()[2] = true;
			str = "业火麒麟";
			break;

		default:
			break;
		}
		
		return str;
	}

	@Override
	public void dispose() {
		
	}

	@Override
	public void init() {
		//粒子
		group = new GEffectGroup();
		// 424,240 is the centre of the 848x480 screen, the same point where the reward spine is
		// placed.
		MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_PK_FAGUANG).create(424, 240, group );
		
		MyImage img = new MyImage(PAK_ASSETS.imageNameStr[PAK_ASSETS.IMG_1], 0, 0, 0);
		GStage.addToLayer(GLayer.bottom, img);
		
		
		MyImage word = null; 
		
		Player player = null;
		switch (rewardType) {
		case 0://0：角色
			// Role ids 1 and 2 also get a particle and a title image. Any other role id shows only
			// the spine, and word stays null.
			player = MyUItools.getRoleSpine(rewardId);
			player.setPosition(424, 240);
			switch (rewardId) {
			case 1:
				MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_RWXIEZIJING).create(player.getX(), player.getY(), group);
				word = new MyImage(PAK_ASSETS.IMG_CHARACTER96, 424, 38, 4);
				break;

			case 2:
				MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_RWSHEJING).create(player.getX(), player.getY(), group);
				word = new MyImage(PAK_ASSETS.IMG_CHARACTER97, 424, 38, 4);
				break;

			default:
				break;
			}
			break;
		case 1://1：坐骑
			player = MyUItools.getMountSpine(rewardId);
			player.setPosition(424, 240);
			switch (rewardId) {
			case 2:
				MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_ZQQILIN).create(player.getX(), player.getY(), group);
				word = new MyImage(PAK_ASSETS.IMG_CHARACTER164, 424, 38, 4);
				break;
				
			

			default:
				break;
			}
			break;

		default:
			break;
		}
		// Reward type 2 has no player and no title to show.
		if (player != null) {
			// Starts at a fifth of full size and grows to 1 in 0.3 s. swingOut overshoots past 1
			// before it settles.
			player.setScale(0.2f);
			player.addAction(Actions.scaleTo(1, 1, 0.3f , Interpolation.swingOut));
		}
		
		//key钥匙 或者 锁
		MyImgButton button;
		
		// IMG_BUTTON21 is used only for an unopened box that may be claimed. An opened box and a
		// refused claim both get IMG_BUTTON32.
		if (!MyData.gameData.getInfernoBXopen()[bxId]) {
			if (isCanGetReward) {
				button = new MyImgButton(PAK_ASSETS.IMG_BUTTON21, 424, 410, "", 4);
			}
			else {
				button = new MyImgButton(PAK_ASSETS.IMG_BUTTON32, 424, 410, "", 4);
			}
		}else{
			button = new MyImgButton(PAK_ASSETS.IMG_BUTTON32, 424, 410, "", 4);
		}
		
		
		button.addListener(new MyInputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// The open flag is read again at tap time, so an already opened chest or a refused
				// claim skips straight to the map.
				if (!MyData.gameData.getInfernoBXopen()[bxId] && isCanGetReward) {
					// getName is called inside the hint text, so it sets the ownership flag before
					// the save below.
					MyHit.hint("恭喜，获得"+getName()+"!~", new Color(1,1,1,1), 25);
					MyData.gameData.getInfernoBXopen()[bxId] = true; //标记宝箱已开启
					// Runs after both the ownership flag and the open flag are set, so one save
					// holds both.
					GRecord.writeRecord(0, MyData.gameData);
				}
				
				// Runs on every tap, whether or not anything was claimed.
				setScreen(new MyInfernoMap());
			}
			
		});
		
		if (word != null)
			GStage.addToLayer(GLayer.map, word);
		GStage.addToLayer(GLayer.map, group);
		
		if (player != null)
			GStage.addToLayer(GLayer.map, player);
		GStage.addToLayer(GLayer.map, button);
	}

	@Override
	public void run() {
		// Every 10th frame spawns UIPARTICLE_BOMBSTAR at a random point kept 30px inside 848x480, so x is
		// 30..818 and y is 30..450.
		index++;
		if(index%10 == 0)MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_BOMBSTAR).create(GTools.getRandom(30, 818),
				GTools.getRandom(30, 450), group);
	}
	
	
}
