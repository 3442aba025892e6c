/*
 * Runs a prize draw with seven normal chests and one VIP chest, of which the player opens one
 * normal chest. init draws the backdrop and calls initBOX. A tap on a normal chest rolls and
 * grants its prize, fills the six fixed display prizes and shakes the chest; initBoxOpen then
 * replaces the chest group with the revealed grid, grants any fragment or VIP prize, shows a hint
 * and adds the exit buttons. The VIP chest can be claimed earlier through getVipLottery. Per-draw
 * state lives in instance fields, and the static me and allGetButton let returnToMap and
 * buyGGLBsuccess reach this screen.
 */
package com.sg.synefen.gameLogic.playScene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Array;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.action.exAction.GSimpleAction.GActInterface;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GMessage;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.core.util.GTools;
import com.sg.synefen.gameLogic.GEffectGroup;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.assets.MyAssets;
import com.sg.synefen.gameLogic.assets.MyAssetsTools;
import com.sg.synefen.gameLogic.assets.MyParticleTools;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyConstant;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyData.Lottery;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.data.MyLabelText;
import com.sg.synefen.gameLogic.scene.group.MyGift;
import com.sg.synefen.gameLogic.scene.group.MyHit;
import com.sg.synefen.gameLogic.scene.group.MyInterfaceControl;
import com.sg.synefen.gameLogic.scene.group.MyUItools;
import com.sg.synefen.gameLogic.scene2.MyCharacterChoice;
import com.sg.synefen.gameLogic.scene2.MyGourdLegendMap;
import com.sg.synefen.gameLogic.scene2.MyRankList;
import com.tendcloud.tenddata.TDGAItem;

import java.util.ArrayList;

/**
 * 普通模式抽奖箱
 */
public class MyOpenBox extends GScreen {
	/**
	 * Index 0-6 of the tapped normal chest; initBoxOpen swaps the rolled prize into this slot.
	 */
	private int pressButtonIndex;
	/**
	 * boxEx holds the closed chests until one opens, then boxOpenEx holds the revealed grid.
	 */
	private GGroupEx boxEx, boxOpenEx;
	/**
	 * Top-layer group, offset -40 like the chest groups, that hosts the burst particle for the
	 * opened chest.
	 */
	private GEffectGroup gEffectGroup;
	/**
	 * Set in init and cleared in dispose; the static returnToMap calls setScreen through it.
	 */
	public static MyOpenBox me;
	// 全部领取按钮
	public static MyImgButton allGetButton;
	/**
	 * Stays null when the drop roll in the tap handler sends the chest to an equipment fragment;
	 * initBoxOpen tests for that null.
	 */
	private Lottery randomLottery = null;
	/**
	 * Six fixed prizes built by initLottery, shown in the unopened slots and never granted.
	 */
	private Lottery firstLottery = null;
	private Lottery secondLottery = null;
	private Lottery thirdLottery = null;
	private Lottery fourLottery = null;
	private Lottery fiveLottery = null;
	private Lottery sixLottery = null;
	/**
	 * Rolled once in initBOX and granted at most once, either by getVipLottery or by initBoxOpen.
	 */
	private Lottery vipLottery = null;
	// vip宝箱的奖励是否领取
	private boolean isGetVipLottery = false;
	// 掉落装备碎片的相关信息
	private int dropFragID = 0, dropNum = 0;

	/**
	 * Order matters: the effect group must exist before initBOX, whose tap handler spawns
	 * particles into it.
	 */
	@Override
	public void init() {
		// 单例引用
		me = this;

		MyImage image = new MyImage(
				PAK_ASSETS.imageNameStr[PAK_ASSETS.IMG_1], 0, 0,
				0);
		MyImage imgBox = new MyImage(PAK_ASSETS.IMG_LUCKDRAW1, 424, 240, 4);
		MyImage imgBox2 = new MyImage(PAK_ASSETS.IMG_LUCKDRAW0, 424, 40, 4);

		GStage.addToLayer(GLayer.bottom, image);
		GStage.addToLayer(GLayer.bottom, imgBox);
		GStage.addToLayer(GLayer.bottom, imgBox2);

		gEffectGroup = new GEffectGroup();
		gEffectGroup.setPosition(0, -40);
		GStage.addToLayer(GLayer.top, gEffectGroup);
		// 初始化宝箱
		initBOX();
	}

