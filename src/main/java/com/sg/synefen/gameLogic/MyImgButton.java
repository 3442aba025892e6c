package com.sg.synefen.gameLogic;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

/**
 * A named image button: it darkens while pressed, and stays dark while its colour is locked
 * (setCanNotChangeColor). Listeners find it by its name.
 */
public class MyImgButton extends MyImage {
	private static final float PRESSED = 0.6f;
	private boolean canNotChangeColor;

	public MyImgButton(TextureRegion region, float x, float y, String name, int anchor) {
		this(region, region, x, y, name, anchor);
	}

	/** A button that shows the region down while it is pressed. */
	public MyImgButton(final TextureRegion up, final TextureRegion down, float x, float y, String name, int anchor) {
		super(up, x, y, anchor);
		setName(name);
		setTouchable(Touchable.enabled);
		addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				setTextureRegion(down);
				shade(PRESSED);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				setTextureRegion(up);
				if (!canNotChangeColor) {
					shade(1);
				}
			}
		});
	}

	public MyImgButton(int imgIndex, float x, float y, String name, int anchor) {
		this(com.sg.synefen.gameLogic.assets.MyAssetsTools.getRegion(imgIndex), x, y, name, anchor);
	}

	private void shade(float value) {
		getColor().set(value, value, value, getColor().a);
	}

	/** Locks the button in its pressed colour, or frees it back to its own. */
	public void setCanNotChangeColor(boolean canNotChangeColor) {
		this.canNotChangeColor = canNotChangeColor;
		shade(canNotChangeColor ? PRESSED : 1);
	}

	/** Makes the button pulse to scale and back, for ever, about its middle. */
	public void standOut(float scale) {
		setOrigin(getWidth() / 2, getHeight() / 2);
		addAction(Actions.forever(Actions.sequence(Actions.scaleTo(scale, scale, 0.4f, Interpolation.sine),
				Actions.scaleTo(1, 1, 0.4f, Interpolation.sine))));
	}
}
