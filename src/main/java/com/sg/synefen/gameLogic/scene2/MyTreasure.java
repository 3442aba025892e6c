/*
 * Runs the treasure-hunt screen, where diamonds buy one or ten random rewards. init builds a
 * background, two floating panels that slide in from off screen, and a menu bar whose back action
 * slides them out before leaving the screen. A tap on a panel button reaches getOneLuckyGift or
 * getTenLuckyGift. These charge diamonds, roll rewards through getLuckNormal and getSpecialGift
 * using the luck tables in MyData, grant them at once through addAward and save the record. An
 * overlay then appears where a chest shakes, opens and reveals each Gift. The overlay fields
 * LuckyGroup, exGroup and buttonGroup are replaced on every draw, and the overlay buttons clear
 * the current overlay before any redraw.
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
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.core.util.GTools;
import com.sg.synefen.core.util.GameAction;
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
import com.sg.synefen.gameLogic.data.MyPet;
import com.sg.synefen.gameLogic.scene.group.MyGift;
import com.sg.synefen.gameLogic.scene.group.MyHit;
import com.sg.synefen.gameLogic.scene.group.MyInterfaceControl;
import com.sg.synefen.gameLogic.scene.group.MyMenuBar;
import com.tendcloud.tenddata.TDGAItem;

/**寻宝界面
 * 
 *
 */
public class MyTreasure extends GScreen{


	/**
	 * Created in init and freed in dispose, so dispose needs init to have run first.
	 */
	MyMenuBar myMenuBar;
	/**
	 * The left panel holds the single-draw button and the right panel the ten-draw button. They
	 * start off screen at x -848 and 848 and slide to 0.
	 */
	GGroupEx leftGroup ,rightGroup;
	Group totalGroup;
	//抽奖后的界面
	Group LuckyGroup;
	/**
	 * Holds the chest-opening particles. It is added last to LuckyGroup so the particles draw
	 * above the chest and buttons.
	 */
	GEffectGroup exGroup;
	/**
	 * Holds the cancel, draw-once and draw-ten buttons of the current overlay. It starts at scale
	 * 0 and only grows when actionButton runs after the chest opens.
	 */
	Group buttonGroup;
	
	MyImage blackGround;

	int[] luck30Index = {PAK_ASSETS.IMG_PUBLIC6,PAK_ASSETS.IMG_PUBLIC7,PAK_ASSETS.IMG_PUBLIC8,PAK_ASSETS.IMG_PUBLIC9,PAK_ASSETS.IMG_PUBLIC10};
	public void init() {
		blackGround = new MyImage(PAK_ASSETS.imageNameStr[PAK_ASSETS.IMG_1], 0, 0, 0);
		GStage.addToLayer(GLayer.map, blackGround);
		
		//动画界面
		initTreasure();
		
		// The back action moves the left panel to -848 and the right panel to 848. The exit step
		// is queued after the right panel's 0.2 s move, so exitTreasure runs only once that slide
		// ends.
		myMenuBar = new MyMenuBar() {
			@Override
			public void exchangeMenu() {
				GameAction.clean();
				GameAction.moveTo(-848, 0, 0.2f);
				GameAction.startAction(leftGroup, true, 1);
				GameAction.clean();
				GameAction.moveTo(848, 0, 0.2f);
				GameAction.addAction(Actions.run(new Runnable() {
					public void run() {
						MyInterfaceControl.exitTreasure(MyTreasure.this);
					}
				}));
				GameAction.setAction(new int[]{0,1}, true);
				GameAction.startAction(rightGroup, true, 1);
			}
			@Override
			public void goShop(int index) {
				// Stores Treasure in lastFaceToshop before switching to MyShop. The index argument
				// is not used here.
				MyInterfaceControl.lastFaceToshop = MyConstant.MyInterface.Treasure;
				MyTreasure.this.setScreen(new MyShop());
			}
		};
		myMenuBar.initBackAndMission();
		GStage.addToLayer(GLayer.map, myMenuBar);
		
		
	}

	

