package com.sg.synefen.core.util;

import com.badlogic.gdx.scenes.scene2d.Group;

/** A group that can be taken off the stage and emptied in one call. */
public class GGroupEx extends Group {
	public void free() {
		remove();
		clear();
	}
}
