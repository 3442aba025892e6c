package com.sg.synefen.gameLogic;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.sg.synefen.core.exSprite.particle.GParticleSprite;
import com.sg.synefen.core.util.GGroupEx;

/** A group of effects: freeing it gives its particle effects back to their pools. */
public class GEffectGroup extends GGroupEx {
	@Override
	public void free() {
		for (Actor actor : getChildren().toArray()) {
			if (actor instanceof GParticleSprite) {
				((GParticleSprite) actor).free();
			}
		}
		super.free();
	}
}
