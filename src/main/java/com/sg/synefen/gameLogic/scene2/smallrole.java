/*
 * Drives one icon in a horizontally scrolling character or mount picker. Each instance places its
 * image in group g and shares the scroll direction, drag offset and list of all icons through
 * static fields of MyCharacterChoice, reading the saved selection from MyData. run follows the
 * drag offset, or, after stopMoveChangePoint, eases the icon by a growing step until the distance
 * from setMaxSpeed or setMaxSpeed2 is covered. Scale shrinks with distance from centerPointX, far
 * icons hide, and changePoint wraps icons leaving one end to the other end of the ring.
 */
package com.sg.synefen.gameLogic.scene2;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyData;

/**
 * 小头像
 */
class smallrole {
	
	public static final int srcx=119;
	public static final int srcy=422;
	private final int[] imgRoleId=new int[]{PAK_ASSETS.IMG_CHARACTER99, PAK_ASSETS.IMG_CHARACTER100, 
			PAK_ASSETS.IMG_CHARACTER101, PAK_ASSETS.IMG_CHARACTER102, PAK_ASSETS.IMG_CHARACTER103};
	
	private final int[] imgMountId=new int[]{
		PAK_ASSETS.IMG_CHARACTER144,PAK_ASSETS.IMG_CHARACTER145,PAK_ASSETS.IMG_CHARACTER146,
	};
	public static final String[] imgName=new String[]{
		"button0","button1","button2","button3","button4",
	};
	
	public static final int centerPointX=221;
	
	private static final int spacing=102;// 头像间距
	private static final int AwayFromCenterDistance=1;
	
	public static final int DIR_LEFT=0;
	public static final int DIR_RIGHT=1;
	public static final int DIR_NULL=-1;
	
	/**
	 * Ring size used by changePoint's bounds and wrap-around neighbours; static, so shared by
	 * every icon.
	 */
	public static int maxRoleNum=5;
	/**
	 * Static, so setMaxSpeed on one icon sets the easing distance every icon takes at
	 * stopMoveChangePoint.
	 */
	private static int maxSpeed=0;
	
	private final float minScale=0.6f;
	private int locationID;
	private float scaleMove;

	/**
	 * Per-call x step; while easing it grows by 0.5 each call and is negative for leftward moves.
	 */
	private float speedx=0.0f;
	/**
	 * Distance left in the current easing, counted down by each step.
	 */
	private float speedIndex=0.0f;
	public boolean isMove=false;
	MyImage img;

	public smallrole(Group g,int id,boolean isRole) {
		if(isRole){
			
            int offset=0;
			
			// The offset centres the selected item: srcx + spacing = 221 = centerPointX. With
			// roleid 0, item 0 lands there. With roleid >= 2 and selectId 3, offset = -204, so
			// item 3 is at 119 + 306 - 204 = 221.
			if(MyCharacterChoice.roleid==0){
				offset=spacing;
			}else if( MyCharacterChoice.roleid>=2){
				offset=(MyData.gameData.getRoleSelectId()-1)*spacing*(-1);
			}
			img=new MyImage(imgRoleId[id], srcx+id*spacing+offset,
					srcy, 4);
		}else{
			// Same centring as the role branch but using the mount selection; only ids 0..2 exist
			// here.
			int offset=0;
			
			if(MyCharacterChoice.roleid==0){
				offset=spacing;
			}else if( MyCharacterChoice.roleid>=2){
				offset=(MyData.gameData.getMountSelectId()-1)*spacing*(-1);
			}
			img=new MyImage(imgMountId[id], srcx+id*spacing+offset,
					srcy, 4);
		}
		
		img.setName(imgName[id]);
		img.setCanDrawOutside(true);
		img.setTouchable(Touchable.enabled);
		// Centre origin so run's scaling shrinks the icon about its middle.
		img.setOrigin(img.getWidth()/2, img.getHeight()/2);
		g.addActor(img);
		this.locationID=id;
		// Sets the first scale and visibility; with isMove false this also shifts x by
		// MyCharacterChoice.moveX and resets the shared maxSpeed to 0.
		run();
	}
	
	/**
	 * With five icons the bounds are 221 ± 357, so below -136 or above 578; an icon past the left
	 * bound goes one spacing right of its ring predecessor (0 wraps to the last), one past the
	 * right bound one spacing left of its successor, keeping the ring evenly spaced.
	 */
	public void changePoint(){
		if(img.getX()<centerPointX-(maxRoleNum-2)*spacing-50-1){
			img.setX(MyCharacterChoice.smallList.get(locationID==0?maxRoleNum-1:locationID-1).img.getX()+spacing);
		}
		
		if(img.getX()>centerPointX+(maxRoleNum-2)*spacing+50+1){
			img.setX(MyCharacterChoice.smallList.get(locationID==maxRoleNum-1?0:locationID+1).img.getX()-spacing);
		}
	}
	
	public int getLocationID(){
		return locationID;
	}
	
	/**
	 * While easing, each call grows the step by 0.5 and subtracts it from speedIndex, trimming the
	 * overshooting step so the total equals the start; speedIndex 2 gives steps 0.5, 1.0, then 1.5
	 * trimmed to 0.5.
	 */
	public void run(){
		if(isMove){
			
			if(MyCharacterChoice.smallRoleDir==DIR_RIGHT){
				
				
				speedx+=0.5f;


				speedIndex-=speedx;
				if(speedIndex<=0){
					isMove=false;
					speedx+=speedIndex;
				}
			}else{
				
				// Left moves leave speedx negative between calls, so it is made positive for the
				// arithmetic and negated again before use.
				if(speedx<0) speedx*=-1;
				speedx+=0.5f;


				speedIndex-=speedx;
				if(speedIndex<=0){
					isMove=false;
					speedx+=speedIndex;
				}
				speedx*=-1;
			}
		}else{
			// Not easing: follow the drag offset directly and clear the shared easing distance.
			speedx=MyCharacterChoice.moveX;
			maxSpeed=0;
		}
		
		img.setX(img.getX()+speedx);
		float d=Math.abs(img.getX()-centerPointX);
		// 离中心153像素时缩放到最小值
		scaleMove=-(1-minScale)/(153f*153f)*(d*d)+1;
		// For example d=0 gives 1, d=102 (one spacing) about 0.82 and d=153 exactly 0.6.
		img.setScale(scaleMove);
		
		// Icons more than 153 pixels from centre fall below minScale and are hidden.
		if(scaleMove<minScale||scaleMove>1.0f){
			img.setVisible(false);
		}else{
			img.setVisible(true);
		}
	}
	
	/**
	 * Distance this icon lies left of centre, less one spacing when it exceeds spacing; x 50 gives
	 * 171, reduced to 69.
	 */
	public void setMaxSpeed(){
		maxSpeed=(int) (centerPointX-img.getX());
		
		if(maxSpeed>spacing){
			maxSpeed-=spacing;
		}
	}
	
	/**
	 * Mirror for an icon right of centre; x 400 gives 179, reduced to 77.
	 */
	public void setMaxSpeed2(){
		maxSpeed=(int) (img.getX()-centerPointX);
		
		if(maxSpeed>spacing){
			maxSpeed-=spacing;
		}
	}
	/**
	 * 停止滚动并开始初始定位
	 */
	public void stopMoveChangePoint(){
		// Easing restarts from a step of 0.5 over the shared maxSpeed; a maxSpeed of 0 ends in the
		// next run call with a zero step.
		isMove=true;
		speedx=0;

		speedIndex=maxSpeed;
	}
}
