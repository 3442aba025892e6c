package com.sg.synefen.gameLogic.playScene;

import com.sg.synefen.gameLogic.data.MyJudgeTask;

/** What the last run brings to its settlement screen: score, gold and the story tasks. */
public class MySettlementData {
	private static int score, gold;
	private static int gourdLegendTask2Goal, gourdLegendTask3Goal;
	private static boolean gourdLegendTask2finish, gourdLegendTask3finish;
	/** The picture of each story task type, in the order of generalModeTaskType. */
	private static final String[] TASK_IMAGES = { "task14.png", "task20.png", "task13.png", "task19.png",
			"task12.png", "task18.png", "task11.png", "task16.png", "task10.png", "task22.png", "task9.png",
			"task17.png" };

	/** Keeps the end of a run for its settlement screen. */
	public static void set(int score, int gold, int task2Goal, boolean task2finish, int task3Goal, boolean task3finish) {
		MySettlementData.score = score;
		MySettlementData.gold = gold;
		gourdLegendTask2Goal = task2Goal;
		gourdLegendTask2finish = task2finish;
		gourdLegendTask3Goal = task3Goal;
		gourdLegendTask3finish = task3finish;
	}

	public static int getScore() {
		return score;
	}

	public static int getGold() {
		return gold;
	}

	/** The score the story rank asks for. */
	public static int getGourdLegendTask2Goal() {
		return gourdLegendTask2Goal;
	}

	/** The target of the story rank's own task. */
	public static int getGourdLegendTask3Goal() {
		return gourdLegendTask3Goal;
	}

	public static boolean isGourdLegendTask2finish() {
		return gourdLegendTask2finish;
	}

	public static boolean isGourdLegendTask3finish() {
		return gourdLegendTask3finish;
	}

	public static String getGeneralTaskimgName(MyJudgeTask.generalModeTaskType type) {
		return TASK_IMAGES[type.ordinal()];
	}
}
