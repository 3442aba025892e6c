/*
 * A prize wheel overlay: it builds a dimmed backdrop, the wheel, a pointer, a row of ball images
 * and two buttons, and paying 3000 gold starts a spin. Each frame act calls runCircle, which
 * speeds the pointer up until speed passes 1200. Then showResult queues an eased rotateTo onto the
 * sector chosen in start, and when that ends the sector's ballNums entry changes the saved ball
 * count and the balls are redrawn. canRestart stops a new spin and leaving while a spin runs. act
 * also shows a new winner banner about every ten seconds.
 */
package com.sg.synefen.gameLogic.scene.group;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Array;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSystem;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.assets.MyAssets;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.data.MyLabelText;
import com.tendcloud.tenddata.TDGAItem;

public class MyRotary extends Group {
	private float degree;
	private boolean isStart;
	private float acc;//加速度
	private Group LotteryGroup;

	private MyImage image_pointer;
	private MyImage image_pointer_black;
	private GParticleSystem ui_dazhuanpan_daiji,ui_dazhuanpan_huode,ui_dazhuanpan_run;
	private GParticleSprite daiji,run;
	//每个扇区对应的球数变化
	private byte[] ballNums={0,1,-3,2,0,3,-1,-2};
	/**
	 * Maps a roll from getRandom (0..7) to a sector. start sets degree = sector*45, and the result
	 * reads ballNums[degree/45], so roll 0 gives sector 2, degree 90 and a change of -3.
	 */
	private int[] index={2,7,6,0,4,1,3,5};
	Array<MyImage> ball_arr=new Array<MyImage>();
	/**
	 * Stays false while the pointer is spinning or settling, and once exiting has begun. It blocks
	 * both a new spin and exiting.
	 */
	private boolean canRestart=true;
	GShapeSprite mengban;
	private Label infoLabel;
	/**
	 * Starts at 9 so that the first banner appears about one second after the wheel opens.
	 */
	private float time=9;
	private int ball_nums=0;
	public MyRotary(){
		// Units are degrees per second squared, because runCircle rotates by speed*delta.
		acc=300;
		speed=40;
		init();
	}
	private void exitGroup(){
		if(canRestart){
			// Leaving blocks a new spin, as a spin blocks leaving.
			canRestart=false;
			LotteryGroup.addAction(Actions.alpha(0.1f, 0.3f));
			Action action= GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
				@Override
				public boolean run(float delta, Actor actor) {
					LotteryGroup.remove();
					mengban.remove();
					mengban.clear();
					remove();
					clear();
					return true;
				}
			});
			addAction(Actions.sequence(Actions.delay(0.3f),action));
		}
	}
	/**
	 * The roll depends on the current ball count, and through index the rolls map to fixed
	 * changes. At 0 or 1 balls, rolls 5..7 give sectors 1, 3, 5 and gains of +1..+3. At 2 or 3
	 * balls, rolls 4..7 give 0..+3. At 5 or more balls, rolls 1..3 give -2, -1 or 0. At exactly 4
	 * balls, rolls 1..6 give -2..+2, and a draw of 0 out of 0..20 leaves roll 0 (-3). Only a
	 * negative count reaches the final else branch.
	 */
	private int getRandom(){
		int a=0;
		if(ball_nums==0){
			a=MathUtils.random(5, 7);
		}else if(ball_nums==1){
			a=MathUtils.random(5, 7);
		}else if(ball_nums==2||ball_nums==3){
			a=MathUtils.random(4, 7);
		}else if(ball_nums>6){
			a=MathUtils.random(1, 3);
		}else if(ball_nums>5){
			a=MathUtils.random(1, 3);
		}else if(ball_nums>4){
			a=MathUtils.random(1, 3);
		}else if(ball_nums>3){
			int tem=MathUtils.random(20);
			if(tem>=1){
				a=MathUtils.random(1, 6);
			}
		}else{
			a=MathUtils.random(0, 7);
		}
		return a;
	}
	private void initLottery(){

		LotteryGroup=new Group();
		mengban=new GShapeSprite();
		// The mask is added to the map layer of the stage rather than to this group, so exitGroup
		// removes it separately.
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(MyGamePlayData.mengBanColor);
		GStage.addToLayer(GLayer.map, mengban);
		MyImage dazhuanpanBack = new MyImage(PAK_ASSETS.IMG_TURNTABLE0, 424.0f, 240.0f, 4);
		LotteryGroup.addActor(dazhuanpanBack);
		drawBall(0,ball_nums);
		image_pointer_black = new MyImage(PAK_ASSETS.IMG_TURNTABLE1, 495.0f,72.0F, 0);
		LotteryGroup.addActor(image_pointer_black);
		image_pointer = new MyImage(PAK_ASSETS.IMG_TURNTABLE3, 637.0f,195.0f, 4);
		// The pivot sits 45 units below the top and centred across the width, so the pointer spins
		// about its hub.
		image_pointer.setOrigin(image_pointer.getWidth()/2.0f, image_pointer.getHeight()-45);
		LotteryGroup.addActor(image_pointer);
		daiji=ui_dazhuanpan_daiji.create(423, 240,LotteryGroup );

		final MyImgButton shake = new MyImgButton(PAK_ASSETS.IMG_BUTTON46,132+362.0F,80+296.0F, "redPacket", 0);
		
		shake.standOut(0.85f);
		LotteryGroup.addActor(shake);
		shake.addListener(new MyInputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				if(canRestart){
					// Gold is taken and start runs before the record is written, so the saved data
					// already holds the deduction.
					if (MyData.gameData.getGold() >= 3000) {

						MyData.gameData.addGold(-3000);
						start();
						GRecord.writeRecord(0,MyData.gameData);
						if (MyLabelText.isStatistical){
							TDGAItem.onPurchase("幸运转盘", 1, 3000.0);
						}
						
					} else {
						GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
						MyGift.lackOf("金币", MyGift.gift.czlb);
					}
				}
			}

		});
		MyImgButton tuichu=new MyImgButton(PAK_ASSETS.IMG_BUTTON0, 38+741.0f, 9.0f+20.0F, "cancel",0 );
		tuichu.addListener(new MyInputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

				exitGroup();
			}

		});
		LotteryGroup.addActor(tuichu);
		addActor(LotteryGroup);
		// The group grows from scale 0 to 1 about (424, 240), the centre of the 848x480 mask.
		setScale(0.0F);
		setOrigin(424, 240);
		addAction(Actions.scaleTo(1, 1,0.3f,Interpolation.pow3Out));
	}
	private float speed;

	private void runCircle(float delta) {
		if (!isStart) {
			return;
		}
		// Starting from 30 with acc 300, speed passes 1200 after about (1200-30)/300 = 3.9 seconds
		// of spinning.
		if (speed > 1200) {
			showResult(delta);
			return;
		}
		speed += acc * delta;
		image_pointer.rotateBy(speed* delta);
	}
	private void showResult(float delta) {
		// Spinning only adds positive angles, so after the modulo the rotation is in [0, 360). The
		// target degree+720 is then at least 360 degrees ahead, which gives at least one extra
		// full turn.
		image_pointer.setRotation(image_pointer.getRotation() % 360.0f);
		SequenceAction action = Actions.sequence();
		action.addAction(Actions.rotateTo(degree + 720, 3,Interpolation.exp5Out));
		// Cleared before the settle action is queued. Otherwise runCircle would queue a new settle
		// action every frame.
		isStart = false;
		action.addAction(GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				canRestart=true;
				// The count is clamped at zero, so 2 balls landing on sector 2 (-3) gives 0, not
				// -1.
				ball_nums=Math.max(0, ball_nums+ballNums[(int)(degree / 45.0f)]);
				daiji.setVisible(true);
				// The spin particle made in start is freed here, and the idle particle shown
				// again, only after the pointer settles.
				run.free();
				drawBall(0,ball_nums);
				if(ballNums[(int)(degree / 45.0f)]<0){
				
				}
				
				return true;
			}
		}));
		image_pointer.addAction(action);
	}

	private void showUserLuck() {
		if (infoLabel != null)
			infoLabel.remove();
		String word = "恭喜玩家：*********" + MathUtils.random(1000, 9999) + "中奖!";
		infoLabel = new Label(word, new Label.LabelStyle(MyAssets.font, Color.YELLOW));
		infoLabel.setPosition(424 -  infoLabel.getWidth() /2.0f, 80);
		infoLabel.setOrigin( infoLabel.getWidth() / 2, infoLabel.getHeight() / 2);
		infoLabel.setFontScaleY(0.1f);
		// The custom step grows the vertical font scale from 0.1 by delta each frame and ends once
		// it reaches 1, about 0.9 seconds. The label then holds for 1 second and fades out over 1
		// second.
		infoLabel.addAction(Actions.sequence(GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			float yy = 0.1f;

			@Override
			public boolean run(float delta, Actor actor) {
				yy += delta;
				infoLabel.setFontScaleY(yy);
				return yy >= 1.0f;
			}
		}), Actions.delay(1), Actions.alpha(0, 1)));
		LotteryGroup.addActor(infoLabel);
	}

	private void start() {
		canRestart=false;
		// The target sector is picked here, before the pointer moves, so the result is fixed when
		// the button is released.
		isStart = true;

		speed = 30;
		int i=getRandom();

		degree = index[i]*45;
		run=ui_dazhuanpan_run.create(423, 240,LotteryGroup );
		daiji.setVisible(false);
	}
	@Override
	public void act(float delta) {
		super.act(delta);
		runCircle(delta);
		if (time > 10) {
			showUserLuck();
			time = 0;
		} else {
			time += delta;
		}
	}
	/**
	 * Saves the field ball_nums to game data and writes the record, then replaces every ball
	 * image. Ball i goes at x = 66+56*labelNum+56*i, y = 303. The gain particle plays only for
	 * indices past the previous count, so going from 2 to 4 balls plays it for i = 2 and 3.
	 */
	public void drawBall(int labelNum,int ball_num){
		MyData.gameData.setBossEndLessBallNum(ball_nums);
		GRecord.writeRecord(0,MyData.gameData);
		int ends=ball_arr.size;
		if(ball_arr!=null){
			
			for (int i = 0; i < ball_arr.size; i++) {
				ball_arr.get(i).remove();
			}
			ball_arr.clear();
		}
		if(ball_num>0){
			for (int i = 0; i < ball_num; i++) {
				MyImage ball=new MyImage(PAK_ASSETS.IMG_TURNTABLE4, 66+56*labelNum+56*i,303.0f, 0);
				ball_arr.add(ball);
				LotteryGroup.addActor(ball);
				if(i>ends-1){
					ui_dazhuanpan_huode.create(ball.getX()+ball.getWidth()/2, ball.getY()+ball.getHeight()/2, LotteryGroup);
				}
			}
	
		}
		
	}
	public void init(){
		// The particle systems must exist before initLottery, which creates the idle effect from
		// ui_dazhuanpan_daiji.
		ui_dazhuanpan_daiji=new GParticleSystem("UI_dazhuanpan_daiji.px", "particle.pack", 1, 1);
		ui_dazhuanpan_huode=new GParticleSystem("UI_dazhuanpan_huode.px", "particle.pack", 1, 1);
		ui_dazhuanpan_run=new GParticleSystem("UI_dazhuanpan_run.px", "particle.pack", 1, 1);
		ball_nums=MyData.gameData.getBossEndLessBallNum();
		initLottery();
	}

}
