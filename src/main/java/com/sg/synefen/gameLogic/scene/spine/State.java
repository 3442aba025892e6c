package com.sg.synefen.gameLogic.scene.spine;

/** The animations of a skeleton, by the names they have in its file. */
public enum State {
	animation
}
