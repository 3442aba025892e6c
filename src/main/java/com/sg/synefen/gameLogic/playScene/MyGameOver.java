package com.sg.synefen.gameLogic.playScene;

/** The end of a run. */
public class MyGameOver {
	public static void gameOverRecord() {
	}
}
