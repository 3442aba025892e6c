package com.sg.synefen.core.exSprite;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.assets.MyAssetsTools;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;

/**
 * A number drawn from a strip image of equal glyphs: the digits 0 to 9, then the other signs the
 * caller names (e.g. "x", ":", "/"). spacing is added between glyphs; the anchor places the
 * number on its position as MyImage's anchor does, and holds when setNum changes its width. Like
 * an image, it takes no touches unless it is made touchable.
 */
public class GNumSprite extends Actor {
	private static final String DIGITS = "0123456789";
	private TextureRegion[] glyphs;
	private final String signs;
	private final int spacing, anchor;
	private String num;
	private float anchorX, anchorY;

	public GNumSprite(TextureRegion strip, String num, String signs, int spacing, int anchor) {
		this.signs = DIGITS + signs;
		this.spacing = spacing;
		this.anchor = anchor;
		this.num = num;
		setAtlasRegion(strip);
		setTouchable(Touchable.disabled);
	}

	public GNumSprite(TextureRegion strip, int num, String signs, int spacing, int anchor) {
		this(strip, String.valueOf(num), signs, spacing, anchor);
	}

	/** Draws the number from another strip of the same signs. */
	public void setAtlasRegion(TextureRegion strip) {
		int w = strip.getRegionWidth() / signs.length(), h = strip.getRegionHeight();
		int top = strip.isFlipY() ? strip.getRegionY() - h : strip.getRegionY();
		glyphs = new TextureRegion[signs.length()];
		for (int i = 0; i < glyphs.length; i++) {
			glyphs[i] = new TextureRegion(strip.getTexture(), strip.getRegionX() + i * w, top, w, h);
			glyphs[i].flip(false, strip.isFlipY());
		}
		setHeight(strip.getRegionHeight());
		setNum(num);
	}

	public GNumSprite(TextureRegion strip, int num, int spacing, int anchor) {
		this(strip, String.valueOf(num), "", spacing, anchor);
	}

	public GNumSprite(TextureRegion strip, int num, int spacing) {
		this(strip, num, spacing, 0);
	}

	public GNumSprite(int imgIndex, int num, int spacing, int anchor) {
		this(MyAssetsTools.getRegion(imgIndex), num, spacing, anchor);
	}

	public GNumSprite(int imgIndex, String num, String signs, int spacing, int anchor) {
		this(MyAssetsTools.getRegion(imgIndex), num, signs, spacing, anchor);
	}

	public void setNum(int num) {
		setNum(String.valueOf(num));
	}

	public void setNum(String num) {
		this.num = num;
		setWidth(getNumImageWidth());
		setPosition(anchorX, anchorY);
	}

	/** The number's value, its signs left out (0 when it has no digit). */
	public int getNum() {
		String digits = num.replaceAll("[^0-9-]", "");
		return digits.isEmpty() ? 0 : Integer.parseInt(digits);
	}

	/** The width the number takes on screen. */
	public float getNumImageWidth() {
		return num.isEmpty() ? 0 : num.length() * (glyphs[0].getRegionWidth() + spacing) - spacing;
	}

	/** Places the number so that its anchor point is (x, y). */
	@Override
	public void setPosition(float x, float y) {
		anchorX = x;
		anchorY = y;
		super.setPosition(x - MyImage.anchorDx(anchor, getWidth()), y - MyImage.anchorDy(anchor, getHeight()));
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color c = getColor();
		batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);
		float x = getX();
		for (int i = 0; i < num.length(); i++) {
			int glyph = signs.indexOf(num.charAt(i));
			if (glyph >= 0) {
				TextureRegion r = glyphs[glyph];
				batch.draw(r, x, getY(), getOriginX() - (x - getX()), getOriginY(), r.getRegionWidth(),
						r.getRegionHeight(), getScaleX(), getScaleY(), getRotation());
			}
			x += glyphs[0].getRegionWidth() + spacing;
		}
		batch.setColor(Color.WHITE);
	}
}