	public void run() {
	
	}

@Override
public void dispose() {
	// Frees the menu bar and both panels, then detaches and empties the panel holder and the
	// background.
	myMenuBar.free();
	leftGroup.free();
	rightGroup.free();
	totalGroup.remove();
	totalGroup.clear();
	blackGround.remove();
	blackGround.clear();
}
public void initTreasure()
{
	leftGroup = new GGroupEx();
	rightGroup = new GGroupEx();
	
	// Offsets are written as sums with 120 and 67, so each piece sits relative to the left frame
	// at (120, 67).
	MyImage leftImage1 = new MyImage(   PAK_ASSETS.IMG_TREASUREHUNT0  , 120, 67, 0);
	MyImage leftImage2 = new MyImage(   PAK_ASSETS.IMG_TREASUREHUNT20  , 59+  120, 149+67, 4);
	MyImage leftImage3 = new MyImage(   PAK_ASSETS.IMG_TREASUREHUNT11  , 66+ 120, 65+67, 4);
	MyImage leftImage4 = new MyImage(   PAK_ASSETS.IMG_TREASUREHUNT19  , 142+ 120, 31+67, 4);
	MyImage leftImage5 = new MyImage(   PAK_ASSETS.IMG_TREASUREHUNT16  , 215+ 120, 74+67, 4);
	MyImage leftImage6 = new MyImage(   PAK_ASSETS.IMG_TREASUREHUNT21  , 222+ 120, 157+67, 4);
	
	MyImgButton leftButton = new MyImgButton(   PAK_ASSETS.IMG_TREASUREHUNT12, 34+ 120, 276+67,"leftbuy", 0);
	leftGroup.addActor(leftImage1);
	leftGroup.addActor(leftImage2);
	leftGroup.addActor(leftImage3);
	leftGroup.addActor(leftImage4);
	leftGroup.addActor(leftImage5);
	leftGroup.addActor(leftImage6);
	leftGroup.addActor(leftButton);
	
	// Starts one screen width (848) to the left and slides to x 0 over 0.3 s through moveToAction.
	leftGroup.setPosition(-848, 0);
	
	moveToAction(0, 0, leftGroup, true, 1);
	
	
	//左边的上下浮动
	RepeatAction l2a = Actions.repeat(RepeatAction.FOREVER, Actions.sequence(Actions.moveBy(0, 5, 0.7f,Interpolation.sine),Actions.moveBy(0, -5, 0.7f,Interpolation.sine),
			Actions.delay(0.1f)));
	// Each floating piece bobs 5 px with sine easing forever, and different start delays and
	// directions keep the pieces out of step. For example, image 2 waits 0.4 s, then each cycle
	// takes 0.7 + 0.7 + 0.1 = 1.5 s.
	leftImage2.addAction(Actions.sequence(Actions.delay(0.4f), l2a));
	RepeatAction l3a = Actions.repeat(RepeatAction.FOREVER, Actions.sequence(Actions.moveBy(0, -5, 0.7f,Interpolation.sine),Actions.moveBy(0, 5, 0.7f,Interpolation.sine),
			Actions.delay(0.1f)));
	leftImage3.addAction(Actions.sequence(Actions.delay(0.1f), l3a));
	
	RepeatAction l4a = Actions.repeat(RepeatAction.FOREVER, Actions.sequence(Actions.moveBy(0, 5, 0.7f,Interpolation.sine),Actions.moveBy(0, -5, 0.7f,Interpolation.sine),
			Actions.delay(0.1f)));
	// Has no start delay, so this piece begins bobbing at once.
	leftImage4.addAction(l4a);
	
	RepeatAction l5a = Actions.repeat(RepeatAction.FOREVER, Actions.sequence(Actions.moveBy(0, -5, 0.7f,Interpolation.sine),Actions.moveBy(0, 5, 0.7f,Interpolation.sine),
			Actions.delay(0.1f)));
	leftImage5.addAction(Actions.sequence(Actions.delay(0.5f), l5a));
	
	RepeatAction l6a = Actions.repeat(RepeatAction.FOREVER, Actions.sequence(Actions.moveBy(0, 5, 0.7f,Interpolation.sine),Actions.moveBy(0, -5, 0.7f,Interpolation.sine),
			Actions.delay(0.35f)));
	leftImage6.addAction(Actions.sequence(Actions.delay(0.2f), l6a));
	
	
	
	// The right panel uses absolute y values and x offsets from 450.
	MyImage rightImage1 = new MyImage(   PAK_ASSETS.IMG_TREASUREHUNT14  , 450, 67, 0 );
	MyImage rightImage2 = new MyImage(   PAK_ASSETS.IMG_TREASUREHUNT16  , 450, 72, 0 );
	MyImage rightImage3 = new MyImage(   PAK_ASSETS.IMG_TREASUREHUNT15  , 212+ 450, 123, 4);
	MyImage rightImage4 = new MyImage(   PAK_ASSETS.IMG_TREASUREHUNT17  , 196+ 450, 146, 0);
	MyImage rightImage5 = new MyImage(   PAK_ASSETS.IMG_TREASUREHUNT18  , 40+ 450, 202, 4);
	MyImage rightImage6 = new MyImage(   PAK_ASSETS.IMG_TREASUREHUNT19  , 131+ 450, 93, 4);
	
	MyImgButton rightButton = new MyImgButton(   PAK_ASSETS.IMG_TREASUREHUNT13, 33+ 450, 276+67,"rightbuy", 0);
	
	rightGroup.addActor(rightImage1);
	rightGroup.addActor(rightImage2);
	rightGroup.addActor(rightImage3);
	rightGroup.addActor(rightImage4);
	rightGroup.addActor(rightImage5);
	rightGroup.addActor(rightImage6);
	rightGroup.addActor(rightButton);
	
	// Starts 848 to the right and slides in at the same time as the left panel.
	rightGroup.setPosition(848, 0);
	moveToAction(0, 0, rightGroup, true, 1);
	
	//右边的上下浮动
	RepeatAction r2a = Actions.repeat(RepeatAction.FOREVER, Actions.sequence(Actions.moveBy(0, 5, 0.9f,Interpolation.sine),Actions.moveBy(0, -5, 0.9f,Interpolation.sine),
			Actions.delay(0.2f)));
	// Right-panel pieces use other periods. Image 3 cycles in 0.4 + 0.4 + 0.1 = 0.9 s and image 5
	// in 2.1 s.
	rightImage2.addAction(Actions.sequence(Actions.delay(0.2f), r2a));
	RepeatAction r3a = Actions.repeat(RepeatAction.FOREVER, Actions.sequence(Actions.moveBy(0, -5, 0.4f,Interpolation.sine),Actions.moveBy(0, 5, 0.4f,Interpolation.sine),
			Actions.delay(0.1f)));
	rightImage3.addAction(Actions.sequence(Actions.delay(0.4f), r3a));
	
	RepeatAction r4a = Actions.repeat(RepeatAction.FOREVER, Actions.sequence(Actions.moveBy(0, 5, 0.9f,Interpolation.sine),Actions.moveBy(0, -5, 0.9f,Interpolation.sine),
			Actions.delay(0.3f)));
	rightImage4.addAction(r4a);
	
	RepeatAction r5a = Actions.repeat(RepeatAction.FOREVER, Actions.sequence(Actions.moveBy(0, -5, 1f,Interpolation.sine),Actions.moveBy(0, 5, 1f,Interpolation.sine),
			Actions.delay(0.1f)));
	rightImage5.addAction(Actions.sequence(Actions.delay(0.6f), r5a));
	
	RepeatAction r6a = Actions.repeat(RepeatAction.FOREVER, Actions.sequence(Actions.moveBy(0, 5, 0.6f,Interpolation.sine),Actions.moveBy(0, -5, 0.6f,Interpolation.sine),
			Actions.delay(0.35f)));
	rightImage6.addAction(Actions.sequence(Actions.delay(0.5f), r6a));
	
	
	// Both panels share one parent, so a single listener handles both buy buttons.
	totalGroup = new Group();
	totalGroup.addActor(leftGroup);
	totalGroup.addActor(rightGroup);
	GStage.addToLayer(GLayer.map, totalGroup);
	
	
	totalGroup.addListener(new InputListener()
	{
		// Returning true only for a MyImgButton target makes the stage send the matching touchUp
		// here. Taps that begin on images return false and get no touchUp.
		public boolean touchDown(InputEvent event, float x, float y,
				int pointer, int button) {
			//只响应按钮的点击
			if(event.getTarget() instanceof MyImgButton)
			{
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}
			return false;
		}
		
		public void touchUp(InputEvent event, float x, float y, int pointer,
				int button) {
			// Only the first pointer starts a draw.
			if(event.getPointer()==0)
			{
				Actor actor = event.getTarget();
				// Both checks run, but the two names differ, so at most one draw starts per tap.
				if (actor.getName().equals("leftbuy")) {
					getOneLuckyGift();
				}
				if (actor.getName().equals("rightbuy")) {
					getTenLuckyGift();
				}
				super.touchUp(event, x, y, pointer, button);
			}
			
		}
	});
}
	/**
	 * Moves the actor to (x, y) over a fixed 0.3 s. bloop and loop are passed straight to
	 * startAction.
	 */
	public void moveToAction(float x,float y,Actor actor,boolean bloop,int loop)
	{
		GameAction.clean();
		GameAction.moveTo(x, y, 0.3f);
		GameAction.startAction(actor, bloop, loop);
	}
//抽一次
public void getOneLuckyGift()
{
	// The 30 diamonds are checked, deducted and shown on the menu bar before the gift is rolled;
	// the record is saved once the gift is added.
	if(MyData.gameData.getDiamond()>=30)
	{
		System.out.println("购买30钻石");
		MyData.gameData.setDiamond(MyData.gameData.getDiamond()-30); 
		MyMenuBar.diamond.setNum(MyData.gameData.getDiamond());
		
		Gift gift = getGift1();
		addAward(gift);
		GRecord.writeRecord(0, MyData.gameData);
		// The overlay is built after the save, so the reward is already stored when it appears.
		initOneLucky(gift);
		//数据统计
		if(MyLabelText.isStatistical)
		{
			// Sends an analytics purchase event of one unit for 30 diamonds, only when statistics
			// are switched on.
			TDGAItem.onPurchase("寻宝", 1, 30);
		}
	}else{
		// Without enough diamonds, shows the shortage prompt and changes no data.
		MyGift.lackOf("钻石", MyGift.gift.czlb);
	}
	
}
//抽十次
public void getTenLuckyGift()
{
	// Ten draws cost 270, against 10 × 30 = 300 for ten single draws.
	if(MyData.gameData.getDiamond()>=270)
	{
		System.out.println("购买270钻石");
		MyData.gameData.setDiamond(MyData.gameData.getDiamond()-270); 
		MyMenuBar.diamond.setNum(MyData.gameData.getDiamond());
		
		// getGift awards each gift as it is rolled, so a pet won in one slot is owned when the
		// next slot is rolled.
		Gift[] gifts = getGift();
		// The record is saved once, after all ten awards have been added.
		GRecord.writeRecord(0, MyData.gameData);
		initTenLucky(gifts);
		//数据统计
		if(MyLabelText.isStatistical)
		{
			TDGAItem.onPurchase("寻宝", 1, 270);
		}
	}else{
		MyGift.lackOf("钻石", MyGift.gift.hhlb);
	}
	
}
/**
 * One rolled reward. name is an item image name or a pet name, numOrID is the item amount or the
 * pet ID, and isPet tells which. init builds its card on the top layer and clear empties it.
 */
class Gift
{
	final int[][] point= new int[][]{
		
	};
	String name;
	int numOrID;
	boolean isPet;
	boolean isSpecial;
	Group group;
	public Gift()
	{
		
	}
	/**
	 * An index of -1 means a single draw. Indexes 0 to 9 place the card in the ten-draw grid and
	 * stagger its reveal.
	 */
	public void init(final int index)
	{
		group = new Group();
		MyImage boxImg;
		// isSpecial results, which only getSpecialGift sets, get a different box frame.
		if(isSpecial)
			boxImg = new MyImage(PAK_ASSETS.IMG_TREASUREHUNT9, 424, 320,4);
		else
			boxImg = new MyImage(PAK_ASSETS.IMG_TREASUREHUNT8, 424, 320,4);
		group.addActor(boxImg);
		MyImage img;
		GNumSprite num;
		if(isPet)
		{
			// For a pet, numOrID indexes MyPet.petData to find the image name, and the count
			// always reads x1.
			img = new MyImage(MyPet.petData.get(numOrID).getName()+".png", boxImg.getX(), boxImg.getY()-15,4);
			img.setOrigin(img.getWidth()/2, img.getHeight()/2);
			img.setScale(0.7f);
			num = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER1),"x1","x",-3,4);
			num.setPosition(boxImg.getX(), boxImg.getY()+27);
		}else{
			img = new MyImage(MyAssetsTools.getRegion(name), boxImg.getX(), boxImg.getY()-15,4);
			// Items show their amount, so a numOrID of 500 becomes x500.
			num = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER1),"x"+numOrID,"x",-3,4);
			num.setPosition(boxImg.getX(), boxImg.getY()+27);
		}
		group.addActor(img);
		group.addActor(num);
		
		// The card starts at scale 0 with its origin on the box position, so it grows out of that
		// point.
		group.setOrigin(boxImg.getX(), boxImg.getY());
		group.setScale(0);
		group.addAction(GSimpleAction.simpleAction(new GSimpleAction.GActInterface()  {
			int time=0;
			// Counts frames, not seconds: the card waits until time exceeds 0.06 × index × 60 =
			// 3.6 × index. Index 0 shows on the second call and index 3 when time reaches 11.
			// Index -1 gives -3.6, so it shows on the first call.
			public boolean run(float dt, Actor target) {
				//按序号依次延迟出现
		    	if(time++>0.06*index*60)
		    	{
		    		GameAction.clean();
		    		//十连抽按网格排列
		    		if(index>=0)
		    		{
		    			// The grid has five columns and two rows, 115 px apart, starting from
		    			// (-233, -235). Index 7 is column 2, row 1, so a group still at 0, 0 moves
		    			// to (-3, -120).
		    			GameAction.moveTo(group.getX()-233+(index%5)*115, group.getY()-235+(index/5)*115, 0.3f);
		    		}
		    		else
		    			GameAction.moveTo(group.getX(), group.getY()-170, 0.3f);
		    		GameAction.scaleTo(1, 1, 0.3f);
		    		GameAction.startAction(group, false, 1);
		    		// Returning true ends this simple action, so the reveal starts only once.
		    		return true;
		    	}	
		    	return false;
			}

			}));
		
		GStage.addToLayer(GLayer.top, group);
	}
	public void clear()
	{
		// Clears the card's children and actions. The overlay buttons call this to dismiss
		// revealed cards.
		group.clear();
	}
	}
