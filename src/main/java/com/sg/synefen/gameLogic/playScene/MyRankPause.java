/*
 * Shows a pause panel over the run: a touchable mask, then the go-on and give-up buttons. A single
 * listener on the group tells the choice apart by the touched actor's name. On either button it
 * plays a sound and calls free() on the panel, and only then passes control to the subclass's goOn
 * or giveUp.
 */
package com.sg.synefen.gameLogic.playScene;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.data.MyGamePlayData;

/** The run's pause panel: go on, or give the run up. */
public abstract class MyRankPause extends GGroupEx {

	public MyRankPause() {
		GShapeSprite mask = new GShapeSprite();
		mask.createRectangle(true, 0, 0, 848, 480);
		mask.setColor(MyGamePlayData.mengBanColor);
		// Being touchable, the mask catches taps outside the buttons, so they do not reach the
		// actors under the panel.
		mask.setTouchable(Touchable.enabled);
		addActor(mask);
		addActor(new MyImgButton(66, 424, 200, "goOn", 4));
		addActor(new MyImgButton(84, 424, 290, "giveUp", 4));
		addListener(new MyInputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				String name = event.getTarget().getName();
				// The mask has no name of its own, so taps on it end here and do nothing.
				if ("goOn".equals(name) || "giveUp".equals(name)) {
					GSound.playSound(81);
					free();
					if ("goOn".equals(name)) {
						goOn();
					} else {
						giveUp();
					}
				}
			}
		});
	}

	public abstract void goOn();

	public abstract void giveUp();
}
