/*
 * Desktop start: stands in for the phone. It opens the game (GMain) in an LWJGL3 window, 848 x 480,
 * with DesktopPlatform as the platform's side. Escape is the phone's back key. The window has no
 * text dialog, so a text the game asks for is typed on the console the game was started from.
 */
package com.sg.synefen.desktop;

import com.badlogic.gdx.backends.lwjgl3.DefaultLwjgl3Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Window;
import com.sg.synefen.GMain;

public class DesktopLauncher {
	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Runner");
		config.setWindowedMode(848, 480);
		config.setForegroundFPS(60);
		new Lwjgl3Application(new GMain(new DesktopPlatform()), config) {
			@Override
			public Lwjgl3Input createInput(Lwjgl3Window window) {
				return new DefaultLwjgl3Input(window) {
					@Override
					public void getTextInput(TextInputListener listener, String title, String text, String hint) {
						DesktopPlatform.readText(listener, title);
					}
				};
			}
		};
	}
}
