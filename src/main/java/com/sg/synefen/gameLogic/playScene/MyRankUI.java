package com.sg.synefen.gameLogic.playScene;

import com.sg.synefen.core.util.GGroupEx;

/** The run's controls. */
public class MyRankUI extends GGroupEx {
	/** 1 while the slide button is held. */
	public static int squatPressedIndex;
}
