/*
 * Tests the engine utilities one at a time on an emptied stage: saved records, layer pause,
 * anchored images, number sprites, clip groups, queued actions, button colours, screen changes
 * with key listeners, and activation codes.
 */
package com.sg.synefen.core;

import static org.junit.Assert.*;

import java.io.DataInputStream;
import java.io.IOException;

import org.junit.Before;
import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.GdxTest;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.util.GClipGroup;
import com.sg.synefen.core.util.GDevice;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSecretUtil;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.core.util.GameAction;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;

public class EngineTest extends GdxTest {

	@Before
	public void emptyStage() {
		// The stage and the save folder are static and shared by every test in the run. Each test
		// therefore starts with no actors on any layer and no saved records.
		GStage.clearAllLayers();
		Gdx.files.local("save").deleteDirectory();
	}

	@Test
	public void recordIsReadBackByANewReaderAndAMissingOneIsNot() {
		GRecord.writeRecord(5, dos -> {
			dos.writeInt(1234);
			dos.writeUTF("名字");
		});
		final Object[] read = new Object[2];
		// readRecord answers true only when the reader finishes without throwing.
		assertTrue(GRecord.readRecord(5, (DataInputStream dis) -> {
			read[0] = dis.readInt();
			read[1] = dis.readUTF();
		}));
		assertArrayEquals(new Object[] { 1234, "名字" }, read);
		// A slot that was never written gives false without calling the reader; if the reader ran,
		// fail would end the test.
		assertFalse(GRecord.readRecord(6, dis -> fail("no record 6")));
		// A reader that throws makes readRecord answer false.
		assertFalse("a short record is not taken", GRecord.readRecord(5, dis -> {
			dis.readInt();
			dis.readUTF();
			throw new IOException("more than written");
		}));
	}

	@Test
	public void pausedLayerStopsItsActorsActing() {
		Actor paused = new Actor(), running = new Actor();
		paused.addAction(Actions.moveTo(100, 0, 0.5f));
		running.addAction(Actions.moveTo(100, 0, 0.5f));
		GStage.addToLayer(GLayer.sprite, paused);
		GStage.addToLayer(GLayer.ui, running);
		GStage.getLayer(GLayer.sprite).setPause(true);
		// One second covers the whole 0.5 s move. The running actor reaches 100, while the paused
		// one has not moved.
		play(1);
		assertEquals(0, paused.getX(), 0);
		assertEquals(100, running.getX(), 0);
		GStage.getLayer(GLayer.sprite).setPause(false);
		// Once the pause is lifted, the held action carries on and finishes.
		play(1);
		assertEquals(100, paused.getX(), 0);
	}

	@Test
	public void anchorsPlaceImagesOnTheYDownStage() {
		MyImage centre = new MyImage(523, 424, 240, 4);
		assertEquals("an image's position is its anchor point", 424, centre.getX(), 0);
		GStage.addToLayer(GLayer.ui, centre);
		// Anchor 4 centres the image on (424, 240), so its left and top edges sit half its size
		// back. One pixel inside the left edge is a hit, and one pixel outside is a miss.
		float left = 424 - centre.getWidth() / 2, top = 240 - centre.getHeight() / 2;
		centre.setTouchable(com.badlogic.gdx.scenes.scene2d.Touchable.enabled);
		assertSame(centre, GStage.getStage().hit(left + 1, top + 1, true));
		assertNotSame(centre, GStage.getStage().hit(left - 1, top + 1, true));
		centre.setPosition(300, 240);
		centre.addAction(Actions.moveTo(centre.getX() + 10, centre.getY()));
		play(0.1f);
		assertEquals("moves go from the anchor point too", 310, centre.getX(), 0);
		// Anchor 8 puts the bottom-right corner at (848, 480), so the last pixel inside the image
		// is (847, 479).
		MyImage bottomRight = new MyImage(523, 848, 480, 8);
		GStage.addToLayer(GLayer.ui, bottomRight);
		assertSame(bottomRight, GStage.getStage().hit(847, 479, false));
		assertNotSame(bottomRight, GStage.getStage().hit(847 - bottomRight.getWidth() - 1, 479, false));
		GStage.addToLayer(GLayer.ui, new MyImage(523, 0, 0, 0));
		assertNotNull("the top-left image lies under the top-left corner", GStage.getStage().hit(2, 2, false));
	}

	@Test
	public void numberSpriteTakesItsWidthFromItsDigitsAndKeepsItsAnchor() {
		GNumSprite num = new GNumSprite(436, 7, 2, (byte) 4);
		float glyph = num.getNumImageWidth();
		num.setPosition(424, 100);
		num.setNum(123);
		// The width is three digits plus two gaps of 2. With 20-pixel glyphs, for example, that
		// gives 3 × 20 + 2 × 2 = 64.
		assertEquals(3 * glyph + 2 * 2, num.getNumImageWidth(), 0);
		// Anchor 4 keeps the sprite centred on 424 after its width changes.
		assertEquals(424 - num.getWidth() / 2, num.getX(), 0.01);
		assertEquals(123, num.getNum());
		GNumSprite times = new GNumSprite(com.sg.synefen.gameLogic.assets.MyAssetsTools.getRegion(427), "x12", "x", 0, 0);
		assertEquals(12, times.getNum());
		// With no gap, the x counts as a third glyph next to the two digits.
		assertEquals(3 * glyph, times.getNumImageWidth(), 0);
	}

