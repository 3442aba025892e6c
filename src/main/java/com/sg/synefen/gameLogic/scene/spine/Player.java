/*
 * Wraps a Spine skeleton model that remembers the name of its texture atlas, so that freeing the
 * model also unloads that atlas from the asset manager.
 */
package com.sg.synefen.gameLogic.scene.spine;

import com.esotericsoftware.spine.AnimationStateData;
import com.esotericsoftware.spine.SkeletonData;
import com.sg.synefen.core.util.GAssetsManager;
import com.sg.synefen.core.util.GRes;

public class Player extends SkeletonModel {

	private String textureName;

	public Player(SkeletonData skeletonData, AnimationStateData stateData) {
		super(skeletonData, stateData);
	}

	/**
	 * Skeleton events are ignored for this model.
	 */
	@Override
	public void skeletonEvent() {

	}

	public String getTextureName() {
		return textureName;
	}

	public void setTextureName(String textureName) {
		this.textureName = textureName;
	}

	/**
	 * Builds the skeleton data and animation-state data from the Spine name, then sets the finish
	 * flag and the starting animation; the atlas name is the Spine name with ".atlas" appended, so
	 * "intro" gives "intro.atlas".
	 */
	public static Player createPlayer(String spineName, boolean isLoop,
			State state, boolean canFinished) {
		SkeletonData skeletonData = SkeletonTools.createSkeletonData(spineName,
				1);
		AnimationStateData stateData = SkeletonTools
				.createAnimationStateData(skeletonData);
		Player player = new Player(skeletonData, stateData);
		player.setCanFinished(canFinished);
		player.setAnimation(state, isLoop);
		player.setTextureName(spineName + ".atlas");
		return player;
	}

	@Override
	public void free() {
		super.free();
		unLoad();
	}

	/**
	 * Unloads only when the asset manager reports the atlas path as loaded, so a second call after
	 * a successful unload skips the unload.
	 */
	public void unLoad() {
		if (GAssetsManager.isLoaded(GRes.getSpinePath(textureName))) {
			GAssetsManager.unloadSpineTextureAtlas(textureName);
		}
	}


}
