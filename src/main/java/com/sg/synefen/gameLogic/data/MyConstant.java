package com.sg.synefen.gameLogic.data;

/** The game's named choices. */
public class MyConstant {
	/** The ground a run takes place on. */
	public enum MapType {
		ground
	}

	/** The kind of run: story, endless, inferno or the teaching run. */
	public enum ModeType {
		GourdLegend, endLess, inferno, teach
	}

	/** What a price or reward is paid in. */
	public enum Money {
		Gold, Diamond
	}

	/** The screen a panel or the menu bar returns to. */
	public enum MyInterface {
		MainInterface, roleSelection, MountSelection, PetSelection, Treasure, activityCenter, GeneralModeMap,
		GeneralModeTarget, GeneralModeReady, EndLessReady, InfernoMap, InfernoTask
	}

	/** How a rank is played: to a length, against a boss, endless for the bill, or on the attack. */
	public enum PlayMode {
		GeneralMode, bossMode, EndlessBill, AttackMode
	}
}
