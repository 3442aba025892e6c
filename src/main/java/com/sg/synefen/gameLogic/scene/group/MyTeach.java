/*
 * Runs a scripted tutorial that reacts to how far the player has got on the map, read from
 * MyRank.playMap.getRunOverX(). Each frame, act runs the normal group update and then teach, which
 * checks six distance thresholds in turn. Each stage fires once, guarded by its own flag. It
 * pauses play through MyFail.setPause and puts a dimming mask, a hint image and a touch target on
 * MyRank.rankUI. Touching the target removes the overlay and calls MyUItools.setALLRun to resume
 * play; some targets also make the role jump or hold the squat input. The last stage shows two
 * buttons that pass control to the subclass through again and finish.
 */
package com.sg.synefen.gameLogic.scene.group;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveByAction;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.GEffectGroup;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyPoolSprite;
import com.sg.synefen.gameLogic.assets.MyAssets;
import com.sg.synefen.gameLogic.assets.MyAssetsTools;
import com.sg.synefen.gameLogic.assets.MyParticleTools;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.playScene.MyFail;
import com.sg.synefen.gameLogic.playScene.MyRank;
import com.sg.synefen.gameLogic.playScene.MyRankUI;

public abstract class MyTeach extends GGroupEx {
	/** 新手指导遮罩层 */
	private Actor actorBg;
	/** 新手指导开关标记-开始 */
	private boolean isAddTeach1;
	/** 新手指导开关标记-下蹲 */
	private boolean isAddTeach2;
	/** 新手指导开关标记-跳跃 */
	private boolean isAddTeach3;
	/** 新手指导开关标记-再次跳跃 */
	private boolean isAddTeach4;
	/** 新手指导开关标记-跳跃并放置终点旗帜 */
	private boolean isAddTeach5;
	/** 新手指导开关标记-结束选择 */
	private boolean isAddTeach6;

	/**
	 * 新手指导
	 */
	private void teach() {
		// 开局——点击任意位置提示
		if (MyRank.playMap.getRunOverX() == 0 && !isAddTeach1) {
			// The first stage fires only while the distance is exactly 0, at the very start of the
			// run. The stage checks are separate ifs, not else-ifs, so if the distance passes
			// several thresholds in one frame, each of those stages fires in that frame and their
			// overlays stack.
			actorBg = new Actor();
			isAddTeach1 = true;
			// Play stays paused until a tap reaches one of the touch handlers below, which call
			// setALLRun.
			MyFail.setPause();
			// 遮罩图像
			GShapeSprite mengban = new GShapeSprite();
			// 848 x 480 covers the whole area the overlays are laid out in; 424, 240 is its
			// centre, where each stage puts its hint image.
			mengban.createRectangle(true, 0, 0, 848, 480);
			mengban.setColor(MyGamePlayData.mengBanColor);
			// 文字图像
			final MyImage textImage = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_TEACH8), 424,
					240, 4);

			actorBg.setBounds(0, 0, 848, 480);

			MyRank.rankUI.addActor(mengban);
			MyRank.rankUI.addActor(textImage);
			// actorBg is added last so it sits above the mask and text; scene2d hit-tests children
			// starting from the last one added, so any tap on the screen lands on it.
			MyRank.rankUI.addActor(actorBg);

