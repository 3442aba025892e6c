package com.sg.synefen.core.util;

/**
 * The stage's layers, drawn in this order: each is a group on the stage (see GStage).
 */
public enum GLayer {
	bottom, map, sprite, ui, top, most
}
