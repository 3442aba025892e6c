/*
 * Builds and runs the shop screen: a fixed left panel with one bundle offer, and a clipped strip
 * of purchase cards that scrolls sideways. init adds the background, calls initShop to build both
 * groups and slide them in from opposite sides, then adds a menu bar whose back action slides them
 * out again before leaving the screen. The static isWeixinOrZhifubao flag picks which strip is
 * built: addNormalShop builds nine cards, where the first four trade diamonds for power or gold,
 * and addOtherWay builds five cards with bonus badges. Both builders clear shopBase and attach a
 * fresh scroll listener and a touch listener that dispatches on the button name and saves game
 * data after each release.
 */
package com.sg.synefen.gameLogic.scene2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.core.util.GClipGroup;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GMessage;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.core.util.GameAction;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.assets.MyAssetsTools;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.data.MyLabelText;
import com.sg.synefen.gameLogic.scene.group.MyGift;
import com.sg.synefen.gameLogic.scene.group.MyHit;
import com.sg.synefen.gameLogic.scene.group.MyInterfaceControl;
import com.sg.synefen.gameLogic.scene.group.MyMenuBar;
import com.sg.synefen.gameLogic.scene.group.MyUItools;
import com.tendcloud.tenddata.TDGAItem;

public class MyShop extends GScreen {

	public Group shop;

	/**
	 * Parallel arrays indexed by card position in addNormalShop: shopPrice[i] is drawn as the
	 * card's price, and shopTitle[i], shopContent[i] and shopImage[i] are image ids for that card.
	 * All four must keep the same length, nine here. shopTitle's last entry is 0 because the last
	 * card is built without a title.
	 */
	public int[] shopPrice = { 20, 180, 15, 130, 2, 6, 15, 20, 30 };
	public int[] shopTitle = { PAK_ASSETS.IMG_SHOP5, PAK_ASSETS.IMG_SHOP5, PAK_ASSETS.IMG_SHOP4, PAK_ASSETS.IMG_SHOP4, PAK_ASSETS.IMG_SHOP6, PAK_ASSETS.IMG_SHOP6, PAK_ASSETS.IMG_SHOP6, PAK_ASSETS.IMG_SHOP6, 0 };
	public int[] shopContent = { PAK_ASSETS.IMG_SHOP21, PAK_ASSETS.IMG_SHOP20, PAK_ASSETS.IMG_SHOP23, PAK_ASSETS.IMG_SHOP22, PAK_ASSETS.IMG_SHOP14, PAK_ASSETS.IMG_SHOP15, PAK_ASSETS.IMG_SHOP16, PAK_ASSETS.IMG_SHOP17, PAK_ASSETS.IMG_SHOP8 };
	public int[] shopImage = { PAK_ASSETS.IMG_PUBLIC21, PAK_ASSETS.IMG_PUBLIC21, PAK_ASSETS.IMG_PUBLIC21, PAK_ASSETS.IMG_PUBLIC21, PAK_ASSETS.IMG_SHOP10, PAK_ASSETS.IMG_SHOP10, PAK_ASSETS.IMG_SHOP10, PAK_ASSETS.IMG_SHOP10, PAK_ASSETS.IMG_SHOP10 };	
	/**
	 * Holds shopBase so the scrolling cards are drawn only inside the clip area set in initShop;
	 * it is created there, so it stays null until init runs.
	 */
	GClipGroup shopClip;
	MyImage blackGround;
	
	/**
	 * Scrolling container for the cards; addNormalShop or addOtherWay rebuild it in place whenever
	 * the payment tab changes.
	 */
	public Group shopBase;

	MyMenuBar myMenuBar;

