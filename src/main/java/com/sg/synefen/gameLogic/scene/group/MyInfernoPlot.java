/*
 * Plays a plot as a sequence of tap-through frames over a half-black mask. Each frame shows a role
 * spine or an image on the left or right, a dialogue box, a speaker name and wrapped text. A
 * full-screen touch area advances a counter; act compares it with the frame shown and rebuilds
 * groupEx one step at a time. After the last element, change() is left to the subclass.
 */
package com.sg.synefen.gameLogic.scene.group;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.utils.Align;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.assets.MyAssets;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.scene.spine.Player;

public abstract class MyInfernoPlot extends GGroupEx {

	private MyData.PlotData plotData;
	
	private GGroupEx groupEx;
	
	/**
	 * playIndex is the element currently shown and index the one requested by taps. Starting them
	 * at -1 and 0 makes the first act show element 0.
	 */
	private byte playIndex;
	private byte index;
	
	private boolean isPlay;
	
	public MyInfernoPlot(MyData.PlotData plotData) {
		this.plotData = plotData;
		
		GShapeSprite mask = new GShapeSprite();
		mask.createRectangle(true, 0, 0, 848, 480);
		mask.setColor(new Color(0, 0, 0, 0.5f));
		addActor(mask);
		
		groupEx = new GGroupEx();
		addActor(groupEx);
		index = 0;
		playIndex = -1;
	}
	
	private void runplot(){
		if(isPlay){
			isPlay = false;
			// Once every element has been shown, the next advance calls change() instead of
			// building a frame.
			if(playIndex >= plotData.plotElement.length){
				change();
			}else{
				// Clearing drops the previous frame's actors, including its touch area, before the
				// new ones are added.
				groupEx.clear();
				byte type = plotData.plotElement[playIndex].imgtype;
				String imgName = plotData.plotElement[playIndex].imgname;
				byte wei = plotData.plotElement[playIndex].weizhi;
				String name = plotData.plotElement[playIndex].name;
				String plot = plotData.plotElement[playIndex].font;
				
				if(type == 0){
					// Type 0 treats imgname as an integer role id for a spine; any other type
					// loads imgname as an image scaled 1.5 times. weizhi 0 places either on the
					// left, and any other value on the right.
					Player p = MyUItools.getRoleSpine(Integer.parseInt(imgName));
					if(wei == 0){
						p.setPosition(250, 270);
					}else{
						p.setPosition(630, 270);
					}
					groupEx.addActor(p);
				}else{
					MyImage p = new MyImage(imgName, 0, 0, 0);
					p.setScale(1.5f);
					if(wei == 0){
						p.setPosition(80, 200);
					}else{
						p.setPosition(600, 200);
					}					
					groupEx.addActor(p);
				}
				
				MyImage bg2 = new MyImage(PAK_ASSETS.IMG_BIGMAP3, 424, 400, 4);
				groupEx.addActor(bg2);
				
				Label label = new Label(name, new LabelStyle(MyAssets.font, new Color(0xff6600ff)));
				label.setPosition(72, 356);
				Label label2 = new Label(plot, new LabelStyle(MyAssets.font, new Color(0xc2e5bff)));
				label2.setPosition(72, 383);
				label2.setWrap(true);
				label2.setAlignment(Align.topLeft);
				label2.setWidth(690);
				groupEx.addActor(label);
				groupEx.addActor(label2);
				
				// 全屏点击区域，点击后进入下一段剧情
				final Actor touchActor = new Actor();
				// Added last so it sits above the frame and catches taps anywhere on the 848x480
				// screen.
				touchActor.setBounds(0, 0, 848, 480);
				groupEx.addActor(touchActor);
				touchActor.addListener(new InputListener(){
					@Override
					public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
						// Returning true is what makes scene2d send the matching touchUp to this
						// listener.
						return true;
					}
					
					@Override
					public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
						index++;
					}
				});
			}
		}
	}
	
	@Override
	public void act(float delta) {
		super.act(delta);
		// playIndex steps by at most one per frame. If two taps raise index from 3 to 5, frames 4
		// and 5 appear on two consecutive acts.
		if(playIndex != index){
			isPlay = true;
			playIndex++;
		}
		runplot();
	}
	
	public abstract void change();

}
