package com.sg.synefen.core.util;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.ObjectIntMap;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;

/** The game's loaded textures and atlases, each loaded once, when first asked for. */
public class GAssetsManager {
	private static AssetManager manager;
	private static final ObjectIntMap<String> spineUsers = new ObjectIntMap<String>();

	private static AssetManager manager() {
		if (manager == null) {
			manager = new AssetManager();
		}
		return manager;
	}

	private static <T> T get(String path, Class<T> type) {
		if (!manager().isLoaded(path, type)) {
			manager().load(path, type);
			manager().finishLoadingAsset(path);
		}
		return manager().get(path, type);
	}

	public static Texture getTexture(String path) {
		return get(path, Texture.class);
	}

	/** An atlas of textureAtlas/, by its bare name, e.g. "mapObjects". */
	public static TextureAtlas getTextureAtlas(String name) {
		return getAtlas(PAK_ASSETS.TEXTUREATLAS_PATH + name + ".atlas");
	}

	public static TextureAtlas getAtlas(String path) {
		return get(path, TextureAtlas.class);
	}

	/** A spine skeleton's atlas: each call counts once more until it is unloaded. */
	public static TextureAtlas getSpineAtlas(String path) {
		spineUsers.put(path, spineUsers.get(path, 0) + 1);
		return get(path, TextureAtlas.class);
	}

	public static boolean isLoaded(String path) {
		return manager().isLoaded(path);
	}

	/** Unloads a spine skeleton's atlas, e.g. "cg01.atlas". */
	public static void unloadSpineTextureAtlas(String name) {
		String path = GRes.getSpinePath(name);
		int users = spineUsers.get(path, 0) - 1;
		spineUsers.put(path, users);
		if (users <= 0) {
			spineUsers.remove(path, 0);
			manager().unload(path);
		}
	}
}
