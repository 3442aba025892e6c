/*
 * Builds the preparation screen for one inferno stage and starts the run from it. The constructor
 * puts the rank id into a shared static. init reads that id to fetch the stage's task, then slides
 * in a left panel with the goals and rewards and a right panel with the team, start, treasure and
 * shop buttons. Pressing start with power left takes one power point and plays a flying particle.
 * It saves the record at once, then runs a timed action sequence on the effect group that frees
 * the particle, shows a start effect, optionally sends statistics and switches to MyRankCg.
 * Pressing start with no power opens the purchase prompt.
 */
package com.sg.synefen.gameLogic.scene2;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.sg.synefen.core.action.exAction.GArcMoveToAction;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSprite;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.core.util.StatisticsTotal;
import com.sg.synefen.gameLogic.GEffectGroup;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.assets.MyAssetsTools;
import com.sg.synefen.gameLogic.assets.MyParticleTools;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyConstant;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.data.MyJudgeTask;
import com.sg.synefen.gameLogic.data.MyLabelText;
import com.sg.synefen.gameLogic.playScene.MyRankCg;
import com.sg.synefen.gameLogic.scene.group.MyAddition;
import com.sg.synefen.gameLogic.scene.group.MyGift;
import com.sg.synefen.gameLogic.scene.group.MyInterfaceControl;
import com.sg.synefen.gameLogic.scene.group.MyMenuBar;
import com.sg.synefen.gameLogic.scene.group.MyUItools;
import com.tendcloud.tenddata.TDGAMission;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/** 炼狱挑战准备场景*/
public class MyInfernoReady extends GScreen{
	/**
	 * Effect group on the top layer. It hosts the power-spend particles, the full-screen cover
	 * actor and the timed start sequence.
	 */
	private GEffectGroup group;
	private GGroupEx readyLeft; //左边UI组
	private GGroupEx readyRight;//右边UI组
	/**
	 * Set in init before either panel is built. getTaskType, getReward, initLeftUI and initRightUI
	 * all read from it.
	 */
	private MyData.InfernoTask task;

	public MyInfernoReady(int rankID) {
		// Stored in the shared static, not in a field; init reads it back as the key for the task
		// lookup.
		MyGamePlayData.infernoRankID = rankID;
	}
	
