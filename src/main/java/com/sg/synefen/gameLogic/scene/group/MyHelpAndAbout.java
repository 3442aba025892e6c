/*
 * Builds the help and about panel: a translucent full-screen mask on the map layer, a group
 * holding the background, the tab images, the text labels and three buttons, and two invisible tab
 * hit areas on the sprite layer. Touching a tab area swaps which image and labels are visible. A
 * listener on the group reacts to the buttons by their names. Close slides the group away and then
 * frees it and removes the mask and tab areas. Teach and story hand control to the subclass
 * through toTeach and toCG. The whole panel slides in when init runs.
 */
package com.sg.synefen.gameLogic.scene.group;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.core.util.GameAction;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.assets.MyAssets;
import com.sg.synefen.gameLogic.assets.MyAssetsTools;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyConstant;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.data.MyLabelText;

/**
 *  帮助和关于
*/
public abstract class MyHelpAndAbout extends MyGroup {
	/**
	 * Holds every panel element that moves and is freed together on close; the mask and the two
	 * tab areas are outside it.
	 */
	GGroupEx helpAndAboutGroup;
	/**
	 * Kept as a field so the close handler can remove it, because it lives on the map layer rather
	 * than in this group.
	 */
	GShapeSprite mengban;
	/**
	 * Only created when MyLabelText.isDx is set and null otherwise, so every use of it is guarded
	 * by the same flag.
	 */
	Label dxMztk;

	@Override
	public void init() {
		initHelpAndAbout();
	}

	@Override
	public void exit() {

	}