	/**
	 * Fills the five-card parallel arrays used by addOtherWay; shopExtraA[i] is the number drawn
	 * on the bonus badge of card i.
	 */
	public MyShop() {
		shopPriceA = new int[] { 2, 6, 15, 20, 30 };
		shopTitleA = new int[] { PAK_ASSETS.IMG_SHOP6, PAK_ASSETS.IMG_SHOP6, PAK_ASSETS.IMG_SHOP6, PAK_ASSETS.IMG_SHOP6, 0 };
		shopContentA = new int[] { PAK_ASSETS.IMG_SHOP14, PAK_ASSETS.IMG_SHOP15, PAK_ASSETS.IMG_SHOP16, PAK_ASSETS.IMG_SHOP17, PAK_ASSETS.IMG_SHOP8 };
		shopImageA = new int[] { PAK_ASSETS.IMG_SHOP10, PAK_ASSETS.IMG_SHOP10, PAK_ASSETS.IMG_SHOP10, PAK_ASSETS.IMG_SHOP10, PAK_ASSETS.IMG_SHOP10 };
		shopExtraA =  new int[]{2,6,18,26,40};
	}


	@Override
	public void init() {
		// Takes this visit's payment mode before initShop runs, because initShop uses the flag to
		// choose both the tab images and which card list to build.
		isWeixinOrZhifubao=MyGamePlayData.isOtherWayPay;

		blackGround = new MyImage(PAK_ASSETS.imageNameStr[PAK_ASSETS.IMG_1], 0, 0, 0);
		GStage.addToLayer(GLayer.map, blackGround);
		
		initShop();
		// goShop is left empty, so the bar's shop entry does nothing while this screen is open.
		myMenuBar = new MyMenuBar() {

			@SuppressWarnings("unused")
			@Override
			public void goShop(int index) {
			}

			@Override
			public void exchangeMenu() {

				// Reverses the entry animation: shopClip moves toward x 848 and shop toward x -848
				// over 0.2 s, the same offsets they slid in from. The exit runnable is added after
				// the shop's move, so exitShop runs as part of the shop panel's action rather than
				// the clip's.
				GameAction.clean();
				GameAction.moveTo(848, 0, 0.2f);
				GameAction.startAction(shopClip, true, 1);
				GameAction.clean();
				GameAction.moveTo(-848, 0, 0.2f);
				GameAction.addAction(Actions.run(new Runnable() {
					@Override
					public void run() {
						MyInterfaceControl.exitShop(MyShop.this);
					}
				}));
				GameAction.setAction(new int[] { 0, 1 }, true);
				GameAction.startAction(shop, true, 1);
			}
		};
		
		myMenuBar.initBackAndMission();
		GStage.addToLayer(GLayer.map, myMenuBar);
	}
	
	// false 短信支付
	// true  第三方支付
	
