package com.sg.synefen.gameLogic.data;

import java.util.ArrayList;
import java.util.List;

import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.sg.synefen.core.util.GRes;

/**
 * A role or a mount at a level and advance level. The tables (data/role.json, data/mount.json)
 * give each one's prices, its stats at level 1 and what each level adds, the coin and score
 * percentages each advance level adds, the fragments and gold each advance costs, and the skills
 * it has at each advance level.
 */
public class MyCharacter extends MyAttributes {
	private static final List<JsonValue> roles = new ArrayList<JsonValue>();
	private static final List<JsonValue> mounts = new ArrayList<JsonValue>();

	private int id, lev, advanceLv, levelMax;
	private int buyCost, upCost;
	private MyConstant.Money buyCostType, upCostType;
	private int coinPercentEquip, scorePercentEquip;
	private int[] advance, skill0, skill1, skill2, skill3;

	public static void load() {
		load(roles, "role");
		load(mounts, "mount");
	}

	private static void load(List<JsonValue> table, String name) {
		table.clear();
		for (JsonValue row : new JsonReader().parse(GRes.readTextFile(GRes.getDataPath(name + ".json")))) {
			table.add(row);
		}
	}

	/** Role (isRole) or mount id at level lev (from 1) and advance level advanceLv (0 to 3). */
	public static MyCharacter getCharacter(int id, int lev, int advanceLv, boolean isRole) {
		JsonValue row = (isRole ? roles : mounts).get(id);
		JsonValue base = row.get("base"), step = row.get("perLevel");
		MyCharacter c = new MyCharacter();
		c.id = id;
		c.lev = lev;
		c.advanceLv = advanceLv;
		c.levelMax = row.getInt("levelMax");
		c.buyCost = row.getInt("buyCost");
		c.buyCostType = MyConstant.Money.valueOf(row.getString("buyCostType"));
		c.upCost = row.getInt("upCost") + row.getInt("upCostStep") * (lev - 1);
		c.upCostType = MyConstant.Money.valueOf(row.getString("upCostType"));
		c.advance = row.get("advance").asIntArray();
		c.coinPercentEquip = row.getInt("coinPercentEquip") * advanceLv;
		c.scorePercentEquip = row.getInt("scorePercentEquip") * advanceLv;
		c.setCoinPercent((short) (base.getInt("coinPercent") + step.getInt("coinPercent") * (lev - 1)));
		c.setScorePercent((short) (base.getInt("scorePercent") + step.getInt("scorePercent") * (lev - 1)));
		c.setMagnetTime(base.getFloat("magnetTime") + step.getFloat("magnetTime") * (lev - 1));
		c.setPowerTime(base.getFloat("powerTime") + step.getFloat("powerTime") * (lev - 1));
		c.setRushTime(base.getFloat("rushTime") + step.getFloat("rushTime") * (lev - 1));
		c.setEscalatorTime(base.getFloat("escalatorTime") + step.getFloat("escalatorTime") * (lev - 1));
		c.setGoldFrequently(base.getInt("goldFrequently") + step.getInt("goldFrequently") * (lev - 1));
		JsonValue skills = row.get("skills");
		c.skill0 = skills.get(0).asIntArray();
		c.skill1 = skills.get(1).asIntArray();
		c.skill2 = skills.get(2).asIntArray();
		c.skill3 = skills.get(3).asIntArray();
		return c;
	}

	public int getId() {
		return id;
	}

	public int getLev() {
		return lev;
	}

	public int getAdvanceLv() {
		return advanceLv;
	}

	public int getLevelMax() {
		return levelMax;
	}

	public int getBuyCost() {
		return buyCost;
	}

	public MyConstant.Money getBuyCostType() {
		return buyCostType;
	}

	/** The price of the next level. */
	public int getUpCost() {
		return upCost;
	}

	public MyConstant.Money getUpCostType() {
		return upCostType;
	}

	/** Fragments then gold for each advance: [advanceLv * 2] and [advanceLv * 2 + 1]. */
	public int[] getAdvance() {
		return advance;
	}

	public int getCoinPercentEquip() {
		return coinPercentEquip;
	}

	public int getScorePercentEquip() {
		return scorePercentEquip;
	}

	public int[] getSkill0() {
		return skill0;
	}

	public int[] getSkill1() {
		return skill1;
	}

	public int[] getSkill2() {
		return skill2;
	}

	public int[] getSkill3() {
		return skill3;
	}
}
