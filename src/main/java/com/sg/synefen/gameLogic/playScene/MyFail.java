/*
 * Shows the overlay that appears when a run fails and offers a revive. init() first pauses the
 * bottom, map and sprite layers, then initData() picks the title image, the countdown number, the
 * revive button image and whether the revive is free, and init() builds the actors from those
 * fields. For paid revives a bar shrinks each frame; when it empties, addReviveGift2() chooses
 * between a gift popup and settlement. Buttons either revive at once (free), open a gift through
 * addReviveGift1(), or call changeFail(), which shrinks the group away before the subclass's
 * toSettlement() runs. buyJGLBFail() is the entry point once a gift popup closes.
 */
package com.sg.synefen.gameLogic.playScene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GMessage;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.assets.MyAssets;
import com.sg.synefen.gameLogic.assets.MyAssetsTools;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyConstant;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.data.MyLabelText;
import com.sg.synefen.gameLogic.scene.group.MyGift;
import com.sg.synefen.gameLogic.scene.group.MyGroup;
import com.sg.synefen.gameLogic.scene.group.MyUItools;
import com.sg.synefen.gameLogic.scene.spine.Player;

public abstract class MyFail extends MyGroup{

	/**
	 * Set only by initData(). When true, no countdown bar or clock is shown and both revive
	 * buttons resume play directly.
	 */
	private boolean isFreeBirth;
	/**
	 * Cost text computed in initData(). Only "00" or a multiple of 20 up to "100".
	 */
	private String diamond;
	private int buttonImg , titleImg , titleNum;
	private MyImage failpar;
	/**
	 * Remaining visible width of the countdown bar in pixels. It starts at the image width and
	 * loses 0.4 on every run of failparAction().
	 */
	private float failparLength;
	/**
	 * touchBuy records that reJiFei was pressed, so addReviveGift1() can tell it apart from
	 * reBirth. dutiaojieshu marks that the bar ran out, which buyJGLBFail() reads.
	 */
	boolean touchBuy , dutiaojieshu;
	public static boolean isPause;
	/**
	 * Read by addJifei1() to choose between sending a message and opening the gift. It is never
	 * assigned in this class.
	 */
	public static int deathTime;
	
