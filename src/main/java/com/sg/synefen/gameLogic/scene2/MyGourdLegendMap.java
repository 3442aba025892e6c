/*
 * Builds the general-mode map screen: five 848-pixel background images form a 4240-wide strip that
 * the player drags sideways, and rank buttons, earned stars, boss animations and level numbers are
 * placed over it from MyData.generalModeMapPlace and the saved rank data. init must call initData
 * first, because the star total and scroll offset it computes are read when the map, the gate lock
 * and the bottom bar are built. Three overlay groups copy the map group's position so they scroll
 * with it. The first closed big-rank gate shows a lock whose tap opens an unlock dialog paid in
 * stars or diamonds, and run keeps the gift button's image in step with the claimed gifts.
 */
package com.sg.synefen.gameLogic.scene2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.animation.GSimpleAnimation;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSprite;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.GEffectGroup;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.assets.MyAssetsTools;
import com.sg.synefen.gameLogic.assets.MyParticleTools;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyConstant;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.data.MyLabelText;
import com.sg.synefen.gameLogic.playScene.MyRank;
import com.sg.synefen.gameLogic.scene.group.MyGift;
import com.sg.synefen.gameLogic.scene.group.MyHit;
import com.sg.synefen.gameLogic.scene.group.MyInterfaceControl;
import com.sg.synefen.gameLogic.scene.group.MyMenuBar;
import com.sg.synefen.gameLogic.scene.group.MyUItools;

public class MyGourdLegendMap extends GScreen{

	/**
	 * Scrolling group holding the map images; its position is copied by the overlay groups, and
	 * openBigMapRank adds its x when placing the unlock effect on the unscrolled sprite layer.
	 */
	private GGroupEx bottomgEx;
	private GEffectGroup buttonParticle;
	private GEffectGroup particleGroup;
	/**
	 * X of the last open rank's place before the first closed one, capped at 3992 by initData;
	 * initBottomMap scrolls so this point sits 600 pixels from the left edge.
	 */
	private float mapOffx;

	/**
	 * Sum of stars over all ranks, filled by initData; gates compare it against their requirement,
	 * and it is never reduced when a gate is opened.
	 */
	private int starNumber=0;
	private MyImgButton giftbutton;
	private GGroupEx buttonEX;
	
