package com.sg.synefen.gameLogic.data;

/**
 * A main quest: its type (what MyMainQuestGroup counts for it), the target, the text, and the
 * reward: gold and an item of a reward type.
 */
public class MyMainQuest {
	private final int type, target, rewardsType, rewardsNum, goldNum;
	private final String info;

	public MyMainQuest(int type, int target, String info, int rewardsType, int rewardsNum, int goldNum) {
		this.type = type;
		this.target = target;
		this.info = info;
		this.rewardsType = rewardsType;
		this.rewardsNum = rewardsNum;
		this.goldNum = goldNum;
	}

	public int getType() {
		return type;
	}

	public int getTarget() {
		return target;
	}

	public String getInfo() {
		return info;
	}

	public int getRewardsType() {
		return rewardsType;
	}

	public int getRewardsNum() {
		return rewardsNum;
	}

	public int getGoldNum() {
		return goldNum;
	}
}
