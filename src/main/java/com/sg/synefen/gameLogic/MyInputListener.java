package com.sg.synefen.gameLogic;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

/** A touch listener that takes the touch it is given, so that its touchUp follows. */
public class MyInputListener extends InputListener {
	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		return true;
	}
}
