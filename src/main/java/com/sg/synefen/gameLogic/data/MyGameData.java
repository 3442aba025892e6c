/*
 * Holds the player's saved state as plain fields and turns it into a flat binary record and back
 * through DataOutputStream and DataInputStream. write() emits the scalar ints, then the scalar
 * booleans, then each fixed-length array, then the name, the pet ids with their count before them,
 * and finally GSecretUtil's block; read() consumes the same sequence in the same order.
 * MyData.load builds a new-player instance and then lets read() overwrite it from record 0, and
 * MyData.runPower writes it back when power rises.
 */
package com.sg.synefen.gameLogic.data;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GSecretUtil;

/**
 * The player's saved game (record 0): money, power and items, the roles, mounts and pets owned
 * and chosen, the ranks opened with their stars, the daily and gift flags, the settings, name,
 * head and quest progress, and the redeemed activation codes.
 */
public class MyGameData implements GRecord.RecordReader, GRecord.RecordWriter {
	/**
	 * The record has no field names or version, so a field added here must be written and read at
	 * the same point in both methods, and records saved before the change are misread from that
	 * point on.
	 */
	private int activeValue;
	private int bossEndLessBallNum;
	private int bossTicket;
	private int dayPay;
	private int firstlandingDay;
	private int firstlandingMonth;
	private int firstlandingYear;
	private int giftNum;
	/**
	 * Has no setter; it changes only through addGold and read.
	 */
	private int gold;
	private int diamond;
	private int item_deathFly;
	private int item_openfly;
	private int item_relay;
	private int item_shield;
	private int landingDays;
	private int mainQuestFinishNum;
	private int mainQuestId;
	/**
	 * mountSelectId and petSelectId hold -1 for none chosen, the value MyData gives a new player;
	 * roleSelectId starts at 0.
	 */
	private int mountSelectId;
	private int petSelectId;
	private int playerHeadId;
	/**
	 * MyData.runPower adds one point per POWER_TIME seconds while it is under MAX_POWER, then
	 * saves record 0; setPower itself enforces no limit.
	 */
	private int power;
	private int reviveNum;
	private int roleSelectId;
	private int spendRMB;
	private int myPwsDistance;
	private int myPwsScore;
	private boolean fluency;
	private boolean getPower1;
	private boolean getPower2;
	private boolean getTYlibao;
	private boolean getVipLibao;
	private boolean getXSlibao;
	private boolean music;
	private boolean operation;
	private boolean showButton;
	private boolean sound;
	private boolean takenGiftToday;
	private boolean updataJCHD;
	private boolean VIP;
	/**
	 * Array lengths are part of the record layout: read and write loop over the current lengths,
	 * so resizing one shifts every later field, e.g. bigRankOpen would start 24 bytes later if
	 * bigInfernoOpen had 12 entries instead of 6.
	 */
	private int[] bigInfernoOpen = new int[6];
	private int[] bigRankOpen = new int[6];
	private boolean[] infernoBXopen = new boolean[3];
	/**
	 * infernoOpen and rankOpen have 31 entries while the star and score arrays have 30; MyData's
	 * new player sets entry 0 of each open array to 1.
	 */
	private int[] infernoOpen = new int[31];
	private int[] infernoStar = new int[30];
	private int[] rankOpen = new int[31];
	private int[] rankScore = new int[30];
	private int[] rankStar = new int[30];
	/**
	 * mountLev and mountPurchased are sized for 3 mounts and the role arrays for 5; MyData's new
	 * player sets every level entry to 1 by looping over these lengths.
	 */
	private int[] mountLev = new int[3];
	private int[] roleAdvance = new int[5];
	private int[] roleFrag = new int[5];
	private int[] roleLev = new int[5];
	private boolean[] mountPurchased = new boolean[3];
	private boolean[] rolePurchased = new boolean[5];
	private String playerName = "";
	/**
	 * Pet ids in the order added; addPet does not check for an id already present, so one added
	 * twice is stored and saved twice.
	 */
	private ArrayList<Integer> petHave = new ArrayList<Integer>();

