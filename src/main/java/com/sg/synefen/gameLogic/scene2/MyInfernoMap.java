/*
 * Builds the inferno route map, a screen with no battle on it that only lets the player pick a
 * stage. It shows a draggable strip of background tiles with stage buttons, earned stars, boss
 * animations, three treasure chests and one lock on the first unopened big stage. Around the map
 * sit a menu bar, a bottom bar and a gift button. init totals the stars and works out the starting
 * scroll before anything is drawn. Three groups copy the background group's position every frame,
 * so one drag listener scrolls them all. Tapping an open stage runs its plot unless
 * MyGamePlayData.juqing marks it as seen, then opens MyInfernoReady. Tapping the lock opens a
 * dialog that opens the big stage for stars or diamonds, saves the record and plays an unlock
 * burst.
 */
package com.sg.synefen.gameLogic.scene2;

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
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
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
import com.sg.synefen.gameLogic.playScene.MyRank;
import com.sg.synefen.gameLogic.scene.group.MyGift;
import com.sg.synefen.gameLogic.scene.group.MyInfernoPlot;
import com.sg.synefen.gameLogic.scene.group.MyInterfaceControl;
import com.sg.synefen.gameLogic.scene.group.MyMenuBar;
import com.sg.synefen.gameLogic.scene.group.MyUItools;

//地狱路线图界面没有失败没有战斗，纯选阶界面
public class MyInfernoMap extends GScreen{
	/**
	 * Total stars over all inferno stages, summed once by initData; compared against the chest
	 * thresholds, the big-stage star need and the diamond price.
	 */
	private int starNumber = 0;
	
	private MyImage suoImage;//锁的图片
	private MyImage suoTitleImage;//上方信息图片
	private GNumSprite suoStar;//拥有的星星数目
	private GNumSprite suoStarNeed;//需要的星星数目
	/**
	 * Worked example: if the last open place has x = 1000, initBottomMap moves the map to -400,
	 * which leaves that place 600 px from the left edge.
	 */
	private float mapOffx;//map的偏移量 确保map打开头个偏移到合适位置
	private GGroupEx bottomgEx;//中部组合
	private GEffectGroup particleGroup ;//中部组合上层的粒子
	/**
	 * Lock particle kept so the unlock sequence in openBigMapRank can read its position, free it
	 * and set the field to null.
	 */
	private GParticleSprite mapsuo;
	private GEffectGroup buttonParticle;//按钮上的粒子
	private GGroupEx buttonEX;//按钮组合
	
