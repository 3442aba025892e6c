/*
 * Shows the title screen on the shared stage: a background on the bottom layer, and a title and a
 * blinking prompt on the ui layer. Releasing a touch on the background plays a sound and switches
 * to the main menu.
 */
package com.sg.synefen.gameLogic.scene2;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyInputListener;

/** 封面: the title screen (pack "cover"); a tap goes to the main menu. */
public class MyCover extends GScreen {

	@Override
	public void init() {
		MyImage bg = new MyImage(223, 0, 0, 0);
		// Without this the background is never hit, so its listener would never run.
		bg.setTouchable(Touchable.enabled);
		MyImage title = new MyImage(224, 424, 170, 4);
		MyImage tap = new MyImage(225, 424, 400, 4);
		// One blink lasts 1.2 s, 0.6 s fading out and 0.6 s fading back in, and it repeats without
		// end.
		tap.addAction(Actions.forever(Actions.sequence(Actions.fadeOut(0.6f), Actions.fadeIn(0.6f))));
		GStage.addToLayer(GLayer.bottom, bg);
		GStage.addToLayer(GLayer.ui, title);
		GStage.addToLayer(GLayer.ui, tap);
		bg.addListener(new MyInputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(81);
				setScreen(new MyMainMenu());
			}
		});
	}

	@Override
	public void run() {
	}

	@Override
	public void dispose() {
	}
}
