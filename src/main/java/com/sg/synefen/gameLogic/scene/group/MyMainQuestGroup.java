/*
 * Shows the current main quest as a panel that slides up, and pays out its reward. The constructor
 * dims the screen, builds the panel for the stored quest id and slides it up. Claiming a reward
 * advances the stored quest id, then rebuilds the panel for the next quest. The static methods
 * recompute progress from saved game state in MyData.gameData and save it with GRecord; the menu
 * bar calls isFinishMainQuest to show or hide its quest dot. Quest definitions come from
 * MyData.MainQuestData, keyed by quest id.
 */
package com.sg.synefen.gameLogic.scene.group;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GameAction;
import com.sg.synefen.core.util.StatisticsTotal;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.assets.MyAssets;
import com.sg.synefen.gameLogic.assets.MyAssetsTools;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.data.MyLabelText;
import com.sg.synefen.gameLogic.data.MyMainQuest;

import java.util.HashMap;
import java.util.Map;

public class MyMainQuestGroup extends Group{

	/**
	 * The quest shown now and its id. init sets both and getReward reads them, so a claim pays and
	 * logs the quest the panel was built for.
	 */
	MyMainQuest mainQuest;
	int id;
	
	public MyMainQuestGroup() {
		initAssets();
	}

	
	
	//获取奖励
	private void getReward(int multiple,int type,int gNum,int num){
		// Credits the reward scaled by multiple, which is 1 for the normal button and 2 for VIP,
		// then advances to the next quest. Example: gNum 100, type 1, num 5 and multiple 2 add 200
		// gold and 10 diamonds, and the hint reads 金币x200,钻石x10. An unknown type leaves str empty,
		// so only gold is paid and the count is left out of the hint.
		String str="";
		switch (type) {
		case 1:
			str=",钻石x";
			MyData.gameData.setDiamond(MyData.gameData.getDiamond()+num*multiple);
			// Diamonds, power and gold also refresh the menu bar's shared number sprites; the two
			// item counts have no sprite there.
			MyMenuBar.diamond.setNum(MyData.gameData.getDiamond());
			break;
		case 2:
			MyData.gameData.setItem_deathFly(MyData.gameData.getItem_deathFly()+num*multiple);
			str=",灵魂燃烧x";
			break;
		case 3:
			MyData.gameData.setItem_shield(MyData.gameData.getItem_shield()+num*multiple);
			str=",防护盾x";
			break;
		case 4:
			MyData.gameData.setPower(MyData.gameData.getPower()+num*multiple);
			str=",能量x";
			MyMenuBar.power.setNum(MyData.gameData.getPower());
			break;
		case 5:
			MyData.gameData.setItem_relay(MyData.gameData.getItem_relay()+num*multiple);
			str=",生命接力x";
			break;

		default:
			break;
		}
		MyData.gameData.addGold(gNum*multiple);
		MyMenuBar.gold.setNum(MyData.gameData.getGold());
		
		MyHit.hint("金币x"+gNum*multiple+str+(str.isEmpty()?"":num*multiple), new Color(1, 1, 1, 1), 25);
		// Moving to id+1 resets progress to 0 and saves the record, so the next quest starts from
		// a fresh count unless mainQuestTypeMap recomputes it from game state.
		MyData.gameData.setMainQuestId(id+1);
		MyData.gameData.setMainQuestFinishNum(0);
		GRecord.writeRecord(0, MyData.gameData);
		//回到界面时判断是否完成任务
		if(MyMenuBar.pointImage!=null){
			// pointImage is null until the menu bar's initBackAndMission has run. By this point
			// isFinishMainQuest already checks the new quest id.
			if(MyMainQuestGroup.isFinishMainQuest()){
				MyMenuBar.pointImage.setVisible(true);
			}else{
				MyMenuBar.pointImage.setVisible(false);
			}
		}
		
		// Logged with the description of the quest just claimed, because mainQuest still holds it
		// until init runs again.
		Map<String, Object> map=new HashMap<String, Object>();
		map.put("任务描述", mainQuest.getInfo());
		StatisticsTotal.statistics(0, "完成任务",map);
	}
	
