package com.sg.synefen.gameLogic.data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GRes;
import com.sg.synefen.gameLogic.scene.group.MyMenuBar;
import com.sg.synefen.gameLogic.scene2.MyTeachGroup;

/**
 * The player's saved state (records 0 to 2) and the game's tables, read from the data files by
 * load(). Tables whose rows carry an id are keyed by it; the others are lists in file order.
 */
public class MyData {
	public static MyGameData gameData;
	public static MyMedalData medalData;
	public static MyTeachGroup teach;

	public static Map<Integer, Lottery> lotteryData = new HashMap<Integer, Lottery>();
	public static Map<Integer, LuckType> luckData = new HashMap<Integer, LuckType>();
	public static Map<Integer, MyMainQuest> MainQuestData = new HashMap<Integer, MyMainQuest>();
	public static Map<Integer, GeneralModeTask> generalModeTaskData = new HashMap<Integer, GeneralModeTask>();
	public static Map<Integer, InfernoTask> infernoTaskTaskData = new HashMap<Integer, InfernoTask>();
	public static List<MapPlace> generalModeMapPlace = new ArrayList<MapPlace>();
	public static List<MapPlace> infernoMapPlace = new ArrayList<MapPlace>();
	public static List<PlotData> plotData = new ArrayList<PlotData>();
	public static List<roleSkill> roleSkillData = new ArrayList<roleSkill>();
	/** Per role: the story ranks (from 1) where its fragments drop. */
	public static List<byte[]> dropRankID = new ArrayList<byte[]>();

	public static final int MAX_POWER = 10, POWER_TIME = 300;
	/** Seconds until the next point of power, while power is under MAX_POWER. */
	public static float runTime = POWER_TIME;

	/** A story rank's task: run length, score, the third task's type and target, and drops. */
	public static class GeneralModeTask {
		private MyJudgeTask.generalModeTaskType type;
		private int target, length, score, drop;
		private int[] dropType, dropNum, dropTypeProbability;

		public MyJudgeTask.generalModeTaskType getType() {
			return type;
		}

		public int getTarget() {
			return target;
		}

		public int getLength() {
			return length;
		}

		public int getScore() {
			return score;
		}

		public int getDrop() {
			return drop;
		}

		public int[] getDropType() {
			return dropType;
		}

		public int[] getDropNum() {
			return dropNum;
		}

		/** Cumulative chances (of 100) of each fragment type. */
		public int[] getDropTypeProbability() {
			return dropTypeProbability;
		}
	}

	/** An inferno rank: how it is played, its three tasks, the lent role, mount, pet, and rewards. */
	public static class InfernoTask {
		private MyConstant.PlayMode playMode;
		private MyJudgeTask.infernoTaskType taskType1, taskType2, taskType3;
		private int target1, target2, target3, roleID, mountID, petID, rewardNum1, rewardNum2;
		private byte rewardType1, rewardType2;

		public MyConstant.PlayMode getPlayMode() {
			return playMode;
		}

		public MyJudgeTask.infernoTaskType getTaskType1() {
			return taskType1;
		}

		public MyJudgeTask.infernoTaskType getTaskType2() {
			return taskType2;
		}

		public MyJudgeTask.infernoTaskType getTaskType3() {
			return taskType3;
		}

		public int getTarget1() {
			return target1;
		}

		public int getTarget2() {
			return target2;
		}

		public int getTarget3() {
			return target3;
		}

		public int getRoleID() {
			return roleID;
		}

		public int getMountID() {
			return mountID;
		}

		public int getPetID() {
			return petID;
		}

		public byte getRewardType1() {
			return rewardType1;
		}

		public byte getRewardType2() {
			return rewardType2;
		}

		public int getRewardNum1() {
			return rewardNum1;
		}

		public int getRewardNum2() {
			return rewardNum2;
		}
	}

	/** A rank's button on a map: its place and its image (public + imgName + .png). */
	public static class MapPlace {
		private final int x, y;
		private final String imgName;

		MapPlace(int x, int y, String imgName) {
			this.x = x;
			this.y = y;
			this.imgName = imgName;
		}

		public int getX() {
			return x;
		}

		public int getY() {
			return y;
		}

		public String getImgName() {
			return imgName;
		}
	}

	/** A reward of the box opened after a story rank, drawn by its range of percent. */
	public static class Lottery {
		private final int id, type, num, percentMin, percentMax, level;
		private final String info, image;
		private final boolean vip;

