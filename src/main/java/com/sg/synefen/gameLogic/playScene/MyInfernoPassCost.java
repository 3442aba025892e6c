/*
 * Builds a pop-up panel that offers to buy the next inferno star with diamonds. It shows the
 * selected role's spine, the price and the star image, with a buy button and a decline button. The
 * constructor stores the star level before running init, so every price and image lookup sees it.
 * Buying deducts diamonds, writes the star into MyGamePlayData and calls toSuccess. Declining
 * calls mengbanremove, fades the panel and detaches it. Subclasses supply those two callbacks to
 * tear down the caller's overlay and to change screens.
 */
package com.sg.synefen.gameLogic.playScene;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.scene.group.MyGift;
import com.sg.synefen.gameLogic.scene.group.MyUItools;
import com.sg.synefen.gameLogic.scene.spine.Player;

public abstract class MyInfernoPassCost extends Group {

	private int star;

	public MyInfernoPassCost(int star) {
		this.star = star;
		init();
	}

	/**
	 * 获得星的价格...
	 */
	private int getStarCost() {
		// Star 1, 2 or 3 maps to 88, 188 or 288; any other star keeps the cost at 0.
		int cost = 0;
		switch (star) {
		case 1:
			cost = 88;
			break;
		case 2:
			cost = 188;
			break;
		case 3:
			cost = 288;
			break;
		}
		return cost;
	}

	/**
	 * 获得星的图片...
	 */
	private MyImage getStarImg() {
		// Any star outside 1 to 3 leaves this null.
		MyImage tempImg = null;
		switch (star) {
		case 1:
			tempImg = new MyImage(PAK_ASSETS.IMG_SETTLEMENT70, 468, 261, 4);
			break;
		case 2:
			tempImg = new MyImage(PAK_ASSETS.IMG_SETTLEMENT71, 468, 261, 4);
			break;
		case 3:
			tempImg = new MyImage(PAK_ASSETS.IMG_SETTLEMENT72, 468, 261, 4);
			break;
		}
		return tempImg;
	}

	public void init() {
		
		MyImage background = new MyImage(PAK_ASSETS.IMG_SETTLEMENT68, 424, 276, 4);
		
		// The role is added before the background below, and a scene2d group draws children in
		// order, so the role is drawn under the panel art.
		Player rolePlayer = MyUItools.getRoleSpine(MyData.gameData
				.getRoleSelectId());
		rolePlayer.setPosition(424, 140);
		
		MyImgButton goOnButton = new MyImgButton(PAK_ASSETS.IMG_SETTLEMENT67, 244, 408, "goOn",
				4);
		MyImgButton goStrongButton = new MyImgButton(PAK_ASSETS.IMG_SETTLEMENT69, 604, 408, "goStrong",
				4);

		GNumSprite costSprite = new GNumSprite(PAK_ASSETS.IMG_NUMBER15, getStarCost(), 0,
				4);
		costSprite.setPosition(378, 261);

		GNumSprite costTextSprite = new GNumSprite(PAK_ASSETS.IMG_NUMBER18, getStarCost(), 0,
				4);
		costTextSprite.setPosition(232, 402);
		// This price label sits almost on the buy button's position at 244,408; with touch
		// disabled, hits are not taken by the label, so the button can receive them.
		costTextSprite.setTouchable(Touchable.disabled);

		addActor(rolePlayer);
		
		addActor(background);
		
		addActor(goOnButton);
		addActor(goStrongButton);
		// 突破价格
		addActor(costSprite);
		// 星级图片
		addActor(getStarImg());
		// 突破价格
		addActor(costTextSprite);

		// 越过
		goOnButton.addListener(new MyInputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return false;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// The price is read again at tap time. For example, with 200 diamonds and star 2
				// the balance drops to 12. finishNum becomes the bought star and isInfernoCostPass
				// is set; MyInfernoSuccess checks that flag, so it does not offer this panel
				// again.
				if (MyData.gameData.getDiamond() >= getStarCost()) {
					MyData.gameData.setDiamond(MyData.gameData.getDiamond()
							- getStarCost());
					MyGamePlayData.finishNum = (byte) star;
					MyGamePlayData.isInfernoCostPass = true;
					toSuccess();
				} else {
					// With too few diamonds nothing is deducted, and the shortage goes to
					// MyGift.lackOf with the diamond label.
					MyGift.lackOf("钻石", MyGift.gift.hhlb);
				}
			}

		});

		// 变强
		goStrongButton.addListener(new MyInputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return false;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// The caller's mask is removed and the role spine detached at once, before the
				// half-second fade of the panel starts.
				mengbanremove();
				rolePlayer.remove();
				Action action = GSimpleAction
						.simpleAction(new GSimpleAction.GActInterface() {
							@Override
							public boolean run(float delta, Actor actor) {
								// This runs only after the alpha fade finishes, because a sequence
								// action starts each step when the previous one ends.
								MyInfernoPassCost.this.remove();
								return true;
							}
						});
				MyInfernoPassCost.this.addAction(Actions.sequence(Actions.alpha(
						0, 0.5f), action));
			}
		});
	}

	/**
	 * 在调用外面删除蒙板
	 */
	public abstract void mengbanremove();

	/**
	 * 跳转到成功界面
	 */
	public abstract void toSuccess();
}
