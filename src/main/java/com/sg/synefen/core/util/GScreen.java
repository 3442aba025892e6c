package com.sg.synefen.core.util;

/**
 * A screen of the game. One is current at a time; setScreen ends it, empties the layers and
 * starts the next one.
 */
public abstract class GScreen {
	private static GScreen current;

	public abstract void init();

	public abstract void run();

	public abstract void dispose();

	/** Catches the device keys this screen answers; by default it answers none. */
	public void addBackListener() {
	}

	public static GScreen getCurrent() {
		return current;
	}

	public static void show(GScreen screen) {
		if (current != null) {
			current.dispose();
		}
		GDevice.clear();
		GStage.clearAllLayers();
		current = screen;
		screen.init();
		screen.addBackListener();
	}

	public void setScreen(GScreen screen) {
		show(screen);
	}
}
