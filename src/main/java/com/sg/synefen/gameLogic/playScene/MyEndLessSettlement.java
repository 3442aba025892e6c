/*
 * Builds the endless-mode results screen and routes the player onward from it. It shows the
 * background, the character spine, the best, distance, gold and score numbers, an animated grade
 * stamp, three treasure chests and two buttons. For baoXiangNum from 0 to 3, that many chests from
 * the left are tappable. Tapping one swaps in the opened image, waits 1 s and then grants role
 * fragments. The isGetNum counter tracks earned chests still shut, and once it drops back to zero
 * the transparent buttons fade in. When the score beats the stored best, either button first
 * passes through the rank list.
 */
package com.sg.synefen.gameLogic.playScene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.core.util.GTools;
import com.sg.synefen.gameLogic.GEffectGroup;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.assets.MyAssets;
import com.sg.synefen.gameLogic.assets.MyAssetsTools;
import com.sg.synefen.gameLogic.assets.MyParticleTools;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyConstant;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.scene.group.MyHit;
import com.sg.synefen.gameLogic.scene.group.MyInterfaceControl;
import com.sg.synefen.gameLogic.scene.group.MyUItools;
import com.sg.synefen.gameLogic.scene.spine.Player;
import com.sg.synefen.gameLogic.scene2.MyCharacterChoice;
import com.sg.synefen.gameLogic.scene2.MyEndLessReady;
import com.sg.synefen.gameLogic.scene2.MyRankList;

/**
 * 无尽结算界面
 */
public class MyEndLessSettlement extends GScreen{
	
	private GGroupEx uiEx;
	private MyImgButton goOn;
	private MyImgButton goStrong;
	/**
	 * Raised once per earned chest in addBaoXiang and lowered once per opened chest in
	 * addOpenBaoXiangAction. Reaching 0 there fades goOn and goStrong back in.
	 */
	private byte isGetNum;
	
	@Override
	public void init() {
		initUI();
	}
	
	@Override
	public void run() {
		MyUItools.screenShake();
	}
	
	@Override
	public void dispose() {
		// Leaving this screen triggers MyGameOver.gameOverRecord.
		MyGameOver.gameOverRecord();
	}

