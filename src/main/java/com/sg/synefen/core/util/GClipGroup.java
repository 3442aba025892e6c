/*
 * Narrows both drawing and hit-testing of its children to a rectangle set by setClipArea; until
 * one is set (width -1) it acts as a plain group.
 */
package com.sg.synefen.core.util;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

/** A group that draws its children only inside its clip area (in the group's own coordinates). */
public class GClipGroup extends Group {
	private float clipX, clipY, clipWidth = -1, clipHeight = -1;

	public void setClipArea(int x, int y, int width, int height) {
		clipX = x;
		clipY = y;
		clipWidth = width;
		clipHeight = height;
	}

	@Override
	public Actor hit(float x, float y, boolean touchable) {
		// Points outside the area find nothing, so children the clip hides cannot be touched.
		if (clipWidth >= 0 && (x < clipX || y < clipY || x >= clipX + clipWidth || y >= clipY + clipHeight)) {
			return null;
		}
		return super.hit(x, y, touchable);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		if (clipWidth < 0) {
			super.draw(batch, parentAlpha);
			return;
		}
		if (isTransform()) {
			applyTransform(batch, computeTransform());
		}
		// Flushing first keeps earlier draws out of the scissor; the area is offset by the group's
		// position only when the group is not transformed.
		batch.flush();
		if (clipBegin(isTransform() ? clipX : getX() + clipX, isTransform() ? clipY : getY() + clipY, clipWidth, clipHeight)) {
			drawChildren(batch, parentAlpha);
			batch.flush();
			clipEnd();
		}
		if (isTransform()) {
			resetTransform(batch);
		}
	}
}
