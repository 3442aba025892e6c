package com.sg.synefen.gameLogic.playScene;

import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.gameLogic.data.MyConstant;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGameData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;

/**
 * The end of a run: what it earned waits here until its settlement screen is left, and then
 * goes into the record once: the gold, the rank's stars, best score and the next rank opened on a
 * success (or an inferno pass bought), and the medals' counts.
 */
public class MyGameOver {
	/** Medals the run counts (see data/achievement.json). */
	private static final int GOLD = 2, DISTANCE = 3, MONSTERS = 4, GOURDS = 5, STORY = 6, ENDLESS = 7, INFERNO = 8,
			ITEMS = 9, REVIVES = 12, MAX_SCORE = 24, MAX_DISTANCE = 25, STORY_SCORE = 27, BOSSES = 29, INFERNO_MORE = 30;
	private static boolean pending, success;
	private static int monsters, gourds, items, bosses;

	/** Keeps the end of a run; the settlement data are set already. */
	static void end(boolean won, int monstersKilled, int gourdsTaken, int itemsUsed, int bossesKilled) {
		pending = true;
		success = won;
		monsters = monstersKilled;
		gourds = gourdsTaken;
		items = itemsUsed;
		bosses = bossesKilled;
	}

	public static void gameOverRecord() {
		if (!pending) {
			return;
		}
		pending = false;
		MyGameData data = MyData.gameData;
		data.addGold(MySettlementData.getGold());
		int score = MySettlementData.getScore();
		if (MyGamePlayData.modeType == MyConstant.ModeType.GourdLegend && success) {
			int id = MyGamePlayData.generalModeRankID;
			data.getRankStar()[id - 1] = Math.max(data.getRankStar()[id - 1], MyGamePlayData.finishNum);
			data.getRankScore()[id - 1] = Math.max(data.getRankScore()[id - 1], score);
			if (data.getRankOpen()[id] == 0) {
				data.getRankOpen()[id] = 1;
				MyGamePlayData.isRankJustOpen = true;
			}
			medal(STORY, 1);
			medal(STORY_SCORE, score);
		} else if (MyGamePlayData.modeType == MyConstant.ModeType.inferno && (success || MyGamePlayData.isInfernoCostPass)) {
			int id = MyGamePlayData.infernoRankID;
			data.getInfernoStar()[id - 1] = Math.max(data.getInfernoStar()[id - 1], MyGamePlayData.finishNum);
			if (data.getInfernoOpen()[id] == 0) {
				data.getInfernoOpen()[id] = 1;
				MyGamePlayData.isRankJustOpen = true;
			}
			medal(INFERNO, 1);
			medal(INFERNO_MORE, 1);
		} else if (MyGamePlayData.modeType == MyConstant.ModeType.endLess) {
			medal(ENDLESS, 1);
			medal(MAX_SCORE, score);
			medal(MAX_DISTANCE, MyGamePlayData.distance);
		}
		medal(GOLD, MySettlementData.getGold());
		medal(DISTANCE, MyGamePlayData.distance);
		medal(MONSTERS, monsters);
		medal(GOURDS, gourds);
		medal(ITEMS, items);
		medal(REVIVES, MyGamePlayData.reBirth);
		medal(BOSSES, bosses);
		GRecord.writeRecord(0, data);
	}

	private static void medal(int index, int value) {
		if (value > 0) {
			MyData.medalData.saveMedalData(index, value);
		}
	}
}
