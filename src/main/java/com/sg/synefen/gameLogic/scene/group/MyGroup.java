package com.sg.synefen.gameLogic.scene.group;

import com.sg.synefen.core.util.GGroupEx;

/**
 * A panel: it builds itself (init) as it is made and takes itself away in exit. While paused it
 * does not act.
 */
public abstract class MyGroup extends GGroupEx {
	private boolean pause;

	public MyGroup() {
		init();
	}

	public abstract void init();

	public abstract void exit();

	public void setPause(boolean pause) {
		this.pause = pause;
	}

	@Override
	public void act(float delta) {
		if (!pause) {
			super.act(delta);
		}
	}
}
