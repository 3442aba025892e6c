package com.sg.synefen.gameLogic.playScene;

import com.badlogic.gdx.scenes.scene2d.Group;

/** The run's map. */
public class MyPlayMap {
	private final MyMap map = new MyMap();

	/** How far the role has run, in map pixels. */
	public float getRunOverX() {
		return 0;
	}

	public MyMap getMap() {
		return map;
	}

	/** The map's layers. */
	public static class MyMap extends Group {
		public Group getGroup(int i) {
			return (Group) getChild(i);
		}
	}
}
