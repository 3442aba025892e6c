/*
 * Builds one pet card on the pet-choice screen: a frame that toggles selection, a check mark, the
 * pet picture, name, level, stars, and a column of bonus stats drawn as number sprites. Cards sit
 * in a row by index and share selection through the chooser's cPets list and the saved pet id in
 * game data. Tapping an unselected card resets every card in that list, marks this one, stores its
 * id and writes record 0; tapping the selected card stores -1 instead. The saved id decides which
 * card starts selected.
 */
package com.sg.synefen.gameLogic.scene2;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.assets.MyAssetsTools;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyPet;
import com.sg.synefen.gameLogic.scene.group.MyUItools;

/**
 * 宠物
 */
class CPet{
	private MyPet pet;
	/**
	 * Both images are read by other cards' listeners through cPets when the selection is reset.
	 */
	private final MyImage baseImage,// 底框
			gouImage;// 勾

	public CPet(Group group, final int id, int index,
			final MyPetChoice myChoice) {
		// 获取宠物
		pet = MyPet.getPet(id);
		// Cards are 163 px apart starting at x 263, so index 0 sits at 263 and index 2 at 589.
		int x = index * 163 + 263;
		// 底框
		baseImage = new MyImage(PAK_ASSETS.IMG_PET6, x, 123, 0);
		baseImage.setCanDrawOutside(true);
		baseImage.setTouchable(Touchable.enabled);
		group.addActor(baseImage);
		baseImage.addListener(new InputListener() {
			// Returning true claims the touch so that touchUp is delivered to this listener.
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// A release that ends a drag is ignored, so scrolling the list does not change the
				// selection.
				if (!MyUItools.isDragged) {
					// The frame's region is compared by reference with the IMG_PET7 region to tell
					// whether this card is the selected one.
					if (baseImage.getTextureRegion() != MyAssetsTools
							.getRegion(PAK_ASSETS.IMG_PET7)) {
						// Every card is reset first, so at most one card shows the selected frame
						// and the check mark.
						for (int i = 0; i < myChoice.cPets.size(); i++) {
							myChoice.cPets.get(i).baseImage
									.setTextureRegion(MyAssetsTools
											.getRegion(PAK_ASSETS.IMG_PET6));
							myChoice.cPets.get(i).gouImage.setVisible(false);
						}
						baseImage
								.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PET7));
						MyData.gameData.setPetSelectId(id);
						gouImage.setVisible(true);
					} else {
						baseImage
								.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PET6));
						MyData.gameData.setPetSelectId(-1);
						gouImage.setVisible(false);
					}
					// The record is written after either branch, so both selecting and deselecting
					// are saved.
					GRecord.writeRecord(0, MyData.gameData);
				}
			}
		});
		// 勾
		gouImage = new MyImage(PAK_ASSETS.IMG_PET8, x + 134, 239, 4);
		gouImage.setCanDrawOutside(true);
		// Only the card whose id matches the saved selection starts with a visible check and the
		// selected frame.
		if (MyData.gameData.getPetSelectId() != id) {
			gouImage.setVisible(false);
		} else {
			baseImage.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PET7));
		}
		// 大宠物图
		MyImage petImage = new MyImage(pet.getName() + ".png", x + 78, 242, 4);
		// 宠物名
		MyImage imgName = new MyImage(myChoice.getPetNameImg(pet), x + 60
				+ (pet.getLv() == 0 ? 17 : 0), 149, 4);
		imgName.setCanDrawOutside(true);
		// Level images are indexed from 1, so level 1 uses lv[0]; at level 0 no badge is drawn and
		// the name was shifted 17 px right instead.
		if (pet.getLv() > 0) {
			// 宠物Lv
			MyImage imgLv = new MyImage(myChoice.lv[pet.getLv() - 1], x + 110,
					149, 4);
			imgLv.setCanDrawOutside(true);
			group.addActor(imgLv);
		}
		// 星
		for (int j = 0; j < pet.getStar(); j++) {
			// Stars are centred around x + 81: three stars start at offset (2 - 1) * 22 = 22,
			// giving x + 59, x + 81 and x + 103, while one star lands at x + 81.
			MyImage imgStar = new MyImage(PAK_ASSETS.IMG_PET15, x + 37 + (int)((2 - 0.5f
					* (pet.getStar() - 1)) * 22) + j * 22, 185, 5);
			imgStar.setCanDrawOutside(true);
			group.addActor(imgStar);
		}

		// Each stat greater than zero takes the next 18 px row, so rows stack without gaps. The
		// first icon is at y 326, and its number at 123 + 221 - 12 = 332.
		int py = 123 + 80;
		if (pet.getCoinPercent() > 0) {
			MyImage imgMoneyIcon = new MyImage(PAK_ASSETS.IMG_PET27, x + 30, 123 + py, 0);
			imgMoneyIcon.setCanDrawOutside(true);
			group.addActor(imgMoneyIcon);
			py += 18;
			addNum(group, pet.getCoinPercent() + "", x, 123, 30, py);
		}
		if (pet.getScorePercent() > 0) {
			// 分数加成
			MyImage imgScoreIcon = new MyImage(PAK_ASSETS.IMG_PET25, x + 30, 123 + py, 0);
			imgScoreIcon.setCanDrawOutside(true);
			group.addActor(imgScoreIcon);
			py += 18;
			addNum(group, pet.getScorePercent() + "", x, 123, 30, py);
		}
		if (pet.getFlyCionMultiple() > 0) {
			// 金币倍数
			MyImage imgCoinIcon = new MyImage(PAK_ASSETS.IMG_PET26, x + 30, 123 + py, 0);
			imgCoinIcon.setCanDrawOutside(true);
			group.addActor(imgCoinIcon);
			py += 18;
			addNum(group, pet.getFlyCionMultiple() + "", x, 123, 30, py);
		}
		if (pet.getMagnetTime() > 0) {
			// 磁铁时间
			MyImage imgMagnetIcon = new MyImage(PAK_ASSETS.IMG_PET24, x + 30, 123 + py, 0);
			imgMagnetIcon.setCanDrawOutside(true);
			group.addActor(imgMagnetIcon);
			py += 18;
			addNum(group, pet.getMagnetTime() + "", x, 123, 30, py);
		}
		if (pet.getPowerTime() > 0) {
			// 能量时间
			MyImage imgPowerIcon = new MyImage(PAK_ASSETS.IMG_PET21, x + 30, 123 + py, 0);
			imgPowerIcon.setCanDrawOutside(true);
			group.addActor(imgPowerIcon);
			py += 18;
			addNum(group, pet.getPowerTime() + "", x, 123, 30, py);
		}

		if (pet.getRushTime() > 0) {
			// 冲刺时间
			MyImage imgRushIcon = new MyImage(PAK_ASSETS.IMG_PET23, x + 30, 123 + py, 0);
			imgRushIcon.setCanDrawOutside(true);
			group.addActor(imgRushIcon);
			py += 18;
			addNum(group, pet.getRushTime() + "", x, 123, 30, py);
		}
		if (pet.getEscalatorTime() > 0) {
			// 自动电梯
			MyImage imgEscalatorIcon = new MyImage(PAK_ASSETS.IMG_PET22, x + 30, 123 + py, 0);
			imgEscalatorIcon.setCanDrawOutside(true);
			group.addActor(imgEscalatorIcon);
			py += 18;
			addNum(group, pet.getEscalatorTime() + "", x, 123, 30, py);
		}
		// Picture, name and check are added last so they draw over the frame and the stat rows.
		group.addActor(petImage);
		group.addActor(imgName);
		group.addActor(gouImage);

	}

	/**
	 * The number is placed 73 px right of x + offsetX and 12 px above y + offsetY, so a stat row's
	 * value sits at x + 103.
	 */
	public void addNum(Group group, String num, int x, int y, int offsetX, int offsetY) {
		GNumSprite numSprite = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER2), num,
				".", -3, 4);
		numSprite.setPosition(x + offsetX + 73, y + offsetY - 12);
		group.addActor(numSprite);
	}

}
