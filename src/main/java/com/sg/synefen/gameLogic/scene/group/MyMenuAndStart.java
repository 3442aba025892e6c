/*
 * Builds the main-menu layer as four child groups and routes their taps to navigation, hint
 * popups, statistics events and abstract hooks that a subclass supplies. init creates them in this
 * order: the mode column (story, activity, endless), which slides in from x=481; a mode-choice
 * panel parked off to the right at x=490; a bottom menu row that slides up from y=135; and a help
 * popup held at scale 0 until the help button grows it. Each group has one InputListener that
 * plays a click in touchDown and, in touchUp, picks the action by the name of the touched actor.
 * The popup's activation entry opens a text dialog and adds rewards to MyData.gameData according
 * to the number GSecretUtil returns.
 */
package com.sg.synefen.gameLogic.scene.group;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.GMain;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GSecretUtil;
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
import com.sg.synefen.gameLogic.data.MyConstant;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.data.MyLabelText;
import com.sg.synefen.gameLogic.data.MyMedalData;
import com.sg.synefen.gameLogic.scene2.MyActivityCenter;

import java.util.HashMap;
import java.util.Map;

/**
 * Subclasses supply the navigation targets through the abstract methods; this class only builds
 * the widgets and sends taps to them.
 */
public abstract class MyMenuAndStart extends MyGroup {
	/**
	 * storyAndActivityGroup holds the mode column, and chooseStoryAndActivity is the panel that
	 * replaces it when story is tapped; the two slide horizontally against each other.
	 */
	public GGroupEx storyAndActivityGroup, chooseStoryAndActivity;
	/**
	 * Holds the particle effects drawn over the story and activity buttons; it is always moved
	 * together with storyAndActivityGroup so the effects stay over their buttons.
	 */
	public GEffectGroup storyAndActivityEffectGroup;
	public GGroupEx sixMenuGroup;
	/**
	 * The help button in the bottom row toggles this between scale 0 and 1, and the toggle treats
	 * scale 0 as closed.
	 */
	public Group sixHelpGroup;
	public boolean isRight;
	MyActivityCenter myActivityCenter;
	public static MyImage giftPrompt;

	@Override
	public void init() {
		// 故事和活动按钮
		initStoryAndActivity();
		// 右边选择故事和活动按钮
		initChooseStoryAndActivity();
		// 底部六大按钮
		initSixMenu();
		// 六大按钮里的帮助
		initSixHelp();

	}

