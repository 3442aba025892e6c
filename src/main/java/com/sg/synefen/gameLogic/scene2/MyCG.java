/*
 * Plays an intro made of four Spine animations in turn, with music and a skip hint. Each animation
 * carries a delayed action that adds the next one to the map layer, frees itself and advances
 * cgIndex. The back key does the same step at once, chosen by cgIndex. After the fourth, the
 * screen goes to the main menu if isCgFromMean is set and otherwise to the cover, then clears that
 * flag. dispose stops the music.
 */
package com.sg.synefen.gameLogic.scene2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.util.GDevice;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.assets.MyAssets;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.scene.spine.Player;
import com.sg.synefen.gameLogic.scene.spine.State;

public class MyCG extends GScreen {

	/**
	 * Index 0 to 3 of the animation currently shown; the back-key switch reads it to know which
	 * step comes next.
	 */
	private byte cgIndex;
	private Player cg1;
	private Player cg2;
	private Player cg3;
	private Player cg4;

	@Override
	public void addBackListener() {
		GDevice.setDeviceKeyListener(new int[] {},
				new GDevice.GDeviceKeyListener(true, false) {

					@Override
					public void runMenuKey() {
					}

					@Override
					public void runCustomKey(int keycode) {
					}

					@Override
					public void runBackKey() {
						// Each case repeats the timed action for the same stage, so skipping and
						// waiting move through the same sequence.
						switch (cgIndex) {
						case 0:
							GStage.addToLayer(GLayer.map, cg2);
							cg1.free();
							cgIndex = 1;
							break;
						case 1:
							GStage.addToLayer(GLayer.map, cg3);
							cg2.free();
							cgIndex = 2;
							break;
						case 2:
							GStage.addToLayer(GLayer.map, cg4);
							cg3.free();
							cgIndex = 3;
							break;
						case 3:
							cg4.free();
							if (MyGamePlayData.isCgFromMean) {
								setScreen(new MyMainMenu());
							} else {
								setScreen(new MyCover());
							}
							// The flag is cleared after it has chosen the next screen.
							MyGamePlayData.isCgFromMean = false;
							break;
						}
					}
				});
	}

	@Override
	public void dispose() {
		GSound.stopMusic();
	}

	@Override
	public void init() {
		// The back listener is installed before the players exist; it reads cg1 to cg4 only when
		// pressed.
		addBackListener();
		GSound.initMusic("CG.mp3");
		GSound.playMusic();
		Label label = new Label("点击返回键跳过", new Label.LabelStyle(MyAssets.font,
				new Color(Color.WHITE)));
		// Scene2d's y axis points up, so this puts the hint 3 px from the right edge and 5 px
		// below the top of an 848 × 480 layout.
		label.setPosition(848 - label.getWidth() - 3, 480
				- label.getHeight() - 5);
		// All four players are created up front, but only cg1 is put on the stage here; the others
		// are added as each step advances.
		cg1 = Player.createPlayer(PAK_ASSETS.SPINE_NAME[PAK_ASSETS.SPINE_CG01], true,
				State.animation, true);
		cg2 = Player.createPlayer(PAK_ASSETS.SPINE_NAME[PAK_ASSETS.SPINE_CG02], true,
				State.animation, true);
		cg3 = Player.createPlayer(PAK_ASSETS.SPINE_NAME[PAK_ASSETS.SPINE_CG03], true,
				State.animation, true);
		cg4 = Player.createPlayer(PAK_ASSETS.SPINE_NAME[PAK_ASSETS.SPINE_CG04], true,
				State.animation, true);
		cg1.setPosition(424, 240);
		cg2.setPosition(424, 240);
		cg3.setPosition(424, 240);
		cg4.setPosition(424, 240);
		cgIndex = 0;
		GStage.addToLayer(GLayer.map, cg1);
		GStage.addToLayer(GLayer.top, label);
		// An actor's actions run only while it is on the stage, so each delay starts when its
		// player is shown. Waiting through all four takes 8.5 + 8 + 12 + 5 = 33.5 s.
		DelayAction da = Actions.delay(8.5f);
		Action action = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				GStage.addToLayer(GLayer.map, cg2);
				cg1.free();
				cgIndex = 1;
				return true;
			}
		});
		cg1.addAction(Actions.sequence(da, action));
		DelayAction da1 = Actions.delay(8f);
		Action action1 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

			@Override
			public boolean run(float delta, Actor actor) {
				GStage.addToLayer(GLayer.map, cg3);
				cg2.free();
				cgIndex = 2;
				return true;
			}
		});
		cg2.addAction(Actions.sequence(da1, action1));
		DelayAction da2 = Actions.delay(12);
		Action action2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

			@Override
			public boolean run(float delta, Actor actor) {
				GStage.addToLayer(GLayer.map, cg4);
				cg3.free();
				cgIndex = 3;
				return true;
			}
		});
		cg3.addAction(Actions.sequence(da2, action2));
		DelayAction da3 = Actions.delay(5f);
		Action action3 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

			@Override
			public boolean run(float delta, Actor actor) {
				cg4.free();
				if (MyGamePlayData.isCgFromMean) {
					setScreen(new MyMainMenu());
				} else {
					setScreen(new MyCover());
				}
				MyGamePlayData.isCgFromMean = false;
				return true;
			}
		});
		// The last action frees cg4 and leaves the screen, ending the sequence.
		cg4.addAction(Actions.sequence(da3, action3));
	}

	@Override
	public void run() {
	}

}
