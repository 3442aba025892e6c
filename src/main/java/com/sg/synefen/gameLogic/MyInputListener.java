package com.sg.synefen.gameLogic;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

/**
 * A touch listener whose touchUp follows every touchDown, whatever touchDown answers: answering
 * false only leaves the touch unclaimed for the listeners behind, such as a map's drag.
 */
public class MyInputListener extends InputListener {
	private final Vector2 local = new Vector2();

	@Override
	public boolean handle(Event e) {
		if (!(e instanceof InputEvent) || ((InputEvent) e).getType() != InputEvent.Type.touchDown) {
			return super.handle(e);
		}
		InputEvent event = (InputEvent) e;
		event.toCoordinates(event.getListenerActor(), local.set(event.getStageX(), event.getStageY()));
		boolean handled = touchDown(event, local.x, local.y, event.getPointer(), event.getButton());
		if (event.getStage() != null) {
			event.getStage().addTouchFocus(this, event.getListenerActor(), event.getTarget(), event.getPointer(),
					event.getButton());
		}
		return handled;
	}

	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		return true;
	}
}
