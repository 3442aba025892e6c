/*
 * Tracks progress counters for twelve general-mode task kinds and twelve inferno task kinds, each
 * kind's counter held in an int array at the kind's ordinal. The static exchange methods turn a
 * kind into a byte code, and exchangeInferno or exchangeModeTask turn it back. setNum feeds
 * progress in, getNum reads it, and isFinished compares a counter with a target. Each new instance
 * starts with every counter at zero.
 */
package com.sg.synefen.gameLogic.data;

public class MyJudgeTask {
	/**
	 * Declaration order matters: the counter array is sized from these values, and the switches
	 * below hard-code each kind's index and byte code as its position, from jinBi at 0 to
	 * jinBiShaoYu at 11, so adding or moving a value means editing every switch together.
	 */
	public enum generalModeTaskType {
		jinBi, hulu, feiBi, shaGuai, bonus, leiJiChongCi, lanJieDaoDan, zhuaBaoXiang, huoDeDaoJu, buYongZuoQiHeChongWu, Boss, jinBiShaoYu
	}

	/**
	 * Inferno kinds also map to codes 0 to 11 in declaration order, and exchange(type) is used
	 * directly as the counter index, so this order and the exchange switch must stay in step.
	 */
	public enum infernoTaskType {
		hulu, tongbi, shaguai, boss,

		biaoxianfen, juli,

		great, duodaodan, chuanhuoquan,

		yinbi, jinbi,

		perfect
	}

	/** 地狱任务 */
	private int[] infernoTaskNum = new int[infernoTaskType.values().length];

	/**
	 * Returns the inferno kind's code, which doubles as its counter index; for example, boss gives
	 * 3. Every constant has a case, so the default only falls through to 0 in theory, and a null
	 * type throws NullPointerException at the switch.
	 */
	public static byte exchange(infernoTaskType type) {
		byte num = 0;
		switch (type) {
		case hulu:
			num = 0;
			break;
		case tongbi:
			num = 1;
			break;
		case shaguai:
			num = 2;
			break;
		case boss:
			num = 3;
			break;
		case biaoxianfen:
			num = 4;
			break;
		case juli:
			num = 5;
			break;
		case great:
			num = 6;
			break;
		case duodaodan:
			num = 7;
			break;
		case chuanhuoquan:
			num = 8;
			break;
		case yinbi:
			num = 9;
			break;
		case jinbi:
			num = 10;
			break;
		case perfect:
			num = 11;
			break;

		default:
		}
		return num;
	}

	/**
	 * Inverse of exchange: 3 gives boss, and any byte outside 0 to 11 gives null, which callers
	 * must check before using the result.
	 */
	public static infernoTaskType exchangeInferno(byte i) {
		infernoTaskType type = null;
		switch (i) {
		case 0:
			type = infernoTaskType.hulu;
			break;
		case 1:
			type = infernoTaskType.tongbi;
			break;
		case 2:
			type = infernoTaskType.shaguai;
			break;
		case 3:
			type = infernoTaskType.boss;
			break;
		case 4:
			type = infernoTaskType.biaoxianfen;
			break;
		case 5:
			type = infernoTaskType.juli;
			break;
		case 6:
			type = infernoTaskType.great;
			break;
		case 7:
			type = infernoTaskType.duodaodan;
			break;
		case 8:
			type = infernoTaskType.chuanhuoquan;
			break;
		case 9:
			type = infernoTaskType.yinbi;
			break;
		case 10:
			type = infernoTaskType.jinbi;
			break;
		case 11:
			type = infernoTaskType.perfect;
			break;
		}
		return type;
	}

	/** 一般模式任务 */
	private int[] generalModeTaskNum = new int[generalModeTaskType.values().length];

