package com.sg.synefen.core.util;

import com.badlogic.gdx.Gdx;

/** Paths of the game's files in the assets, and reading them. */
public class GRes {
	public static String getDataPath(String name) {
		return "data/" + name;
	}

	public static String getSpinePath(String name) {
		return "spine/" + name;
	}

	public static String readTextFile(String path) {
		return Gdx.files.internal(path).readString("UTF-8");
	}
}