	public static  boolean isWeixinOrZhifubao=false;
	/**
	 * Rebuilds shopBase as the nine-card strip. Card i sits at i*175 plus a fixed offset, so card
	 * 2's back lands at 2*175+251 = 601 and its price at 700. Group.clear() drops old children and
	 * listeners, which is why both listeners are added again at the end.
	 */
	private  void addNormalShop() {
		shopBase.clear();
		for (int i = 0; i < shopPrice.length; i++) {

			// Every card but the last gets a title; the last uses a different back plus an inner
			// frame and no title, so shopTitle[8] is never read.
			if (i<shopPrice.length-1 ) {
					MyImage shopBack = new MyImage(PAK_ASSETS.IMG_SHOP3, i * 175 + 251, 131, 0);
					shopBack.setTouchable(Touchable.enabled);
					shopBack.setCanDrawOutside(true);
					MyImage shopTitleSprite = new MyImage(shopTitle[i], i * 175 + 283, 150, 0);
					shopTitleSprite.setCanDrawOutside(true);
					MyImage shopContentSprite = new MyImage(shopContent[i], i * 175 + 236, 177, 0);
					shopContentSprite.setCanDrawOutside(true);
					MyImgButton buy = new MyImgButton(PAK_ASSETS.IMG_SHOP9, i * 175 + 269, 366, "buy" + i, 0);
					buy.setCanDrawOutside(true);
					MyImage shopImageSprite = new MyImage(shopImage[i], i * 175 + 300, 373, 0);
					shopImageSprite.setCanDrawOutside(true);
					// The four diamond-priced cards draw their price icon at +290 instead of +300,
					// 10 px further left.
					if (i<4) {
						shopImageSprite.setPosition(i*175+290, 373);
					}
					GNumSprite number = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER8), shopPrice[i], 0,
							4);
					number.setPosition(i * 175 + 350, 385);
					shopBase.addActor(shopBack);
					shopBase.addActor(shopTitleSprite);
					shopBase.addActor(shopContentSprite);
					shopBase.addActor(buy);
					shopBase.addActor(shopImageSprite);
					shopBase.addActor(number);
					
				} else {
					MyImage shopBack = new MyImage(PAK_ASSETS.IMG_SHOP2, i * 175 + 251, 131, 0);
					shopBack.setTouchable(Touchable.enabled);
					shopBack.setCanDrawOutside(true);
					MyImage shopContentSprite = new MyImage(shopContent[i], i * 175 + 236, 177, 0);
					shopContentSprite.setCanDrawOutside(true);
					MyImgButton buy = new MyImgButton(PAK_ASSETS.IMG_SHOP9, i * 175 + 269, 366, "buy" + i, 0);
					buy.setCanDrawOutside(true);
					MyImage shopImageSprite = new MyImage(shopImage[i], i * 175 + 300, 373, 0);
					shopImageSprite.setCanDrawOutside(true);
					GNumSprite price = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER8), shopPrice[i], 0,
							4);
					price.setPosition(i * 175 + 350, 385);
					MyImage shopBackIn = new MyImage(PAK_ASSETS.IMG_SHOP7, i * 175 + 261, 181, 0);
					shopBackIn.setCanDrawOutside(true);
					
					shopBase.addActor(shopBack);
					shopBase.addActor(shopContentSprite);
					shopBase.addActor(buy);
					shopBase.addActor(shopImageSprite);
					shopBase.addActor(price);
					shopBase.addActor(shopBackIn);
				}
		}
		// Drag scrolling over the nine-card strip, whose width is given as 1580.
		shopBase.addListener(MyUItools.getMoveListener(shopBase, 1580, 523, 5, true));
		shopBase.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Returning true only for buy buttons means this listener gets touchUp only after
				// a press that started on a button, so the target there always has a buy name.
				if (event.getTarget() instanceof MyImgButton) {
					GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
					return true;
				}
				return false;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

				// Only the first pointer is handled; a second finger's release does nothing here.
				if (event.getPointer() == 0) {
					Actor actor = event.getTarget();
					if (actor.getName().equals("buy0")) {
						System.out.println("buy0");
						// Checks the balance first, then deducts, adds the reward and refreshes
						// the shared menu-bar counters so the top bar shows the new totals. With
						// 25 diamonds, buy0 leaves 5 and adds 10 power; with 19 nothing changes
						// and the lack-of-diamonds prompt opens.
						if (MyData.gameData.getDiamond() >= 20) {
							MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 20);
							MyData.gameData.setPower(MyData.gameData.getPower() + 10);
							MyMenuBar.diamond.setNum(MyData.gameData.getDiamond());
							MyMenuBar.power.setNum(MyData.gameData.getPower());
							MyHit.hint("获得10点能量", Color.WHITE, 75);
							// Reports the purchase to analytics only while statistics are switched
							// on.
							if (MyLabelText.isStatistical) {
								TDGAItem.onPurchase("购买10点体力", 1, 20);
							}
						} else {
							MyGift.lackOf("钻石", MyGift.gift.czlb);
						}
					}
					if (actor.getName().equals("buy1")) {
						System.out.println("buy1");
						if (MyData.gameData.getDiamond() >= 180) {
							MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 180);
							MyData.gameData.setPower(MyData.gameData.getPower() + 100);
							MyMenuBar.diamond.setNum(MyData.gameData.getDiamond());
							MyMenuBar.power.setNum(MyData.gameData.getPower());
							MyHit.hint("获得100点能量", Color.WHITE, 75);
							if (MyLabelText.isStatistical) {
								TDGAItem.onPurchase("购买100点体力", 1, 180);
							}
						} else {
							MyGift.lackOf("钻石", MyGift.gift.czlb);
						}

					}
					// Gold items use addGold instead of a setter and refresh the gold counter in
					// place of power.
					if (actor.getName().equals("buy2")) {
						System.out.println("buy2");
						if (MyData.gameData.getDiamond() >= 15) {
							MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 15);
							MyData.gameData.addGold(5000);
							MyMenuBar.diamond.setNum(MyData.gameData.getDiamond());
							MyMenuBar.gold.setNum(MyData.gameData.getGold());
							MyHit.hint("获得5000金币", Color.WHITE, 75);
							if (MyLabelText.isStatistical) {
								TDGAItem.onPurchase("购买5000金币", 1, 15);
							}
						} else {
							MyGift.lackOf("钻石", MyGift.gift.czlb);
						}
					}
					if (actor.getName().equals("buy3")) {
						System.out.println("buy3");
						if (MyData.gameData.getDiamond() >= 130) {
							MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 130);
							MyData.gameData.addGold(50000);
							MyMenuBar.diamond.setNum(MyData.gameData.getDiamond());
							MyMenuBar.gold.setNum(MyData.gameData.getGold());
							MyHit.hint("获得50000金币", Color.WHITE, 75);
							if (MyLabelText.isStatistical) {
								TDGAItem.onPurchase("购买50000金币", 1, 130);
							}
						} else {
							MyGift.lackOf("钻石", MyGift.gift.czlb);
						}
					}
					if (actor.getName().equals("buy4")) {
						System.out.println("buy4");
						System.out.println(MyGamePlayData.isCaseA);
						// Modes 0 and 4 handle the diamond pack in game through MyGift; any other
						// mode sends the pack's message id instead. The second argument matches
						// the card's displayed price, 2 for this card.
						if (MyGamePlayData.isCaseA==0||MyGamePlayData.isCaseA==4) {
							MyGift.initDiamond(20, 2);
						}else {
							GMessage.send(GMessage.PP_DIAMOND1);
						}
					}
					if (actor.getName().equals("buy5")) {
						System.out.println("buy5");
						if (MyGamePlayData.isCaseA==0||MyGamePlayData.isCaseA==4)  {
							MyGift.initDiamond(65, 6);
						}else {
							GMessage.send(GMessage.PP_DIAMOND2);
						}
					}
					if (actor.getName().equals("buy6")) {
						System.out.println("buy6");
						if (MyGamePlayData.isCaseA==0||MyGamePlayData.isCaseA==4) {
							MyGift.initDiamond(180, 15);
						}else {
							GMessage.send(GMessage.PP_DIAMOND3);
						}
					}
					if (actor.getName().equals("buy7")) {
						System.out.println("buy7");
						System.out.println("MyGamePlayData.isCaseA"+MyGamePlayData.isCaseA);
						if (MyGamePlayData.isCaseA==0||MyGamePlayData.isCaseA==4) {
							MyGift.initDiamond(255, 20);
						}else {
							GMessage.send(GMessage.PP_DIAMOND4);
						}
					}
					// The last card opens the bundle gift in every payment mode.
					if (actor.getName().equals("buy8")) {
						System.out.println("buy8");
						MyGift.initAllGift(MyGift.gift.hhlb, true);
					}
					// Saves game data after every button release, including a failed diamond
					// purchase where nothing changed.
					GRecord.writeRecord(0, MyData.gameData);				
					super.touchUp(event, x, y, pointer, button);
				}
			}
		});
	}
	/**
	 * Rebuilds shopBase as the five-card strip for the other payment mode. Each card also gets a
	 * badge showing shopExtraA[i]; on the last card the badge sits 30 px lower, at y 212, under
	 * its inner frame.
	 */
	private void addOtherWay() {
		shopBase.clear();
		// Keeps x at -357 or more, so a position scrolled far along the 1580 px strip is pulled
		// back for the 880 px strip: x -700 becomes -357, while -100 is kept.
		shopBase.setPosition(Math.max(-357, shopBase.getX()), shopBase.getY());
		for (int i = 0; i < shopPriceA.length; i++) {
			if (i < shopPriceA.length-1) {
			MyImage shopBack = new MyImage(PAK_ASSETS.IMG_SHOP3, i * 175 + 251, 131, 0);
			MyImage shopBackIn = new MyImage(PAK_ASSETS.IMG_SHOP32, i * 175 + 263, 182, 0);
			GNumSprite extraNum = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SHOP33), shopExtraA[i], -4,
					0);
			extraNum.setPosition(i * 175 + 350, 183);

			shopBack.setTouchable(Touchable.enabled);
			shopBack.setCanDrawOutside(true);
			MyImage shopTitleSprite = new MyImage(shopTitleA[i], i * 175 + 283, 150, 0);
			shopTitleSprite.setCanDrawOutside(true);
			MyImage shopContentSprite = new MyImage(shopContentA[i], i * 175 + 236, 177, 0);
			shopContentSprite.setCanDrawOutside(true);
			MyImgButton buy = new MyImgButton(PAK_ASSETS.IMG_SHOP9, i * 175 + 269, 366, "buy" + i, 0);
			buy.setCanDrawOutside(true);
			MyImage shopImageSprite = new MyImage(shopImageA[i], i * 175 + 300, 373, 0);
			shopImageSprite.setCanDrawOutside(true);
			// With five cards, i < 4 holds for every card in this branch, so each non-last icon
			// uses the shifted x.
			if (i<4) {
				shopImageSprite.setPosition(i*175+290, 373);
			}
			GNumSprite number = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER8), shopPriceA[i], 0,
					4);
			number.setPosition(i * 175 + 350, 385);
			shopBase.addActor(shopBack);
			shopBase.addActor(shopTitleSprite);
			shopBase.addActor(shopContentSprite);
			shopBase.addActor(buy);
			shopBase.addActor(shopImageSprite);
			shopBase.addActor(number);
			shopBase.addActor(shopBackIn);
			shopBase.addActor(extraNum);
			}else {
				MyImage shopBack = new MyImage(PAK_ASSETS.IMG_SHOP2, i * 175 + 251, 131, 0);
				shopBack.setTouchable(Touchable.enabled);
				shopBack.setCanDrawOutside(true);
				MyImage shopContentSprite = new MyImage(shopContentA[i], i * 175 + 236, 177, 0);
				shopContentSprite.setCanDrawOutside(true);
				MyImgButton buy = new MyImgButton(PAK_ASSETS.IMG_SHOP9, i * 175 + 269, 366, "buy" + i, 0);
				buy.setCanDrawOutside(true);
				MyImage shopImage = new MyImage(shopImageA[i], i * 175 + 300, 373, 0);
				shopImage.setCanDrawOutside(true);
				GNumSprite price = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER8), shopPriceA[i], 0,
						4);
				price.setPosition(i * 175 + 350, 385);
				MyImage shopBackIn = new MyImage(PAK_ASSETS.IMG_SHOP7, i * 175 + 261, 181, 0);
				shopBackIn.setCanDrawOutside(true);
				MyImage shopBackExtra = new MyImage(PAK_ASSETS.IMG_SHOP32, i * 175+263, 212, 0);
				shopBackExtra.setCanDrawOutside(true);
				GNumSprite extraNum = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SHOP33), shopExtraA[i], -4,
						0);
				extraNum.setPosition(i * 175 + 350, 213);

				shopBase.addActor(shopBack);
				shopBase.addActor(shopContentSprite);
				shopBase.addActor(buy);
				shopBase.addActor(shopImage);
				shopBase.addActor(price);
				shopBase.addActor(shopBackIn);
				shopBase.addActor(shopBackExtra);
				shopBase.addActor(extraNum);			
			}
		}
		// Drag scrolling over the five-card strip, whose width is given as 880.
		shopBase.addListener(MyUItools.getMoveListener(shopBase, 880, 523, 5, true));
		shopBase.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				if (event.getTarget() instanceof MyImgButton) {
					GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
					return true;
				}
				return false;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

				// Button names follow this strip's order: buy0 to buy3 are the four diamond packs
				// and buy4 is the bundle, while the printed text uses the nine-card names. Only
				// mode 0 takes the in-game route here; every other mode, 4 included, sends the
				// message.
				if (event.getPointer() == 0) {
					Actor actor = event.getTarget();
					if (actor.getName().equals("buy0")) {
						System.out.println("buy4");
						if (MyGamePlayData.isCaseA==0) {
							MyGift.initDiamond(20, 2);
						}else {
							GMessage.send(GMessage.PP_DIAMOND1);
						}
					}
					if (actor.getName().equals("buy1")) {
						System.out.println("buy5");
						if (MyGamePlayData.isCaseA==0) {
							MyGift.initDiamond(65, 6);
						}else {
							GMessage.send(GMessage.PP_DIAMOND2);
						}
					}
					if (actor.getName().equals("buy2")) {
						System.out.println("buy6");
						if (MyGamePlayData.isCaseA==0) {
							MyGift.initDiamond(180, 15);
						}else {
							GMessage.send(GMessage.PP_DIAMOND3);
						}
					}
					if (actor.getName().equals("buy3")) {
						System.out.println("buy7");
						if (MyGamePlayData.isCaseA==0) {
							MyGift.initDiamond(255, 20);
						}else {
							GMessage.send(GMessage.PP_DIAMOND4);
						}
					}
					if (actor.getName().equals("buy4")) {
						System.out.println("buy8");
						MyGift.initAllGift(MyGift.gift.hhlb, true);
					}
					GRecord.writeRecord(0, MyData.gameData);				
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
		// Resets the shared static flag; the next init sets it again from game-play data before
		// building.
		isWeixinOrZhifubao=false;
		myMenuBar.free();
		blackGround.remove();
		blackGround.clear();
		shopClip.remove();
		shopClip.clear();
		
		shop.remove();
		shop.clear();
		shopBase.remove();
		shopBase.clear();
	}

	

	public int[] shopPriceA;
	public int[] shopTitleA;
	public int[] shopContentA;
	public int[] shopImageA;
	public int[] shopExtraA;
	
	int downx;
	int movex;


	/**
	 * Builds the fixed left panel into shop and the card strip into shopBase, then slides shop in
	 * from x -848 and the clipped strip in from x 848, both to 0. isWeixinOrZhifubao must be set
	 * before this runs, since the tab set and the card list both depend on it.
	 */
	public void initShop() {
		shop = new Group();
		shopBase = new Group();

		MyImage blackBack = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SHOP1), 53, 99, 0);
		MyImage buyBack = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SHOP12), 77, 131, 0);
		MyImage buyTitle = new MyImage(PAK_ASSETS.IMG_SHOP11, 87, 181, 0);

		MyImage buyContent = new MyImage(PAK_ASSETS.IMG_SHOP13, 61, 194, 0);
		// Shown instead of the two payment tabs when the flag is false; in that mode the tabs are
		// built but never added, so the strip cannot be switched.
		MyImage xianshi = new MyImage(PAK_ASSETS.IMG_SHOP0, 424, 106, 4);
		 MyImage duanxin=new
		 MyImage(PAK_ASSETS.IMG_SHOP25, 75, 55, 0);
		 duanxin.setTouchable(Touchable.enabled);
		 MyImage disanfang=new
		 MyImage(PAK_ASSETS.IMG_SHOP27, 295, 55, 0);
		 disanfang.setTouchable(Touchable.enabled);
		 // The textures mark the active tab: IMG_SHOP26 and IMG_SHOP27 when the first mode is
		 // active, IMG_SHOP25 and IMG_SHOP28 when the second is.
		 if (!isWeixinOrZhifubao) {
		duanxin.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SHOP26));
		disanfang.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SHOP27));
		 }else {
			duanxin.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SHOP25));
			 disanfang.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SHOP28));

		 }
		 duanxin.addListener(new InputListener() {
		 @Override
		 public boolean touchDown(InputEvent event, float x, float y, int
		 pointer, int button) {
		 GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
		 return true;
		 }
		
		 @Override
		 public void touchUp(InputEvent event, float x, float y, int pointer, int
		 button) {
			// Sets the mode and rebuilds the strip before refreshing the textures, so the check
			// below always takes the first branch here.
			isWeixinOrZhifubao=false;
			 addNormalShop();
		 if (!isWeixinOrZhifubao) {
		duanxin.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SHOP26));
		disanfang.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SHOP27));
		 }else {
			duanxin.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SHOP25));
			 disanfang.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SHOP28));

		 }
		 }
		 });
		 disanfang.addListener(new InputListener() {
		 @Override
		 public boolean touchDown(InputEvent event, float x, float y, int
		 pointer, int button) {
		 GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
		 return true;
		 }
		
		 @Override
		 public void touchUp(InputEvent event, float x, float y, int pointer, int
		 button) {
			 // Same as the other tab but for the second mode, so the check below always takes its
			 // else branch.
			 isWeixinOrZhifubao=true;
			 addOtherWay();
		 if (!isWeixinOrZhifubao) {
		duanxin.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SHOP26));
		disanfang.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SHOP27));
		 }else {
			duanxin.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SHOP25));
			 disanfang.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SHOP28));

		 }
		 }
		 });
		MyImgButton chaoZhiBuy = new MyImgButton(PAK_ASSETS.IMG_SHOP9, 95, 366, "chaoZhiBuy", 0);
		// Opens the bundle gift; this button sits on the fixed panel, outside the strip, so no
		// save follows its release.
		chaoZhiBuy.addListener(new InputListener() {
	
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
	
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);

				return true;
			}
	
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				System.out.println("超值购买");
				MyGift.initAllGift(MyGift.gift.czlb, true);
	
				super.touchUp(event, x, y, pointer, button);
			}
	
		});

		MyImage kuang = new MyImage(PAK_ASSETS.IMG_SHOP10, 127, 373, 0);
		// Displayed price for the panel offer, placed at x 600-425 = 175.
		GNumSprite gem = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER8), 25, 0, 4);
		gem.setPosition(600 - 425, 385);
		shop.addActor(blackBack);
		shop.addActor(buyBack);
		shop.addActor(buyTitle);
		shop.addActor(buyContent);
		 shop.addActor(chaoZhiBuy);
		shop.addActor(kuang);
		shop.addActor(gem);
		if (isWeixinOrZhifubao) {
			shop.addActor(duanxin);
			shop.addActor(disanfang);	
		}else {
			shop.addActor(xianshi);
		}

		// Starts off-screen to the left and slides to 0 through moveToAction's 0.3 s ease-out.
		shop.setPosition(-848, 0);
		moveToAction(0, 0, shop, false, 1);

if (isWeixinOrZhifubao) {
addOtherWay();		
}else {
		addNormalShop();
		}

		shopClip = new GClipGroup();
		shopClip.addActor(shopBase);
		// Cards outside x 250 to 763 and y 128 to 439 are clipped, so about three 175 px cards
		// show at once.
		shopClip.setClipArea(250, 128, 513, 311);
		GStage.addToLayer(GLayer.map, shop);
		GStage.addToLayer(GLayer.map, shopClip);
		shopClip.setPosition(848, 0);
		moveToAction(0, 0, shopClip, false, 1);

	}

	/**
	 * Resets GameAction's pending actions, then queues one move to (x, y) over 0.3 s with pow3Out
	 * easing and starts it on actor; destroy and index go unchanged to startAction.
	 */
	public void moveToAction(int x, int y, Actor actor, boolean destroy, int index) {
		
		GameAction.clean();
		GameAction.moveTo(x,y, 0.3f,Interpolation.pow3Out);
		GameAction.startAction(actor, destroy, index);

	}
}
