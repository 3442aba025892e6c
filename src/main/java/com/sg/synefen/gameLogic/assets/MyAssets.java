/*
 * Both fields stay null until load() runs, so it must come before any use of them; it builds the
 * font from the bundled font collection and fetches the atlas through the asset manager.
 */
package com.sg.synefen.gameLogic.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator.FreeTypeFontParameter;
import com.sg.synefen.core.util.GAssetsManager;

/** The game's font (Chinese and Latin, drawn for the y-down stage) and shared atlases. */
public class MyAssets {
	public static BitmapFont font;
	public static TextureAtlas mapObjectsAtlas;

	public static void load() {
		FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.internal("font/wqy-microhei.ttc"));
		FreeTypeFontParameter parameter = new FreeTypeFontParameter();
		parameter.size = 20;
		parameter.flip = true;
		// Incremental glyphs are made when first drawn, which needs the generator undisposed; load
		// does not dispose it.
		parameter.incremental = true;
		font = generator.generateFont(parameter);
		mapObjectsAtlas = GAssetsManager.getTextureAtlas("mapObjects");
	}
}
