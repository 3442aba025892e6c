package com.sg.synefen.core.util;

import com.badlogic.gdx.math.MathUtils;

public class GTools {
	/** A random whole number from min to max, both included. */
	public static int getRandom(int min, int max) {
		return MathUtils.random(min, max);
	}
}
