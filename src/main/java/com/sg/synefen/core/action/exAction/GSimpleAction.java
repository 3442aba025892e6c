package com.sg.synefen.core.action.exAction;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

/** An action that calls its GActInterface every frame until it answers true. */
public class GSimpleAction extends Action {
	private GActInterface act;

	public interface GActInterface {
		boolean run(float delta, Actor actor);
	}

	public static GSimpleAction simpleAction(GActInterface act) {
		GSimpleAction action = new GSimpleAction();
		action.act = act;
		return action;
	}

	@Override
	public boolean act(float delta) {
		return act.run(delta, getActor());
	}
}
