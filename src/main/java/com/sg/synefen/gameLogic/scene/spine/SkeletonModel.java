package com.sg.synefen.gameLogic.scene.spine;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.AnimationState.AnimationStateAdapter;
import com.esotericsoftware.spine.AnimationState.TrackEntry;
import com.esotericsoftware.spine.AnimationStateData;
import com.esotericsoftware.spine.Event;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonRenderer;

/**
 * A spine skeleton on the stage, drawn upright on the y-down stage with its root at the actor's
 * position. A model that can finish takes itself off the stage when an animation that does not
 * loop ends; the skeleton's events go to skeletonEvent.
 */
public abstract class SkeletonModel extends Actor {
	private static SkeletonRenderer renderer;
	private final Skeleton skeleton;
	private final AnimationState state;
	private boolean canFinished;

	public SkeletonModel(SkeletonData skeletonData, AnimationStateData stateData) {
		skeleton = new Skeleton(skeletonData);
		skeleton.setFlipY(true);
		state = new AnimationState(stateData);
		state.addListener(new AnimationStateAdapter() {
			@Override
			public void event(TrackEntry entry, Event event) {
				skeletonEvent();
			}

			@Override
			public void complete(TrackEntry entry) {
				if (canFinished && !entry.getLoop()) {
					free();
				}
			}
		});
	}

	public abstract void skeletonEvent();

	public void setCanFinished(boolean canFinished) {
		this.canFinished = canFinished;
	}

	public void setAnimation(State animation, boolean loop) {
		state.setAnimation(0, animation.name(), loop);
	}

	public void free() {
		remove();
		clearActions();
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		state.update(delta);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		if (renderer == null) {
			renderer = new SkeletonRenderer();
		}
		skeleton.getColor().set(getColor()).a *= parentAlpha;
		skeleton.setPosition(getX(), getY());
		skeleton.getRootBone().setScale(getScaleX(), getScaleY());
		state.apply(skeleton);
		skeleton.updateWorldTransform();
		renderer.draw(batch, skeleton);
		batch.setColor(1, 1, 1, 1);
	}
}