			actorBg.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					// Returning true claims the touch; scene2d only sends touchUp to a listener
					// whose touchDown returned true.
					return true;
				}

				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					MyRank.rankUI.removeActor(textImage);
					MyRank.rankUI.removeActor(mengban);
					MyUItools.setALLRun();

					// clear drops this listener, so later taps pass through actorBg; the actor
					// itself stays in rankUI until the fifth stage removes it.
					actorBg.clear();
				}
			});
		}
		// 下蹲键提示
		if (MyRank.playMap.getRunOverX() >= 1534 && !isAddTeach2) {
			isAddTeach2 = true;
			GSound.playSound(PAK_ASSETS.SOUND_BAI_TEACH_3);
			MyFail.setPause();
			// 遮罩图像
			GShapeSprite mengban = new GShapeSprite();
			mengban.createRectangle(true, 0, 0, 848, 480);
			mengban.setColor(MyGamePlayData.mengBanColor);
			// 文字图像
			final MyImage textImage = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_TEACH4), 424,
					240, 4);
			// 文字箭头
			final MyImage jiantou = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_TEACH0),
					424 - 394, 260, 0);
			// 提示图像
			final MyImage chan = new MyImage(
					MyAssets.mapObjectsAtlas.findRegion("056"), 424 - 424, 340,
					0);
			// 交互
			final Actor actor = new Actor();
			// 110 x 110 touch square at x 30, placed under the left arrow and the squat hint
			// image.
			actor.setBounds(424 - 394, 370, 55 * 2, 55 * 2);

			MyRank.rankUI.addActor(mengban);
			MyRank.rankUI.addActor(textImage);
			MyRank.rankUI.addActor(jiantou);
			MyRank.rankUI.addActor(chan);
			MyRank.rankUI.addActor(actor);

			actor.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					MyRank.rankUI.removeActor(textImage);
					MyRank.rankUI.removeActor(mengban);
					MyRank.rankUI.removeActor(jiantou);
					MyRank.rankUI.removeActor(chan);
					MyUItools.setALLRun();
					// Holding the target drives the squat input: squatPressedIndex is 1 from
					// touchDown until touchUp sets it back to 0.
					MyRankUI.squatPressedIndex = 1;
					return true;
				}

				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					MyRankUI.squatPressedIndex = 0;
					// The target is removed only on touchUp, after the squat flag has been reset,
					// so it can be used once.
					actor.remove();
					actor.clear();
				}
			});
		}
		// 跳跃键提示
		if (MyRank.playMap.getRunOverX() >= 2565 && !isAddTeach3) {
			isAddTeach3 = true;
			GSound.playSound(PAK_ASSETS.SOUND_BAI_TEACH_2);
			MyFail.setPause();
			// 遮罩图像
			GShapeSprite mengban = new GShapeSprite();
			mengban.createRectangle(true, 0, 0, 848, 480);
			mengban.setColor(MyGamePlayData.mengBanColor);
			// 文字图像
			final MyImage textImage = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_TEACH5), 424,
					240, 4);
			// 文字箭头
			final MyImage jiantou = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_TEACH0),
					424 + 312, 260, 0);
			// 提示图像
			final MyImage chan = new MyImage(
					MyAssets.mapObjectsAtlas.findRegion("054"), 424 + 284, 340,
					0);
			// 交互
			final Actor actor = new Actor();
			// Touch square at x 705, the right-hand match of the squat target, under the jump
			// arrow.
			actor.setBounds(424 + 281, 370, 55 * 2, 55 * 2);

			MyRank.rankUI.addActor(mengban);
			MyRank.rankUI.addActor(textImage);
			MyRank.rankUI.addActor(jiantou);
			MyRank.rankUI.addActor(chan);
			MyRank.rankUI.addActor(actor);

			actor.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					MyRank.rankUI.removeActor(textImage);
					MyRank.rankUI.removeActor(mengban);
					MyRank.rankUI.removeActor(jiantou);
					MyRank.rankUI.removeActor(chan);
					MyUItools.setALLRun();
					// 角色跳跃
					MyGamePlayData.role.toJump();
					return true;
				}

				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					actor.remove();
					actor.clear();
				}
			});
		}
		// 再次提示跳跃键
		if (MyRank.playMap.getRunOverX() >= 3773 && !isAddTeach4) {
			// Same overlay and jump handling as the previous stage, shown again at a later
			// distance, but with no sound.
			isAddTeach4 = true;
			MyFail.setPause();
			// 遮罩图像
			GShapeSprite mengban = new GShapeSprite();
			mengban.createRectangle(true, 0, 0, 848, 480);
			mengban.setColor(MyGamePlayData.mengBanColor);
			// 文字图像
			final MyImage textImage = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_TEACH5), 424,
					240, 4);
			// 文字箭头
			final MyImage jiantou = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_TEACH0),
					424 + 312, 260, 0);
			// 提示图像
			final MyImage chan = new MyImage(
					MyAssets.mapObjectsAtlas.findRegion("054"), 424 + 284, 340,
					0);
			// 交互
			final Actor actor = new Actor();
			actor.setBounds(424 + 281, 370, 55 * 2, 55 * 2);

			MyRank.rankUI.addActor(mengban);
			MyRank.rankUI.addActor(textImage);
			MyRank.rankUI.addActor(jiantou);
			MyRank.rankUI.addActor(chan);
			MyRank.rankUI.addActor(actor);

			actor.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					MyRank.rankUI.removeActor(textImage);
					MyRank.rankUI.removeActor(mengban);
					MyRank.rankUI.removeActor(jiantou);
					MyRank.rankUI.removeActor(chan);
					MyUItools.setALLRun();
					// 角色跳跃
					MyGamePlayData.role.toJump();
					return true;
				}

				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					actor.remove();
					actor.clear();
				}
			});
		}
		// 跳跃键提示，并放置终点旗帜
		if (MyRank.playMap.getRunOverX() >= 3900 && !isAddTeach5) {
			// Besides the jump prompt, this stage animates two arrows, removes the first stage's
			// catcher and places the finish flag.
			isAddTeach5 = true;
			GSound.playSound(PAK_ASSETS.SOUND_BAI_TEACH_1);
			MyFail.setPause();
			// 遮罩图像
			GShapeSprite mengban = new GShapeSprite();
			mengban.createRectangle(true, 0, 0, 848, 480);
			mengban.setColor(MyGamePlayData.mengBanColor);
			// 文字图像
			final MyImage textImage = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_TEACH6), 424,
					240, 4);
			// 文字箭头
			final MyImage jiantou = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_TEACH0),
					424 + 312, 260, 0);
			// jiantou2 is the left-side arrow. It is not added with the rest of the overlay, only
			// when the jump target is pressed.
			final MyImage jiantou2 = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_TEACH0),
					424 - 394, 260, 0);
			// 提示图像
			final MyImage chan = new MyImage(
					MyAssets.mapObjectsAtlas.findRegion("054"), 424 + 284, 340,
					0);

			// Each arrow gets its own action instances because a scene2d action runs on one actor
			// at a time. Each cycle is up 5 px over 0.3 s, then down 5 px over 0.1 s, repeated
			// forever.
			MoveByAction m1 = Actions.moveBy(0, 5, 0.3f);
			MoveByAction m2 = Actions.moveBy(0, -5, 0.1f);
			MoveByAction m3 = Actions.moveBy(0, 5, 0.3f);
			MoveByAction m4 = Actions.moveBy(0, -5, 0.1f);
			jiantou.addAction(Actions.repeat(RepeatAction.FOREVER, Actions.sequence(m1, m2)));
			jiantou2.addAction(Actions.repeat(RepeatAction.FOREVER, Actions.sequence(m3, m4)));
			// 交互
			final Actor actor = new Actor();
			actor.setBounds(424 + 281, 370, 55 * 2, 55 * 2);

			MyRank.rankUI.addActor(mengban);
			MyRank.rankUI.addActor(textImage);
			MyRank.rankUI.addActor(jiantou);
			MyRank.rankUI.addActor(chan);
			MyRank.rankUI.addActor(actor);

			actor.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					MyRank.rankUI.removeActor(textImage);
					MyRank.rankUI.removeActor(mengban);
					// Unlike the other stages, the arrows stay: jiantou is not removed here and
					// jiantou2 is added, so both keep bobbing after play resumes.
					MyRank.rankUI.addActor(jiantou2);
					MyRank.rankUI.removeActor(chan);
					MyUItools.setALLRun();
					// 角色跳跃
					MyGamePlayData.role.toJump();
					return true;
				}

				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					// Removes the first stage's full-screen actor for good; actorBg is assigned
					// only in the first stage.
					actorBg.remove();
					actorBg.clear();
					actor.remove();
					actor.clear();
				}
			});

			// Spawns the finish flag from the map-object animation at map position 9400, 416 in
			// map group 1; the final stage below fires at distance 9200.
			MyPoolSprite p = MyPoolSprite.getInstance(
					PAK_ASSETS.ANIMATION_NAME[PAK_ASSETS.ANIMATION_MAPOBJECTS], "flag", 9400, 416, null,
					100);
			MyRank.playMap.getMap().getGroup(1).addActor(p);
		}
		// 新手指导结束——选择再来一局或完结
		if (MyRank.playMap.getRunOverX() >= 9200 && !isAddTeach6) {
			// The final stage only pauses and shows the buttons; resuming or leaving is left to
			// the subclass's again and finish.
			this.isAddTeach6 = true;
			MyFail.setPause();

			// 遮罩图像
			GShapeSprite mengban = new GShapeSprite();
			mengban.createRectangle(true, 0, 0, 848, 480);
			mengban.setColor(MyGamePlayData.mengBanColor);
			// 文字图像
			final MyImage textImage = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_TEACH1), 424,
					240, 4);

			final MyImgButton againButton = new MyImgButton(PAK_ASSETS.IMG_TEACH2, 130, 400, "actor1",
					0);
			final MyImgButton finishButton = new MyImgButton(PAK_ASSETS.IMG_TEACH3, 512, 400, "actor2",
					0);

			MyRank.rankUI.addActor(mengban);
			MyRank.rankUI.addActor(textImage);
			MyRank.rankUI.addActor(againButton);
			MyRank.rankUI.addActor(finishButton);

			// The particles go into their own effect group on the GLayer.most layer, outside
			// rankUI, so taking actors off rankUI does not affect them.
			GEffectGroup group = new GEffectGroup();
			GStage.addToLayer(GLayer.most, group);
			MyParticleTools.getGAp(PAK_ASSETS.GAMEPARTICLE_UI_XINSHOU1).create(674, 290, group);
			MyParticleTools.getGAp(PAK_ASSETS.GAMEPARTICLE_UI_XINSHOU1).create(174, 190, group);

			againButton.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					// touchDown must return true so that touchUp, where the button acts, is
					// delivered.
					return true;
				}

				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					// Only calls again(); this method neither removes the overlay nor resumes
					// play.
					again();
				}
			});
			finishButton.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					return true;
				}

				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					finish();
				}
			});
		}
	}

	@Override
	public void act(float delta) {
		// super.act runs first, so children and their actions update before the threshold checks
		// can add a new overlay in this frame.
		super.act(delta);
		teach();
	}

	/**
	 * 再来一局
	 */
	public abstract void again();

	/**
	 * 完结
	 */
	public abstract void finish();
}
