/*
 * Checks that the shipped assets load in the headless setup. Every listed sound file must exist,
 * every image index must give a region with width, and every spine name must build a player, which
 * is then freed. Particle effects from three sources go into one group, and frame animations and
 * skeletons play side by side. The font and the map atlas must load with the glyphs and the region
 * the test expects.
 */
package com.sg.synefen.core;

import static org.junit.Assert.*;

import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.sg.synefen.GdxTest;
import com.sg.synefen.core.exSprite.particle.GParticleSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSystem;
import com.sg.synefen.core.util.GAssetsManager;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GRes;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.MyPoolSprite;
import com.sg.synefen.gameLogic.assets.MyAssets;
import com.sg.synefen.gameLogic.assets.MyParticleTools;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.scene.spine.Player;
import com.sg.synefen.gameLogic.scene.spine.State;

public class AssetsTest extends GdxTest {

	@Test
	public void everyImageSoundAndSkeletonShips() {
		for (String sound : PAK_ASSETS.SOUND_NAME) {
			assertTrue(sound, Gdx.files.internal(PAK_ASSETS.SOUND_PATH + sound).exists());
		}
		for (int i = 0; i < PAK_ASSETS.imageNameStr.length; i++) {
			assertTrue(PAK_ASSETS.imageNameStr[i], com.sg.synefen.gameLogic.assets.MyAssetsTools.getRegion(i).getRegionWidth() > 0);
		}
		for (String spine : PAK_ASSETS.SPINE_NAME) {
			// Each player is freed right away, so its atlas does not stay loaded into later
			// checks.
			Player player = Player.createPlayer(spine, true, State.animation, true);
			player.free();
		}
	}

	@Test
	public void particleEffectsPlayFromTheShippedFilesAndGoBackToTheirPool() {
		Group group = new Group();
		GStage.addToLayer(GLayer.ui, group);
		GParticleSprite ui = MyParticleTools.getUIp(9).create(100, 100, group);
		MyParticleTools.getGAp(77).create(50, 50, group);
		new GParticleSystem("UI_dazhuanpan_run.px", "particle.pack", 1, 1).create(10, 10, group);
		play(0.5f);
		// Each effect adds one child to the group. Freeing one takes its child out, which leaves
		// two.
		assertEquals(3, group.getChildren().size);
		ui.free();
		assertEquals(2, group.getChildren().size);
	}

	@Test
	public void frameAnimationAndSkeletonLoadAndPlay() {
		MyPoolSprite flag = MyPoolSprite.getInstance(PAK_ASSETS.ANIMATION_NAME[19], "flag", 300, 200, null, 100);
		assertEquals(300, flag.getX(), 0);
		assertTrue(flag.getWidth() > 0);
		Player cg = Player.createPlayer(PAK_ASSETS.SPINE_NAME[8], true, State.animation, true);
		// Both players use the same skeleton and share one atlas. Freeing the first must leave the
		// atlas loaded, and freeing the second unloads it.
		Player other = Player.createPlayer(PAK_ASSETS.SPINE_NAME[8], true, State.animation, true);
		GStage.addToLayer(GLayer.map, cg);
		GStage.addToLayer(GLayer.map, flag);
		play(0.5f);
		cg.free();
		assertTrue("the other player keeps the atlas", GAssetsManager.isLoaded(GRes.getSpinePath("xiaohudiekx.atlas")));
		other.free();
		assertFalse(GAssetsManager.isLoaded(GRes.getSpinePath("xiaohudiekx.atlas")));
		// Freeing a player also takes it off the stage.
		assertNull(cg.getStage());
	}

	@Test
	public void fontDrawsChineseAndLatinUpright() {
		MyAssets.load();
		// The font is flipped so it draws upright on the y-down stage.
		assertTrue(MyAssets.font.isFlipped());
		assertNotNull(MyAssets.font.getData().getGlyph('跳'));
		assertNotNull(MyAssets.font.getData().getGlyph('A'));
		assertNotNull(MyAssets.mapObjectsAtlas.findRegion("054"));
	}
}
