/*
 * Shows the pre-game target panel for one rank of the GourdLegend mode, built from that rank's
 * task record, and leads on to the ready screen, back to the map, or to the shop. init publishes
 * the rank to MyGamePlayData and loads the task record, and only then builds the panel, because
 * the builders read both. All panel pieces are children of one group, taskEx, which slides up from
 * y -480 on entry and slides back down before the screen moves on to the map or the ready screen.
 * The panel offers a 40-diamond button that lowers two task figures and records that per rank in
 * MyGamePlayData.isCunNanDu, plus a VIP reward button; pressing begin writes mode, map and play
 * mode into MyGamePlayData for the next screen.
 */
package com.sg.synefen.gameLogic.scene2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveByAction;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.GNumSprite;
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
import com.sg.synefen.gameLogic.playScene.MyRankSuccess;
import com.sg.synefen.gameLogic.scene.group.MyGift;
import com.sg.synefen.gameLogic.scene.group.MyHit;
import com.sg.synefen.gameLogic.scene.group.MyInterfaceControl;
import com.sg.synefen.gameLogic.scene.group.MyMenuBar;
import com.sg.synefen.gameLogic.scene.group.MyUItools;
import com.tendcloud.tenddata.TDGAItem;

import java.util.HashMap;
import java.util.Map;

public class MyGourdLegendTarget extends GScreen {
	private int generalModeRankID;// 第几关
	/**
	 * Parent of every panel actor, so a single move action slides the whole panel in or out
	 * together.
	 */
	private Group taskEx;
	/**
	 * Task record for this rank, set in init before initTask runs; addFlag and addTask read it.
	 */
	private MyData.GeneralModeTask task;

	public MyGourdLegendTarget(int generalModeRankID) {
		this.generalModeRankID = generalModeRankID;
	}

	@Override
	public void init() {
		// Must come first: initTaskGroup and addTask index arrays with the static
		// MyGamePlayData.generalModeRankID, not with this field.
		MyGamePlayData.generalModeRankID = generalModeRankID;
		// 图片
		MyImage img = new MyImage(PAK_ASSETS.imageNameStr[PAK_ASSETS.IMG_1], 0, 0, 0);

		MyMenuBar menuBar = new MyMenuBar() {
			@Override
			public void exchangeMenu() {
				// Slides the panel back down off screen over 0.3 s; the sequence below switches to
				// the map only after the slide ends.
				MoveByAction act = Actions.moveBy(0, -480, 0.3f, Interpolation.pow3Out);
				Action act2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					@Override
					public boolean run(float delta, Actor actor) {
						MyGourdLegendTarget.this.setScreen(new MyGourdLegendMap());
						return false;
					}
				});
				taskEx.addAction(Actions.sequence(act, act2));
			}