		/** level: the box level it comes in (0: any); vip: it is a VIP box's reward. */
		public Lottery(int id, int type, int num, int percentMin, int percentMax, int level, String info, String image,
				boolean vip) {
			this.id = id;
			this.type = type;
			this.num = num;
			this.percentMin = percentMin;
			this.percentMax = percentMax;
			this.level = level;
			this.info = info;
			this.image = image;
			this.vip = vip;
		}

		public int getId() {
			return id;
		}

		/** 1 gold, 2 open-fly, 3 shield, 4 relay, 5 death-fly, 6 diamonds. */
		public int getType() {
			return type;
		}

		public int getNum() {
			return num;
		}

		public int getPercentMin() {
			return percentMin;
		}

		public int getPercentMax() {
			return percentMax;
		}

		public String getInfo() {
			return info;
		}

		public String getImage() {
			return image;
		}
	}

	/** A treasure-hunt table: its range of the first roll and its rewards. */
	public static class LuckType {
		public int percentMin, percentMax;
		public Luck[] luck;
	}

	/** A treasure-hunt reward: its range of the second roll, and an amount or a pet id. */
	public static class Luck {
		public int chanceMin, chanceMax, num, luckPetId;
	}

	/** An inferno rank's story: what is said, by whom, with which picture. */
	public static class PlotData {
		public PlotElement[] plotElement;
	}

	public static class PlotElement {
		/** 0: imgname is a role id shown by its skeleton; else an image name. */
		public byte imgtype;
		public String imgname;
		/** 0: the picture on the left, else on the right. */
		public byte weizhi;
		public String name;
		public String font;
	}

	/** A role's or mount's skill: its icons (imgName + a/b, imgName1) and text. */
	public static class roleSkill {
		private String imgName, imgName1, info;

		public String getImgName() {
			return imgName;
		}

		public String getImgName1() {
			return imgName1;
		}

		public String getInfo() {
			return info;
		}
	}

	private static JsonValue read(String name) {
		return new JsonReader().parse(GRes.readTextFile(GRes.getDataPath(name + ".json")));
	}

	/** Reads the tables from the data files and the records; a first start gets a new player. */
	public static void load() {
		MyPet.loadPetData("pet");
		MyOpenWish.loadOpenWish("openWish");
		MyCharacter.load();
		MyMedalData.loadAchievement();
		loadTables();
		gameData = newPlayer();
		GRecord.readRecord(0, gameData);
		medalData = new MyMedalData();
		GRecord.readRecord(1, medalData);
		teach = new MyTeachGroup(false, false, false, false, false, false);
		GRecord.readRecord(2, teach);
	}

