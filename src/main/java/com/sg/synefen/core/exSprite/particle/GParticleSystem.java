package com.sg.synefen.core.exSprite.particle;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.sg.synefen.core.util.GAssetsManager;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;

/**
 * One particle effect (a libGDX .px file of UIparticle/ or gameParticle/, its images in the atlas
 * pack of the same folder) and a pool of its copies, so that it can play in many places at once.
 */
public class GParticleSystem {
	private final ParticleEffectPool pool;

	public GParticleSystem(String pxName, String packName, int initialCapacity, int max) {
		FileHandle px = Gdx.files.internal(PAK_ASSETS.UIPARTICLE_PATH + pxName);
		String folder = px.exists() ? PAK_ASSETS.UIPARTICLE_PATH : PAK_ASSETS.GAMEPARTICLE_PATH;
		ParticleEffect effect = new ParticleEffect();
		effect.load(Gdx.files.internal(folder + pxName), GAssetsManager.getAtlas(folder + packName));
		pool = new ParticleEffectPool(effect, initialCapacity, Math.max(max, 16));
	}

	/** Starts a copy of the effect at (x, y) in group. */
	public GParticleSprite create(float x, float y, Group group) {
		GParticleSprite sprite = new GParticleSprite(pool.obtain());
		sprite.setPosition(x, y);
		group.addActor(sprite);
		return sprite;
	}
}