	/**
	 * jinBi has no case, so it falls to default with num still 0, which is its correct code; every
	 * other kind returns its position, so Boss gives 10.
	 */
	public static byte exchange(generalModeTaskType type) {
		byte num = 0;
		switch (type) {
		case hulu:
			num = 1;
			break;
		case feiBi:
			num = 2;
			break;
		case shaGuai:
			num = 3;
			break;
		case bonus:
			num = 4;
			break;
		case leiJiChongCi:
			num = 5;
			break;
		case lanJieDaoDan:
			num = 6;
			break;
		case zhuaBaoXiang:
			num = 7;
			break;
		case huoDeDaoJu:
			num = 8;
			break;
		case buYongZuoQiHeChongWu:
			num = 9;
			break;
		case Boss:
			num = 10;
			break;
		case jinBiShaoYu:
			num = 11;
			break;
		default:
		}
		return num;
	}

	/**
	 * Inverse of the general-mode exchange; bytes outside 0 to 11 return null.
	 */
	public static generalModeTaskType exchangeModeTask(byte i) {
		generalModeTaskType type = null;
		switch (i) {
		case 0:
			type = generalModeTaskType.jinBi;
			break;
		case 1:
			type = generalModeTaskType.hulu;
			break;
		case 2:
			type = generalModeTaskType.feiBi;
			break;
		case 3:
			type = generalModeTaskType.shaGuai;
			break;
		case 4:
			type = generalModeTaskType.bonus;
			break;
		case 5:
			type = generalModeTaskType.leiJiChongCi;
			break;
		case 6:
			type = generalModeTaskType.lanJieDaoDan;
			break;
		case 7:
			type = generalModeTaskType.zhuaBaoXiang;
			break;
		case 8:
			type = generalModeTaskType.huoDeDaoJu;
			break;
		case 9:
			type = generalModeTaskType.buYongZuoQiHeChongWu;
			break;
		case 10:
			type = generalModeTaskType.Boss;
			break;
		case 11:
			type = generalModeTaskType.jinBiShaoYu;
			break;
		}
		return type;
	}

	public int getNum(generalModeTaskType type) {
		int num = 0;
		switch (type) {
		case jinBi:
			num = generalModeTaskNum[0];
			break;
		case hulu:
			num = generalModeTaskNum[1];
			break;
		case feiBi:
			num = generalModeTaskNum[2];
			break;
		case shaGuai:
			num = generalModeTaskNum[3];
			break;
		case bonus:
			num = generalModeTaskNum[4];
			break;
		case leiJiChongCi:
			num = generalModeTaskNum[5];
			break;
		case lanJieDaoDan:
			num = generalModeTaskNum[6];
			break;
		case zhuaBaoXiang:
			num = generalModeTaskNum[7];
			break;
		case huoDeDaoJu:
			num = generalModeTaskNum[8];
			break;
		case buYongZuoQiHeChongWu:
			num = generalModeTaskNum[9];
			break;
		case Boss:
			num = generalModeTaskNum[10];
			break;
		case jinBiShaoYu:
			num = generalModeTaskNum[11];
			break;
		default:
		}
		return num;
	}

	/**
	 * All twelve kinds share one branch, so juli, for example, reads infernoTaskNum[5] through
	 * exchange.
	 */
	public int getNum(infernoTaskType type) {
		int num = 0;
		switch (type) {
		case biaoxianfen:
		case juli:

		case hulu:
		case tongbi:
		case shaguai:
		case boss:
		case great:
		case duodaodan:
		case chuanhuoquan:
		case yinbi:
		case jinbi:
		case perfect:
			num = infernoTaskNum[exchange(type)];
			break;

		default:
		}
		return num;
	}

