package com.sg.synefen.core.action.exAction;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;

/**
 * Moves an actor from where it stands to (x, y) along a curve drawn towards the control point
 * (controlX, controlY): a quadratic Bezier curve.
 */
public class GArcMoveToAction extends TemporalAction {
	private float startX, startY, controlX, controlY, endX, endY;

	public static GArcMoveToAction arcMoveTo(int x, int y, int controlX, int controlY, float duration,
			Interpolation interpolation) {
		GArcMoveToAction action = new GArcMoveToAction();
		action.endX = x;
		action.endY = y;
		action.controlX = controlX;
		action.controlY = controlY;
		action.setDuration(duration);
		action.setInterpolation(interpolation);
		return action;
	}

	@Override
	protected void begin() {
		startX = target.getX();
		startY = target.getY();
	}

	@Override
	protected void update(float t) {
		float u = 1 - t;
		target.setPosition(u * u * startX + 2 * u * t * controlX + t * t * endX,
				u * u * startY + 2 * u * t * controlY + t * t * endY);
	}
}
