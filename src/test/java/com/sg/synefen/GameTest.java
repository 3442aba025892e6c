package com.sg.synefen;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.math.Vector2;
import java.util.Calendar;

import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGameData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.scene2.MyMainMenu;
import com.sg.synefen.gameLogic.scene2.MyTeachGroup;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GStage;

/**
 * Base of the tests that play the game through GMain as a start does: a platform that records
 * what the game asks of it and answers payments unpaid, frames, taps and keys.
 */
public abstract class GameTest extends GdxTest {
	protected final List<String> asked = new ArrayList<String>();
	protected GMain game;

	protected final GMain.PayInter platform = new GMain.PayInter() {
		@Override
		public void send(int id) {
			asked.add("send " + id);
			com.sg.synefen.core.util.GMessage.sendFail();
		}

		@Override
		public void exit() {
			asked.add("exit");
		}

		@Override
		public void getName() {
			asked.add("getName");
		}

		@Override
		public void moreGame() {
			asked.add("moreGame");
		}

		@Override
		public void call(String phone) {
			asked.add("call " + phone);
		}

		@Override
		public void updataPlayer() {
			asked.add("updataPlayer");
		}
	};

	@Before
	public void newGame() {
		Gdx.files.local("save").deleteDirectory();
		start();
	}

	/** Starts the game as the start does, from its records, in a process of its own. */
	protected void start() {
		MyMainMenu.isLand = false;
		MyGamePlayData.isRankJustOpen = MyGamePlayData.isPlay = MyGamePlayData.isCgFromMean = false;
		java.util.Arrays.fill(MyGamePlayData.juqing, false);
		java.util.Arrays.fill(MyGamePlayData.isCunNanDu, false);
		MyGamePlayData.gourdLegendWishId = MyGamePlayData.endLessWishId = -1;
		game = new GMain(platform);
		game.create();
		game.resize(GStage.WIDTH, GStage.HEIGHT);
	}

	/**
	 * A returning player, past the tutorials, whose day has begun: the first ranks passed, then
	 * a restart.
	 */
	protected void veteran(int ranksOpen) {
		MyData.teach = new MyTeachGroup(true, true, true, true, true, true);
		MyData.teach.setPlayFirstRank(true);
		GRecord.writeRecord(2, MyData.teach);
		MyData.medalData.saveMedalData(0, 1);
		MyGameData data = MyData.gameData;
		data.setPlayerName("Tester");
		Calendar today = Calendar.getInstance();
		data.setFirstlandingYear(today.get(Calendar.YEAR));
		data.setFirstlandingMonth(today.get(Calendar.MONTH) + 1);
		data.setFirstlandingDay(today.get(Calendar.DAY_OF_MONTH));
		for (int i = 0; i < ranksOpen; i++) {
			data.getRankOpen()[i] = 1;
			data.getInfernoOpen()[i] = 1;
		}
		GRecord.writeRecord(0, data);
		start();
	}

	protected void frames(float seconds) {
		for (float t = 0; t < seconds; t += 1 / 60f) {
			game.render();
		}
	}

	protected void back() {
		GStage.getStage().keyDown(Keys.ESCAPE);
		frames(0.1f);
	}

	/**
	 * Skips the opening story and taps the cover: the main menu, with its first-day panels; the
	 * customer-service note a returning player gets first is closed.
	 */
	protected void toMainMenu() {
		for (int i = 0; i < 4; i++) {
			back();
		}
		tap(424, 240);
		frames(1);
		if (MyData.teach.isXslb()) {
			tapOn("no");
		}
	}

	protected GScreen screen() {
		return GScreen.getCurrent();
	}

	/** The actor named name on the stage (the last one found). */
	protected Actor find(String name) {
		return find(GStage.getStage().getRoot(), name);
	}

	private Actor find(Group group, String name) {
		Actor found = null;
		for (Actor child : group.getChildren()) {
			if (name.equals(child.getName()) && child.isVisible()) {
				found = child;
			}
			if (child instanceof Group) {
				Actor inner = find((Group) child, name);
				found = inner != null ? inner : found;
			}
		}
		return found;
	}

	/** A finger dragged from (x1, y1) to (x2, y2) in ten steps. */
	protected void drag(int x1, int y1, int x2, int y2) {
		GStage.getStage().touchDown(x1, y1, 0, 0);
		for (int i = 1; i <= 10; i++) {
			GStage.getStage().touchDragged(x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10, 0);
			frames(1 / 60f);
		}
		GStage.getStage().touchUp(x2, y2, 0, 0);
		frames(1);
	}

	/** The first actor of type on the stage. */
	protected Actor findType(Class<?> type) {
		return findType(GStage.getStage().getRoot(), type);
	}

	private Actor findType(Group group, Class<?> type) {
		for (Actor child : group.getChildren()) {
			if (type.isInstance(child)) {
				return child;
			}
			if (child instanceof Group) {
				Actor inner = findType((Group) child, type);
				if (inner != null) {
					return inner;
				}
			}
		}
		return null;
	}

	/** Taps the middle of the actor named name. */
	protected void tapOn(String name) {
		Actor actor = find(name);
		org.junit.Assert.assertNotNull("no " + name + " on the stage", actor);
		Vector2 p = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
		tap((int) p.x, (int) p.y);
		frames(0.6f);
	}

	/** The texts of the labels on the stage, hints among them. */
	protected static String texts() {
		StringBuilder sb = new StringBuilder();
		texts(GStage.getStage().getRoot(), sb);
		return sb.toString();
	}

	private static void texts(Group group, StringBuilder sb) {
		for (Actor child : group.getChildren()) {
			if (child instanceof com.badlogic.gdx.scenes.scene2d.ui.Label) {
				sb.append(((com.badlogic.gdx.scenes.scene2d.ui.Label) child).getText()).append('|');
			}
			if (child instanceof Group) {
				texts((Group) child, sb);
			}
		}
	}

}
