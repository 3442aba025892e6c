package com.sg.synefen.gameLogic.playScene;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.data.MyPet;
import com.sg.synefen.gameLogic.scene.group.MyUItools;
import com.sg.synefen.gameLogic.scene.spine.Player;

/**
 * The running role, with its mount and pet: it stands at a fixed place of the screen while the
 * map runs under it. It jumps, jumps again in the air (a third time with the skill), glides down
 * slowly while the jump is held (with the skill), and slides under what hangs low.
 */
public class MyRole extends Group {
	public static final float SCREEN = 848, X = 180, GROUND = 400, WIDTH = 60, HEIGHT = 110;
	/** A sliding role is this high: a bar hanging higher than this above the ground is passed. */
	public static final float SLIDE_CLEARANCE = 50;
	public static final float JUMP_SPEED = 900, GRAVITY = 2400, GLIDE_FALL = 120;
	private final Player body;
	private final boolean tripleJump, glide;
	private float height, speed;
	private int jumps;
	private boolean sliding, holding;

	public MyRole(int roleId, int mountId, int petId, boolean tripleJump, boolean glide) {
		this.tripleJump = tripleJump;
		this.glide = glide;
		if (mountId >= 0) {
			Player mount = MyUItools.getMountSpine(mountId);
			mount.setPosition(X, GROUND - 30);
			addActor(mount);
		}
		body = MyUItools.getRoleSpine(roleId);
		addActor(body);
		if (petId >= 0) {
			addActor(new MyImage(MyPet.getPet(petId).getName() + ".png", X - 90, GROUND - 170, 4));
		}
		place();
	}

	public boolean onGround() {
		return height == 0 && speed == 0;
	}

	/** Jumps from the ground, or again in the air while jumps are left. */
	public void toJump() {
		if (onGround()) {
			jumps = 1;
		} else if (jumps < (tripleJump ? 3 : 2)) {
			jumps++;
		} else {
			return;
		}
		speed = JUMP_SPEED;
		sliding = false;
	}

	/** The jump button is held (a glide, once falling) or let go. */
	public void setHolding(boolean holding) {
		this.holding = holding;
	}

	public void setSliding(boolean sliding) {
		this.sliding = sliding && onGround();
	}

	public boolean isSliding() {
		return sliding;
	}

	/** How high the role's feet are above the ground. */
	public float getHeight() {
		return height;
	}

	/** Falls as the time goes: gravity, or the slow fall of a glide. */
	public void fall(float delta) {
		if (height == 0 && speed <= 0) {
			speed = 0;
			return;
		}
		speed -= GRAVITY * delta;
		if (glide && holding && speed < -GLIDE_FALL && jumps > 1) {
			speed = -GLIDE_FALL;
		}
		height = Math.max(0, height + speed * delta);
		if (height == 0) {
			speed = 0;
			jumps = 0;
		}
		place();
	}

	/** Whether the role is coming down (a stamp on what it lands on). */
	public boolean falling() {
		return speed < 0;
	}

	/** The role's bounds on the screen (y down). */
	public Rectangle bounds() {
		float h = sliding ? SLIDE_CLEARANCE : HEIGHT;
		return new Rectangle(X - WIDTH / 2, GROUND - height - h, WIDTH, h);
	}

	private void place() {
		body.setPosition(X, GROUND - height - (sliding ? 35 : 70));
		body.setScale(1, sliding ? 0.5f : 1);
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		place();
	}
}
