/*
 * Builds a frame animation actor from a JSON description and the atlas of the same base name, then
 * advances its own clock in act and draws the frame for that time in draw. Every constructor leads
 * to the private one, which reads the frame names, looks each up in the atlas and sizes the actor
 * to the first frame.
 */
package com.sg.synefen.core.animation;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Animation.PlayMode;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.sg.synefen.core.util.GAssetsManager;
import com.sg.synefen.core.util.GRes;

/**
 * A frame animation. animation/NAME.json names, for each animation, its frames (regions of the
 * atlas textureAtlas/NAME.atlas) and the time each one shows:
 * {"move": {"frames": ["move0", "move1"], "frameTime": 0.1}}.
 */
public class GSimpleAnimation extends Actor {
	private final Animation<TextureRegion> animation;
	private final boolean flip;
	private float time;

	/** playMode is the ordinal of Animation.PlayMode (2 loops); flip mirrors it left to right. */
	public GSimpleAnimation(String json, String name, byte playMode, boolean flip) {
		// The byte indexes PlayMode.values() directly, so it must lie within that enum's range;
		// frameTime -1 makes the file's own frameTime be used.
		this(json, name, -1, PlayMode.values()[playMode], flip);
	}

	protected GSimpleAnimation(String json, String name, float frameTime) {
		this(json, name, frameTime, PlayMode.LOOP, false);
	}

	private GSimpleAnimation(String json, String name, float frameTime, PlayMode playMode, boolean flip) {
		// The atlas takes the json name without its extension: for "hero.json" it is
		// textureAtlas/hero.atlas.
		String base = json.substring(0, json.lastIndexOf('.'));
		JsonValue value = new JsonReader().parse(GRes.readTextFile("animation/" + json)).get(name);
		TextureAtlas atlas = GAssetsManager.getTextureAtlas(base);
		Array<TextureRegion> frames = new Array<TextureRegion>();
		for (String frame : value.get("frames").asStringArray()) {
			frames.add(atlas.findRegion(frame));
		}
		// A positive frameTime from the caller overrides the file's; zero or below falls back to
		// it.
		animation = new Animation<TextureRegion>(frameTime > 0 ? frameTime : value.getFloat("frameTime"), frames, playMode);
		this.flip = flip;
		// Only the first frame sets the size, so frames of other sizes are stretched to it when
		// drawn.
		setSize(frames.first().getRegionWidth(), frames.first().getRegionHeight());
		setOrigin(getWidth() / 2, getHeight() / 2);
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		time += delta;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		TextureRegion frame = animation.getKeyFrame(time);
		batch.setColor(getColor().r, getColor().g, getColor().b, getColor().a * parentAlpha);
		// Negating scaleX mirrors the frame about the origin, the actor's centre, so a flipped
		// animation stays in place.
		batch.draw(frame, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(),
				flip ? -getScaleX() : getScaleX(), getScaleY(), getRotation());
		// Resets the batch tint so that actors drawn later do not take this one's colour.
		batch.setColor(1, 1, 1, 1);
	}
}
