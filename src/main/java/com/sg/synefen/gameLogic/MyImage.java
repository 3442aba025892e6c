package com.sg.synefen.gameLogic;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.assets.MyAssetsTools;

/**
 * An image placed by an anchor: 0 puts its top-left corner on (x, y), 1 its top centre, 2 its
 * top-right corner, 3 the middle of its left side, 4 its centre, 5 the middle of its right side,
 * 6 its bottom-left corner, 7 its bottom centre, 8 its bottom-right corner (y points down). Its
 * position (getX, setPosition, moves) is that point, and it turns and scales about it. An image
 * lying wholly off the screen is not drawn, unless it may draw outside (one that a clip group
 * scrolls in). An image takes no touches unless it is made touchable.
 */
public class MyImage extends Actor {
	/** Reused by every image's on-screen check, which runs on the render thread only. */
	private static final Vector2 CORNER_A = new Vector2(), CORNER_B = new Vector2();
	private TextureRegion region;
	private boolean canDrawOutside;
	/** Where the anchor point lies from the image's top-left corner. */
	private final float anchorX, anchorY;

	public MyImage(TextureRegion region, float x, float y, int anchor) {
		this.region = region;
		setSize(region.getRegionWidth(), region.getRegionHeight());
		anchorX = anchorDx(anchor, getWidth());
		anchorY = anchorDy(anchor, getHeight());
		setPosition(x, y);
		setOrigin(anchorX, anchorY);
		setTouchable(Touchable.disabled);
	}

	public MyImage(TextureRegion region, float x, float y, int anchor, boolean canDrawOutside) {
		this(region, x, y, anchor);
		this.canDrawOutside = canDrawOutside;
	}

	public MyImage(int imgIndex, float x, float y, int anchor) {
		this(MyAssetsTools.getRegion(imgIndex), x, y, anchor);
	}

	public MyImage(String imgName, float x, float y, int anchor) {
		this(MyAssetsTools.getRegion(imgName), x, y, anchor);
	}

	/** How far right of an anchored thing's left side its anchor point lies. */
	public static float anchorDx(int anchor, float width) {
		return anchor % 3 * width / 2;
	}

	/** How far below an anchored thing's top its anchor point lies. */
	public static float anchorDy(int anchor, float height) {
		return anchor / 3 * height / 2;
	}

	@Override
	public float getX() {
		return super.getX() + anchorX;
	}

	@Override
	public float getY() {
		return super.getY() + anchorY;
	}

	@Override
	public float getX(int alignment) {
		return super.getX(alignment) + anchorX;
	}

	@Override
	public float getY(int alignment) {
		return super.getY(alignment) + anchorY;
	}

	@Override
	public void setX(float x) {
		super.setX(x - anchorX);
	}

	@Override
	public void setY(float y) {
		super.setY(y - anchorY);
	}

	@Override
	public void setPosition(float x, float y) {
		super.setPosition(x - anchorX, y - anchorY);
	}

	@Override
	public void setPosition(float x, float y, int alignment) {
		super.setPosition(x - anchorX, y - anchorY, alignment);
	}

	public TextureRegion getTextureRegion() {
		return region;
	}

	public void setTextureRegion(TextureRegion region) {
		this.region = region;
	}

	/**
	 * Shows only the part (x, y, width, height) of the image's texture, in the texture's pixels
	 * from its top-left corner: a bar filled that far, say.
	 */
	public void setClipArea(float x, float y, float width, float height) {
		region = new TextureRegion(region.getTexture(), (int) x, (int) y, (int) width, (int) height);
		region.flip(false, true);
		setSize(width, height);
	}

	public void setCanDrawOutside(boolean canDrawOutside) {
		this.canDrawOutside = canDrawOutside;
	}

	private boolean onScreen() {
		if (getStage() == null) {
			return true;
		}
		Vector2 a = localToStageCoordinates(CORNER_A.set(0, 0));
		Vector2 b = localToStageCoordinates(CORNER_B.set(getWidth(), getHeight()));
		return Math.max(a.x, b.x) >= 0 && Math.min(a.x, b.x) <= GStage.WIDTH && Math.max(a.y, b.y) >= 0
				&& Math.min(a.y, b.y) <= GStage.HEIGHT;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		if (!canDrawOutside && getRotation() == 0 && !onScreen()) {
			return;
		}
		Color c = getColor();
		batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);
		batch.draw(region, super.getX(), super.getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(),
				getScaleY(), getRotation());
		batch.setColor(Color.WHITE);
	}
}
