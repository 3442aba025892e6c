/*
 * Runs the pet screen: owned pets sit in a clipped, scrollable strip, and two buttons draw a new
 * pet, one for gold from oneToThree and one for diamonds from threeToFour. A draw charges its
 * cost, stores LuckyType, shows the mengban overlay and starts an egg wobble. run() then counts
 * frames and, after the wait, calls createPet. createPet takes the first unowned id from the
 * chosen pool and builds the result popup in initLuckyDraw. Either popup button adds the pet,
 * saves the record and rebuilds the strip through refreshPet.
 */
package com.sg.synefen.gameLogic.scene2;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.util.GClipGroup;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.core.util.GameAction;
import com.sg.synefen.gameLogic.GEffectGroup;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.assets.MyParticleTools;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyConstant;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.data.MyLabelText;
import com.sg.synefen.gameLogic.data.MyPet;
import com.sg.synefen.gameLogic.scene.group.MyGift;
import com.sg.synefen.gameLogic.scene.group.MyInterfaceControl;
import com.sg.synefen.gameLogic.scene.group.MyMenuBar;
import com.sg.synefen.gameLogic.scene.group.MyUItools;
import com.tendcloud.tenddata.TDGAItem;

import java.util.ArrayList;

public class MyPetChoice extends GScreen {

	private MyMenuBar menuBar;//上面菜单栏
	private GGroupEx petChoicEx;//阴影板子组

	private GEffectGroup parEffectGroup;//特效组
	private GShapeSprite mengban;// 蒙板
	
	private MyImage eggImage;//蛋
	
	/**
	 * 宠物正规组
	 */

	public GClipGroup shopClip;//盒子剪切层
	public Group shopBase;//宠物盒子基数
	public ArrayList<CPet> cPets;//宠物盒子
	public Group tGroup;
	
	/**
	 * Owned pet ids, fetched once when the screen is constructed; initPet and getPetID read this
	 * same list reference.
	 */
	final ArrayList<Integer> pethave=MyData.gameData.getPetHave();
	
	/**
	 * Gold draw order: getPetID returns the first id here not yet owned, so pets come in this
	 * fixed sequence, not at random.
	 */
	public final int[] oneToThree=new int[]{14, 0, 12, 3, 17, 5, 1, 10, 2, 6, 16, 7, 19, 9, 13, 20, 4, 18, 8, 11, 15};
	/**
	 * Diamond draw order, consumed the same way as oneToThree.
	 */
	public final int[] threeToFour=new int[]{25, 23, 21, 28, 24, 26, 27, 22, 29};
	/**
	 * Level badge images indexed by level minus one, so levels 1 to 5 use entries 0 to 4; level 0
	 * shows no badge.
	 */
	public final int[] lv=new int[]{PAK_ASSETS.IMG_PET16, PAK_ASSETS.IMG_PET17, PAK_ASSETS.IMG_PET18, PAK_ASSETS.IMG_PET19, PAK_ASSETS.IMG_PET20};
	
	
	final int LUCKYTYPE_ONETOTHREE=0;
	final int LUCKYTYPE_THREETOFOUR=1;
	/**
	 * Set by a buy handler and read later by createPet, once the egg animation has finished.
	 */
	int LuckyType=LUCKYTYPE_ONETOTHREE;
	
	public Group LuckyGroup;
	public Group luckyButtonGroup;
	
	MyImgButton buy;
	MyImgButton buy3;
	/**
	 * Frame counter for the egg wait in run(); reset to 0 on every frame the overlay is hidden.
	 */
	int time=0;
	@Override
	public void dispose() {
		
	}

	@Override
	public void init() {
		MyGamePlayData.face=MyConstant.MyInterface.MainInterface;
		//初始化背景
		MyImage background = new MyImage(PAK_ASSETS.imageNameStr[PAK_ASSETS.IMG_1], 0f, 0f, 0);
		menuBar = new MyMenuBar() {
			@Override
			public void exchangeMenu() {
				// Slides the panel back down to y=410, the offset it entered from; the sequence
				// leaves the screen only after the slide ends.
				MoveToAction a1 = Actions.moveTo(0, 410, 0.15f,
						Interpolation.pow3Out);
				RunnableAction act = Actions.run(new Runnable() {
					@Override
					public void run() {
						MyInterfaceControl
								.exitRoleOrPet(MyPetChoice.this);
					}
				});
				tGroup.addAction(Actions.sequence(a1, act));
			}

			@Override
			public void goShop(int num) {
				// Records this screen as the place the shop returns to.
				MyInterfaceControl.lastFaceToshop = MyConstant.MyInterface.PetSelection;
				MyPetChoice.this.setScreen(new MyShop());
			}
		};
		menuBar.initBackAndMission();
		
		GStage.addToLayer(GLayer.bottom, background);
		GStage.addToLayer(GLayer.map,menuBar);
		
		initPetChoice();
		// Tutorial hint only while the main quest runs and the pet tutorial is not yet done.
		if (MyData.teach.isMainQuest() && !MyData.teach.isPet()) {
			MyData.teach.teach(185, 245);
			GSound.playSound(PAK_ASSETS.SOUND_SHE_TEACHT_3);
		}
	}
	
