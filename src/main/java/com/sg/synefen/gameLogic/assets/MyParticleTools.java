/*
 * Two lazily filled caches, one per name table, map an index to its particle system, so each
 * effect is built on first request and then shared by all later requests for that index.
 */
package com.sg.synefen.gameLogic.assets;

import com.badlogic.gdx.utils.IntMap;
import com.sg.synefen.core.exSprite.particle.GParticleSystem;

/** The particle effects by their PAK_ASSETS index: UI effects and game effects. */
public class MyParticleTools {
	private static final IntMap<GParticleSystem> ui = new IntMap<GParticleSystem>();
	private static final IntMap<GParticleSystem> game = new IntMap<GParticleSystem>();

	public static GParticleSystem getUIp(int index) {
		return get(ui, index, PAK_ASSETS.UIPARTICLE_NAME);
	}

	public static GParticleSystem getGAp(int index) {
		return get(game, index, PAK_ASSETS.GAMEPARTICLE_NAME);
	}

	private static GParticleSystem get(IntMap<GParticleSystem> systems, int index, String[] names) {
		GParticleSystem system = systems.get(index);
		if (system == null) {
			// names[index] throws for an index outside the name table.
			system = new GParticleSystem(names[index], "particle.pack", 1, 16);
			systems.put(index, system);
		}
		return system;
	}
}