//////////////初始化十连抽卡牌////////////////////
public void initTenLucky(final Gift[] gifts)
{
	 // These fields are replaced here, so actionButton and the button handlers act on this
	 // overlay's groups.
	 LuckyGroup = new Group();
	 exGroup = new GEffectGroup();
	buttonGroup = new Group(); 
	// A tinted 848 × 960 rectangle, scaled by 10 and made touchable, so taps behind the overlay do
	// not reach the panels.
	GShapeSprite mengban = new GShapeSprite();
	mengban.createRectangle(true, 0,0,848,960);
	mengban.setColor(MyGamePlayData.mengBanColor);
	mengban.setTouchable(Touchable.enabled);
	mengban.setScale(10);
	
	LuckyGroup.addActor(mengban);
	
	final MyImage box = new MyImage(PAK_ASSETS.IMG_TREASUREHUNT7, 424, 310,4);
	LuckyGroup.addActor(box);
	
	// The shake pivots 10 px off centre in y.
	box.setOrigin(box.getWidth()/2, box.getHeight()/2+10);
	//宝箱晃动
	GameAction.clean();
	// The shake swings between 5 and -5 degrees, 0.05 s each.
	GameAction.rotateTo(5, 0.05f);
	GameAction.rotateTo(-5, 0.05f);
	GameAction.startAction(box, true,5);
	box.addAction(GSimpleAction.simpleAction(new GSimpleAction.GActInterface()  {
	int time=0;
	public boolean run(float dt, Actor target) {
		// After more than 30 calls (time reaches 31), the chest switches to its open image and two
		// particle bursts go into exGroup. Then every card starts its staggered reveal, and the
		// buttons grow after 1 s.
		if(time++>30)
    	{
    		
			box.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_TREASUREHUNT10));
			MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_BOXOPEN).create(424+10, 320, exGroup);
			MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_BOXOPEN2).create(424+10, 320, exGroup);
			for(int i=0;i<gifts.length;i++)
				gifts[i].init(i);
			actionButton(1);
    		return true;
    	}	
    	return false;
	}

	}));
	//取消按钮
	MyImgButton cancelButton = new MyImgButton(PAK_ASSETS.IMG_BUTTON4,424-224,440,"quxiao",4);
	cancelButton.setCanDrawOutside(true);
	cancelButton.addListener(new MyInputListener(){
		public boolean touchDown(InputEvent event, float x, float y, int pointer,
				int button) {
			GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
			return true;
		}
		public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
			// Cancel clears this overlay and every card. The draw was already paid for and saved.
			LuckyGroup.clear();
			for(int i=0;i<gifts.length;i++)
			{
				gifts[i].clear();
			}
		}
	});
	buttonGroup.addActor(cancelButton);
	//1次
	MyImgButton drawOneButton = new MyImgButton(PAK_ASSETS.IMG_BUTTON3,424+5,440,"again1",4);
	drawOneButton.setCanDrawOutside(true);
	drawOneButton.addListener(new MyInputListener(){
		public boolean touchDown(InputEvent event, float x, float y, int pointer,
				int button) {
			GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
			return true;
		}
		public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
			// Clears first, then calls getOneLuckyGift, which either builds a fresh overlay or
			// shows the shortage prompt.
			LuckyGroup.clear();
			for(int i=0;i<gifts.length;i++)
			{
				gifts[i].clear();
			}
			getOneLuckyGift();
		}
	});
	buttonGroup.addActor(drawOneButton);
	//10次
	MyImgButton drawTenButton = new MyImgButton(PAK_ASSETS.IMG_BUTTON5,424+234,440,"again10",4);
	drawTenButton.setCanDrawOutside(true);
	drawTenButton.addListener(new MyInputListener(){
		public boolean touchDown(InputEvent event, float x, float y, int pointer,
				int button) {
			GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
			return true;
		}
		public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
			LuckyGroup.clear();
			for(int i=0;i<gifts.length;i++)
			{
				gifts[i].clear();
			}
			getTenLuckyGift();
		}
	});
	buttonGroup.addActor(drawTenButton);
	
	// The origin sits on the middle button, so the row grows out of it.
	buttonGroup.setOrigin(424+5, 440);
	buttonGroup.setScale(0.0f);
	
	LuckyGroup.addActor(buttonGroup);
	LuckyGroup.addActor(exGroup);
	GStage.addToLayer(GLayer.top, LuckyGroup);
}

