package com.sg.synefen.gameLogic;

import com.badlogic.gdx.math.MathUtils;

/** Random player names, in letters and digits, eleven characters at most. */
public class GetName {
	private static final String[] FAMILY = { "Li", "Wang", "Zhang", "Liu", "Chen", "Yang", "Zhao", "Huang", "Zhou", "Wu" };
	private static final String[] GIVEN = { "Wei", "Fang", "Na", "Min", "Jing", "Lei", "Jun", "Yan", "Tao", "Ming", "Hua", "Bo" };
	private static final String[] WORDS = { "Runner", "Gourd", "Star", "Hero", "Tiger", "Cloud", "Dragon", "King" };

	/** A family name and a given name, e.g. "ZhangMing". */
	public static String getName() {
		return FAMILY[MathUtils.random(FAMILY.length - 1)] + GIVEN[MathUtils.random(GIVEN.length - 1)];
	}

	/** A user name: a word and digits, e.g. "Tiger4821". */
	public static String getUserName() {
		return WORDS[MathUtils.random(WORDS.length - 1)] + MathUtils.random(100, 9999);
	}
}
