/*
 * Builds the role- or mount-selection screen from scene2d groups. A left panel shows the animated
 * character, its level bar, skills and an equip button. A right panel shows stats, costs and the
 * buy, upgrade and advance buttons. A carousel of small portraits sits across the top. The
 * constructor fixes the mode, and initRight loads the selected MyCharacter into rOrm and copies
 * its values into fields that both panel builders read, so it must run before them. Upgrade, buy
 * and advance actions change MyData.gameData, save it with GRecord.writeRecord, and rebuild the
 * panels through that same initRight-then-build sequence. run() moves the carousel each frame and
 * rebuilds the panels for whichever portrait comes to rest at the centre.
 */
package com.sg.synefen.gameLogic.scene2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.util.GClipGroup;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.core.util.GameAction;
import com.sg.synefen.gameLogic.GEffectGroup;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.assets.MyAssets;
import com.sg.synefen.gameLogic.assets.MyAssetsTools;
import com.sg.synefen.gameLogic.assets.MyParticleTools;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyCharacter;
import com.sg.synefen.gameLogic.data.MyConstant;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.data.MyLabelText;
import com.sg.synefen.gameLogic.scene.group.MyGift;
import com.sg.synefen.gameLogic.scene.group.MyHit;
import com.sg.synefen.gameLogic.scene.group.MyInterfaceControl;
import com.sg.synefen.gameLogic.scene.group.MyMenuBar;
import com.sg.synefen.gameLogic.scene.group.MyUItools;
import com.sg.synefen.gameLogic.scene.spine.Player;
import com.sg.synefen.gameLogic.scene.spine.State;
import com.tendcloud.tenddata.TDGAItem;
import com.tendcloud.tenddata.TalkingDataGA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Many members are package-private or static so the anonymous listeners and the smallrole
 * portraits can reach them. Static ones outlive a single screen instance, which is why
 * initSmallRole resets smallList, moveX and smallRoleDir.
 */
public class MyCharacterChoice extends GScreen
{

	/**
	 * Copy of the last clamped drag step, written by touchDragged. runClearMove compares moveX
	 * against it to tell when no new drag step has arrived.
	 */
	private int            moveXC;
	/**
	 * Horizontal change of one drag step, clamped to the range -50 to 50. It is zeroed on touch
	 * up, or by runClearMove after a few frames with no new step.
	 */
	public static int      moveX        = 0;

	/**
	 * Set true when an upgrade starts and false when the upgrade callback runs. While it is true
	 * and gold still covers rOrm's upgrade cost, run() returns early and skips the panel rebuild.
	 */
	public static boolean  touchUpSet;
	/**
	 * Frame counter used only by runClearMove; it is reset to 0 on each drag step.
	 */
	private int            time;
	/**
	 * This field, the five stat fields, achievement, upCost, goldordiamond, buyCost and
	 * buyRoleOrMountsType are snapshots that initRight copies from rOrm. initRoleAndMountsRight
	 * draws from them, so they go stale if rOrm changes without a new initRight call.
	 */
	int                    gold;
	int                    goldFrequently;
	float                  magnetTime;
	float                  powerTime;
	float                  escalatorTime;
	float                  rushTime;
	/**
	 * Total score bonus, computed by initRight as score percent plus equip score percent; for
	 * example 10 + 5 is shown as 15.
	 */
	int                    achievement;
	int                    upCost;
	MyConstant.Money       goldordiamond;

	public int             totalFrag    = 0;
	int                    buyCost;
	MyConstant.Money       buyRoleOrMountsType;

	/**
	 * Set from the saved selection in init and from the centred portrait in run(). On the mount
	 * screen it falls back to 0 when the saved mount id is -1.
	 */
	public static int                   roleid;			// 当前选择id
	private boolean                     isRole;

	/**
	 * Portraits built by initSmallRole. run() treats the isMove flag of the last element as "the
	 * carousel is still animating", so the list must hold at least one entry whenever run() is
	 * called.
	 */
	public static ArrayList<smallrole>	smallList        = new ArrayList<>();

	/**
	 * Becomes true once a drag passes 5 pixels. touchUp uses it to tell a swipe apart from a tap.
	 */
	private boolean       isMove            = false;
	/**
	 * True while the last portrait reports movement. When it drops back to false, run() rebuilds
	 * the panels once. The arrow buttons and portrait taps are ignored while it is true.
	 */
	private boolean       isAutomaticMoving = false;
	/**
	 * Reference x for drag deltas; touchDragged re-bases it after every step.
	 */
	private float         down;
	/**
	 * Scroll direction read by setUpMoveDistance; it is set by the arrows, by drags and by taps.
	 */
	public static int     smallRoleDir;
	/**
	 * Full-screen 848x480 mask behind the purchase popup. It is static because the static buyAfter
	 * creates it and removes it.
	 */
	public static GShapeSprite	mengban;
	public static Group			buyRoleAndMount1;
	public static Group			buyRoleAndMount3;

	/**
	 * Counts touch-downs across the buttons. A touchUp that finds more than 1 treats it as a
	 * second finger: it resets the count to 0 and does nothing else. run() also zeroes it while
	 * the carousel moves.
	 */
	public static byte pressIndex;
	/**
	 * Full-screen actor added on the top layer during the upgrade animation. Because it is
	 * touchable and covers 848x480, it takes every touch until the callback removes it.
	 */
	Actor				actorUp;
	GEffectGroup		upEffectGroup;
	GGroupEx			geEx;
	/**
	 * upDateRoleAndMount does nothing while this is set, so repeated taps during the 0.85 s
	 * animation never stack a second upgrade.
	 */
	boolean				upIsonce		 = false;		// 升级动画进行中
	boolean				isGoTo			 = false;
	/**
	 * Checked only after the fragment and gold checks pass, so one advance runs at a time.
	 */
	boolean				advanceIsonce	 = false;		// 进阶动画进行中
	float				offx;

	/**
	 * Records the current interface in MyGamePlayData.face according to the mode. isRole is fixed
	 * here and read by every builder.
	 */
	public MyCharacterChoice(boolean isRole) {
		this.isRole = isRole;
		if (isRole) {
			MyGamePlayData.face = MyConstant.MyInterface.roleSelection;
		}
		else {
			MyGamePlayData.face = MyConstant.MyInterface.MountSelection;
		}
	}

	/**
	 * Order matters here: roleid must be set before initRight, initRight before both panels, and
	 * smallGroup must exist before initSmallRole adds portraits to it.
	 */
	@Override
	public void init() {
		MyGamePlayData.iWantToStrong = false;
		// A new group is created on each init; dispose removes this one.
		smallGroup = new Group();
		if (isRole) {
			roleid = MyData.gameData.getRoleSelectId();
			MyUItools.playRoleSound(roleid);
		}
		else {
			roleid = MyData.gameData.getMountSelectId();
		}


		MyImage bottomBg = new MyImage(PAK_ASSETS.imageNameStr[PAK_ASSETS.IMG_1], 0, 0, 0);
		// The back button has two meanings. If the advance panel is open (backWhere), back slides
		// it out and brings the right panel in; otherwise it leaves the screen.
		myMenuBar = new MyMenuBar() {
			@Override
			public void exchangeMenu() {
				if (backWhere) { // 要先看是不是进阶界面
					// The advance panel and its scrolling rank strip both go to x 450, off to the
					// right, while rolegroupright returns to x 0.
					moveAction(450, 0, advanceGroup, false, 1);		// 移除
					moveAction(450, 0, slidingClipGroup, false, 1);
					moveAction(0, 0, rolegroupright, false, 1);		// 加入

					GameAction.clean();
					// The cleanup waits 0.5 s so the 0.3 s slide-outs queued by moveAction finish
					// before the groups are removed and cleared.
					GameAction.delay(0.5f);
					GameAction.addAction(Actions.run(new Runnable() {
						@Override
						public void run() {
							advanceGroup.remove();
							advanceGroup.clear();
							slidingClipGroup.remove();
							slidingClipGroup.clear();
						}
					}));
					GameAction.setAction(new int[]{0, 1}, true, 1);
					GameAction.startAction(advanceGroup, true, 1);
					// Resetting the flag makes the next back press leave the screen instead of
					// closing the advance panel.
					backWhere = false;
				}
				else {
					MyInterfaceControl.exitRoleOrPet(MyCharacterChoice.this);
				}
			}
			@Override
			public void goShop(int b) {
				// Stores which selection screen the shop should return to.
				if (isRole()) {
					MyInterfaceControl.lastFaceToshop = MyConstant.MyInterface.roleSelection;
				}
				else {
					MyInterfaceControl.lastFaceToshop = MyConstant.MyInterface.MountSelection;
				}
				setScreen(new MyShop());
			}
		};
		myMenuBar.initBackAndMission();
		GStage.addToLayer(GLayer.map, myMenuBar);


		if (isRole) {
			// In role mode the saved select id serves as both the character id and the index into
			// the level and advance arrays. roleid already holds the same value from above.
			initRight(isRole, MyData.gameData.getRoleSelectId(),MyData.gameData.getRoleLev()[MyData.gameData.getRoleSelectId()], MyData.gameData.getRoleAdvance()[MyData.gameData.getRoleSelectId()]);
		}
		else {
			// -1 means no mount is equipped. Falling back to 0 keeps the array index valid and
			// shows the first mount.
			if (MyData.gameData.getMountSelectId() == -1) {
				roleid = 0;
			}
			// Mounts have no advance stages, so 0 is always passed as the advance level.
			initRight(isRole, roleid, MyData.gameData.getMountLev()[roleid], 0);
		}
		// With action true, both panels slide in from off-screen: the right one from x 450 and the
		// left one from x -438.
		initRoleAndMountsRight(true);
		initRoleAndMountsLeft(true);

		GStage.addToLayer(GLayer.bottom, bottomBg);
		initSmallRole();
		// The portrait strip starts off-screen at x -438 and slides to 0 together with the left
		// panel.
		smallGroup.setPosition(-438, 0);
		moveAction(0, 0, smallGroup, true, 1);
		GStage.addToLayer(GLayer.top, smallGroup);
		// Shows the upgrade tutorial pointer once the first rank has been played and the upgrade
		// tutorial is not yet done.
		if (MyData.teach.isPlayFirstRank() && !MyData.teach.isRoleUp()) {
			MyData.teach.teach(730, 336);
			GSound.playSound(PAK_ASSETS.SOUND_SHE_TEACHT_1);
		}
	}


