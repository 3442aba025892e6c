package com.sg.synefen.core.util;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * The menu's activation codes. checkNum gives a code's gift index, or a negative value for a code
 * it does not know: no code list ships with the game, so every code is refused. The redeemed
 * marks are kept with the game's saved record (see readGiftGet/writeGiftGet).
 */
public class GSecretUtil {
	private static final int GIFTS = 200;
	private static final boolean[] giftGet = new boolean[GIFTS];
	private static final String[] codes = {};

	public static int checkNum(String code) {
		for (int i = 0; i < codes.length; i++) {
			if (codes[i].equals(code)) {
				return i;
			}
		}
		return -1;
	}

	public static boolean isGiftGet(int n) {
		return giftGet[n];
	}

	public static void setGiftGet(int n) {
		giftGet[n] = true;
	}

	public static void writeGiftGet(DataOutputStream dos) throws IOException {
		for (boolean get : giftGet) {
			dos.writeBoolean(get);
		}
	}

	public static void readGiftGet(DataInputStream dis) throws IOException {
		for (int i = 0; i < GIFTS; i++) {
			giftGet[i] = dis.readBoolean();
		}
	}
}
