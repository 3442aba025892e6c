package com.sg.synefen.gameLogic.assets;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.ObjectMap;
import com.sg.synefen.core.util.GAssetsManager;

/**
 * The game's images: image/PACK/NAME for an image of a pack of PAK_ASSETS.packNameStr, image/NAME
 * for the rest of PAK_ASSETS.imageNameStr. Regions are flipped for the y-down stage.
 */
public class MyAssetsTools {
	private static final ObjectMap<String, TextureRegion> regions = new ObjectMap<String, TextureRegion>();
	private static TextureRegion white;

	public static TextureRegion getRegion(int imgIndex) {
		return getRegion(PAK_ASSETS.imageNameStr[imgIndex]);
	}

	public static TextureRegion getRegion(String imgName) {
		TextureRegion region = regions.get(imgName);
		if (region == null) {
			region = new TextureRegion(GAssetsManager.getTexture(path(imgName)));
			region.flip(false, true);
			regions.put(imgName, region);
		}
		return region;
	}

	static String path(String imgName) {
		int index = java.util.Arrays.asList(PAK_ASSETS.imageNameStr).indexOf(imgName);
		for (String[] pack : PAK_ASSETS.packNameStr) {
			if (index >= Integer.parseInt(pack[0]) && index < Integer.parseInt(pack[1])) {
				return "image/" + pack[2] + "/" + imgName;
			}
		}
		return "image/" + imgName;
	}

	/** A white pixel, for shapes drawn in a colour. */
	public static TextureRegion getWhite() {
		if (white == null) {
			Pixmap pixmap = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
			pixmap.setColor(1, 1, 1, 1);
			pixmap.fill();
			white = new TextureRegion(new Texture(pixmap));
			pixmap.dispose();
		}
		return white;
	}
}
