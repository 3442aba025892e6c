package com.sg.synefen.gameLogic;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.sg.synefen.core.animation.GSimpleAnimation;

/** A looping frame animation of animation/, placed on the map. */
public class MyPoolSprite extends GSimpleAnimation {
	private MyPoolSprite(String json, String animation, float frameTime) {
		super(json, animation, frameTime);
	}

	/** The animation at (x, y), each frame shown frameMillis ms, added to parent when given. */
	public static MyPoolSprite getInstance(String json, String animation, int x, int y, Group parent, int frameMillis) {
		MyPoolSprite sprite = new MyPoolSprite(json, animation, frameMillis / 1000f);
		sprite.setPosition(x, y);
		if (parent != null) {
			parent.addActor(sprite);
		}
		return sprite;
	}
}