public void initOneLucky(final Gift gift)
{
	// Same layout as initTenLucky, but with other chest images, one card at index -1 and a 0.7 s
	// button delay.
	LuckyGroup = new Group();
	exGroup = new GEffectGroup();
	
	buttonGroup = new Group(); 
	GShapeSprite mengban = new GShapeSprite();
	mengban.createRectangle(true, 0,0,848,960);
	mengban.setColor(MyGamePlayData.mengBanColor);
	mengban.setTouchable(Touchable.enabled);
	mengban.setScale(10);
	
	LuckyGroup.addActor(mengban);
	
	final MyImage box = new MyImage(PAK_ASSETS.IMG_TREASUREHUNT6, 424, 310,4);
	LuckyGroup.addActor(box);
	box.setOrigin(box.getWidth()/2, box.getHeight()/2+10);
	//宝箱晃动
	GameAction.clean();
	GameAction.rotateTo(5, 0.05f);
	GameAction.rotateTo(-5, 0.05f);
	GameAction.startAction(box, true,5);
	//开启一个简单action
	box.addAction(GSimpleAction.simpleAction(new GSimpleAction.GActInterface()  {
	int time=0;
	public boolean run(float dt, Actor target) {
		if(time++>30)
    	{
			
			box.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_TREASUREHUNT3));
			MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_BOXOPEN).create(434, 320, exGroup);
			MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_BOXOPEN2).create(434, 320, exGroup);
			// Index -1 makes the card appear at once and move by -170 in y instead of into the
			// grid.
			gift.init(-1);
			
			actionButton(0.7f);
    		return true;
    	}	
    	return false;
	}

	}));
	//取消按钮
	MyImgButton cancelButton = new MyImgButton(PAK_ASSETS.IMG_BUTTON4,424-224,440,"quxiao",4);
	cancelButton.setCanDrawOutside(true);
	cancelButton.addListener(new MyInputListener(){
		public boolean touchDown(InputEvent event, float x, float y, int pointer,
				int button) {
			GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
			return true;
		}
		public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
			// Cancel clears this overlay and its single card.
			LuckyGroup.clear();
			gift.clear();
		}
	});
	
	
	buttonGroup.addActor(cancelButton);
	//1次
	MyImgButton drawOneButton = new MyImgButton(PAK_ASSETS.IMG_BUTTON3,424+5,440,"again1",4);
	drawOneButton.setCanDrawOutside(true);
	drawOneButton.addListener(new MyInputListener(){
		public boolean touchDown(InputEvent event, float x, float y, int pointer,
				int button) {
			GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
			return true;
		}
		public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
			LuckyGroup.clear();
			gift.clear();
			getOneLuckyGift();
		}
	});
	
	buttonGroup.addActor(drawOneButton);
	//10次
	MyImgButton drawTenButton = new MyImgButton(PAK_ASSETS.IMG_BUTTON5,424+234,440,"again10",4);
	drawTenButton.setCanDrawOutside(true);
	drawTenButton.addListener(new MyInputListener(){
		public boolean touchDown(InputEvent event, float x, float y, int pointer,
				int button) {
			GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
			return true;
		}
		public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
			LuckyGroup.clear();
			gift.clear();
			getTenLuckyGift();
		}
	});
	
	buttonGroup.addActor(drawTenButton);
	
	
	
	buttonGroup.setOrigin(424+5, 440);
	buttonGroup.setScale(0.0f);
	LuckyGroup.addActor(buttonGroup);
	LuckyGroup.addActor(exGroup);
	GStage.addToLayer(GLayer.top, LuckyGroup);
}
/**
 * Grows whichever buttonGroup is current from 0 to full size over 0.3 s with exp10Out easing,
 * after the given delay.
 */