	@Override
	public void init() {
		// Must run before the overlay is shown. The ui layer this group joins is not paused, so
		// only the overlay keeps acting.
		setPause();
		// Fills titleImg, titleNum, buttonImg and isFreeBirth, which the actor setup below depends
		// on.
		initData();
		GSound.playSound(PAK_ASSETS.SOUND_BUNENGDAOXIA);
		GShapeSprite blackSp = new GShapeSprite();
		blackSp.createRectangle(true, 0, 0, 848, 480);
		blackSp.setColor(MyGamePlayData.mengBanColor);
		MyImage clock = new MyImage(PAK_ASSETS.IMG_RESURRECTION3,326,350,0);
		Label mess = new Label("仅需2.00元", new Label.LabelStyle(MyAssets.font, new Color(Color.WHITE)));
		mess.setFontScale(1.9f);
		mess.setPosition(312, 393);
		failpar = new MyImage(PAK_ASSETS.IMG_RESURRECTION2,330,354,0);
		if (!isFreeBirth) {
			failpar.addAction(failparAction());
			failparLength = failpar.getWidth();
		}
		GNumSprite failSp = new GNumSprite(PAK_ASSETS.IMG_NUMBER0,titleNum,0,0);
		failSp.setPosition(576, 73);
		// This sets a flag on the shared font object, so it also affects every other label drawn
		// with MyAssets.font.
		MyAssets.font.getData().markupEnabled = true;
		Player behit = MyUItools.getRoleSpine(4);
		behit.setPosition(430,220);
		MyImage title = new MyImage(titleImg,500,35,0);
		MyImgButton reBirth = new MyImgButton(buttonImg, 409, 340, "reBirth",4);
		MyImgButton failX = new MyImgButton(PAK_ASSETS.IMG_BUTTON0,748,55, "X",0);
		failX.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				changeFail();
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,int button) {
				super.touchUp(event, x, y, pointer, button);
			}
		});
		// The close button is built and wired, but it is hidden. It is still added, so it can be
		// shown elsewhere.
		failX.setVisible(false);
		reBirth.addListener(new MyInputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				if (isFreeBirth) {
					MyUItools.setALLRun();
					MyRank.reBirth(MyGamePlayData.role_playId);
					MyGamePlayData.reBirth ++;
					MyRank.gameItem.eatItem_rush(4);
					MyGamePlayData.indexRankRun = 0;
					remove();
				}else{
					// With isCaseA 0 and a revive count of 1, this button does nothing. In that
					// state the reJiFei and quXiao buttons are added instead and take the input.
					if (MyGamePlayData.isCaseA==0&&MyData.gameData.getReviveNum()==1) {
						return true;
					}
					System.out.println("1111");
					failpar.clearActions();
					// The countdown is stopped first so it cannot also fire addReviveGift2() while
					// the gift popup is open.
					addReviveGift1();
				}
				
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,int button) {
			}
		});
		MyImgButton reJiFei = new MyImgButton(PAK_ASSETS.IMG_GIFT23,101,400,"reBirth",0);
		reJiFei.addListener(new MyInputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				// Must be set before addReviveGift1(), whose isCaseA 0 branch only sends the
				// message when this flag is true.
				touchBuy = true;
				if (isFreeBirth) {
					MyUItools.setALLRun();
					MyRank.reBirth(MyGamePlayData.role_playId);
					MyGamePlayData.reBirth ++;
					MyRank.gameItem.eatItem_rush(4);
					MyGamePlayData.indexRankRun = 0;
					remove();
				}else {
					failpar.clearActions();
					addReviveGift1();
				}
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,int button) {
			}
		});
		MyImgButton quXiao = new MyImgButton(PAK_ASSETS.IMG_GIFT24,501,404,"cancel",0);
		quXiao.addListener(new MyInputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				changeFail();
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,int button) {
			}
		});
		// Actors draw in the order they are added. The dim rectangle goes first so it sits behind
		// everything else.
		addActor(blackSp);
		addActor(behit);
		addActor(reBirth);
		// Same condition as the early return in the reBirth listener, so these two buttons appear
		// exactly when reBirth ignores touches.
		if (MyGamePlayData.isCaseA==0&&!isFreeBirth&&MyData.gameData.getReviveNum()==1) {
			addActor(reJiFei);
			addActor(quXiao);
			addActor(mess);
		}
		addActor(failX);
		if (!isFreeBirth) {
			addActor(clock);
			addActor(failpar);
		}
		addActor(title);
		// A zero count would draw a meaningless "0". For example, titleNum = max(0, 50-11-45) = 0
		// hides the number.
		if (titleNum!=0) {
			addActor(failSp);
		}
		GStage.addToLayer(GLayer.ui, this);
	}
	@Override
	public void exit() {
	}
	private void initData(){
		// Free revive applies to GourdLegend ranks up to 2, or to EndlessBill when huaFeiKaNum is
		// below 70 and no revive has been used yet.
		if ((MyGamePlayData.modeType==MyConstant.ModeType.GourdLegend&&MyGamePlayData.generalModeRankID<=2)||
				(MyGamePlayData.playMode ==MyConstant.PlayMode.EndlessBill&&MyGamePlayData.huaFeiKaNum<70&&MyGamePlayData.reBirth<1)) {
			isFreeBirth = true;
		}
		if (MyGamePlayData.modeType==MyConstant.ModeType.GourdLegend) {
			titleImg = PAK_ASSETS.IMG_RESURRECTION0;
			// Example: task length 50 and distance 30 give 50-11-30 = 9. Math.max clamps overshoot
			// to 0.
			titleNum = Math.max(0, MyRank.generalModeTask.getLength()-11-MyGamePlayData.distance);
		}else if (MyGamePlayData.playMode ==MyConstant.PlayMode.EndlessBill) {
			titleImg = PAK_ASSETS.IMG_RESURRECTION5;
		}else if (MyGamePlayData.modeType==MyConstant.ModeType.endLess&&
				MyGamePlayData.distance<MyData.medalData.getMaxDistance()) {
			titleImg = PAK_ASSETS.IMG_RESURRECTION7;
			// Distance still needed to beat the best recorded distance. This branch is only
			// reached when distance is below that maximum, so the result is positive.
			titleNum = Math.max(0, MyData.medalData.getMaxDistance()-MyGamePlayData.distance);
		}
		else {
			titleImg = PAK_ASSETS.IMG_RESURRECTION6;
		}
		if (!isFreeBirth) {
			switch (MyData.gameData.getReviveNum()) {
			case 0:
				buttonImg = PAK_ASSETS.IMG_RESURRECTION1;
				break;
			case 1:
				if (MyGamePlayData.isCaseA==0) {
					buttonImg = PAK_ASSETS.IMG_RESURRECTION9;
				}else{
					buttonImg = PAK_ASSETS.IMG_RESURRECTION1;
				}
				break;
			default:
				buttonImg = PAK_ASSETS.IMG_RESURRECTION1;
				break;
			}
			// Example: reBirth 0 gives "20", reBirth 2 gives "60", and reBirth 5 or more caps at
			// "100". EndlessBill drops the +1, so a first revive there reads "0".
			diamond = ""+Math.min(100, (1+MyGamePlayData.reBirth)*20);
			if (MyGamePlayData.playMode ==MyConstant.PlayMode.EndlessBill) {
				diamond = ""+Math.min(100, MyGamePlayData.reBirth*20);
			}
		}else{
			buttonImg = PAK_ASSETS.IMG_RESURRECTION8;
			diamond = "00";
		}
	}
	//倒计时读条，读完后弹出礼包或结算
	private Action failparAction(){
		return Actions.repeat(RepeatAction.FOREVER, Actions.run(new Runnable() {
			@Override
			public void run() {
				// The action repeats every frame, so a 200-pixel bar empties after 500 frames
				// regardless of frame time.
				failparLength -= 0.4f;
				if (failparLength <=0) {
					failpar.setTouchable(Touchable.disabled);
					// Drops the repeating action so that addReviveGift2() fires only once.
					failpar.clear();
					addReviveGift2();
				}
				// Clips the bar image to failparLength, so the bar visibly shrinks from the right.
				failpar.setClipArea(MyAssetsTools.getRegion(PAK_ASSETS.IMG_RESURRECTION2).getRegionX(), MyAssetsTools.getRegion(PAK_ASSETS.IMG_RESURRECTION2).getRegionY()-failpar.getHeight(), failparLength, failpar.getHeight());
			}
		}));
	}
	private void addJifei1(){
		if (!isFreeBirth) {
			if (MyLabelText.isParent) {
				if (deathTime==0) {
					setPause(true);
					MyRank.isFailLibao = true;
					GMessage.send(GMessage.PP_YDFH);
				}else{
					setPause(true);
					MyRank.isFailLibao = true;
					MyGift.initAllGift(MyGift.gift.jglb,true);
				}
			}else{
				switch (MyGamePlayData.isCaseA) {
				case 0:
				case 2:
					setPause(true);
					MyRank.isFailLibao = true;
					GMessage.send(GMessage.PP_YDFH);
					break;
				case 1:
				case 3:
					setPause(true);
					MyRank.isFailLibao = true;
					MyGift.initAllGift(MyGift.gift.jglb,true);
					break;
				default:
					setPause(true);
					MyRank.isFailLibao = true;
					MyGift.initAllGift(MyGift.gift.jglb,true);
					break;
				}
			}
			
		}
	}
	//弹出复活礼包
	private void addReviveGift1(){
		if (!isFreeBirth) {
			// The gift shown depends on how many revives the saved data records. Count 0 gets the
			// first-revive gift, and higher counts get jglb.
			switch (MyData.gameData.getReviveNum()) {
			case 0:
				setPause(true);
				MyRank.isFailLibao = true;
				MyGift.initAllGift(MyGift.gift.firstrevive,true);
				break;
			case 1:
				if (MyGamePlayData.isCaseA!=0) {
					setPause(true);
					MyRank.isFailLibao = true;
					MyGift.initAllGift(MyGift.gift.jglb,true);
					touchBuy = false;
				}else{
					// Only reJiFei sets touchBuy, so this path is reached from that button.
					// touchBuy is reset afterwards so that a later call does not repeat the send.
					if (MyGamePlayData.isCaseA==0&&touchBuy) {
						MyRank.isFailLibao = true;
						GMessage.send(GMessage.PP_YDFH);
						touchBuy = false;
					}
				}
				break;
			case 2:
				setPause(true);
				MyRank.isFailLibao = true;
				MyGift.initAllGift(MyGift.gift.jglb,true);
				break;
			default:
				setPause(true);
				MyRank.isFailLibao = true;
				MyGift.initAllGift(MyGift.gift.jglb,true);
				break;
			}
		}
	}
	private void addJifei2(){
		switch (MyGamePlayData.isCaseA) {
		case 1:
		case 3:
			if (!MyGift.pass50()) {
				MyRank.isReStartLibao = true;
				MyGift.initAllGift(MyGift.gift.jglb, true);
			}else{
				changeFail();
			}
			break;
		case 2:
			MyRank.isReStartLibao = true;
			GMessage.send(GMessage.PP_YDFH);
			break;
		default:
			break;
		}
	}
	//读条结束后弹出礼包或直接结算
	private void addReviveGift2(){
		// Set before any branch so that buyJGLBFail(), called after the popup closes, goes to
		// settlement instead of restarting the bar.
		dutiaojieshu = true;
		switch (MyGamePlayData.isCaseA) {
		case 0:
		case 4:
			changeFail();
			break;
		case 1:
		case 2:
		case 3:
		case 5:
			// When pass50() is true, no popup is shown and the game settles immediately.
			if (!MyGift.pass50()) {
				MyRank.isReStartLibao = true;
				switch (MyData.gameData.getReviveNum()) {
				case 0:
					MyGift.initAllGift(MyGift.gift.firstrevive,true);
					break;
				default:
					MyGift.initAllGift(MyGift.gift.jglb,true);
					break;
				}
			}else{
				changeFail();
			}
			break;
		default:
			break;
		}
	}
	
	public void buyJGLBFail(){
		// After the bar has ended there is no countdown left to resume, so closing the gift
		// settles the run. The flag is cleared for any later call.
		if (dutiaojieshu) {//读条已结束，进入结算
			changeFail();
			dutiaojieshu = false;
		}else if (GMessage.isJinlibackView) {
			GMessage.isJinlibackView = false;
		}
		else {//继续读条
			// The old action is cleared before a new one is added, so two countdowns never run at
			// once. The bar resumes from the current failparLength rather than from full width.
			failpar.clearActions();
			failpar.addAction(failparAction());
		}
	}
	//缩小消失后进入结算
	public void changeFail(){
		// The callback resumes all layers, hands off to the subclass, and removes this group. It
		// returns true after one run.
		Action action = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			
			@Override
			public boolean run(float delta, Actor actor) {
				MyUItools.setALLRun();
				toSettlement();
				remove();
				clear();
				return true;
			}
		});
		// The 0.3-second shrink and fade happen in parallel. The settlement action runs only after
		// they finish.
		addAction(Actions.sequence(
					Actions.parallel(Actions.scaleTo(0, 0, 0.3f), Actions.alpha(0, 0.3f), Actions.rotateTo(0, 0.3f)),action
				));
	}
	//跳转
	public abstract void toSettlement();
	/**
	 * Static, so it pauses the three gameplay layers without needing an instance. It sets isPause
	 * for code elsewhere to read.
	 */
	public static void setPause(){
		GStage.getLayer(GLayer.bottom).setPause(true);
		GStage.getLayer(GLayer.map).setPause(true);
		GStage.getLayer(GLayer.sprite).setPause(true);
		isPause = true;
	}
}
