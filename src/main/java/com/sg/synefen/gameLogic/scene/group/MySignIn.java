/*
 * Builds a daily sign-in panel with nine reward slots in two rows. Each slot has a day badge and
 * an amount label, a marker sits on the slot at MyMainMenu.whatDay, and there is a claim button.
 * Claiming slides the group to y -500 in 0.2 seconds through GameAction and starts the tutorial. A
 * polling action calls exit once the group reaches -500. exit clears the group and moves whatDay
 * on, capped at 8 so it stays a valid index into location's 9 entries.
 */
package com.sg.synefen.gameLogic.scene.group;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GameAction;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.assets.MyAssetsTools;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.scene2.MyMainMenu;

public class MySignIn extends MyGroup {
	MySignIn me;

	@Override
	public void exit() {
		this.clear();
		MyMainMenu.whatDay++;
		if(MyMainMenu.whatDay>8){
			MyMainMenu.whatDay=8;
		}
	}

	@Override
	public void init() {
		me=this;
		MyImage myImage=new MyImage(PAK_ASSETS.imageNameStr[PAK_ASSETS.IMG_1],0,0,0);
		// The full-screen background takes touches, so touches on the panel area stop at this
		// group.
		myImage.setTouchable(Touchable.enabled);
		me.addActor(myImage);
		
		MyImage image1=new MyImage(PAK_ASSETS.IMG_SIGNIN2, 133.0f, 80.0f, 0);
		me.addActor(image1);
		int x=(int) image1.getX();
		int y=(int) image1.getY();
		me.addActor(new MyImage(PAK_ASSETS.IMG_SIGNIN0,x+210, y-20,0) );
		// Five slots on the top row and four on the bottom. Each entry pairs by index with the
		// same row of id_num.
		float[][] location={{225.0f,161.0f},{327,161.0f},{429,161.0f},{531,161.0f},{633,161.0f},{270.0f,286.0f},{372,286.0f},{474,286.0f},{576,286.0f}};
		// Each row holds the reward image id and the amount shown as "x" plus that number.
		int[][] id_num={{PAK_ASSETS.IMG_SIGNIN6,1000},{PAK_ASSETS.IMG_SIGNIN10,1},{PAK_ASSETS.IMG_SIGNIN4,20},{PAK_ASSETS.IMG_SIGNIN5,3},{PAK_ASSETS.IMG_SIGNIN6,2000},{PAK_ASSETS.IMG_SIGNIN4,30},{PAK_ASSETS.IMG_SIGNIN6,3000},{PAK_ASSETS.IMG_SIGNIN1,3},{PAK_ASSETS.IMG_SIGNIN4,40}};
		for (int i = 0; i < id_num.length; i++) {
			MyImage image=null;
			// Slot 1 shows IMG_SIGNIN3 with amount 3 instead when pet 18 is already owned.
			if(i==1){
				if(MyData.gameData.getPetHave().indexOf(18)!=-1){
					image=new MyImage(PAK_ASSETS.IMG_SIGNIN3, location[i][0]-5, location[i][1]+22.0f, 4);
				}else{
					image=new MyImage(id_num[i][0], location[i][0]-5, location[i][1]+22.0f, 4);
				}
			}else{
				image=new MyImage(id_num[i][0], location[i][0]-5, location[i][1]+22.0f, 4);
			}
			
			me.addActor(image);
			int jilu=PAK_ASSETS.IMG_SIGNIN7;
			// The last slot uses record image IMG_SIGNIN11 and gets no day number.
			if(i==id_num.length-1){
				jilu=PAK_ASSETS.IMG_SIGNIN11;
			}
			MyImage record=new MyImage(jilu, location[i][0]-5, location[i][1]-24.0f, 4);
			me.addActor(record);
			if(i<id_num.length-1){
				// Badges show i+1, so the first eight slots are numbered 1 to 8.
				GNumSprite numSprite=new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER10), i+1, -3, 4);
				numSprite.setPosition(record.getX(), record.getY());
				me.addActor(numSprite);
			}
			int need_num=id_num[i][1];
			// Keeps the amount in step with the image swapped in for slot 1 when pet 18 is owned.
			if(i==1&&MyData.gameData.getPetHave().indexOf(18)!=-1){
				need_num=3;
			}
			GNumSprite num=new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER1),"x"+need_num,"x", -3, 4);
			num.setPosition(image.getX(), image.getY()+40.0f);
			me.addActor(num);
		}
		//领取按钮
		MyImgButton lingqu=new MyImgButton(PAK_ASSETS.IMG_BUTTON21, x+286, y+320, "lingqu", 4);
		lingqu.setCanDrawOutside(true);
		lingqu.addListener(new MyInputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				GameAction.clean();
				GameAction.moveTo(0, -500, 0.2f);
				GameAction.startAction(me,true,1);
				MyData.teach.teachPlayGame();
			}
		});
		me.addActor(lingqu);
		
		MyImage myImage2=new MyImage(PAK_ASSETS.IMG_SIGNIN9, x+555, y+120, 0);
		me.addActor(myImage2);
		
		// whatDay must be within 0..8 here, or indexing location fails.
		MyImage image2=new MyImage(PAK_ASSETS.IMG_SIGNIN12, location[MyMainMenu.whatDay][0]-6, location[MyMainMenu.whatDay][1]+21.0f, 4);
		me.addActor(image2);
		// Checks the position every frame and returns true only after exit has run, which ends the
		// action.
		me.addAction(GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			
			@Override
			public boolean run(float delta, Actor actor) {
				if(me.getY()<=-500){
					exit();
					return true;
				}
				return false;
			}
		}));
	}

}