	private void initUI() {
		
		uiEx = new GGroupEx();
		GStage.addToLayer(GLayer.map, uiEx);
		
		MyImage bg = new MyImage(PAK_ASSETS.imageNameStr[PAK_ASSETS.IMG_1], 0, 0, 0);

				
		MyImage frame0 = new MyImage(PAK_ASSETS.IMG_SETTLEMENT11, 424, 310, 4);
		MyImage baoxiangFrame = new MyImage(PAK_ASSETS.IMG_PUBLIC19, 424, 164, 4);
		MyImage frame2 = new MyImage(PAK_ASSETS.IMG_SETTLEMENT44, 424, 234, 4);
		MyImage score;
		// Grade image by score: 100000 and up uses SETTLEMENT46, 50000–99999 SETTLEMENT45,
		// 10000–49999 SETTLEMENT47, and anything lower SETTLEMENT48.
		if(MySettlementData.getScore()>=100000)
		{
			score=new MyImage(PAK_ASSETS.IMG_SETTLEMENT46, 506, 148, 4);	
		}
		else if (MySettlementData.getScore()<100000&&MySettlementData.getScore()>=50000) 
		{
			score=new MyImage(PAK_ASSETS.IMG_SETTLEMENT45, 506, 148, 4);	
		}
		else if (MySettlementData.getScore()<50000&&MySettlementData.getScore()>=10000) 
		{
			score=new MyImage(PAK_ASSETS.IMG_SETTLEMENT47, 506, 148, 4);	
		}
		else {			
			score=new MyImage(PAK_ASSETS.IMG_SETTLEMENT48, 506, 148, 4);	
		}
		addScoreLevAction(score);
		
		MyImage bestScore = new MyImage(PAK_ASSETS.IMG_SETTLEMENT42, 34, 10, 0);
		MyImage numOfmetreImg = new MyImage(PAK_ASSETS.IMG_SETTLEMENT2, 34, 40, 0);
		MyImage goldImg = new MyImage(PAK_ASSETS.IMG_SETTLEMENT3, 34, 70, 0);
		MyImage mailLine1 = new MyImage(PAK_ASSETS.IMG_SETTLEMENT9, 12, 8, 0);
		MyImage mailLine2 = new MyImage(PAK_ASSETS.IMG_SETTLEMENT9, 12, 38, 0);
		MyImage mailLine3 = new MyImage(PAK_ASSETS.IMG_SETTLEMENT9, 12, 68, 0);
	
		
		GNumSprite bestScoreNum = new GNumSprite(PAK_ASSETS.IMG_NUMBER9, MyData.medalData.getMaxScore(), 0, 0);
		// Each number sits just right of its label image, on the same y.
		bestScoreNum.setPosition(bestScore.getX()+bestScore.getWidth(), bestScore.getY());
		
		GNumSprite numOfmetreNum = new GNumSprite(PAK_ASSETS.IMG_NUMBER9,MyGamePlayData.distance , 0, 0);
		numOfmetreNum.setPosition(numOfmetreImg.getX()+numOfmetreImg.getWidth(), numOfmetreImg.getY());
		
		GNumSprite goldNum = new GNumSprite(PAK_ASSETS.IMG_NUMBER9,MySettlementData.getGold() , 0, 0);
		goldNum.setPosition(goldImg.getX()+goldImg.getWidth(), goldImg.getY());

		GNumSprite scoreNum = new GNumSprite(PAK_ASSETS.IMG_NUMBER11, MySettlementData.getScore(), 0, 4);
		scoreNum.setPosition(424, 230);

	
		
		goOn = new MyImgButton(PAK_ASSETS.IMG_BUTTON25, 224, 426, "goOn", 4);
		goStrong = new MyImgButton(PAK_ASSETS.IMG_BUTTON26, 624, 426, "goStrong", 4);
		
		MyImage bottomBar = new MyImage(PAK_ASSETS.IMG_SETTLEMENT49, 586, 0, 0);	//底部的条	
		GNumSprite expLevNum = new GNumSprite(PAK_ASSETS.IMG_NUMBER18,MyGamePlayData.huaFeiKaNum, 0, 0);
		expLevNum.setPosition(778, 12);
		MyImage jewelNumImg = new MyImage(PAK_ASSETS.IMG_SETTLEMENT63, 848, 56, 2);
			
		Player role  = MyUItools.getRoleSpine(MyGamePlayData.role_playId);
		role.setPosition(424, 150);		
	
		// Later actors draw over earlier ones. The chest frame goes under the role, the role under
		// frame0, and the chests, added after this, sit on top.
		uiEx.addActor(bg);
		uiEx.addActor(baoxiangFrame);
		uiEx.addActor(role);
		uiEx.addActor(frame0);
		uiEx.addActor(frame2);
		uiEx.addActor(bestScore);
		uiEx.addActor(numOfmetreImg);
		uiEx.addActor(goldImg);
		uiEx.addActor(mailLine1);
		uiEx.addActor(mailLine2);
		uiEx.addActor(mailLine3);

		uiEx.addActor(bestScoreNum);
		uiEx.addActor(numOfmetreNum);
		uiEx.addActor(scoreNum);
		uiEx.addActor(goldNum);
		uiEx.addActor(goOn);
		uiEx.addActor(goStrong);
		uiEx.addActor(score);
		uiEx.addActor(bottomBar);
		uiEx.addActor(expLevNum);
		uiEx.addActor(jewelNumImg);
		// Earned chests fill from the left. For example, 2 makes the chests at x 150 and 424
		// earned and the one at 680 locked. isGetNum ends equal to the earned count.
		switch (MyGamePlayData.baoXiangNum) {
		case 0:
			addBaoXiang(150, uiEx, false);
			addBaoXiang(424, uiEx, false);
			addBaoXiang(680, uiEx, false);
			break;
		case 1:
			addBaoXiang(150, uiEx, true);
			addBaoXiang(424, uiEx, false);
			addBaoXiang(680, uiEx, false);
			break;
		case 2:
			addBaoXiang(150, uiEx, true);
			addBaoXiang(424, uiEx, true);
			addBaoXiang(680, uiEx, false);
			break;	
		case 3:
			addBaoXiang(150, uiEx, true);
			addBaoXiang(424, uiEx, true);
			addBaoXiang(680, uiEx, true);
			break;	
		}
		
		// Buttons start invisible whenever any chest is earned, and become visible only after the
		// last one is opened.
		if (MyGamePlayData.baoXiangNum>0) {
			goOn.addAction(Actions.alpha(0));
			goStrong.addAction(Actions.alpha(0));
		}
	
		goOn.addListener(new MyInputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {

				// The stored best still holds the previous record here, so only a strictly higher
				// score goes to the rank list. A tie goes straight to the ready screen. The rank
				// list's backToMenu override then continues to the same ready screen.
				if (MyData.medalData.getMaxScore()< MySettlementData.getScore()) 
				{
					MyGamePlayData.isChangRanking=true;
					MyEndLessSettlement.this.setScreen(new MyRankList(){
						@Override
						public void backToMenu() {
							setScreen(new MyEndLessReady());
						}
					});
				}else {
					MyEndLessSettlement.this.setScreen(new MyEndLessReady());
				}
				
			}
		});
		
