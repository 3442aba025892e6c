/*
 * Builds the side panel that shows the run's role with its optional mount and pet, along with
 * role, pet and mount buttons. A mount or pet id below zero leaves that actor out, and the role is
 * placed at y 290 on a mount and at 330 without one. A single group listener plays a sound on each
 * touch-down. On touch-up it calls the subclass's roleButton, petButton or mountButton, chosen by
 * the target's name.
 */
package com.sg.synefen.gameLogic.scene.group;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.data.MyPet;
import com.sg.synefen.gameLogic.scene.spine.Player;

/**
 * The side panel with the role, mount and pet a run goes with, and the three buttons that lead
 * to choosing them (-1: no mount, no pet).
 */
public abstract class MyAddition extends GGroupEx {

	public MyAddition(int roleId, int mountId, int petId) {
		if (mountId >= 0) {
			Player mount = MyUItools.getMountSpine(mountId);
			mount.setPosition(150, 350);
			addActor(mount);
		}
		Player role = MyUItools.getRoleSpine(roleId);
		role.setPosition(150, mountId >= 0 ? 290 : 330);
		addActor(role);
		if (petId >= 0) {
			addActor(new MyImage(MyPet.getPet(petId).getName() + ".png", 270, 260, 4));
		}
		addActor(new MyImgButton(57, 218, 334, "role", 0));
		addActor(new MyImgButton(58, 280, 334, "pet", 0));
		addActor(new MyImgButton(59, 342, 334, "mount", 0));
		addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(81);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				String name = event.getTarget().getName();
				if ("role".equals(name)) {
					roleButton();
				} else if ("pet".equals(name)) {
					petButton();
				} else if ("mount".equals(name)) {
					mountButton();
				}
			}
		});
	}

	public abstract void roleButton();

	public abstract void petButton();

	public abstract void mountButton();
}
