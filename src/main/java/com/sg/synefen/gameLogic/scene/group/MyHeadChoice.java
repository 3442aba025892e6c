/*
 * Runs a two-step new-player dialog over a touch-catching mask. The first step is a grid of eight
 * head images; the second is a name screen with the chosen head, a suggested random name and a
 * confirm button. The two steps are separate groups that slide past each other. Confirming the
 * head builds the name group and slides it in from y 480 while the head group slides up to -480;
 * tapping the head on the name screen rebuilds the head group and reverses both slides. myHeadId
 * carries the choice between the steps, and the final confirm stores the name label's text and
 * that id in MyData.gameData.
 */
package com.sg.synefen.gameLogic.scene.group;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.sg.synefen.GMain;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GameAction;
import com.sg.synefen.gameLogic.GetName;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.assets.MyAssets;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;

import java.util.Random;

public class MyHeadChoice extends MyGroup{
	/**
	 * Public and static, so other code can reach this label. The final confirm reads whatever text
	 * the label holds at that moment.
	 */
	public static Label nameLabel;
	private Group group_ChoiceHead,group_ChoiceName;
	/**
	 * Starts at 0 and is set only from a head button's name, "0" to "7", so it stays a valid index
	 * into headinfo.
	 */
	private int myHeadId = 0;// 当前选择的头像
	private String myName="";
	public MyHeadChoice() {
		GShapeSprite mengban=new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 960);
		mengban.setColor(MyGamePlayData.mengBanColor);
		// The mask is touchable, so it receives touches that land on it instead of passing them to
		// actors underneath.
		mengban.setTouchable(Touchable.enabled);
		addActor(mengban);
		init_ChoiceHead();
	}
	/**
	 * Entry i is the image for head button i, and myHeadId indexes into it again on the name
	 * screen.
	 */
	private final int[] headinfo={PAK_ASSETS.IMG_HEAD0,PAK_ASSETS.IMG_HEAD1,PAK_ASSETS.IMG_HEAD2,PAK_ASSETS.IMG_HEAD3,PAK_ASSETS.IMG_HEAD4,PAK_ASSETS.IMG_HEAD5,PAK_ASSETS.IMG_HEAD6,PAK_ASSETS.IMG_HEAD7};
	/**
	 * Puts the head group at y -480, then after 0.1 s slides it to 0 over 0.2 s. GameAction is
	 * driven through static calls, so clean, the steps and startAction must run in that order, and
	 * each animation must be started before the next one is built.
	 */
	private void HeadActionDown() {		//初始换头像动作
		group_ChoiceHead.setPosition(0, -480);
		GameAction.clean();//清除所有动作，准备执行下一次动作
		GameAction.delay(0.1f);//延迟时间
		GameAction.moveTo(0, 0, 0.2f);
		
		GameAction.startAction(group_ChoiceHead, true, 1);
	}
	private void HeadActionUp() {		//收取换头像动作
		GameAction.clean();//清除所有动作，准备执行下一次动作
		GameAction.moveTo(0, -480, 0.3f);
		GameAction.startAction(group_ChoiceHead, true, 1);
	}
	
	/**
	 * nextInt(10) gives 0 to 9, and only 6, 7, 8 and 9 pass > 5. So GetName.getUserName() is
	 * chosen 4 times in 10 and GetName.getName() 6 times in 10.
	 */
	private String getMyName() {
		return new Random().nextInt(10) > 5 ? GetName.getUserName()
				: GetName.getName();
	}
	private void init_ChoiceHead() {
		// Clears the old group's children before the field points to a new group. This method runs
		// again each time the player comes back from the name screen.
		if (group_ChoiceHead != null) {
			group_ChoiceHead.clear();
		}
		group_ChoiceHead = new Group();

		//背景
		MyImage	 diHead=new MyImage(PAK_ASSETS.IMG_HEAD9,424,240,4);
		//键盘的背景以及坐标
		final int x= (int)diHead.getX()-288;
		final int y= (int)diHead.getY()-182;
		final MyImage image_kuang	=new MyImage(PAK_ASSETS.IMG_HEAD8,x+210, y-20, 0);
		
		//确定按键
		final MyImgButton  sureMeButton=new MyImgButton(PAK_ASSETS.IMG_BUTTON32,x+292, y+306,"sure",4);
		sureMeButton.setCanDrawOutside(true);
		sureMeButton.addListener(new MyInputListener() {
			public boolean touchDown(InputEvent event,
					float x, float y,
					int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
	    		
				return true;
			}
			public void touchUp(InputEvent event,
					float x, float y,
					int pointer, int button) {
				 // The name group is built first because nameActionUp moves group_ChoiceName. Then
				 // both slides start.
				 init_ChoiceName();
	            nameActionUp();
				HeadActionUp();
			}
		});
		Label chooseHeadLabel=new Label("请选择头像", new Label.LabelStyle(MyAssets.font, new Color(Color.BLACK)));
		chooseHeadLabel.setWrap(true);
		chooseHeadLabel.setWidth(160);
		chooseHeadLabel.setAlignment(Align.top | Align.left);
		chooseHeadLabel.setPosition(sureMeButton.getX()-50,sureMeButton.getY()-60);
		//添加
		group_ChoiceHead.addActor(diHead);
		group_ChoiceHead.addActor(image_kuang);
		group_ChoiceHead.addActor(sureMeButton);
		group_ChoiceHead.addActor(chooseHeadLabel);
		
		//头像选择的键盘头像按键以及选择框
		final MyImage image_headkuang=new MyImage(PAK_ASSETS.IMG_HEAD13,424,240,0);
		// The frame's position is recomputed from myHeadId inside this action, so the head buttons
		// only need to set the field. A value of -1 hides the frame.
		image_headkuang.addAction(GSimpleAction.simpleAction(new GSimpleAction.GActInterface(){
			public boolean run(float delta, Actor actor) {
				if(myHeadId==-1){
					image_headkuang.setVisible(false);
				}else{
					image_headkuang.setVisible(true);
					// Uses the same grid as the buttons, 5 px less on each axis. For myHeadId 5,
					// column 5%4 is 1 and row 5/4 is 1, giving x+113+89 and y+52+89; the button
					// itself sits at x+118+89 and y+57+89.
					image_headkuang.setPosition(x+113+myHeadId%4*89,y+52+myHeadId/4*89);
				}
				return false;
			}
		}));
		
		//头像8个按键
		for (int i = 0; i < 8; i++) {
			final MyImgButton  headButton=new MyImgButton(headinfo[i], 
					x+118+i%4*89, y+57+i/4*89,""+i, 0);
			//添加到group
			group_ChoiceHead.addActor(headButton);
			headButton.addListener(new MyInputListener() {
				public boolean touchDown(InputEvent event,
						float x, float y,
						int pointer, int button) {
					GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
		    		
					return true;
				}
				public void touchUp(InputEvent event,
						float x, float y,
						int pointer, int button) {
						myHeadId = Integer.parseInt(headButton.getName());
				}
			});
		}
		group_ChoiceHead.addActor(image_headkuang);
		addActor(group_ChoiceHead);
	}
	private void init_ChoiceName() {
		if (group_ChoiceName != null) {
			group_ChoiceName.clear();
		}
		group_ChoiceName = new Group();
		//底层背景
		MyImage	 diHead=new MyImage(PAK_ASSETS.IMG_HEAD9,424,240,4);
		//键盘的背景以及坐标
		final int x= (int)diHead.getX()-288;
		final int y= (int)diHead.getY()-182;
		group_ChoiceName.addActor(diHead);
		final MyImage image_kuang	=new MyImage(PAK_ASSETS.IMG_HEAD10,x+210, y-20, 0);
		//玩家头像
		final MyImgButton headButton=new MyImgButton(headinfo[myHeadId],x+250, y+45,""+myHeadId, 0);
		final MyImage imageHeadKuang=new MyImage(PAK_ASSETS.IMG_HEAD11,headButton.getX()-5,headButton.getY()-5, 0);
		headButton.addListener(new MyInputListener() {
			public boolean touchDown(InputEvent event,
					float x, float y,
					int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
		    		
				return true;
			}
			public void touchUp(InputEvent event,
					float x, float y,
					int pointer, int button) {
				// Going back rebuilds the head grid, keeping myHeadId so the frame lands on the
				// current choice. Then the name group slides down to 480 and the head group slides
				// back in.
				init_ChoiceHead();
	            nameActionDown();
				HeadActionDown();
			}
		});

		//提示
		 Label changeHeadLabel=new Label("点击更换头像", new Label.LabelStyle(MyAssets.font, new Color(Color.BLACK)));
		 changeHeadLabel.setAlignment(Align.top | Align.left);
		 changeHeadLabel.setPosition(imageHeadKuang.getX()-17,imageHeadKuang.getY()+95);
		 
		 Label nameHintLabel=new Label("请输入您的昵称：", new Label.LabelStyle(MyAssets.font, new Color(Color.BLACK)));
		 nameHintLabel.setAlignment(Align.top | Align.left);
		 nameHintLabel.setPosition(x+60, changeHeadLabel.getY()+40);
		//输入框
		 final MyImgButton inputButton=new MyImgButton(PAK_ASSETS.IMG_HEAD12, nameHintLabel.getX(), nameHintLabel.getY()+25,"name", 0);
		 inputButton.addListener(new MyInputListener() {
			public boolean touchDown(InputEvent event,
					float x, float y,
					int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}
			public void touchUp(InputEvent event,
					float x, float y,
					int pointer, int button) {
					// The input box only calls GMain.payInter.getName(); nothing in this class
					// changes nameLabel after that.
					GMain.payInter.getName();
			}
		});
        // A new random suggestion fills the label each time the name screen is built, replacing
        // the static field's previous label.
        myName= getMyName();
         nameLabel=new Label(myName, new Label.LabelStyle(MyAssets.font, new Color(Color.WHITE)));
        nameLabel.setAlignment(Align.top | Align.left);
        nameLabel.setPosition(inputButton.getX()+10,inputButton.getY()+12);
		// 确定按键
		final MyImgButton sureButton = new MyImgButton(PAK_ASSETS.IMG_BUTTON32, x+292, y+306, "sure", 4);
		sureButton.setCanDrawOutside(true);
		sureButton.addListener(new MyInputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				 // clear() empties this whole group, mask included, before the name and head id
				 // are stored in MyData.gameData.
				 clear();
				MyData.gameData.setPlayerName(nameLabel.getText().toString());
		        MyData.gameData.setPlayerHeadId(MyHeadChoice.this.myHeadId);
			}
		});
		
		//添加	
		group_ChoiceName.addActor(diHead);
		group_ChoiceName.addActor(image_kuang);
		group_ChoiceName.addActor(imageHeadKuang);
		group_ChoiceName.addActor(headButton);
		group_ChoiceName.addActor(changeHeadLabel);
		group_ChoiceName.addActor(nameHintLabel);
		group_ChoiceName.addActor(inputButton);
		group_ChoiceName.addActor(nameLabel);
		group_ChoiceName.addActor(sureButton);
		addActor(group_ChoiceName);
	}
	private void nameActionDown() {//初始输入动画
		GameAction.clean();//清除所有动作，准备执行下一次动作
		// Slides the name group back down to y 480 over 0.3 s, with no delay, while the head group
		// comes in.
		GameAction.moveTo( 0,480, 0.3f);
		GameAction.startAction(group_ChoiceName, true, 1);
	}
	
	private void nameActionUp() {//收头像的时候输入的动画
		// Places the name group at y 480, then after 0.1 s slides it to 0, so it enters while the
		// head group leaves.
		group_ChoiceName.setPosition(0, 480);
		GameAction.clean();//清除所有动作，准备执行下一次动作
		GameAction.delay(0.1f);//延迟时间
		GameAction.moveTo(0, 0, 0.2f);
		GameAction.startAction(group_ChoiceName, true, 1);
	}
	@Override
	public void init() {

	}	
	@Override
	public void exit() {

	}
}
