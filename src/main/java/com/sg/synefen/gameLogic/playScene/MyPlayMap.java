package com.sg.synefen.gameLogic.playScene;

import java.util.Random;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Array;
import com.sg.synefen.core.animation.GSimpleAnimation;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.assets.MyAssets;

/**
 * The run's map: the ground and what stands on it, laid out ahead of the role as it runs and
 * scrolled under it. Map x grows to the right from the start; getRunOverX() is how far the
 * role has run. Layer 0 of getMap() is the ground, layer 1 what is met on the way.
 */
public class MyPlayMap {
	/** What stands on the map: collected (coin, gourd), defeated or met (monster, boss), or hit. */
	public static final int COIN = 0, GOURD = 1, MONSTER = 2, BLOCK = 3, BAR = 4, BOSS = 5;
	public static final float SEGMENT = 600;

	/** A thing on the map, with its bounds in map pixels (y down). */
	public static class Thing {
		public final int kind;
		public final Actor actor;
		public final Rectangle box;

		Thing(int kind, Actor actor) {
			this.kind = kind;
			this.actor = actor;
			this.box = new Rectangle(actor.getX(), actor.getY(), actor.getWidth(), actor.getHeight());
		}
	}

	private final MyMap map = new MyMap();
	private final Array<Thing> things = new Array<Thing>();
	private final Random random;
	private float runOverX, laidTo, groundTo;
	private final float end;
	private final boolean scripted;
	private final int coins;

	/**
	 * A map that ends at end (map pixels, 0 for none), laid out from seed, or by the script, with
	 * coins (in percent) more coins in each row.
	 */
	public MyPlayMap(long seed, float end, boolean scripted, int coins) {
		this.random = new Random(seed);
		this.end = end;
		this.scripted = scripted;
		this.coins = 5 * (100 + coins) / 100;
		map.addActor(new Group());
		map.addActor(new Group());
		laidTo = SEGMENT;
	}

	/** How far the role has run, in map pixels. */
	public float getRunOverX() {
		return runOverX;
	}

	public MyMap getMap() {
		return map;
	}

	public Array<Thing> getThings() {
		return things;
	}

	/** Runs on by distance and lays out what comes into sight. */
	public void runOn(float distance) {
		runOverX += distance;
		map.setX(-runOverX);
		while (groundTo < runOverX + 2 * MyRole.SCREEN) {
			map.getGroup(0).addActor(new MyImage(MyAssets.mapObjectsAtlas.findRegion("083"), groundTo, MyRole.GROUND, 0));
			groundTo += 80;
		}
		while (laidTo < runOverX + 2 * MyRole.SCREEN && (end == 0 || laidTo < end - SEGMENT)) {
			if (!scripted) {
				lay(laidTo);
			}
			laidTo += SEGMENT;
		}
		for (Thing thing : things) {
			if (thing.box.x + thing.box.width < runOverX - MyRole.SCREEN) {
				remove(thing);
			}
		}
	}

	/** One stretch of map: a row of coins, and a thing to jump, slide under or stamp on. */
	private void lay(float x) {
		float coinsY = random.nextBoolean() ? MyRole.GROUND - 40 : MyRole.GROUND - 160;
		for (int i = 0; i < coins; i++) {
			add(COIN, "coin", x + 40 * i, coinsY - 30);
		}
		switch (random.nextInt(4)) {
		case 0:
			add(BLOCK, "054", x + 320, MyRole.GROUND - 60);
			break;
		case 1:
			add(BAR, "056", x + 320, MyRole.GROUND - MyRole.SLIDE_CLEARANCE - 70);
			break;
		case 2:
			add(MONSTER, "monster", x + 320, MyRole.GROUND - 60);
			break;
		default:
			add(GOURD, "gourd", x + 360, MyRole.GROUND - 120);
		}
	}

	/** Puts a thing of kind, drawn by the mapObjects region, at (x, y) of the map. */
	public Thing add(int kind, String region, float x, float y) {
		return add(kind, new MyImage(MyAssets.mapObjectsAtlas.findRegion(region), x, y, 0));
	}

	/** Puts the boss animation name at x, standing on the ground. */
	public Thing addBoss(String name, float x) {
		GSimpleAnimation boss = new GSimpleAnimation(name + ".json", "move", (byte) 2, true);
		boss.setPosition(x, MyRole.GROUND - boss.getHeight());
		return add(BOSS, boss);
	}

	private Thing add(int kind, Actor actor) {
		map.getGroup(1).addActor(actor);
		Thing thing = new Thing(kind, actor);
		things.add(thing);
		return thing;
	}

	public void remove(Thing thing) {
		thing.actor.remove();
		things.removeValue(thing, true);
	}

	/** The map's layers. */
	public static class MyMap extends Group {
		public Group getGroup(int i) {
			return (Group) getChild(i);
		}
	}
}