	private static void loadTables() {
		lotteryData.clear();
		for (JsonValue v : read("lottery")) {
			lotteryData.put(v.getInt("id"), new Lottery(v.getInt("id"), v.getInt("type"), v.getInt("num"),
					v.getInt("percentMin"), v.getInt("percentMax"), v.getInt("level", 0), v.getString("info"),
					v.getString("image"), v.getBoolean("vip", false)));
		}
		luckData.clear();
		for (JsonValue v : read("luck")) {
			LuckType t = new LuckType();
			t.percentMin = v.getInt("percentMin");
			t.percentMax = v.getInt("percentMax");
			JsonValue rows = v.get("luck");
			t.luck = new Luck[rows.size];
			for (int i = 0; i < rows.size; i++) {
				int[] r = rows.get(i).asIntArray();
				t.luck[i] = new Luck();
				t.luck[i].chanceMin = r[0];
				t.luck[i].chanceMax = r[1];
				t.luck[i].num = r[2];
				t.luck[i].luckPetId = r[3];
			}
			luckData.put(v.getInt("id"), t);
		}
		MainQuestData.clear();
		for (JsonValue v : read("mainQuest")) {
			MainQuestData.put(v.getInt("id"), new MyMainQuest(v.getInt("type"), v.getInt("target"), v.getString("info"),
					v.getInt("rewardsType"), v.getInt("rewardsNum"), v.getInt("goldNum")));
		}
		generalModeTaskData.clear();
		for (JsonValue v : read("generalModeTask")) {
			GeneralModeTask t = new GeneralModeTask();
			t.type = MyJudgeTask.generalModeTaskType.valueOf(v.getString("type"));
			t.target = v.getInt("target");
			t.length = v.getInt("length");
			t.score = v.getInt("score");
			t.drop = v.getInt("drop");
			t.dropType = v.get("dropType").asIntArray();
			t.dropNum = v.get("dropNum").asIntArray();
			t.dropTypeProbability = v.get("dropTypeProbability").asIntArray();
			generalModeTaskData.put(v.getInt("id"), t);
		}
		infernoTaskTaskData.clear();
		for (JsonValue v : read("infernoTask")) {
			InfernoTask t = new InfernoTask();
			t.playMode = MyConstant.PlayMode.valueOf(v.getString("playMode"));
			String[] types = v.get("taskType").asStringArray();
			t.taskType1 = MyJudgeTask.infernoTaskType.valueOf(types[0]);
			t.taskType2 = MyJudgeTask.infernoTaskType.valueOf(types[1]);
			t.taskType3 = MyJudgeTask.infernoTaskType.valueOf(types[2]);
			int[] targets = v.get("target").asIntArray();
			t.target1 = targets[0];
			t.target2 = targets[1];
			t.target3 = targets[2];
			t.roleID = v.getInt("roleID");
			t.mountID = v.getInt("mountID");
			t.petID = v.getInt("petID");
			int[] reward = v.get("reward").asIntArray();
			t.rewardType1 = (byte) reward[0];
			t.rewardNum1 = reward[1];
			t.rewardType2 = (byte) reward[2];
			t.rewardNum2 = reward[3];
			infernoTaskTaskData.put(v.getInt("id"), t);
		}
		loadPlaces(generalModeMapPlace, "generalModeMapPlace");
		loadPlaces(infernoMapPlace, "infernoMapPlace");
		plotData.clear();
		for (JsonValue v : read("plot")) {
			PlotData p = new PlotData();
			p.plotElement = new PlotElement[v.size];
			for (int i = 0; i < v.size; i++) {
				JsonValue e = v.get(i);
				p.plotElement[i] = new PlotElement();
				p.plotElement[i].imgtype = e.getByte("imgtype");
				p.plotElement[i].imgname = e.getString("imgname");
				p.plotElement[i].weizhi = e.getByte("weizhi");
				p.plotElement[i].name = e.getString("name");
				p.plotElement[i].font = e.getString("font");
			}
			plotData.add(p);
		}
		roleSkillData.clear();
		for (JsonValue v : read("roleSkill")) {
			roleSkill s = new roleSkill();
			s.imgName = v.getString("imgName");
			s.imgName1 = v.getString("imgName1");
			s.info = v.getString("info");
			roleSkillData.add(s);
		}
		dropRankID.clear();
		for (JsonValue v : read("dropRankID")) {
			dropRankID.add(v.asByteArray());
		}
	}

	private static void loadPlaces(List<MapPlace> places, String name) {
		places.clear();
		for (JsonValue v : read(name)) {
			places.add(new MapPlace(v.getInt(0), v.getInt(1), v.getString(2)));
		}
	}

	/** A first start: the first role owned and chosen, no mount or pet, the first ranks open. */
	private static MyGameData newPlayer() {
		MyGameData data = new MyGameData();
		data.getRolePurchased()[0] = true;
		for (int i = 0; i < data.getRoleLev().length; i++) {
			data.getRoleLev()[i] = 1;
		}
		for (int i = 0; i < data.getMountLev().length; i++) {
			data.getMountLev()[i] = 1;
		}
		data.setRoleSelectId(0);
		data.setMountSelectId(-1);
		data.setPetSelectId(-1);
		data.getRankOpen()[0] = 1;
		data.getInfernoOpen()[0] = 1;
		data.getBigRankOpen()[0] = 1;
		data.getBigInfernoOpen()[0] = 1;
		data.setPower(MAX_POWER);
		data.addGold(2000);
		data.setDiamond(20);
		data.setMainQuestId(1);
		data.setMusic(true);
		data.setSound(true);
		data.setShowButton(true);
		data.setFluency(true);
		data.setOperation(true);
		return data;
	}

	/** Counts the power refill down; each full POWER_TIME seconds gives a point, up to MAX_POWER. */
	public static void runPower(float delta) {
		if (gameData.getPower() >= MAX_POWER) {
			runTime = POWER_TIME;
			return;
		}
		runTime -= delta;
		if (runTime <= 0) {
			gameData.setPower(gameData.getPower() + 1);
			runTime += POWER_TIME;
			GRecord.writeRecord(0, gameData);
			if (MyMenuBar.power != null) {
				MyMenuBar.power.setNum(gameData.getPower());
			}
		}
	}
}