	/**
	 * Finished means the counter has reached setNum: hulu at 3 against a target of 5 gives false,
	 * and at 5 gives true. jinBiShaoYu is inverted and is finished only while its counter stays
	 * below setNum, so 3 against 5 gives true. A setNum of 0 or less makes every other kind
	 * finished even with a zero counter.
	 */
	public boolean isFinished(generalModeTaskType type, int setNum) {
		boolean isOk = true;
		switch (type) {
		case jinBi:
			if (generalModeTaskNum[0] < setNum) {
				isOk = false;
			}
			break;
		case hulu:
			if (generalModeTaskNum[1] < setNum) {
				isOk = false;
			}
			break;
		case feiBi:
			if (generalModeTaskNum[2] < setNum) {
				isOk = false;
			}
			break;
		case shaGuai:
			if (generalModeTaskNum[3] < setNum) {
				isOk = false;
			}
			break;
		case bonus:
			if (generalModeTaskNum[4] < setNum) {
				isOk = false;
			}
			break;
		case leiJiChongCi:
			if (generalModeTaskNum[5] < setNum) {
				isOk = false;
			}
			break;
		case lanJieDaoDan:
			if (generalModeTaskNum[6] < setNum) {
				isOk = false;
			}
			break;
		case zhuaBaoXiang:
			if (generalModeTaskNum[7] < setNum) {
				isOk = false;
			}
			break;
		case huoDeDaoJu:
			if (generalModeTaskNum[8] < setNum) {
				isOk = false;
			}
			break;
		case buYongZuoQiHeChongWu:
			if (generalModeTaskNum[9] < setNum) {
				isOk = false;
			}
			break;
		case Boss:
			if (generalModeTaskNum[10] < setNum) {
				isOk = false;
			}
			break;
		case jinBiShaoYu:
			if (generalModeTaskNum[11] >= setNum) {
				isOk = false;
			}
			break;
		default:
			isOk = false;
		}
		return isOk;
	}

	/**
	 * Unlike the general-mode version, every kind uses the same test, counter at least setNum.
	 */
	public boolean isFinished(infernoTaskType type, int setNum) {
		boolean isOk = false;
		switch (type) {
		case biaoxianfen:
		case juli:

		case hulu:
		case tongbi:
		case shaguai:
		case boss:
		case great:
		case duodaodan:
		case chuanhuoquan:
		case yinbi:
		case jinbi:
		case perfect:
			if (infernoTaskNum[exchange(type)] >= setNum) {
				isOk = true;
			}
			break;

		default:
		}
		return isOk;
	}

	/**
	 * Adds setNum to the counter, so 3 then 4 leaves 7, and a negative value subtracts.
	 * leiJiChongCi is overwritten instead, so it keeps only the latest value. Sums past
	 * Integer.MAX_VALUE wrap negative.
	 */
	public void setNum(generalModeTaskType type, int setNum) {
		switch (type) {
		case jinBi:
			generalModeTaskNum[0] += setNum;
			break;
		case hulu:
			generalModeTaskNum[1] += setNum;
			break;
		case feiBi:
			generalModeTaskNum[2] += setNum;
			break;
		case shaGuai:
			generalModeTaskNum[3] += setNum;
			break;
		case bonus:
			generalModeTaskNum[4] += setNum;
			break;
		case leiJiChongCi:
			generalModeTaskNum[5] = setNum;
			break;
		case lanJieDaoDan:
			generalModeTaskNum[6] += setNum;
			break;
		case zhuaBaoXiang:
			generalModeTaskNum[7] += setNum;
			break;
		case huoDeDaoJu:
			generalModeTaskNum[8] += setNum;
			break;
		case buYongZuoQiHeChongWu:
			generalModeTaskNum[9] += setNum;
			break;
		case Boss:
			generalModeTaskNum[10] += setNum;
			break;
		case jinBiShaoYu:
			generalModeTaskNum[11] += setNum;
			break;
		default:
		}
	}

	/**
	 * biaoxianfen and juli are overwritten, so 120 then 90 leaves 90; the other ten kinds
	 * accumulate, so 120 then 90 leaves 210.
	 */
	public void setNum(infernoTaskType type, int setNum) {
		switch (type) {
		case biaoxianfen:
			infernoTaskNum[exchange(type)] = setNum;
			break;
		case juli:
			infernoTaskNum[exchange(type)] = setNum;
			break;

		case hulu:
		case tongbi:
		case shaguai:
		case boss:
		case great:
		case duodaodan:
		case chuanhuoquan:
		case yinbi:
		case jinbi:
		case perfect:
			infernoTaskNum[exchange(type)] += setNum;
			break;
		default:
		}
	}
}