	/**
	 * Adds an invisible 240x160 hit area over the character. Every handler defers to
	 * InputListener's defaults, so touchDown returns false and no later events are claimed.
	 */
	private void addMoveRoleLeft() {
		Actor actor = new Actor();
		actor.setBounds(82, 153, 240, 160);
		rolegroupleft.addActor(actor);
		actor.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchDragged(InputEvent event, float x, float y, int pointer) {
				super.touchDragged(event, x, y, pointer);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
			}
		});
	}

	/**
	 * 移动动作
	 * @param x
	 * @param y
	 * @param gg
	 */
	public void moveAction(float x, float y, Actor actor, boolean isremove, int num) {
		// Calling GameAction.clean() first discards any chain still being built, so a caller must
		// not call this between building and starting its own GameAction chain. The move always
		// takes 0.3 s with pow3Out easing; isremove and num go straight to startAction.
		GameAction.clean();
		GameAction.moveTo(x, y, 0.3f, Interpolation.pow3Out);
		GameAction.startAction(actor, isremove,num);
	}

	@Override
	public void run() {
		for (int i = 0; i < smallList.size(); i++) {
			smallList.get(i).run();
		}
		// While anything is moving, pressIndex is held at 0 so button presses during the scroll
		// start from a clean count.
		if (smallList.get(smallList.size()-1).isMove) {
			isAutomaticMoving = true;
			pressIndex = 0;
		}
		else {
			if (isAutomaticMoving) {
				// A pending upgrade that gold can still cover defers the rebuild. The return also
				// skips changePoint and runClearMove for this frame.
				if (touchUpSet) {
					if (MyData.gameData.getGold() >= rOrm.getUpCost()) {
						return;
					}
				}
				for (int i = 0; i < smallList.size(); i++) {
					// Exact float equality: only a portrait resting exactly on the centre point
					// triggers the rebuild.
					if (smallList.get(i).img.getX() == smallrole.centerPointX) {
						// The old panels are torn down before initRight and the builders create
						// new ones. If the advance panel was open, it is removed too, so the
						// rebuilt screen shows the plain right panel.
						rolegroupright.free();
						rolegroupleft.remove();
						rolegroupleft.clear();
						if (backWhere) {
							advanceGroup.remove();
							advanceGroup.clear();
							slidingClipGroup.remove();
							slidingClipGroup.clear();
						}
						if (isRole) {
							// The portrait's location id becomes the new selection; the rebuilt
							// left panel uses it to choose the spine and skills.
							roleid = smallList.get(i).getLocationID();
							initRight(isRole, roleid, MyData.gameData.getRoleLev()[roleid], MyData.gameData.getRoleAdvance()[roleid]);
							MyUItools.playRoleSound(roleid);
						}
						else {
							roleid = smallList.get(i).getLocationID();
							initRight(isRole, roleid, MyData.gameData.getMountLev()[roleid], 0);
						}
						System.out.println("切换");
						// The panels are rebuilt with action false, so they appear in place
						// without sliding.
						initRoleAndMountsRight(false);
						initRoleAndMountsLeft(false);
						// Only the first centred portrait is used.
						break;
					}
				}
				// Cleared whether or not a centred portrait was found, so the rebuild attempt
				// happens once per stop.
				isAutomaticMoving = false;
			}
		}
		for (int i = 0; i < smallList.size(); i++) {
			smallList.get(i).changePoint();
		}
		runClearMove();
	}

	/**
	 * Zeros moveX when no new drag step has come for more than three frames. Example: a drag sets
	 * moveX = moveXC = 20 and time = 0. Calls with time 0, 1 and 2 fail the test. The next call
	 * sees 3 > 2, sets moveX to 0 and time to 0. After that moveX differs from moveXC, so the
	 * counter stops.
	 */
	private void runClearMove() {
		if (moveX == moveXC) {
			if (time++ > 2) {
				moveX = 0;
				time = 0;
			}
		}
	}

	/**
	 * Starts one step of scrolling. Moving right, the first portrait between srcx and the centre
	 * gets setMaxSpeed. Moving left, the first portrait to the right of the centre gets
	 * setMaxSpeed2. The break limits the boost to one portrait. Then every portrait gets
	 * stopMoveChangePoint.
	 */
	private void setUpMoveDistance() {
		for (int i = 0; i < smallList.size(); i++) {
			if (smallRoleDir == smallrole.DIR_RIGHT) {
				if (smallList.get(i).img.getX() >= smallrole.srcx && smallList.get(i).img.getX() < smallrole.centerPointX) {
					smallList.get(i).setMaxSpeed();
					break;
				}
			}
			else {
				if (smallList.get(i).img.getX() > smallrole.centerPointX) {
					smallList.get(i).setMaxSpeed2();
					break;
				}
			}
		}
		for (int i = 0; i < smallList.size(); i++) {
			smallList.get(i).stopMoveChangePoint();
		}
	}


	@Override
	public void dispose() {
		rolegroupright.free();
		rolegroupleft.remove();
		rolegroupleft.clear();
		smallGroup.remove();
		smallGroup.clear();
	}


	/**
	 * Equip button, created again with each left panel. Its listener swaps its texture in place
	 * after equipping.
	 */
	MyImage                    go;
	GEffectGroup               effectGroup;
	Group                      smallGroup;
	Group                      rolegroupleft;
	/**
	 * Clips the rank-button strip of the advance panel to a 272x69 window.
	 */
	GClipGroup                 slidingClipGroup;
	private boolean backWhere     = false; //再来判断为真的话证明是从升阶界面进入的
	MyMenuBar					myMenuBar;
	MyImage						go1;
	Actor						actorAdvance;
	/**
	 * Built by advanceRole; it slides over the place of the right panel.
	 */
	Group						advanceGroup;
	Group						slidingGroup;
	/**
	 * Skill-description popup; it is built on each icon tap and freed by its OK button.
	 */
	GGroupEx					describeSkill;

	/**
	 * 左边整个的UI
	 */
	public void initRoleAndMountsLeft(boolean action) {

		// The count restarts at 0 so that a count left by the previous panel's listeners does not
		// make the first touch up here be ignored.
		pressIndex = 0;

		rolegroupleft = new Group();

		//粒子
		effectGroup = new GEffectGroup();
		// The particle group is added first so its effects draw behind everything added later;
		// scene2d draws children in the order they were added.
		rolegroupleft.addActor(effectGroup);
		MyImage kuang = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER157), 39, 65, 0);
		int advanceImg = 0;
		// Picks the badge for the advance stage. A stage outside 0 to 3 leaves advanceImg at 0.
		switch (rOrm.getAdvanceLv()) {
			case 0:
				advanceImg = PAK_ASSETS.IMG_CHARACTER154;
				break;
			case 1:
				advanceImg = PAK_ASSETS.IMG_CHARACTER155;
				break;
			case 2:
				advanceImg = PAK_ASSETS.IMG_CHARACTER156;
				break;
			case 3:
				advanceImg = PAK_ASSETS.IMG_CHARACTER153;
				break;
		}
		// The badge is created in both modes but added only for roles.
		MyImage jinc = new MyImage(MyAssetsTools.getRegion(advanceImg), 0, 63, 0);
		MyImage leveldi = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER161), 207, 78, 0);
		GNumSprite levNow = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER5), rOrm.getLev(), -3, 4);
		levNow.setPosition(242, 86);
		GNumSprite levmax = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER5), rOrm.getLevelMax(), -3, 4);
		levmax.setPosition(285,86);

		MyImage levelbartu = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER159), 171, 97,0);
		MyImage levelbar = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER158), 172, 98,0);
		// The fill width is lev / levelMax times the bar width, for example 5 / 20 * 100 = 25
		// pixels. The float cast keeps the ratio from becoming 0 through integer division.
		levelbar.setClipArea(MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER158).getRegionX(), MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER158).getRegionY()-MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER158).getRegionHeight(), (float) rOrm.getLev() / rOrm.getLevelMax() * levelbar.getWidth(), levelbar.getHeight());

		MyImage maxim = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER160), 229, 98,0);
		// The max badge shows only when the level equals the cap.
		if (rOrm.getLev() == rOrm.getLevelMax()) {
			maxim.setVisible(true);
		}
		else {
			maxim.setVisible(false);
		}
		// 出击
		if (isRole()) {
			if (MyData.gameData.getRolePurchased()[roleAndMountId]) {
				// The equipped role shows IMG_CHARACTER172 and is disabled, so re-selecting it does
				// nothing. An equipped mount stays enabled so a second tap unequips it.
				if (MyData.gameData.getRoleSelectId() == roleid) {
					go = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER172), 279, 322,0);
					go.setTouchable(Touchable.disabled);
				}
				else {
					go = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER171), 279, 322,0);
					go.setTouchable(Touchable.enabled);
				}
			}
			else {
				go.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER171));
				go.setColor(0.5f, 0.5f, 0.5f, 1);
				go.setTouchable(Touchable.disabled);

			}
		}
		else {
			// On the mount screen an owned mount always stays touchable. Tapping it switches
			// between equipped and not equipped in the touchUp below.
			if (MyData.gameData.getMountPurchased()[roleAndMountId]) {
				if (MyData.gameData.getMountSelectId() == roleid) {
					go = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER173), 279, 322,0);
					go.setTouchable(Touchable.enabled);
				}
				else {
					go = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER171), 279, 322,0);
					go.setTouchable(Touchable.enabled);
				}
			}
			else {
				// An unowned mount gets a grey tint at full alpha and touch is disabled.
				go = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER171), 279, 322,0);
				go.setColor(0.5f, 0.5f, 0.5f, 1);
				go.setTouchable(Touchable.disabled);
			}
		}
		// touchDown returns true so this listener receives the matching touchUp; each press also
		// raises the shared pressIndex.
		go.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				pressIndex++;
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// A count above 1 means another button was also pressed. The release is ignored
				// and the count is cleared.
				if (pressIndex > 1) {
					pressIndex = 0;
					return;
				}
				pressIndex = 0;
				if (isRole()) {
					System.out.println("人物出击");
					// Equipping a role saves its id, shows the equipped texture and disables the
					// button until the panel is rebuilt for another role. The change is saved to
					// record slot 0.
					MyData.gameData.setRoleSelectId(roleid);
					go.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER172));
					go.setTouchable(Touchable.disabled);
					GRecord.writeRecord(0, MyData.gameData);
				}
				else {
					// Tapping the equipped mount stores -1, meaning no mount. Any other owned
					// mount becomes the equipped one. Either way the texture is updated and the
					// record is saved.
					if (MyData.gameData.getMountSelectId() == roleid) {
						MyData.gameData.setMountSelectId(-1);
						go.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER171));
					}
					else {
						MyData.gameData.setMountSelectId(roleid);
						go.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER173));
					}
					GRecord.writeRecord(0, MyData.gameData);
				}
				super.touchUp(event, x, y, pointer, button);
			}
		});

		//箭头
		MyImgButton left = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC35), 10, 410, "leftButton", 0);
		MyImgButton right = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC33), 407, 410, "rightButton", 0);


		String spineName = null;
		int headImg = 0;
		// Each role id from 0 to 4 maps to a spine and a portrait image. Any other id leaves
		// spineName null and headImg at 0.
		if (isRole()) {
			switch (roleid) {
				case 0:
					spineName = PAK_ASSETS.SPINE_NAME[PAK_ASSETS.SPINE_HULUWA01];
					headImg = PAK_ASSETS.IMG_CHARACTER94;
					break;
				case 1:
					spineName = PAK_ASSETS.SPINE_NAME[PAK_ASSETS.SPINE_XIEZIJING];
					headImg = PAK_ASSETS.IMG_CHARACTER96;
					break;
				case 2:
					spineName = PAK_ASSETS.SPINE_NAME[PAK_ASSETS.SPINE_SHEJING];
					headImg = PAK_ASSETS.IMG_CHARACTER97;
					break;
				case 3:
					spineName = PAK_ASSETS.SPINE_NAME[PAK_ASSETS.SPINE_XIAOJINGANG];
					headImg = PAK_ASSETS.IMG_CHARACTER95;
					break;
				case 4:
					spineName = PAK_ASSETS.SPINE_NAME[PAK_ASSETS.SPINE_XIAOHUDIE];
					headImg = PAK_ASSETS.IMG_CHARACTER98;
					break;

			}

			// The spine is placed at (240, 270), and the character particle below starts from the
			// same point.
			Player player = Player.createPlayer(spineName, true, State.animation, true);
			player.setPosition(240, 270);
			rolegroupleft.addActor(player);
			switch (roleid) {
				case 0:
					MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_RWHULUWA).create(player.getX(),player.getY(),effectGroup);
					break;
				case 1:
					MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_RWXIEZIJING).create(player.getX(),player.getY(),effectGroup);
					break;
				case 2:
					MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_RWSHEJING).create(player.getX(),player.getY(),effectGroup);
					break;
				case 3:
					MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_RWXIAOJINGANG).create(player.getX(),player.getY(),effectGroup);
					break;
				case 4:
					MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_RWXIAOHUDIE).create(player.getX(),player.getY(),effectGroup);
					break;
			}
		}
		else {
			// Mount ids 0 to 2 map to their spines and portraits, like the role switch above.
			switch (roleid) {
				case 0:
					spineName = PAK_ASSETS.SPINE_NAME[PAK_ASSETS.SPINE_ZQHULU];
					headImg = PAK_ASSETS.IMG_CHARACTER163;
					break;
				case 1:
					spineName = PAK_ASSETS.SPINE_NAME[PAK_ASSETS.SPINE_ZQXIONGMAO];
					headImg = PAK_ASSETS.IMG_CHARACTER162;
					break;
				case 2:
					spineName = PAK_ASSETS.SPINE_NAME[PAK_ASSETS.SPINE_ZQQILIN];
					headImg = PAK_ASSETS.IMG_CHARACTER164;
					break;
			}
			Player player = Player.createPlayer(spineName, true, State.animation, true);
			player.setPosition(240, 270);
			rolegroupleft.addActor(player);

			switch (roleid) {
				case 0:
					MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_ZQHULU).create(player.getX(),player.getY(),effectGroup);
					break;
				case 1:
					MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_ZQXIONGMAO).create(player.getX(),player.getY(),effectGroup);
					break;
				case 2:
					MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_ZQQILIN).create(player.getX(),player.getY(),effectGroup);
					break;
			}
		}

		//人物头像
		MyImage touxiang = new MyImage(MyAssetsTools.getRegion(headImg), 56, 79, 0);

		// The order of these addActor calls sets the drawing order: frame, badge, portrait, level
		// widgets and then the equip button on top.
		rolegroupleft.addActor(kuang);
		if (isRole()) {
			rolegroupleft.addActor(jinc);
		}
		rolegroupleft.addActor(touxiang);
		rolegroupleft.addActor(leveldi);
		rolegroupleft.addActor(levNow);
		rolegroupleft.addActor(levmax);
		rolegroupleft.addActor(levelbartu);
		rolegroupleft.addActor(levelbar);
		rolegroupleft.addActor(maxim);
		rolegroupleft.addActor(go);

		// Each arrow particle is centred on its button: x + width / 2 and y + height / 2.
		MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_JINJIE_JIANTOU_L).create(left.getX()+left.getWidth()/2,left.getY()+left.getHeight()/2,rolegroupleft);
		MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_JINJIE_JIANTOU_R).create(right.getX()+right.getWidth()/2,right.getY()+right.getHeight()/2,rolegroupleft);

		rolegroupleft.addActor(left);
		rolegroupleft.addActor(right);

		// skill3 is the full skill list at the top advance stage. skills is the list for the
		// current stage, so comparing them by position shows which skills are already unlocked.
		int[] skill3 = rOrm.getSkill3();
		int[] skills = null;

		switch (rOrm.getAdvanceLv()) {
			case 0:
				skills = rOrm.getSkill0();
				break;
			case 1:
				skills = rOrm.getSkill1();
				break;
			case 2:
				skills = rOrm.getSkill2();
				break;
			case 3:
				skills = rOrm.getSkill3();
				break;
		}

		listD = new ArrayList<>();		// 临时技能数据存储

		// 按最高阶的技能列出，已获得的用a图，未获得的用b图
		MyImage[] skillimg1 = new MyImage[skill3.length];
		for (int i = 0; i < skill3.length; i++) {
			// Skill ids 25 to 30 are left out: they get no icon and no entry in listD, and their
			// skillimg1 slot stays null.
			if (skill3[i] >= 25 && skill3[i] <= 30) {
				continue;
			}
			d = MyData.roleSkillData.get(skill3[i]);
			listD.add(d);
			// A position inside the current list whose id matches skill3 uses the "a" image; a
			// position past the end of the current list uses the "b" image. Icons are laid out in
			// two columns 50 px apart from (337, 80); for example i = 3 goes to (387, 130).
			if (i < skills.length) {
				if (skill3[i] == skills[i]) {
					skillimg1[i] = new MyImage(MyAssetsTools.getRegion(d.getImgName() + "a.png"),  i % 2 * 50 + 337, i / 2 * 50 + 80,0);
				}
			}
			else {
				skillimg1[i] = new MyImage(MyAssetsTools.getRegion(d.getImgName() + "b.png"), i % 2 * 50 + 337, i / 2 * 50 + 80,0);
			}
			skillimg1[i].setTouchable(Touchable.enabled);
			// The anonymous listener needs an effectively final copy of the loop index to pass to
			// initDescribeSkill.
			int m = i;
			skillimg1[i].addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
					return true;
				}

				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					initDescribeSkill(m);
					super.touchUp(event, x, y, pointer, button);
				}
			});
			// Icons are drawn at 60% scale.
			skillimg1[i].setScale(0.6f);
			rolegroupleft.addActor(skillimg1[i]);
		}
		// Mounts add a second block of icons from skill0, starting at y 125, and all of them use
		// the "a" image.
		if (!isRole) {
			int[] skill2 = rOrm.getSkill0();
			MyImage[] skillimg2 = new MyImage[skill2.length];
			for (int i = 0; i < skill2.length; i++) {
				d = MyData.roleSkillData.get(skill2[i]);
				listD.add(d);
				skillimg2[i] = new MyImage(MyAssetsTools.getRegion(d.getImgName() + "a.png"), i % 2 * 50 + 337, i / 2 * 50 + 125,0);
				skillimg2[i].setTouchable(Touchable.enabled);
				int m = i;
				skillimg2[i].addListener(new InputListener() {
					@Override
					public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
						GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
						return true;
					}

					@Override
					public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
						initDescribeSkill(m);
						super.touchUp(event, x, y, pointer, button);
					}
				});
				skillimg2[i].setScale(0.6f);
				rolegroupleft.addActor(skillimg2[i]);
			}
		}

		// touchDown claims only MyImgButton targets, which in this group are the two arrows. So
		// only the arrows receive touchUp, and their names are set.
		rolegroupleft.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				if (event.getTarget() instanceof MyImgButton) {
					GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
					return true;
				}
				return false;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				Actor target = event.getTarget();
				if (target.getName().equals("leftButton")) {
					System.out.println("左边的按钮");
					// Arrow presses are ignored while the carousel is already scrolling on its
					// own.
					if (!isAutomaticMoving) {
						smallRoleDir = smallrole.DIR_LEFT;
						setUpMoveDistance();
					}
				}
				if (target.getName().equals("rightButton")) {
					System.out.println("右边的按钮");
					if (!isAutomaticMoving) {
						smallRoleDir = smallrole.DIR_RIGHT;
						setUpMoveDistance();
					}
				}
				super.touchUp(event, x, y, pointer, button);
			}

		});
		// A first build slides in from x -438; a rebuild is placed at x 0 with no animation.
		if (action) {
			rolegroupleft.setPosition(-438, 0);
			moveAction(0, 0, rolegroupleft, true,1);
		}
		GStage.addToLayer(GLayer.map, rolegroupleft);
	}

	/**
	 * Skills in the order they were added, without the skipped ids 25 to 30. initDescribeSkill
	 * reads from it.
	 */
	ArrayList<MyData.roleSkill> listD;
	/**
	 * Shared scratch reference, overwritten by both skill loops and by advanceRole.
	 */
	MyData.roleSkill d;

	/**
	 * Shows a modal skill description. A touchable full-screen mask takes every touch outside the
	 * popup, and the popup closes only through its OK button.
	 */
	public void initDescribeSkill(int a) {

		describeSkill = new GGroupEx();
		GShapeSprite mask = new GShapeSprite();	// 遮罩层
		mask.createRectangle(true, 0, 0, 848, 480);
		mask.setColor(MyGamePlayData.mengBanColor);
		mask.setTouchable(Touchable.enabled);

		MyImage kuang = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER111), 211, 87,0);

		MyImage descripImg = null;
		MyImage descripImg1 = null;
		MyImgButton ok = null;
		Label actorlabel = null;
		if (isRole()) {
			// For roles, a is a position in skill3 that still counts skipped ids. a - 2 matches
			// the listD index only when the two skipped ids sit in the first two positions. The
			// switch covers positions 2 to 6.
			MyData.roleSkill skill = listD.get(a - 2);
			switch (a) {
				case 2:
					descripImg = new MyImage(MyAssetsTools.getRegion(skill.getImgName() + "a.png"), 283, 134,0);
					descripImg1 = new MyImage(MyAssetsTools.getRegion(skill.getImgName1() + ".png"), 321, 134,0);
					ok = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON32), 335, 316, "skillOk", 0);
					actorlabel = new Label(skill.getInfo(), new Label.LabelStyle(MyAssets.font, new Color(Color.PURPLE)));
					actorlabel.setPosition(370, 190);
					break;
				case 3:
					descripImg = new MyImage(MyAssetsTools.getRegion(skill.getImgName() + "a.png"), 283, 134,0);
					descripImg1 = new MyImage(MyAssetsTools.getRegion(skill.getImgName1() + ".png"), 321, 134,0);
					ok = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON32), 335, 316, "skillOk", 0);
					actorlabel = new Label(skill.getInfo(), new Label.LabelStyle(MyAssets.font, new Color(Color.PURPLE)));
					actorlabel.setPosition(370, 190);
					break;
				case 4:
					descripImg = new MyImage(MyAssetsTools.getRegion(skill.getImgName() + "a.png"), 283, 134,0);
					descripImg1 = new MyImage(MyAssetsTools.getRegion(skill.getImgName1() + ".png"), 321, 134,0);
					ok = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON32), 335, 316, "skillOk", 0);
					actorlabel = new Label(skill.getInfo(), new Label.LabelStyle(MyAssets.font, new Color(Color.PURPLE)));
					actorlabel.setPosition(370, 190);
					break;
				case 5:
					descripImg = new MyImage(MyAssetsTools.getRegion(skill.getImgName() + "a.png"), 283, 134,0);
					descripImg1 = new MyImage(MyAssetsTools.getRegion(skill.getImgName1() + ".png"), 321, 134,0);
					ok = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON32), 335, 316, "skillOk", 0);
					actorlabel = new Label(skill.getInfo(), new Label.LabelStyle(MyAssets.font, new Color(Color.PURPLE)));
					actorlabel.setPosition(370, 190);
					break;
				case 6:
					descripImg = new MyImage(MyAssetsTools.getRegion(skill.getImgName() + "a.png"), 283, 134,0);
					descripImg1 = new MyImage(MyAssetsTools.getRegion(skill.getImgName1() + ".png"), 321, 134,0);
					ok = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON32), 335, 316, "skillOk", 0);
					actorlabel = new Label(skill.getInfo(), new Label.LabelStyle(MyAssets.font, new Color(Color.PURPLE)));
					actorlabel.setPosition(370, 190);
					break;
			}
		}
		else {
			// For mounts, a is used directly as the listD index.
			MyData.roleSkill skill = listD.get(a);
			switch (a) {
				case 0:
					descripImg = new MyImage(MyAssetsTools.getRegion(skill.getImgName() + "a.png"), 283, 134,0);
					descripImg1 = new MyImage(MyAssetsTools.getRegion(skill.getImgName1() + ".png"), 321, 134,0);
					ok = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON32), 335, 316, "skillOk", 0);
					actorlabel = new Label(skill.getInfo(), new Label.LabelStyle(MyAssets.font, new Color(Color.PURPLE)));
					actorlabel.setPosition(370, 190);
					break;
				case 1:
					descripImg = new MyImage(MyAssetsTools.getRegion(skill.getImgName() + "a.png"), 283, 134,0);
					descripImg1 = new MyImage(MyAssetsTools.getRegion(skill.getImgName1() + ".png"), 321, 134,0);
					ok = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON32), 335, 316, "skillOk", 0);
					actorlabel = new Label(skill.getInfo(), new Label.LabelStyle(MyAssets.font, new Color(Color.PURPLE)));
					actorlabel.setPosition(370, 190);
					break;
				case 2:
					descripImg = new MyImage(MyAssetsTools.getRegion(skill.getImgName() + "a.png"), 283, 134,0);
					descripImg1 = new MyImage(MyAssetsTools.getRegion(skill.getImgName1() + ".png"), 321, 134,0);
					ok = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON32), 335, 316, "skillOk", 0);
					actorlabel = new Label(skill.getInfo(), new Label.LabelStyle(MyAssets.font, new Color(Color.PURPLE)));
					actorlabel.setPosition(370, 190);
					break;
			}
		}

		// The label wraps at 190 px and is aligned from the top left.
		actorlabel.setWrap(true);
		actorlabel.setWidth(190);
		actorlabel.setAlignment(Align.topLeft);



		describeSkill.addActor(mask);
		describeSkill.addActor(kuang);
		describeSkill.addActor(descripImg);
		describeSkill.addActor(descripImg1);
		describeSkill.addActor(ok);
		describeSkill.addActor(actorlabel);
		describeSkill.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Only the OK button claims touches here; taps on the mask fall through to no
				// handler.
				if (event.getTarget() instanceof MyImgButton) {
					GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
					pressIndex++;
					return true;
				}
				return false;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				if (pressIndex > 1) {
					pressIndex = 0;
					return;
				}
				pressIndex = 0;
				Actor target = event.getTarget();
				// The string is compared in the constant-first form, so a target with no name
				// simply fails the test. free() removes the popup.
				if ("skillOk".equals(target.getName())) {
					describeSkill.free();
				}
				super.touchUp(event, x, y, pointer, button);
			}
		});
		// The popup goes on the top layer, above both panels on the map layer.
		GStage.addToLayer(GLayer.top, describeSkill);
	}

	public void goToNeedRank(byte index) {
		// Opens the rank-target screen for the rank id chosen in the advance panel's drop list.
		setScreen(new MyGourdLegendTarget(index));
	}


	/**
	 * 右边的UI
	 */
	public void initRoleAndMountsRight(boolean action) {
		rolegroupright = new GGroupEx();

		MyImage kuang1 = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER88), 441, 67,0);
		kuang1.setTouchable(Touchable.enabled);
		MyImage needicon = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER142), 480, 311, 0);
		GNumSprite neednum = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER1), achievement + "", "x", -4, 4);

		neednum.setPosition(555, 323);
		int costImg = 0;
		int costNum = 0;
		// IMG_PUBLIC17 is the gold icon and IMG_PUBLIC21 the other currency. Mounts show the upgrade cost once
		// bought and the buy cost before. Roles show only the buy cost, and only while not bought.
		if (!isRole()) {
			if (MyData.gameData.getMountPurchased()[roleAndMountId]) {
				costImg = goldordiamond == MyConstant.Money.Gold ?  PAK_ASSETS.IMG_PUBLIC17 : PAK_ASSETS.IMG_PUBLIC21;
				costNum = upCost;
			}
			else {
				costImg = buyRoleOrMountsType == MyConstant.Money.Gold ?  PAK_ASSETS.IMG_PUBLIC17 : PAK_ASSETS.IMG_PUBLIC21;
				costNum = buyCost;
			}
		}
		else {
			if (!MyData.gameData.getRolePurchased()[roleAndMountId]) {
				costImg = buyRoleOrMountsType == MyConstant.Money.Gold ?  PAK_ASSETS.IMG_PUBLIC17 : PAK_ASSETS.IMG_PUBLIC21;
				costNum = buyCost;
			}
		}

		MyImage caiyi = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER143), 480, 340,0);
		GNumSprite coinnum = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER1), gold + "", "x", -4, 4);
		coinnum.setPosition(555, 351);
		MyImgButton shengjiimg;
		// The upgrade button image depends on the currency. For gold it also depends on the
		// tutorial flag: IMG_BUTTON29 once the tutorial step is done, IMG_BUTTON56 before.
		if (goldordiamond == MyConstant.Money.Gold) {
			shengjiimg = new MyImgButton(MyAssetsTools.getRegion(MyData.teach.isRoleUp() ? PAK_ASSETS.IMG_BUTTON29 : PAK_ASSETS.IMG_BUTTON56), 668, 310, "upgrade", 0);
		}
		else {
			shengjiimg = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON49), 668, 310, "upgrade", 0);
		}
		GNumSprite upGoldorDiamond = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER0), upCost, 0);
		upGoldorDiamond.setPosition(720, 340);
		MyImgButton advance = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON48), 668, 379, "advance", 0);		// 进阶



		// For roles this visibility is set again below by the advance-stage check, so the
		// level-cap rule only lasts on the mount screen.
		if (rOrm.getLev() < rOrm.getLevelMax()) {
			advance.setVisible(true);
		}
		else {
			advance.setVisible(false);
		}

		// 判断是否已有英灵
		MyImage yingling = null;
		int fragImg = 0;
		// The fragment portrait for ids 0 to 4 is built only when a role is selected. Otherwise
		// yingling stays null.
		if (MyData.gameData.getRoleSelectId() != -1) {
			switch (roleAndMountId) {
				case 0:
					fragImg = PAK_ASSETS.IMG_PUBLIC30;
					break;
				case 1:
					fragImg = PAK_ASSETS.IMG_PUBLIC29;
					break;
				case 2:
					fragImg = PAK_ASSETS.IMG_PUBLIC31;
					break;
				case 3:
					fragImg = PAK_ASSETS.IMG_PUBLIC28;
					break;
				case 4:
					fragImg = PAK_ASSETS.IMG_PUBLIC32;
					break;
			}
			yingling = new MyImage(MyAssetsTools.getRegion(fragImg), 484, 374, 0);
		}

		MyImage suiPian = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER91), 524, 399, 0);
		MyImage touming1 = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER90), 528, 403, 0);
		// The fragment count is read from the role fragment array at roleAndMountId.
		GNumSprite suipianceshu = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER5), MyData.gameData.getRoleFrag()[roleAndMountId], 0, 4);
		suipianceshu.setScale(0.85f);
		suipianceshu.setPosition(568, 414);
		MyImage suipian = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_ACTIVEVALUE5), 580, 405, 0);
		GNumSprite suipianshuxu = null;
		if (isRole()) {
			// getAdvance stores pairs: index stage*2 is the fragments needed and stage*2+1 the
			// gold cost. The bar fill is min(frag, need) / need times the width; for example 5 of
			// 20 fills a quarter, and 30 of 20 fills it completely. At stage 3 the value at index
			// 4 is shown instead.
			if (MyData.gameData.getRoleAdvance()[roleAndMountId] != 3) {
				advance.setVisible(true);
				suipianshuxu = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER5), rOrm.getAdvance()[MyData.gameData.getRoleAdvance()[roleAndMountId] * 2], 0, 4);
				touming1.setClipArea(MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER90).getRegionX(), MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER90).getRegionY()-MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER90).getRegionHeight(), ((MyData.gameData.getRoleFrag()[roleAndMountId] > rOrm.getAdvance()[MyData.gameData.getRoleAdvance()[roleAndMountId] * 2] ? rOrm.getAdvance()[MyData.gameData.getRoleAdvance()[roleAndMountId] * 2] : MyData.gameData.getRoleFrag()[roleAndMountId]) / ((float) rOrm.getAdvance()[MyData.gameData.getRoleAdvance()[roleAndMountId] * 2])) * touming1.getWidth(), touming1.getHeight());
				// totalFrag keeps the fragment requirement that the advance button later checks
				// and deducts. It is only set on the role screen.
				totalFrag = rOrm.getAdvance()[MyData.gameData.getRoleAdvance()[roleAndMountId] * 2];
			}
			else {
				advance.setVisible(false);
				suipianshuxu = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER5), rOrm.getAdvance()[4], 0, 4);
				touming1.setClipArea(MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER90).getRegionX(), MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER90).getRegionY()-MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER90).getRegionHeight(), ((MyData.gameData.getRoleFrag()[roleAndMountId] > rOrm.getAdvance()[4] ? rOrm.getAdvance()[4] : MyData.gameData.getRoleFrag()[roleAndMountId]) / ((float) rOrm.getAdvance()[4])) * touming1.getWidth(), touming1.getHeight());
				totalFrag = rOrm.getAdvance()[4];
			}
			suipianshuxu.setScale(0.85f);
			suipianshuxu.setPosition(610, 414);
		}

		// The fragment button opens the same advance panel as the advance button, so the drop
		// ranks can be seen.
		MyImgButton suipianshengjie = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER93), 627, 398, "advanceLook", 0);	// 碎片升阶
		MyImage ziyuan = new MyImage(MyAssetsTools.getRegion(costImg), 491, 396, 0);
		GNumSprite ziyuannum = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER18), costNum, 0, 0);
		ziyuannum.setPosition(539, 397);

		// 添加并填充

		rolegroupright.addActor(kuang1);
		rolegroupright.addActor(needicon);
		rolegroupright.addActor(neednum);
		rolegroupright.addActor(caiyi);
		rolegroupright.addActor(coinnum);
		rolegroupright.addActor(advance);



		// 判断这个人物是否购买，若购买说明可能有进阶与进阶碎片
		if (isRole()) {

			// 已达最高阶时显示满阶图标
			if (MyData.gameData.getRoleAdvance()[roleAndMountId] == 3) {
				MyImage progressBar = new MyImage(PAK_ASSETS.IMG_CHARACTER170, 668, 379,0);
				rolegroupright.addActor(progressBar);
			}

			// 人物等级不是上限且已购买时展示升级
			if (rOrm.getLev() != rOrm.getLevelMax() && MyData.gameData.getRolePurchased()[roleAndMountId]) {
				rolegroupright.addActor(shengjiimg);
				if (MyData.teach.isRoleUp()) {
					rolegroupright.addActor(upGoldorDiamond);
				}
			}
			// Fragment widgets appear only for owned roles; the buy price appears only for unowned
			// ones.
			if (MyData.gameData.getRolePurchased()[roleAndMountId]) {
				rolegroupright.addActor(suiPian);
				rolegroupright.addActor(touming1);
				rolegroupright.addActor(yingling);
				rolegroupright.addActor(suipianshengjie);
				rolegroupright.addActor(suipianceshu);
				rolegroupright.addActor(suipian);
				rolegroupright.addActor(suipianshuxu);
			}

			if (!MyData.gameData.getRolePurchased()[roleAndMountId]) {
				rolegroupright.addActor(ziyuannum);
				rolegroupright.addActor(ziyuan);
			}
		}
		else {
			// Mounts always show a cost. From the choice above it is the upgrade cost once owned
			// and the buy cost before.
			rolegroupright.addActor(ziyuannum);
			rolegroupright.addActor(ziyuan);
		}

		// The glow on the upgrade button follows the same conditions as adding the button, plus
		// the tutorial flag.
		if (isRole()) {
			if (MyData.teach.isRoleUp()) {
				if (rOrm.getLev() != rOrm.getLevelMax()) {
					if (MyData.gameData.getRolePurchased()[roleAndMountId]) {
						MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_ANNIU_SHENGJI).create(shengjiimg.getX() + shengjiimg.getWidth() / 2, shengjiimg.getY() + shengjiimg.getHeight() / 2,rolegroupright);
					}
				}
			}
		}

		if (isRole()) {
			if (MyData.gameData.getRoleAdvance()[roleAndMountId] != 3) {
				if (MyData.gameData.getRolePurchased()[roleAndMountId]) {
					MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_ANNIU_JINJIE).create(advance.getX()+ advance.getWidth()/2,advance.getY()+ advance.getHeight()/2,rolegroupright);
				}
			}

			if (!MyData.gameData.getRolePurchased()[roleAndMountId]) {
				MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_ANNIU_GOUMAI).create(advance.getX()+ advance.getWidth()/2,advance.getY()+ advance.getHeight()/2,rolegroupright);
			}
		}
		else {
			// For mounts the advance button also acts as buy or upgrade, so it gets the matching
			// glow: buy when not owned, upgrade while below the cap.
			if (!MyData.gameData.getMountPurchased()[roleAndMountId]) {
				MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_ANNIU_GOUMAI).create(advance.getX()+ advance.getWidth()/2,advance.getY()+ advance.getHeight()/2,rolegroupright);
			}
			else {
				if (rOrm.getLev() < rOrm.getLevelMax()) {
					MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_ANNIU_ZUOQISHENGJI).create(advance.getX()+ advance.getWidth()/2,advance.getY()+ advance.getHeight()/2,rolegroupright);
				}
			}
		}



		// Five stat rows, 43 px apart: icon images at x 473 and label images at x 657.
		int[] roleAndMountInfoImg = {PAK_ASSETS.IMG_CHARACTER130, PAK_ASSETS.IMG_CHARACTER131, PAK_ASSETS.IMG_CHARACTER132, PAK_ASSETS.IMG_CHARACTER133, PAK_ASSETS.IMG_CHARACTER134};
		int[] roleAndMountInfo = {PAK_ASSETS.IMG_CHARACTER140, PAK_ASSETS.IMG_CHARACTER139, PAK_ASSETS.IMG_CHARACTER138, PAK_ASSETS.IMG_CHARACTER141, PAK_ASSETS.IMG_CHARACTER137};
		// The values are listed in row order; goldFrequently is an int and is widened to float
		// here.
		float[] statValues = {magnetTime, goldFrequently, powerTime, escalatorTime, rushTime};
		for (int i = 0; i < 5; i++) {
			MyImage m1 = new MyImage(MyAssetsTools.getRegion(roleAndMountInfoImg[i]), 473, i * 43 + 92,0);
			MyImage m2 = new MyImage(MyAssetsTools.getRegion(roleAndMountInfo[i]), 657, i * 43 + 103,0);

			rolegroupright.addActor(m1);
			rolegroupright.addActor(m2);

			// 第二项是金币频率，按整数显示
			if (i != 1) {
				GNumSprite statNum = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER16), statValues[i] + "", ".", -3, 0);
				statNum.setPosition(739, i * 43 + 103);
				rolegroupright.addActor(statNum);
			}

			else {
				GNumSprite statNum = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER16), goldFrequently, ".", 0, 4);
				statNum.setPosition(758, i * 43 + 111);
				rolegroupright.addActor(statNum);
			}
			MyImage qtk = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER135), 534, i * 43 + 105,0);
			float start = 0;
			float end = 0;
			switch (i) {
				case 0:
					start = rOrm.getMagnetTime();
					end = MyCharacter.getCharacter(rOrm.getId(), rOrm.getLevelMax(), rOrm.getAdvanceLv(), isRole).getMagnetTime();
					break;
				case 1:
					start = rOrm.getGoldFrequently();
					end = MyCharacter.getCharacter(rOrm.getId(), rOrm.getLevelMax(), rOrm.getAdvanceLv(), isRole).getGoldFrequently();
					break;
				case 2:
					start = rOrm.getPowerTime();
					end = MyCharacter.getCharacter(rOrm.getId(), rOrm.getLevelMax(), rOrm.getAdvanceLv(), isRole).getPowerTime();
					break;
				case 3:
					start = rOrm.getEscalatorTime();
					end = MyCharacter.getCharacter(rOrm.getId(), rOrm.getLevelMax(), rOrm.getAdvanceLv(), isRole).getEscalatorTime();
					break;
				case 4:
					start = rOrm.getRushTime();
					end = MyCharacter.getCharacter(rOrm.getId(), rOrm.getLevelMax(), rOrm.getAdvanceLv(), isRole).getRushTime();
					break;
			}
			// The fill is this level's stat divided by the same stat at the level cap for the same
			// advance stage; for example 3 / 6 fills half the bar.
			qtk.setClipArea(MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER135).getRegionX(),MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER135).getRegionY()-MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER135).getRegionHeight(), start / end * qtk.getWidth(), qtk.getHeight());
			MyImage qtdk = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER136), 533, i * 43 + 104,0);
			rolegroupright.addActor(qtdk);
			rolegroupright.addActor(qtk);
		}
		// Upgrade is handled in touchDown, while the other buttons act in touchUp. A failed cost
		// check returns false, so that press gets no touchUp.
		rolegroupright.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				boolean isTouch = false;
				Actor target = event.getTarget();
				if (target.getName() != null) {
					if (target.getName().equals("upgrade")) {
						System.out.println("人物升级");
						// The flag is set before the cost check, so it is already true even when
						// the check fails.
						touchUpSet = true;


						// Costs are checked only after the upgrade tutorial is done. Before that,
						// the callback in upDateRoleAndMount charges nothing.
						if(MyData.teach.isRoleUp()){
							if (rOrm.getUpCostType() == MyConstant.Money.Gold) {
								if (MyData.gameData.getGold() < rOrm.getUpCost()) {
									MyGift.lackOf("金币", MyGift.gift.hhlb);
									return isTouch;
								}
							}
							else {
								if (MyData.gameData.getDiamond() < rOrm.getUpCost()) {
									MyGift.lackOf("钻石", MyGift.gift.hhlb);
									return isTouch;
								}
							}
						}
						if (rOrm.getLev() < rOrm.getLevelMax()) {
							upDateRoleAndMount(true);
						}
					}
				}
				// Every MyImgButton claims the touch and adds to pressIndex, the upgrade button
				// included.
				if (target instanceof MyImgButton) {
					GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
					pressIndex++;
					return true;
				}
				return isTouch;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// Only the first pointer acts, so a second finger's release is ignored.
				if (event.getPointer() != 0) {
					return;
				}
				if (pressIndex > 1) {
					pressIndex = 0;
					return;
				}
				pressIndex = 0;

				Actor target = event.getTarget();
				// The advance button does different things by mode and ownership. An owned role
				// opens the advance panel. An unowned role or mount is bought, and an owned mount
				// is upgraded. Balances are checked here and deducted later.
				if (target.getName().equals("advance")) {
					if (isRole()) {
						if (MyData.gameData.getRolePurchased()[roleAndMountId]) {
							System.out.println("进入人物进阶");

							advanceRole(true);
						}
						else {
							System.out.println("人物购买");
							// Gold or diamonds are checked according to the buy-cost type;
							// buyRoleOrMount does the deduction.
							if (rOrm.getBuyCostType() == MyConstant.Money.Gold) {
								if (MyData.gameData.getGold() < rOrm.getBuyCost()) {
									MyGift.lackOf("金币", MyGift.gift.hhlb);
									return;
								}
							}
							else {
								if (MyData.gameData.getDiamond() < rOrm.getBuyCost()) {
									MyGift.lackOf("钻石", MyGift.gift.hhlb);
									return;
								}
							}
							buyRoleOrMount();
						}
					}
					else {
						if (!MyData.gameData.getMountPurchased()[roleAndMountId]) {
							System.out.println("坐骑购买");
							if (rOrm.getBuyCostType() == MyConstant.Money.Gold) {
								if (MyData.gameData.getGold() < rOrm.getBuyCost()) {
									MyGift.lackOf("金币", MyGift.gift.czlb);
									return;
								}
							}
							else {
								if (MyData.gameData.getDiamond() < rOrm.getBuyCost()) {
									MyGift.lackOf("钻石", MyGift.gift.czlb);
									return;
								}
							}
							buyRoleOrMount();
						}
						else {
							System.out.println("坐骑升级!!!");
							touchUpSet = true;
							// The mount upgrade is always checked against its cost, with no
							// tutorial condition as roles have.
							if (rOrm.getUpCostType() == MyConstant.Money.Gold) {
								if (MyData.gameData.getGold() < rOrm.getUpCost()) {
									MyGift.lackOf("金币", MyGift.gift.czlb);
									return;
								}
							}
							else {
								if (MyData.gameData.getDiamond() < rOrm.getUpCost()) {
									MyGift.lackOf("钻石", MyGift.gift.czlb);
									return;
								}
							}
							// The level-cap check keeps the upgrade from running at the cap.
							if (rOrm.getLev() < rOrm.getLevelMax()) {
								upDateRoleAndMount(false);
							}
						}
					}
				}
				if (target.getName().equals("advanceLook")) {
					System.out.println("查看那些关卡出进阶材料");
					// advanceRole(true) opens the advance panel here too, so its drop-rank list is
					// shown.
					advanceRole(true);
				}

				super.touchUp(event, x, y, pointer, button);
			}
		});

		// A first build slides in from x 450; a rebuild stays wherever the caller puts it.
		if (action) {
			rolegroupright.setPosition(450, 0);
			moveAction(0, 0, rolegroupright, true, 1);
		}


		GStage.addToLayer(GLayer.map, rolegroupright);
	}

	/**
	 * 进阶
	 */
	public void advanceRole(boolean action) {

		advanceGroup = new Group();
		backWhere = true;
		moveAction(450, 0, rolegroupright, true,1);		// 移动右边图

		MyImage jinjie = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER88), 441, 67,0);
		jinjie.setTouchable(Touchable.enabled);
		Label actorlabel = new Label("获得技能:", new Label.LabelStyle(MyAssets.font, new Color(0x02506BFF)));
		actorlabel.setPosition(482, 113);
		Label actorlabel2 = new Label("获得加成:", new Label.LabelStyle(MyAssets.font, new Color(0x02506BFF)));
		actorlabel2.setPosition(482, 204);
		int[] skills = null;

		// The skill list for the next stage. At the top stage the default branch reuses skill3.
		switch (rOrm.getAdvanceLv() + 1) {
			case 1:
				skills = rOrm.getSkill1();
				break;
			case 2:
				skills = rOrm.getSkill2();
				break;
			case 3:
				skills = rOrm.getSkill3();
				break;
			default:
				skills = rOrm.getSkill3();
				break;
		}
		// The last entry of the list is shown as the skill gained.
		d = MyData.roleSkillData.get(skills[skills.length - 1]);
		MyImage jinghua = new MyImage(MyAssetsTools.getRegion(d.getImgName() + "a.png"), 573, 112,0);
		jinghua.setScale(0.8f);
		Label acl = new Label(d.getInfo(), new Label.LabelStyle(MyAssets.font, new Color(0x02506BFF)));
		acl.setPosition(645, 117);

		// 加成1和加成2
		MyCharacter role = null;
		// The bonuses preview the next stage, capped at stage 3. Role mode is always passed, since
		// advancing exists only for roles.
		if (rOrm.getAdvanceLv() <= 2) {
			role = MyCharacter.getCharacter(roleAndMountId, rOrm.getLev(), rOrm.getAdvanceLv() + 1, true);
		}
		else {
			role = MyCharacter.getCharacter(roleAndMountId, rOrm.getLev(), rOrm.getAdvanceLv(), true);
		}
		MyImage img1 = new MyImage(PAK_ASSETS.IMG_CHARACTER142, 572, 202, 0);
		MyImage img2 = new MyImage(PAK_ASSETS.IMG_CHARACTER143, 572, 233, 0);

		GNumSprite rankage = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER1), role.getScorePercentEquip(), "x", 0, 0);
		rankage.setPosition(633, 203);
		GNumSprite coinmill = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER1), role.getCoinPercentEquip(), "x", 0, 0);
		coinmill.setPosition(633, 234);

		MyImage advancedi = new MyImage(PAK_ASSETS.IMG_CHARACTER169, 472, 261,0);

		slidingGroup = new GGroupEx();
		slidingClipGroup = new GClipGroup();
		slidingClipGroup.addActor(slidingGroup);
		slidingClipGroup.setClipArea(507, 287, 272, 69);

		// Ranks that drop this character's fragments. getRankOpen is read at rankId - 1, and a
		// value of 1 means open. Buttons are 68 px apart from x 513; for example i = 2 goes to x
		// 649, with its number at 676.
		byte[] rankIds = MyData.dropRankID.get(roleAndMountId);
		for (int i = 0; i < rankIds.length; i++) {
			if (MyData.gameData.getRankOpen()[rankIds[i]-1] == 1) {
				MyImgButton imgBtnT = new MyImgButton(PAK_ASSETS.IMG_PUBLIC1, i * 68 + 513, 301, "s", 0);
				slidingGroup.addActor(imgBtnT);
				// Each listener keeps its own copy of the rank id for goToNeedRank.
				byte index = rankIds[i];
				imgBtnT.addListener(new InputListener() {
					@Override
					public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
						GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
						pressIndex++;
						return true;
					}

					@Override
					public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
						if (pressIndex > 1) {
							pressIndex = 0;
							return;
						}
						pressIndex = 0;

						// When MyUItools reports a drag, the release came from scrolling the
						// strip, so no navigation happens.
						if (!MyUItools.isDragged) {
							goToNeedRank(index);
						}
						super.touchUp(event, x, y, pointer, button);
					}
				});
			}else{
				// Closed ranks get a grey image with no listener.
				MyImage image = new MyImage(PAK_ASSETS.IMG_PUBLIC1, i * 68 + 513, 301,0);
				image.setColor(0.5f, 0.5f, 0.5f, 1);
				image.setTouchable(Touchable.enabled);
				slidingGroup.addActor(image);
			}
			GNumSprite rankNum = new GNumSprite(PAK_ASSETS.IMG_NUMBER18, rankIds[i], 0, 4);
			rankNum.setPosition(i * 68 + 540, 306);
			slidingGroup.addActor(rankNum);
		}
		// The strip scrolls over content rankIds.length * 68 px wide inside a 272 px window; for
		// example 6 ranks give 408 px.
		slidingGroup.addListener(MyUItools.getMoveListener(slidingGroup, rankIds.length * 68, 272, 5, true));

		MyImgButton jinjiebtn = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON48), 668, 379, "advanceRole", 0);
		int fragImg = 0;
		MyImage yinglingmess = null;
		if (MyData.gameData.getRoleSelectId() != -1) {
			switch (roleAndMountId) {
				case 0:
					fragImg = PAK_ASSETS.IMG_PUBLIC30;
					break;
				case 1:
					fragImg = PAK_ASSETS.IMG_PUBLIC29;
					break;
				case 2:
					fragImg = PAK_ASSETS.IMG_PUBLIC31;
					break;
				case 3:
					fragImg = PAK_ASSETS.IMG_PUBLIC28;
					break;
				case 4:
					fragImg = PAK_ASSETS.IMG_PUBLIC32;
					break;
			}
			yinglingmess = new MyImage(MyAssetsTools.getRegion(fragImg), 484, 374, 0);
		}

		MyImage suipiandi = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER91), 524, 399, 0);
		MyImage suipiantou = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER90), 528, 403, 0);
		GNumSprite suipiannum = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER5), MyData.gameData.getRoleFrag()[roleAndMountId], 0, 4);
		suipiannum.setScale(0.85f);
		suipiannum.setPosition(568, 414);
		MyImage suipiannumimg = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_ACTIVEVALUE5), 580, 405, 0);
		GNumSprite xiyu = null;
		if (isRole()) {
			if (MyData.gameData.getRoleAdvance()[roleAndMountId] != 3) {
				jinjiebtn.setVisible(true);
				xiyu = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER5), rOrm.getAdvance()[MyData.gameData.getRoleAdvance()[roleAndMountId] * 2], 0, 4);
				suipiantou.setClipArea(MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER90).getRegionX(), MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER90).getRegionY()-MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER90).getRegionHeight(), ((MyData.gameData.getRoleFrag()[roleAndMountId] > rOrm.getAdvance()[MyData.gameData.getRoleAdvance()[roleAndMountId] * 2] ? rOrm.getAdvance()[MyData.gameData.getRoleAdvance()[roleAndMountId] * 2] : MyData.gameData.getRoleFrag()[roleAndMountId]) / ((float) rOrm.getAdvance()[MyData.gameData.getRoleAdvance()[roleAndMountId] * 2])) * suipiantou.getWidth(), suipiantou.getHeight());
			}
			else {
				xiyu = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER5), rOrm.getAdvance()[4], 0, 4);
				suipiantou.setClipArea(MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER90).getRegionX(), MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER90).getRegionY()-MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER90).getRegionHeight(), ((MyData.gameData.getRoleFrag()[roleAndMountId] > rOrm.getAdvance()[4] ? rOrm.getAdvance()[4] : MyData.gameData.getRoleFrag()[roleAndMountId]) / ((float) rOrm.getAdvance()[4])) * suipiantou.getWidth(), suipiantou.getHeight());
			}
			xiyu.setScale(0.85f);
			xiyu.setPosition(610, 414);
		}


		acl.setWrap(true);
		acl.setWidth(140);
		acl.setAlignment(Align.topLeft);

		advanceGroup.addActor(jinjie);
		advanceGroup.addActor(actorlabel);
		advanceGroup.addActor(actorlabel2);
		advanceGroup.addActor(jinghua);
		advanceGroup.addActor(acl);
		advanceGroup.addActor(img1);
		advanceGroup.addActor(img2);
		advanceGroup.addActor(rankage);
		advanceGroup.addActor(coinmill);
		advanceGroup.addActor(advancedi);
		// 人物部分
		if (MyData.gameData.getRoleAdvance()[roleAndMountId] != 3) {
			advanceGroup.addActor(jinjiebtn);
			GNumSprite ziyuangroup = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER16), rOrm.getAdvance()[MyData.gameData.getRoleAdvance()[roleAndMountId] * 2 + 1], ".", 0, 4);
			ziyuangroup.setPosition(615, 387);
			advanceGroup.addActor(ziyuangroup);
			MyImage caiyi = new MyImage(PAK_ASSETS.IMG_PUBLIC17, 549, 374, 0);
			caiyi.setScale(0.9f);
			advanceGroup.addActor(caiyi);
		}
		else {
			MyImage progressBar = new MyImage(PAK_ASSETS.IMG_CHARACTER170, 668, 379,0);
			advanceGroup.addActor(progressBar);
		}
		advanceGroup.addActor(suipiandi);
		advanceGroup.addActor(suipiantou);
		advanceGroup.addActor(yinglingmess);
		advanceGroup.addActor(suipiannum);
		advanceGroup.addActor(suipiannumimg);
		advanceGroup.addActor(xiyu);


		// The advance-button glow is added only while another stage remains.
		if (MyData.gameData.getRoleAdvance()[roleAndMountId] != 3) {
			MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_ANNIU_JINJIE).create(jinjiebtn.getX() + jinjiebtn.getWidth() / 2,jinjiebtn.getY() + jinjiebtn.getHeight() / 2,advanceGroup);
		}

		advanceGroup.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				if (event.getTarget() instanceof MyImgButton) {
					GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
					return true;
				}
				return false;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// Only the first pointer acts, and only the button named "advanceRole" advances.
				if (event.getPointer() == 0) {
					if (event.getTarget().getName().equals("advanceRole")) {
						System.out.println("人物进阶");
						// The fragments are checked against totalFrag, set by the last right-panel
						// build, and then the gold against the cost pair. Advancing is paid only
						// in gold.
						if (MyData.gameData.getRoleFrag()[roleAndMountId] < totalFrag) {
							System.out.println("碎片不足");
							MyHit.hint("碎片不足", Color.WHITE, 75f);
							return;
						}
						else if (MyData.gameData.getGold() < rOrm.getAdvance()[MyData.gameData.getRoleAdvance()[roleAndMountId] * 2 + 1]) {
							System.out.println("金币不足");
							MyGift.lackOf("金币", MyGift.gift.czlb);
							return;
						}
						if (advanceIsonce) {
							return;
						}
						// A full-screen blocker takes every touch until the callback removes it.
						actorAdvance = new Actor();
						actorAdvance.setBounds(0, 0, 848, 480);
						GStage.addToLayer(GLayer.top, actorAdvance);
						advanceIsonce = true;
						// 粒子效果
						GEffectGroup effectGroup = new GEffectGroup();
						// The effect group is a local variable and is not kept for removal here.
						MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI40_JINJIE_DCBAS).create(42,94,effectGroup);
						MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI40_JINJIE_SHUZI).create(630,229,effectGroup);
						MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_JINJIE_DIANJI1).create(637,268,effectGroup);
						GStage.addToLayer(GLayer.map, effectGroup);

						// After 0.6 s of particles, the runnable applies the advance. The chain
						// runs on jinjiebtn.
						GameAction.clean();
						GameAction.delay(0.6f);
						// Order matters in this callback. The gold cost is read at index
						// advanceLv*2+1 before the advance level is incremented, and fragments are
						// reduced by totalFrag, the requirement of the old stage. If the increment
						// moved above the deduction, the next stage's price would be charged.
						GameAction.addAction(Actions.run(new Runnable() {
							@Override
							public void run() {
								// Every advance-panel group and both main panels are torn down
								// before the rebuild.
								backWhere = false;
								rolegroupright.free();
								rolegroupleft.remove();
								rolegroupleft.clear();
								advanceGroup.remove();			// 移除
								advanceGroup.clear();
								slidingGroup.remove();
								slidingGroup.clear();
								slidingClipGroup.remove();
								slidingClipGroup.clear();
								actorAdvance.remove();
								actorAdvance.clear();

								MyData.gameData.addGold(-rOrm.getAdvance()[MyData.gameData.getRoleAdvance()[roleAndMountId]*2+1]);
								if (MyLabelText.isStatistical) {
									TDGAItem.onPurchase("进阶花费",1,rOrm.getAdvance()[MyData.gameData.getRoleAdvance()[roleAndMountId]*2+1]);
								}
								MyMenuBar.gold.setNum(MyData.gameData.getGold());
								MyData.gameData.getRoleAdvance()[roleAndMountId] = MyData.gameData.getRoleAdvance()[roleAndMountId] + 1;
								if (MyLabelText.isStatistical) {
									Map<String,String> map = new HashMap<>();
									String k = null;
									switch (roleAndMountId) {
										case 0:
											k = "大娃";
											break;
										case 1:
											k = "蝎子大王";
											break;
										case 2:
											k = "金蛇大王";
											break;
										case 3:
											k = "葫芦金刚";
											break;
										case 4:
											k = "蝴蝶小妖";
											break;
									}
									map.put(k,"角色阶级"+MyData.gameData.getRoleAdvance()[roleAndMountId]);
									TalkingDataGA.onEvent("进阶",map);
								}
								MyData.gameData.getRoleFrag()[roleAndMountId] = MyData.gameData.getRoleFrag()[roleAndMountId] - totalFrag;
								// initRight runs with the new stage before the builders. The right
								// panel is rebuilt but kept at x 450 behind the advance panel,
								// which is rebuilt in place with action false.
								initRight(true, roleAndMountId, rOrm.getLev(), MyData.gameData.getRoleAdvance()[roleAndMountId]);
								initRoleAndMountsRight(false);
								rolegroupright.setPosition(450,0);
								advanceRole(false);
								initRoleAndMountsLeft(false);
								// The record is saved after the rebuild, then the guard is cleared
								// so a later tap can advance again.
								GRecord.writeRecord(0, MyData.gameData);
								advanceIsonce = false;
							}
						}));
						GameAction.setAction(new int[] {0, 1}, true);
						GameAction.startAction(jinjiebtn, true, 1);
					}
					super.touchUp(event, x, y, pointer, button);
				}
			}
		});

		GStage.addToLayer(GLayer.map, advanceGroup);
		GStage.addToLayer(GLayer.map, slidingClipGroup);
		if (action) {
			advanceGroup.setPosition(450, 0);		// 这个要在加入上层以后 在定位置
			slidingClipGroup.setPosition(450, 0);
			moveAction(0, 0, advanceGroup, true,1);
			moveAction(0, 0, slidingClipGroup, true,1);
		}
	}

	/**
	 * The parameter shadows the field and chooses the role or mount branch. With the guard off, it
	 * blocks input, plays the level-up particles and, after 0.85 s, charges the cost, raises the
	 * level by one, rebuilds the panels and saves the record.
	 */
	public void upDateRoleAndMount(boolean isRole) {
		if (!upIsonce) {
			actorUp = new Actor();
			actorUp.setBounds(0, 0, 848, 480);
			GStage.addToLayer(GLayer.top, actorUp);
			upIsonce = true;
			MyUItools.addActive(5);
			upEffectGroup = new GEffectGroup();
			geEx = new GGroupEx();
			// The particles go on the sprite layer; geEx is freed in the callback.
			GStage.addToLayer(GLayer.sprite, upEffectGroup);
			GStage.addToLayer(GLayer.sprite, geEx);
			if (isRole) {
				MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_SHENGJI).create(237,273,upEffectGroup);
				MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_SHENGJILV).create(235,86,upEffectGroup);
				MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_SHENGJIY).create(221,251,geEx);

				DelayAction delayAction = Actions.delay(0.85f);
				RunnableAction runnableAction = Actions.run(new Runnable() {
					@Override
					public void run() {
						touchUpSet = false;

						// Charging happens only after the upgrade tutorial is done. The first time
						// runs write record slot 2 with MyData.teach.
						if(MyData.teach.isRoleUp()){
							if (rOrm.getUpCostType() == MyConstant.Money.Gold) {
								MyData.gameData.addGold(-rOrm.getUpCost());
								MyMenuBar.gold.setNum(MyData.gameData.getGold());
								if (MyLabelText.isStatistical) {
									TDGAItem.onPurchase("人物金币升级",1,rOrm.getUpCost());
								}
							}
							else {
								MyData.gameData.setDiamond(MyData.gameData.getDiamond() - rOrm.getUpCost());
								MyMenuBar.diamond.setNum(MyData.gameData.getDiamond());
								if (MyLabelText.isStatistical) {
									TDGAItem.onPurchase("人物钻石升级",1,rOrm.getUpCost());
								}
							}
							GRecord.writeRecord(2,MyData.teach);
						}
						else {
							// Before the tutorial is done nothing is charged. The check reads
							// levels from before this upgrade's increment, so the step completes
							// once any of the five roles has already passed level 4, for example
							// at level 5.
							if (MyData.gameData.getRoleLev()[0] > 4 || MyData.gameData.getRoleLev()[1] > 4 || MyData.gameData.getRoleLev()[2] > 4 || MyData.gameData.getRoleLev()[3] > 4 || MyData.gameData.getRoleLev()[4] > 4) {
								if(!MyData.teach.isRoleUp()){
									MyData.teach.setRoleUp(true);
									GRecord.writeRecord(2,MyData.teach);
									MyData.teach.teach(818, 30);
								}
							}
						}

						geEx.free();
						actorUp.remove();
						actorUp.clear();
						rolegroupright.free();
						rolegroupleft.remove();
						rolegroupleft.clear();
						// The level array is indexed by rOrm's id, which initRight also copied
						// into roleAndMountId.
						MyData.gameData.getRoleLev()[rOrm.getId()] = MyData.gameData.getRoleLev()[rOrm.getId()] + 1;
						if (MyLabelText.isStatistical) {
							Map<String,String> map = new HashMap<>();
							String k = null;
							switch (roleAndMountId) {
								case 0:
									k = "大娃";
									break;
								case 1:
									k = "蝎子大王";
									break;
								case 2:
									k = "金蛇大王";
									break;
								case 3:
									k = "葫芦金刚";
									break;
								case 4:
									k = "蝴蝶小妖";
									break;
							}
							map.put(k,"人物等级"+MyData.gameData.getRoleLev()[roleAndMountId]);
							TalkingDataGA.onEvent("人物升级",map);
						}
						// rOrm still holds the old object here, so its advance level is passed
						// through unchanged.
						initRight(isRole, roleAndMountId, MyData.gameData.getRoleLev()[roleAndMountId], rOrm.getAdvanceLv());
						initRoleAndMountsRight(false);
						initRoleAndMountsLeft(false);
						GRecord.writeRecord(0,MyData.gameData);
						upIsonce = false;
					}
				});
				// The delay and the callback run as actions on upEffectGroup.
				upEffectGroup.addAction(Actions.sequence(delayAction,runnableAction));

			}
			else {
				// The mount branch always charges, by upgrade-cost type, with no tutorial
				// condition.
				MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_SHENGJI).create(237,273,upEffectGroup);
				MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_SHENGJILV).create(235,86,upEffectGroup);
				MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_SHENGJIY).create(221,251,geEx);

				DelayAction delayAction = Actions.delay(0.85f);
				RunnableAction runnableAction = Actions.run(new Runnable() {
					@Override
					public void run() {
						touchUpSet = false;
						geEx.free();
						rolegroupright.free();
						rolegroupleft.remove();
						rolegroupleft.clear();
						actorUp.remove();
						actorUp.clear();
						if (rOrm.getUpCostType() == MyConstant.Money.Gold) {
							MyData.gameData.addGold(-rOrm.getUpCost());
							MyMenuBar.gold.setNum(MyData.gameData.getGold());
							if (MyLabelText.isStatistical) {
								TDGAItem.onPurchase("坐骑金币升级",1,rOrm.getUpCost());
							}
						}
						else {
							MyData.gameData.setDiamond(MyData.gameData.getDiamond() - rOrm.getUpCost());
							MyMenuBar.diamond.setNum(MyData.gameData.getDiamond());
							if (MyLabelText.isStatistical) {
								TDGAItem.onPurchase("坐骑钻石升级", 1,rOrm.getUpCost());
							}
						}
						// The mount level is indexed by roleAndMountId, and initRight below uses
						// the new level.
						MyData.gameData.getMountLev()[roleAndMountId] = MyData.gameData.getMountLev()[roleAndMountId] + 1;
						if (MyLabelText.isStatistical) {
							Map<String,String> map = new HashMap<>();
							String k = null;
							switch (roleAndMountId) {
								case 0:
									k = "紫晶葫芦";
									break;
								case 1:
									k = "熊猫胖达";
									break;
								case 2:
									k = "业火麒麟";
									break;
							}
							map.put(k, "坐骑等级" + MyData.gameData.getMountLev()[roleAndMountId]);
							TalkingDataGA.onEvent("坐骑升级", map);
						}
						initRight(isRole, roleAndMountId, MyData.gameData.getMountLev()[roleAndMountId], 0);
						initRoleAndMountsRight(false);
						initRoleAndMountsLeft(false);

						GRecord.writeRecord(0, MyData.gameData);
						upIsonce = false;
					}
				});
				upEffectGroup.addAction(Actions.sequence(delayAction,runnableAction));
			}
		}

	}

	/**
	 * Marks the item owned, rebuilds both panels so they show the owned layout, deducts the buy
	 * cost, saves, then shows a hint and the buyAfter popup. Role 0 has no case, so buying it
	 * shows neither.
	 */
	public void buyRoleOrMount() {
		if (isRole()) {
			rolegroupright.free();
			rolegroupleft.remove();
			rolegroupleft.clear();
			// The flag must be set before the rebuild, since the builders choose their layout from
			// it.
			MyData.gameData.getRolePurchased()[roleAndMountId] = true;
			initRoleAndMountsRight(false);
			initRoleAndMountsLeft(false);
			if (rOrm.getBuyCostType() == MyConstant.Money.Gold) {
				MyData.gameData.addGold(-rOrm.getBuyCost());
				MyMenuBar.gold.setNum(MyData.gameData.getGold());
			}
			else {
				MyData.gameData.setDiamond(MyData.gameData.getDiamond() - rOrm.getBuyCost());
				MyMenuBar.diamond.setNum(MyData.gameData.getDiamond());
			}
			GRecord.writeRecord(0, MyData.gameData);
			switch (roleAndMountId) {
				case 1:
					MyHit.hint("获得蝎子大王", Color.WHITE, 50);
					buyAfter(true, 1);
					break;
				case 2:
					MyHit.hint("获得金蛇大王", Color.WHITE, 50);
					buyAfter(true, 2);
					break;
				case 3:
					MyHit.hint("获得葫芦金刚", Color.WHITE, 50);
					buyAfter(true, 3);
					break;
				case 4:
					MyHit.hint("获得蝴蝶小妖", Color.WHITE, 50);
					buyAfter(true, 4);
					break;
			}
		}
		else {
			rolegroupright.free();
			rolegroupleft.remove();
			rolegroupleft.clear();
			MyData.gameData.getMountPurchased()[roleAndMountId] = true;
			initRoleAndMountsRight(false);
			initRoleAndMountsLeft(false);
			if (rOrm.getBuyCostType() == MyConstant.Money.Gold) {
				MyData.gameData.addGold(-rOrm.getBuyCost());
				MyMenuBar.gold.setNum(MyData.gameData.getGold());
			}
			else {
				MyData.gameData.setDiamond(MyData.gameData.getDiamond() - rOrm.getBuyCost());
				MyMenuBar.diamond.setNum(MyData.gameData.getDiamond());
			}
			GRecord.writeRecord(0, MyData.gameData);
			switch (roleAndMountId) {
				case 0:
					MyHit.hint("获得紫金葫芦", Color.WHITE, 50);
					buyAfter(false, 0);
					break;
				case 1:
					MyHit.hint("获得熊猫胖达", Color.WHITE, 50);
					buyAfter(false, 1);
					break;
				case 2:
					MyHit.hint("获得业火麒麟", Color.WHITE, 50);
					buyAfter(false, 2);
					break;
			}
		}
	}

	/**
	 * Shows the bought character's spine over a dimming mask unless a run is in progress. It grows
	 * from scale 0 to 1 in 0.3 s, holds 1 s, shrinks in 0.3 s and then removes itself and the
	 * mask: 1.6 s in all.
	 */
	public static void buyAfter(boolean isRole, int buyRoleOrMountsId) {
		if (MyGamePlayData.isPlay) {
			return;
		}
		Player player;
		if (isRole) {
			player = MyUItools.getRoleSpine(buyRoleOrMountsId);
			MyUItools.playRoleSound(buyRoleOrMountsId);
		}
		else {
			player = MyUItools.getMountSpine(buyRoleOrMountsId);
		}

		buyRoleAndMount1 = new Group();
		buyRoleAndMount3 = new GGroupEx();
		mengban = new GShapeSprite();
		mengban.createRectangle(true,0,0,848,480);
		mengban.setColor(MyGamePlayData.mengBanColor);
		mengban.setTouchable(Touchable.enabled);
		GStage.addToLayer(GLayer.most, mengban);

		player.setPosition(424, 240);
		buyRoleAndMount3.addActor(player);
		buyRoleAndMount1.addActor(buyRoleAndMount3);
		GStage.addToLayer(GLayer.most, buyRoleAndMount1);
		// The origin at (424, 240) is the centre of the 848x480 screen, so scaling grows from the
		// centre.
		buyRoleAndMount1.setOrigin(424,240);
		buyRoleAndMount1.setScale(0);

		ScaleToAction grow = Actions.scaleTo(1,1,0.3f, Interpolation.pow3Out);
		DelayAction hold = Actions.delay(1);
		ScaleToAction shrink = Actions.scaleTo(0,0,0.3f, Interpolation.pow3Out);
		RunnableAction remove = Actions.run(new Runnable() {
			@Override
			public void run() {
				buyRoleAndMount1.remove();
				buyRoleAndMount1.clear();
				mengban.remove();
				mengban.clear();
			}
		});
		buyRoleAndMount1.addAction(Actions.sequence(grow,hold,shrink,remove));
	}

	/**
	 * Loads the character for an id, level and advance stage into rOrm and refreshes every
	 * snapshot field the panels draw from. Each rebuild calls it first.
	 */
	private void initRight(boolean isRole, int roleid, int lev, int advancelv) {
		rOrm = MyCharacter.getCharacter(roleid, lev, advancelv, isRole);
		// From here on, roleAndMountId indexes every save array: purchase flags, levels, advance
		// stages and fragments.
		roleAndMountId = rOrm.getId();
		magnetTime = rOrm.getMagnetTime();
		goldFrequently = rOrm.getGoldFrequently();
		powerTime = rOrm.getPowerTime();
		escalatorTime = rOrm.getEscalatorTime();
		rushTime = rOrm.getRushTime();
		// achievement and gold each add the base percent to the equip percent.
		achievement = rOrm.getScorePercent() + rOrm.getScorePercentEquip();
		gold = rOrm.getCoinPercent() + rOrm.getCoinPercentEquip();
		upCost = rOrm.getUpCost();
		goldordiamond = rOrm.getUpCostType();
		buyCost = rOrm.getBuyCost();
		buyRoleOrMountsType = rOrm.getBuyCostType();
	}

	/**
	 * Right panel; free() both detaches it and releases it before each rebuild.
	 */
	GGroupEx		rolegroupright;
	int             roleAndMountId;	// 当前id

	MyCharacter rOrm;


	/**
	 * 角色小头像
	 */
	public void initSmallRole() {
		// A new list replaces the static one, so portraits from an earlier screen are dropped.
		smallList.clear();
		smallList = new ArrayList<>();
		moveX = 0;
		smallRoleDir = smallrole.DIR_NULL;
		smallrole.maxRoleNum = isRole ? 5 : 3;
		for (int i = 0; i < smallrole.maxRoleNum; i++) {
			smallList.add(new smallrole(smallGroup, i, isRole));
		}
		smallGroup.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// A pending second press resets the count and consumes this touch without starting
				// a drag.
				if (pressIndex > 1) {
					pressIndex = 0;
					return true;
				}
				down = x;
				return true;
			}

			@Override
			public void touchDragged(InputEvent event, float x, float y, int pointer) {
				if (pressIndex > 1) {
					pressIndex = 0;
					return;
				}
				if (event.getPointer() == 0) {
					if (!isMove) {
						// A drag counts only after 5 pixels of movement. down is then re-based so
						// the first step does not include the threshold.
						if (Math.abs(x - down) >= 5) {
							down = x;
							isMove = true;
						}
					}
					else {
						// Each step uses only the distance since the previous drag event, clamped
						// to 50 px either way; for example a jump of 80 becomes 50. down is then
						// moved to x.
						moveX = (int) (x - down);
						if (moveX > 50)
							moveX = 50;
						if (moveX < -50) {
							moveX = -50;
						}

						// Saving the step and resetting time lets runClearMove zero moveX if no
						// new step follows.
						moveXC = moveX;
						time = 0;
						if (moveX < 0) {
							smallRoleDir = smallrole.DIR_LEFT;
						}
						else if (moveX > 0) {
							smallRoleDir = smallrole.DIR_RIGHT;
						}
						down = x;
					}
				}

			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				if (pressIndex > 1) {
					pressIndex = 0;
					return;
				}
				moveX = 0;
				// At the end of a swipe the portraits snap, and a scroll step runs in the last
				// drag direction.
				if (isMove) {
					for (int i = 0; i < smallList.size(); i++) {
						smallList.get(i).changePoint();
					}
					setUpMoveDistance();
					isMove = false;
					return;
				}
				// A tap on a portrait to the right of the centre scrolls left, and one to the left
				// scrolls right. A tap exactly at the centre does nothing.
				if (!isAutomaticMoving) {
					Actor actor = event.getTarget();
					if (actor.getX() > smallrole.centerPointX) {
						smallRoleDir = smallrole.DIR_LEFT;
					}
					else if (actor.getX() < smallrole.centerPointX) {
						smallRoleDir = smallrole.DIR_RIGHT;
					}
					else {
						return;
					}
					setUpMoveDistance();
				}

			}
		});
	}

	/**
	 * Reports the mode set by the constructor.
	 */
	public boolean isRole() {
		return isRole;
	}

	public void setRole(boolean isRole) {
		this.isRole = isRole;
	}

}
