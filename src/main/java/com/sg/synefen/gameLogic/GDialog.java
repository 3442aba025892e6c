package com.sg.synefen.gameLogic;

import com.badlogic.gdx.scenes.scene2d.Group;

/** A dialog on the stage. */
public class GDialog extends Group {
}
