/*
 * A plain holder of run bonuses: every getter returns its field and every setter stores its
 * argument unchanged, with no checks or derived values. MyCharacter.getCharacter fills the two
 * percentages, the four times and goldFrequently from its tables.
 */
package com.sg.synefen.gameLogic.data;

/**
 * What a role, mount, pet or wish adds to a run: coin and score percentages, the times of the
 * magnet, power, rush and escalator effects, and the wishes' special effects.
 */
public class MyAttributes {
	/**
	 * MyCharacter computes this as base plus per-level step times (lev - 1) and casts to short, so
	 * a total above 32767 wraps negative; e.g. base 10, step 5 at level 3 gives 20.
	 */
	private short coinPercent;
	private short scorePercent;
	/**
	 * Held in a byte like goldMultiple and killEnemyMultiple, so only -128 to 127 fit.
	 */
	private byte flyCionMultiple;
	/**
	 * The four times are floats built the same way, e.g. base 5.0, step 0.5 at level 3 gives 6.0.
	 */
	private float magnetTime;
	private float powerTime;
	private float rushTime;
	private float escalatorTime;
	/**
	 * An int, so unlike the two percentages it is not narrowed after MyCharacter adds the base and
	 * step values.
	 */
	private int goldFrequently;
	private int openFlyLength;
	private boolean deathFly;
	private boolean helper;
	private boolean openShield;
	private boolean changeGold;
	private byte goldMultiple;
	private byte killEnemyMultiple;

	public short getCoinPercent() {
		return coinPercent;
	}

	public void setCoinPercent(short coinPercent) {
		this.coinPercent = coinPercent;
	}

	public short getScorePercent() {
		return scorePercent;
	}

	public void setScorePercent(short scorePercent) {
		this.scorePercent = scorePercent;
	}

	public byte getFlyCionMultiple() {
		return flyCionMultiple;
	}

	public void setFlyCionMultiple(byte flyCionMultiple) {
		this.flyCionMultiple = flyCionMultiple;
	}

	public float getMagnetTime() {
		return magnetTime;
	}

	public void setMagnetTime(float magnetTime) {
		this.magnetTime = magnetTime;
	}

	public float getPowerTime() {
		return powerTime;
	}

	public void setPowerTime(float powerTime) {
		this.powerTime = powerTime;
	}

	public float getRushTime() {
		return rushTime;
	}

	public void setRushTime(float rushTime) {
		this.rushTime = rushTime;
	}

	public float getEscalatorTime() {
		return escalatorTime;
	}

	public void setEscalatorTime(float escalatorTime) {
		this.escalatorTime = escalatorTime;
	}

	public int getGoldFrequently() {
		return goldFrequently;
	}

	public void setGoldFrequently(int goldFrequently) {
		this.goldFrequently = goldFrequently;
	}

	public int getOpenFlyLength() {
		return openFlyLength;
	}

	public boolean isDeathFly() {
		return deathFly;
	}

	public boolean isHelper() {
		return helper;
	}

	public boolean isOpenShield() {
		return openShield;
	}

	public boolean isChangeGold() {
		return changeGold;
	}

	public byte getGoldMultiple() {
		return goldMultiple;
	}

	public byte getKillEnemyMultiple() {
		return killEnemyMultiple;
	}

	/**
	 * Neither this class nor MyCharacter calls the setters from here down, so openFlyLength
	 * through killEnemyMultiple read 0 or false on a character until another caller sets them.
	 */
	public void setOpenFlyLength(int openFlyLength) {
		this.openFlyLength = openFlyLength;
	}

	public void setDeathFly(boolean deathFly) {
		this.deathFly = deathFly;
	}

	public void setHelper(boolean helper) {
		this.helper = helper;
	}

	public void setOpenShield(boolean openShield) {
		this.openShield = openShield;
	}

	public void setChangeGold(boolean changeGold) {
		this.changeGold = changeGold;
	}

	public void setGoldMultiple(byte goldMultiple) {
		this.goldMultiple = goldMultiple;
	}

	public void setKillEnemyMultiple(byte killEnemyMultiple) {
		this.killEnemyMultiple = killEnemyMultiple;
	}
}