	private MyInputListener beginListener(){
		return new MyInputListener(){

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return false;
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				
					// Zero or less leads to the purchase prompt. Because this path takes exactly 1
					// and only when power is above 0, power cannot go negative here.
					if(MyData.gameData.getPower()<=0){
						//体力为0就让玩家去获取
						MyGift.lackOf("能量", MyGift.gift.czlb);
					}else{
						//选关
						MyGamePlayData.modeType = MyConstant.ModeType.inferno;
						MyGamePlayData.mapType = MyConstant.MapType.ground;
						// The play mode comes from the stage's task; mode and map type are fixed
						// for inferno runs.
						MyGamePlayData.playMode = task.getPlayMode();
						
						//扣除体力
						GParticleSprite pSprite = MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_XINWEIBA).create(104, 20, group);
						// The particle starts at 104,20. The first pair given to the arc, 642,440,
						// is also where the start effect is created later.
						GArcMoveToAction moveToAction = GArcMoveToAction.arcMoveTo(
								104+538, 20+420, 
								104+466, 20+180, 
								0.9f, Interpolation.pow3Out);
						group.addActor(pSprite);
						pSprite.addAction(moveToAction);
						
						// The stored value drops first, and then the menu bar counter is refreshed
						// from it.
						MyData.gameData.setPower(MyData.gameData.getPower()-1);
						MyMenuBar.power.setNum(MyData.gameData.getPower());
						
						// A plain Actor covering the whole 848x480 screen, added to the top-layer
						// group while the sequence plays.
						Actor actor = new Actor();
						actor.setBounds(0, 0, 848, 480);
						group.addActor(actor);
						//之后去演播过场
						SequenceAction sequenceAction =  Actions.sequence(
								Actions.delay(1),
								GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
									@Override
									public boolean run(float delta, Actor target) {
										// Runs after the 1 s delay, by which time the 0.9 s arc
										// has ended.
										if (pSprite != null) {
											pSprite.free();
										}
										MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_BEGIN).create(538+104, 420+20, group);
										return true;
									}	
								}),
								Actions.delay(1.1f),
								GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
									@Override
									public boolean run(float delta, Actor target) {
										// Statistics are sent only when isStatistical is set. The
										// key adds 1 to Calendar.MONTH because that field counts
										// from zero.
										if (MyLabelText.isStatistical) {
											TDGAMission.onBegin("炼狱魔窟说第"+MyGamePlayData.infernoRankID+"关");
											//使用体力
											Map<String, String> effectParams = new HashMap<String, String>();
											effectParams.put("消耗体力"+Calendar.getInstance().get(Calendar.YEAR)+"-"
													+(Calendar.getInstance().get(Calendar.MONTH) + 1)+"-"
													+Calendar.getInstance().get(Calendar.DAY_OF_MONTH), "消耗体力");
											StatisticsTotal.statistics(0,
													"消耗体力", effectParams);
										}
										// Reached about 2.1 s after the tap: the 1 s delay plus
										// the 1.1 s delay.
										setScreen(new MyRankCg());
										return true;
									}	
								}));
						// The sequence runs on the effect group, so the group's own act updates
						// drive its timing.
						group.addAction(sequenceAction);
						//统计活跃度
						MyUItools.addActive(5);
						// Saved at once, before the cut scene, so the spent power and activity are
						// stored even if the sequence never finishes.
						GRecord.writeRecord(0, MyData.gameData);
					}
			}
		};
	}
	
	/**
	 * Builds the count text with an "x" prefix; a count of 5 gives "x5".
	 */
	private GNumSprite getRewardNum(int count){
		return new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER1) , "x"+count , "x" , -2 , 6);
	}
	/** 奖励图标，按序号横向排列 */
	private MyImage getReward(byte rewardType , byte index){
		
		// Stays 0 for any reward type outside 0..9, so getRegion is then called with 0.
		int id=0;
		switch (rewardType) {
		case 0://0：角色
			id  = PAK_ASSETS.IMG_EQUIPMENT57 ;break;
		case 1://1：坐骑
			id  = PAK_ASSETS.IMG_EQUIPMENT60 ;break;
		case 2://2：宠物
			id  = PAK_ASSETS.IMG_EQUIPMENT58 ;break;
		case 3://3：镇妖塔经验果
			id  = PAK_ASSETS.IMG_EQUIPMENT59 ;break;
		case 4://4：升级石
			id  = PAK_ASSETS.IMG_EQUIPMENT22 ;break;
		case 5://5：刻印石头
			id  = PAK_ASSETS.IMG_EQUIPMENT20 ;break;
			
		case 6://6：末日玻璃配方
			id  = PAK_ASSETS.IMG_EQUIPMENT23 ;break;
		case 7://7：神器碎片
			id  = PAK_ASSETS.IMG_EQUIPMENT21 ;break;
		case 8://8：累计金币
			id  = PAK_ASSETS.IMG_EQUIPMENT19 ;break;
		case 9://9：累计钻石
			id  = PAK_ASSETS.IMG_EQUIPMENT17 ;break;

		default:
			break;
		}
		// Icons are 100 px apart: index 0 is at x 70 and index 1 at 170. The fixed third icon at
		// 270 keeps the same spacing.
		return new MyImage(MyAssetsTools.getRegion(id), 70+index*100, 314, 0);
	
		
	}
	
	private MyImage getTaskType(byte taskType,byte index,GNumSprite sprite){
		MyImage taskImage = null;
		// Goal rows step 36 px down from 184, so indexes 0, 1 and 2 sit at 184, 220 and 256. Each
		// case then places the count sprite 8 px below the image top, with an x offset chosen per
		// image.
		int targetY = 184;
		switch (taskType) {
		case 0://随机使用1
			taskImage = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_EQUIPMENT5) , 126, targetY+36*index, 0);
			sprite.setPosition(taskImage.getX()+107, taskImage.getY()+8);
			break;
			
		case 1://给队友沃尔玛
			
			taskImage = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_EQUIPMENT6) , 126, targetY+36*index, 0);
			sprite.setPosition(taskImage.getX()+138, taskImage.getY()+8);
			break;
			
		case 2://给队友九阴方
			taskImage = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_EQUIPMENT7) , 126, targetY+36*index, 0);
			sprite.setPosition(taskImage.getX()+114, taskImage.getY()+8);
			break;
			
		case 3://怪物out攻击
			taskImage = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_EQUIPMENT8) , 126, targetY+36*index, 0);
			sprite.setPosition(taskImage.getX()+88, taskImage.getY()+8);
			break;
		case 4://混用可乐
			taskImage = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_EQUIPMENT4) , 126, targetY+36*index, 0);
			sprite.setPosition(taskImage.getX()+108, taskImage.getY()+8);
			break;
		case 5://一命通关
			taskImage = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_EQUIPMENT9) , 126, targetY+36*index, 0);
			sprite.setPosition(taskImage.getX()+74, taskImage.getY()+8);
			break;
		case 6://累计闪避yinji
			taskImage = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_EQUIPMENT10) , 126, targetY+36*index, 0);
			sprite.setPosition(taskImage.getX()+74, taskImage.getY()+8);
			break;
		case 7://累计暴击
			taskImage = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_EQUIPMENT16) , 126, targetY+36*index, 0);
			sprite.setPosition(taskImage.getX()+74, taskImage.getY()+8);
			break;		
		case 8://累计出“入”
			taskImage = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_EQUIPMENT14) , 126, targetY+36*index, 0);
			sprite.setPosition(taskImage.getX()+108, taskImage.getY()+8);
			break;
		case 9://3p悬赏
			taskImage = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_EQUIPMENT13) , 126, targetY+36*index, 0);
			sprite.setPosition(taskImage.getX()+142, taskImage.getY()+8);
			break;
		case 10://攻击力倍率
			taskImage = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_EQUIPMENT15) , 126, targetY+36*index, 0);
			sprite.setPosition(taskImage.getX()+110, taskImage.getY()+8);
			break;
		case 11://防御力倍率
			taskImage = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_EQUIPMENT11) , 126, targetY+36*index, 0);
			sprite.setPosition(taskImage.getX()+76, taskImage.getY()+8);
			break;
			
			
		default:
			break;
		}
		
		// A target of 1 is not shown as a number.
		if(sprite.getNum()==1)sprite.setVisible(false);
		// Null for any type outside 0..11. The sprite is then left where it was, though it is
		// still hidden when its value is 1.
		return taskImage;
	}
	
	
	
	private void initLeftUI(){
		// ready word
		MyImage img = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_EQUIPMENT0) , 220, 76+16, 4);
		//level
		GNumSprite taskLvl = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER7) , MyGamePlayData.infernoRankID , -2 , 4);
		taskLvl.setPosition(220, 88);
		//ready 条件奖励底图
		MyImage bg = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_EQUIPMENT1) , 26, 80, 0);
		
		
		GNumSprite targetNum1 = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER1) , task.getTarget1() , "x" , -2 ,4 );
		GNumSprite targetNum2 = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER1) , task.getTarget2() , "x" , -2 ,4 );
		GNumSprite targetNum3 = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER1) , task.getTarget3() , "x" , -2 ,4 );
		
		// The task's raw type goes through MyJudgeTask.exchange before it selects an image in
		// getTaskType.
		MyImage targetImg1 = getTaskType(MyJudgeTask.exchange(task.getTaskType1()),(byte)0 ,targetNum1);
		MyImage targetImg2 = getTaskType(MyJudgeTask.exchange(task.getTaskType2()),(byte)1 ,targetNum2);
		MyImage targetImg3 = getTaskType(MyJudgeTask.exchange(task.getTaskType3()),(byte)2 ,targetNum3);
		
		
		
		
		
		
		
		MyImage gift1 = getReward(task.getRewardType1(),(byte)0);
		MyImage gift2 = getReward(task.getRewardType2(),(byte)1);
		// The third reward does not depend on the task: it is always IMG_EQUIPMENT18 with count 50.
		MyImage gift3 = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_EQUIPMENT18), 270, 314, 0);
		
		GNumSprite giftNum1 = getRewardNum(task.getRewardNum1());
		// Counts sit 82 px right of their icons: 70 to 152, 170 to 252 and 270 to 352.
		giftNum1.setPosition(152, 354);
		GNumSprite giftNum2 = getRewardNum(task.getRewardNum2());
		giftNum2.setPosition(252, 354);
		GNumSprite giftNum3 = getRewardNum(50);
		giftNum3.setPosition(352, 354);
		
		
		
		// The background is added first and the title and level number last, so the later children
		// are added on top of the background.
		readyLeft.addActor(bg);
		readyLeft.addActor(targetImg1);
		readyLeft.addActor(targetImg2);
		readyLeft.addActor(targetImg3);
		readyLeft.addActor(targetNum1);
		readyLeft.addActor(targetNum2);
		readyLeft.addActor(targetNum3);
		
		readyLeft.addActor(gift1);
		readyLeft.addActor(gift2);
		readyLeft.addActor(gift3);
		
		readyLeft.addActor(giftNum1);
		readyLeft.addActor(giftNum2);
		readyLeft.addActor(giftNum3);
		
		readyLeft.addActor(img);
		readyLeft.addActor(taskLvl);
	}
	
	private void initReadyLeft(){
		readyLeft = new GGroupEx();
		// Starts one full screen width to the left and slides to 0 in 0.3 s.
		readyLeft.setPosition(-848, 0);
		readyLeft.addAction(Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out));
		GStage.addToLayer(GLayer.map, readyLeft);
		initLeftUI();
	}
	
	private void initReadyRight(){
		readyRight = new GGroupEx();
		// Slides in like the left panel, but initRightUI puts its widgets on addition, not on this
		// group.
		readyRight.setPosition(848, 0);
		readyRight.addAction(Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out));
		GStage.addToLayer(GLayer.map, readyRight);
		initRightUI();
	}
	
	private void initRightUI(){
		//会和大家~！
		MyAddition addition = new MyAddition(task.getRoleID(),task.getMountID(),task.getPetID()){
			@Override
			public void roleButton() {
				//TODO 更换英雄
			}
			@Override
			public void mountButton() {
				//TODO 更换坐骑
			}
			@Override
			public void petButton() {
				//TODO 更换宠物界面
			}
		};
		addition.setTransform(true);
		
		GStage.addToLayer(GLayer.map, addition);
		// Starts off screen on the right and slides to x 340 in the same 0.3 s as the panels.
		addition.setPosition(848, 0);
		addition.addAction(Actions.moveTo(340, 0, 0.3f , Interpolation.pow3Out));
		
		MyImage bg = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_EQUIPMENT24) , 126, 340, 0);
		
		MyImgButton startButton = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON15) , 
				140, 400, "begin" , 0);
		bg.setTouchable(Touchable.enabled);
		
		MyImgButton xunbao = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC22), 
				400 , 170, "xunbao" , 0);
		
		MyImgButton shop = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_EQUIPMENT36) , 
				400 , 70, "shop" , 0);
		
		xunbao.addListener(new MyInputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// Records this screen as the return point before the treasure screen opens; the
				// shop button does the same for the shop.
				MyInterfaceControl.lastFaceToTreasure = MyConstant.MyInterface.InfernoTask;
				setScreen(new MyTreasure());
			}
		});
		
		
		shop.addListener(new MyInputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				MyInterfaceControl.lastFaceToshop = MyConstant.MyInterface.InfernoTask;
				setScreen(new MyShop());
			}
		});
		
		addition.addActor(startButton);
		addition.addActor(bg);
		addition.addActor(xunbao);
		addition.addActor(shop);
		
		// The listener is created by beginListener, which holds all of the power, save and
		// transition logic.
		startButton.addListener(beginListener());
	}
	
	@Override
	public void dispose() {
		// Frees readyLeft only; the effect group, readyRight and addition are not freed here.
		readyLeft.free();
	}

	@Override
	public void init() {
		group = new GEffectGroup();
		
		GStage.addToLayer(GLayer.top, group );
		
		MyImage img = new MyImage(PAK_ASSETS.imageNameStr[PAK_ASSETS.IMG_1], 0, 0, 0);
		//top
		
		MyMenuBar bar = new MyMenuBar(){

			@Override
			public void exchangeMenu() {
				// The menu bar's back action returns to the inferno map.
				setScreen(new MyInfernoMap());
			}

			@Override
			public void goShop(int back) {
				MyInterfaceControl.lastFaceToshop = MyConstant.MyInterface.InfernoTask;
				setScreen(new MyShop());
			}
		};
		bar.initBackAndMission();
		
		//bottom add
		GStage.addToLayer(GLayer.bottom, img);
		//map combine
		GStage.addToLayer(GLayer.map, bar);
		// Must come before initReadyLeft and initReadyRight, because both read task.
		task =MyData.infernoTaskTaskData.get(MyGamePlayData.infernoRankID);
		
		//左边UI组
		initReadyLeft();
		
		//右边UI组
		initReadyRight();
		
		
	}

	@Override
	public void run() {
		
	}
	
}