	public void initHelpAndAbout(){
		helpAndAboutGroup = new GGroupEx();
		addActor(helpAndAboutGroup);
		mengban = new GShapeSprite();
		// Covers the full 848x480 screen and is made touchable so touches in its area hit the mask
		// instead of actors beneath it.
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(MyGamePlayData.mengBanColor);
		mengban.setTouchable(Touchable.enabled);
		GStage.addToLayer(GLayer.map, mengban);
		
		//		背景
		MyImage bg = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT0), 145, 56, 0);
		//		帮助
		final MyImage helpImage = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT2), 171, 87, 0);
		//		关于
		final MyImage aboutImage = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT1), 171, 87, 0);
		// The help and about images share position 171,87; the help tab starts visible and the tab
		// listeners keep exactly one of the two shown.
		aboutImage.setVisible(false);
		//		关闭
		MyImgButton close = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON0), 659, 55, "close", 0);
		//		教学
		MyImgButton teach = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON1), 502, 338, "teach", 0);
		//		故事
		MyImgButton story = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON55), 502, 290, "story", 0);
		//		帮助label
		final Label gameHelp = new Label(MyLabelText.gameHelp, new LabelStyle(
				MyAssets.font, new Color(0x2506bff)));
		gameHelp.setPosition(190, 117);
		gameHelp.setFontScaleY(0.75f);

		final Label gameName = new Label(MyLabelText.gameName, new LabelStyle(
				MyAssets.font, new Color(0x2506bff)));
		gameName.setPosition(210, 167);
		gameName.setVisible(false);
		//		游戏类型
		final Label gameType = new Label(MyLabelText.gameType, new LabelStyle(
				MyAssets.font, new Color(0x2506bff)));
		// Each about line sits 30 below the previous one, so the rows fall at y 167, 197, 227, 257
		// and 287.
		gameType.setPosition(210, gameName.getY() + 30);
		gameType.setVisible(false);
		//		游戏公司
		final Label gameCompany = new Label(MyLabelText.isMengGongChang? MyLabelText.gameCompany2 : MyLabelText.gameCompany, new LabelStyle(
				MyAssets.font, new Color(0x2506bff)));
		gameCompany.setPosition(210, gameType.getY() + 30);
		gameCompany.setVisible(false);
		//		客服电话
		final Label gameTelephone = new Label(MyLabelText.customerServiceTelephone, new LabelStyle(
				MyAssets.font, new Color(0x2506bff)));
		gameTelephone.setPosition(210, gameCompany.getY() + 30);
		gameTelephone.setVisible(false);
		//		客服邮箱
		final Label gameEmail = new Label(MyLabelText.customerServiceEmail, new LabelStyle(
				MyAssets.font, new Color(0x2506bff)));
		gameEmail.setPosition(210, gameTelephone.getY() + 30);
		gameEmail.setVisible(false);
		
		// Adding order sets drawing order: the background first, then the images and labels, with
		// the buttons last.
		helpAndAboutGroup.addActor(bg);
		helpAndAboutGroup.addActor(helpImage);
		helpAndAboutGroup.addActor(aboutImage);
		helpAndAboutGroup.addActor(close);
		helpAndAboutGroup.addActor(gameHelp);
		helpAndAboutGroup.addActor(gameName);
		helpAndAboutGroup.addActor(gameType);
		helpAndAboutGroup.addActor(gameCompany);
		helpAndAboutGroup.addActor(gameTelephone);
		helpAndAboutGroup.addActor(gameEmail);
		helpAndAboutGroup.addActor(teach);
		helpAndAboutGroup.addActor(story);

		if(MyLabelText.isDx){
			dxMztk = new Label(MyLabelText.isMengGongChang? MyLabelText.egameAbout2 : MyLabelText.egameAbout, new LabelStyle(MyAssets.font, new Color(0x2506bff)));
			dxMztk.setPosition(203, 310);
			dxMztk.setVisible(false);
			dxMztk.setFontScale(0.65f);
			helpAndAboutGroup.addActor(dxMztk);
		}
		
		// Invisible 100x45 tab hit areas at x 184 (help) and 284 (about). They are placed on the
		// sprite layer rather than in the group, so the close cleanup must remove them separately.
		final Actor help = new Actor();
		help.setBounds(0, 0, 100, 45);
		help.setPosition(184, 97);
		GStage.addToLayer(GLayer.sprite, help);
		help.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				helpImage.setVisible(true);
				aboutImage.setVisible(false);
				
				gameHelp.setVisible(true);
				gameName.setVisible(false);
				gameType.setVisible(false);
				gameCompany.setVisible(false);
				gameTelephone.setVisible(false);
				gameEmail.setVisible(false);
				if(MyLabelText.isDx){
					dxMztk.setVisible(false);
				}
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}
		});
		
		final Actor about = new Actor();
		about.setBounds(0, 0, 100, 45);
		about.setPosition(284, 97);
		GStage.addToLayer(GLayer.sprite, about);
		about.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x,
					float y, int pointer, int button) {
				helpImage.setVisible(false);
				aboutImage.setVisible(true);
								
				gameHelp.setVisible(false);
				gameName.setVisible(true);
				gameType.setVisible(true);
				gameCompany.setVisible(true);
				gameTelephone.setVisible(true);
				gameEmail.setVisible(true);
				if(MyLabelText.isDx){
					dxMztk.setVisible(true);
				}
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}
		});
				
		// Sits on the group, so it receives touches aimed at any child and tells the buttons apart
		// by the event target.
		helpAndAboutGroup.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Returning true only for MyImgButton targets means touchUp below is delivered
				// only when a button was pressed.
				if(event.getTarget() instanceof MyImgButton){
					GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
					return true;
				}
				return false;
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				final Actor ac = event.getTarget();
				if(ac.getName().equals("close")){
					// Moves only the inner group, to y -450 over 0.3 s. The cleanup runnable
					// follows in the same sequence, so nothing is freed until the slide finishes.
					MoveToAction moveOut = Actions.moveTo(0, -450, 0.3f, Interpolation.pow3Out);
					RunnableAction run = Actions.run(new Runnable() {
						@Override
						public void run() {
							helpAndAboutGroup.free();
							mengban.remove();
							mengban.clear();
							help.remove();
							help.clear();
							about.remove();
							about.clear();
						}
					});
					helpAndAboutGroup.addAction(Actions.sequence(moveOut, run));
				}
				
				if(ac.getName().equals("teach")){
					System.out.println("教学");
					// Play state is set before toTeach so the subclass starts in teach mode on the
					// ground map.
					MyData.medalData.saveMedalData(0, 1);
					MyGamePlayData.modeType = MyConstant.ModeType.teach;
					MyGamePlayData.mapType = MyConstant.MapType.ground;
					toTeach();
				}
				
				if(ac.getName().equals("story")){
					System.out.println("故事");
					toCG();
				}
				super.touchUp(event, x, y, pointer, button);
			}
		});
		
		// Starts 435 units off its resting y and slides to 0,0 when init runs.
		setPosition(0, -435);
		moveToAction(0, 0, this, true, 1);
	}
	
	/**
	 * 动作
	 * @param x		移动到X
	 * @param y		移动到Y
	 * @param ac	需要移动的ACTOR
	 * @param isZero	传给 GameAction.startAction 的标志
	 * @param position	传给 GameAction.startAction 的动作参数
	 */
	public void moveToAction(float x, float y, Actor ac,boolean isZero, int position){
		// GameAction is driven through static calls: the move is defined after clean() and applied
		// to ac by startAction, so the three calls keep this order.
		GameAction.clean();
		GameAction.moveTo(x, y, 0.3f, Interpolation.pow3Out);
		
		GameAction.startAction(ac, isZero, position);
	}
	
	/**
	 * Subclasses decide which screen teach and story lead to.
	 */
	public abstract void toTeach();

	public abstract void toCG();

}