	private void initPetChoice()
	{
		petChoicEx=new GGroupEx();
		shopClip=new GClipGroup();
		tGroup=new Group();
		shopBase=new Group();
		LuckyGroup=new Group();
		luckyButtonGroup=new Group();
		parEffectGroup = new GEffectGroup();
		
		MyImage boardBig = new MyImage(PAK_ASSETS.IMG_SHOP1,428f,272f,4);
		boardBig.setCanDrawOutside(true);
		MyImage boardSmall = new MyImage(PAK_ASSETS.IMG_PET0,424f,125f,5);
		boardSmall.setCanDrawOutside(true);
		MyImage boardLeft = new MyImage(PAK_ASSETS.IMG_PET4,101f,115f,0);
		boardLeft.setCanDrawOutside(true);
		// Before the pet tutorial is done, the button shows IMG_BUTTON57 and its first press is
		// free; buyGold swaps it for the IMG_PET2 button.
		buy = new MyImgButton(MyData.teach.isPet()?PAK_ASSETS.IMG_PET2:PAK_ASSETS.IMG_BUTTON57, 135f, 227f,"buy1",0);
		
		buy.setCanDrawOutside(true);
		buy.addListener(buyGold());
	
		MyImage boardTop = new MyImage(PAK_ASSETS.IMG_PET5,101f,270f,0);
		boardTop.setCanDrawOutside(true);
		buy3 = new MyImgButton(PAK_ASSETS.IMG_PET3, 135f, 382f,"buy3",0);
		buy3.setCanDrawOutside(true);
		buy3.addListener(new MyInputListener() {
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				
			}
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer,
					int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				// Diamond draw costs 50, deducted and saved before the animation; the pet itself
				// is granted later from the popup.
				if (MyData.gameData.getDiamond() >= 50) {
					LuckyType=LUCKYTYPE_THREETOFOUR;
					mengban.setVisible(true);
					// Clears queued steps, queues a 3-pixel left/right wobble and starts it on
					// eggImage.
					GameAction.clean();
					GameAction.moveTo(eggImage.getX()-3, eggImage.getY(), 0.05f);
					GameAction.moveTo(eggImage.getX()+3, eggImage.getY(), 0.05f);
					GameAction.startAction(eggImage,true, 5);
					MyData.gameData.setDiamond(MyData.gameData.getDiamond()-50);
					GRecord.writeRecord(0, MyData.gameData);
					MyMenuBar.diamond.setNum(MyData.gameData.getDiamond());
					if (MyLabelText.isStatistical) {
						// 宠物
						TDGAItem.onPurchase("钻石抽宠物", 1,
								50.0);
					}
				}
				else {
					// Not enough diamonds: only the shortage prompt is shown and no draw starts.
					MyGift.lackOf("钻石", MyGift.gift.czlb);
				}
				return true;
			}
		});
		
		// Add order sets draw order; the particle group is added before buy3 so the button draws
		// over the effect.
		petChoicEx.addActor(boardBig);
		petChoicEx.addActor(boardSmall);
		petChoicEx.addActor(boardLeft);
		petChoicEx.addActor(buy);
		petChoicEx.addActor(boardTop);
		petChoicEx.addActor(parEffectGroup);
		MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_CHONGWUDAN).create(184, 360, parEffectGroup);
		petChoicEx.addActor(buy3);
		
		// Replaces the GClipGroup created above; shopBase lives in this instance.
		shopClip=new GClipGroup();
		shopClip.addActor(shopBase);
		shopClip.setClipArea(259, 116, 493,326);
		initPet();
		
		tGroup.addActor(shopClip);
		tGroup.addActor(petChoicEx);
		
		
		// Touchable full-screen overlay that blocks input during the wait; run() uses its
		// visibility as the "draw in progress" flag.
		mengban=new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(MyGamePlayData.mengBanColor);
		mengban.setTouchable(Touchable.enabled);
		mengban.setVisible(false);
		eggImage=new MyImage(PAK_ASSETS.IMG_PET28,424f,240f,4);
		eggImage.setVisible(false);
		// Overlay and egg are added after the boards so they cover them, and luckyButtonGroup is
		// added last so the popup sits on top.
		tGroup.addActor(mengban);
		tGroup.addActor(eggImage);
		
		tGroup.addActor(luckyButtonGroup);
		
		GStage.addToLayer(GLayer.map, tGroup);
		
		// Starts 410 pixels down and slides up to 0 in 0.2 seconds.
		tGroup.setPosition(0, 410);
		tGroup.addAction(Actions.moveTo(0, 0, 0.2f,
				Interpolation.pow3Out));
	}
	
	/**
	 * Builds a new listener on each call, so a replacement button can get its own copy.
	 */
	private MyInputListener buyGold()
	{
		return new MyInputListener() {
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				
			}
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer,
					int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				// Paid path: 3000 gold, checked before it is deducted.
				if (MyData.teach.isPet()) {
					if (MyData.gameData.getGold() < 3000) {
						MyGift.lackOf("金币",MyGift.gift.czlb);
						return true;
					}
					MyData.gameData.addGold(-3000);
					if (MyLabelText.isStatistical) {
						// 宠物
						TDGAItem.onPurchase("金币抽宠物", 1,
								3000.0);
					}
				}
				else {
					// Free tutorial path: swaps in the normal button with a fresh listener and
					// ends the tutorial step, then falls through to the same draw start as a paid
					// draw.
					buy.remove();
					buy=new MyImgButton(PAK_ASSETS.IMG_PET2, 135f, 227f,"buy1",0);
					petChoicEx.addActor(buy);
					buy.addListener(buyGold());
					MyData.teach.removeTeach();
				}
				LuckyType=LUCKYTYPE_ONETOTHREE;
				mengban.setVisible(true);
				GameAction.clean();
				GameAction.moveTo(eggImage.getX()-3, eggImage.getY(), 0.05f);
				GameAction.moveTo(eggImage.getX()+3, eggImage.getY(), 0.05f);
				GameAction.startAction(eggImage,true, 5);
				GRecord.writeRecord(0, MyData.gameData);
				MyMenuBar.gold.setNum(MyData.gameData.getGold());
				return true;
			}
		};
	}
	/**
	 * Walks pethave from last to first so the newest pet gets slot 0; for example [3,7,12] places
	 * 12, 7 and 3 in slots 0, 1 and 2. The move listener gets a content extent of size*163+3 (655
	 * for four pets) beside 493, the clip width.
	 */
	public void initPet()
	{
		cPets=new ArrayList<CPet>();
		for(int i=pethave.size()-1;i>=0;i--)
		{
			cPets.add(new CPet(shopBase,pethave.get(i),pethave.size()-1-i,this));
		}
		shopBase.addListener(MyUItools.getMoveListener(shopBase, pethave.size()*163+3, 493f, 10f, true));
	}
	/**
	 * Group.clear also drops shopBase's listeners, so initPet's new move listener does not stack
	 * on the old one.
	 */
	public void refreshPet()
	{
		cPets.clear();
		shopBase.clear();
		initPet();
	}

	public void createPet()
	{		
		if (LuckyType==LUCKYTYPE_ONETOTHREE) {
			initLuckyDraw(getPetID(oneToThree));
		}
		else {
			initLuckyDraw(getPetID(threeToFour));
		}
	}
	/**
	 * Linear scan; returns -1 once every id in the pool is owned, which run() uses to hide that
	 * pool's button.
	 */
	public int getPetID(int[] n)
	{
		for (int i = 0; i < n.length; i++) {
			boolean owned=false;
			for (int j = 0; j < pethave.size(); j++) {
				if (n[i] == pethave.get(j)) {
					owned=true;
					break;
				}
			}
			if (!owned) {
				return n[i];
			}
		}
		return -1;
	}
	/**
	 * Only six names map to an image; any other name returns 0.
	 */
	public int getPetNameImg(MyPet pet)
	{
		int nameImg=0;
		if (pet.getName().equals("chuanshanjia")) {
			nameImg=PAK_ASSETS.IMG_PET12;
		}
		else if (pet.getName().equals("mifeng")) {
			nameImg=PAK_ASSETS.IMG_PET10;
		}
		else if (pet.getName().equals("ciwei")) {
			nameImg=PAK_ASSETS.IMG_PET9;
		}
		else if (pet.getName().equals("maotouying")) {
			nameImg=PAK_ASSETS.IMG_PET14;
		}
		else if (pet.getName().equals("jiuselu")) {
			nameImg=PAK_ASSETS.IMG_PET13;
		}
		else if (pet.getName().equals("jiuweihu")) {
			nameImg=PAK_ASSETS.IMG_PET11;
		}
		return nameImg;
	}
	public void initLuckyDraw(int id)
	{
		final MyPet pet=MyPet.getPet(id);
		GShapeSprite mengban2=new GShapeSprite();
		// Offset to -200,-200 and scaled by 10 so the dimmer still covers the view while
		// luckyButtonGroup scales.
		mengban2.createRectangle(true, -200, -200, 848, 480);
		mengban2.setColor(MyGamePlayData.mengBanColor);
		mengban2.setTouchable(Touchable.enabled);
		luckyButtonGroup.addActor(mengban2);
		mengban2.setScale(10);
		
		MyImage mImage=new MyImage(pet.getName()+".png",439,239,4);
		mImage.setCanDrawOutside(true);
		LuckyGroup.addActor(mImage);
		// With a level badge at x=464, the name shifts left from 431 to 414 to make room.
		MyImage mName=new MyImage(getPetNameImg(pet),pet.getLv()==0?431:414,146,4);
		mName.setCanDrawOutside(true);
		LuckyGroup.addActor(mName);
		if (pet.getLv()>0) {
			MyImage mLv=new MyImage(lv[pet.getLv()-1],464,146,4);
			mLv.setCanDrawOutside(true);
			LuckyGroup.addActor(mLv);
		}
		for (int i = 0; i < pet.getStar(); i++) {
			// Centres the stars: 3 stars give (2-1)*22=22, so x=413, 435, 457; 1 star gives 435; 5
			// stars start at 391.
			MyImage mStar=new MyImage(PAK_ASSETS.IMG_PET15,391+(int)((2-(pet.getStar()-1)*0.5f)*22)+i*22,182,5);
			mStar.setCanDrawOutside(true);
			LuckyGroup.addActor(mStar);
		}
		MyImgButton buyNo=new MyImgButton(PAK_ASSETS.IMG_BUTTON53, 294, 370,"buyNo",4);
		buyNo.setCanDrawOutside(true);
		buyNo.addListener(new MyInputListener() {
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				
			}
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer,
					int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				LuckyGroup.clear();
				luckyButtonGroup.clear();
				// Keeps the pet without selecting it; buyYes also makes it the selected pet.
				MyData.gameData.addPet(id);
				GRecord.writeRecord(0, MyData.gameData);
				refreshPet();
				return true;
			}
		});
		MyImgButton buyYes=new MyImgButton(PAK_ASSETS.IMG_BUTTON52, 574, 370,"buyYes",4);
		buyYes.setCanDrawOutside(true);
		buyYes.addListener(new MyInputListener() {
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
			}
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer,
					int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				LuckyGroup.clear();
				luckyButtonGroup.clear();
				MyData.gameData.setPetSelectId(id);
				MyData.gameData.addPet(id);
				GRecord.writeRecord(0, MyData.gameData);
				refreshPet();
				// Ends the tutorial only when the pet tutorial is done and the hint bill is not
				// open.
				if (MyData.teach.isPet()&&!MyData.teach.isHintBillOpen()) {
					MyData.teach.removeTeach();
				}
				return true;
			}
		});
		
		
		// The popup grows from 0.1 to 1 around the screen centre, overshoots to 1.1 and settles
		// back; the pet art inside is enlarged 1.6 times.
		LuckyGroup.setOrigin(424, 240);
		LuckyGroup.setScale(1.6f);
		luckyButtonGroup.addActor(LuckyGroup);
		luckyButtonGroup.addActor(buyNo);
		luckyButtonGroup.addActor(buyYes);
		luckyButtonGroup.setOrigin(424,240);
		luckyButtonGroup.setScale(0.1f);
		
		GameAction.clean();
		GameAction.scaleTo(1, 1, 0.2f);
		GameAction.scaleTo(1.1f, 1.1f, 0.05f);
		GameAction.scaleTo(1, 1, 0.05f);
		GameAction.addAction(Actions.run(new Runnable() {
			
			@Override
			public void run() {
				// First draw only: marks the pet tutorial done, saves record slot 2 and points the
				// hint at buyYes (574,370).
				if (!MyData.teach.isPet()) {
					MyData.teach.setPet(true);
					GRecord.writeRecord(2, MyData.teach);
					MyData.teach.teach(572, 368);
				}
			}
		}));
		GameAction.startAction(luckyButtonGroup, true, 1);
		
	}
	@Override
	public void run() {
		if (mengban.isVisible()) {
			eggImage.setVisible(true);
			// Post-increment compares the old value, so createPet fires on the 32nd visible frame;
			// hiding the overlay makes the next frame reset time.
			if (time++>30) {
				eggImage.setVisible(false);
				mengban.setVisible(false);
				createPet();
			}
		}
		else {
			eggImage.setVisible(false);
			time=0;
		}
		// Hides each buy button once its pool has no unowned pets left.
		if (buy.isVisible()&&getPetID(oneToThree)==-1) {
			buy.setVisible(false);
		}
		if (buy3.isVisible()&&getPetID(threeToFour)==-1) {
			buy3.setVisible(false);
		}
	}

}
