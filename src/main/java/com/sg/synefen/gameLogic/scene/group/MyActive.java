/*
 * Builds the activity panel over a touchable full-screen mask. It shows a bar filled by the saved
 * activity value out of MAX, a value/MAX label, the count of unopened gifts, and claim and close
 * buttons. A single listener on the group plays a sound on any touch-down and routes each touch-up
 * by the target's name. Opening a gift changes and writes the saved game data. It then updates
 * this panel's count, the menu bar's gold and the menu's gift prompt.
 */
package com.sg.synefen.gameLogic.scene.group;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.assets.MyAssetsTools;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyData;

/**
 * 活跃值: the day's activity value against its cap of 600, and the gifts it has earned (one for
 * each 100, as MyUItools.addActive counts them), opened here one at a time.
 */
public class MyActive extends MyGroup {
	public static final int MAX = 600, GIFT_GOLD = 1000, GIFT_SHIELD = 1;
	private GNumSprite gifts;

	@Override
	public void init() {
		MyImage mask = new MyImage(PAK_ASSETS.imageNameStr[762], 0, 0, 0);
		mask.setTouchable(Touchable.enabled);
		addActor(mask);
		addActor(new MyImage(0, 424, 240, 4));
		MyImage bar = new MyImage(1, 424, 190, 4);
		MyImage fill = new MyImage(2, bar.getX(), bar.getY(), 4);
		int value = MyData.gameData.getActiveValue();
		// Clips the fill to value/MAX of its width: a value of 150 shows a quarter of the bar, and
		// 600 shows all of it.
		fill.setClipArea(MyAssetsTools.getRegion(2).getRegionX(),
				MyAssetsTools.getRegion(2).getRegionY() - MyAssetsTools.getRegion(2).getRegionHeight(),
				fill.getWidth() * value / MAX, fill.getHeight());
		GNumSprite num = new GNumSprite(MyAssetsTools.getRegion(686), value + "/" + MAX, "/", -2, 4);
		num.setPosition(424, 240);
		addActor(bar);
		addActor(fill);
		addActor(num);
		MyImage gift = new MyImage(3, 350, 310, 4);
		// Kept in a field so that openGift can update the count after each claim.
		gifts = new GNumSprite(MyAssetsTools.getRegion(427), "x" + MyData.gameData.getGiftNum(), "x", 0, 4);
		gifts.setPosition(gift.getX() + gift.getWidth() / 2 + 20, 310);
		addActor(gift);
		addActor(gifts);
		addActor(new MyImgButton(62, 540, 310, "lingqu", 4));
		addActor(new MyImgButton(306, 727, 73, "close", 0));
		addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(81);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				String name = event.getTarget().getName();
				if ("lingqu".equals(name)) {
					openGift();
				} else if ("close".equals(name)) {
					MyActive.this.exit();
				}
			}
		});
	}

	/** Opens one gift: gold and a shield. */
	private void openGift() {
		// With no gift left, it only shows a hint and changes nothing.
		if (MyData.gameData.getGiftNum() <= 0) {
			MyHit.hint("活跃值每满100可领取一个礼包", Color.WHITE, 50);
			return;
		}
		MyData.gameData.setGiftNum(MyData.gameData.getGiftNum() - 1);
		MyData.gameData.addGold(GIFT_GOLD);
		MyData.gameData.setItem_shield(MyData.gameData.getItem_shield() + GIFT_SHIELD);
		// The record is written after the decrement and both rewards, so all three are saved
		// together.
		GRecord.writeRecord(0, MyData.gameData);
		MyHit.hint("金币x" + GIFT_GOLD + ",防护盾x" + GIFT_SHIELD, Color.WHITE, 50);
		gifts.setNum("x" + MyData.gameData.getGiftNum());
		MyMenuBar.gold.setNum(MyData.gameData.getGold());
		// The menu's gift prompt is hidden only after the last gift is gone, and only if that
		// prompt exists.
		if (MyData.gameData.getGiftNum() == 0 && MyMenuAndStart.giftPrompt != null) {
			MyMenuAndStart.giftPrompt.setVisible(false);
		}
	}

	@Override
	public void exit() {
		remove();
		clear();
	}
}