			@Override
			public void goShop(int type) {
				// Records this screen as the shop's origin before switching.
				MyInterfaceControl.lastFaceToshop = MyConstant.MyInterface.GeneralModeTarget;
				MyGourdLegendTarget.this.setScreen(new MyShop());
			}

		};
		menuBar.initBackAndMission();

		// 添加图片
		GStage.addToLayer(GLayer.bottom, img);
		GStage.addToLayer(GLayer.map, menuBar);
		task = MyData.generalModeTaskData.get(generalModeRankID);
		// 初始化任务面板组
		initTask();

		// 教学引导指向开始按钮
		if (MyData.teach.isXslb() && !MyData.teach.isPlayFirstRank()) {
			// The three tutorial checks are independent, so more than one can fire; each points
			// the guide at the begin button, which sits at (424, 440).
			MyData.teach.teach(424, 442);
		}
		if (MyData.teach.isPlayFirstRank() && !MyData.teach.isRoleUp()) {
			MyData.teach.teach(424, 442);
		}
		if (MyData.teach.isMainQuest() && !MyData.teach.isPet()) {
			MyData.teach.teach(424, 442);
		}
	}

	@Override
	public void dispose() {

	}

	@Override
	public void run() {

	}

	private void initTask() {
		// 全局位置 及初始位置
		taskEx = new Group();
		// Starts one screen height below and eases up to (0, 0) in 0.3 s, giving the entry slide.
		taskEx.setPosition(0, -480);
		taskEx.addAction(Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out));
		GStage.addToLayer(GLayer.map, taskEx);
		initTaskGroup();
	}

	private void initTaskGroup() {
		// 面板
		MyImage panel = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC19), 424, 106, 4);
		// 拉线
		MyImage line = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC27), 424, 104, 4);
		// 上旗帜
		MyImage upperFlag = new MyImage(PAK_ASSETS.IMG_TASK1, 424, 274, 4);
		// 下旗帜
		MyImage lowerFlag = new MyImage(PAK_ASSETS.IMG_TASK0, 424, 166, 4);

		// 开始按钮
		MyImgButton beginButton = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON15), 424, 440, "begin", 4);

		// 添加图组
		taskEx.addActor(panel);
		taskEx.addActor(line);
		taskEx.addActor(upperFlag);
		taskEx.addActor(lowerFlag);
		taskEx.addActor(beginButton);

		// 添加小旗子
		addFlag();

		// 添加任务框内容
		addTask();

		addVIP();
		
		// Rank IDs are 1-based, so the star array is read at rank minus one; for rank 1 this reads
		// index 0.
		MyRankSuccess.initStarNum(MyData.gameData.getRankStar()[MyGamePlayData.generalModeRankID-1], taskEx, null);
		beginButton.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return false;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// 游戏准备数据传递可以在这里初始化
				// 开始游戏 添加转场特效
				MyGamePlayData.modeType = MyConstant.ModeType.GourdLegend;
				MyGamePlayData.mapType = MyConstant.MapType.ground;
				// Every fifth rank is a boss rank: rank 10 gives 10 % 5 == 0 and bossMode, while
				// rank 7 gives GeneralMode.
				if (MyGamePlayData.generalModeRankID % 5 == 0) {
					MyGamePlayData.playMode = MyConstant.PlayMode.bossMode;
				} else {
					MyGamePlayData.playMode = MyConstant.PlayMode.GeneralMode;
				}
				// 动作
				MoveByAction act = Actions.moveBy(0, -480, 0.3f, Interpolation.pow3Out);
				Action act2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					@Override
					public boolean run(float delta, Actor actor) {
						MyGourdLegendTarget.this.setScreen(new MyGourdLegendReady());
						return false;
					}
				});
				// Same exit as the menu bar's back action, but the screen that follows is
				// MyGourdLegendReady.
				taskEx.addAction(Actions.sequence(act, act2));
				//关闭按钮的覆盖
				MyData.teach.removeTeach();
			}
		});

	}

	private void addVIP() {
		MyImage vip = new MyImage(PAK_ASSETS.IMG_TASK2,564,178,0);
		MyImage vipEffect = new MyImage(PAK_ASSETS.IMG_TASK3,646,178,0);
		MyImage str = new MyImage(PAK_ASSETS.IMG_TASK4,564,252,0);
		MyImage get = new MyImage(PAK_ASSETS.IMG_TASK5,646,252,0);
		MyImgButton vipButton = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON31), 636, 352, "vip", 4);
		vipButton.standOut(1.15f);
		taskEx.addActor(vip);
		taskEx.addActor(vipEffect);
		taskEx.addActor(str);
		taskEx.addActor(get);
		taskEx.addActor(vipButton);
		vipButton.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// A VIP who has already claimed gets nothing here; only a non-VIP is sent to the
				// viptq gift offer.
				if(MyData.gameData.isVIP()){
					if(!MyData.gameData.isGetVipLibao()){
						MyData.gameData.setBossTicket(MyData.gameData.getBossTicket()+1);
						MyData.gameData.setDiamond(MyData.gameData.getDiamond()+2);
						MyData.gameData.addGold(1000);
						MyData.gameData.setItem_shield(MyData.gameData.getItem_shield()+3);
						MyData.gameData.setGetVipLibao(true);
						// Pet 30 is added only if getPetHave does not already hold it, so a repeat
						// grant cannot duplicate it.
						if(MyData.gameData.getPetHave().indexOf(Integer.valueOf(30))==-1)
						MyData.gameData.addPet(30);
						MyMenuBar.gold.setNum(MyData.gameData.getGold());
						MyMenuBar.diamond.setNum(MyData.gameData.getDiamond()); 
						// Saved right after the menu bar counters are refreshed, so the claim flag
						// and the rewards are stored together.
						GRecord.writeRecord(0,MyData.gameData);
						MyHit.hint("获得：boss入场券X1、钻石X2、金币X1000、护盾X3", new Color(1,1,1,1), 25);
						vipButton.setCanNotChangeColor(true);
						vipButton.clear();
					}
				}else{
					MyGift.initAllGift(MyGift.gift.viptq, true);
				}
			}
		});
		// On rebuild after a claim, the button is shown greyed and left in the same state the
		// click handler leaves it in.
		if(MyData.gameData.isGetVipLibao()){
			vipButton.setCanNotChangeColor(true);
			vipButton.setColor(0.8f,0.8f,0.8f,1);
			vipButton.clear();
		}
	}

	/**
	 * Maps the task type to the label image shown beside the third task figure.
	 */
	private String getTask3ImgName(MyJudgeTask.generalModeTaskType type) {
		String s = "";
		switch (type) {
		case Boss:
			s = "task9.png";
			break;
		case huoDeDaoJu:
			s = "task10.png";
			break;
		case lanJieDaoDan:
			s = "task11.png";
			break;
		case bonus:
			s = "task12.png";
			break;
		case feiBi:
			s = "task13.png";
			break;
		case jinBi:
			s = "task14.png";
			break;
		case zhuaBaoXiang:
			s = "task16.png";
			break;
		case jinBiShaoYu:
			s = "task17.png";
			break;
		case leiJiChongCi:
			s = "task18.png";
			break;
		case shaGuai:
			s = "task19.png";
			break;
		case hulu:
			s = "task20.png";
			break;
		case buYongZuoQiHeChongWu:
			s = "task22.png";
			break;
		default:
			break;
		}
		return s;
	}

	/**
	 * Horizontal shift added to the third figure's x so its digits clear the label: jinBiShaoYu
	 * puts it at 436 + 35 = 471, bonus at 436 - 24 = 412, and Boss or any unlisted type keeps 436.
	 */
	private float getTask3ImgOffx(MyJudgeTask.generalModeTaskType type) {
		float f = 0f;
		switch (type) {
		case jinBiShaoYu:
			f = 35;
			break;
		case shaGuai:
		case lanJieDaoDan:
		case feiBi:
		case jinBi:
		case huoDeDaoJu:
		case hulu:
		case zhuaBaoXiang:
			f = 20;
			break;
		case bonus:
			f = -24;
			break;
		case Boss:
		default:
			break;
		}
		return f;

	}

	// 加任务描述内容
	private void addTask() {

		// Holds the particles from the lower-difficulty button; it is added to the stage layer
		// directly, not to taskEx, so it does not slide with the panel.
		final GEffectGroup group = new GEffectGroup();
		GStage.addToLayer(GLayer.map, group);

		MyImage task5 = new MyImage(PAK_ASSETS.IMG_TASK8, 314, 182, 0);
		MyImage task5Name = new MyImage(PAK_ASSETS.IMG_TASK8, 314, 224, 0);
		MyImage task6Name = new MyImage(PAK_ASSETS.IMG_TASK8, 314, 266, 0);

		MyImage task5ImgName = new MyImage(PAK_ASSETS.IMG_TASK23, 314 + 16, 320, 0);
		MyImgButton cutDown = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON30), 424, 364, "cutDown", 4);

		MyImage task6ImgName = new MyImage(PAK_ASSETS.IMG_TASK21, 370, 182 + 22, 0);
		// First figure is the task length minus 10, so a length of 40 shows 30.
		GNumSprite task6Num = new GNumSprite(PAK_ASSETS.IMG_NUMBER15, task.getLength() - 10, 0, 0);
		task6Num.setPosition(370 + 66, 182 + 22);
		task6Num.setScale(0.7f);

		MyImage task7ImgName = new MyImage(PAK_ASSETS.IMG_TASK15, 370, 224 + 22, 0);
		GNumSprite task7Num;
		if (MyGamePlayData.isCunNanDu[MyGamePlayData.generalModeRankID - 1]) {
			// Second figure is score plus 12 per length unit above 10: score 500 and length 40
			// give 500 + 30 * 12 = 860, shown as 430 once difficulty is lowered.
			task7Num = new GNumSprite(PAK_ASSETS.IMG_NUMBER10, task.getScore() + (task.getLength() - 10) * 12, 0, (byte) 0);
			// Rounded-up half, n / 2 + n % 2, e.g. 7 becomes 3 + 1 = 4. The number font switches
			// to IMG_NUMBER10 when this rank's difficulty was already lowered.
			task7Num.setNum(task7Num.getNum() / 2 + task7Num.getNum() % 2);
		} else {
			task7Num = new GNumSprite(PAK_ASSETS.IMG_NUMBER15, task.getScore() + (task.getLength() - 10) * 12, 0, (byte) 0);
		}

		task7Num.setPosition(370 + 66, 224 + 22);
		task7Num.setScale(0.7f);

		MyImage task8ImgName = new MyImage(MyAssetsTools.getRegion(getTask3ImgName(task.getType())), 370, 266 + 22, 0);
		GNumSprite task8Num;
		if (MyGamePlayData.isCunNanDu[MyGamePlayData.generalModeRankID - 1]) {
			// Lowering difficulty doubles the target for jinBiShaoYu and halves it, rounded up,
			// for every other type: a target of 5 becomes 10 or 3.
			task8Num = new GNumSprite(PAK_ASSETS.IMG_NUMBER10, task.getTarget(), 0, 0);
			task8Num.setNum(task.getType() == MyJudgeTask.generalModeTaskType.jinBiShaoYu ? task8Num.getNum() * 2
					: task8Num.getNum() / 2 + task8Num.getNum() % 2);
		} else {
			task8Num = new GNumSprite(PAK_ASSETS.IMG_NUMBER15, task.getTarget(), 0, 0);
		}
		task8Num.setPosition(370 + 66 + getTask3ImgOffx(task.getType()), 266 + 22);
		task8Num.setScale(0.7f);

		cutDown.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

				// Costs 40 diamonds; with fewer, the player is shown the czlb gift offer and
				// nothing changes.
				if (MyData.gameData.getDiamond() >= 40) {
					MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 40);
					GRecord.writeRecord(0, MyData.gameData);
					MyMenuBar.diamond.setNum(MyData.gameData.getDiamond());
					// Particles start at the figure's left edge, raised by half a number height.
					MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_SHENGJILV).create(task7Num.getX(),
							task7Num.getY() + task6Num.getHeight() / 2, group);
					
					// Halves the value currently on screen, rounded up, giving the same numbers
					// that a later rebuild computes in the isCunNanDu branches above.
					task7Num.setNum(task7Num.getNum() / 2 + task7Num.getNum() % 2);
					if (task8Num != null) {
						MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_SHENGJILV).create(task8Num.getX(),
								task8Num.getY() + task8Num.getHeight() / 2, group);
						if (task.getType() != MyJudgeTask.generalModeTaskType.jinBiShaoYu)
						{
							if(task8Num!=null){
								task8Num.setNum(task8Num.getNum() / 2 + task8Num.getNum() % 2);
							}
						}
						else{ 
							if(task8Num!=null)
							{task8Num.setNum(task8Num.getNum() * 2);}
						}
						// Switching both figures to the IMG_NUMBER10 font matches the font a later
						// rebuild picks for a lowered rank.
						task8Num.setAtlasRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER10));
					}
					task7Num.setAtlasRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER10));
					// Saved per rank, so reopening this rank shows the lowered figures and the
					// button disabled.
					MyGamePlayData.isCunNanDu[MyGamePlayData.generalModeRankID - 1] = true;
					cutDown.setCanNotChangeColor(true);
					cutDown.clear();
					if(MyLabelText.isStatistical){
					TDGAItem.onPurchase("任务目标界面降低难度", 1, 40.0);
					Map<String,String> map=new HashMap<String,String>();
					map.put("点击降低难度", "第"+MyGamePlayData.generalModeRankID+"关");
					StatisticsTotal.statistics(0, "降低难度", map);
					
					}
				} else
					MyGift.lackOf("钻石", MyGift.gift.czlb);
			}
		});
		// Puts the button in the same disabled state the purchase leaves it in when the rank was
		// already lowered.
		if(MyGamePlayData.isCunNanDu[MyGamePlayData.generalModeRankID - 1])
		{
		cutDown.setCanNotChangeColor(true);
		cutDown.clear();
		}
		taskEx.addActor(task5);
		taskEx.addActor(task5Name);
		taskEx.addActor(task6Name);

		taskEx.addActor(task5ImgName);
		taskEx.addActor(cutDown);

		taskEx.addActor(task6ImgName);
		taskEx.addActor(task7ImgName);
		taskEx.addActor(task8ImgName);

		taskEx.addActor(task6Num);

		taskEx.addActor(task7Num);
		taskEx.addActor(task8Num);

		// For these two types the third label image stays visible but its number is hidden.
		if (task.getType() == MyJudgeTask.generalModeTaskType.buYongZuoQiHeChongWu
				|| task.getType() == MyJudgeTask.generalModeTaskType.Boss)
			task8Num.setVisible(false);
	}

	private void addFlag() {
		// 添加小旗子
		String imgNameStrTmp = null;
		// Counts the icons skipped so far as consecutive repeats, so the grid slot of entry i is i
		// - sameMgeID.
		int sameMgeID = 0;
		for (int i = 0; i < task.getDropType().length; i++) {
			String imgNameStr = MyUItools.getFragImgName(task.getDropType()[i]);

			// Only back-to-back repeats are merged, because only the last image name is
			// remembered; the same image further on gets its own icon.
			if (imgNameStrTmp != null && imgNameStrTmp.equals(imgNameStr)) {
				sameMgeID++;
			} else {
				imgNameStrTmp = imgNameStr;
				// Three icons per row, 54 px apart from x 124, with rows 50 px apart from y 224:
				// names A, A, B, C, D put B at (178, 224), C at (232, 224) and D at (124, 274).
				MyImage task11 = new MyImage(MyAssetsTools.getRegion(imgNameStr),
						(i - sameMgeID) % 3 * 54 + 224 - 100, (i - sameMgeID) / 3 * 50 + 224, 0);
				task11.setScale(0.8f);
				taskEx.addActor(task11);

			}
		}
		// 添加时钟
		MyImage task11 = new MyImage(PAK_ASSETS.IMG_TASK7, 126, 182, 0);
		GNumSprite task11Num = new GNumSprite(PAK_ASSETS.IMG_NUMBER15, task.getDrop(), 0, 0);
		task11Num.setPosition(224, 182);
		task11Num.setScale(0.8f);
		// Placed at the number's right edge less 6 px, so it sits against the last digit whatever
		// the count's width.
		MyImage task11Num2 = new MyImage(PAK_ASSETS.IMG_TASK6, task11Num.getX() + task11Num.getNumImageWidth() - 6, task11Num.getY(), 0);

		taskEx.addActor(task11);
		taskEx.addActor(task11Num);
		taskEx.addActor(task11Num2);
	}
}
