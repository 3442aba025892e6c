package com.sg.synefen;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.assets.MyAssets;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.scene2.MyCG;

/**
 * The game as libGDX runs it: it sets up the stage, loads the assets and the player's data, shows
 * the opening story, then runs the current screen and draws the stage each frame. The start hands
 * in payInter, the platform's side: payments, names, phone calls and leaving.
 */
public class GMain extends ApplicationAdapter {
	/** What the platform does for the game. */
	public interface PayInter {
		/** Pays for purchase id; the outcome comes back through GMessage. */
		void send(int id);

		void exit();

		/** Asks the player for a nickname. */
		void getName();

		void moreGame();

		void call(String phone);

		/** Sends the player's contact details. */
		void updataPlayer();
	}

	public static PayInter payInter;
	public static final int sceenHeight = GStage.HEIGHT;

	public GMain(PayInter payInter) {
		GMain.payInter = payInter;
	}

	@Override
	public void create() {
		GStage.init(new PolygonSpriteBatch());
		Gdx.input.setInputProcessor(GStage.getStage());
		MyAssets.load();
		MyData.load();
		GScreen.show(new MyCG());
	}

	@Override
	public void resize(int width, int height) {
		GStage.getStage().getViewport().update(width, height, true);
	}

	/** The phone leaves the game or the window closes: what is only in memory is saved. */
	@Override
	public void pause() {
		GRecord.writeRecord(0, MyData.gameData);
	}

	@Override
	public void render() {
		float delta = Math.min(Gdx.graphics.getDeltaTime(), 1 / 20f);
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		MyData.runPower(delta);
		GScreen.getCurrent().run();
		GStage.render(delta);
	}
}