public void actionButton(float delay)
{
	GameAction.clean();
	GameAction.delay(delay);
	GameAction.scaleTo(1, 1, 0.3f, Interpolation.exp10Out);
	GameAction.startAction(buttonGroup, true, 1);
}
//给玩家添加奖励
private void addAward(Gift gift) {
	// Pets are added by ID. Every other reward is matched by its image name.
	if (gift.isPet) {
		MyData.gameData.addPet(gift.numOrID);
	} else {
		addNormalAward(gift);
	}
}

private void addNormalAward(Gift gift) {
	// Names match getName: table 1 adds relay items, 2 openfly, 3 deathFly, 4 power, 5 gold and 6
	// diamonds. A name that matches none adds nothing. Power, gold and diamonds also refresh the
	// menu bar counters.
	if(gift.name.equals("public37.png"))
	{
		MyData.gameData.setItem_relay(MyData.gameData.getItem_relay()+gift.numOrID);
	}
	if(gift.name.equals("public6.png"))
	{
		MyData.gameData.setItem_openfly(MyData.gameData.getItem_openfly()+gift.numOrID);
	}
	if(gift.name.equals("public8.png"))
	{
		MyData.gameData.setItem_deathFly(MyData.gameData.getItem_deathFly()+gift.numOrID);
	}
	if(gift.name.equals("public10.png"))
	{
		MyData.gameData.setPower(MyData.gameData.getPower()+gift.numOrID);
		MyMenuBar.power.setNum(MyData.gameData.getPower());
	}
	if(gift.name.equals("public7.png"))
	{
		MyData.gameData.addGold(gift.numOrID);
		MyMenuBar.gold.setNum(MyData.gameData.getGold());
	}
	if(gift.name.equals("public4.png"))
	{
		MyData.gameData.setDiamond(MyData.gameData.getDiamond()+gift.numOrID);
		MyMenuBar.diamond.setNum(MyData.gameData.getDiamond());
	}
}
//十连抽获取礼物
	private Gift[] getGift() {
		// One slot, picked at random, gets the rare roll, and the others get normal rolls.
		Gift[] gift = new Gift[10];
		//随机出第几个是稀有奖励,然后其它的获取普通奖品
		int luck = GTools.getRandom(0, 9);
		for(int i=0;i<gift.length;i++){
			if (i == luck) {
				// getGift2 keeps looping until it finds an unowned rare pet. So it is called only
				// when judgeSpecialPetAllGot reports that a pet with more than four stars is still
				// missing; otherwise the slot falls back to a normal roll.
				if(judgeSpecialPetAllGot())
				{
					gift[i] = getGift1();
				}else{
					gift[i] = getGift2();
				}
				
			}else{
				gift[i] = getGift1();
			}
			// Since owned pets are rerolled, no pet can appear twice in one batch.
			addAward(gift[i]);
		}
		return gift;
	}
