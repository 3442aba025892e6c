/*
 * Static helpers used by the UI and play scenes. They cover active-value and gift bookkeeping,
 * index-to-asset lookups for fragments, mounts and roles, a drag-scroll listener with inertia,
 * random role voice clips, a screen shake and the pausing of stage layers. The drag fields are
 * shared by every listener that getMoveListener returns. toShakeScreen sets shakeTime and
 * shakeWave, and each screenShake call uses up one step of them. playRoleGameSound stores the
 * chosen clip's length in rolePlayTime.
 */
package com.sg.synefen.gameLogic.scene.group;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.core.util.GTools;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.playScene.MyFail;
import com.sg.synefen.gameLogic.scene.spine.Player;
import com.sg.synefen.gameLogic.scene.spine.State;

/**
 * 存储UI对象所使用的工具方法
 */
public class MyUItools {
	/** 滚动地图——按下时的触点坐标 */
	private static float mapX;
	/** 滚动地图——滚动距离 */
	private static float mapOX;
	/** 滚动地图——按下时组的起始坐标 */
	private static float mapChoiceX;
	/** 滚动地图——是否达成拖动 */
	public static boolean isDragged;

	/** 屏幕震动时长 */
	public static int shakeTime;
	/** 屏幕震动幅度 */
	public static int shakeWave;

	/** 角色语音播放时长 */
	public static float rolePlayTime;

	/**
	 * 添加活跃值
	 * @param active
	 */
	public static void addActive(int active){
		// Active value is capped at 600, and nothing happens once it is reached. A gift is granted
		// when the remainder in the current hundred plus the added amount reaches 100: at 250,
		// adding 70 gives 50 + 70 = 120, so one gift is granted and 320 is stored. A call grants
		// at most one gift, even when active spans more than a hundred.
		if(MyData.gameData.getActiveValue() < 600){
			// 每充满100活跃值就获得一个礼包
			if(MyData.gameData.getActiveValue() % 100 + active >= 100)
				MyData.gameData.setGiftNum(MyData.gameData.getGiftNum() + 1);
			
			// Math.min keeps the cap: 580 + 50 stores 600, yet that call still granted a gift
			// because 80 + 50 >= 100.
			MyData.gameData.setActiveValue(Math.min(600, MyData.gameData.getActiveValue() + active));
		}
	}
	
	/**
	 * 根据代码返回碎片的图标名称
	 * 
	 * @param fragIndex
	 */
	public static String getFragImgName(int fragIndex) {
		String result = null;

		// Index order does not follow file-name order; keep this mapping paired with getFragName.
		// Indexes outside 0-4 return null.
		switch (fragIndex) {
		case 0:
			result = "public30.png";
			break;
		case 1:
			result = "public29.png";
			break;
		case 2:
			result = "public31.png";
			break;
		case 3:
			result = "public28.png";
			break;
		case 4:
			result = "public32.png";
			break;
		}
		return result;
	}

	/**
	 * 根据代码返回碎片的名称
	 * 
	 * @param fragIndex
	 */
	public static String getFragName(int fragIndex) {
		String result = null;

		// Same index order as getFragImgName; any index outside 0-4 returns null.
		switch (fragIndex) {
		case 0:
			result = "大娃碎片";
			break;
		case 1:
			result = "蝎子大王碎片";
			break;
		case 2:
			result = "金蛇大王碎片";
			break;
		case 3:
			result = "葫芦金刚碎片";
			break;
		case 4:
			result = "小蝴蝶碎片";
			break;
		}
		return result;
	}

	/**
	 * 根据坐骑代码创建坐骑动画
	 * 
	 * @param index
	 * @return
	 */
	public static Player getMountSpine(int index) {
		String name = null;

		// Indexes 1 and 2 map to SPINE_ZQXIONGMAO and SPINE_ZQQILIN, not in ascending order.
		switch (index) {
		case 0:
			name = PAK_ASSETS.SPINE_NAME[PAK_ASSETS.SPINE_ZQHULU];
			break;
		case 1:
			name = PAK_ASSETS.SPINE_NAME[PAK_ASSETS.SPINE_ZQXIONGMAO];
			break;
		case 2:
			name = PAK_ASSETS.SPINE_NAME[PAK_ASSETS.SPINE_ZQQILIN];
			break;
		}
		// An index outside 0-2 leaves name null when it is passed to Player.createPlayer.
		return Player.createPlayer(name, true, State.animation, true);
	}

