package com.sg.synefen.core.util;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.utils.Array;

/**
 * A shared builder of actions: clean() starts a new list, the other calls add to it, and
 * startAction gives the list to an actor, one after another or all at once, repeated.
 */
public class GameAction {
	private static final Array<Action> actions = new Array<Action>();

	public static void clean() {
		actions.clear();
	}

	public static void addAction(Action action) {
		actions.add(action);
	}

	public static void delay(float duration) {
		actions.add(Actions.delay(duration));
	}

	public static void moveTo(float x, float y, float duration) {
		actions.add(Actions.moveTo(x, y, duration));
	}

	public static void moveTo(float x, float y, float duration, Interpolation interpolation) {
		actions.add(Actions.moveTo(x, y, duration, interpolation));
	}

	public static void scaleTo(float x, float y, float duration) {
		actions.add(Actions.scaleTo(x, y, duration));
	}

	public static void scaleTo(float x, float y, float duration, Interpolation interpolation) {
		actions.add(Actions.scaleTo(x, y, duration, interpolation));
	}

	public static void rotateTo(float rotation, float duration) {
		actions.add(Actions.rotateTo(rotation, duration));
	}

	/** Joins the actions at these places of the list into one, in order or together. */
	public static void setAction(int[] indexes, boolean inOrder) {
		setAction(indexes, inOrder, 1);
	}

	public static void setAction(int[] indexes, boolean inOrder, int times) {
		ParallelAction joined = inOrder ? Actions.sequence() : Actions.parallel();
		for (int index : indexes) {
			joined.addAction(actions.get(index));
		}
		for (Action action : joined.getActions()) {
			actions.removeValue(action, true);
		}
		actions.insert(Math.min(indexes[0], actions.size), times > 1 ? Actions.repeat(times, joined) : joined);
	}

	/** Gives the list to actor: in order or together, run times times (-1 for ever). */
	public static void startAction(Actor actor, boolean inOrder, int times) {
		ParallelAction all = inOrder ? Actions.sequence() : Actions.parallel();
		for (Action action : actions) {
			all.addAction(action);
		}
		actions.clear();
		actor.addAction(times == 1 ? all : Actions.repeat(times, all));
	}
}
