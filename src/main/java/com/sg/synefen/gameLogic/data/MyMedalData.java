package com.sg.synefen.gameLogic.data;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GRes;

/**
 * The medals (achievements, data/achievement.json) and the player's progress on each, saved as
 * record 1. A medal is in progress (1), done and not yet claimed (0) or claimed (2). What a
 * report adds to its progress depends on the medal's kind: "count" adds it, "max" keeps the
 * larger, "rank" keeps the better (smaller) place, "once" is done at the first report, and
 * "state" counts the player's roles, mounts, pets, stars or gold.
 */
public class MyMedalData implements GRecord.RecordReader, GRecord.RecordWriter {
	public static List<Achievement> achievementData = new ArrayList<Achievement>();

	/** Medals whose progress the other screens read. */
	private static final int TRAINING = 0, LANDING = 11, MAX_SCORE = 24, MAX_DISTANCE = 25, RANKING_CHALL = 26,
			PLAYMAKER = 27, RANKING_RANK = 28;
	/** The bottom place of MyRankList's tables, where a new player starts. */
	private static final int LAST_PLACE = 5000;

	public static class Achievement {
		private String name, info, kind;
		private MyConstant.Money rewardType;
		private int reward, target;

		public String getName() {
			return name;
		}

		public String getInfo() {
			return info;
		}

		public MyConstant.Money getRewardType() {
			return rewardType;
		}

		public int getReward() {
			return reward;
		}
	}

	private byte[] medalGet;
	private int[] progress;

	public static void loadAchievement() {
		achievementData.clear();
		for (JsonValue row : new JsonReader().parse(GRes.readTextFile(GRes.getDataPath("achievement.json")))) {
			Achievement a = new Achievement();
			a.name = row.getString("name");
			a.info = row.getString("info");
			a.kind = row.getString("kind");
			a.target = row.getInt("target");
			a.rewardType = MyConstant.Money.valueOf(row.getString("rewardType"));
			a.reward = row.getInt("reward");
			achievementData.add(a);
		}
	}

	/** A new player's medals: all in progress, nothing counted, last on both rank lists. */
	public MyMedalData() {
		medalGet = new byte[achievementData.size()];
		progress = new int[achievementData.size()];
		java.util.Arrays.fill(medalGet, (byte) 1);
		progress[RANKING_CHALL] = progress[RANKING_RANK] = LAST_PLACE;
	}

	/** Reports value for medal index; a medal reaching its target is done. Saves the record. */
	public void saveMedalData(int index, int value) {
		Achievement medal = achievementData.get(index);
		switch (medal.kind) {
		case "count":
			progress[index] += value;
			break;
		case "max":
			progress[index] = Math.max(progress[index], value);
			break;
		case "rank":
			progress[index] = progress[index] == 0 ? value : Math.min(progress[index], value);
			break;
		case "once":
			progress[index] = medal.target;
			break;
		default:
			progress[index] = stateOf(medal.kind);
		}
		if (medalGet[index] == 1 && percent(index) >= 100) {
			medalGet[index] = 0;
		}
		GRecord.writeRecord(1, this);
	}

	private static int stateOf(String kind) {
		MyGameData data = MyData.gameData;
		int n = 0;
		switch (kind) {
		case "roles":
			for (boolean b : data.getRolePurchased()) {
				n += b ? 1 : 0;
			}
			return n;
		case "mounts":
			for (boolean b : data.getMountPurchased()) {
				n += b ? 1 : 0;
			}
			return n;
		case "pets":
			return data.getPetHave().size();
		case "stars":
			for (int s : data.getRankStar()) {
				n += s;
			}
			return n;
		default:
			return data.getGold();
		}
	}

	private int percent(int index) {
		Achievement medal = achievementData.get(index);
		int p = progress[index];
		if (medal.kind.equals("rank")) {
			return p == 0 ? 0 : Math.min(100, medal.target * 100 / p);
		}
		return (int) Math.min(100, (long) p * 100 / medal.target);
	}

	/** How far the medal is, in percent: "0" to "100". */
	public String checkMedalProgress(Achievement medal) {
		return String.valueOf(percent(achievementData.indexOf(medal)));
	}

	public byte[] getMedalGet() {
		return medalGet;
	}

	/** 0 until the teaching run was played. */
	public int getFirstTraining() {
		return progress[TRAINING];
	}

	/** Restarts the count of days logged in one after another. */
	public void setTotalLand(int days) {
		progress[LANDING] = days;
	}

	public int getMaxScore() {
		return progress[MAX_SCORE];
	}

	public int getMaxDistance() {
		return progress[MAX_DISTANCE];
	}

	public int getPlaymaker() {
		return progress[PLAYMAKER];
	}

	public int getRankingRank() {
		return progress[RANKING_RANK];
	}

	public int getRankingChall() {
		return progress[RANKING_CHALL];
	}

	@Override
	public void read(DataInputStream dis) throws IOException {
		for (int i = 0; i < medalGet.length; i++) {
			medalGet[i] = dis.readByte();
			progress[i] = dis.readInt();
		}
	}

	@Override
	public void write(DataOutputStream dos) throws IOException {
		for (int i = 0; i < medalGet.length; i++) {
			dos.writeByte(medalGet[i]);
			dos.writeInt(progress[i]);
		}
	}
}