	/**
	 * 添加不重复的随机值
	 * 
	 * @param id
	 */
	private void addLotteryRandomRemove(int id) {
		// lotteryData is looked up by lottery id, and the entry's inclusive percent range is
		// stored as {min, max}.
		Lottery entity = MyData.lotteryData.get(id);
		lotteryRandomRemove.add(new int[] { entity.getPercentMin(),
				entity.getPercentMax() });
	}

	/**
	 * 全部领取购买成功后返回地图
	 */
	public static void buyGGLBsuccess() {
		// A bare actor used only to run returnToMap after a 0.5 s delay.
		final Actor actor = new Actor();
		actor.setBounds(0, 0, 848, 480);
		Action action = GSimpleAction.simpleAction(new GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				returnToMap();
				return true;
			}
		});
		actor.addAction(Actions.sequence(Actions.delay(0.5f), action));
		GStage.addToLayer(GLayer.top, actor);
		// 退回去隐藏这个按钮
		allGetButton.setVisible(false);
		// Reports the purchase to the analytics SDK only when statistics are switched on.
		if (MyLabelText.isStatistical) {
			TDGAItem.onPurchase("通关抽奖全部领取", 1, 50.0);
		}
	}

	/**
	 * 获取装备碎片名字
	 * 
	 * @return
	 */
	private String getLotteryFragName() {
		String name = null;
		// Maps fragment ids 0-4 to display names; any other id leaves the name null.
		switch (dropFragID) {
		case 0:
			name = "大娃碎片";
			break;
		case 1:
			name = "蝎子大王碎片";
			break;
		case 2:
			name = "金蛇大王碎片";
			break;
		case 3:
			name = "葫芦金刚碎片";
			break;
		case 4:
			name = "小蝴蝶碎片";
			break;
		default:
			break;
		}

		return name;
	}

	/**
	 * 获取奖励的名字
	 * 
	 * @param data
	 * @return
	 */
	private String getLotteryName(Lottery data) {
		String name = "";
		// Type codes 1-6 give display names; an unknown type yields an empty string.
		switch (data.getType()) {
		case 1:
			name = "金币";
			break;
		case 2:
			name = "开局冲刺";
			break;
		case 3:
			name = "护盾";
			break;
		case 4:
			name = "生命接力";
			break;
		case 5:
			name = "终极冲刺";
			break;
		case 6:
			name = "钻石";
			break;
		default:
			break;
		}
		return name;
	}

	/**
	 * 获取奖励
	 * 
	 */
	private void getLotteryNum(Lottery data) {
		// Adds the prize count to the counter for its type (1 gold, 2-5 items, 6 diamonds). An
		// unknown type changes nothing, yet the record is still written to slot 0.
		switch (data.getType()) {
		case 1:
			MyData.gameData.addGold(data.getNum());
			break;
		case 2:
			MyData.gameData.setItem_openfly(MyData.gameData.getItem_openfly()
					+ data.getNum());
			break;
		case 3:
			MyData.gameData
					.setItem_shield(MyData.gameData.getItem_shield() + data.getNum());
			break;
		case 4:
			MyData.gameData
					.setItem_relay(MyData.gameData.getItem_relay() + data.getNum());
			break;
		case 5:
			MyData.gameData.setItem_deathFly(MyData.gameData.getItem_deathFly()
					+ data.getNum());
			break;
		case 6:
			MyData.gameData.setDiamond(MyData.gameData.getDiamond()
					+ data.getNum());
			break;
		}
		GRecord.writeRecord(0, MyData.gameData);
	}

	/**
	 * 随机奖励
	 * 
	 * @param percent
	 * @return
	 */
	private Lottery getRandomLottery(int percent) {
		Lottery lottery = null;
		// Lottery ids are looked up from 1 to size, and the first entry whose inclusive range
		// holds percent wins. If none does, null is returned.
		for (int i = 0; i < MyData.lotteryData.size(); i++) {
			if (percent >= MyData.lotteryData.get(i + 1).getPercentMin()
					&& percent <= MyData.lotteryData.get(i + 1).getPercentMax()) {
				lottery = MyData.lotteryData.get(i + 1);
				break;
			}
		}
		return lottery;
	}

	/**
	 * 获取vip宝箱的奖励
	 * 
	 * @param group
	 * @param button
	 * @param vipImage
	 */
	private void getVipLottery(final Group group, final MyImgButton button,
			final MyImgButton vipImage) {
		// Only VIP players get the prize; everyone else is sent to the VIP gift page and the chest
		// stays closed.
		if (MyData.gameData.isVIP()) {
			// Touch is disabled at once so a second tap during the shake cannot grant the prize
			// twice.
			button.setTouchable(Touchable.disabled);
			Action action = GSimpleAction.simpleAction(new GActInterface() {
				@Override
				public boolean run(float delta, Actor actor) {
					// Setting this flag makes initBoxOpen skip its default grant and its combined
					// hint, since this block already grants and announces the prize.
					isGetVipLottery = true;
					MyImage imgBox3 = new MyImage(PAK_ASSETS.IMG_LUCKDRAW22, 626, 302, 4);
					MyImage box = new MyImage(
							MyAssetsTools.getRegion(vipLottery.getImage()),
							626, 302, 4);
					GNumSprite num = new GNumSprite(
							MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER1), "x"
									+ vipLottery.getNum(), "x", 0,
							4);
					num.setPosition(624, 340);
					Label vipInfoLabel = new Label(vipLottery.getInfo(),
							new Label.LabelStyle(MyAssets.font, new Color(0x0C2E5BFF)));
					vipInfoLabel.setPosition(622 - vipInfoLabel.getWidth() / 2, 262
							- vipInfoLabel.getHeight() / 2);
					// These actors go into the closed-chest group, so they vanish when a normal
					// chest opens; initBoxOpen redraws the VIP slot from vipLottery.
					group.addActor(imgBox3);
					group.addActor(box);
					group.addActor(num);
					group.addActor(vipInfoLabel);
					getLotteryNum(vipLottery);
					String dig = "获得:" + getLotteryName(vipLottery) + "x"
							+ vipLottery.getNum() + "!";
					MyHit.hint(dig, new Color(1, 1, 1, 1), 25);
					button.remove();
					vipImage.remove();
					return false;
				}
			});
			button.setOrigin(button.getWidth() / 2, button.getHeight() / 2);
			// Each cycle rotates +15, -15, -15, +15, which nets zero, so the chest ends upright.
			// Two cycles of four 0.03 s steps plus the 0.03 s delay take 0.27 s before the reward
			// runs.
			button.addAction(Actions.sequence(Actions.repeat(2,
					Actions.sequence(Actions.rotateBy(15, 0.03f),
							Actions.rotateBy(-15, 0.03f),
							Actions.rotateBy(-15, 0.03f),
							Actions.rotateBy(15, 0.03f))), Actions.delay(0.03f),
					action));
		} else {
			// 跳转礼包界面
			MyGift.initAllGift(MyGift.gift.viptq, true);
		}
	}

	/**
	 * 随机宝箱
	 */
	private void initBOX() {
		boxEx = new GGroupEx();
		boxEx.setPosition(0, -40);
		GStage.addToLayer(GLayer.map, boxEx);
		// Four chests per row, 135 px apart and 130 px between rows. For example i=5 gives
		// x=5%4*135+153=288 and y=5/4*130+114=244.
		for (int i = 0; i < 7; i++) {
			final MyImgButton boxButton = new MyImgButton(PAK_ASSETS.IMG_LUCKDRAW17, i % 4 * 135
					+ 218 - 65, i / 4 * 130 + 114, "box" + i, 0);
			boxEx.addActor(boxButton);
		}
		// box7 is the VIP chest; inside the listener below, boxButton refers to this button, not
		// to the loop's buttons.
		final MyImgButton boxButton = new MyImgButton(PAK_ASSETS.IMG_LUCKDRAW18, 554, 242, "box7",
				0);
		// VIP宝箱文本
		MyImage vipTextImg = new MyImage(PAK_ASSETS.IMG_LUCKDRAW19, 424, 396, 4);
		boxEx.addActor(boxButton);
		// 随机vip道具
		int random = GTools.getRandom(1001, 1004);
		if (random > -1) {
			vipLottery = getRandomLottery(random);
			addLotteryRandomRemove(vipLottery.getId());
		}
		boxEx.addActor(vipTextImg);
		// One listener on the whole group handles every chest; the tapped chest is found by actor
		// name.
		boxEx.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}

			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// Only the first pointer acts, so a second finger cannot open another chest.
				if (event.getPointer() == 0) {
					Actor actor = event.getTarget();
					// A VIP claim is possible only before a normal chest opens, because that tap
					// disables the whole group.
					if (actor.getName().equals("box7")) {
						getVipLottery(boxEx, (MyImgButton) actor, boxButton);
					}
					for (int i = 0; i < 7; i++) {
						if (actor.getName().equals("box" + i)) {
							// One box is opened: the boxes take no more taps while it shakes.
							boxEx.setTouchable(Touchable.disabled);
							// The exclusion list is emptied before the roll, so
							// judgeLotteryRandomRemove accepts its first draw here.
							lotteryRandomRemove.clear();
							// 记录哪个宝箱被点中
							pressButtonIndex = i;
							// 计算掉落
							if (GTools.getRandom(1, 100) > MyRank.generalModeTask
									.getDrop()) {
								// 判定随机
								int percent = judgeLotteryRandomRemove();
								// judgeLotteryRandomRemove only returns non-negative values, so
								// this branch always runs.
								if (percent > -1) {
									randomLottery = getRandomLottery(percent);
									addLotteryRandomRemove(randomLottery.getId());
								}
								// Rolling the 25-diamond prize also updates medal record 10.
								if (randomLottery.getType() == 6
										&& randomLottery.getNum() == 25) {
									MyData.medalData.saveMedalData(
											10, 0);
								}
								// 获得奖励
								getLotteryNum(randomLottery);
							}
							// The fixed prizes must exist before the shake ends, because
							// initBoxOpen reads them.
							initLottery();
							// Particle at the chest centre, 67 px right and 58 px below its
							// corner; for i=5 that is (355, 302).
							MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_BOMBSTAR).create(
									i % 4 * 135 + 220, i / 4 * 130 + 172,
									gEffectGroup);
							Action action = GSimpleAction
									.simpleAction(new GActInterface() {
										@Override
										public boolean run(float delta,
												Actor actor) {
											// Runs after the shake: the closed chests are dropped
											// and the result grid is built.
											boxEx.remove();
											boxEx.clear();
											initBoxOpen();
											return false;
										}
									});
							actor.setOrigin(actor.getWidth() / 2,
									actor.getHeight() / 2);
							actor.addAction(Actions.sequence(Actions.repeat(2,
									Actions.sequence(Actions.rotateBy(15, 0.03f),
											Actions.rotateBy(-15, 0.03f),
											Actions.rotateBy(-15, 0.03f),
											Actions.rotateBy(15, 0.03f))),
									Actions.delay(0.03f), action));
						}
					}
					// Only reached for the first pointer; other pointers skip the whole handler.
					super.touchUp(event, x, y, pointer, button);
				}
			}
		});
	}

	/**
	 * Inclusive percent ranges a roll must avoid; judgeLotteryRandomRemove redraws until the roll
	 * lies outside all of them.
	 */
	private ArrayList<int[]> lotteryRandomRemove = new ArrayList<int[]>();

	/**
	 * 打开宝箱之后的界面
	 */
	private void initBoxOpen() {
		GStage.removeActor(GLayer.map, boxEx);
		boxOpenEx = new GGroupEx();
		boxOpenEx.setPosition(0, -40);
		GStage.addToLayer(GLayer.map, boxOpenEx);

		// Slot 0 holds the rolled prize and slots 1-6 the fixed ones; slot 7 is read from
		// vipLottery directly.
		final Array<Lottery> lottery = new Array<Lottery>();
		lottery.add(randomLottery);
		lottery.add(firstLottery);
		lottery.add(secondLottery);
		lottery.add(thirdLottery);
		lottery.add(fourLottery);
		lottery.add(fiveLottery);
		lottery.add(sixLottery);
		lottery.add(vipLottery);

		// Moves the rolled prize into the tapped slot. With pressButtonIndex=3, slot 3 shows
		// randomLottery and slot 0 shows thirdLottery.
		lottery.swap(0, pressButtonIndex);

		MyImage image3;
		MyImage box;
		GNumSprite num2;
		Label label;
		Label vipInfoLabel;
		MyImgButton button = null;
		Group group = new Group();
		for (int i = 0; i < 8; i++) {
			// Slots 0-6 are normal chests laid out as in initBOX, and the tapped one gets a
			// different opened image.
			if (i != 7) {
				if (pressButtonIndex == i) {
					image3 = new MyImage(PAK_ASSETS.IMG_LUCKDRAW21, i % 4 * 135 + 153,
							i / 4 * 130 + 114, 0);
					boxOpenEx.addActor(image3);
				} else {
					if (i != 7) {
						image3 = new MyImage(PAK_ASSETS.IMG_LUCKDRAW20, i % 4 * 135 + 153,
								i / 4 * 130 + 114, 0);
						boxOpenEx.addActor(image3);
					}
				}
				// After the swap, null can only be the tapped slot, when no lottery prize was
				// rolled. An equipment fragment is drawn and added to the role's fragment count.
				if (lottery.get(i) == null) {
					int percentFrag = GTools.getRandom(0, 100);
					for (int j = 0; j < MyRank.generalModeTask
							.getDropTypeProbability().length; j++) {
						// The thresholds are read as cumulative: the first entry at or above the
						// 0-100 roll picks the fragment type and count. If none matches,
						// dropFragID and dropNum keep their values, 0 after the reset at the end
						// of this method.
						if (percentFrag <= MyRank.generalModeTask
								.getDropTypeProbability()[j]) {
							dropFragID = MyRank.generalModeTask.getDropType()[j];
							dropNum = MyRank.generalModeTask.getDropNum()[j];
							break;
						}
					}
					// Without a matching threshold this adds 0 to fragment 0.
					MyData.gameData.getRoleFrag()[dropFragID] += dropNum;

					box = new MyImage(MyAssetsTools
							.getRegion(MyUItools.getFragImgName(dropFragID)), i
							% 4 * 135 + 220, i / 4 * 130 + 172, 4);
					box.setOrigin(box.getWidth() / 2, box.getHeight() / 2);
					boxOpenEx.addActor(box);

					label = new Label(MyUItools.getFragName(dropFragID),
							new Label.LabelStyle(MyAssets.font, new Color(0x55230BFF)));
					label.setFontScale(0.9f);
					label.setPosition(i % 4 * 135 + 220 - label.getWidth() / 2,
							i / 4 * 130 + 122);

					num2 = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER1), "x"
							+ dropNum, "x", 0, 4);
					num2.setPosition(i % 4 * 135 + 220, i / 4 * 130 + 208);
					boxOpenEx.addActor(num2);
					boxOpenEx.addActor(label);
				} else {
					box = new MyImage(MyAssetsTools.getRegion(lottery.get(i)
							.getImage()), i % 4 * 135 + 220, i / 4 * 130 + 170,
							4);
					box.setOrigin(box.getWidth() / 2, box.getHeight() / 2);
					boxOpenEx.addActor(box);

					num2 = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER1), "x"
							+ lottery.get(i).getNum(), "x", 0,
							4);
					num2.setPosition(i % 4 * 135 + 220, i / 4 * 130 + 208);
					boxOpenEx.addActor(num2);

					// The tapped slot's text is brown (0x55230B) and the others are blue
					// (0x0C2E5B).
					if (pressButtonIndex == i) {
						label = new Label(lottery.get(i).getInfo(),
								new Label.LabelStyle(MyAssets.font, new Color(0x55230BFF)));
					} else {
						label = new Label(lottery.get(i).getInfo(),
								new Label.LabelStyle(MyAssets.font, new Color(0x0C2E5BFF)));
					}
					label.setFontScale(0.9f);
					label.setPosition(i % 4 * 135 + 220 - label.getWidth() / 2,
							i / 4 * 130 + 122);
					boxOpenEx.addActor(label);
				}
			} else if (i == 7) {
				String boxVipImg;
				// 如果玩家是VIP
				if (MyData.gameData.isVIP()) {
					image3 = new MyImage(PAK_ASSETS.IMG_LUCKDRAW22, 626, 302, 4);
					box = new MyImage(MyAssetsTools.getRegion(vipLottery
							.getImage()), 626, 302, 4);

					num2 = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER1), "x"
							+ vipLottery.getNum(), "x", 0,
							4);
					num2.setPosition(622, 340);

					vipInfoLabel = new Label(vipLottery.getInfo(),
							new Label.LabelStyle(MyAssets.font, new Color(0x0C2E5BFF)));
					vipInfoLabel.setPosition(624 - vipInfoLabel.getWidth() / 2, 262
							- vipInfoLabel.getHeight() / 2);
					boxOpenEx.addActor(image3);
					boxOpenEx.addActor(box);
					boxOpenEx.addActor(num2);
					boxOpenEx.addActor(vipInfoLabel);
					// 如果Vip领奖按钮没被点中
					if (!isGetVipLottery) {
						// 默认领取
						getLotteryNum(vipLottery);
					}
				} else {
					// Non-VIP players see one of three randomly chosen images in the VIP slot
					// instead of a prize.
					String[] fontImgName = new String[] { "lucKDraw14.png",
							"lucKDraw15.png", "lucKDraw16.png" };
					boxVipImg = fontImgName[GTools.getRandom(0,
							fontImgName.length - 1)];
					box = new MyImage(MyAssetsTools.getRegion(boxVipImg), 626,
							302, 4);
					boxOpenEx.addActor(box);
				}

				break;
			}

		}

		String digName;
		int digNum;
		// 如果是装备碎片
		if (randomLottery == null) {
			digName = getLotteryFragName();
			digNum = dropNum;
		} else {
			digName = getLotteryName(randomLottery);
			digNum = randomLottery.getNum();
		}

		// vip奖励已领取
		if (isGetVipLottery) {
			String dig = "获得:" + digName + "x" + digNum + "!";
			MyHit.hint(dig, new Color(1, 1, 1, 1), 25);
		} else {
			if (MyData.gameData.isVIP()) {
				String dig = "获得:" + digName + "x" + digNum + "、"
						+ getLotteryName(vipLottery) + "x" + vipLottery.getNum()
						+ "!";
				MyHit.hint(dig, new Color(Color.WHITE), 25);
			} else {
				String dig = "获得:" + digName + "x" + digNum + "!";
				MyHit.hint(dig, new Color(Color.WHITE), 25);
			}
		}
		// Per-opening state is reset only after the hint text has read dropFragID and dropNum;
		// resetting earlier would name the wrong fragment.
		isGetVipLottery = false;
		// Both drop values are also reset for the next draw.
		dropNum = 0;
		dropFragID = 0;

		MyImgButton button2 = null;
		// 打开宝箱后的按钮
		MyImage image2 = new MyImage(PAK_ASSETS.IMG_LUCKDRAW24, 424, 372, 4);
		// The layout switches on MyGamePlayData.isCaseA; cases 1, 3 and 5 build the same buttons,
		// and only case 0 adds a second return button.
		switch (MyGamePlayData.isCaseA) {
		case 0:
			button = new MyImgButton(PAK_ASSETS.IMG_BUTTON0, 690, 70, "sure", 0);
			allGetButton = new MyImgButton(PAK_ASSETS.IMG_LUCKDRAW2, 304, 420, "allGet",
					4);
			button2 = new MyImgButton(PAK_ASSETS.IMG_GIFT24, 544, 420, "sure", 4);
			button2.addListener(new MyInputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
					return true;
				}

				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					returnToMap();
				}
			});
			break;
		case 4:
			button = new MyImgButton(PAK_ASSETS.IMG_BUTTON0, 690, 70, "sure", 0);
			allGetButton = new MyImgButton(PAK_ASSETS.IMG_LUCKDRAW2, 424, 430, "allGet",
					4);
			break;
		case 3:
		case 1:
			button = new MyImgButton(PAK_ASSETS.IMG_GIFT25, 700, 70, "sure", 0);
			allGetButton = new MyImgButton(PAK_ASSETS.IMG_LUCKDRAW23, 424, 430, "allGet",
					4);
			allGetButton.standOut(1.15f);
			boxOpenEx.addActor(image2);
			break;
		case 5:
			button = new MyImgButton(PAK_ASSETS.IMG_GIFT25, 700, 70, "sure", 0);
			allGetButton = new MyImgButton(PAK_ASSETS.IMG_LUCKDRAW23, 424, 430, "allGet",
					4);
			allGetButton.standOut(1.15f);
			boxOpenEx.addActor(image2);
			break;
		case 2:
			button = new MyImgButton(PAK_ASSETS.IMG_BUTTON0, 690, 70, "sure", 0);
			allGetButton = new MyImgButton(PAK_ASSETS.IMG_LUCKDRAW25, 424, 420, "allGet",
					4);
			allGetButton.standOut(1.15f);
			boxOpenEx.addActor(image2);
			break;
		default:
			allGetButton = new MyImgButton(PAK_ASSETS.IMG_LUCKDRAW2, 424, 440, "allGet",
					4);
			break;
		}

		// 按钮动画
		button.addAction(Actions.sequence(Actions.alpha(0), Actions.alpha(1,
				0.5f)));
		allGetButton.addAction(Actions.sequence(Actions.alpha(0),
				Actions.alpha(1, 0.5f)));

		button.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}

			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				returnToMap();
			}
		});

		// The "collect all" button only sends PP_GGLB; the return to the map happens in
		// buyGGLBsuccess.
		allGetButton.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}

			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				GMessage.send(GMessage.PP_GGLB);
			}
		});

		// The group is empty here; it only keeps the layering order.
		boxOpenEx.addActor(group);
		boxOpenEx.addActor(button);
		boxOpenEx.addActor(allGetButton);
		if (MyGamePlayData.isCaseA == 0) {
			boxOpenEx.addActor(button2);
		}

		// Marks the first-level tutorial step as done and saves the tutorial record to slot 2,
		// once.
		if (MyData.teach.isXslb() && !MyData.teach.isPlayFirstRank()) {
			MyData.teach.setPlayFirstRank(true);
			GRecord.writeRecord(2, MyData.teach);
		}
	}

	/**
	 * 设置奖励
	 */
	private void initLottery() {
		// 初始化奖励
		firstLottery = new Lottery(2, 1, 5000, 0, 0, 0, "金币",
				"public3.png", false);
		secondLottery = new Lottery(3, 2, 10, 0, 0, 0, "开局冲刺",
				"public6.png", false);
		thirdLottery = new Lottery(4, 6, 50, 0, 0, 0, "钻石",
				"public4.png", false);
		fourLottery = new Lottery(5, 5, 5, 0, 0, 0, "终极冲刺",
				"public8.png", false);
		fiveLottery = new Lottery(6, 6, 100, 0, 0, 0, "钻石",
				"public4.png", false);
		sixLottery = new Lottery(7, 3, 5, 0, 0, 0, "护盾",
				"public9.png", false);
	}

	/**
	 * 判定是否重复
	 */
	private int judgeLotteryRandomRemove() {
		// Rolls 0-1000 until the value lies outside every stored range, and returns only then. For
		// example, with {0, 499} stored, a roll of 300 is redrawn and 700 is returned.
		boolean isRandom = false;
		int percent = -1;
		// 判定是否重复
		while ((isRandom == false)) {
			percent = GTools.getRandom(0, 1000);
			boolean isEquals = true;
			for (int[] is : lotteryRandomRemove) {
				if (percent >= is[0] && percent <= is[1]) {
					isEquals = false;
				}
			}
			if (isEquals) {
				isRandom = true;
			}
		}
		return percent;
	}

	/**
	 * rankScore is indexed by level id minus one. A settlement score above the stored best shows
	 * the ranking list first, whose backToMenu then follows the same routing as the else branch.
	 */
	public static void returnToMap() {
		if (MyData.gameData.getRankScore()[MyGamePlayData.generalModeRankID - 1] < MySettlementData
				.getScore()) {
			MyGamePlayData.isChangRanking = true;
			me.setScreen(new MyRankList() {
				@Override
				public void backToMenu() {
					if (MyGamePlayData.iWantToStrong) {
						MyInterfaceControl.lastFaceToRoleOrPet = MyConstant.MyInterface.GeneralModeMap;
						setScreen(new MyCharacterChoice(true));
					} else {
						if (MyGamePlayData.isReBegin) {
							setScreen(new MyRank());
						} else {
							setScreen(new MyGourdLegendMap());
						}
					}
				}
			});
			System.out.println("排行榜！！！！！");
		} else {
			if (MyGamePlayData.iWantToStrong) {
				MyInterfaceControl.lastFaceToRoleOrPet = MyConstant.MyInterface.GeneralModeMap;
				me.setScreen(new MyCharacterChoice(true));
			} else {
				if (MyGamePlayData.isReBegin) {
					me.setScreen(new MyRank());
				} else {
					me.setScreen(new MyGourdLegendMap());
				}
			}
		}
	}

	@Override
	public void run() {
	}

	/**
	 * The game-over record is saved on leaving, and me is cleared so the static methods no longer
	 * reach this screen.
	 */
	@Override
	public void dispose() {
		MyGameOver.gameOverRecord();
		me = null;
	}
}
