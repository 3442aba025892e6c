package com.sg.synefen.core.exSprite.particle;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool.PooledEffect;
import com.badlogic.gdx.scenes.scene2d.Actor;

/** A playing particle effect on the stage; it frees itself once an effect that ends is over. */
public class GParticleSprite extends Actor {
	private PooledEffect effect;

	GParticleSprite(PooledEffect effect) {
		this.effect = effect;
		effect.start();
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		if (effect == null) {
			return;
		}
		effect.update(delta);
		if (effect.isComplete()) {
			free();
		}
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		if (effect != null) {
			effect.setPosition(getX(), getY());
			effect.draw(batch);
		}
	}

	/** Takes the effect off the stage and gives it back to its pool. */
	public void free() {
		remove();
		if (effect != null) {
			effect.free();
			effect = null;
		}
	}
}
