/*
 * Builds spine data by name: the atlas comes from the asset manager, and the skeleton json is read
 * against it from the internal files; animation state data simply wraps the result.
 */
package com.sg.synefen.gameLogic.scene.spine;

import com.badlogic.gdx.Gdx;
import com.esotericsoftware.spine.AnimationStateData;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonJson;
import com.sg.synefen.core.util.GAssetsManager;
import com.sg.synefen.core.util.GRes;

/** Loads spine skeletons: spine/NAME.json with its images in spine/NAME.atlas. */
public class SkeletonTools {
	public static SkeletonData createSkeletonData(String spineName, float scale) {
		SkeletonJson json = new SkeletonJson(GAssetsManager.getSpineAtlas(GRes.getSpinePath(spineName + ".atlas")));
		// Scale has to be set before reading, because SkeletonJson applies it while parsing.
		json.setScale(scale);
		return json.readSkeletonData(Gdx.files.internal(GRes.getSpinePath(spineName + ".json")));
	}

	public static AnimationStateData createAnimationStateData(SkeletonData skeletonData) {
		return new AnimationStateData(skeletonData);
	}
}