	/** 初始化故事和活动按钮 */
	public void initStoryAndActivity() {
		// Buttons and their effects live in separate sibling groups, so each group needs its own
		// moveToAction call with the same target to keep them aligned.
		storyAndActivityGroup = new GGroupEx();
		storyAndActivityEffectGroup = new GEffectGroup();
		addActor(storyAndActivityGroup);
		addActor(storyAndActivityEffectGroup);

		// 故事按钮
		MyImgButton story = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON45), 481, 73, "story", 0);
		// 活动按钮
		MyImgButton activity = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON44), 481, 187, "activity",
				0);
		MyImgButton endless = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_MAININTERFACE13), 481, 287, "endless",
				0);

		storyAndActivityGroup.addActor(story);
		storyAndActivityGroup.addActor(activity);
		storyAndActivityGroup.addActor(endless);

		// Centres each effect on its button: the button's x plus half its width, and its y plus
		// half its height, in effect-group coordinates. These match the button group's coordinates
		// because both groups start and move together.
		MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_MAIN_JUQING).create(story.getX() + story.getWidth() / 2, story.getY() + story.getHeight() / 2,
				storyAndActivityEffectGroup);
		MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_MAIN_TIAOZHAN).create(activity.getX() + activity.getWidth() / 2,
				activity.getY() + activity.getHeight() / 2, storyAndActivityEffectGroup);

		storyAndActivityGroup.addListener(new InputListener() {
			// Returning true claims the touch, so this listener receives touchUp for whichever
			// child was pressed.
			public boolean touchDown(InputEvent event, float x, float y, int pointer,
					int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			};

			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				// The target is the deepest actor that was hit, so the names given in the button
				// constructors ("story", "activity", "endless") select the branch.
				Actor target = event.getTarget();
				if (target.getName().equals("story")) {// 故事模式
					System.out.println("故事模式");
					// A first-training value of 0 sends the player to the tutorial instead of
					// opening the mode-choice panel.
					if(MyData.medalData.getFirstTraining()==0){
						MyGamePlayData.modeType = MyConstant.ModeType.teach;
						MyGamePlayData.mapType = MyConstant.MapType.ground;
						toTeach();
					}
					else {
						// Slides the mode column and its effects right by 481 while the choice
						// panel moves from 490 to 0, all over the same 0.3 s, so the two panels
						// swap places.
						moveToAction(481, 0, 0.3f, storyAndActivityGroup, true, 1);
						moveToAction(481, 0, 0.3f, storyAndActivityEffectGroup, true, 1);
						moveToAction(0, 0, 0.3f, chooseStoryAndActivity, true, 1);
						// The tutorial pointer at 634,170 and its voice line appear only when
						// isPlayGame is true and isXslb is false.
						if (MyData.teach.isPlayGame() && !MyData.teach.isXslb()) {
							MyData.teach.teach(634, 170);
							GSound.playSound(PAK_ASSETS.SOUND_HONG_TEACH_1);
						}
					}
					// This statistics event is logged after either branch, tutorial or panel swap.
					Map<String, Object> params = new HashMap<String, Object>();
					params.put("点击主界面故事模式","主界面故事模式");	
					StatisticsTotal.statistics(0, "故事模式", params);
				}
				if (target.getName().equals("activity")) {// 活动中心
					System.out.println("活动中心");
					// When isParentMM is set, the button only shows a hint, and the return also
					// skips the statistics event below.
					if (MyLabelText.isParentMM) {
						MyHit.hint("敬请期待！~", new Color(1, 1, 1, 1), 25);
						return;
					}
					// Entry 3 of getRankOpen is the unlock flag here; any value other than 1 shows
					// the locked hint, and the event is logged in both cases.
					if (MyData.gameData.getRankOpen()[3] == 1) {
						toActivity();
					} else {
						MyHit.hint("葫芦传说第三关后开启!~", new Color(1, 1, 1, 1), 75);
					}
					Map<String, Object> params = new HashMap<String, Object>();
					params.put("点击主界面活动中心","主界面活动中心");	
					StatisticsTotal.statistics(0, "活动中心", params);
				}
				// The endless button never navigates; it only shows a hint and logs an event.
				if (target.getName().equals("endless")) {// 世界PK
					System.out.println("世界pk");
					MyHit.hint("敬请期待！~", new Color(1, 1, 1, 1), 25);
					Map<String, Object> params = new HashMap<String, Object>();
					params.put("点击主界面世界pk","主界面世界pk");	
					StatisticsTotal.statistics(0, "世界pk", params);
				}

				super.touchUp(event, x, y, pointer, button);
			};
		});
		// Start offset for the slide-in: both groups are placed 481 to the right and animated to 0
		// over 0.3 s as soon as the menu is built.
		storyAndActivityGroup.setPosition(481, 0);
		storyAndActivityEffectGroup.setPosition(481, 0);
		moveToAction(0, 0, 0.3f, storyAndActivityGroup, true, 1);
		moveToAction(0, 0, 0.3f, storyAndActivityEffectGroup, true, 1);
	}

	/** 初始化右边选择故事模式或者活动中心按钮 */
	public void initChooseStoryAndActivity() {
		chooseStoryAndActivity = new GGroupEx();
		addActor(chooseStoryAndActivity);
		// 背景
		MyImage chooseStoryAndActivityImg = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_MAININTERFACE5), 490, 91, 0);
		// 勇气模式
		MyImgButton courage = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON38), 507, 111, "courage", 0);

		// 炼狱模式
		MyImgButton purgatory = new MyImgButton(
				MyAssetsTools.getRegion(MyData.gameData.getRankOpen()[5] != 1 ? PAK_ASSETS.IMG_MAININTERFACE14 : PAK_ASSETS.IMG_BUTTON39), 507, 236, "purgatory",
				0);
		// 返回按钮
		MyImgButton chooseBack = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON37), 455, 175, "chooseback", 0);

		// The children keep their own coordinates (courage at 507,111, back at 455,175); only the
		// group offset set at the end moves the panel as a whole.
		chooseStoryAndActivity.addActor(chooseStoryAndActivityImg);
		chooseStoryAndActivity.addActor(courage);
		// The purgatory image is chosen once, at build time, from getRankOpen()[5]. The tap
		// handler rereads the flag, so unlocking it while this menu exists changes the behaviour
		// but not the picture.
		chooseStoryAndActivity.addActor(purgatory);
		chooseStoryAndActivity.addActor(chooseBack);
		chooseStoryAndActivity.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer,
					int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			};

			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				Actor target = event.getTarget();
				if (target.getName().equals("courage")) {// 勇气模式
					System.out.println("勇气模式");
					toGourdLegendMap();
					Map<String, Object> params = new HashMap<String, Object>();
					params.put("点击主界面勇气模式","主界面勇气模式");	
					StatisticsTotal.statistics(0, "勇气模式", params);
				}
				if (target.getName().equals("purgatory")) {// 炼狱模式
					System.out.println("炼狱模式");
					// Same rule as the image choice: entry 5 must equal 1; otherwise the hint
					// shows, and the return skips the statistics event.
					if (MyData.gameData.getRankOpen()[5] != 1) {
						MyHit.hint("葫芦传说第五关后开启!~", new Color(1, 1, 1, 1), 75);
						return;
					}
					toInfernoMap();
					Map<String, Object> params = new HashMap<String, Object>();
					params.put("点击主界面炼狱模式","主界面炼狱模式");	
					StatisticsTotal.statistics(0, "炼狱模式", params);
				}

				if (target.getName().equals("chooseback")) {// 返回按钮
					System.out.println("返回按钮");
					// Reverses the swap done by the story button: the mode column returns to 0 and
					// the panel goes back out to 490.
					moveToAction(0, 0, 0.3f, storyAndActivityGroup, true, 1);
					moveToAction(0, 0, 0.3f, storyAndActivityEffectGroup, true, 1);
					moveToAction(490, 0, 0.3f, chooseStoryAndActivity, true, 1);
					Map<String, Object> params = new HashMap<String, Object>();
					params.put("点击主界面返回按钮","主界面返回按钮");	
					StatisticsTotal.statistics(0, "返回按钮", params);
				}
				super.touchUp(event, x, y, pointer, button);
			};
		});

		// Parks the panel 490 to the right; it only comes into view when the story button moves it
		// to 0.
		chooseStoryAndActivity.setPosition(490, 0);

	}

	/**
	 * Builds a move to (x, y) over time seconds with pow3Out easing through the static GameAction
	 * helper and starts it on actor; isStart and level are passed to startAction unchanged.
	 */
	public void moveToAction(float x, float y, float time, Actor actor, boolean isStart, int level) {
		GameAction.clean();
		GameAction.moveTo(x, y, time, Interpolation.pow3Out);
		GameAction.startAction(actor, isStart, level);
	}

	/** 初始化下边的六大按钮 */
	public void initSixMenu() {
		sixMenuGroup = new GGroupEx();
		addActor(sixMenuGroup);
		// 帮助
		MyImgButton help = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_MAININTERFACE12), 23, 424, "sixhelp", 0);
		// TQVIP
		MyImgButton vip = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON36), 78, 420, "sixvip", 0);
		// 成就
		MyImgButton achievement = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON34), 200, 420, "sixachievement",
				0);
		// 排行榜
		MyImgButton rankList = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON33), 323, 420, "sixlist", 0);
		// 活跃值
		MyImgButton activityValue = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON35), 446, 420, "sixactive",
				0);
		// 商城
		MyImgButton shop = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON14), 594, 379, "sixshop", 0);

		// Children use coordinates inside the group: most of the row sits at y 420–424, and the
		// shop button sits higher, at 594,379.
		sixMenuGroup.addActor(help);
		sixMenuGroup.addActor(vip);
		sixMenuGroup.addActor(achievement);
		sixMenuGroup.addActor(rankList);
		sixMenuGroup.addActor(activityValue);
		sixMenuGroup.addActor(shop);

		boolean isNewMedal = false;
		// Sets the flag when any of the first achievementData.size() entries of getMedalGet is 0;
		// for example, [1,0,1] gives true. The badge then appears at 301,423 over the row.
		for (int i = 0; i < MyMedalData.achievementData.size(); i++) {
			if (MyData.medalData.getMedalGet()[i] == 0) {
				isNewMedal = true;
			}
		}
		if (isNewMedal) {
			MyImage medalPrompt = new MyImage(PAK_ASSETS.IMG_PUBLIC23, 301, 423, 0);
			medalPrompt.setScale(0.9f);
			sixMenuGroup.addActor(medalPrompt);
		}

		// giftPrompt is static and is only assigned here. When there are no gifts it keeps whatever
		// an earlier menu instance stored, possibly null.
		if (MyData.gameData.getGiftNum() > 0) {
			giftPrompt = new MyImage(PAK_ASSETS.IMG_PUBLIC23, 546, 423, 0);
			giftPrompt.setScale(0.9f);
			sixMenuGroup.addActor(giftPrompt);
		}

		// The more-games button is created only when isMoreGame is set, and the tap handler checks
		// the same flag before matching its name.
		if (MyLabelText.isMoreGame) {
			// 更多游戏
			MyImgButton isMoreGameBtn = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON54), 10, 353, "ismoregame",
					0);// 更多游戏
			sixMenuGroup.addActor(isMoreGameBtn);
		}

		sixMenuGroup.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer,
					int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			};

			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				// Only pointer 0 triggers actions, so a second finger lifted over a button does
				// nothing, even though touchDown already played the click for it.
				if (event.getPointer() != 0) {
					return;
				}
				Actor target = event.getTarget();
				if (target.getName().equals("sixhelp")) {// 帮助
					System.out.println("主界面帮助按钮");
					// Only an exact scaleX of 0 counts as closed. A tap during the opening
					// animation, say at scale 0.5, therefore starts a shrink back to 0 instead of
					// finishing the open.
					if (sixHelpGroup.getScaleX() == 0) {
						sixHelpGroup.addAction(Actions.scaleTo(1, 1, 0.2f, Interpolation.pow3Out));
						// help is the local button from initSixMenu, captured by this listener.
						help.setCanNotChangeColor(true);
					} else {
						sixHelpGroup.addAction(Actions.scaleTo(0, 0, 0.2f, Interpolation.pow3Out));
						help.setCanNotChangeColor(false);
					}
					Map<String, Object> params = new HashMap<String, Object>();
					params.put("点击主界面帮助按钮","主界面帮助按钮");	
					StatisticsTotal.statistics(0, "帮助", params);
				}
				if (target.getName().equals("sixvip")) {// VIP
					System.out.println("主界面VIP");
					MyGift.getGift(MyGift.gift.viptq, true);
					Map<String, Object> params = new HashMap<String, Object>();
					params.put("点击主界面VIP","主界面VIP");	
					StatisticsTotal.statistics(0, "VIP", params);
				}

				if (target.getName().equals("sixachievement")) {// 成就
					System.out.println("主界面成就");
					toMedal();
					Map<String, Object> params = new HashMap<String, Object>();
					params.put("点击主界面成就","主界面成就");	
					StatisticsTotal.statistics(0, "成就", params);
				}

				if (target.getName().equals("sixlist")) {// 排行榜
					System.out.println("主界面排行榜");
					rankList();
					Map<String, Object> params = new HashMap<String, Object>();
					params.put("点击主界面排行榜","主界面排行榜");	
					StatisticsTotal.statistics(0, "排行榜", params);
				}
				if (target.getName().equals("sixactive")) {// 活跃值
					System.out.println("主界面活跃值");
					// The activity-value, settings, customer-service and announcement screens are
					// each built fresh on every tap and added to the map layer; this class keeps
					// no reference to them.
					MyActive active = new MyActive();
					GStage.addToLayer(GLayer.map, active);
					Map<String, Object> params = new HashMap<String, Object>();
					params.put("点击活跃界面","活跃界面");	
					StatisticsTotal.statistics(0, "活跃", params);
				}

				if (target.getName().equals("sixshop")) {// 商城
					System.out.println("主界面商城");
					goToShop();
					Map<String, Object> params = new HashMap<String, Object>();
					params.put("点击主界面商城","主界面商城");	
					StatisticsTotal.statistics(0, "商城", params);
				}
				if (MyLabelText.isMoreGame) {
					if (target.getName().equals("ismoregame")) {// 更多游戏
						System.out.println("主界面更多游戏按钮");
						GMain.payInter.moreGame();
						Map<String, Object> params = new HashMap<String, Object>();
						params.put("点击主界面更多游戏按钮","主界面更多游戏按钮");	
						StatisticsTotal.statistics(0, "更多游戏", params);
					}
				}

				super.touchUp(event, x, y, pointer, button);
			};
		});
		// The row starts 135 below its final place and slides up to y=0 over 0.3 s.
		sixMenuGroup.setPosition(0, 135);
		moveToAction(0, 0, 0.3f, sixMenuGroup, true, 1);

	}
	int sixHelpIndex=0;
	/** 初始化帮助列表 */
	public void initSixHelp() {
		sixHelpGroup = new Group();
		addActor(sixHelpGroup);
		// 背景
		MyImage background = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_MAININTERFACE6), 0, 304, 0);
		// Making the backdrop touchable lets taps inside the popup land on it rather than on
		// actors underneath; touchDown returns false for it, so such taps get no sound and no
		// touchUp.
		background.setTouchable(Touchable.enabled);
		// 帮助
		MyImgButton help = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_MAININTERFACE10), 22, 319, "sixhelpbutton", 0);
		// 激活
		MyImgButton activation = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_MAININTERFACE11), 110, 319, "sixactivation",
				0);
		// 设置
		MyImgButton set = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_MAININTERFACE8), 196, 319, "sixset", 0);
		// 客服
		MyImgButton customerService = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_MAININTERFACE9), 277, 319, "sixservice",
				0);
		customerService.standOut(1.1f);
		// 公告
		MyImgButton announcement = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_MAININTERFACE7), 362, 319, "sixannouncement",
				0);

		sixHelpGroup.addActor(background);
		sixHelpGroup.addActor(help);
		sixHelpGroup.addActor(activation);
		sixHelpGroup.addActor(set);
		sixHelpGroup.addActor(customerService);
		sixHelpGroup.addActor(announcement);
		sixHelpGroup.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer,
					int button) {
				// Only MyImgButton targets claim the touch; the backdrop and any other child
				// return false, so touchUp below runs only for buttons.
				if (event.getTarget() instanceof MyImgButton) {
					GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
					return true;
				}
				return false;
			};

			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				if (event.getPointer() != 0) {
					return;
				}
				Actor target = event.getTarget();
				if (target.getName().equals("sixhelpbutton")) {// 帮助
					System.out.println("帮助按钮里的帮助");
					
					// The help screen calls these hooks. Each one forwards to this menu's abstract
					// method of the same name and then logs its own statistics event.
					MyHelpAndAbout myIntroduction = new MyHelpAndAbout() {

						@Override
						public void toTeach() {
							MyMenuAndStart.this.toTeach();
							Map<String, Object> params = new HashMap<String, Object>();
							params.put("点击帮助里的教学","帮助里的教学");	
							StatisticsTotal.statistics(0, "教学", params);
						}

						@Override
						public void toCG() {
							MyMenuAndStart.this.toCG();
							Map<String, Object> params = new HashMap<String, Object>();
							params.put("点击帮助里的cg","帮助里的cg");	
							StatisticsTotal.statistics(0, "cg", params);
						}

					};
					GStage.addToLayer(GLayer.map, myIntroduction);
					Map<String, Object> params = new HashMap<String, Object>();
					params.put("点击帮助按钮里的帮助","帮助按钮里的帮助");	
					StatisticsTotal.statistics(0, "帮助按钮里的帮助", params);
				}

				if (target.getName().equals("sixactivation")) {// 激活
					System.out.println("帮助按钮里的激活");
					getActiveSecret();
					Map<String, Object> params = new HashMap<String, Object>();
					params.put("点击帮助按钮里的激活","帮助按钮里的激活");	
					StatisticsTotal.statistics(0, "激活", params);
				}

				if (target.getName().equals("sixset")) {// 设置
					System.out.println("帮助里的设置");
					MyGameSet mySet = new MyGameSet();
					GStage.addToLayer(GLayer.map, mySet);
					Map<String, Object> params = new HashMap<String, Object>();
					params.put("点击帮助里的设置","帮助里的设置");	
					StatisticsTotal.statistics(0, "设置", params);
				}
				if (target.getName().equals("sixservice")) {// 客服
					System.out.println("帮助里的客服");
					MyCustomerService myCustomerService = new MyCustomerService() {
						// 设置原点的坐标
						public void setOrigin(Group group) {
							// Fixes the origin that the customer-service panel sets on its group
							// at 302,358.
							group.setOrigin(302, 358);
						}
					};
					GStage.addToLayer(GLayer.map, myCustomerService);
					Map<String, Object> params = new HashMap<String, Object>();
					params.put("点击帮助里的客服","帮助里的客服");	
					StatisticsTotal.statistics(0, "客服", params);
				}
				if (target.getName().equals("sixannouncement")) {// 公告
					System.out.println("帮助里的公告");
					MyAnnouncement myAnnouncement = new MyAnnouncement();
					GStage.addToLayer(GLayer.map, myAnnouncement);
					Map<String, Object> params = new HashMap<String, Object>();
					params.put("点击帮助里的公告","帮助里的公告");	
					StatisticsTotal.statistics(0, "公告", params);
				}
				super.touchUp(event, x, y, pointer, button);
			};
		});
		// Origin 44,420 lies near the help button at 23,424, so scaling from 0 to 1 grows the
		// popup out of that button; scale 0 hides it and is the closed state the toggle tests.
		sixHelpGroup.setOrigin(44, 420);
		sixHelpGroup.setScale(0);
	}

	private void getActiveSecret() {
		// Covers the full 848×480 area of the map layer with a touchable rectangle in
		// MyGamePlayData.mengBanColor, so nothing underneath can be tapped while the dialog is
		// open. Every path through the callbacks below removes it.
		mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(MyGamePlayData.mengBanColor);
		mengban.setTouchable(Touchable.enabled);
		GStage.addToLayer(GLayer.map, mengban);
		// getTextInput returns at once; input or canceled runs later, after the player closes the
		// dialog.
		Gdx.input.getTextInput(new Input.TextInputListener() {

			public void input(String text) {
				// A negative result means the text was rejected. A non-negative one is a code
				// number that both selects the reward and is the key passed to isGiftGet and
				// setGiftGet.
				int n = GSecretUtil.checkNum(text);
				if (n < 0) {
					MyHit.hint("激活码不正确", new Color(1, 1, 1, 1), 75);
					mengban.remove();
					mengban.clear();
				} else if (GSecretUtil.isGiftGet(n)) {
					MyHit.hint("激活码已兑换", new Color(1, 1, 1, 1), 75);
					mengban.remove();
					mengban.clear();
				} else {
					// Maps numbers to rewards: single values 0–7, 156 and 177–181, plus half-open
					// ranges such as 10–28 (gift 4) and 85–104 (gift 12). For example, n = 60
					// falls in 50–68 and grants gift 5. A number that matches no branch, such as 8
					// or 40, grants nothing but still reaches the marking and writing below.
					if (n == 0) {
						getJihuoGifts1();
					} else if (n == 1) {
						getJihuoGifts2();
					} else if (n == 2) {
						getJihuoGifts3();
					} else if (n == 3) {
						getJihuoGifts4();
					} else if (n == 4) {
						getJihuoGifts5();
					} else if (n == 5) {
						getJihuoGifts6();
					} else if (n == 6) {
						getJihuoGifts7();
					} else if (n == 7) {
						getJihuoGifts8();
					} else if (n >= 10 && n < 29) {
						getJihuoGifts4();
					} else if (n >= 50 && n < 69) {
						getJihuoGifts5();
					} else if (n >= 70 && n < 75) {
						getJihuoGifts9();
					}
					else if (n >= 75 && n < 80) {
						getJihuoGifts10();
					} else if (n >= 80 && n < 85) {
						getJihuoGifts11();
					}
					 else if (n >= 85 && n < 105) {
							getJihuoGifts12();
					}
					 else if (n >= 105 && n < 135) {
							getJihuoGifts13();
					}else if (n >= 135 && n < 155) {
						getJihuoGifts14();
					}
					else if (n == 156) {
						getJihuoGifts15();
					}else if (n >=157 && n < 177) {
						getJihuoGifts16();
					} else if (n==177) {
							getJihuoGifts17();
					} else if (n==178) {
						getJihuoGifts18();
					} else if (n==179) {
						getJihuoGifts19();
					}else if (n==180) {
						getJihuoGifts20();
					}else if (n==181) {
						getJihuoGifts21();
					}
					mengban.remove();
					mengban.clear();
					// n is marked as used only after its reward has been applied, and
					// MyData.gameData is then written through GRecord.writeRecord with the new
					// totals.
					GSecretUtil.setGiftGet(n);
					GRecord.writeRecord(0, MyData.gameData);

				}
			}

			// Cancelling only removes the overlay; no number is marked.
			public void canceled() {
				mengban.remove();
				mengban.clear();
			}

		}, "请输入激活码", null, "");
	}

	/**
	 * The overlay shared by getActiveSecret and its dialog callbacks; each call to getActiveSecret
	 * replaces it with a new one.
	 */
	GShapeSprite mengban;

	/**
	 * Each getJihuoGifts method reads a counter, adds its amount and writes the sum back through
	 * the matching gameData setter (gold goes through addGold), then shows a hint listing what was
	 * granted.
	 */
	private void getJihuoGifts1() {
		MyData.gameData.setItem_shield(MyData.gameData.getItem_shield() + 1);
		MyData.gameData.setItem_deathFly(MyData.gameData.getItem_deathFly() + 1);
		MyData.gameData.addGold(1888);
		MyHit.hint("获得：终极冲刺x1,护盾x1,金币x1888", new Color(1, 1, 1, 1), 60);
	}

	private void getJihuoGifts2() {
		MyData.gameData.setItem_shield(MyData.gameData.getItem_shield() + 1);
		MyData.gameData.addGold(888);
		MyHit.hint("获得：护盾x1,金币x888", new Color(1, 1, 1, 1), 60);
	}

	private void getJihuoGifts3() {
		MyData.gameData.addGold(3888);
		MyData.gameData.setItem_shield(MyData.gameData.getItem_shield() + 2);
		MyData.gameData.setItem_deathFly(MyData.gameData.getItem_deathFly() + 1);
		MyHit.hint("获得：终极冲刺x1,护盾x2,金币x3888", new Color(1, 1, 1, 1), 60);
	}

	private void getJihuoGifts4() {
		MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 400);
		MyHit.hint("获得：钻石x400", new Color(1, 1, 1, 1), 60);
	}

	private void getJihuoGifts5() {
		MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 200);
		MyData.gameData.addGold(8888);
		MyData.gameData.setPower(MyData.gameData.getPower() + 10);
		MyData.gameData.setItem_shield(MyData.gameData.getItem_shield() + 10);
		MyData.gameData.setItem_relay(MyData.gameData.getItem_relay() + 5);
		MyData.gameData.setItem_deathFly(MyData.gameData.getItem_deathFly() + 10);
		MyHit.hint("200钻,8888金,10能量10终极冲刺10护盾5生命接力", new Color(1, 1, 1, 1), 60);
	}

	private void getJihuoGifts6() {
		MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 1000000);
		MyData.gameData.addGold(9000000);
		MyData.gameData.setPower(MyData.gameData.getPower() + 99);
		MyData.gameData.setItem_shield(MyData.gameData.getItem_shield() + 99);
		MyData.gameData.setItem_relay(MyData.gameData.getItem_relay() + 99);
		MyData.gameData.setItem_deathFly(MyData.gameData.getItem_deathFly() + 99);
		MyHit.hint("1000000钻,9000000金,99能量99终极冲刺99护盾99生命接力", new Color(1, 1, 1, 1), 60);
	}

	private void getJihuoGifts7() {
		MyData.gameData.setPower(MyData.gameData.getPower() + 10);
		MyHit.hint("获得：10能量！", new Color(1, 1, 1, 1), 60);
	}

	private void getJihuoGifts8() {
		MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 100);
		MyData.gameData.addGold(3000);
		MyHit.hint("获得：钻石x100、金币x3000", new Color(1, 1, 1, 1), 60);
	}

	private void getJihuoGifts9() {
		MyData.gameData.addGold(2888);
		MyData.gameData.setItem_shield(MyData.gameData.getItem_shield() + 1);
		MyData.gameData.setItem_relay(MyData.gameData.getItem_relay() + 1);
		MyHit.hint("获得：生命接力x1,护盾x1,金币x2888", new Color(1, 1, 1, 1), 60);
	}

	private void getJihuoGifts10() {
		MyData.gameData.addGold(3888);
		MyData.gameData.setItem_shield(MyData.gameData.getItem_shield() + 1);
		MyData.gameData.setItem_relay(MyData.gameData.getItem_relay() + 1);
		MyHit.hint("获得：生命接力x1,护盾x1,金币x3888", new Color(1, 1, 1, 1), 60);
	}
	private void getJihuoGifts11() {
		MyData.gameData.addGold(1888);
		MyData.gameData.setItem_shield(MyData.gameData.getItem_shield() + 1);
		MyData.gameData.setItem_relay(MyData.gameData.getItem_relay() + 2);
		MyHit.hint("获得：生命接力x2,护盾x1,金币x1888", new Color(1, 1, 1, 1), 60);
	}
	private void getJihuoGifts12() {
		MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 50);
		MyData.gameData.setItem_shield(MyData.gameData.getItem_shield() + 1);
		MyData.gameData.setItem_relay(MyData.gameData.getItem_relay() + 1);
		MyHit.hint("获得：钻石x50,护盾x1,生命接力x1", new Color(1, 1, 1, 1), 60);
	}
	private void getJihuoGifts13() {
		MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 20);
		MyData.gameData.setItem_shield(MyData.gameData.getItem_shield() + 1);
		MyData.gameData.setItem_relay(MyData.gameData.getItem_relay() + 1);
		MyHit.hint("获得：钻石x20,护盾x1,生命接力x1", new Color(1, 1, 1, 1), 60);
	}
	private void getJihuoGifts14() {
		MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 10);
		MyData.gameData.setItem_shield(MyData.gameData.getItem_shield() + 1);
		MyData.gameData.setItem_relay(MyData.gameData.getItem_relay() + 1);
		MyHit.hint("获得：钻石x10,护盾x1,生命接力x1", new Color(1, 1, 1, 1), 60);
	}
	private void getJihuoGifts15() {
		// Adds directly into the array that getRoleFrag returns, entries 0 through 4, with no
		// setter call.
		MyData.gameData.getRoleFrag()[0] += 1000;
		MyData.gameData.getRoleFrag()[1] += 1000;
		MyData.gameData.getRoleFrag()[2] += 1000;
		MyData.gameData.getRoleFrag()[3] += 1000;
		MyData.gameData.getRoleFrag()[4] += 1000;
		MyHit.hint("获得所有角色碎片各1000个", new Color(1, 1, 1, 1), 60);
	}
	private void getJihuoGifts16() {
		// Same in-place pattern as gift 15, adding 2 to each of entries 0–4, plus 888 gold through
		// addGold.
		MyData.gameData.getRoleFrag()[0] += 2;
		MyData.gameData.getRoleFrag()[1] += 2;
		MyData.gameData.getRoleFrag()[2] += 2;
		MyData.gameData.getRoleFrag()[3] += 2;
		MyData.gameData.getRoleFrag()[4] += 2;
		MyData.gameData.addGold(888);
		MyHit.hint("获得所有角色碎片各2个，888金币", new Color(1, 1, 1, 1), 60);
	}
	private void getJihuoGifts17() {
		MyData.gameData.addGold(1888);
		MyData.gameData.setItem_shield(MyData.gameData.getItem_shield() + 1);
		MyData.gameData.setItem_deathFly(MyData.gameData.getItem_deathFly() + 1);
		MyHit.hint("获得1888金币、护盾X1、终极冲刺X1", new Color(1, 1, 1, 1), 60);
	}
	private void getJihuoGifts18() {
		MyData.gameData.addGold(2888);
		MyData.gameData.setItem_shield(MyData.gameData.getItem_shield() + 1);
		MyData.gameData.setItem_relay(MyData.gameData.getItem_relay() + 1);
		MyHit.hint("获得2888金币、护盾X1、生命接力X1", new Color(1, 1, 1, 1), 60);
	}
	private void getJihuoGifts19() {
		MyData.gameData.addGold(3888);
		MyData.gameData.setItem_shield(MyData.gameData.getItem_shield() + 2);
		MyData.gameData.setItem_deathFly(MyData.gameData.getItem_deathFly() + 1);
		MyHit.hint("获得3888金币、护盾X2、终极冲刺X1", new Color(1, 1, 1, 1), 60);
	}
	private void getJihuoGifts20() {
		MyData.gameData.addGold(3000);
		MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 100);
		MyHit.hint("获得3000金币、钻石X100", new Color(1, 1, 1, 1), 60);
	}
	private void getJihuoGifts21() {
		MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 10);
		MyData.gameData.addGold(1888);
		MyData.gameData.setItem_openfly(MyData.gameData.getItem_openfly() + 2);//开局飞行次数
		MyData.gameData.setItem_shield(MyData.gameData.getItem_shield() + 1);
		MyData.gameData.setItem_relay(MyData.gameData.getItem_relay() + 2);
		MyHit.hint("获得1888金币、钻石X10,生命接力X2,开局冲刺X2,护盾X1", new Color(1, 1, 1, 1), 60);
	}

	/** 去教学 */
	public abstract void toTeach();

	/** 去cg */
	public abstract void toCG();

	/** 无尽pk */
	public abstract void goToPkWorld();

	/** 去商城 */
	public abstract void goToShop();

	/** 去勇气模式 */
	public abstract void toGourdLegendMap();

	/** 去炼狱模式 */
	public abstract void toInfernoMap();

	/** 去排行榜 */
	public abstract void rankList();

	/** 去成就 */
	public abstract void toMedal();

	public void exit() {
	}

	/**
	 * Turns on transform for this group and returns a 0.3 s pow3Out move to x=848 (the same width
	 * the overlay in getActiveSecret uses) without running it; the caller decides when to run it.
	 */
	public Action exitAction() {
		setTransform(true);
		return Actions.moveTo(848, 0, 0.3f, Interpolation.pow3Out);

	}

	public abstract void toActivity();

}
