/*
 * Applies special-wish bonuses taken from a static table of wish records read from a JSON file.
 * loadOpenWish must run first to fill openWish. The constructor then looks up the record for an id
 * and switches on it, either setting attributes inherited from MyAttributes on this object or
 * overwriting global MyGamePlayData fields for pet, mount and role wishes.
 */
package com.sg.synefen.gameLogic.data;

import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.sg.synefen.core.util.GRes;

import java.io.UnsupportedEncodingException;
import java.util.Map;
import java.util.TreeMap;

/** 开启特殊愿望 */
public class MyOpenWish extends MyAttributes {
	/**
	 * Shared by all instances and ordered by byte id; a reload overwrites entries with the same id
	 * and keeps the rest.
	 */
	public static Map<Byte, WishData> openWish = new TreeMap<Byte, WishData>();
	private WishData wish;
	public static class WishData {
		byte id;
		String name;
		String imgName;

		public byte getId() {
			return id;
		}

		public String getImgName() {
			return imgName;
		}

		public String getName() {
			return name;
		}
	}

	/**
	 * An unknown id, or a call before loadOpenWish, leaves wish null, and initOpenWish then throws
	 * NullPointerException.
	 */
	public MyOpenWish(byte id) {
		wish = openWish.get(id);
		initOpenWish(wish);
	}

	/**
	 * Ids 13 to 16 set score percent from 5 to 20, and 17 to 25 set fly length from 200 to 3000.
	 * Id 26 combines several effects, and ids above 26 change nothing.
	 */
	private void initOpenWish(WishData wish) {
		switch (wish.getId()) {
		case 0:
			this.setOpenShield(true);
			break;
		case 1:
			this.setHelper(true);
			break;
		case 2:
			this.setDeathFly(true);
			break;
		case 3:
			this.setChangeGold(true);
			break;
		case 4:
			MyGamePlayData.pet_playId = 18;
			break;
		case 5:
			MyGamePlayData.mount_playId = 0;
			MyGamePlayData.mount_playLv = 35;
			break;
		case 6:
			MyGamePlayData.mount_playId = 1;
			MyGamePlayData.mount_playLv = 50;
			break;
		case 7:
			MyGamePlayData.role_playId = 3;
			MyGamePlayData.role_playLv = 35;
			break;
		case 8:
			MyGamePlayData.role_playId = 4;
			MyGamePlayData.role_playLv = 50;
			break;
		case 9:
			MyGamePlayData.pet_playId = 30;
			break;
		case 10:
			this.setGoldMultiple((byte) 2);
			break;
		case 11:
			this.setGoldFrequently(85);
			break;
		case 12:
			this.setKillEnemyMultiple((byte) 3);
			break;
		case 13:
			this.setScorePercent((short) 5);
			break;
		case 14:
			this.setScorePercent((short) 10);
			break;
		case 15:
			this.setScorePercent((short) 15);
			break;
		case 16:
			this.setScorePercent((short) 20);
			break;
		case 17:
			this.setOpenFlyLength(200);
			break;
		case 18:
			this.setOpenFlyLength(400);
			break;
		case 19:
			this.setOpenFlyLength(600);
			break;
		case 20:
			this.setOpenFlyLength(800);
			break;
		case 21:
			this.setOpenFlyLength(1000);
			break;
		case 22:
			this.setOpenFlyLength(1500);
			break;
		case 23:
			this.setOpenFlyLength(2000);
			break;
		case 24:
			this.setOpenFlyLength(2500);
			break;
		case 25:
			this.setOpenFlyLength(3000);
			break;
		case 26:
			this.setOpenFlyLength(400);
			this.setDeathFly(true);
			this.setHelper(true);
			this.setOpenShield(true);
			break;
		default:
		}
	}

	/**
	 * fileDir has no extension; .json is appended. The root must be a JSON array whose elements
	 * hold id, name and imgName, and a duplicate id keeps the last element. If the UTF-8
	 * conversion throws, that record is stored with null strings.
	 */
	public static void loadOpenWish(String fileDir) {
		String path = GRes.getDataPath(fileDir + ".json");
		JsonValue root = new JsonReader().parse(GRes.readTextFile(path));
		for (int i = 0; i < root.size; i++) {
			JsonValue p = root.get(i);
			byte id = p.getByte("id");
			String name = p.getString("name");
			String imgName = p.getString("imgName");
			String decodedName = null;
			String decodedImgName = null;
			try {
				byte[] bname = name.getBytes("UTF-8");
				decodedName = new String(bname, "UTF-8");
				byte[] bimgName = imgName.getBytes("UTF-8");
				decodedImgName = new String(bimgName, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			WishData wish = new WishData();
			wish.id = id;
			wish.name = decodedName;
			wish.imgName = decodedImgName;

			openWish.put(id, wish);
		}
	}

	public WishData getWish() {
		return wish;
	}
}
