package com.sg.synefen.gameLogic.playScene;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.assets.MyAssetsTools;
import com.sg.synefen.gameLogic.data.MyData;

/**
 * The run's controls, as MyLabelText.gameHelp tells them: the slide button at the bottom left,
 * the jump button at the bottom right, the items at the top left, pause at the top right; and
 * the score, gold and distance.
 */
public abstract class MyRankUI extends GGroupEx {
	/** 1 while the slide button is held. */
	public static int squatPressedIndex;
	private final GNumSprite score, gold, distance;
	private final GNumSprite[] counts = new GNumSprite[4];
	private static final String[] ITEMS = { "shield", "relay", "openfly", "deathfly" };
	private static final int[] ICONS = { 528, 518, 525, 527 };

	public MyRankUI() {
		squatPressedIndex = 0;
		MyImgButton slide = new MyImgButton(53, 20, 380, "slide", 0);
		MyImgButton jump = new MyImgButton(61, 740, 380, "jump", 0);
		MyImgButton pause = new MyImgButton(82, 780, 10, "pause", 0);
		if (!MyData.gameData.isShowButton()) {
			// Not drawn, but still there to take their taps.
			slide.getColor().a = 0;
			jump.getColor().a = 0;
		}
		addActor(slide);
		addActor(jump);
		addActor(pause);
		score = number(424, 20);
		gold = number(424, 50);
		distance = number(640, 20);
		for (int i = 0; i < ITEMS.length; i++) {
			addActor(new MyImgButton(ICONS[i], 20 + i * 70, 10, ITEMS[i], 0));
			counts[i] = number(52 + i * 70, 62);
		}
		slide.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				squatPressedIndex = 1;
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				squatPressedIndex = 0;
			}
		});
		jump.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				jump(true);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				jump(false);
			}
		});
		addListener(new MyInputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				String name = event.getTarget().getName();
				if ("pause".equals(name)) {
					GSound.playSound(81);
					pause();
				}
				for (String item : ITEMS) {
					if (item.equals(name)) {
						useItem(item);
					}
				}
			}
		});
	}

	private GNumSprite number(float x, float y) {
		GNumSprite num = new GNumSprite(MyAssetsTools.getRegion(436), 0, 0, 4);
		num.setPosition(x, y);
		addActor(num);
		return num;
	}

	/** Shows the run's score, gold and distance, and the items held. */
	public void show(int score, int gold, int distance) {
		this.score.setNum(score);
		this.gold.setNum(gold);
		this.distance.setNum(distance);
		counts[0].setNum(MyData.gameData.getItem_shield());
		counts[1].setNum(MyData.gameData.getItem_relay());
		counts[2].setNum(MyData.gameData.getItem_openfly());
		counts[3].setNum(MyData.gameData.getItem_deathFly());
	}

	/** The jump button went down (true) or up. */
	public abstract void jump(boolean down);

	public abstract void pause();

	public abstract void useItem(String item);
}
