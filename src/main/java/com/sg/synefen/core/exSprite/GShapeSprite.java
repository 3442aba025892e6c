/*
 * Keeps a list of rectangles in the parent's coordinates, each with a fill flag, and grows the
 * actor's bounds to their union as each is added. draw stretches one white region over each filled
 * rectangle, or over four one-pixel strips for an outline.
 */
package com.sg.synefen.core.exSprite;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;
import com.sg.synefen.gameLogic.assets.MyAssetsTools;

/**
 * Plain rectangles in the actor's colour, filled or outlined; the actor's bounds hold them all,
 * so a touchable one catches touches over its whole area.
 */
public class GShapeSprite extends Actor {
	private final Array<Rectangle> rects = new Array<Rectangle>();
	private final Array<Boolean> fills = new Array<Boolean>();

	public void createRectangle(boolean fill, float x, float y, float width, float height) {
		Rectangle rect = new Rectangle(x, y, width, height);
		if (rects.size == 0) {
			setBounds(x, y, width, height);
		} else {
			// Each later rectangle merges into the bounds so far: a 10x10 at (0,0) and then a 5x5
			// at (20,5) give bounds at (0,0), 25 wide and 10 high.
			Rectangle all = new Rectangle(getX(), getY(), getWidth(), getHeight()).merge(rect);
			setBounds(all.x, all.y, all.width, all.height);
		}
		rects.add(rect);
		fills.add(fill);
	}

	/** Removes the rectangles. */
	@Override
	public void clear() {
		super.clear();
		rects.clear();
		fills.clear();
		setSize(0, 0);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color color = getColor();
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
		for (int i = 0; i < rects.size; i++) {
			Rectangle r = rects.get(i);
			// Offsets are taken from the bounds' corner so that fill can scale them with the
			// actor's scale about that corner.
			float x = r.x - getX(), y = r.y - getY();
			if (fills.get(i)) {
				fill(batch, x, y, r.width, r.height);
			} else {
				fill(batch, x, y, r.width, 1);
				fill(batch, x, y + r.height - 1, r.width, 1);
				fill(batch, x, y, 1, r.height);
				fill(batch, x + r.width - 1, y, 1, r.height);
			}
		}
		batch.setColor(Color.WHITE);
	}

	private void fill(Batch batch, float x, float y, float width, float height) {
		batch.draw(MyAssetsTools.getWhite(), getX() + x * getScaleX(), getY() + y * getScaleY(), 0, 0, width, height,
				getScaleX(), getScaleY(), 0);
	}
}