	public int getActiveValue() {
		return activeValue;
	}

	public void setActiveValue(int activeValue) {
		this.activeValue = activeValue;
	}

	public int getBossEndLessBallNum() {
		return bossEndLessBallNum;
	}

	public void setBossEndLessBallNum(int bossEndLessBallNum) {
		this.bossEndLessBallNum = bossEndLessBallNum;
	}

	public int getBossTicket() {
		return bossTicket;
	}

	public void setBossTicket(int bossTicket) {
		this.bossTicket = bossTicket;
	}

	public int getDayPay() {
		return dayPay;
	}

	public void setDayPay(int dayPay) {
		this.dayPay = dayPay;
	}

	public int getFirstlandingDay() {
		return firstlandingDay;
	}

	public void setFirstlandingDay(int firstlandingDay) {
		this.firstlandingDay = firstlandingDay;
	}

	public int getFirstlandingMonth() {
		return firstlandingMonth;
	}

	public void setFirstlandingMonth(int firstlandingMonth) {
		this.firstlandingMonth = firstlandingMonth;
	}

	public int getFirstlandingYear() {
		return firstlandingYear;
	}

	public void setFirstlandingYear(int firstlandingYear) {
		this.firstlandingYear = firstlandingYear;
	}

	public int getGiftNum() {
		return giftNum;
	}

	public void setGiftNum(int giftNum) {
		this.giftNum = giftNum;
	}

	public int getGold() {
		return gold;
	}

	public int getDiamond() {
		return diamond;
	}

	public void setDiamond(int diamond) {
		this.diamond = diamond;
	}

	public int getItem_deathFly() {
		return item_deathFly;
	}

	public void setItem_deathFly(int item_deathFly) {
		this.item_deathFly = item_deathFly;
	}

	public int getItem_openfly() {
		return item_openfly;
	}

	public void setItem_openfly(int item_openfly) {
		this.item_openfly = item_openfly;
	}

	public int getItem_relay() {
		return item_relay;
	}

	public void setItem_relay(int item_relay) {
		this.item_relay = item_relay;
	}

	public int getItem_shield() {
		return item_shield;
	}

	public void setItem_shield(int item_shield) {
		this.item_shield = item_shield;
	}

	public int getLandingDays() {
		return landingDays;
	}

	public void setLandingDays(int landingDays) {
		this.landingDays = landingDays;
	}

	public int getMainQuestFinishNum() {
		return mainQuestFinishNum;
	}

	public void setMainQuestFinishNum(int mainQuestFinishNum) {
		this.mainQuestFinishNum = mainQuestFinishNum;
	}

	public int getMainQuestId() {
		return mainQuestId;
	}

	public void setMainQuestId(int mainQuestId) {
		this.mainQuestId = mainQuestId;
	}

	public int getMountSelectId() {
		return mountSelectId;
	}

	public void setMountSelectId(int mountSelectId) {
		this.mountSelectId = mountSelectId;
	}

	public int getPetSelectId() {
		return petSelectId;
	}

	public void setPetSelectId(int petSelectId) {
		this.petSelectId = petSelectId;
	}

	public int getPlayerHeadId() {
		return playerHeadId;
	}

	public void setPlayerHeadId(int playerHeadId) {
		this.playerHeadId = playerHeadId;
	}

	public int getPower() {
		return power;
	}

	public void setPower(int power) {
		this.power = power;
	}

	public int getReviveNum() {
		return reviveNum;
	}

	public void setReviveNum(int reviveNum) {
		this.reviveNum = reviveNum;
	}

	public int getRoleSelectId() {
		return roleSelectId;
	}

	public void setRoleSelectId(int roleSelectId) {
		this.roleSelectId = roleSelectId;
	}

	public int getSpendRMB() {
		return spendRMB;
	}

