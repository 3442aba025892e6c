/*
 * Shows a quit confirmation: init raises the static isexitPause flag, pauses game actions and the
 * UI layer, puts a touchable tinted rectangle on the top layer and grows a dialog with "no" and
 * "yes" buttons from scale 0. "no" resumes everything through MyUItools.setALLRun and shrinks the
 * dialog before removing it and the rectangle; "yes" ends the process at once.
 */
package com.sg.synefen.gameLogic.scene.group;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.playScene.MyFail;

/**
 * 退出
 */
public class MyExit extends MyGroup{

	Group exitGroup;
	/**
	 * Set true when the dialog opens and back to false on the first-pointer release of either
	 * button; being static, it is shared with all other code that reads it.
	 */
	public static boolean isexitPause;
	public GShapeSprite mengban;
	@Override
	public void init() {
		isexitPause = true;
		exitGroup = new Group();
		//停止动作
		MyFail.setPause();
		GStage.getLayer(GLayer.ui).setPause(true);
		//事件上的其它操作停止
		//全屏幕
		mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(MyGamePlayData.mengBanColor);
		mengban.setTouchable(Touchable.enabled);
		// Uses the top layer, not the UI layer that was just paused.
		GStage.addToLayer(GLayer.top, mengban);
       
		//退出界面
		MyImage background = new MyImage(PAK_ASSETS.IMG_PUBLIC39, 179, 106,0);
		MyImage background2 = new MyImage(PAK_ASSETS.IMG_PUBLIC40, 424, 200, 4);
		MyImgButton no = new MyImgButton(PAK_ASSETS.IMG_BUTTON7, 264, 278,"no",0);
		MyImgButton yes = new MyImgButton(PAK_ASSETS.IMG_BUTTON8, 465, 278,"yes",0);
		
		exitGroup.addActor(background);
		exitGroup.addActor(background2);
		exitGroup.addActor(no);
		exitGroup.addActor(yes);
		
		exitGroup.setScale(0);
		// The pivot (424, 240) is the center of the 848 x 480 area, so the dialog grows from and
		// shrinks toward the middle.
		exitGroup.setOrigin(424, 240);
		exitGroup.addAction(Actions.scaleTo(1, 1, 0.3f, Interpolation.pow3Out));
		exitGroup.addListener(new InputListener(){

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				if(event.getTarget() instanceof MyImgButton){
					GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
					return true;
				}
				
				return false;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				if (event.getPointer() == 0) {
					// Cleared before the name checks, so either button ends the paused state.
					isexitPause = false;
					Actor actor = event.getTarget();
					if(actor.getName().equals("no")){
						System.out.println("blackgameno");
						MyUItools.setALLRun();
						ScaleToAction scaleto = Actions.scaleTo(0, 0, 0.3f, Interpolation.pow3Out);
						RunnableAction run = Actions.run(new Runnable() {
				 			 public void run() {
				 				mengban.remove();
				 				mengban.clear();
				 				exitGroup.remove();
				 				exitGroup.clear();
				 			 }});
				 			exitGroup.addAction(Actions.sequence(scaleto, run));
					}
					if(actor.getName().equals("yes")){
						System.out.println("exitgameyes");
						// Exits the JVM with status 0 immediately, with no closing animation and
						// no resume step.
						System.exit(0);
						
					}
				}
			}
		});
		addActor(exitGroup);
	}

	@Override
	public void exit() {
		
	}
}