	/**
	 * Makes three passes over the 30 ranks: the first adds buttons and stars for open ranks and
	 * records every place's centre, the second adds bosses and level numbers, and the third locks
	 * the first closed gate.
	 */
	private void addButtonAndStar(Group bottomgEx) {
		
		// Centre of each rank's place, filled for open and closed ranks alike so the later passes
		// and the intro effects can use it.
		float[][] centres=new float [30][2];
		for (int i = 0; i < 30; i++) {
			// An open rank gets a button from its place's image and position, named by its
			// zero-based index.
			if(MyData.gameData.getRankOpen()[i]!=0){
				String imgName=MyData.generalModeMapPlace.get(i).getImgName();
				int x=MyData.generalModeMapPlace.get(i).getX();
				int y=MyData.generalModeMapPlace.get(i).getY();
				final MyImgButton buttonEnter=new MyImgButton(MyAssetsTools.getRegion("public"+imgName+".png"),x,y, i+"",0);
				centres[i][0]=buttonEnter.getX()+buttonEnter.getWidth()/2;
				centres[i][1]=buttonEnter.getY()+buttonEnter.getHeight()/2;

				addStar(buttonEnter,bottomgEx,i);
				
				// The newest open rank is the one that is open while the next one is still closed;
				// it gets a highlight particle.
				if(MyData.gameData.getRankOpen()[i]==1&&MyData.gameData.getRankOpen()[i+1]==0){
					MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_POINTHELO).create(centres[i][0],centres[i][1]-5,buttonParticle);
				}
				bottomgEx.addActor(buttonEnter);
				buttonEnter.addListener(new MyInputListener(){
					@Override
					public boolean touchDown(InputEvent event, float x, float y,
							int pointer, int button) {
						GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
						return false;
					}
					@Override
					public void touchUp(InputEvent event, float x, float y,
							int pointer, int button) {
						// The button name is the zero-based index, so the target screen gets the
						// one-based rank number: button "4" opens rank 5.
						setScreen(new MyGourdLegendTarget((byte)(Integer.parseInt(buttonEnter.getName())+1)));
					}
				});
			}else{
				// A closed rank has no button; its number sits on the centre of its place's image.
				TextureRegion place=MyAssetsTools.getRegion("public"+MyData.generalModeMapPlace.get(i).getImgName()+".png");
				centres[i][0]=MyData.generalModeMapPlace.get(i).getX()+place.getRegionWidth()/2f;
				centres[i][1]=MyData.generalModeMapPlace.get(i).getY()+place.getRegionHeight()/2f;
			}
			
			// Plays an intro for the newest open rank while the just-opened flag is set.
			if(MyGamePlayData.isRankJustOpen){
				if(MyData.gameData.getRankOpen()[i]==1&&MyData.gameData.getRankOpen()[i+1]==0){
					// Full-screen actor on the top layer that absorbs touches until the hide
					// action removes it.
					final Actor blocker=new Actor();
					blocker.setBounds(0, 0, 848, 480);
					GStage.addToLayer(GLayer.top, blocker);
					DelayAction delay1=Actions.delay(0.5f);
					DelayAction delay2=Actions.delay(1.0f);
					final int index=i;
					Action shake=GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
						@Override
						public boolean run(float delta, Actor actor) {
							MyUItools.toShakeScreen(10,6);
							MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_BOSSAPPEARS).create(centres[index][0],centres[index][1],particleGroup);
							return true;
						}
					});
					DelayAction delay3=Actions.delay(1.5f);
					Action hide=GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
						@Override
						public boolean run(float delta, Actor actor) {
							blocker.remove();
							// Cleared only when the intro finishes, so the boss pass below and the
							// checks at the end of init still see the flag set.
							MyGamePlayData.isRankJustOpen=false;
							return true;
						}
					});
					// Every fifth rank (indices 4, 9, up to 29) is a boss: wait 0.5 s, shake and
					// particle, wait 1 s, then hide. Other ranks get a particle and hide after 1.5
					// s, so both paths release input after 1.5 s.
					if((i+1)%5==0){
						bottomgEx.addAction(Actions.sequence(delay1,shake,delay2,hide));
					}else{
						MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_BLUEPOINTAPPEAR).create(centres[i][0], centres[i][1],bottomgEx);
						bottomgEx.addAction(Actions.sequence(delay3,hide));
					}
				}
			}
		}
		
		for (int i = 0; i < 30; i++) {
			if((i+1)%5==0){
				// Boss index is (i+1)/5-1: rank index 4 uses bossName[0] and index 29 uses
				// bossName[5].
				GSimpleAnimation boss=new GSimpleAnimation(MyRank.bossName[(i+1)/5-1]+".json","move",(byte)2,false);
				boss.setPosition(MyData.generalModeMapPlace.get(i).getX()+35, MyData.generalModeMapPlace.get(i).getY()+28);
				if(MyData.gameData.getRankOpen()[i]==1&&MyData.gameData.getRankOpen()[i+1]==0&&MyGamePlayData.isRankJustOpen){
					// A freshly unlocked boss starts 200 pixels low, rises into place in 0.4 s,
					// then shrinks to half size over 1 s; any other boss is set to half size at
					// once.
					boss.setPosition(boss.getX(),boss.getY()-200);
					boss.addAction(Actions.sequence(Actions.moveBy(0, 200, 0.4f, Interpolation.pow5In),Actions.scaleTo(0.5f, 0.5f,1.0f,Interpolation.linear)));
					bottomgEx.addActor(boss);
				}else{
					boss.setScale(0.5f);
					bottomgEx.addActor(boss);
				}
			}else{
				GNumSprite level=new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER3),i+1,0,5);
				// Level number i+1, drawn 10 pixels below the place centre.
				level.setPosition(centres[i][0], centres[i][1]-10);
				bottomgEx.addActor(level);
			}
		}
		// Only indices 10 and 20 pass the test, mapping to big-rank slots 0 and 1; the break puts
		// a lock on the first closed gate only.
		for (int i = 1; i < 30; i++) {
			if(i%10==0&&MyData.gameData.getBigRankOpen()[(i/10-1)]==0){
				int offx=28,offy=25;
				int x=MyData.generalModeMapPlace.get(i).getX();
				int y=MyData.generalModeMapPlace.get(i).getY();
				suoImage=new MyImage(PAK_ASSETS.IMG_BIGMAP9,x+offx, y+offy,4);
				suoImage.setTouchable(Touchable.enabled);
				suoImage.setCanDrawOutside(true);
				final int index=i;
				suoImage.addListener(new InputListener(){
					@Override
					public boolean touchDown(InputEvent event, float x, float y,
							int pointer, int button) {
						return true;
					}
					@Override
					public void touchUp(InputEvent event, float x, float y,
							int pointer, int button) {
						// Passes the gate's star requirement and big-rank slot: index 20 gives 50
						// stars and slot 1.
						openBigMapRank(getStarNeed(index),index/10-1);
					}
				});
				// The "enough stars" title needs at least the stars required, as the dialog does.
				// Otherwise the owned and needed counts are drawn beside the title.
				if(starNumber>=getStarNeed(index)){
					suoTitleImage=new MyImage(PAK_ASSETS.IMG_BIGMAP7,x+offx, y+offy+53,4);
				}else{
					suoTitleImage=new MyImage(PAK_ASSETS.IMG_BIGMAP4,x+offx, y+offy+53,4);
					suoStarNeed=new GNumSprite(PAK_ASSETS.IMG_NUMBER15,getStarNeed(index),0,4);
					suoStarNeed.setPosition(suoTitleImage.getX()+34,suoTitleImage.getY());
					suoStar=new GNumSprite(PAK_ASSETS.IMG_NUMBER15,starNumber, 0, 4);
					suoStar.setPosition(suoTitleImage.getX()-8,suoTitleImage.getY());
				}
				bottomgEx.addActor(suoImage);
				bottomgEx.addActor(suoTitleImage);
				// The count sprites exist only when the stars fall short.
				if(suoStarNeed!=null){
					bottomgEx.addActor(suoStarNeed);
				}
				if(suoStar!=null){
					bottomgEx.addActor(suoStar);
				}
				// Kept in a field so openBigMapRank can read its position and free it when the
				// gate opens.
				mapsuo=MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_MAPSUO1).create(x+offx, y+offy,bottomgEx);
				break;
			}
		}
	}

	/**
	 * Lock actors for the current gate, set by addButtonAndStar and removed by the open step in
	 * openBigMapRank.
	 */
	private MyImage suoImage;
	private MyImage suoTitleImage;
	private GNumSprite suoStar;
	private GNumSprite suoStarNeed;

	/**
	 * Adds one star image per star earned, up to three, above an open rank's button: left and
	 * right stars sit 26 pixels either side of its centre, the middle one 5 pixels higher. A count
	 * outside 0 to 3 adds none.
	 */
	private void addStar(MyImgButton point,Group group,int i){
		MyImage star1=null;
		MyImage star2=null;
		MyImage star3=null;
		switch (MyData.gameData.getRankStar()[i]) {
		case 3:
			star1=new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC25),point.getX()+point.getWidth()/2-26,point.getY()+65,4,true);
			star2=new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC24),point.getX()+point.getWidth()/2,point.getY()+70,4,true);
			star3=new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC26),point.getX()+point.getWidth()/2+26,point.getY()+65,4,true);
			break;
		case 2:
			star1=new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC25),point.getX()+point.getWidth()/2-26,point.getY()+65,4,true);
			star2=new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC24),point.getX()+point.getWidth()/2,point.getY()+70,4,true);
			break;
		case 1:
			star1=new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC25),point.getX()+point.getWidth()/2-26,point.getY()+65,4,true);
			break;
		case 0:
			break;
		}
		if(star1!=null){
			star1.setOrigin(star1.getWidth()/2, star1.getHeight()/2);
			// Stars are built at full size and shown at 30 percent.
			star1.setScale(0.3f);
			group.addActor(star1);
		}
		if(star2!=null){
			star2.setOrigin(star1.getWidth()/2, star1.getHeight()/2);
			star2.setScale(0.3f);
			group.addActor(star2);
		}
		if(star3!=null){
			star3.setOrigin(star1.getWidth()/2, star1.getHeight()/2);
			star3.setScale(0.3f);
			group.addActor(star3);
		}
	}

	/**
	 * Stars needed to open the gate at a rank index: 24 at 10, 50 at 20, and 0 for any other
	 * index.
	 */
	private int getStarNeed(int index) {
		int starNeed=0;
		switch(index){
		case 10:
			starNeed=24;
			break;
		case 20:
			starNeed=50;
			break;
		}
		return starNeed;
	}

	/**
	 * Builds the bottom bar on the map layer: shop button, star icon with the star total as an "x"
	 * count, and treasure button; each button records this map as the screen to return to before
	 * switching.
	 */
	private void initBelow() {
		GGroupEx group=new GGroupEx();
		MyImgButton shop=new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON14),30,380,"shop",0);
		MyImage start=new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BIGMAP1),424,446,4);
		// Reads starNumber, so initData must already have run.
		GNumSprite starnumber=new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER1),starNumber, "x",0, 4);
		starnumber.setPosition(439, 446);
		MyImgButton treasure=new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BIGMAP2),610,380,"luckDraw", 0);
		
		group.addActor(shop);
		group.addActor(start);
		group.addActor(starnumber);
		group.addActor(treasure);
		GStage.addToLayer(GLayer.map, group);
		
		treasure.addListener(new MyInputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return false;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				MyInterfaceControl.lastFaceToTreasure=MyConstant.MyInterface.GeneralModeMap;
				setScreen(new MyTreasure());
			}
		});
		
		shop.addListener(new MyInputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return false;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				MyInterfaceControl.lastFaceToshop=MyConstant.MyInterface.GeneralModeMap;
				setScreen(new MyShop());
			}
		});
	}

	/**
	 * Lays images a1 to a5 at x 0, 848, 1696, 2544 and 3392, fills the overlay groups, adds all
	 * four groups to the bottom layer, then scrolls to the player's progress.
	 */
	private void initBottomMap() {
		bottomgEx=new GGroupEx();
		//按钮层和粒子层跟随地图滚动
		buttonEX=new GGroupEx(){
			@Override
			public void act(float delta) {
				super.act(delta);
				setPosition(bottomgEx.getX(), bottomgEx.getY());
			}
		};
		buttonParticle=new GEffectGroup(){
			@Override
			public void act(float delta) {
				super.act(delta);
				setPosition(bottomgEx.getX(), bottomgEx.getY());
			}
		};
		particleGroup=new GEffectGroup(){
			@Override
			public void act(float delta) {
				super.act(delta);
				setPosition(bottomgEx.getX(), bottomgEx.getY());
			}
		};
		for (int i = 1; i < 6; i++) {
			MyImage map=new MyImage("a"+i+".jpg",(i-1)*848,0,0); 
			map.setTouchable(Touchable.enabled);
			bottomgEx.addActor(map);
			
		}
		
		addButtonAndStar(buttonEX);
		MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_DADITU_EFFECT004).create(2120, 240, particleGroup);

		GStage.addToLayer(GLayer.bottom, bottomgEx);
		GStage.addToLayer(GLayer.bottom, buttonParticle);
		GStage.addToLayer(GLayer.bottom, buttonEX);
		GStage.addToLayer(GLayer.bottom, particleGroup);
		
		// Scrolls left by mapOffx-600 and never right: with the 3992 cap the largest shift is
		// 3392, which is 4240 minus one 848-wide screen, so the last image's right edge meets the
		// screen edge.
		bottomgEx.setPosition(bottomgEx.getX()-Math.max(0, mapOffx-600), 0);
		bottomgEx.addListener(MyUItools.getMoveListener(bottomgEx,4240, 848, 10,true));
	}

	/**
	 * Totals the stars and finds the x of the last rank before the first closed one; the loop
	 * stops there, so open ranks after a closed one are ignored.
	 */
	private void initData() {
		for (int i = 0; i < MyData.gameData.getRankStar().length; i++) {
			starNumber+=MyData.gameData.getRankStar()[i];
		}

		for (int i = 0; i < 30; i++) {
			if(MyData.gameData.getRankOpen()[i]==0){
				break;
			} else{
				mapOffx=MyData.generalModeMapPlace.get(i).getX();
			}
		}
		mapOffx=Math.min(3992, mapOffx);
	}
	/**
	 * Shows the unlock dialog over a full-screen dimmer on the sprite layer, growing from 30 to
	 * 100 percent about the screen centre in 0.3 s. With enough stars it shows the requirement and
	 * one yes button; otherwise it shows the shortfall, its diamond price at 5 per star, and
	 * yes/no buttons: needing 24 with 20 owned shows 4 and 20.
	 */
	private void openBigMapRank(final int needStar,final int bigRankID) {
		final Group openGroup = new Group();
		GShapeSprite gShapeSprite=new GShapeSprite();
		gShapeSprite.createRectangle(true, 0, 0, 848, 480);
		gShapeSprite.setColor(MyGamePlayData.mengBanColor);
		GStage.addToLayer(GLayer.sprite, gShapeSprite);

		MyImage openBack=new MyImage(PAK_ASSETS.IMG_PUBLIC13, 424, 240, 4);
		openGroup.addActor(openBack);
		MyImage goldBack=new MyImage(PAK_ASSETS.IMG_PUBLIC12, 424, 74, 4);
		GNumSprite starNeedNum=null; //所需星星数目
		MyImage warningInfo=null;  //文字提示
		if(this.starNumber>=needStar){
			starNeedNum= new GNumSprite(PAK_ASSETS.IMG_NUMBER15, needStar, 0, 4);
			starNeedNum.setPosition(400, 215);
			warningInfo=new MyImage(PAK_ASSETS.IMG_BIGMAP6, 424, 212,4);
			MyImgButton openButton=new MyImgButton(PAK_ASSETS.IMG_BUTTON32, 424, 344, "yes", 4);
			openGroup.addActor(openButton);
		}else{
			starNeedNum= new GNumSprite(PAK_ASSETS.IMG_NUMBER15, needStar-this.starNumber, 0, 4);
			starNeedNum.setPosition(352, 166);
			GNumSprite diamondNeed= new GNumSprite(PAK_ASSETS.IMG_NUMBER15, (needStar-this.starNumber)*5, 0, 4);
			diamondNeed.setPosition(378, 210);
			warningInfo=new MyImage(PAK_ASSETS.IMG_BIGMAP5, 424, 190,4);
			MyImage confirmInfo=new MyImage(PAK_ASSETS.IMG_BIGMAP8, 424, 278,4);
			openGroup.addActor(diamondNeed);
			openGroup.addActor(confirmInfo);
			MyImgButton openButton=new MyImgButton(PAK_ASSETS.IMG_BUTTON8, 544, 344, "yes", 4);
			MyImgButton backButton=new MyImgButton(PAK_ASSETS.IMG_BUTTON7, 304, 344, "no", 4);
			openGroup.addActor(openButton);
			openGroup.addActor(backButton);
		}
		openGroup.addActor(goldBack);
		openGroup.addActor(warningInfo);
		openGroup.addActor(starNeedNum);
		
		openGroup.setOrigin(424, 240);
		openGroup.setScale(0.3f);
		openGroup.addAction(Actions.scaleTo(1.0f, 1.0f,0.3f,Interpolation.pow3Out));
		GStage.addToLayer(GLayer.sprite, openGroup);

		openGroup.addListener(new InputListener(){
            @Override
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
            	// Only presses on a dialog button are accepted, so touches elsewhere on the dialog
            	// get no touchUp here.
            	return  event.getTarget() instanceof MyImgButton;
            }
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				// Only the first pointer acts.
				if(event.getPointer()==0){
		            Actor actor= event.getTarget();
		            final ScaleToAction hide=Actions.scaleTo(0.3f, 0.3f, 0.3f,Interpolation.pow2In);
					// Clearing the sprite layer removes the dimmer and the dialog together.
					Action end=GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
						@Override
						public boolean run(float delta, Actor actor) {
				        	GStage.clearLayer(GLayer.sprite);
							return true;
						}
					});
					DelayAction delay=Actions.delay(0.5f);
					Action open=GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
						@Override
						public boolean run(float delta, Actor actor) {
							GEffectGroup ef=new GEffectGroup();
							GStage.addToLayer(GLayer.sprite,ef);
							// The effect group is on the unscrolled sprite layer, so the map's
							// scroll is added to the lock particle's x; only x is adjusted.
							MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_MAPSUO2).create(mapsuo.getX()+bottomgEx.getX(), mapsuo.getY(),ef);
							mapsuo.free();
							mapsuo=null;

							suoImage.clear();
							suoImage.remove();
							suoTitleImage.remove();
							if(suoStar!=null){
								suoStar.remove();
							}
							if(suoStarNeed!=null){
								suoStarNeed.remove();
							}
							// A full-screen blocker inside the effect group absorbs touches until
							// end1 clears the layer.
							Actor blocker=new Actor();
							blocker.setBounds(0, 0, 848, 480);
							ef.addActor(blocker);
							return true;
						}
					});
					DelayAction delay1=Actions.delay(2.5f);
					Action end1=GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
						@Override
						public boolean run(float delta, Actor actor) {
							GStage.clearLayer(GLayer.sprite);
							return true;
						}
					});
					
					// Timing: the dialog shrinks for 0.3 s and the sprite layer is cleared; at 0.5
					// s the unlock effect is added to that layer, and at 3.0 s the layer is
					// cleared again.
					SequenceAction mainAction=Actions.sequence(hide,end);
					SequenceAction itemAction=Actions.sequence(delay,open,delay1,end1);
		            if(actor.getName().equals("yes")){
						GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
						// Stars are only compared, not spent; the diamond path charges 5 per
						// missing star and refreshes the menu bar's diamond count.
						if(starNumber>=needStar){   //星星足够
							MyData.gameData.getBigRankOpen()[bigRankID]=1;
							bottomgEx.addAction(itemAction);
							openGroup.addAction(mainAction);
						}else if((needStar-starNumber)*5<=MyData.gameData.getDiamond()){    //钻石兑换
							MyData.gameData.setDiamond((MyData.gameData.getDiamond()-(needStar-starNumber)*5));
							MyData.gameData.getBigRankOpen()[bigRankID]=1;
							MyMenuBar.diamond.setNum(MyData.gameData.getDiamond());
							bottomgEx.addAction(itemAction);
							openGroup.addAction(mainAction);
						}else{    //钻石也不够提示购买 
							// Closes the dialog at once and shows the lack-of prompt for diamonds.
							GStage.clearLayer(GLayer.sprite);
							MyGift.lackOf("钻石",MyGift.gift.czlb);
						}
						// The save is written after any yes press, including one that unlocked
						// nothing.
						GRecord.writeRecord(0, MyData.gameData);
		            }else{
						GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
						openGroup.addAction(mainAction);
		            }
				}
			}
		});
	}

	@Override
	public void dispose() {
	}
	
	@Override
	public void init() {
		// Marks this map as the current face, then builds in order: data, map, menu bar, bottom
		// bar and gift button, followed by the tutorial and unlock prompts.
		MyGamePlayData.iWantToStrong=false;
		MyGamePlayData.face=MyConstant.MyInterface.GeneralModeMap;
		initData();
		initBottomMap();
		MyMenuBar menuBar=new MyMenuBar() {
			
			@Override
			public void exchangeMenu() {
				setScreen(new MyMainMenu());
			}
			@Override
			public void goShop(int faceIndex) {
				MyInterfaceControl.lastFaceToshop=MyConstant.MyInterface.GeneralModeMap;
				setScreen(new MyShop());
			}
		};
		menuBar.initBackAndMission();
		GStage.addToLayer(GLayer.map, menuBar);
		initBelow();
		
		// A tap offers the first unclaimed gift in the order xslb, tylb, then xydlb; run shows the
		// matching image.
		giftbutton=new MyImgButton(PAK_ASSETS.IMG_BIGMAP14, 66, 190, "gift",4);
		giftbutton.addListener(new MyInputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				if(!MyData.gameData.isGetXSlibao()){
					MyGift.initAllGift(MyGift.gift.xslb,true);
				}else if(!MyData.gameData.isGetTYlibao()){
					MyGift.initAllGift(MyGift.gift.tylb,true);
				}else{
					MyGift.initAllGift(MyGift.gift.xydlb,true);
				}
			}
		});
		GStage.addToLayer(GLayer.map, giftbutton);
		
		if(MyData.teach.isPlayGame()&&!MyData.teach.isXslb()){
			// Tutorial pointer placed next to the gift button at (66,190).
			MyData.teach.teach(68,194);
			GSound.playSound(PAK_ASSETS.SOUND_HONG_TEACH_2);
		}
		
		if(MyData.teach.isPlayFirstRank()&&!MyData.teach.isRoleUp()){
			MyData.teach.teach(246,202);
		}
		
		// Marks the hint as shown and saves slot 2 once rank index 3 is open.
		if(MyData.teach.isPet()&&!MyData.teach.isHintBillOpen()&&MyData.gameData.getRankOpen()[3]==1){
			MyData.teach.setHintBillOpen(true);
			GRecord.writeRecord(2, MyData.teach);
		}
		
		// Shown in white when the newest open rank is index 5, that is, rank 6 was just unlocked.
		if(MyGamePlayData.isRankJustOpen&&MyData.gameData.getRankOpen()[5]==1&&MyData.gameData.getRankOpen()[6]==0){
			MyHit.hint("炼狱魔窟开启了~~", new Color(1.0f, 1.0f, 1.0f, 1f),75);
		}

		if(MyGamePlayData.isRankJustOpen&&!MyData.teach.isTeach){
			MyGift.initAllGift(MyGift.gift.fslb,true);
		}

	}
	@Override
	public void run() {
		// Advances the screen shake that the boss intro starts and refreshes the gift image by the
		// same order the tap uses, with MyLabelText.isYd choosing between two images for the
		// second gift.
		MyUItools.screenShake();
		if(giftbutton!=null){
			if(!MyData.gameData.isGetXSlibao()){
				giftbutton.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BIGMAP14));
			}else if(!MyData.gameData.isGetTYlibao()){
				if(!MyLabelText.isYd){
					giftbutton.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BIGMAP15));
				}else{
					giftbutton.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BIGMAP17));
				}
			}else{
				giftbutton.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BIGMAP16));
			}

		}
		
	}

	/**
	 * Lock particle for the current gate; set to null once freed when the gate opens.
	 */
	private GParticleSprite mapsuo;
}