	public void setSpendRMB(int spendRMB) {
		this.spendRMB = spendRMB;
	}

	public void setMyPwsDistance(int myPwsDistance) {
		this.myPwsDistance = myPwsDistance;
	}

	public void setMyPwsScore(int myPwsScore) {
		this.myPwsScore = myPwsScore;
	}

	public boolean isFluency() {
		return fluency;
	}

	public void setFluency(boolean fluency) {
		this.fluency = fluency;
	}

	public boolean isGetPower1() {
		return getPower1;
	}

	public void setGetPower1(boolean getPower1) {
		this.getPower1 = getPower1;
	}

	public boolean isGetPower2() {
		return getPower2;
	}

	public void setGetPower2(boolean getPower2) {
		this.getPower2 = getPower2;
	}

	public boolean isGetTYlibao() {
		return getTYlibao;
	}

	public void setGetTYlibao(boolean getTYlibao) {
		this.getTYlibao = getTYlibao;
	}

	public boolean isGetVipLibao() {
		return getVipLibao;
	}

	public void setGetVipLibao(boolean getVipLibao) {
		this.getVipLibao = getVipLibao;
	}

	public boolean isGetXSlibao() {
		return getXSlibao;
	}

	public void setGetXSlibao(boolean getXSlibao) {
		this.getXSlibao = getXSlibao;
	}

	public boolean isMusic() {
		return music;
	}

	public void setMusic(boolean music) {
		this.music = music;
	}

	public boolean isOperation() {
		return operation;
	}

	public void setOperation(boolean operation) {
		this.operation = operation;
	}

	public boolean isShowButton() {
		return showButton;
	}

	public void setShowButton(boolean showButton) {
		this.showButton = showButton;
	}

	public boolean isSound() {
		return sound;
	}

	public void setSound(boolean sound) {
		this.sound = sound;
	}

	public boolean isTakenGiftToday() {
		return takenGiftToday;
	}

	public void setTakenGiftToday(boolean takenGiftToday) {
		this.takenGiftToday = takenGiftToday;
	}

	public boolean isUpdataJCHD() {
		return updataJCHD;
	}

	public void setUpdataJCHD(boolean updataJCHD) {
		this.updataJCHD = updataJCHD;
	}

	public boolean isVIP() {
		return VIP;
	}

	public void setVIP(boolean VIP) {
		this.VIP = VIP;
	}

	/**
	 * Array getters return the stored array itself, so writing into it, as MyData.newPlayer does,
	 * changes this state directly and is saved by the next write.
	 */
	public int[] getBigInfernoOpen() {
		return bigInfernoOpen;
	}

	public int[] getBigRankOpen() {
		return bigRankOpen;
	}

	public boolean[] getInfernoBXopen() {
		return infernoBXopen;
	}

	public int[] getInfernoOpen() {
		return infernoOpen;
	}

	public int[] getInfernoStar() {
		return infernoStar;
	}

	public int[] getRankOpen() {
		return rankOpen;
	}

	public int[] getRankScore() {
		return rankScore;
	}

	public int[] getRankStar() {
		return rankStar;
	}

	public int[] getMountLev() {
		return mountLev;
	}

	public int[] getRoleAdvance() {
		return roleAdvance;
	}

	public int[] getRoleFrag() {
		return roleFrag;
	}

	public int[] getRoleLev() {
		return roleLev;
	}

	public boolean[] getMountPurchased() {
		return mountPurchased;
	}

	public boolean[] getRolePurchased() {
		return rolePurchased;
	}

	public String getPlayerName() {
		return playerName;
	}

	public void setPlayerName(String playerName) {
		this.playerName = playerName;
	}

	/**
	 * Returns the live list, as the array getters do.
	 */
	public ArrayList<Integer> getPetHave() {
		return petHave;
	}

	/** Adds pet id to the pets owned. */
	public void addPet(int id) {
		petHave.add(id);
	}

