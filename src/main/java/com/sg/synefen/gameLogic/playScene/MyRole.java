package com.sg.synefen.gameLogic.playScene;

/** The running role. */
public class MyRole {
	public void toJump() {
	}
}
