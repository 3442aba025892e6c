package com.sg.synefen.gameLogic.playScene;

import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.gameLogic.data.MyData;

/** The run. */
public class MyRank extends GScreen {
	/** The bosses of the story and inferno maps, by their animation and atlas names. */
	public static final String[] bossName = { "yezhu", "hama", "wugong", "xueguai", "shejing_b", "xiezidawang_b" };
	public static MyFail fail;
	public static MyRankUI rankUI;
	public static MyPlayMap playMap;
	public static MyGameItem gameItem;
	public static MyData.GeneralModeTask generalModeTask;
	public static MyData.InfernoTask infernoTask;
	public static boolean isFailLibao, isReStartLibao, isPause;

	public static void buyLiBaoFail() {
	}

	public static void buyLibaoSuccess() {
	}

	public static void reBirth(int roleId) {
	}

	@Override
	public void init() {
	}

	@Override
	public void run() {
	}

	@Override
	public void dispose() {
	}
}
