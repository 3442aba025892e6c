package com.sg.synefen.gameLogic.playScene;

/** The run's items. */
public class MyGameItem {
	public void eatItem_rush(int type) {
	}
}