	@Override
	public void init() {
		// initData must run before initBottomMap and initBelow, because both read starNumber and
		// the map reads mapOffx.
		MyGamePlayData.face = MyConstant.MyInterface.InfernoMap;
		//初始化基础数据 如拥有的星星数目 下滑条偏移量
		initData();
		//初始化map 上的角色 按钮
		initBottomMap();
		//初始化上方菜单
		MyMenuBar menuBar = new MyMenuBar() {
			@Override
			public void exchangeMenu(){
				setScreen(new MyMainMenu());
			}
			@Override
			public void goShop(int i) { 
				MyInterfaceControl.lastFaceToshop= MyConstant.MyInterface.InfernoMap;
				setScreen(new MyShop());
			}
		};
		menuBar.initBackAndMission();
		GStage.addToLayer(GLayer.map, menuBar);
		//初始化下方按钮
		initBelow();
		//礼包
		MyImgButton giftButton = new MyImgButton(PAK_ASSETS.IMG_BIGMAP0, 66, 100, "gift", 4);
		giftButton.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				// Picks the first unclaimed pack in the order xslb, then tylb; once both are
				// claimed, every tap opens xydlb.
				if(!MyData.gameData.isGetXSlibao()){
					MyGift.initAllGift(MyGift.gift.xslb, true);
				}else if(!MyData.gameData.isGetTYlibao()){
					MyGift.initAllGift(MyGift.gift.tylb, true);
				}else{
					MyGift.initAllGift(MyGift.gift.xydlb, true);
				}
			}
		});
		
		giftButton.standOut(1.1f);
		GStage.addToLayer(GLayer.map, giftButton);

	}
	

	//上下颠簸震动
	@Override
	public void run() {
		// Passes each update to MyUItools.screenShake; the boss unlock sequence in
		// addButtonAndStar asks for a shake through MyUItools.toShakeScreen.
		MyUItools.screenShake();

	}

	@Override
	public void dispose() {

	}
	
	private void initData(){
		// starNumber starts at 0 on each new screen instance, so this sum is counted once per
		// visit.
		for(int i = 0; i < MyData.gameData.getInfernoStar().length; i ++){
			starNumber += MyData.gameData.getInfernoStar()[i];
		}
		// Scans 31 open flags for the first closed stage and takes the x of the place just before
		// it, the newest open stage. If all 31 are open, mapOffx keeps its default 0.
		for(int i = 0; i < 31; i ++){
			if(MyData.gameData.getInfernoOpen()[i ] == 0){
				mapOffx = MyData.infernoMapPlace.get(i - 1).getX();
				break;
			}
		}
		// The 3992 cap limits the later shift: the map moves left by at most 3992 - 600 = 3392 px.
		mapOffx =  Math.min(3992, mapOffx);
	}
	
	private void initBottomMap(){
		bottomgEx = new GGroupEx();
		// buttonEX, buttonParticle and particleGroup copy bottomgEx's position after their own
		// act, so only bottomgEx needs the drag listener.
		buttonEX = new GGroupEx(){
			@Override
			public void act(float delta) {
				super.act(delta);
				setPosition(bottomgEx.getX(), bottomgEx.getY());
			}
		};
		buttonParticle = new GEffectGroup(){
			@Override 
			public void act(float delta) {
				super.act(delta);
				this.setPosition(bottomgEx.getX(), bottomgEx.getY());
			}};
		particleGroup = new GEffectGroup(){
			@Override 
			public void act(float delta) {
				super.act(delta);
				this.setPosition(bottomgEx.getX(), bottomgEx.getY());
			}};
			// Five 848 px tiles at x = 0, 848, 1696, 2544 and 3392 give a 4240 px strip, the width
			// passed to getMoveListener below. Each tile is touchable, so drags that land on it
			// reach bottomgEx's listener.
			for(int i= 1 ; i < 6; i ++){
				MyImage myImage = new MyImage("b" + i+ ".jpg", (i - 1 )* 848, 0, 0);
				myImage.setTouchable(Touchable.enabled);
				bottomgEx.addActor(myImage);
			}
		// Must follow the creation of buttonParticle and particleGroup, because addButtonAndStar
		// adds particles to both.
		addButtonAndStar(buttonEX);
		MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_DADITU_EFFECT005).create(2120, 240, particleGroup);
		GStage.addToLayer(GLayer.bottom, bottomgEx);
		GStage.addToLayer(GLayer.bottom, buttonParticle);
		GStage.addToLayer(GLayer.bottom, buttonEX);
		GStage.addToLayer(GLayer.bottom, particleGroup);
		// Only shifts when mapOffx exceeds 600; an earlier newest stage keeps the map at x = 0.
		bottomgEx.setPosition(bottomgEx.getX() - Math.max(0,  mapOffx - 600), 0);
		//滑动地图
		bottomgEx.addListener(MyUItools.getMoveListener(bottomgEx, 4240, 848, 15, true));
		// Chests need 30, 60 and 90 stars, with ids 0 to 2. They go into bottomgEx itself, so they
		// scroll with the tiles.
		addbx(bottomgEx, 765, 155, 30 , 0);
		addbx(bottomgEx, 765 + 1473, 200, 60, 1);
		addbx(bottomgEx, 3725, 215, 90, 2);
	}
	
	private void addButtonAndStar(Group buttonGroup){
		// Open stages take the centre of their button, locked ones that of their place's image.
		final float[][] placeCenter = new float[30][2];
		for(int i = 0;i < 30; i ++){
			if(MyData.gameData.getInfernoOpen()[i] != 0){
				String imgName = MyData.infernoMapPlace.get(i).getImgName();
				int tempX = MyData.infernoMapPlace.get(i).getX();
				int tempY = MyData.infernoMapPlace.get(i).getY();
				// The button is named with its stage index, which touchUp parses back to a byte
				// for runPlot.
				final MyImgButton buttonEnter = new MyImgButton(MyAssetsTools.getRegion("public"	 + imgName + ".png"), tempX, tempY, i + "", 0);
				// Centres are stored per index so that the level numbers, the unlock particles and
				// the boss burst line up with the place.
				placeCenter[i][0] =buttonEnter.getX() + buttonEnter.getWidth() /2;
				placeCenter[i][1] =buttonEnter.getY() + buttonEnter.getHeight() / 2;
				addStar(buttonEnter , buttonGroup, i);
				// The frontier stage, open with value 1 while the next one is still closed, gets
				// the pointer highlight.
				if(MyData.gameData.getInfernoOpen()[i] == 1&& MyData.gameData.getInfernoOpen()[i + 1] == 0){
					MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_POINTHELO).create(placeCenter[i][0],  placeCenter[i][1] - 5, buttonParticle);
				}
				buttonGroup.addActor(buttonEnter);
				buttonEnter.addListener(new MyInputListener() {
					@Override
					public boolean touchDown(InputEvent event, float x, float y,
											 int pointer, int button) {
						GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
						return false;
					}
					@Override
					public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
						runPlot((byte) Integer.parseInt(buttonEnter.getName()));
					}
				});

			}else{
				TextureRegion place = MyAssetsTools.getRegion("public" + MyData.infernoMapPlace.get(i).getImgName() + ".png");
				placeCenter[i][0] = MyData.infernoMapPlace.get(i).getX() + place.getRegionWidth() / 2f;
				placeCenter[i][1] = MyData.infernoMapPlace.get(i).getY() + place.getRegionHeight() / 2f;
			}
			//如果是新解锁
			if(MyGamePlayData.isRankJustOpen && MyData.gameData.getInfernoOpen()[i] == 1&& MyData.gameData.getInfernoOpen()[i + 1] == 0){
				final int key = i;
				// This full-screen actor on the top layer is meant to absorb touches while the
				// unlock effect plays. hide removes it and clears isRankJustOpen.
				final Actor topLayer = new Actor();
				// 848 x 480 covers the whole screen.
				topLayer.setBounds(0,0,848,480);
				GStage.addToLayer(GLayer.top, topLayer);
				SequenceAction sequenceAction = null;
				DelayAction delay1 = Actions.delay(0.5f);
				DelayAction delay2 = Actions.delay(1f);
				Action shake = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					@Override
					public boolean run(float delta, Actor target) {
						MyUItools.toShakeScreen(10, 6);
						MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_BOSSAPPEARS).create(placeCenter[key][0],  placeCenter[key][1], particleGroup);
						GSound.playSound(PAK_ASSETS.SOUND_R_CH_DIE);
						return true;
					}
				});
				DelayAction delay3 = Actions.delay(1.5f);
				Action hide = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					@Override
					public boolean run(float delta, Actor target) {
						topLayer.remove();
						MyGamePlayData.isRankJustOpen = false;
						return true;
					}
				});
				// The mode of the next stage picks the particle colour. General and attack modes
				// hide the blocker after 1.5 s. Boss mode waits 0.5 s, shakes and bursts, then
				// hides after 1 s more, also 1.5 s in all.
				switch(MyData.infernoTaskTaskData.get(i + 1).getPlayMode()){
					case GeneralMode:
						MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_BLUEPOINTAPPEAR).create(placeCenter[i][0],  placeCenter[i][1], buttonGroup);
						sequenceAction =Actions.sequence(delay3,hide);
						break;
					case AttackMode:
						MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_ORANGEPOINTAPPEAR).create(placeCenter[i][0],  placeCenter[i][1], buttonGroup);
						sequenceAction =Actions.sequence(delay3,hide);
						break;
					case bossMode:
						MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_REDPOINTAPPEAR).create(placeCenter[i][0], placeCenter[i][1], buttonGroup);
						sequenceAction =Actions.sequence(delay1,shake,delay2,hide);
						break;
					default:
						break;
				}
				// The sequence runs on the button group, whose act drives the delays.
				if(sequenceAction != null)
					buttonGroup.addAction(sequenceAction);
			}
		}
		for(int i = 0;i < 30; i ++){
			// Every fifth stage, index 4, 9, ... 29, shows a boss animation instead of a number.
			// For example i = 9 uses bossName[1].
			if((i + 1) % 5 == 0){
				GSimpleAnimation boss = new GSimpleAnimation(MyRank.bossName[(i + 1) / 5 -1] + ".json", "move", (byte)2, false);
				boss.setPosition(MyData.infernoMapPlace.get(i).getX() +35, MyData.infernoMapPlace.get(i).getY() + 28);
				// A boss reached on this visit starts 200 px off its spot, moves back in 0.4 s,
				// then shrinks to half size over 1 s. Otherwise it is placed at half size at once.
				if( MyData.gameData.getInfernoOpen()[i] == 1&& MyData.gameData.getInfernoOpen()[i + 1] == 0&& MyGamePlayData.isRankJustOpen){
					boss.setPosition(boss.getX(), boss.getY() - 200);
					boss.addAction(Actions.sequence(Actions.moveBy(0, 200, 0.4f, Interpolation.pow5In), Actions.scaleTo(0.5f, 0.5f, 1f,Interpolation.linear)));
					buttonGroup.addActor(boss);
				}else{
					boss.setScale(0.5f);
					buttonGroup.addActor(boss);
				}
			}else{
				// The number shows the 1-based stage, i + 1, just under the place centre.
				GNumSprite level = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER3),i + 1,0,5);
				level.setPosition(placeCenter[i][0], placeCenter[i][1] - 10);
				buttonGroup.addActor(level);
			}
		}
		//第一个未解锁的大关卡加锁
		for(int i = 1;i < 30; i ++){
			if(i % 10 == 0 && MyData.gameData.getBigInfernoOpen()[i / 10 - 1] == 0){
				int tempX = MyData.infernoMapPlace.get(i).getX();
				int tempY = MyData.infernoMapPlace.get(i).getY();
				suoImage = new MyImage(PAK_ASSETS.IMG_BIGMAP9, tempX + 28, tempY + 25, 4);
				suoImage.setTouchable(Touchable.enabled);
				suoImage.setCanDrawOutside(true);//求的位置超出了界面
				final int id = i;
				suoImage.addListener(new InputListener() {
					@Override
					public boolean touchDown(InputEvent event, float x, float y,
											 int pointer, int button) {
						return true;
					}
					
					@Override
					public void touchUp(InputEvent event, float x, float y,
										int pointer, int button) {
						openBigMapRank(getStarNeed(id), id / 10 - 1);
					}
				});
				// With enough stars the title shows no counts; otherwise it shows owned and needed
				// stars side by side.
				if(starNumber >= getStarNeed(id)){
					suoTitleImage = new MyImage(PAK_ASSETS.IMG_BIGMAP7, tempX + 28, tempY + 78, 4);
				}else{
					suoTitleImage = new MyImage(PAK_ASSETS.IMG_BIGMAP4, tempX + 28, tempY + 78, 4);
					suoStarNeed = new GNumSprite(PAK_ASSETS.IMG_NUMBER15, getStarNeed(id), 0, 4);
					suoStarNeed.setPosition(suoTitleImage.getX() + 34, suoTitleImage.getY());
					suoStar = new GNumSprite(PAK_ASSETS.IMG_NUMBER15, starNumber, 0, 4);
					suoStar.setPosition(suoTitleImage.getX() - 8, suoTitleImage.getY());
				}
				
				buttonGroup.addActor(suoImage);
				buttonGroup.addActor(suoTitleImage);
				// The star counts exist only when stars fall short, hence the null checks.
				if(suoStarNeed!= null)
					buttonGroup.addActor(suoStarNeed);
				if(suoStar!= null)
					buttonGroup.addActor(suoStar);
				mapsuo = MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_MAPSUO1).create(tempX + 28, tempY + 25, buttonGroup);
				break;
			}
		}
		
	}
	
	/**
	 * Shows as many star images as the stage's star count, 1 to 3, above the button centre at -26,
	 * 0 and +26 px. The middle one is raised 5 px. Any other count adds none.
	 */
	private void addStar(MyImgButton button,Group group,int id){
		MyImage star1 = null,star2 = null, star3 = null;
		switch (MyData.gameData.getInfernoStar()[id]) {
		case 3: {
			star1 = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC25), button.getX() + button.getWidth() / 2 - 26,
					button.getY() + 65, 4,true);
			star2 = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC24), button.getX() + button.getWidth() / 2, button.getY() + 70,
					4,true);
			star3 = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC26), button.getX() + button.getWidth() / 2 + 26,
					button.getY() + 65, 4,true);
		}
			break;
		case 2: {
			star1 = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC25), button.getX() + button.getWidth() / 2 - 26,
					button.getY() + 65, 4,true);
			star2 = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC24), button.getX() + button.getWidth() / 2, button.getY() + 70,
					4,true);
		}
			break;
		case 1: {
			star1 = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC25), button.getX() + button.getWidth() / 2 - 26,
					button.getY() + 65, 4,true);
		}
			break;
		default:
			break;
		}
		// Each star is shrunk to 0.3 about its own centre.
		if(star1!= null){
			star1.setOrigin(star1.getWidth() / 2, star1.getHeight() /2);
			star1.setScale(0.3f);
			group.addActor(star1);
		}	
		if(star2!= null){
			star2.setOrigin(star1.getWidth() / 2, star1.getHeight() /2);
			star2.setScale(0.3f);
			group.addActor(star2);
		}
		if(star3!= null){
			star3.setOrigin(star1.getWidth() / 2, star1.getHeight() /2);
			star3.setScale(0.3f);
			group.addActor(star3);
		}
	}
	
	/**
	 * The starNumber parameter is the chest's threshold and shadows the field, so the owned total
	 * is read through this or MyInfernoMap.this.
	 */
	private void addbx(final GGroupEx r, float x, float y,final int starNumber,final int id){
		// IMG_BIGMAP11 is used for an opened chest, IMG_BIGMAP10 for a closed one.
		MyImgButton mapbx = new MyImgButton(MyAssetsTools.getRegion(MyData.gameData.getInfernoBXopen()[id] ?PAK_ASSETS.IMG_BIGMAP11 : PAK_ASSETS.IMG_BIGMAP10), x, y, "bx" + id, 4);
		// Bobs 5 px up and back over 1.4 s, pauses 0.1 s, and repeats forever.
		mapbx.addAction(Actions.repeat(RepeatAction.FOREVER, Actions.sequence(Actions.moveBy(0, 5, 0.7f, Interpolation.sine),
				Actions.moveBy(0, -5, 0.7f, Interpolation.sine),Actions.delay(0.1f))));
        r.addActor(mapbx);
		// An unopened chest shows its star need while out of reach. Once reachable it shows a
		// bobbing tag plus an opening particle instead.
		if(!MyData.gameData.getInfernoBXopen()[id]){
			if(starNumber > this.starNumber){
				MyImage needStarImage = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BIGMAP12), x, 70 + y, 4);
				GNumSprite needStarNumber = new GNumSprite(PAK_ASSETS.IMG_NUMBER19, starNumber,0,4);
				needStarNumber.setPosition(needStarImage.getX() - 7, needStarImage.getY());
				r.addActor(needStarImage);
				r.addActor(needStarNumber);
			}else{
				MyImage bxtagImage = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BIGMAP13), x, 20 + y, 4);
				MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_BOXOPEN2).create(x, y, particleGroup).setScale(0.6f);
				bxtagImage.addAction(Actions.repeat(RepeatAction.FOREVER, Actions.sequence(Actions.moveBy(0, 5, 0.7f, Interpolation.sine),
						Actions.moveBy(0, -5, 0.7f, Interpolation.sine),Actions.delay(0.1f))));
				r.addActor(bxtagImage);
			}
		}
		mapbx.addListener(new MyInputListener(){

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
									 int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
								int button) {
				// Maps chest ids to arguments for MyInfernoBXopen: 0 gives (1, 0), 1 gives (2, 0)
				// and 2 gives (2, 1).
				int bxStarId = 0;
				int index = 0;
				switch(id){
					case 0:
						bxStarId  = 1;index = 0;break;
					case 1:
						bxStarId  = 2;index = 0;break;
					case 2:
						bxStarId  = 2;index = 1; break;
				}
				// The last argument tells the chest screen whether the owned stars meet this
				// chest's threshold.
				setScreen(new MyInfernoBXopen(id, bxStarId, (byte)index, 
						starNumber <= MyInfernoMap.this.starNumber));
			} 
		});
	}
	
	/**
	 * Bottom bar with the shop button, the owned star count and the lucky draw button. Both
	 * buttons record InfernoMap as the screen to return to before switching.
	 */
	private void initBelow(){
		GGroupEx r = new GGroupEx();
		MyImgButton shopbutton = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON14), 30, 380, "shop", 0);
		MyImage star = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BIGMAP1), 424, 446, 4);
		GNumSprite starNum = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER1), starNumber, "x", 0, 4);
		starNum.setPosition(439, 446);
		MyImgButton luckDraw = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BIGMAP2), 610, 380, "luckDraw", 0);
		r.addActor(shopbutton);
		r.addActor(star);
		r.addActor(starNum);
		r.addActor(luckDraw);
		GStage.addToLayer(GLayer.map, r);
        luckDraw.addListener(new MyInputListener() {
					@Override
					public boolean touchDown(InputEvent event, float x, float y,
											 int pointer, int button) {
						GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
						return false;
					}
			
					@Override
					public void touchUp(InputEvent event, float x, float y,
										int pointer, int button) {
						MyInterfaceControl.lastFaceToTreasure = MyConstant.MyInterface.InfernoMap;
						setScreen(new MyTreasure());
					}
				});
		shopbutton.addListener(new MyInputListener() {
					@Override
					public boolean touchDown(InputEvent event, float x, float y,
											 int pointer, int button) {
						GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
						return false;
					}
			
					@Override
					public void touchUp(InputEvent event, float x, float y,
										int pointer, int button) {
						MyInterfaceControl.lastFaceToshop   = MyConstant.MyInterface.InfernoMap;
						setScreen(new MyShop());
					}
				});
	}
	
	/**
	 * Modal dialog on the sprite layer: a full-screen dim rectangle plus a popup that grows from
	 * 0.3 to full size in 0.3 s about the screen centre 424, 240.
	 */
	private void openBigMapRank(final int needStar, final int bigRankID){
		final Group openGroup = new Group();
		GShapeSprite sprite = new GShapeSprite();
		sprite.createRectangle(true, 0, 0, 848, 480);
		sprite.setColor(MyGamePlayData.mengBanColor);
		GStage.addToLayer(GLayer.sprite, sprite);
		//提示背景
		MyImage borderOne = new MyImage(PAK_ASSETS.IMG_PUBLIC13, 424, 240, 4);
		openGroup.addActor(borderOne);
		MyImage borderTwo = new MyImage(PAK_ASSETS.IMG_PUBLIC12, 424, 74, 4);
		GNumSprite needStarNum = null;
		MyImage hintImage = null;
		// With enough stars only the need and a single yes button are shown.
		if(starNumber >= needStar){
			needStarNum = new GNumSprite(PAK_ASSETS.IMG_NUMBER15, needStar, 0, 4);
			needStarNum.setPosition(400, 215);
			hintImage = new MyImage(PAK_ASSETS.IMG_BIGMAP6, 424, 212, 4);
			MyImgButton yesimgButton = new MyImgButton(PAK_ASSETS.IMG_BUTTON32, 424, 344, "yes", 4);
			openGroup.addActor(yesimgButton);
		}else{
			GNumSprite needDiamondNum = null ; 
			// Shortfall pricing at 5 diamonds per missing star. For example, needing 24 stars with
			// 20 owned shows 4 stars and 20 diamonds.
			needStarNum = new GNumSprite(PAK_ASSETS.IMG_NUMBER15, needStar - starNumber, 0, 4);
			needStarNum.setPosition(352, 166);
			needDiamondNum = new GNumSprite(PAK_ASSETS.IMG_NUMBER15, (needStar - starNumber) * 5, 0, 4);
			needDiamondNum.setPosition(378, 210);
			hintImage = new MyImage(PAK_ASSETS.IMG_BIGMAP5, 424, 190, 4);
			MyImage goToshop = new MyImage(PAK_ASSETS.IMG_BIGMAP8, 424, 278, 4);
			openGroup.addActor(needDiamondNum);
			openGroup.addActor(goToshop);
			//是否直接购买
			MyImgButton yesimgButton = new MyImgButton(PAK_ASSETS.IMG_BUTTON8, 544, 344, "yes", 4);
			MyImgButton moreimgButton = new MyImgButton(PAK_ASSETS.IMG_BUTTON7, 304, 344, "no", 4);
			openGroup.addActor(yesimgButton);
			openGroup.addActor(moreimgButton);
		}
		openGroup.addActor(borderTwo);
		openGroup.addActor(hintImage);
		openGroup.addActor(needStarNum);
		openGroup.setOrigin(424, 240);
		openGroup.setScale(0.3f);
		openGroup.addAction(Actions.scaleTo(1, 1, 0.3f, Interpolation.pow3Out));
		GStage.addToLayer(GLayer.sprite, openGroup);
		openGroup.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
									 int pointer, int button) {
				// Claims only presses on a MyImgButton, so touchUp below fires only for the yes or
				// no buttons.
				return event.getTarget() instanceof MyImgButton;
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// Reacts only to the first pointer.
				if(event.getPointer() == 0){
					Actor touchActor = event.getTarget();
					final Actor settingLayer = new Actor();
					settingLayer.setBounds(0,0,848,480);
					ScaleToAction hide = Actions.scaleTo(0.3f, 0.3f, 0.3f, Interpolation.pow2In);
					Action end =GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
						@Override
						public boolean run(float delta, Actor target) {
							// Clearing the sprite layer removes the dim rectangle and the popup
							// together.
							GStage.clearLayer(GLayer.sprite);
							return true;
						}
					});
					DelayAction delay = Actions.delay(0.5f);
					Action open =GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			
			
						@Override
						public boolean run(float delta, Actor target) {
							GEffectGroup effectGroup = new GEffectGroup();
							GStage.addToLayer(GLayer.sprite, effectGroup);
							// mapsuo sits inside the button group, which follows bottomgEx, while
							// effectGroup does not, so the map's x offset is added to place the
							// burst over the lock.
							MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_MAPSUO2).create(mapsuo.getX() + bottomgEx.getX(), mapsuo.getY(), effectGroup);
							mapsuo.free();
							mapsuo= null;
							suoImage.clear();
							suoImage.remove();
							suoTitleImage.remove();
							if(suoStar!=null)
								suoStar.remove();
							if(suoStarNeed != null)
								suoStarNeed.remove();
							// Added to the effect group so that it covers the screen during the
							// 2.5 s burst. end1 clears the layer, which removes it.
							settingLayer.setBounds(0,0,848,480);
							effectGroup.addActor(settingLayer);
							return true;
						}
					});
					DelayAction delay1 = Actions.delay(2.5f);
					Action end1 =GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
						@Override
						public boolean run(float delta, Actor target) {
							GStage.clearLayer(GLayer.sprite);
							return true;
						}
					});
					final SequenceAction closeAction = Actions.sequence(hide,end);
					// After a 0.5 s wait the lock is removed and the burst plays; the layer is
					// cleared 2.5 s later.
					final SequenceAction openAction = Actions.sequence(delay,open,delay1,end1);
					if(touchActor.getName().equals("yes")){
						GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
						if(starNumber >= needStar){
							MyData.gameData.getBigInfernoOpen()[bigRankID] =1;
							// openAction runs on bottomgEx rather than on the popup, because
							// closeAction clears the sprite layer after 0.3 s and so removes the
							// popup long before the 3 s sequence ends.
							bottomgEx.addAction(openAction);
							openGroup.addAction(closeAction);
						}else{
							// Same price as shown in the dialog. The big stage opens only if the
							// diamonds cover it, and the menu bar's diamond count is then
							// refreshed.
							int needDiamond = (needStar - starNumber)* 5;
							if(needDiamond <= MyData.gameData.getDiamond()) {
								MyData.gameData.setDiamond(MyData.gameData.getDiamond() - needDiamond);
								MyData.gameData.getBigInfernoOpen()[bigRankID] =1;
								MyMenuBar.diamond.setNum(MyData.gameData.getDiamond());
								bottomgEx.addAction(openAction);
								openGroup.addAction(closeAction);
							}else{
								// Too few diamonds closes the dialog at once and shows the
								// lack-of-diamonds offer with the charge pack.
								GStage.clearLayer(GLayer.sprite);
								MyGift.lackOf("钻石",MyGift.gift.czlb );
							}
						}
						// The record is saved after every yes tap, including one where the
						// purchase failed.
						GRecord.writeRecord(0, MyData.gameData);
					}else{
						GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
						openGroup.addAction(closeAction);
					}
				}
			}
		});
	}
	
	/**
	 * Star need for the lock at place index 10 is 24 and at index 20 is 50; any other index gives
	 * 0.
	 */
	private int getStarNeed(int index){
		int starNeed = 0;
		switch (index) {
		case 10:
			starNeed = 24;
			break;
		case 20:
			starNeed = 50;
			break;
		}
		return starNeed;
	}
	/**
	 * id is the 0-based stage index; MyInfernoReady receives id + 1. An unseen plot is shown on
	 * the top layer, and its change callback marks it seen before moving on.
	 */
	private void runPlot(final byte id){
		if (MyGamePlayData.juqing[id]) {
			setScreen(new MyInfernoReady((byte)(id + 1)));
		} else {
			MyInfernoPlot plot = new MyInfernoPlot(MyData.plotData.get(id)) {
				
				@Override
				public void change() {
					MyGamePlayData.juqing[id] = true;
					setScreen(new MyInfernoReady((byte)(id + 1)));
				}
			};
			GStage.addToLayer(GLayer.top, plot);
		}
	
	}
}