	/** Adds gold; a negative amount pays. */
	public void addGold(int amount) {
		// No bound is applied: a payment larger than gold leaves it negative, and a sum past
		// Integer.MAX_VALUE wraps to a negative value.
		gold += amount;
	}

	/**
	 * If the stream ends early, DataInputStream throws EOFException; fields assigned before that
	 * point keep their new values and the rest keep the old ones.
	 */
	@Override
	public void read(DataInputStream dis) throws IOException {
		// Must consume exactly what write produces; each readInt takes 4 bytes and each
		// readBoolean 1, so the 26 ints and 13 booleans fill the first 117 bytes.
		activeValue = dis.readInt();
		bossEndLessBallNum = dis.readInt();
		bossTicket = dis.readInt();
		dayPay = dis.readInt();
		firstlandingDay = dis.readInt();
		firstlandingMonth = dis.readInt();
		firstlandingYear = dis.readInt();
		giftNum = dis.readInt();
		gold = dis.readInt();
		diamond = dis.readInt();
		item_deathFly = dis.readInt();
		item_openfly = dis.readInt();
		item_relay = dis.readInt();
		item_shield = dis.readInt();
		landingDays = dis.readInt();
		mainQuestFinishNum = dis.readInt();
		mainQuestId = dis.readInt();
		mountSelectId = dis.readInt();
		petSelectId = dis.readInt();
		playerHeadId = dis.readInt();
		power = dis.readInt();
		reviveNum = dis.readInt();
		roleSelectId = dis.readInt();
		spendRMB = dis.readInt();
		myPwsDistance = dis.readInt();
		myPwsScore = dis.readInt();
		fluency = dis.readBoolean();
		getPower1 = dis.readBoolean();
		getPower2 = dis.readBoolean();
		getTYlibao = dis.readBoolean();
		getVipLibao = dis.readBoolean();
		getXSlibao = dis.readBoolean();
		music = dis.readBoolean();
		operation = dis.readBoolean();
		showButton = dis.readBoolean();
		sound = dis.readBoolean();
		takenGiftToday = dis.readBoolean();
		updataJCHD = dis.readBoolean();
		VIP = dis.readBoolean();
		// The arrays are read by their current lengths, 182 ints and 11 booleans in all, so the
		// name starts at byte 856 (117 + 728 + 11).
		for (int i = 0; i < bigInfernoOpen.length; i++) {
			bigInfernoOpen[i] = dis.readInt();
		}
		for (int i = 0; i < bigRankOpen.length; i++) {
			bigRankOpen[i] = dis.readInt();
		}
		for (int i = 0; i < infernoBXopen.length; i++) {
			infernoBXopen[i] = dis.readBoolean();
		}
		for (int i = 0; i < infernoOpen.length; i++) {
			infernoOpen[i] = dis.readInt();
		}
		for (int i = 0; i < infernoStar.length; i++) {
			infernoStar[i] = dis.readInt();
		}
		for (int i = 0; i < rankOpen.length; i++) {
			rankOpen[i] = dis.readInt();
		}
		for (int i = 0; i < rankScore.length; i++) {
			rankScore[i] = dis.readInt();
		}
		for (int i = 0; i < rankStar.length; i++) {
			rankStar[i] = dis.readInt();
		}
		for (int i = 0; i < mountLev.length; i++) {
			mountLev[i] = dis.readInt();
		}
		for (int i = 0; i < roleAdvance.length; i++) {
			roleAdvance[i] = dis.readInt();
		}
		for (int i = 0; i < roleFrag.length; i++) {
			roleFrag[i] = dis.readInt();
		}
		for (int i = 0; i < roleLev.length; i++) {
			roleLev[i] = dis.readInt();
		}
		for (int i = 0; i < mountPurchased.length; i++) {
			mountPurchased[i] = dis.readBoolean();
		}
		for (int i = 0; i < rolePurchased.length; i++) {
			rolePurchased[i] = dis.readBoolean();
		}
		// readUTF takes a two-byte length and then that many bytes of modified UTF-8, matching
		// writeUTF.
		playerName = dis.readUTF();
		// Cleared first so the ids read replace, rather than add to, the pets already held, such
		// as a new-player instance's.
		petHave.clear();
		// The count was written before the ids; zero or a negative count reads no ids, and a count
		// of 2 consumes 8 more bytes.
		for (int i = dis.readInt(); i > 0; i--) {
			petHave.add(dis.readInt());
		}
		// GSecretUtil reads its own block last, after the pets; it must stay at this point to
		// match writeGiftGet in write.
		GSecretUtil.readGiftGet(dis);
	}