//单抽,获得普通品质的稀物概率很大		
private Gift getGift1() {
		Gift gift;
		// Rerolls while the result is a pet already listed in getPetHave. Any item result ends the
		// loop.
		while (true) {
			gift = getLuckNormal();
			if (gift.isPet) {
				// 未拥有的宠物才接受
				if (MyData.gameData.getPetHave().indexOf(gift.numOrID) == -1) {
					break;
				}
			} else {
				break;
			}
		}
		return gift;
	}
	//抽取稀有品质的宠物较高的概率
	private Gift getGift2() {
		Gift gift;
		// getSpecialGift only returns pets, so this loop ends only on an unowned one.
		while (true) {
			gift = getSpecialGift();
			if (gift.isPet) {
				// 未拥有的宠物才接受
				if (MyData.gameData.getPetHave().indexOf(gift.numOrID) == -1) {
					break;
				}
			} else {
				break;
			}
		}
		return gift;
	}
private Gift getLuckNormal() {
	MyData.LuckType type;
	Gift gift = null;
	// Values up to 1000 roll an item, and 1001 to 1100 roll a normal pet.
	int luckType = GTools.getRandom(0,1100);		
	if(luckType<=1000){
		// Tables 1 to 6 split 0 to 1000 into item kinds through percentMin and percentMax. A
		// second roll from 0 to 1000 then picks the amount entry. Neither loop breaks, so a later
		// match replaces an earlier one, and no match leaves gift null.
		for (int i = 1; i < 7; i++) {
			type = MyData.luckData.get(i);
			if (luckType >= type.percentMin && luckType <= type.percentMax) {
				int randomNum = GTools.getRandom(0, 1000);
				for (int n = 0; n < type.luck.length; n++) {
					if (randomNum >= type.luck[n].chanceMin
							&& randomNum <= type.luck[n].chanceMax) {
						gift = new Gift();
						gift.numOrID = type.luck[n].num;
						gift.name = getName(i);
						gift.isPet = false;
					}
				}
			}
		}
	}else{
		type = MyData.luckData.get(7);
		// Normal pet rolls use chances 0 to 960 of table 7. getSpecialGift uses 961 to 1020 of the
		// same table, so the split between normal and rare pets lives in those chance ranges.
		int randomNum = GTools.getRandom(0, 960);
		for (int i = 0; i < type.luck.length; i++) {
			if (randomNum >= type.luck[i].chanceMin
					&& randomNum <= type.luck[i].chanceMax) {
				gift = new Gift();
				gift.isPet = true;
				gift.numOrID = type.luck[i].luckPetId;
				// For pets, name holds the pet's name rather than an image file, so addNormalAward
				// never sees it.
				gift.name = MyPet.petData.get(type.luck[i].luckPetId)
						.getName();
			}
		}
	}
	return gift;
}
/**
 * Maps item tables 1 to 6 to image names. Any other tag gives null.
 */
