package com.sg.synefen;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.BeforeClass;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.sg.synefen.core.util.GStage;

/**
 * Base of the headless tests: a libGDX application with no window, a GL20 that does nothing
 * but answers that shaders compile and link (so batches, stages and textures work), and the
 * game's stage. The test drives the stage itself.
 */
public abstract class GdxTest {
	private static HeadlessApplication app;

	public static GL20 gl() {
		final AtomicInteger handles = new AtomicInteger(1);
		return (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] { GL20.class },
				(proxy, method, args) -> {
					String name = method.getName();
					if (name.matches("glCreate(Shader|Program)|glGen(Texture|Buffer|Framebuffer|Renderbuffer)")) {
						return handles.getAndIncrement();
					}
					if (name.matches("glGet(Shader|Program)iv") && ((int) args[1] == GL20.GL_COMPILE_STATUS
							|| (int) args[1] == GL20.GL_LINK_STATUS)) {
						((IntBuffer) args[2]).put(0, 1);
					}
					Class<?> type = method.getReturnType();
					if (type == String.class) {
						return "";
					}
					if (type == boolean.class) {
						return false;
					}
					if (type == int.class) {
						return 0;
					}
					return type == float.class ? (Object) 0f : null;
				});
	}

	@BeforeClass
	public static void startGdx() {
		if (app == null) {
			HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
			config.updatesPerSecond = -1;
			app = new HeadlessApplication(new ApplicationAdapter() {
			}, config);
			Gdx.gl = Gdx.gl20 = gl();
			Gdx.graphics = new MockGraphics() {
				@Override
				public int getWidth() {
					return GStage.WIDTH;
				}

				@Override
				public int getHeight() {
					return GStage.HEIGHT;
				}

				@Override
				public float getDeltaTime() {
					return 1 / 60f;
				}
			};
			GStage.init(new PolygonSpriteBatch());
			GStage.getStage().getViewport().update(GStage.WIDTH, GStage.HEIGHT, true);
		}
	}

	/** A finger put down and lifted at (x, y) of the screen, which is the stage's (x, y). */
	public static void tap(int x, int y) {
		GStage.getStage().touchDown(x, y, 0, 0);
		GStage.getStage().touchUp(x, y, 0, 0);
	}

	/** Acts and draws the stage for the given seconds, in frames of 1/60 s. */
	public static void play(float seconds) {
		for (float t = 0; t < seconds; t += 1 / 60f) {
			GStage.render(1 / 60f);
		}
	}
}
