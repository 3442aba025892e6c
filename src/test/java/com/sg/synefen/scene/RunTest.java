package com.sg.synefen.scene;

import static org.junit.Assert.*;

import org.junit.Test;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.sg.synefen.GameTest;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.data.MyConstant;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.playScene.MyPlayMap;
import com.sg.synefen.gameLogic.playScene.MyRank;
import com.sg.synefen.gameLogic.playScene.MyRankSuccess;
import com.sg.synefen.gameLogic.playScene.MyRole;

/** Runs played through the run's own controls. */
public class RunTest extends GameTest {
	private boolean sliding;

	private Vector2 centre(String name) {
		Actor a = find(name);
		return a.localToStageCoordinates(new Vector2(a.getWidth() / 2, a.getHeight() / 2));
	}

	/** Plays as a careful player: jumps what stands ahead, slides under what hangs ahead. */
	private void playCarefully(float seconds) {
		for (float t = 0; t < seconds && screen() instanceof MyRank; t += 1 / 60f) {
			if (MyRank.playMap != null && find("jump") != null) {
				float front = MyRank.playMap.getRunOverX() + MyRole.X + MyRole.WIDTH / 2;
				boolean bar = false;
				for (MyPlayMap.Thing thing : MyRank.playMap.getThings()) {
					float ahead = thing.box.x - front;
					boolean low = thing.kind == MyPlayMap.BLOCK || thing.kind == MyPlayMap.MONSTER || thing.kind == MyPlayMap.BOSS;
					if (low && ahead > 10 && ahead < 40 && MyGamePlayData.role.onGround()) {
						Vector2 p = centre("jump");
						tap((int) p.x, (int) p.y);
					}
					bar |= thing.kind == MyPlayMap.BAR && ahead > -thing.box.width - MyRole.WIDTH && ahead < 60;
				}
				if (bar != sliding) {
					Vector2 p = centre("slide");
					if (bar) {
						GStage.getStage().touchDown((int) p.x, (int) p.y, 1, 0);
					} else {
						GStage.getStage().touchUp((int) p.x, (int) p.y, 1, 0);
					}
					sliding = bar;
				}
			}
			game.render();
		}
	}

	private void startRun(MyConstant.ModeType mode, int rank) {
		MyGamePlayData.modeType = mode;
		MyGamePlayData.playMode = rank % 5 == 0 ? MyConstant.PlayMode.bossMode : MyConstant.PlayMode.GeneralMode;
		MyGamePlayData.generalModeRankID = rank;
		MyGamePlayData.infernoRankID = rank;
		GScreen.show(new MyRank());
	}

	@Test
	public void storyRunWonOpensTheNextRankAfterItsSettlement() {
		veteran(3);
		startRun(MyConstant.ModeType.GourdLegend, 3);
		int gold = MyData.gameData.getGold();
		playCarefully(60);
		assertTrue(screen().toString(), screen() instanceof MyRankSuccess);
		assertTrue(MyGamePlayData.finishNum >= 1);
		tapOn("goOn");
		frames(1);
		assertEquals("MyOpenBox", screen().getClass().getSimpleName());
		GScreen.show(new com.sg.synefen.gameLogic.scene2.MyGourdLegendMap());
		assertEquals(1, MyData.gameData.getRankOpen()[3]);
		assertTrue(MyData.gameData.getGold() > gold);
		assertEquals(MyGamePlayData.finishNum, MyData.gameData.getRankStar()[2]);
	}
}
