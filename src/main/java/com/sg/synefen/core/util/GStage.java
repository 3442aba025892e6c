package com.sg.synefen.core.util;

import java.util.EnumMap;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;

/**
 * The one stage of the game: 848 x 480, y pointing down with the origin at the top left, and a
 * group for each GLayer.
 */
public class GStage {
	public static final int WIDTH = 848, HEIGHT = 480;
	private static Stage stage;
	private static final EnumMap<GLayer, LayerGroup> layers = new EnumMap<GLayer, LayerGroup>(GLayer.class);

	/** A layer: while paused its actors do not act. */
	public static class LayerGroup extends Group {
		private boolean pause;

		public void setPause(boolean pause) {
			this.pause = pause;
		}

		@Override
		public void act(float delta) {
			if (!pause) {
				super.act(delta);
			}
		}
	}

	public static void init(Batch batch) {
		OrthographicCamera camera = new OrthographicCamera();
		camera.setToOrtho(true, WIDTH, HEIGHT);
		stage = new Stage(new StretchViewport(WIDTH, HEIGHT, camera), batch) {
			@Override
			public boolean keyDown(int keyCode) {
				return GDevice.keyDown(keyCode) || super.keyDown(keyCode);
			}
		};
		layers.clear();
		for (GLayer layer : GLayer.values()) {
			LayerGroup group = new LayerGroup();
			layers.put(layer, group);
			stage.addActor(group);
		}
	}

	public static Stage getStage() {
		return stage;
	}

	public static LayerGroup getLayer(GLayer layer) {
		return layers.get(layer);
	}

	public static void addToLayer(GLayer layer, Actor actor) {
		layers.get(layer).addActor(actor);
	}

	public static void removeActor(GLayer layer, Actor actor) {
		layers.get(layer).removeActor(actor);
	}

	public static void clearLayer(GLayer layer) {
		layers.get(layer).clear();
	}

	/** Empties and resumes every layer, as a new screen starts. */
	public static void clearAllLayers() {
		for (LayerGroup group : layers.values()) {
			group.clear();
			group.setPause(false);
		}
	}

	public static void render(float delta) {
		stage.act(delta);
		stage.draw();
	}
}
