/*
 * Shows a contact panel: a touchable tinted rectangle goes onto the stage's map layer, and a group
 * holding two images, four text labels, a role animation and "ok" and "no" buttons slides in from
 * y = -450 to (0, 0). The "no" button shrinks the group to scale 0 over 0.3 s around a pivot the
 * subclass sets through setOrigin, then removes and clears both the rectangle and the group. The
 * "ok" button passes a fixed string to GMain.payInter.call and leaves the panel open.
 */
package com.sg.synefen.gameLogic.scene.group;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.GMain;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.core.util.GameAction;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.assets.MyAssets;
import com.sg.synefen.gameLogic.assets.MyAssetsTools;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.data.MyLabelText;
import com.sg.synefen.gameLogic.scene.spine.Player;

/**
 * 联络客服
 */
public abstract class MyCustomerService extends MyGroup{

	GShapeSprite mengban;
	public Group customerServiceGroup;
	@Override
	public void init() {
		initCustomerService();
	}

	public void initCustomerService(){
		 customerServiceGroup = new Group();
	        addActor(customerServiceGroup);
	        
			mengban = new GShapeSprite();
			mengban.createRectangle(true, 0, 0, 848, 480);
			mengban.setColor(MyGamePlayData.mengBanColor);
			mengban.setTouchable(Touchable.enabled);
			GStage.addToLayer(GLayer.map, mengban);
			
			MyImage establish = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC13), 145, 58,0);
			// touchDown returns false for this image, so pressing it plays no sound and leads to
			// no touchUp handling.
			establish.setTouchable(Touchable.enabled);
			MyImage hints = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC12), 353, 33,0);
			MyImgButton ok = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON58), 300, 360,"ok",4);
			MyImgButton no = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON59), 550, 360,"no",4);
			
			//立绘
			Player roleSpine = MyUItools.getRoleSpine(4);
			roleSpine.setPosition(620, 300);
			
			//文字
			Label title = new Label(MyLabelText.customerServiceTitle, new Label.LabelStyle(MyAssets.font, new Color(0x02506BFF)));
	    	// All four labels share one font and color and sit at x = 195; the three contact lines
	    	// follow at y = 186, 216 and 246, 30 apart, below the title at 116.
	    	title.setPosition(195,116);
	    	Label telephone = new Label(MyLabelText.customerServiceTelephone, new Label.LabelStyle(MyAssets.font, new Color(0x02506BFF)));
	    	telephone.setPosition(195, 186);
	    	Label email = new Label(MyLabelText.customerServiceEmail, new Label.LabelStyle(MyAssets.font, new Color(0x02506BFF)));
	    	email.setPosition(195, 216);
	    	Label sms = new Label(MyLabelText.customerServiceSms, new Label.LabelStyle(MyAssets.font, new Color(0x02506BFF)));
	    	sms.setPosition(195, 246);
	    	
			customerServiceGroup.addActor(establish);
			customerServiceGroup.addActor(hints);
			customerServiceGroup.addActor(title);
			customerServiceGroup.addActor(telephone);
			customerServiceGroup.addActor(email);
			customerServiceGroup.addActor(sms);
			// Children are drawn in the order added, so the role animation is drawn over the texts
			// and the two buttons over everything else.
			customerServiceGroup.addActor(roleSpine);
			customerServiceGroup.addActor(ok);
			customerServiceGroup.addActor(no);
		customerServiceGroup.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// Only MyImgButton targets claim the touch, so touchUp runs just for presses on
				// the two buttons.
				if(event.getTarget() instanceof MyImgButton){
					GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
					return true;
				}
				return false;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				if (event.getPointer() == 0) {
					Actor actor = event.getTarget();
					if(actor.getName().equals("no")){
						// The subclass sets the group's pivot before the scale starts, so the
						// shrink heads toward that point.
						setOrigin(customerServiceGroup);
						 ScaleToAction scaleto = Actions.scaleTo(0, 0, 0.3f, Interpolation.pow3Out);
						 RunnableAction run = Actions.run(new Runnable() {
				 			 public void run() {
				 				mengban.remove();
				 				mengban.clear();
				 				customerServiceGroup.remove();
				 				customerServiceGroup.clear();
				 			 }});
				 			 customerServiceGroup.addAction(Actions.sequence(scaleto, run));
					}
					// Checked separately from "no"; a press on "ok" keeps the panel on screen.
					if(actor.getName().equals("ok")){
						GMain.payInter.call("01000000000");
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
	 * Receives the panel group just before its closing scale-down starts; whatever origin it
	 * leaves becomes the pivot for that scale.
	 */
	public abstract void setOrigin(Group customerServiceGroup);
	/**
     * 移动事件
     * @param actorX 目标位置
     * @param actorY 目标位置
     * @param object 动作主语
     * @param isStop 是否中断
     * @param isType 中断类型
     */
    public void moveToAction(float actorX,float actorY,final Actor object,boolean isStop, int isType){
    	// Clears the shared GameAction state, queues a 0.3 s pow3Out move to (actorX, actorY),
    	// then starts it on object with isStop and isType; the entry slide uses interrupt type 1.
    	GameAction.clean();
    	GameAction.moveTo(actorX,actorY,0.3f, Interpolation.pow3Out);
    	GameAction.startAction(object, isStop, isType);
    }
	@Override
	public void exit() {
		
	}
}
