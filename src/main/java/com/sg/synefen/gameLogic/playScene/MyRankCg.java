/*
 * Plays a short cut scene before the rank screen. It stops the music, lays a row of wall tiles,
 * then slides a spine animation across the screen with a particle effect and switches to MyRank
 * when the slide ends. The mapObjects atlas is stored in MyAssets.mapObjectsAtlas first, because
 * the wall tiles take their region from it.
 */
package com.sg.synefen.gameLogic.playScene;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.util.GAssetsManager;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.GEffectGroup;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.assets.MyAssets;
import com.sg.synefen.gameLogic.assets.MyParticleTools;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.scene.spine.Player;
import com.sg.synefen.gameLogic.scene.spine.State;

public class MyRankCg extends GScreen{

	@Override
	public void dispose() {
		
	}

	@Override
	public void init() {
		GSound.stopMusic();
		MyAssets.mapObjectsAtlas = GAssetsManager.getTextureAtlas("mapObjects");
		final Player cg = Player.createPlayer(PAK_ASSETS.SPINE_NAME[PAK_ASSETS.SPINE_QQQP], true, State.animation, true);
		GEffectGroup group = new GEffectGroup();
		// Eleven tiles at x = 0, 80, and so on up to 800 form one row at y 150.
		for (int i = 0; i < 11; i++) {
			MyImage wall = new MyImage(MyAssets.mapObjectsAtlas.findRegion("083"),i * 80, 150, 0);
			GStage.addToLayer(GLayer.map, wall);
		}
		GStage.addToLayer(GLayer.map, cg);
		GStage.addToLayer(GLayer.map, group);
		MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_CG).create(424, 240, group);
		// The animation starts at x -200. The action below moves it to 400 in 0.5 s, waits 1 s,
		// then moves it to 1100 in 0.6 s, so about 2.1 s pass before the final step.
		cg.setPosition(-200, 240);
		
		Action action = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				// The spine player is freed before the screen changes to MyRank.
				cg.free();
				setScreen(new MyRank());
				return true;
			}
		});
		// 移到
		cg.addAction(Actions.sequence(Actions.moveTo(400, 240, 0.5f, Interpolation.pow3Out),
				//延迟1s
				Actions.delay(1),
				Actions.moveTo(1100, 240, 0.6f, Interpolation.pow3Out),
				action
				));
	}

	@Override
	public void run() {
		
	}

}