	/**
	 * 判断是否完成任务
	 * @return
	 */
	public static boolean isFinishMainQuest(){
		// Refreshes and saves the progress count before reading it, so the answer follows the
		// current game state. A quest counts as finished when finishNum/target is at least 1 under
		// integer division, that is finishNum >= target: 3/5 gives 0 (not done), while 5/5 and 7/5
		// give 1. Types 1 and 15 use target 1, so any count of 1 or more finishes them. An id of 0
		// or less is read as quest 1.
		mainQuestTypeMap(Math.max(1, MyData.gameData.getMainQuestId()));
		MyMainQuest mainQuest=MyData.MainQuestData.get(Math.max(1, MyData.gameData.getMainQuestId()));
		int target=mainQuest.getTarget();
		int finishNum=MyData.gameData.getMainQuestFinishNum();
		switch (mainQuest.getType()) {
		case 1:
		case 15:
			target=1;
			break;

		default:
			break;
		}
		if(finishNum/target<1){
			return false;
		}else{
			return true;
		}
	}
	
	/**
	 * 按任务类型更新任务完成进度
	 * @param id
	 */
	public static  void mainQuestTypeMap(int id){
		// Recomputes the progress count from game state for types 1, 3, 5, 6, 11, 19 and 20; other
		// types keep the stored count. Either way the count is stored and record 0 is written.
		MyMainQuest mainQuest=MyData.MainQuestData.get(Math.max(1, id));
		int finishNum=MyData.gameData.getMainQuestFinishNum();
		switch (mainQuest.getType()) {
		case 1:
			// For type 1 the quest target serves as an index into getRankOpen, not as a goal
			// count.
			finishNum = MyData.gameData.getRankOpen()[mainQuest.getTarget()];
			break;
		case 3:
			finishNum=MyData.gameData.getPetHave().size();
			break;
		case 5:
			// For cases 5 and 6 the max search starts from the stored count, not 0, so the result
			// never falls below it: a stored 2 with levels {1, 4, 3} gives 4, while a stored 5
			// gives 5.
			for (int i = 0; i < MyData.gameData.getRoleLev().length; i++) {
				if(MyData.gameData.getRoleLev()[i]>finishNum){
					finishNum=MyData.gameData.getRoleLev()[i];
				}
			}
			break;
		case 6:
			for (int i = 0; i < MyData.gameData.getMountLev().length; i++) {
				if(MyData.gameData.getMountLev()[i]>finishNum){
					finishNum=MyData.gameData.getMountLev()[i];
				}
			}
			break;
		case 11:
			// Reset first because this is a total: star counts {3, 2, 0} give 5.
			finishNum=0;
			for (int i = 0; i < MyData.gameData.getRankStar().length; i++) {
				finishNum+=MyData.gameData.getRankStar()[i];
			}
			break;
		case 19:
			// Only the first mount's purchase flag counts, so the result is 1 or 0.
			if(MyData.gameData.getMountPurchased()[0]){
				finishNum=1;
			}else{
				finishNum=0;
			}
			break;
		case 20:
			finishNum=MyData.gameData.getGold();
			break;
		default:
			break;
		}
		MyData.gameData.setMainQuestFinishNum(finishNum);
		GRecord.writeRecord(0, MyData.gameData);
	}
	
	
	public void exitGroup(){
		// The teardown runs as the last step of a sequence, after a 0.2 s slide down by 500, so
		// the panel leaves the screen before it is removed and cleared.
		Action act=GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float d,Actor a) {
				MyMainQuestGroup.this.remove();
				MyMainQuestGroup.this.clear();
				MyData.teach.removeTeach();
				// This tutorial step needs isRoleUp. It runs once because setMainQuest(true) is
				// saved to record 2 before teach is called, so later closes skip it.
				if(MyData.teach.isRoleUp()&&!MyData.teach.isMainQuest()){
					MyData.teach.setMainQuest(true);
					GRecord.writeRecord(2, MyData.teach);
					MyData.teach.teach(35f, 26);
				}
				return true;
			}
		});
		addAction(Actions.sequence(
				Actions.sequence(Actions.moveBy(0, -500, 0.2f)),
				act
				));
	}
	
	public void init(){
		
		// A stored id of 0 or below maps to quest 1.
		id=Math.max(1, MyData.gameData.getMainQuestId());
		//MM渠道跳过类型为12的任务
		if(MyLabelText.isParentMM&&MyData.MainQuestData.get(id).getType()==12){
			// The advanced id is saved by the record write inside mainQuestTypeMap just below.
			MyData.gameData.setMainQuestId(id+1);
			id=id+1;
		}
		mainQuestTypeMap(id);
		
		mainQuest=MyData.MainQuestData.get(id);
		
		// type, gNum and num are captured by the claim listeners below, so each rebuild binds the
		// buttons to that quest's reward.
		int type=mainQuest.getRewardsType();
		int gNum=mainQuest.getGoldNum();
		int num=mainQuest.getRewardsNum();
		
		int target=mainQuest.getTarget();
		int finishNum=MyData.gameData.getMainQuestFinishNum();
		
		// Same target rule as isFinishMainQuest, so the x/y counter and the bar agree with whether
		// the buttons are enabled.
		switch (mainQuest.getType()) {
		case 1:
		case 15:
			target=1;
			break;

		default:
			break;
		}
		
		Group group=new Group();
		
		// image_1 is the anchor. The other pieces are placed relative to it, either directly or
		// through vipGetButton.
		MyImage image_1=new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_STATUSBAR5), 203, 97, 0);
		
		MyImage image_2=new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_STATUSBAR4), image_1.getX()+221-80, image_1.getY()+158-185, 0);
		
		MyImage image_3=new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_STATUSBAR7), image_1.getX()-4, image_1.getY()+38, 0);
		
		MyImage image_4=new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_STATUSBAR9), image_1.getX()+190, image_1.getY()+38, 0);
		
		// Counter text such as 3/4. finishNum can exceed target, giving text such as 6/4.
		GNumSprite numSprite=new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_STATUSBAR13),(finishNum+"/"+target),"/",-2,0);
		numSprite.setPosition(image_1.getX()+124, image_1.getY()+185);
		
		MyImage image_5=new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_STATUSBAR8),image_1.getX()-14, image_1.getY()+176,0);
		
		MyImage image_6=new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_STATUSBAR11),image_1.getX()+34, image_1.getY()+218,0);
		
		MyImage image_7=new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_STATUSBAR10),image_1.getX()+38, image_1.getY()+222,0);
		// Progress bar: the clip width is the filled fraction of image_7, capped at its full
		// width. The float cast avoids integer division. finishNum 3, target 4 and width 200 give
		// 150; 6 of 4 gives 300, which is capped to 200.
		image_7.setClipArea(MyAssetsTools.getRegion(PAK_ASSETS.IMG_STATUSBAR10).getRegionX(),
				MyAssetsTools.getRegion(PAK_ASSETS.IMG_STATUSBAR10).getRegionY()-MyAssetsTools.getRegion(PAK_ASSETS.IMG_STATUSBAR10).getRegionHeight(),
				Math.min(image_7.getWidth(), ((float)finishNum/target*image_7.getWidth())),
				image_7.getHeight());
		
		MyImage image_8=new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC7), image_1.getX()+275, image_1.getY()+109,4);
		GNumSprite numSprite_8=new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER1), "x"+gNum,"x", 0,4);
		numSprite_8.setPosition(image_8.getX(), image_8.getY()+25);
		// PUBLIC4 also serves as the fallback icon when the reward type is not 1 to 5.
		int rewardImg=PAK_ASSETS.IMG_PUBLIC4;
		switch (type) {
		case 1:
			rewardImg=PAK_ASSETS.IMG_PUBLIC4;
			break;
		case 2:
			rewardImg=PAK_ASSETS.IMG_PUBLIC8;
			break;
		case 3:
			rewardImg=PAK_ASSETS.IMG_PUBLIC9;
			break;
		case 4:
			rewardImg=PAK_ASSETS.IMG_PUBLIC10;
			break;
		case 5:
			rewardImg=PAK_ASSETS.IMG_PUBLIC37;
			break;

		default:
			break;
		}
		MyImage image_9=new MyImage(rewardImg, image_1.getX()+358, image_1.getY()+112,4);
		GNumSprite numSprite_9=new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER1), "x"+num,"x", 0,4);
		numSprite_9.setPosition(image_9.getX(), image_9.getY()+25);
		
		String str =mainQuest.getInfo();
		
		// The description wraps at 160 pixels and grows downward from the top-left corner.
		Label.LabelStyle ls = new Label.LabelStyle(MyAssets.font,new Color(Color.BLACK));
		Label infoLabel=new Label(str,ls);
		infoLabel.setWrap(true);
		infoLabel.setWidth(160);
		infoLabel.setAlignment(Align.topLeft);
		infoLabel.setPosition(image_1.getX()+38, image_1.getY()+82);
		
		
		MyImgButton vipGetButton=new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON23),image_1.getX()+320, image_1.getY()+190,
				"vipGetButton",4);
		
		MyImage vipImage=new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_STATUSBAR12), vipGetButton.getX(), vipGetButton.getY()+40, 4);
		
		MyImgButton getButton=new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON24),vipGetButton.getX()+20, vipGetButton.getY()+80,
				"getButton",4);
		
		MyImgButton closeButton=new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON0),image_1.getX()+430, image_1.getY()+20,
				"g0tButton",4);
		
		group.addActor(image_1);
		group.addActor(image_2);
		group.addActor(image_3);
		group.addActor(infoLabel);
		group.addActor(image_4);
		group.addActor(image_5);
		group.addActor(image_6);
		group.addActor(image_7);
		group.addActor(numSprite);
		group.addActor(image_8);
		group.addActor(numSprite_8);
		group.addActor(image_9);
		group.addActor(numSprite_9);
		// Adding vipGetButton and vipImage after getButton draws them on top of it.
		group.addActor(getButton);
		group.addActor(vipGetButton);
		group.addActor(vipImage);
		group.addActor(closeButton);
		
		
		// Both claim buttons are greyed and made untouchable until the quest is finished; once it
		// is finished, the VIP button is highlighted instead.
		if(!isFinishMainQuest()){
			getButton.setColor(0.8f, 0.8f, 0.8f, 1f);
			getButton.setTouchable(Touchable.disabled);
			vipGetButton.setColor(0.8f, 0.8f, 0.8f, 1f);
			vipGetButton.setTouchable(Touchable.disabled);
			
		}else{
			vipGetButton.standOut(1.1f);
		}
		
		
		addActor(group);
		
		getButton.addListener(new MyInputListener(){

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			};

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// The claim runs inside a group action after a 0.1 s delay, not directly in
				// touchUp.
				Action act=Actions.sequence(
						GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
							@Override
							public boolean run(float d, Actor a) {
								return true;
							}
						}),
						Actions.delay(0.1f),
						GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
							@Override
							public boolean run(float d, Actor a) {
								// Order matters here. getReward advances the quest id, the old
								// group is detached, and init then builds a fresh group for the
								// new quest with its own listeners; the old group is cleared last.
								MyMainQuestGroup.this.getReward(1, type, gNum, num);
								group.remove();
								init();
								group.clear();
								
								Map<String, Object> map=new HashMap<String, Object>();
								map.put("普通领取", "普通领取");
								StatisticsTotal.statistics(0, "领取任务奖励",map);
								
								
								return true;
							}
						})
						);
				group.addAction(act);

			}
		});
		
		vipGetButton.addListener(new MyInputListener(){

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);

				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// Players without VIP get the VIP offer instead of a reward, and the quest stays
				// unclaimed.
				if(MyData.gameData.isVIP()){
					Action act=Actions.sequence(
							GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
								@Override
								public boolean run(float d, Actor a) {
									return true;
								}
							}),
							Actions.delay(0.1f),
							GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
								@Override
								public boolean run(float d, Actor a) {
									// Same as the normal claim, but with multiple 2, so every
									// reward amount is doubled.
									MyMainQuestGroup.this.getReward(2, type, gNum, num);
									group.remove();
									init();
									group.clear();
									
									Map<String, Object> map=new HashMap<String, Object>();
									map.put("VIP领取", "VIP领取");
									StatisticsTotal.statistics(0, "领取任务奖励",map);
									
									return true;
								}
							})
							);
					group.addAction(act);
				
				}else{
					System.err.println("没有购买VIP");
					//领取礼包  显示购买VIP
					MyGift.getGift(MyGift.gift.viptq, true);
					
				}
			}
		});
		
	
		closeButton.addListener(new MyInputListener(){

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// Closing does not claim anything; it only slides the panel out through exitGroup.
				MyMainQuestGroup.this.exitGroup();
			}
			
			
		});
		
		
		
	}
	public void initAssets(){
		// The dimming rectangle is added once, before the panel group, so it is drawn behind the
		// panel and survives rebuilds, which replace only the group.
		GShapeSprite shapeSprite=new GShapeSprite();
		shapeSprite.createRectangle(true, 0, 0, 848, 1440);
		shapeSprite.setColor(MyGamePlayData.mengBanColor);
		addActor(shapeSprite);
		init();
		// Starts 500 below and slides up to 0 over 0.2 s, the reverse of exitGroup.
		this.setPosition(0, -500);
		GameAction.clean();
		GameAction.moveTo(0, 0, 0.2f);
		GameAction.startAction(this, true, 1);
	}
}
