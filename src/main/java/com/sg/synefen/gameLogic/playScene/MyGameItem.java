package com.sg.synefen.gameLogic.playScene;

import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGameData;

/**
 * The run's items and their effects: a shield takes one hit, a rush runs fast through
 * everything, the relay gives one more life, the death-fly turns the next death into a rush,
 * the magnet draws the coins in. Items used from the HUD are spent from the record.
 */
public class MyGameItem {
	/** A rush runs this many times as fast. */
	public static final float RUSH_SPEED = 2;
	public boolean shield, deathFly;
	public int lives;
	private final float rushTime;
	private float rushLeft, magnetLeft, rushFor;
	public int used;

	public MyGameItem(float rushTime, float magnetTime) {
		this.rushTime = rushTime;
		this.magnetLeft = magnetTime;
	}

	/** Rushes for the rush time (type: what gave the rush; 4 is a revive). */
	public void eatItem_rush(int type) {
		rushLeft = Math.max(rushLeft, rushTime);
	}

	/** Rushes over distance map pixels. */
	public void rushFor(float distance) {
		rushFor += distance;
	}

	public boolean rushing() {
		return rushLeft > 0 || rushFor > 0;
	}

	public boolean magnet() {
		return magnetLeft > 0;
	}

	/** Counts the effects down; run is the map pixels run in this frame. */
	public void update(float delta, float run) {
		rushLeft = Math.max(0, rushLeft - delta);
		magnetLeft = Math.max(0, magnetLeft - delta);
		rushFor = Math.max(0, rushFor - run);
	}

	/** Uses one item of the record: "shield", "relay", "openfly" or "deathfly"; false if none. */
	public boolean use(String item) {
		MyGameData data = MyData.gameData;
		switch (item) {
		case "shield":
			if (data.getItem_shield() <= 0) {
				return false;
			}
			data.setItem_shield(data.getItem_shield() - 1);
			shield = true;
			break;
		case "relay":
			if (data.getItem_relay() <= 0) {
				return false;
			}
			data.setItem_relay(data.getItem_relay() - 1);
			lives++;
			break;
		case "openfly":
			if (data.getItem_openfly() <= 0) {
				return false;
			}
			data.setItem_openfly(data.getItem_openfly() - 1);
			eatItem_rush(1);
			break;
		default:
			if (data.getItem_deathFly() <= 0) {
				return false;
			}
			data.setItem_deathFly(data.getItem_deathFly() - 1);
			deathFly = true;
		}
		used++;
		GRecord.writeRecord(0, data);
		return true;
	}
}
