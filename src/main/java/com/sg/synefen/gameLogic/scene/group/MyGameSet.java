/*
 * Builds and runs the settings panel: a dimming mask on the map layer, plus a group holding four
 * on/off switches, an operation-mode picker and a confirm button. Each switch's starting layout is
 * read from MyData.gameData when the panel is built. After that, one listener on the group handles
 * every button by its actor name: it redraws the switch, flips the matching flag and calls
 * GRecord.writeRecord(0, MyData.gameData) straight away. The panel slides in from y -480 when
 * built. On confirm it slides back out, and then the group and the mask are removed.
 */
package com.sg.synefen.gameLogic.scene.group;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.assets.MyAssetsTools;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;

/**
 * Opened through init(). exit() does nothing, so the panel goes away only through the confirm
 * button's action.
 */
public class MyGameSet extends MyGroup {
	/**
	 * These four are fields, unlike the other parts, and the listener reaches them as
	 * MyGameSet.this. Each holds IMG_HELPANDABOUT5 while its switch is on and IMG_HELPANDABOUT9
	 * while it is off.
	 */
	MyImage musicBase,showButtonBase,soundBase,fluencyBase;
    private GGroupEx set;
	private void initSet() {
		set=new GGroupEx();
		addActor(set);
		// The panel starts a full 480 below its resting place. The moveTo at the end of this
		// method brings it to y 10, and the confirm button sends it back to -480.
		set.setPosition(0, -480);//为了动画方便
		//蒙板
		GShapeSprite mengban=new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(MyGamePlayData.mengBanColor);
		 // The mask goes onto the map layer rather than into set. It does not slide with the
		 // panel, so the closing action removes it separately.
		 GStage.addToLayer(GLayer.map, mengban);
		//面板
		 MyImage panel		=new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT4),113, 58, 0);
		 MyImage shadow		=new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT3),335, 37, 0);
		 MyImage cornerBottomLeft	=new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT12),191, 125, 0);
		 MyImage cornerBottomRight=new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT11),429, 125, 0);
		 MyImage cornerTopLeft	=new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT10),191, 182, 0);
		 MyImage cornerTopRight	=new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT13),429, 182, 0);
		set.addActor(panel);
		set.addActor(shadow);
		set.addActor(cornerBottomLeft);
		set.addActor(cornerBottomRight);
		set.addActor(cornerTopLeft);
		set.addActor(cornerTopRight);
		//开关和按键
		MyImage musicOnOff;
		MyImgButton musicButton;
		// Each switch has two layouts. When on, the indicator uses IMG_HELPANDABOUT7 at x 281 and the
		// knob sits at x 332. When off, IMG_HELPANDABOUT8 is at x 324 and the knob is at x 268. The
		// touchUp handler repeats these x values, so change both places together.
		if(MyData.gameData.isMusic()){
			musicOnOff=new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT7), 281, 129, 0);
			musicButton=new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT6),MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT6), 332, 117,"button1", 0);
			musicBase=new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT5), 272, 120, 0);
		} else {
			musicOnOff=new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT8), 324, 129, 0);
			musicButton=new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT6), MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT6), 268, 117,"button1", 0);
			musicBase=new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT9), 272, 120, 0);
		}
		// Same two-layout scheme as music, in the right-hand column. On puts the indicator at x
		// 567 and the knob at 618; off puts them at 606 and 548.
		MyImage showButtonOnOff;
		MyImgButton showButton;
		if(MyData.gameData.isShowButton()){//显示按钮
			showButtonOnOff=new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT7), 567, 129, 0);
			showButton=new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT6), 618, 117,"button2", 0);
			showButtonBase=new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT5), 554, 120, 0);
		} else { 
			showButtonOnOff=new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT8), 606, 129, 0);
			showButton=new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT6), 548, 117,"button2", 0);
			showButtonBase=new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT9), 554, 120, 0);
		}
		// Sound reuses the music x values one row lower, with y 187 for the indicator and 172 for
		// the knob.
		MyImage soundOnOff;
		MyImgButton soundButton;
		if(MyData.gameData.isSound()){
			soundOnOff =new  MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT7), 281, 187, 0);//音效
			soundButton=new  MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT6), 332, 172,"button3", 0);
			soundBase=new  MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT5), 272, 177, 0);
			
		}  else {
			soundOnOff=new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT8), 324, 187, 0);
			soundButton=new  MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT6), 268, 172,"button3", 0);
			soundBase=new  MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT9), 272, 177, 0);
		}
		MyImage fluencyOnOff;//流畅度
		MyImgButton fluencyButton;//按键
		// Fluency reuses the show-button x values on the sound row's y values.
		if(MyData.gameData.isFluency()){
			 fluencyOnOff=new  MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT7), 567, 187, 0);
			 fluencyButton=new   MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT6), 618, 172,"button4", 0);
				fluencyBase=new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT5), 554, 177, 0);
				
		} else {
			 fluencyOnOff=new  MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT8), 606, 187, 0);
			 fluencyButton=new   MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT6), 548, 172,"button4", 0);
			 fluencyBase=new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT9), 554, 177, 0);
		}
		//操作说明
		MyImage divider	=new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT14), 272, 277, 0);
		// Shows IMG_HELPANDABOUT16 when isOperation() is true and IMG_HELPANDABOUT17 otherwise.
		// Its button never moves; the listener only swaps this image.
		MyImage caozuoBase=new MyImage(MyAssetsTools.getRegion(MyData.gameData.isOperation()?PAK_ASSETS.IMG_HELPANDABOUT16:PAK_ASSETS.IMG_HELPANDABOUT17),408, 270, 0);
		 MyImgButton operationButton	=new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT15),MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT15),470, 263,"caozuo", 0);
		//确认
		MyImgButton yesButton=new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON32), MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON32),334, 343,"yes", 0);
		
		// Each base is added before its knob and indicator, so inside set the knob draws over the
		// base and the indicator draws over the knob.
		set.addActor(musicBase);
		set.addActor(musicButton);
		set.addActor(musicOnOff);
		
		set.addActor(showButtonBase);
		set.addActor(showButton);
		set.addActor(showButtonOnOff);
		
		set.addActor(soundBase);
		set.addActor(soundButton);
		set.addActor(soundOnOff);
		
		set.addActor(fluencyBase);
		set.addActor(fluencyButton);
		set.addActor(fluencyOnOff);
		set.addActor(divider);
		set.addActor(caozuoBase);
		set.addActor(operationButton);
		set.addActor(yesButton);
		
		//各按键事件
		set.addListener(new InputListener(){
			// One listener on set serves every button. touchDown accepts only MyImgButton targets,
			// and scene2d delivers touchUp only for touches whose touchDown returned true. So taps
			// on the plain panel images never reach the name checks, and every target that does
			// reach them has a name.
			public boolean touchDown(InputEvent event,
					float x, float y,
					int pointer, int button) {
				// The click sound is played by touchUp, once for each button.
	    		if((event.getTarget() instanceof MyImgButton)){
	    			return true;
	    		}
				return false;
			}
			public void touchUp(InputEvent event,
					float x, float y,
					int pointer, int button) {
				// Only the first pointer is handled, so a second finger lifting over a button does
				// nothing.
				if(event.getPointer()==0){
    				final Actor target=event.getTarget();
    				// The five names are distinct, so at most one of these if blocks runs per tap.
    				if(target.getName().equals("button1") ){//音乐音效
    					GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
    					// The branch is chosen from the old value. If music was on, the switch is
    					// drawn in its off layout and music is paused. The flag itself flips only
    					// afterwards, at setMusic.
    					if(MyData.gameData.isMusic()){
    						musicOnOff.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT8));
    						// The indicator's width and height are reset from its new region on
    						// each toggle, while the base only swaps its region.
    						musicOnOff.setWidth(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT8).getRegionWidth());
        					musicOnOff.setHeight(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT8).getRegionHeight());
    						musicOnOff.setPosition(324, 129);
    						musicButton.setPosition(268, 117);
    						MyGameSet.this.musicBase.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT9));
    						GSound.pauseMusic();
    					}else {
    						musicOnOff.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT7));
    						musicOnOff.setWidth(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT7).getRegionWidth());
        					musicOnOff.setHeight(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT7).getRegionHeight());
    						musicOnOff.setPosition(281, 129);
    						musicButton.setPosition(332, 117);
    						MyGameSet.this.musicBase.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT5));
    	    				GSound.playMusic();
    					}
    					
    					MyData.gameData.setMusic(!MyData.gameData.isMusic());
    					// The record is written on every toggle, not only when the panel is
    					// confirmed.
    					GRecord.writeRecord(0, MyData.gameData);
    				}
    				if(target.getName().equals("button2")){
    					GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
    					
    					// Same pattern as music, but with no audio call: redraw from the old
    					// value, then flip isShowButton.
    					if(MyData.gameData.isShowButton()){
    						showButtonOnOff.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT8));
    						showButtonOnOff.setWidth(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT8).getRegionWidth());
    						showButtonOnOff.setHeight(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT8).getRegionHeight());
    						showButtonOnOff.setPosition(606, 129);
    						showButton.setPosition(548, 117);
    						MyGameSet.this.showButtonBase.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT9));
    					}else {
    						showButtonOnOff.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT7));
    						showButtonOnOff.setWidth(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT7).getRegionWidth());
    						showButtonOnOff.setHeight(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT7).getRegionHeight());
    						showButtonOnOff.setPosition(567, 129);
    						showButton.setPosition(618, 117);
    						MyGameSet.this.showButtonBase.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT5));
    					}
    				
    					MyData.gameData.setShowButton(!MyData.gameData.isShowButton());
    					GRecord.writeRecord(0, MyData.gameData);
					}
    				if(target.getName().equals("button3")){
    					GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
    					// Sound only redraws and flips its flag; nothing here stops or starts
    					// sounds. The click above plays before the flag changes.
    					if(MyData.gameData.isSound()){
    						soundOnOff.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT8));
       						soundOnOff.setWidth(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT8).getRegionWidth());
       						soundOnOff.setHeight(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT8).getRegionHeight());
    						soundOnOff.setPosition(324, 187);
    						soundButton.setPosition(268, 172);
    						MyGameSet.this.soundBase.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT9));
    					} else {
    						soundOnOff.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT7));
    						soundOnOff.setWidth(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT7).getRegionWidth());
    						soundOnOff.setHeight(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT7).getRegionHeight());
    						soundOnOff.setPosition(281, 187);
    						soundButton.setPosition(332, 172);
    						MyGameSet.this.soundBase.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT5));
    					}
    					 
    					MyData.gameData.setSound(!MyData.gameData.isSound());
    					GRecord.writeRecord(0, MyData.gameData);
    				}
    				if(target.getName().equals("button4")){
    					GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
    					// Same pattern again for fluency. The flag is read for the redraw and
    					// flipped after it.
    					if(MyData.gameData.isFluency()){
    						fluencyOnOff.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT8));
    						fluencyOnOff.setWidth(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT8).getRegionWidth());
    						fluencyOnOff.setHeight(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT8).getRegionHeight());
    						fluencyOnOff.setPosition( 606, 187);
    						fluencyButton.setPosition( 548, 172);
    						MyGameSet.this.fluencyBase.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT9));
    					} else {
    						fluencyOnOff.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT7));
    						fluencyOnOff.setWidth(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT7).getRegionWidth());
    						fluencyOnOff.setHeight(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT7).getRegionHeight());
    						fluencyOnOff.setPosition(567, 187);
    						fluencyButton.setPosition( 618, 172);
    						MyGameSet.this.fluencyBase.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT5));
    					}
    					MyData.gameData.setFluency(!MyData.gameData.isFluency());
    					GRecord.writeRecord(0, MyData.gameData);
    				}
    				if(target.getName().equals("caozuo")){
    					GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
    					// Unlike the switches above, this flips the flag first and then picks the
    					// image from the new value: IMG_HELPANDABOUT17 when off, IMG_HELPANDABOUT16 when on.
    					MyData.gameData.setOperation(!MyData.gameData.isOperation());
    					if(!MyData.gameData.isOperation()){
    						caozuoBase.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT17));
    					}else{
    						caozuoBase.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT16));
    					}
    					GRecord.writeRecord(0, MyData.gameData);
    				}
    				// Closing moves set to y -480 over 0.3 s. Because the two actions are in a
    				// sequence, action2 removes set and the mask from the map layer only after the
    				// slide ends.
    				if(target.getName().equals("yes")){
    					GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
    					//移除面板动画
    					MoveToAction action1=Actions.moveTo(0f,-480f,0.3f,Interpolation.pow3Out);
    					Action action2=GSimpleAction.simpleAction(new GSimpleAction.GActInterface(){
					   		public boolean run(float delta, Actor actor) {
					   			GStage.removeActor(GLayer.map, MyGameSet.this.set);
					   			GStage.removeActor(GLayer.map,mengban);
					   			// Returning true ends the action after the single run that removes
					   			// the actors.
					   			return true;
					   		}
				   		});
    					set.addAction( Actions.sequence(action1,action2));
    					// This saves once more, even though each switch has already saved its own
    					// change.
    					GRecord.writeRecord(0, MyData.gameData);	
    				}
    			}
			}
		});
	
		// Opening slide: from y -480 to y 10 in 0.3 s, easing out with pow3Out.
		MoveToAction action=Actions.moveTo(0, 10, 0.3f,Interpolation.pow3Out);
		set.addAction(action);
	}
	@Override
	public void init() {
		initSet();
	}
 
	@Override
	public void exit() {
		 
	}
	
}