private String getName(int tag)
{
	String s = null;
	switch (tag) {
	case 1:
		s = "public37.png";
		break;
	case 2:
		s = "public6.png";
		break;
	case 3:
		s = "public8.png";
		break;
	case 4:
		s = "public10.png";
		break;
	case 5:
		s = "public7.png";
		break;
	case 6:
		s = "public4.png";
		break;
	default:
		break;
	}
	return s;
}
	private Gift getSpecialGift() {
		Gift gift = null;
		MyData.LuckType type = MyData.luckData.get(7);
		// 从961到1020中随机产生一个值
		int randomNum1 = GTools.getRandom(961, 1020);
		for (int i = 0; i < type.luck.length; i++) {
			if (randomNum1 >= type.luck[i].chanceMin
					&& randomNum1 <= type.luck[i].chanceMax) {
				gift = new Gift();
				gift.isPet = true;
				gift.isSpecial = true;
				gift.numOrID = type.luck[i].luckPetId;
				gift.name = MyPet.petData.get(type.luck[i].luckPetId)
						.getName();
			}
		}
		return gift;
	}
	/**
	 * Returns true when every pet with more than four stars is in getPetHave, and then also shows
	 * the sold-out hint. The first missing pet stops the scan and returns false.
	 */
	private boolean judgeSpecialPetAllGot()
	{
		boolean allGot = true;
		for(int i=0;i<MyPet.petData.size();i++)
		{
			if(MyPet.petData.get(i).getStar()>4)
			{
				if (MyData.gameData.getPetHave().indexOf(
						MyPet.getPet(i).getId()) == -1) {
					allGot = false;
					break;
				}
			}
		}
		if(allGot)
		{
			MyHit.hint("稀有宠物抽光了!~~", new Color(1,1,1,1), 75);
		}
		return allGot;
	}
}
