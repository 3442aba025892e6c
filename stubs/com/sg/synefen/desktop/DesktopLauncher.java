/*
 * Desktop start: stands in for the phone. It opens the game (GMain) in an LWJGL3 window, 848 x 480,
 * with DesktopPlatform as the platform's side. Escape is the phone's back key.
 */
package com.sg.synefen.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.sg.synefen.GMain;

public class DesktopLauncher {
	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Runner");
		config.setWindowedMode(848, 480);
		config.setForegroundFPS(60);
		new Lwjgl3Application(new GMain(new DesktopPlatform()), config);
	}
}
