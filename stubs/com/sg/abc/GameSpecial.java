/*
 * Stand-in for the maker's channel library (outside code that can't be had here): it reads a
 * channel file of the assets, lines of key=value.
 */
package com.sg.abc;

import java.io.IOException;
import java.io.StringReader;
import java.util.Properties;

import com.badlogic.gdx.Gdx;

public class GameSpecial {
	/** The value of key in the assets' file, or "" when it has none. */
	public static String getChannel(String file, String key) {
		Properties properties = new Properties();
		try {
			properties.load(new StringReader(Gdx.files.internal(file).readString("UTF-8")));
		} catch (IOException e) {
			return "";
		}
		return properties.getProperty(key, "");
	}
}
