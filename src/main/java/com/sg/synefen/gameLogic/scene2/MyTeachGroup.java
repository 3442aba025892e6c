/*
 * Tracks seven tutorial-progress flags and draws a spotlight overlay that points the player at one
 * screen point. read and write store the flags through GRecord as a fixed sequence of booleans, so
 * the two must keep the same order. teach builds a fresh group on the top layer: dimmed rectangles
 * around a 220x220 window, a marker image, a particle effect and invisible blockers that leave
 * only a 60x60 touchable hole. removeTeach takes the overlay down, and teachPlayGame shows the
 * first-game tutorial once, saving its flag before drawing.
 */
package com.sg.synefen.gameLogic.scene2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.assets.MyParticleTools;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyData;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class MyTeachGroup extends Group implements GRecord.RecordReader, GRecord.RecordWriter {
	
	private boolean playGame;		//玩第一局没有
	private boolean playFirstRank;	//玩第一盘排行榜教学
	private boolean xslb;	//点开限时礼包教学
	public boolean isTeach;//当前是否在教学
	/**
	 * Overlay built by the latest teach call; kept so a later teach or removeTeach can detach and
	 * empty it.
	 */
	private Group group;
	private boolean roleUp;
	private boolean mainQuest;
	private boolean pet;
	private boolean hintBillOpen;
	

	/**
	 * playFirstRank is not a parameter and stays false until set or read.
	 */
	public MyTeachGroup(boolean playGame,boolean xslb,boolean roleUp,boolean mainQuest,boolean pet,boolean hintBillOpen){
		this.playGame=playGame;
		this.xslb=xslb;
		this.roleUp=roleUp;
		this.mainQuest=mainQuest;
		this.pet=pet;
		this.hintBillOpen=hintBillOpen;
	}
	
	
	public boolean isHintBillOpen() {
		return hintBillOpen;
	}

	public boolean isMainQuest() {
		return mainQuest;
	}


	public boolean isPet() {
		return pet;
	}


	public boolean isPlayFirstRank() {
		return playFirstRank;
	}


	public boolean isPlayGame() {
		return playGame;
	}


	public boolean isRoleUp() {
		return roleUp;
	}


	public boolean isXslb() {
		return xslb;
	}


	@Override
	public void read(DataInputStream dis) throws IOException {
		playGame=dis.readBoolean();
		playFirstRank=dis.readBoolean();
		xslb=dis.readBoolean();
		roleUp=dis.readBoolean();
		mainQuest=dis.readBoolean();
		pet=dis.readBoolean();
		hintBillOpen=dis.readBoolean();
	}
	
	/**
	 * Clears isTeach even when no overlay exists; the group reference is kept, so the next teach
	 * removes and clears it again before building a new one.
	 */
	public void removeTeach(){
		isTeach=false;
		if(group!=null){
			 group.remove();
		     group.clear();
		}
	}

	public void setHintBillOpen(boolean hintBillOpen) {
		this.hintBillOpen = hintBillOpen;
	}

	public void setMainQuest(boolean mainQuest) {
		this.mainQuest = mainQuest;
	}

	public void setPet(boolean pet) {
		this.pet = pet;
	}

	public void setPlayFirstRank(boolean playFirstRank) {
		this.playFirstRank = playFirstRank;
	}

	public void setPlayGame(boolean playGame) {
		this.playGame = playGame;
	}

	public void setRoleUp(boolean roleUp) {
		this.roleUp = roleUp;
	}

	public void setXslb(boolean xslb) {
		this.xslb = xslb;
	}

	/**
	 * 教学框：在(x,y)周围留出高亮区域，其余部分用半透明遮罩并拦截点击
	 */
	public void teach(float x,float y){
		isTeach=true;
		
		// Drops any earlier overlay first so repeated calls never stack two spotlights.
		if(group!=null){
			 group.remove();
		     group.clear();
		}
		group=new Group();
		GStage.addToLayer(GLayer.top, group);
		
		
		GShapeSprite topMask=new GShapeSprite();
		// Masks assume an 848x480 stage and frame a 220x220 window centred on (x,y); with
		// teachPlayGame's (648,128) the top mask is 848 by 18, the left mask 538 wide, the right
		// one spans 758 to 848 and the bottom one starts at 238 and is 242 tall.
		topMask.createRectangle(true, 0, 0, 848, y-110);
		topMask.setColor(new Color(0, 0, 0, 0.5f));
		GShapeSprite leftMask=new GShapeSprite();
		leftMask.createRectangle(true, 0, y-110, x-110, 220);
		leftMask.setColor(new Color(0, 0, 0, 0.5f));
		GShapeSprite rightMask=new GShapeSprite();
		rightMask.createRectangle(true,  x+110, y-110, 848-(x+110), 220);
		rightMask.setColor(new Color(0, 0, 0, 0.5f));
		GShapeSprite bottomMask=new GShapeSprite();
		bottomMask.createRectangle(true, 0,  y+110, 848, 480-(y+110));
		bottomMask.setColor(new Color(0, 0, 0, 0.5f));
		
		MyImage img=new MyImage(PAK_ASSETS.IMG_PUBLIC41, x, y, 4);
		// Non-touchable, so taps at the centre pass through the marker to whatever lies beneath.
		img.setTouchable(Touchable.disabled);
		Actor topBlocker=new Actor();
		Actor leftBlocker=new Actor();
		Actor rightBlocker=new Actor();
		Actor bottomBlocker=new Actor();
		// Plain Actors are touchable by default, so these take the hit instead of the actors below
		// everywhere except a 60x60 hole; for (648,128) the hole spans x 618..678 and y 98..158,
		// much smaller than the dimmed window.
		topBlocker.setBounds(0, 0, 848, y-30);
		leftBlocker.setBounds(0, y-30, x-30, 60);
		rightBlocker.setBounds(x+30, y-30, 848-(x+30), 60);
		bottomBlocker.setBounds(0,  y+30, 848, 480-(y+30));
		
		MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_JIAOXUEQUAN).create(x, y, group);
		
		// Add order is draw and hit order, so the blockers, added last, are found first in hit
		// testing.
		group.addActor(topMask);
		group.addActor(leftMask);
		group.addActor(rightMask);
		group.addActor(bottomMask);
		group.addActor(img);
		group.addActor(topBlocker);
		group.addActor(leftBlocker);
		group.addActor(rightBlocker);
		group.addActor(bottomBlocker);
	}
	
	/**
	 * Checks and saves the flag on MyData.teach rather than on this, writing record 2 before the
	 * overlay is built through this instance's teach, so the tutorial is marked done before it
	 * appears.
	 */
	public void teachPlayGame(){
		if(!MyData.teach.isPlayGame()){
			MyData.teach.setPlayGame(true);
			GRecord.writeRecord(2, MyData.teach);
			teach(648, 128);
			GSound.playSound(PAK_ASSETS.SOUND_DIE_TEACH_2);
		}
	}


	@Override
	public void write(DataOutputStream dos) throws IOException {
		dos.writeBoolean(playGame);
		dos.writeBoolean(playFirstRank);
		dos.writeBoolean(xslb);
		dos.writeBoolean(roleUp);
		dos.writeBoolean(mainQuest);
		dos.writeBoolean(pet);
		dos.writeBoolean(hintBillOpen);
	}
	
	
}