	@Override
	public void write(DataOutputStream dos) throws IOException {
		dos.writeInt(activeValue);
		dos.writeInt(bossEndLessBallNum);
		dos.writeInt(bossTicket);
		dos.writeInt(dayPay);
		dos.writeInt(firstlandingDay);
		dos.writeInt(firstlandingMonth);
		dos.writeInt(firstlandingYear);
		dos.writeInt(giftNum);
		dos.writeInt(gold);
		dos.writeInt(diamond);
		dos.writeInt(item_deathFly);
		dos.writeInt(item_openfly);
		dos.writeInt(item_relay);
		dos.writeInt(item_shield);
		dos.writeInt(landingDays);
		dos.writeInt(mainQuestFinishNum);
		dos.writeInt(mainQuestId);
		dos.writeInt(mountSelectId);
		dos.writeInt(petSelectId);
		dos.writeInt(playerHeadId);
		dos.writeInt(power);
		dos.writeInt(reviveNum);
		dos.writeInt(roleSelectId);
		dos.writeInt(spendRMB);
		dos.writeInt(myPwsDistance);
		dos.writeInt(myPwsScore);
		dos.writeBoolean(fluency);
		dos.writeBoolean(getPower1);
		dos.writeBoolean(getPower2);
		dos.writeBoolean(getTYlibao);
		dos.writeBoolean(getVipLibao);
		dos.writeBoolean(getXSlibao);
		dos.writeBoolean(music);
		dos.writeBoolean(operation);
		dos.writeBoolean(showButton);
		dos.writeBoolean(sound);
		dos.writeBoolean(takenGiftToday);
		dos.writeBoolean(updataJCHD);
		dos.writeBoolean(VIP);
		// Arrays are written in full whatever their contents, so read can rely on fixed counts.
		for (int v : bigInfernoOpen) {
			dos.writeInt(v);
		}
		for (int v : bigRankOpen) {
			dos.writeInt(v);
		}
		for (boolean v : infernoBXopen) {
			dos.writeBoolean(v);
		}
		for (int v : infernoOpen) {
			dos.writeInt(v);
		}
		for (int v : infernoStar) {
			dos.writeInt(v);
		}
		for (int v : rankOpen) {
			dos.writeInt(v);
		}
		for (int v : rankScore) {
			dos.writeInt(v);
		}
		for (int v : rankStar) {
			dos.writeInt(v);
		}
		for (int v : mountLev) {
			dos.writeInt(v);
		}
		for (int v : roleAdvance) {
			dos.writeInt(v);
		}
		for (int v : roleFrag) {
			dos.writeInt(v);
		}
		for (int v : roleLev) {
			dos.writeInt(v);
		}
		for (boolean v : mountPurchased) {
			dos.writeBoolean(v);
		}
		for (boolean v : rolePurchased) {
			dos.writeBoolean(v);
		}
		// writeUTF throws UTFDataFormatException when the name encodes to more than 65535 bytes,
		// leaving the stream partly written.
		dos.writeUTF(playerName);
		dos.writeInt(petHave.size());
		for (int id : petHave) {
			dos.writeInt(id);
		}
		GSecretUtil.writeGiftGet(dos);
	}
}
