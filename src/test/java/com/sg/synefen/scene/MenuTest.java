package com.sg.synefen.scene;

import static org.junit.Assert.*;

import org.junit.Test;

import com.sg.synefen.GameTest;
import com.sg.synefen.gameLogic.scene2.MyCover;
import com.sg.synefen.gameLogic.scene2.MyMainMenu;

public class MenuTest extends GameTest {

	@Test
	public void startShowsTheStorySkipsToTheCoverAndTheMenu() {
		assertEquals("MyCG", screen().getClass().getSimpleName());
		for (int i = 0; i < 4; i++) {
			back();
		}
		assertTrue(screen() instanceof MyCover);
		tap(424, 240);
		frames(1);
		assertTrue(screen() instanceof MyMainMenu);
	}
}