	/**
	 * 获得滚动地图的监听
	 * 
	 * @param group
	 *            拖动的组
	 * @param widthA
	 *            组宽
	 * @param widthB
	 *            拖动的层宽
	 * @param offScale
	 *            惯性滑动系数
	 * @param isX
	 *            是否横向滚动
	 * @return 拖动监听
	 */
	public static InputListener getMoveListener(final Group group,
			final float widthA, final float widthB, final float offScale,
			final boolean isX) {
		// The group's position is kept between -(widthA - widthB) and 0 on the chosen axis; for
		// example, widthA 2000 and widthB 848 give -1152 to 0. Because the drag fields are static,
		// they describe only the latest drag across all listeners.
		return new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// When the content is narrower than the viewport, returning false refuses the
				// touch, so no drag or touchUp events follow and nothing scrolls.
				if (widthA < widthB)
					return false;

				mapX = isX ? x : y;
				mapOX = 0;
				// mapChoiceX holds the group's start position on the chosen axis; it is used only
				// to tell whether the drag has moved far enough.
				mapChoiceX = isX ? group.getX() : group.getY();
				return true;
			}

			@Override
			public void touchDragged(InputEvent event, float x, float y,
					int pointer) {
				final float testOffX = isX ? group.getX() - mapChoiceX : group
						.getY() - mapChoiceX;
				// A move of more than 15 px from the start position counts as a real drag; only
				// then does touchUp start the inertia glide.
				if (testOffX > 15 || testOffX < -15)
					isDragged = true;

				// mapOX is the finger's offset from the touchDown point, and each drag event adds
				// that offset to the group's current position.
				mapOX = isX ? x : y;
				mapOX -= mapX;

				// 已在边界且继续向外拖动时不移动
				if (((isX ? group.getX() : group.getY()) == -(widthA - widthB) && mapOX < 0)
						|| ((isX ? group.getX() : group.getY()) == 0 && mapOX > 0))
					return;

				// Clamps to the range: with a range of -1152 to 0, a position of -1100 and mapOX
				// of -80 give -1180, which is pinned to -1152. The vertical case always pins x to
				// 0.
				if ((isX ? group.getX() : group.getY()) + mapOX < -(widthA - widthB)) {
					if (isX)
						group.setPosition(-(widthA - widthB), 0);
					else
						group.setPosition(0, -(widthA - widthB));
				} else if ((isX ? group.getX() : group.getY()) + mapOX > 0) {
					group.setPosition(0, 0);
				} else {
					if (isX)
						group.setPosition(group.getX() + mapOX, 0);
					else
						group.setPosition(0, group.getY() + mapOX);
				}
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// 已在边界且向外拖动时不做惯性滑动
				if (((isX ? group.getX() : group.getY()) == -(widthA - widthB) && mapOX < 0)
						|| ((isX ? group.getX() : group.getY()) == 0 && mapOX > 0)) {
					isDragged = false;
					return;
				}

				// A position outside the range snaps back to the nearest edge with no glide.
				if ((isX ? group.getX() : group.getY()) < -(widthA - widthB)) {
					if (isX)
						group.setPosition(-(widthA - widthB), 0);
					else
						group.setPosition(0, -(widthA - widthB));
				} else if ((isX ? group.getX() : group.getY()) > 0) {
					group.setPosition(0, 0);
				} else {
					if (isX)
						group.setPosition(group.getX() + mapOX, 0);
					else
						group.setPosition(0, group.getY() + mapOX);

					// The glide target is position + mapOX + mapOX * offScale. If that is strictly
					// inside the range, the group moves by mapOX * offScale over 0.5 s with
					// pow5Out; otherwise it glides to the edge it would pass, 0 or -(widthA -
					// widthB).
					TemporalAction action = null;
					if (((isX ? group.getX() : group.getY()) + mapOX + mapOX
							* offScale < 0)
							&& ((isX ? group.getX() : group.getY()) + mapOX + mapOX
									* offScale > -(widthA - widthB)))
						action = isX ? Actions.moveBy(mapOX * offScale, 0,
								0.5f, Interpolation.pow5Out) : Actions.moveBy(0,
								mapOX * offScale, 0.5f, Interpolation.pow5Out);
					else {
						if ((isX ? group.getX() : group.getY()) + mapOX
								+ mapOX * offScale >= 0)
							action = Actions.moveTo(0, 0, 0.5f,
									Interpolation.pow5Out);
						else
							action = isX ? Actions.moveTo(-(widthA - widthB),
									0, 0.5f, Interpolation.pow5Out)
									: Actions.moveTo(0, -(widthA - widthB),
											0.5f, Interpolation.pow5Out);
					}

					// A touch that moved 15 px or less gets no glide, so a tap on an item inside
					// the group does not fling it.
					if (isDragged)
						group.addAction(action);
				}
				// Resets for the next touch; the early edge return above skips this, but touchDown
				// sets mapX and mapOX again anyway.
				mapX = mapOX = 0;
				isDragged = false;
			}
		};
	}

	/**
	 * 根据角色代码创建角色动画
	 * 
	 * @param index
	 * @return
	 */
	public static Player getRoleSpine(int index) {
		String name = null;

		switch (index) {
		case 0:
			name = PAK_ASSETS.SPINE_NAME[PAK_ASSETS.SPINE_HULUWA01];
			break;
		case 1:
			name = PAK_ASSETS.SPINE_NAME[PAK_ASSETS.SPINE_XIEZIJING];
			break;
		case 2:
			name = PAK_ASSETS.SPINE_NAME[PAK_ASSETS.SPINE_SHEJING];
			break;
		case 3:
			name = PAK_ASSETS.SPINE_NAME[PAK_ASSETS.SPINE_XIAOJINGANG];
			break;
		case 4:
			name = PAK_ASSETS.SPINE_NAME[PAK_ASSETS.SPINE_XIAOHUDIE];
			break;
		}
		return Player.createPlayer(name, true, State.animation, true);
	}

	/**
	 * 播放游戏内角色声音
	 * 
	 * @param index
	 *            角色代码
	 */
	public static void playRoleGameSound(int index) {
		// 只有一半概率播放
		if (Math.random() < 0.5)
			return;

		int[] heroSounds0 = { PAK_ASSETS.SOUND_HONG_BOUNS_1, PAK_ASSETS.SOUND_HONG_BOUNS_2, PAK_ASSETS.SOUND_HONG_BOUNS_3 };
		int[] heroSounds1 = { PAK_ASSETS.SOUND_XIE_BOUNS_1, PAK_ASSETS.SOUND_XIE_BOUNS_2, PAK_ASSETS.SOUND_XIE_BOUNS_3 };
		int[] heroSounds2 = { PAK_ASSETS.SOUND_SHE_BOUNS_1, PAK_ASSETS.SOUND_SHE_BOUNS_2, PAK_ASSETS.SOUND_SHE_BOUNS_3 };
		int[] heroSounds3 = { PAK_ASSETS.SOUND_BAI_BOUNS_1, PAK_ASSETS.SOUND_BAI_BOUNS_2 };
		int[] heroSounds4 = { PAK_ASSETS.SOUND_DIE_BOUNS_1, PAK_ASSETS.SOUND_DIE_BOUNS_2, PAK_ASSETS.SOUND_DIE_BOUNS_3 };

		// 对应音效时长
		float[] heroSoundsTime0 = { 2.77f, 2.54f, 2.15f };
		float[] heroSoundsTime1 = { 2.88f, 3.22f, 3.27f };
		float[] heroSoundsTime2 = { 4.08f, 3.22f, 3.58f };
		float[] heroSoundsTime3 = { 1.34f, 2.67f };
		float[] heroSoundsTime4 = { 1.13f, 1.47f, 2.46f };

		// The same random index picks both the sound and its length, so each time array must match
		// its sound array in length and order; role 3 has only two entries. Any index other than
		// 0-4 plays nothing and leaves rolePlayTime unchanged.
		switch (index) {
		case 0:
			int id0 = GTools.getRandom(0, heroSounds0.length - 1);
			GSound.playSound(heroSounds0[id0]);
			rolePlayTime = heroSoundsTime0[id0];
			break;
		case 1:
			int id1 = GTools.getRandom(0, heroSounds1.length - 1);
			GSound.playSound(heroSounds1[id1]);
			rolePlayTime = heroSoundsTime1[id1];
			break;
		case 2:
			int id2 = GTools.getRandom(0, heroSounds2.length - 1);
			GSound.playSound(heroSounds2[id2]);
			rolePlayTime = heroSoundsTime2[id2];
			break;
		case 3:
			int id3 = GTools.getRandom(0, heroSounds3.length - 1);
			GSound.playSound(heroSounds3[id3]);
			rolePlayTime = heroSoundsTime3[id3];
			break;
		case 4:
			int id4 = GTools.getRandom(0, heroSounds4.length - 1);
			GSound.playSound(heroSounds4[id4]);
			rolePlayTime = heroSoundsTime4[id4];
			break;
		}
	}

	/**
	 * 播放角色声音
	 * 
	 * @param index
	 *            角色代码
	 */
	public static void playRoleSound(int index) {
		int[] heroSounds0 = { PAK_ASSETS.SOUND_HONG_GAMESTART_1, PAK_ASSETS.SOUND_HONG_GAMESTART_2 };
		int[] heroSounds1 = { PAK_ASSETS.SOUND_XIE_GAMESTART_1, PAK_ASSETS.SOUND_XIE_GAMESTART_2, PAK_ASSETS.SOUND_XIE_GAMESTART_3 };
		int[] heroSounds2 = { PAK_ASSETS.SOUND_SHE_GAMESTART_1, PAK_ASSETS.SOUND_SHE_GAMESTART_2 };
		int[] heroSounds3 = { PAK_ASSETS.SOUND_BAI_GAMESTART_1, PAK_ASSETS.SOUND_BAI_GAMESTART_2, PAK_ASSETS.SOUND_BAI_GAMESTART_3 };
		int[] heroSounds4 = { PAK_ASSETS.SOUND_DIE_GAMESTART_1, PAK_ASSETS.SOUND_DIE_GAMESTART_2 };

		// Plays one random start clip for the role, with no chance check and without setting
		// rolePlayTime; other indexes play nothing.
		switch (index) {
		case 0:
			GSound.playSound(heroSounds0[GTools.getRandom(0,
					heroSounds0.length - 1)]);
			break;
		case 1:
			GSound.playSound(heroSounds1[GTools.getRandom(0,
					heroSounds1.length - 1)]);
			break;
		case 2:
			GSound.playSound(heroSounds2[GTools.getRandom(0,
					heroSounds2.length - 1)]);
			break;
		case 3:
			GSound.playSound(heroSounds3[GTools.getRandom(0,
					heroSounds3.length - 1)]);
			break;
		case 4:
			GSound.playSound(heroSounds4[GTools.getRandom(0,
					heroSounds4.length - 1)]);
			break;
		}
	}

	/**
	 * 屏幕震动
	 */
	public static void screenShake() {
		// Each call makes one step. The sign alternates with the parity of shakeTime, and moveBy
		// is relative, so the root swings back and forth: with shakeTime 4 and shakeWave 3 the
		// moves are -3, +3, -3, +3.
		if (shakeTime > 0) {
			int wave = shakeTime % 2 == 0 ? -shakeWave : shakeWave;
			GStage.getStage().getRoot().moveBy(0, wave);

			shakeTime--;
			if (shakeTime <= 0) {
				shakeTime = 0;
				// Setting the root to 0, 0 at the end clears any leftover offset, such as the net
				// +3 left when shakeTime starts at 3.
				GStage.getStage().getRoot().setPosition(0, 0);
			}
		}
	}

	/**
	 * 继续所有层级运算
	 */
	public static void setALLRun() {
		// Unpauses every GLayer and also clears MyFail.isPause, which setRun does not; the
		// tutorial overlays call this to resume play.
		for (int i = 0; i < GLayer.values().length; i++)
			GStage.getLayer(GLayer.values()[i]).setPause(false);
		MyFail.isPause = false;
	}

	/**
	 * 暂停层运算
	 * 
	 * @param layer
	 */
	public static void setPause(GLayer[] layer) {
		// Only the given layers are paused; MyFail.isPause is left as it is.
		for (int i = 0; i < layer.length; i++)
			GStage.getLayer(layer[i]).setPause(true);
	}

	/**
	 * 重新开始层运算
	 * 
	 * @param layer
	 */
	public static void setRun(GLayer[] layer) {
		for (int i = 0; i < layer.length; i++)
			GStage.getLayer(layer[i]).setPause(false);
	}

	/**
	 * 设置屏幕震动
	 * 
	 * @param shakeTime
	 *            震动时长
	 * @param shakeWave
	 *            震动幅度
	 */
	public static void toShakeScreen(int shakeTime,
			int shakeWave) {
		// A request is ignored while a shake is still counting down. The parameters shadow the
		// fields, hence the class-qualified assignments.
		if (MyUItools.shakeTime <= 0) {
			MyUItools.shakeTime = shakeTime;
			MyUItools.shakeWave = shakeWave;
		}
	}

}
