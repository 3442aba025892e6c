/*
 * Builds the PK world screen: a backdrop, images and named buttons inside pkWorldGroup under
 * allGroup, and a menu bar whose back action opens MyMainMenu and whose shop action opens MyShop.
 * init must call initPkWorld before adding allGroup to the map layer, since the group is created
 * there, and dispose detaches and clears both the menu bar's group and allGroup. One listener on
 * allGroup handles touches: touchDown claims presses only on MyImgButton targets and plays the
 * button sound, then touchUp matches the released target's name, and each name currently only
 * prints itself.
 */
package com.sg.synefen.gameLogic.scene2;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.scene.group.MyMenuBar;

public class MyWorldPk extends GScreen{

	MyMenuBar myMenuBar;
	/**
	 * Root of this screen's actors and holder of the touch listener; dispose removes it.
	 */
	Group allGroup;
	GGroupEx pkWorldGroup;
	

	@Override
	public void init() {
		// 初始化PK世界界面
		initPkWorld();

		// 初始化主菜单栏
		myMenuBar = new MyMenuBar() {
				@Override
				public void exchangeMenu() {
					setScreen(new MyMainMenu());
				}

				@Override
				public void goShop(int shopType) {
					setScreen(new MyShop());
				}
		};

		// allGroup exists only after initPkWorld, so this must follow it; the menu bar joins the
		// same layer afterwards and therefore draws above the PK world.
		GStage.addToLayer(GLayer.map, allGroup);
		myMenuBar.initBackAndMission();
		GStage.addToLayer(GLayer.map, myMenuBar);
	}
	
	public void initPkWorld() {

		allGroup = new Group();
		pkWorldGroup = new GGroupEx();

		// 背景
		MyImage background = new MyImage(PAK_ASSETS.imageNameStr[PAK_ASSETS.IMG_1], 0, 0, 0);
		// 燃烧的书
		MyImage book = new MyImage(PAK_ASSETS.IMG_PK0, 35, 71,
				0);
		// Makes the book a hit target, but since it is not a MyImgButton touchDown declines it and
		// no touchUp follows.
		book.setTouchable(Touchable.enabled);

		// 四个按钮
		MyImgButton pk1Btn = new MyImgButton(PAK_ASSETS.IMG_PK1, 65, 99,"pk1", 0);
		// These name strings are what touchUp compares against, so renaming one here means
		// changing the matching check too.
		MyImgButton pk2Btn = new MyImgButton(PAK_ASSETS.IMG_PK2, 239, 99,"pk2", 0);
		MyImgButton pk3Btn = new MyImgButton(PAK_ASSETS.IMG_PK3, 409, 99,"pk3", 0);
		MyImgButton pk4Btn = new MyImgButton(PAK_ASSETS.IMG_PK4, 579, 99,"pk4", 0);
		
		MyImage pkTitle = new MyImage(PAK_ASSETS.IMG_PK5,
				219,412,0);
		
		//剑
		MyImage sword = new MyImage(PAK_ASSETS.IMG_PK6,711,251,0);
		//查看按钮
		MyImgButton lookBtn = new MyImgButton(PAK_ASSETS.IMG_BUTTON22,
				77,404,"look",0);
		//排名图
		MyImage ranking = new MyImage(PAK_ASSETS.IMG_PUBLIC23,
				169,400,0);
		//寻宝按钮
		MyImgButton xunbaoBtn = new MyImgButton(PAK_ASSETS.IMG_PUBLIC22,694,25,"xunbao", 0);
		
		// Background goes in first so every later actor renders over it.
		pkWorldGroup.addActor(background);
		pkWorldGroup.addActor(book);
		pkWorldGroup.addActor(pk1Btn);
		pkWorldGroup.addActor(pk2Btn);
		pkWorldGroup.addActor(pk3Btn);
		pkWorldGroup.addActor(pk4Btn);
		pkWorldGroup.addActor(pkTitle);
		pkWorldGroup.addActor(sword);
		pkWorldGroup.addActor(lookBtn);
		pkWorldGroup.addActor(ranking);
		pkWorldGroup.addActor(xunbaoBtn);
		
		allGroup.addActor(pkWorldGroup);

		allGroup.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				// 当点中MyImgButton时播放按钮音
				if (event.getTarget() instanceof MyImgButton) {
					GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
					// Returning true makes scene2d deliver the matching touchUp to this listener;
					// targets that return false never get one.
					return true;
				}
				return false;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {

				// Only the first pointer is handled, so a second finger lifting off a button does
				// nothing.
				if(event.getPointer()==0){
					// The target is the deepest actor hit, not allGroup, so its name identifies
					// the button.
					Actor actor=event.getTarget();
					
					if(actor.getName().equals("pk1")){
						System.out.println("pk1");
					}
					if(actor.getName().equals("pk2")){
						System.out.println("pk2");
					}
					if(actor.getName().equals("pk3")){
						System.out.println("pk3");
					}
					if(actor.getName().equals("pk4")){
						System.out.println("pk4");
					}
					if(actor.getName().equals("xunbao")){
						System.out.println("xunbao");
					}
					if(actor.getName().equals("look")){
						System.out.println("look");
					}

					super.touchUp(event, x, y, pointer, button);
				}
			}
		});

	}

	@Override
	public void run() {
		
	}

	@Override
	public void dispose() {
		// 关闭菜单面板，清除allGroup及其中的控件
		myMenuBar.allGroup.remove();
		myMenuBar.allGroup.clear();
		myMenuBar.free();
		// remove detaches from the layer, then clear drops the children and the touch listener
		// added in initPkWorld.
		allGroup.remove();
		allGroup.clear();
	}

}