	@Test
	public void clipGroupTakesTouchesOnlyInsideItsArea() {
		GClipGroup clip = new GClipGroup();
		GShapeSprite shape = new GShapeSprite();
		shape.createRectangle(true, 0, 0, 400, 300);
		shape.setColor(Color.RED);
		clip.addActor(shape);
		clip.setPosition(100, 100);
		// The clip area is local to the group placed at (100, 100). Only stage x 100–300 and y
		// 100–200 of the 400 × 300 shape can be hit.
		clip.setClipArea(0, 0, 200, 100);
		GStage.addToLayer(GLayer.ui, clip);
		play(0.1f);
		assertSame(shape, GStage.getStage().hit(150, 150, true));
		assertNull(GStage.getStage().hit(150, 250, true));
		assertNull(GStage.getStage().hit(350, 150, true));
	}

	@Test
	public void gameActionRunsInOrderRepeatedOrAllTogether() {
		Actor shaken = new Actor(), moved = new Actor();
		GameAction.clean();
		GameAction.moveTo(10, 0, 0.1f);
		GameAction.moveTo(0, 0, 0.1f);
		// With true, the two 0.1 s moves run in order, three times over, 0.6 s in all. With false,
		// below, the move and the scale run together.
		GameAction.startAction(shaken, true, 3);
		GameAction.clean();
		GameAction.moveTo(50, 60, 0.2f);
		GameAction.scaleTo(2, 2, 0.2f);
		GameAction.startAction(moved, false, 1);
		GStage.addToLayer(GLayer.ui, shaken);
		GStage.addToLayer(GLayer.ui, moved);
		// At 0.45 s the shake is in its third round (0.4–0.6 s), while the 0.2 s move and scale
		// are done. Another 0.2 s ends the shake.
		play(0.45f);
		assertEquals("in the third shake", 1, shaken.getActions().size);
		assertEquals(50, moved.getX(), 0);
		assertEquals(2, moved.getScaleX(), 0);
		play(0.2f);
		assertEquals(0, shaken.getActions().size);
	}

	@Test
	public void buttonShowsItsPressedStateAndCanBeLockedInIt() {
		MyImgButton button = new MyImgButton(48, 10, 10, "go", 0);
		GStage.addToLayer(GLayer.ui, button);
		GStage.getStage().touchDown(20, 20, 0, 0);
		assertTrue(button.getColor().r < 1);
		GStage.getStage().touchUp(20, 20, 0, 0);
		assertEquals(1, button.getColor().r, 0);
		// While locked, the button stays dark after release. Lifting the lock restores full
		// colour.
		button.setCanNotChangeColor(true);
		tap(20, 20);
		assertTrue(button.getColor().r < 1);
		button.setCanNotChangeColor(false);
		assertEquals(1, button.getColor().r, 0);
	}

	@Test
	public void backKeyGoesToTheScreensListenerAndANewScreenEmptiesTheStage() {
		final int[] backs = { 0 };
		GScreen screen = new GScreen() {
			@Override
			public void init() {
				GStage.addToLayer(GLayer.top, new Actor());
			}

			@Override
			public void run() {
			}

			@Override
			public void dispose() {
			}

			@Override
			public void addBackListener() {
				GDevice.setDeviceKeyListener(new int[] { Keys.SPACE }, new GDevice.GDeviceKeyListener(true, false) {
					@Override
					public void runBackKey() {
						backs[0]++;
					}

					@Override
					public void runMenuKey() {
						fail("the menu key is not caught");
					}

					@Override
					public void runCustomKey(int keycode) {
						backs[0] += 10;
					}
				});
			}
		};
		GStage.addToLayer(GLayer.map, new Actor());
		// Showing the screen removed the map layer's actor, and init then added one actor to the
		// top layer.
		GScreen.show(screen);
		assertEquals(0, GStage.getLayer(GLayer.map).getChildren().size);
		assertEquals(1, GStage.getLayer(GLayer.top).getChildren().size);
		assertTrue(GStage.getStage().keyDown(Keys.ESCAPE));
		assertTrue(GStage.getStage().keyDown(Keys.SPACE));
		assertFalse(GStage.getStage().keyDown(Keys.MENU));
		// Escape adds 1 and the custom space key adds 10, giving 11. Menu is not caught, so
		// keyDown answers false.
		assertEquals(11, backs[0]);
	}

	@Test
	public void activationCodesAreRefusedWithNoListShipped() {
		// With no code list shipped, both an empty code and a well-formed one get a negative
		// answer.
		assertTrue(GSecretUtil.checkNum("") < 0);
		assertTrue(GSecretUtil.checkNum("ABCD-1234") < 0);
	}
}
