/*
 * Builds a notice dialog: a touchable tinted rectangle is put on the stage's map layer, and a
 * child group holding a background, one of two notice images and one button slides in from y =
 * -450 to the origin. Pressing the button named "isee" slides the child group back down, then
 * removes the rectangle and frees the group. The rectangle lives on a stage layer, not inside this
 * group, so the close step must remove it separately.
 */
package com.sg.synefen.gameLogic.scene.group;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.core.util.GameAction;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.assets.MyAssetsTools;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyGamePlayData;

/**
 * 公告组
 */
public class MyAnnouncement extends MyGroup{
	
	GShapeSprite mengban;
	public GGroupEx announcement;
    
	@Override
	public void init() {
		initAnnouncement();
		
	}

	public void initAnnouncement(){
		announcement = new GGroupEx();
        addActor(announcement);
        
		mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(MyGamePlayData.mengBanColor);
		mengban.setTouchable(Touchable.enabled);
		GStage.addToLayer(GLayer.map, mengban);
		
		MyImage annBg = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_LUCKDRAW1), 424, 240, 4);
		//公告不同的原因
		MyImage nodefaultlei = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NOTICE2), 139, 87,0);
		MyImage defaultlei = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NOTICE4), 139, 87,0);
		MyImgButton isSee = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON9), 339, 347,"isee",0);
		
		announcement.addActor(annBg);
		// Only isCaseA values 0 and 5 show the IMG_NOTICE2 image; every other value shows
		// IMG_NOTICE4, both at (139, 87).
		if(MyGamePlayData.isCaseA==0||MyGamePlayData.isCaseA==5){
			announcement.addActor(nodefaultlei);
		}else{
			announcement.addActor(defaultlei);
		}
		announcement.addActor(isSee);
		
		announcement.addListener(new InputListener(){

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				
				// Returning true only for MyImgButton targets means scene2d sends touchUp only for
				// button presses, so the name check there is reached only for the button.
				if(event.getTarget() instanceof MyImgButton){
					GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
					return true;
				}
				return false;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// Only the first pointer closes the dialog; releases from other fingers are
				// ignored.
				if (event.getPointer() == 0) {
					if(event.getTarget().getName().equals("isee")){
						// Moves the child group to y = -450 inside this group, which by then rests
						// at (0, 0), so it leaves along the entry path; cleanup runs only after
						// the 0.3 s move ends.
						MoveToAction  move = Actions.moveTo(0, -450, 0.3f,Interpolation.pow3Out);
						RunnableAction run = Actions.run(new Runnable() {
			 				 public void run() {
			 					mengban.remove();
			 					mengban.clear();
			 					announcement.free();
								
			 				 }});
			 			  announcement.addAction(Actions.sequence(move, run));
					}
					super.touchUp(event, x, y, pointer, button);
				}
			}
		});
		
		//相关参数
		this.setPosition(0, -450);
    	moveToAction(0,0, this, true, 1);
	}
	
	/**
     * 移动事件
     * @param actorX 目标位置
     * @param actorY 目标位置
     * @param object 动作主语
     * @param isStop 是否中断
     * @param isType 中断类型
     */
    public void moveToAction(float actorX,float actorY,final Actor object,boolean isStop, int isType){
    	// Runs clean, then a 0.3 s pow3Out move to (actorX, actorY), then startAction on object
    	// with isStop and isType, in that order.
    	GameAction.clean();
    	GameAction.moveTo(actorX,actorY,0.3f, Interpolation.pow3Out);
    	GameAction.startAction(object, isStop, isType);
    }

	@Override
	public void exit() {
		
	}
	
	
}
