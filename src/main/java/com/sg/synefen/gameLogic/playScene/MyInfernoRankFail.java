/*
 * Shows the inferno stage failure screen. Unless a star was already bought, it lays a dimming
 * mask, a glow effect and a MyInfernoPassCost panel over that screen. initUI builds the result
 * panel on the map layer with three buttons. Continue fades the panel, records the game over and
 * returns to the inferno map. Grow stronger opens a gift offer, and the service button opens a
 * customer service panel. The pass-cost panel prices the star after MyGamePlayData.finishNum.
 * Paying switches to MyInfernoSuccess, while declining only removes the overlay, so this failure
 * screen stays usable.
 */
package com.sg.synefen.gameLogic.playScene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.GEffectGroup;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.assets.MyParticleTools;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.scene.group.MyCustomerService;
import com.sg.synefen.gameLogic.scene.group.MyGift;
import com.sg.synefen.gameLogic.scene2.MyInfernoMap;

public class MyInfernoRankFail extends GScreen {

	/**
	 * Holds every actor of the result panel, so one alpha action on it fades them all together.
	 */
	private GGroupEx rankFailEx;

	/**
	 * 初始化界面...
	 */
	private void initUI() {
		rankFailEx = new GGroupEx();
		GStage.addToLayer(GLayer.map, rankFailEx);

		MyImage background = new MyImage(PAK_ASSETS.imageNameStr[PAK_ASSETS.IMG_1], 0, 0, 0);
		MyImage image1 = new MyImage(PAK_ASSETS.IMG_PUBLIC19, 424, 114, 4);
		MyImage image2 = new MyImage(PAK_ASSETS.IMG_SETTLEMENT38, 424, 204, 4);

		MyImage image3 = new MyImage(PAK_ASSETS.IMG_PUBLIC27, 424, 104, 4);

		MyImgButton goOnButton = new MyImgButton(PAK_ASSETS.IMG_BUTTON25, 244, 408, "goOn",
				4);

		MyImgButton goStrongButton = new MyImgButton(PAK_ASSETS.IMG_BUTTON26, 604, 408, "goStrong",
				4);

		MyImgButton kefu = new MyImgButton(PAK_ASSETS.IMG_MAININTERFACE9, 766, 53, "kefu",
				0);

		MyImage image4 = new MyImage(PAK_ASSETS.IMG_SETTLEMENT66, 424, 310, 4);
		rankFailEx.addActor(background);
		rankFailEx.addActor(image1);
		rankFailEx.addActor(image2);
		rankFailEx.addActor(image3);
		rankFailEx.addActor(goOnButton);
		rankFailEx.addActor(goStrongButton);
		rankFailEx.addActor(kefu);
		rankFailEx.addActor(image4);

		// 变强
		goStrongButton.addListener(new MyInputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				System.out.println("点击了我要变强！！！");
				MyGift.initAllGift(MyGift.gift.czlb, true);
			}
		});

		// 越过
		goOnButton.addListener(new MyInputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// The screen switch is deferred until the 0.5 s fade of the whole panel ends, and
				// gameOverRecord runs before the map screen is set.
				Action action = GSimpleAction
						.simpleAction(new GSimpleAction.GActInterface() {
							@Override
							public boolean run(float delta, Actor actor) {
								MyGameOver.gameOverRecord();
								setScreen(new MyInfernoMap());
								return true;
							}
						});
				rankFailEx.addAction(Actions.sequence(Actions.alpha(0, 0.5f),
						action));
			}
		});

		// 客服
			kefu.addListener(new MyInputListener() {
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
					return true;
				}

				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					MyCustomerService myCustomerService = new MyCustomerService() {

						@Override
						public void setOrigin(Group group) {
							// The service panel's origin is the centre of the service button,
							// worked out from the button's position plus half its width and
							// height.
							group.setOrigin(kefu.getX()+kefu.getWidth()/2, kefu.getY()+kefu.getHeight()/2);
						}
					};
					GStage.addToLayer(GLayer.ui, myCustomerService);
				}
			});

	}

	@Override
	public void dispose() {
	}

	@Override
	public void init() {
		// 第一步界面初始化
		initUI();
		// Once a star has been bought, isInfernoCostPass is true and the whole purchase overlay is
		// skipped.
		if(!MyGamePlayData.isInfernoCostPass){
			GShapeSprite mask = new GShapeSprite();
			// A black rectangle at half alpha from the origin, 848 by 480, dims everything beneath
			// it.
			mask.createRectangle(true, 0, 0, 848, 480);
			mask.setColor(new Color(0, 0, 0, 0.5f));

			GEffectGroup group = new GEffectGroup();
			MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_PK_FAGUANG).create(424, 140, group);

			GStage.addToLayer(GLayer.map, mask);
			GStage.addToLayer(GLayer.map, group);

			// The offer is one star above what was reached. For example, finishNum 0 gives star 1
			// for 88 diamonds, and finishNum 1 gives star 2 for 188.
			int star = MyGamePlayData.finishNum + 1;
			MyInfernoPassCost myRankCost = new MyInfernoPassCost(star) {
				
				@Override
				public void mengbanremove() {
					// Called when the player declines. It detaches and clears the mask and frees
					// the glow group, leaving only the failure panel.
					mask.remove();
					mask.clear();
					group.free();
				}
				
				@Override
				public void toSuccess() {
					MyInfernoRankFail.this.setScreen(new MyInfernoSuccess());
				}
			};
			// Scaling about (424, 240) from half size to full over 0.3 s with a pow3Out curve
			// makes the panel pop out from that point.
			myRankCost.setOrigin(424, 240);
			myRankCost.setScale(0.5f);
			myRankCost.addAction(Actions.scaleTo(1, 1, 0.3f, Interpolation.pow3Out));
			GStage.addToLayer(GLayer.map, myRankCost);
		}
	}

	@Override
	public void run() {

	}

}