		goStrong.addListener(new MyInputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				if (MyData.medalData.getMaxScore()< MySettlementData.getScore()) 
				{
					MyGamePlayData.isChangRanking=true;
					MyEndLessSettlement.this.setScreen(new MyRankList(){
						@Override
						public void backToMenu() {
							// Records EndLessReady as the interface the character choice screen
							// returns to, on both the rank-list path and the direct path.
							MyInterfaceControl.lastFaceToRoleOrPet=MyConstant.MyInterface.EndLessReady;
							setScreen(new MyCharacterChoice(true));
						}
					});
				}else {
					MyInterfaceControl.lastFaceToRoleOrPet=MyConstant.MyInterface.EndLessReady;
					MyEndLessSettlement.this.setScreen(new MyCharacterChoice(true));
				}
			}
		});
		
	}
	
	private void addBaoXiang(float pointX, GGroupEx uiEx, final boolean isGet){
		// Earned chests use SETTLEMENT51 and locked ones SETTLEMENT50, centred at pointX, 320.
		final MyImage baoxiang = new MyImage(isGet?PAK_ASSETS.IMG_SETTLEMENT51:PAK_ASSETS.IMG_SETTLEMENT50, pointX, 320, 4);
		baoxiang.setTouchable(Touchable.enabled);
		if(isGet){
			isGetNum++;
		}
		baoxiang.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				// A locked chest only shows a hint. Its listener stays, so every tap repeats the
				// hint.
				if(!isGet){
					MyHit.hint("奔跑越远越有机会获得更好的宝箱！", new Color(1,1,1,1), 75);
				}else{
					int id = 0;
					// The chest id comes from the x position: 150 gives 1, 424 gives 2, and
					// anything else (680) gives 3. showFrag uses the id for both the reward count
					// and the layout column.
					if(pointX==150){
						id=1;
					}else if(pointX==424){
						id=2;
					}else{
						id=3;
					}
					MyEndLessSettlement.this.addOpenBaoXiangAction(baoxiang, id);
					// Removing the listener at once stops a second tap from queuing another
					// opening and lowering isGetNum twice.
					baoxiang.clearListeners();
				}
				

			}
		});
		uiEx.addActor(baoxiang);

	}
	private void addOpenBaoXiangAction(final MyImage baoXiang, final int id){

		// Stops the chest's own actions and resets its rotation. It pivots the chest at the bottom
		// centre, swaps in the opened texture SETTLEMENT52 sized to its region, and spawns the
		// box-open particle at the chest in a fresh group on the top layer.
		Action act1 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				GEffectGroup tipsEx = new GEffectGroup();
				GStage.addToLayer(GLayer.most, tipsEx);
				baoXiang.clearActions();
				baoXiang.setRotation(0);
				baoXiang.setOrigin(baoXiang.getWidth()/2,baoXiang.getHeight());
				baoXiang.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SETTLEMENT52));
				baoXiang.setWidth(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SETTLEMENT52).getRegionWidth());
				baoXiang.setHeight(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SETTLEMENT52).getRegionHeight());
				MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_BOXOPEN_S).create(baoXiang.getX(), baoXiang.getY(), tipsEx);
				return true;
			}
		});
		DelayAction act2 = Actions.delay(1);
		Action act3 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			
			@Override
			public boolean run(float delta, Actor actor) {
				// Fades the opened chest out over 0.25 s, then grants the reward. When this was
				// the last earned chest, the buttons fade in over 0.15 s.
				baoXiang.addAction(Actions.alpha(0,0.25f));
				showFrag(id);
				isGetNum--;
				if (isGetNum==0) {
					goOn.addAction(Actions.alpha(1,0.15f));
					goStrong.addAction(Actions.alpha(1,0.15f));
				}
				return true;
			}
		});
		// The sequence runs on uiEx rather than on the chest, because act1 clears the chest's
		// actions and would otherwise cancel this sequence itself.
		uiEx.addAction(Actions.sequence(act1, act2,act3));
	}
	
	private void addScoreLevAction(MyImage score){
		// Scale and spin are around the centre. The grade starts hidden at 5x and alpha 0.25;
		// after 0.5 s it turns -1440° (four turns) while shrinking to 1x, then plays SOUND_STAR3 and
		// shakes.
		score.setOrigin(score.getWidth()/2, score.getHeight()/2);
		score.setScale(5);
		score.setColor(1, 1, 1, 0.25f);
		score.setVisible(false);
		score.addAction(Actions.sequence(Actions.delay(0.5f),Actions.visible(true),Actions.parallel(Actions.scaleTo(1, 1, 0.5f),Actions.rotateBy(-1440, 0.5f),Actions.alpha(1, 0.5f)), GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				GSound.playSound(PAK_ASSETS.SOUND_STAR3);
				MyUItools.toShakeScreen(3, 4);
				return true;
			}
		})));
	}
	
	
	
	private void showFrag(int id){
		// random picks both which role fragment counter to raise and which name and image to show.
		// The grant is 2*id-1, so chest 1 gives 1, chest 2 gives 3 and chest 3 gives 5.
		int random = GTools.getRandom(0, 4);
		MyData.gameData.getRoleFrag()[random] += 2*id-1;
		Label fragName = new Label(MyUItools.getFragName(random), new Label.LabelStyle(MyAssets.font, new Color(Color.WHITE)));
		fragName.setOrigin(fragName.getWidth()/2, fragName.getHeight()/2);
		fragName.setFontScale(0.75f);
		// The columns are 260 apart: the image centre is (id-1)*260+137, so 137, 397, 657. The
		// label is centred on that point using its unscaled width times the 0.75 font scale, and
		// drawn at y 280 above the image.
		fragName.setPosition((id-1)*260+147-fragName.getWidth()/2*0.75f-10, 280);
		MyImage frag = new MyImage(MyAssetsTools.getRegion(MyUItools.getFragImgName(random)), (id-1)*260+147-10, 333, 4);
		GNumSprite num = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER1),"x"+(2*id-1),"x",0,0);
		// The count, drawn like "x3", starts 44 px right of the fragment image centre. For chest 1
		// that is x 181.
		num.setPosition((id-1)*260+191-10, 333);
		uiEx.addActor(num);
		uiEx.addActor(frag);
		uiEx.addActor(fragName);
	}

}
