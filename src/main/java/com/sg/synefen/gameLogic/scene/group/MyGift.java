/*
 * Builds and runs the game's modal purchase and reward panels. Each call to initAllGift or
 * initDiamond puts a touchable full-screen rectangle and a new Group on the top stage layer, fills
 * the Group with pictures and buttons chosen by the gift kind and by MyGamePlayData.isCaseA, and
 * attaches one InputListener that routes taps by the target actor's name, "buy" or "close". Every
 * panel part lives in a static field, so only one panel is tracked at a time and each build
 * overwrites the references left by the last one. Buying either sends a GMessage code or grants
 * items at once, saves with GRecord and refreshes the menu bar; closing shrinks the Group and then
 * calls cleanGroup. Some buy handlers open another panel straight away, and lackOf opens panels
 * when a resource runs short unless pass50 reports enough daily payment.
 */
package com.sg.synefen.gameLogic.scene.group;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GMessage;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.core.util.GTools;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.assets.MyAssets;
import com.sg.synefen.gameLogic.assets.MyAssetsTools;
import com.sg.synefen.gameLogic.assets.MyParticleTools;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.data.MyLabelText;
import com.sg.synefen.gameLogic.playScene.MyRank;
import com.sg.synefen.gameLogic.scene.spine.Player;
import com.sg.synefen.gameLogic.scene2.MyCharacterChoice;

/**
 * 各个礼包管理
 */
public class MyGift {
    /**
     * Full-screen 848x480 rectangle placed under each panel on the top layer. It is touchable, so
     * taps outside the panel land on it instead of on actors in lower layers. cleanGroup tears
     * down only when both this and allGroup are non-null.
     */
    public static GShapeSprite mengban;
    /**
     * Set when a xslb or fslb reward opens the czlb panel outside of play. The czlb close and buy
     * handlers read it to resume the teaching step, then reset it to false.
     */
    static boolean isfslbGift;

    /**
     * Panel kinds accepted by initAllGift. Each constant is handled by its own case in the layout
     * switch and again in the buy switch of the touch listener.
     */
    public enum gift {
    	viptq,xydlb,czlb,hhlb,xslb,tylb,jglb,fslb,firstrevive
    }
    
    /**
     * Parts shared by every build. Each build assigns only the parts it needs and leaves the rest
     * holding actors from earlier builds, so each case adds to the Group only what it has just
     * created.
     */
    private static MyImage allBase;
    private static GNumSprite describeNum;
    private static MyImgButton allBuy;
    private static MyImgButton allClose;
    /**
     * Root Group of the current panel. Its origin is later set to (424, 240), the centre of the
     * 848x480 screen, so the scale actions grow and shrink it about the screen middle.
     */
    public static Group allGroup;
    private static MyImage priceImage,describe1,describe2;
    /**
     * Spine character or mount shown by the xydlb, czlb, hhlb, tylb, jglb and fslb panels. It is
     * built by MyUItools from an index chosen per case.
     */
    public static Player rolePlay;
    /**
     * Index picked when the fslb panel is built. On buy, the same value picks the getRoleFrag slot
     * that is incremented and the fragment name in the hint, so the reward matches the picture
     * that was shown.
     */
    static int randomFlag;
    private static int simId;
    /**
     * Together with MyLabelText.isSimId == 0, this must equal 1 for three things to take effect:
     * the full-screen buy area, the enlarged close area and isShowPrice.
     */
    public static int caseJiOrMM = 1;

    /**
     * Animates the actor back to normal scale with a fast start and a slow finish. Callers set
     * scale 0 first, so a 0.2 s call pops the panel in from nothing.
     */
    public static void actionScale(float time,Actor actor) {
        actor.addAction(scaleTo(1.0f, 1.0f, time, Interpolation.pow3Out));
    }
    /**
     * Hides the actor at once, keeps it hidden for 0.8 s, then fades it in over 0.3 s. The close
     * button is therefore fully visible 1.1 s after the panel opens.
     */
    public static void addAlphaAction(Actor image){
        image.addAction(Actions.sequence(alpha(0),delay(0.8f),alpha(1,0.3f)));
    }
    /**
     * Runs only when isCaseA is odd (1, 3 or 5). It wraps the button in a new Group twice the
     * button's width and height, placed at the button's old position, with the button offset by
     * half its size so it sits centred in the wrapper. Example: a 60x60 button at (700, 60) gives
     * a 120x120 wrapper at (700, 60), with the button drawn from (730, 90). The gift argument is
     * not read.
     */
    public static void addCloseSize(MyImgButton button,float x,float y,final gift which){
        if(MyGamePlayData.isCaseA % 2 != 0){
            if (button!=null) {
                Group group = new Group();
                group.setPosition(x,y);
                // Named like the button it wraps, because the shared listener tells targets apart
                // only by name.
                group.setName("close");
                group.setSize(button.getWidth() * 2, button.getHeight() * 2);
                button.setPosition(button.getWidth()/2,button.getHeight()/2);
                // scene2d removes the button from allGroup when it is added here, so afterwards
                // the button is drawn only inside the wrapper.
                group.addActor(button);
                // initAllGift calls this after every other child has been added, so the wrapper
                // lands above all of them, including any full-screen buy actor.
                allGroup.addActor(group);
            }
        }
    }
    /**
     * Detaches the rectangle and the panel from the stage and clears their actions and listeners;
     * for the Group this also drops its children. If either field is still null it does nothing,
     * so it can run before any panel exists. Callers that open a new panel must run it first,
     * because the build replaces both static references.
     */
    public static void cleanGroup(){
    	if(mengban !=null && allGroup !=null){
    		mengban.remove();
    		mengban.clear();
    		allGroup.remove();
    		allGroup.clear();
    	}
    }
    /**
     * Delegates to initAllGift. isStandOut decides whether the panel scales in from zero or
     * appears at full size.
     */
    public static void getGift(final gift which, final boolean isStandOut) {
        initAllGift(which, isStandOut);
    }
    /**
     * Grants the VIP reward in one step: marks it claimed, adds 1000 gold, 2 diamonds, 1 boss
     * ticket and 3 shields, saves record slot 0, then pushes the new gold and diamond counts to
     * the menu bar. The callers check isVIP and isGetVipLibao; this method checks neither.
     */
    public static void getVipGift(){
        MyData.gameData.setGetVipLibao(true);

        MyData.gameData.addGold(1000);
        MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 2);
        MyData.gameData.setBossTicket(MyData.gameData.getBossTicket() + 1);
        MyData.gameData.setItem_shield(MyData.gameData.getItem_shield()+3);
        // Saved before the counters are refreshed, so the menu bar shows the values that were
        // written.
        GRecord.writeRecord(0, MyData.gameData);
        MyMenuBar.gold.setNum(MyData.gameData.getGold());
        MyMenuBar.diamond.setNum(MyData.gameData.getDiamond());

        // The hint repeats the amounts granted above, so any change to those amounts must be
        // mirrored in this text.
        MyHit.hint("获得:金币x1000,钻石x2,Boss模式入场券x1,护盾x3", Color.WHITE, 25);
    }
    /**
     * Builds a panel in a fixed order: rectangle and Group onto the top layer, the kind-specific
     * actors, close-button effects, the touch listener, the optional scale-in and a one-time
     * teaching step. The order of addActor calls matters: later children draw on top and are
     * hit-tested first, which is why allClose is always added after touchAnyWhere.
     */
    public static void initAllGift( final gift which,final boolean isStandOut) {
        mengban = new GShapeSprite();
        // 848x480 is the full screen size this class uses throughout, so the rectangle covers
        // everything under the panel.
        mengban.createRectangle(true, 0, 0, 848, 480);
        mengban.setColor(MyGamePlayData.mengBanColor);
        mengban.setTouchable(Touchable.enabled);
        GStage.addToLayer(GLayer.top, mengban);

        // A fresh Group on every call. The previous panel is not removed here, so callers that
        // replace a panel run cleanGroup beforehand.
        allGroup = new Group();
        GStage.addToLayer(GLayer.top, allGroup);
        // The outer switch picks the parts for each gift kind. Inside most cases a second switch
        // on isCaseA chooses the button images and positions, and the code after it decides which
        // optional parts are added.
        switch (which) {
            case viptq:
                //VIP礼包
                if (MyData.gameData.isVIP())
                    allBase = new MyImage(PAK_ASSETS.IMG_GIFT18, 109, 17, 0);
                else
                    allBase = new MyImage(PAK_ASSETS.IMG_GIFT16, 111, 32, 0);
                // viptq layout per isCaseA. A VIP player gets either a disabled button (reward
                // already claimed) or an active claim button. A non-VIP player gets a purchase
                // button plus priceImage and describe1. Only isCaseA 0 puts close and buy side by
                // side for non-VIP players.
                switch (MyGamePlayData.isCaseA) {
                    case 0:
                        System.out.println("VIP  A包");
                        if (MyData.gameData.isVIP()) {
                            allClose = new MyImgButton(PAK_ASSETS.IMG_BUTTON0, 698, 61, "close", 0);
                            if (MyData.gameData.isGetVipLibao()) {
                                allBuy = new MyImgButton(PAK_ASSETS.IMG_BUTTON2, 363, 396, "buy", 0);
                                // Disabled, so hit-testing skips it and a claimed reward cannot be
                                // claimed again from this button.
                                allBuy.setTouchable(Touchable.disabled);
                            } else {
                                allBuy = new MyImgButton(PAK_ASSETS.IMG_GIFT17, 333, 396, "buy", 0);
                            }
                        } else {
                            allClose = new MyImgButton(PAK_ASSETS.IMG_GIFT24, 461, 374, "close", 0);
                            allBuy = new MyImgButton(PAK_ASSETS.IMG_GIFT23, 181, 374, "buy", 0);
                            priceImage = new MyImage(PAK_ASSETS.IMG_GIFT29, 575, 200, 0);
                            priceImage.setScale(1.1f);
                            describe1 = new MyImage(PAK_ASSETS.IMG_GIFT46, 630, 325, 4);
                        }
                        break;
                    case 1:
                        System.out.println("VIP B");
                        allClose = new MyImgButton(PAK_ASSETS.IMG_GIFT25, 698, 61, "close", 0);
                        if (MyData.gameData.isVIP()) {
                            if (MyData.gameData.isGetVipLibao()) {
                                allBuy = new MyImgButton(PAK_ASSETS.IMG_BUTTON2, 363, 396, "buy", 0);
                                allBuy.setTouchable(Touchable.disabled);
                            } else {
                                allBuy = new MyImgButton(PAK_ASSETS.IMG_GIFT17, 333, 396, "buy", 0);
                                allBuy.standOut(0.86f);
                            }
                        } else {
                            allBuy = new MyImgButton(PAK_ASSETS.IMG_GIFT15, 313, 376, "buy", 0);
                            // Moves the button 220 px right of where it was built; for example, x
                            // 313 becomes 533. Many later cases use the same shift.
                            allBuy.setPosition(allBuy.getX()+220,allBuy.getY());
                            allBuy.standOut(0.86f);
                            priceImage = new MyImage(PAK_ASSETS.IMG_GIFT32, 196, 126, 0);
                            describe1 = new MyImage(PAK_ASSETS.IMG_GIFT47, 630, 325, 4);
                        }
                        break;
                    case 2:
                        System.out.println("VIP C");
                        allClose = new MyImgButton(PAK_ASSETS.IMG_GIFT25, 698, 61, "close", 0);
                        if (MyData.gameData.isVIP()) {
                            if (MyData.gameData.isGetVipLibao()) {
                                allBuy = new MyImgButton(PAK_ASSETS.IMG_BUTTON2, 363, 396, "buy", 0);
                                allBuy.setTouchable(Touchable.disabled);
                            } else {
                                allBuy = new MyImgButton(PAK_ASSETS.IMG_GIFT17, 333, 396, "buy", 0);
                                allBuy.standOut(0.86f);
                            }
                        } else {
                            allBuy = new MyImgButton(PAK_ASSETS.IMG_GIFT23, 313, 376, "buy", 0);
                            allBuy.setPosition(allBuy.getX() + 220, allBuy.getY());
                            allBuy.standOut(0.86f);
                            priceImage = new MyImage(PAK_ASSETS.IMG_GIFT32, 196, 126, 0);
                            describe1 = new MyImage(PAK_ASSETS.IMG_GIFT47, 630, 325, 4);
                        }
                        System.out.println("VIP  C包");
                        break;
                    case 3:
                        System.out.println("VIP D");
                        allClose = new MyImgButton(PAK_ASSETS.IMG_GIFT25, 698, 61, "close", 0);
                        if (MyData.gameData.isVIP()) {
                            if (MyData.gameData.isGetVipLibao()) {
                                allBuy = new MyImgButton(PAK_ASSETS.IMG_BUTTON2, 363, 396, "buy", 0);
                                allBuy.setTouchable(Touchable.disabled);
                            } else {
                                allBuy = new MyImgButton(PAK_ASSETS.IMG_GIFT17, 333, 396, "buy", 0);
                                allBuy.standOut(0.86f);
                            }
                        } else {
                            allBuy = new MyImgButton(PAK_ASSETS.IMG_GIFT15, 313, 376, "buy", 0);
                            allBuy.setPosition(allBuy.getX()+220,allBuy.getY());
                            allBuy.standOut(0.86f);
                            priceImage = new MyImage(PAK_ASSETS.IMG_GIFT32, 196, 126, 0);
                            describe1 = new MyImage(PAK_ASSETS.IMG_GIFT47, 630, 325, 4);
                        }
                        break;
                    case 4:
                        System.out.println("VIP E");
                        allClose = new MyImgButton(PAK_ASSETS.IMG_BUTTON0, 698, 61, "close", 0);
                        if (MyData.gameData.isVIP()) {
                            if (MyData.gameData.isGetVipLibao()) {
                                allBuy = new MyImgButton(PAK_ASSETS.IMG_BUTTON2, 363, 396, "buy", 0);
                                allBuy.setTouchable(Touchable.disabled);
                            } else {
                                allBuy = new MyImgButton(PAK_ASSETS.IMG_GIFT17, 333, 396, "buy", 0);
                                allBuy.standOut(0.86f);
                            }
                        } else {
                            allBuy = new MyImgButton(PAK_ASSETS.IMG_GIFT23, 313, 376, "buy", 0);
                            allBuy.setPosition(allBuy.getX() + 220, allBuy.getY());
                            allBuy.standOut(0.86f);
                            priceImage = new MyImage(PAK_ASSETS.IMG_GIFT29, 575, 210, 0);
                            describe1 = new MyImage(PAK_ASSETS.IMG_GIFT46, 630, 325, 4);
                        }
                        break;
                    case 5:
                        System.out.println("VIP F");
                        allClose = new MyImgButton(PAK_ASSETS.IMG_GIFT25, 698, 61, "close", 0);
                        if (MyData.gameData.isVIP()) {
                            if (MyData.gameData.isGetVipLibao()) {
                                allBuy = new MyImgButton(PAK_ASSETS.IMG_BUTTON2, 363, 396, "buy", 0);
                                allBuy.setTouchable(Touchable.disabled);
                            } else {
                                allBuy = new MyImgButton(PAK_ASSETS.IMG_GIFT17, 333, 396, "buy", 0);
                                allBuy.standOut(0.86f);
                            }
                        } else {
                            allBuy = new MyImgButton(PAK_ASSETS.IMG_GIFT15, 313, 376, "buy", 0);
                            allBuy.setPosition(allBuy.getX()+220,allBuy.getY());
                            allBuy.standOut(0.86f);
                            priceImage = new MyImage(PAK_ASSETS.IMG_GIFT32, 196, 126, 0);
                            describe1 = new MyImage(PAK_ASSETS.IMG_GIFT47, 630, 325, 4);
                        }
                        break;
                }
                // priceImage and describe1 are added only for non-VIP players, matching the
                // branches that create them. For VIP players those fields may still hold actors
                // from an earlier panel.
                allGroup.addActor(allBase);
                allGroup.addActor(allBuy);
                if (!MyData.gameData.isVIP()) {
                    allGroup.addActor(priceImage);
                    allGroup.addActor(describe1);
                }
                // The full-screen buy area is offered only to non-VIP players, where buy means
                // purchase. A VIP player has to tap the claim button itself.
                if (!MyData.gameData.isVIP())
                    touchAnyWhere();
                // Added after touchAnyWhere, so the close button sits above the full-screen buy
                // actor and still receives taps.
                allGroup.addActor(allClose);
                break;
            case xydlb:
                //降妖大礼包
                allBase = new MyImage(PAK_ASSETS.IMG_GIFT20, 88, 41, 0);
                // describe1 is shared by every isCaseA layout of xydlb, so it is built before the
                // switch.
                describe1 = new MyImage(PAK_ASSETS.IMG_GIFT40, 388, 293, 0);
                // isCaseA 0 puts close and buy side by side at the bottom. Values 1, 2, 3 and 5
                // put close at the top right and shift buy from 323 to 543. Value 4 uses the
                // BUTTON0 close image with buy placed directly at 485 and no shift.
                switch (MyGamePlayData.isCaseA) {
                    case 0:
                        allClose = new MyImgButton(PAK_ASSETS.IMG_GIFT24, 481, 375, "close", 0);
                        allBuy = new MyImgButton(PAK_ASSETS.IMG_GIFT23, 185, 375, "buy", 0);
                        priceImage = new MyImage(PAK_ASSETS.IMG_GIFT28, 71, 195, 0);
                        break;
                    case 1:
                        allClose = new MyImgButton(PAK_ASSETS.IMG_GIFT25, 695, 71, "close", 0);
                        allBuy = new MyImgButton(PAK_ASSETS.IMG_GIFT15, 323, 376, "buy", 0);
                        allBuy.standOut(0.86f);
                        allBuy.setPosition(allBuy.getX() + 220, allBuy.getY());
                        priceImage = new MyImage(PAK_ASSETS.IMG_GIFT35, 220, 140, 4);
                        break;
                    case 2:
                        allClose = new MyImgButton(PAK_ASSETS.IMG_GIFT25, 695, 71, "close", 0);
                        allBuy = new MyImgButton(PAK_ASSETS.IMG_GIFT23, 323, 376, "buy", 0);
                        allBuy.setPosition(allBuy.getX() + 220, allBuy.getY());
                        allBuy.standOut(0.86f);
                        priceImage = new MyImage(PAK_ASSETS.IMG_GIFT35, 220, 140, 4);
                        break;
                    case 3:
                        allClose = new MyImgButton(PAK_ASSETS.IMG_GIFT25, 695, 71, "close", 0);
                        allBuy = new MyImgButton(PAK_ASSETS.IMG_GIFT15, 323, 376, "buy", 0);
                        allBuy.standOut(0.86f);
                        allBuy.setPosition(allBuy.getX() + 220, allBuy.getY());
                        priceImage = new MyImage(PAK_ASSETS.IMG_GIFT35, 220, 140, 4);
                        break;
                    case 4:
                        allClose = new MyImgButton(PAK_ASSETS.IMG_BUTTON0, 695, 71, "close", 0);
                        allBuy = new MyImgButton(PAK_ASSETS.IMG_GIFT23, 485, 375, "buy", 0);
                        priceImage = new MyImage(PAK_ASSETS.IMG_GIFT28, 71, 195, 0);
                        break;
                    case 5:
                        allClose = new MyImgButton(PAK_ASSETS.IMG_GIFT25, 695, 71, "close", 0);
                        allBuy = new MyImgButton(PAK_ASSETS.IMG_GIFT15, 323, 376, "buy", 0);
                        allBuy.standOut(0.86f);
                        allBuy.setPosition(allBuy.getX() + 220, allBuy.getY());
                        priceImage = new MyImage(PAK_ASSETS.IMG_GIFT35, 220, 140, 4);
                        break;
                }
                // Role spine 4 is shown at (660, 250) whatever the player owns.
                rolePlay = MyUItools.getRoleSpine(4);
                rolePlay.setPosition(660, 250);
                allGroup.addActor(allBase);
                allGroup.addActor(allBuy);
                allGroup.addActor(priceImage);
                allGroup.addActor(rolePlay);
                allGroup.addActor(describe1);
                // Called after all visible parts, so its invisible actor covers them for
                // hit-testing. Actor draws nothing itself, so the parts below stay visible.
                touchAnyWhere();
                allGroup.addActor(allClose);
                break;
            case czlb:
                //超值礼包
                allBase = new MyImage(PAK_ASSETS.IMG_GIFT4, 49, 43, 0);
                // czlb layouts: isCaseA 0 places close and buy at the bottom. Values 1 to 5 place
                // close at (757, 71) and shift buy from 336 to 556. Value 4 differs by its BUTTON0
                // close image and the isCaseA 0 price and description pictures.
                switch (MyGamePlayData.isCaseA) {
                    case 0:
                        allClose = new MyImgButton(PAK_ASSETS.IMG_GIFT24, 505, 371, "close", 0);
                        allBuy = new MyImgButton(PAK_ASSETS.IMG_GIFT23, 156, 371, "buy", 0);
                        priceImage = new MyImage(PAK_ASSETS.IMG_GIFT26, 32, 197, 0);
                        describe1 = new MyImage(PAK_ASSETS.IMG_GIFT31, 388, 293, 0);
                        break;
                    case 1:
                        allClose = new MyImgButton(PAK_ASSETS.IMG_GIFT25, 757, 71, "close", 0);
                        allBuy = new MyImgButton(PAK_ASSETS.IMG_GIFT15, 336, 376, "buy", 0);
                        allBuy.standOut(0.86f);
                        allBuy.setPosition(allBuy.getX() + 220, allBuy.getY());
                        priceImage = new MyImage(PAK_ASSETS.IMG_GIFT33, 123, 130, 0);
                        describe1 = new MyImage(PAK_ASSETS.IMG_GIFT0, 388, 293, 0);
                        break;
                    case 2:
                        allClose = new MyImgButton(PAK_ASSETS.IMG_GIFT25, 757, 71, "close", 0);
                        allBuy = new MyImgButton(PAK_ASSETS.IMG_GIFT23, 336, 376, "buy", 0);
                        allBuy.standOut(0.86f);
                        allBuy.setPosition(allBuy.getX() + 220, allBuy.getY());
                        priceImage = new MyImage(PAK_ASSETS.IMG_GIFT33, 123, 130, 0);
                        describe1 = new MyImage(PAK_ASSETS.IMG_GIFT0, 388, 293, 0);
                        break;
                    case 3:
                        allClose = new MyImgButton(PAK_ASSETS.IMG_GIFT25, 757, 71, "close", 0);
                        allBuy = new MyImgButton(PAK_ASSETS.IMG_GIFT15, 336, 376, "buy", 0);
                        allBuy.standOut(0.86f);
                        allBuy.setPosition(allBuy.getX() + 220, allBuy.getY());
                        priceImage = new MyImage(PAK_ASSETS.IMG_GIFT33, 123, 130, 0);
                        describe1 = new MyImage(PAK_ASSETS.IMG_GIFT0, 388, 293, 0);
                        break;
                    case 4:
                        allClose = new MyImgButton(PAK_ASSETS.IMG_BUTTON0, 757, 71, "close", 0);
                        allBuy = new MyImgButton(PAK_ASSETS.IMG_GIFT23, 336, 376, "buy", 0);
                        allBuy.standOut(0.86f);
                        allBuy.setPosition(allBuy.getX() + 220, allBuy.getY());
                        priceImage = new MyImage(PAK_ASSETS.IMG_GIFT26, 32, 197, 0);
                        describe1 = new MyImage(PAK_ASSETS.IMG_GIFT31, 388, 293, 0);
                        break;
                    case 5:
                        allClose = new MyImgButton(PAK_ASSETS.IMG_GIFT25, 757, 71, "close", 0);
                        allBuy = new MyImgButton(PAK_ASSETS.IMG_GIFT15, 336, 376, "buy", 0);
                        allBuy.standOut(0.86f);
                        allBuy.setPosition(allBuy.getX() + 220, allBuy.getY());
                        priceImage = new MyImage(PAK_ASSETS.IMG_GIFT33, 123, 130, 0);
                        describe1 = new MyImage(PAK_ASSETS.IMG_GIFT0, 388, 293, 0);
                        break;
                }
                allGroup.addActor(allBase);
                // Offers the first role in slots 1 to 4 of getRolePurchased that is still false.
                // Each branch has its own describe2 picture and a number built with 500, 850, 1350
                // or 1350. When all four are owned, only role 4 is shown, without description or
                // number. Slot 0 is not checked.
                if (!MyData.gameData.getRolePurchased()[1]) {
                    rolePlay = MyUItools.getRoleSpine(1);
                    rolePlay.setPosition(660, 250);
                    // Whatever the build position, the number sprite is moved to (719, 321), the
                    // same spot in every branch.
                    describeNum = new GNumSprite(PAK_ASSETS.IMG_GIFT5, 500, 0, 4);
                    describeNum.setPosition(719, 321);
                    allGroup.addActor(rolePlay);
                    allGroup.addActor(describe1);
                    allGroup.addActor(describeNum);
                } else if (!MyData.gameData.getRolePurchased()[2]) {
                    rolePlay = MyUItools.getRoleSpine(2);
                    rolePlay.setPosition(660, 250);
                    describe2 = new MyImage(PAK_ASSETS.IMG_GIFT1, 505, 264, 0);
                    describeNum = new GNumSprite(PAK_ASSETS.IMG_GIFT5, 850, 0, 4);
                    describeNum.setPosition(719, 321);
                    allGroup.addActor(rolePlay);
                    allGroup.addActor(describe1);
                    allGroup.addActor(describe2);
                    allGroup.addActor(describeNum);
                } else if (!MyData.gameData.getRolePurchased()[3]) {
                    rolePlay = MyUItools.getRoleSpine(3);
                    rolePlay.setPosition(660, 250);
                    describe2 = new MyImage(PAK_ASSETS.IMG_GIFT2, 505, 264, 0);
                    describeNum = new GNumSprite(PAK_ASSETS.IMG_GIFT5, 1350, 0, 4);
                    describeNum.setPosition(719, 321);
                    allGroup.addActor(rolePlay);
                    allGroup.addActor(describe1);
                    allGroup.addActor(describe2);
                    allGroup.addActor(describeNum);
                } else if (!MyData.gameData.getRolePurchased()[4]) {
                    rolePlay = MyUItools.getRoleSpine(4);
                    rolePlay.setPosition(660, 250);
                    describe2 = new MyImage(PAK_ASSETS.IMG_GIFT3, 505, 264, 0);
                    describeNum = new GNumSprite(PAK_ASSETS.IMG_GIFT5, 1350, 0, 4);
                    describeNum.setPosition(719, 321);
                    allGroup.addActor(rolePlay);
                    allGroup.addActor(describe1);
                    allGroup.addActor(describe2);
                    allGroup.addActor(describeNum);
                } else {
                    rolePlay = MyUItools.getRoleSpine(4);
                    rolePlay.setPosition(660, 250);
                    allGroup.addActor(rolePlay);
                }
                // Price and buy are added after the role parts, so they draw above them;
                // touchAnyWhere then covers all of them.
                allGroup.addActor(priceImage);
                allGroup.addActor(allBuy);
                touchAnyWhere();
                allGroup.addActor(allClose);
                break;
            case hhlb:
                //豪华礼包
                allBase = new MyImage(PAK_ASSETS.IMG_GIFT8, 77, 45, 0);
                // hhlb layouts follow the czlb pattern: close at (727, 73) for isCaseA 1 to 5, and
                // buy shifted from 316 to 536 for 1, 2, 3 and 5. Value 4 places buy directly at
                // 516 with no stand-out call.
                switch (MyGamePlayData.isCaseA) {
                    case 0:
                        allClose = new MyImgButton(PAK_ASSETS.IMG_GIFT24, 487, 373, "close", 0);
                        allBuy = new MyImgButton(PAK_ASSETS.IMG_GIFT23, 169, 373, "buy", 0);
                        priceImage = new MyImage(PAK_ASSETS.IMG_GIFT27, 71, 203, 0);
                        describe1 = new MyImage(PAK_ASSETS.IMG_GIFT30, 388, 293, 0);
                        break;
                    case 1:
                        allClose = new MyImgButton(PAK_ASSETS.IMG_GIFT25, 727, 73, "close", 0);
                        allBuy = new MyImgButton(PAK_ASSETS.IMG_GIFT15, 316, 378, "buy", 0);
                        allBuy.setPosition(allBuy.getX() + 220, allBuy.getY());
                        allBuy.standOut(0.86f);
                        priceImage = new MyImage(PAK_ASSETS.IMG_GIFT34, 140, 112, 0);
                        describe1 = new MyImage(PAK_ASSETS.IMG_GIFT6, 388, 293, 0);
                        break;
                    case 2:
                        allClose = new MyImgButton(PAK_ASSETS.IMG_GIFT25, 727, 73, "close", 0);
                        allBuy = new MyImgButton(PAK_ASSETS.IMG_GIFT23, 316, 378, "buy", 0);
                        allBuy.setPosition(allBuy.getX() + 220, allBuy.getY());
                        allBuy.standOut(0.86f);
                        priceImage = new MyImage(PAK_ASSETS.IMG_GIFT34, 140, 112, 0);
                        describe1 = new MyImage(PAK_ASSETS.IMG_GIFT30, 388, 293, 0);
                        break;
                    case 3:
                        allClose = new MyImgButton(PAK_ASSETS.IMG_GIFT25, 727, 73, "close", 0);
                        allBuy = new MyImgButton(PAK_ASSETS.IMG_GIFT15, 316, 378, "buy", 0);
                        allBuy.setPosition(allBuy.getX() + 220, allBuy.getY());
                        allBuy.standOut(0.86f);
                        priceImage = new MyImage(PAK_ASSETS.IMG_GIFT34, 140, 112, 0);
                        describe1 = new MyImage(PAK_ASSETS.IMG_GIFT6, 388, 293, 0);
                        break;
                    case 4:
                        allClose = new MyImgButton(PAK_ASSETS.IMG_BUTTON0, 727, 73, "close", 0);
                        allBuy = new MyImgButton(PAK_ASSETS.IMG_GIFT23, 516, 378, "buy", 0);
                        priceImage = new MyImage(PAK_ASSETS.IMG_GIFT27, 71, 203, 0);
                        describe1 = new MyImage(PAK_ASSETS.IMG_GIFT30, 388, 293, 0);
                        break;
                    case 5:
                        allClose = new MyImgButton(PAK_ASSETS.IMG_GIFT25, 727, 73, "close", 0);
                        allBuy = new MyImgButton(PAK_ASSETS.IMG_GIFT15, 316, 378, "buy", 0);
                        allBuy.setPosition(allBuy.getX() + 220, allBuy.getY());
                        allBuy.standOut(0.86f);
                        priceImage = new MyImage(PAK_ASSETS.IMG_GIFT34, 140, 112, 0);
                        describe1 = new MyImage(PAK_ASSETS.IMG_GIFT6, 388, 293, 0);
                        break;
                }
                allGroup.addActor(allBase);
                // Offers mount 1 while it is unowned, with number 680. Otherwise it offers mount 2
                // while unowned, with number 1080 and describe2 at y 244 instead of 264. When both
                // are owned, mount 2 is shown alone.
                if (!MyData.gameData.getMountPurchased()[1]) {
                    rolePlay = MyUItools.getMountSpine(1);
                    rolePlay.setPosition(660, 250);
                    describe2 = new MyImage(PAK_ASSETS.IMG_GIFT7, 505, 264, 0);
                    describeNum = new GNumSprite(PAK_ASSETS.IMG_GIFT5, 680, 0, 4);
                    describeNum.setPosition(719, 321);
                    allGroup.addActor(rolePlay);
                    allGroup.addActor(describe1);
                    allGroup.addActor(describe2);
                    allGroup.addActor(describeNum);
                } else {
                    if (!MyData.gameData.getMountPurchased()[2]) {
                        rolePlay = MyUItools.getMountSpine(2);
                        rolePlay.setPosition(660, 250);
                        describe2 = new MyImage(PAK_ASSETS.IMG_GIFT9, 505, 244, 0);
                        describeNum = new GNumSprite(PAK_ASSETS.IMG_GIFT5, 1080, 0, 4);
                        describeNum.setPosition(719, 321);
                        allGroup.addActor(rolePlay);
                        allGroup.addActor(describe1);
                        allGroup.addActor(describe2);
                        allGroup.addActor(describeNum);
                    } else {
                        rolePlay = MyUItools.getMountSpine(2);
                        rolePlay.setPosition(660, 250);
                        allGroup.addActor(rolePlay);
                    }
                }
                allGroup.addActor(priceImage);
                allGroup.addActor(allBuy);
                touchAnyWhere();
                allGroup.addActor(allClose);
                break;
            case xslb:
                //新手礼包
                allBase = new MyImage(PAK_ASSETS.IMG_GIFT19, 103, 40, 0);
                // The xslb panel builds no close button and gets no full-screen buy area, and
                // addCloseSize skips it. Its buy handler grants the reward directly.
                allBuy = new MyImgButton(PAK_ASSETS.IMG_GIFT15, 311, 375, "buy", 0);
                allGroup.addActor(allBase);
                allGroup.addActor(allBuy);
                break;
            case tylb:
                //体验礼包
                if (MyLabelText.isYd)
                    allBase = new MyImage(PAK_ASSETS.IMG_GIFT57, 101, 43, 0);
                else
                    allBase = new MyImage(PAK_ASSETS.IMG_GIFT14, 101, 43, 0);
                // tylb layouts: MyLabelText.isYd swaps in other base and price pictures at the
                // same positions. isCaseA 0 and 4 use the large price picture at (270, 204); the
                // other values use the one at (170, 134).
                switch (MyGamePlayData.isCaseA) {
                    case 0:
                        allClose = new MyImgButton(PAK_ASSETS.IMG_GIFT24, 443, 380, "close", 0);
                        allBuy = new MyImgButton(PAK_ASSETS.IMG_GIFT23, 157, 380, "buy", 0);
                        describe1 = new MyImage(PAK_ASSETS.IMG_GIFT30, 388, 293, 0);
                        if (MyLabelText.isYd)
                            priceImage = new MyImage(PAK_ASSETS.IMG_GIFT56, 270, 204, 0);
                        else
                            priceImage = new MyImage(PAK_ASSETS.IMG_GIFT10, 270, 204, 0);
                        break;
                    case 1:
                        allClose = new MyImgButton(PAK_ASSETS.IMG_GIFT25, 679, 74, "close", 0);
                        allBuy = new MyImgButton(PAK_ASSETS.IMG_GIFT15, 311, 375, "buy", 0);
                        allBuy.setPosition(allBuy.getX() + 220, allBuy.getY());
                        allBuy.standOut(0.86f);
                        if (MyLabelText.isYd)
                            priceImage = new MyImage(PAK_ASSETS.IMG_GIFT58, 170, 134, 0);
                        else
                            priceImage = new MyImage(PAK_ASSETS.IMG_GIFT37, 170, 134, 0);
                        describe1 = new MyImage(PAK_ASSETS.IMG_GIFT6, 388, 293, 0);
                        break;
                    case 2:
                        allClose = new MyImgButton(PAK_ASSETS.IMG_GIFT25, 679, 74, "close", 0);
                        allBuy = new MyImgButton(PAK_ASSETS.IMG_GIFT23, 311, 375, "buy", 0);
                        allBuy.setPosition(allBuy.getX() + 220, allBuy.getY());
                        allBuy.standOut(0.86f);
                        if (MyLabelText.isYd)
                            priceImage = new MyImage(PAK_ASSETS.IMG_GIFT58, 170, 134, 0);
                        else
                            priceImage = new MyImage(PAK_ASSETS.IMG_GIFT37, 170, 134, 0);
                        describe1 = new MyImage(PAK_ASSETS.IMG_GIFT30, 388, 293, 0);
                        break;
                    case 3:
                        allClose = new MyImgButton(PAK_ASSETS.IMG_GIFT25, 679, 74, "close", 0);
                        allBuy = new MyImgButton(PAK_ASSETS.IMG_GIFT15, 311, 375, "buy", 0);
                        allBuy.setPosition(allBuy.getX() + 220, allBuy.getY());
                        allBuy.standOut(0.86f);
                        if (MyLabelText.isYd)
                            priceImage = new MyImage(PAK_ASSETS.IMG_GIFT58, 170, 134, 0);
                        else
                            priceImage = new MyImage(PAK_ASSETS.IMG_GIFT37, 170, 134, 0);
                        describe1 = new MyImage(PAK_ASSETS.IMG_GIFT6, 388, 293, 0);
                        break;
                    case 4:
                        allClose = new MyImgButton(PAK_ASSETS.IMG_BUTTON0, 679, 74, "close", 0);
                        allBuy = new MyImgButton(PAK_ASSETS.IMG_GIFT23, 311, 375, "buy", 0);
                        allBuy.setPosition(allBuy.getX() + 220, allBuy.getY());
                        if (MyLabelText.isYd)
                            priceImage = new MyImage(PAK_ASSETS.IMG_GIFT56, 270, 204, 0);
                        else
                            priceImage = new MyImage(PAK_ASSETS.IMG_GIFT10, 270, 204, 0);
                        describe1 = new MyImage(PAK_ASSETS.IMG_GIFT30, 388, 293, 0);
                        break;
                    case 5:
                        allClose = new MyImgButton(PAK_ASSETS.IMG_GIFT25, 679, 74, "close", 0);
                        allBuy = new MyImgButton(PAK_ASSETS.IMG_GIFT15, 311, 375, "buy", 0);
                        allBuy.setPosition(allBuy.getX() + 220, allBuy.getY());
                        allBuy.standOut(0.86f);
                        if (MyLabelText.isYd)
                            priceImage = new MyImage(PAK_ASSETS.IMG_GIFT58, 170, 134, 0);
                        else
                            priceImage = new MyImage(PAK_ASSETS.IMG_GIFT37, 170, 134, 0);
                        describe1 = new MyImage(PAK_ASSETS.IMG_GIFT6, 388, 293, 0);
                        break;
                }
                allGroup.addActor(allBase);
                // Mount 0 is always shown, 40 px higher than the spines of other panels (y 290).
                // describe1 and the number built with 200 are added only while mount 0 is still
                // unowned.
                if (!MyData.gameData.getMountPurchased()[0]) {
                    rolePlay = MyUItools.getMountSpine(0);
                    rolePlay.setPosition(660, 290);
                    describeNum = new GNumSprite(PAK_ASSETS.IMG_GIFT5, 200, 0, 4);
                    describeNum.setPosition(719, 321);
                    allGroup.addActor(rolePlay);
                    allGroup.addActor(describe1);
                    allGroup.addActor(describeNum);
                } else {
                    rolePlay = MyUItools.getMountSpine(0);
                    rolePlay.setPosition(660, 290);
                    allGroup.addActor(rolePlay);
                }
                allGroup.addActor(priceImage);
                allGroup.addActor(allBuy);
                touchAnyWhere();
                allGroup.addActor(allClose);
                break;
            case jglb:
                //金刚礼包
                allBase = new MyImage(PAK_ASSETS.IMG_GIFT48, 424, 190, 4);
                rolePlay = MyUItools.getRoleSpine(4);
                rolePlay.setPosition(635, 200);
                // Value 0 puts buy and close at the bottom with price at (140, 235). Values 1, 2,
                // 3 and 5 move close to (727, 73), shift buy from 311 to 531 and use IMG_GIFT51.
                // Value 4 shifts buy the same way but keeps the isCaseA 0 price picture.
                switch (MyGamePlayData.isCaseA) {
                    case 0:
                        allClose = new MyImgButton(PAK_ASSETS.IMG_GIFT24, 443, 380, "close", 0);
                        allBuy = new MyImgButton(PAK_ASSETS.IMG_GIFT23, 157, 380, "buy", 0);
                        describe1 = new MyImage(PAK_ASSETS.IMG_GIFT49, 538, 267, 0);
                        priceImage = new MyImage(PAK_ASSETS.IMG_GIFT52, 140, 235, 0);
                        break;
                    case 1:
                        allClose = new MyImgButton(PAK_ASSETS.IMG_GIFT25, 727, 73, "close", 0);
                        allBuy = new MyImgButton(PAK_ASSETS.IMG_GIFT15, 311, 380, "buy", 0);
                        allBuy.setPosition(allBuy.getX() + 220, allBuy.getY());
                        describe1 = new MyImage(PAK_ASSETS.IMG_GIFT49, 538, 267, 0);
                        priceImage = new MyImage(PAK_ASSETS.IMG_GIFT51, 194, 284, 0);
                        break;
                    case 2:
                        allClose = new MyImgButton(PAK_ASSETS.IMG_GIFT25, 727, 73, "close", 0);
                        allBuy = new MyImgButton(PAK_ASSETS.IMG_GIFT23, 311, 380, "buy", 0);
                        allBuy.setPosition(allBuy.getX() + 220, allBuy.getY());
                        describe1 = new MyImage(PAK_ASSETS.IMG_GIFT49, 538, 267, 0);
                        priceImage = new MyImage(PAK_ASSETS.IMG_GIFT51, 194, 284, 0);
                        break;
                    case 3:
                        allClose = new MyImgButton(PAK_ASSETS.IMG_GIFT25, 727, 73, "close", 0);
                        allBuy = new MyImgButton(PAK_ASSETS.IMG_GIFT15, 311, 380, "buy", 0);
                        allBuy.setPosition(allBuy.getX() + 220, allBuy.getY());
                        describe1 = new MyImage(PAK_ASSETS.IMG_GIFT49, 538, 267, 0);
                        priceImage = new MyImage(PAK_ASSETS.IMG_GIFT51, 194, 284, 0);
                        break;
                    case 4:
                        allClose = new MyImgButton(PAK_ASSETS.IMG_BUTTON0, 727, 73, "close", 0);
                        allBuy = new MyImgButton(PAK_ASSETS.IMG_GIFT23, 311, 380, "buy", 0);
                        allBuy.setPosition(allBuy.getX() + 220, allBuy.getY());
                        describe1 = new MyImage(PAK_ASSETS.IMG_GIFT49, 538, 267, 0);
                        priceImage = new MyImage(PAK_ASSETS.IMG_GIFT52, 140, 235, 0);
                        break;
                    case 5:
                        allClose = new MyImgButton(PAK_ASSETS.IMG_GIFT25, 727, 73, "close", 0);
                        allBuy = new MyImgButton(PAK_ASSETS.IMG_GIFT15, 311, 380, "buy", 0);
                        allBuy.setPosition(allBuy.getX() + 220, allBuy.getY());
                        describe1 = new MyImage(PAK_ASSETS.IMG_GIFT49, 538, 267, 0);
                        priceImage = new MyImage(PAK_ASSETS.IMG_GIFT51, 194, 284, 0);
                        break;
                }
                allGroup.addActor(allBase);
                allGroup.addActor(priceImage);
                allGroup.addActor(rolePlay);
                allGroup.addActor(describe1);
                allGroup.addActor(allBuy);
                touchAnyWhere();
                allGroup.addActor(allClose);
                break;
            case fslb:

                // The fslb panel is free and has no close button: the buy handler grants items
                // directly, and addCloseSize skips this kind.
                allBase = new MyImage(PAK_ASSETS.IMG_GIFT53, 424, 210, 4);
                allBuy = new MyImgButton(PAK_ASSETS.IMG_GIFT15, 311, 375, "buy", 0);
                describe1 = new MyImage(PAK_ASSETS.IMG_GIFT54, 630, 325, 4);

                // The five cases map 0 to 4 to fragment pictures; any other return leaves fragImg
                // at 0. The value stays in the static field so the buy handler grants the same
                // fragment.
                randomFlag = GTools.getRandom(0, 4);
                int fragImg = 0;
                switch (randomFlag) {
                    case 0:
                        fragImg = PAK_ASSETS.IMG_PUBLIC30;
                        break;
                    case 1:
                        fragImg = PAK_ASSETS.IMG_PUBLIC29;
                        break;
                    case 2:
                        fragImg = PAK_ASSETS.IMG_PUBLIC31;
                        break;
                    case 3:
                        fragImg = PAK_ASSETS.IMG_PUBLIC28;
                        break;
                    case 4:
                        fragImg = PAK_ASSETS.IMG_PUBLIC32;
                        break;
                }
                // Builds the "x1" count from the IMG_NUMBER1 digit region, with "x" passed as a
                // separate argument, and places it next to the fragment picture at (378, 282).
                GNumSprite number = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER1), "x1", "x", 0, 4);
                number.setPosition(376, 306);

                describe2 = new MyImage(fragImg, 378, 282, 4);

                rolePlay = MyUItools.getRoleSpine(4);
                rolePlay.setPosition(660, 250);
                allGroup.addActor(allBase);
                allGroup.addActor(rolePlay);
                allGroup.addActor(describe1);
                allGroup.addActor(describe2);
                allGroup.addActor(number);
                allGroup.addActor(allBuy);
                break;
            case firstrevive:
                // 首次复活礼包
                allBase = new MyImage(PAK_ASSETS.IMG_GIFT55, 424, 190, 4);
                // Same placement as jglb but with no role or description, only buy, close and one
                // price picture. isCaseA 0 and 4 use IMG_GIFT12 at (90, 235); the other values use
                // IMG_GIFT37 at (194, 284).
                switch (MyGamePlayData.isCaseA) {
                    case 0:
                        allBuy = new MyImgButton(PAK_ASSETS.IMG_GIFT23, 157, 380, "buy", 0);
                        allClose = new MyImgButton(PAK_ASSETS.IMG_GIFT24, 443, 380, "close", 0);
                        priceImage = new MyImage(PAK_ASSETS.IMG_GIFT12, 90, 235, 0);
                        break;
                    case 1:
                        allClose = new MyImgButton(PAK_ASSETS.IMG_GIFT25, 727, 73, "close", 0);
                        allBuy = new MyImgButton(PAK_ASSETS.IMG_GIFT15, 311, 380, "buy", 0);
                        allBuy.setPosition(allBuy.getX() + 220, allBuy.getY());
                        priceImage = new MyImage(PAK_ASSETS.IMG_GIFT37, 194, 284, 0);
                        break;
                    case 2:
                        allClose = new MyImgButton(PAK_ASSETS.IMG_GIFT25, 727, 73, "close", 0);
                        allBuy = new MyImgButton(PAK_ASSETS.IMG_GIFT23, 311, 380, "buy", 0);
                        allBuy.setPosition(allBuy.getX() + 220, allBuy.getY());
                        priceImage = new MyImage(PAK_ASSETS.IMG_GIFT37, 194, 284, 0);
                        break;
                    case 3:
                        allClose = new MyImgButton(PAK_ASSETS.IMG_GIFT25, 727, 73, "close", 0);
                        allBuy = new MyImgButton(PAK_ASSETS.IMG_GIFT15, 311, 380, "buy", 0);
                        allBuy.setPosition(allBuy.getX() + 220, allBuy.getY());
                        priceImage = new MyImage(PAK_ASSETS.IMG_GIFT37, 194, 284, 0);
                        break;
                    case 4:
                        allClose = new MyImgButton(PAK_ASSETS.IMG_BUTTON0, 727, 73, "close", 0);
                        allBuy = new MyImgButton(PAK_ASSETS.IMG_GIFT23, 311, 380, "buy", 0);
                        allBuy.setPosition(allBuy.getX() + 220, allBuy.getY());
                        priceImage = new MyImage(PAK_ASSETS.IMG_GIFT12, 90, 235, 0);
                        break;
                    case 5:
                        allClose = new MyImgButton(PAK_ASSETS.IMG_GIFT25, 727, 73, "close", 0);
                        allBuy = new MyImgButton(PAK_ASSETS.IMG_GIFT15, 311, 380, "buy", 0);
                        allBuy.setPosition(allBuy.getX() + 220, allBuy.getY());
                        priceImage = new MyImage(PAK_ASSETS.IMG_GIFT37, 194, 284, 0);
                        break;
                }
                allGroup.addActor(allBase);
                allGroup.addActor(allBuy);
                allGroup.addActor(priceImage);
                touchAnyWhere();
                allGroup.addActor(allClose);
                break;
        }
        // Fades in the close button for every isCaseA except 0 and 4, and only when allClose is
        // non-null.
        if (MyGamePlayData.isCaseA != 0 && allClose != null && MyGamePlayData.isCaseA != 4)
            addAlphaAction(allClose);
        // Every kind except viptq gets the pointing particle on its buy button. For viptq it
        // appears only for a player who is neither VIP nor has claimed the reward. showHand
        // additionally requires isCaseA != 0.
        if (which != gift.viptq) showHand(true, allBuy, allGroup);
        else {
        	System.out.println("isVIP"+!MyData.gameData.isVIP());
        	System.out.println("isGetVipLibao()"+MyData.gameData.isGetVipLibao());
            showHand(!MyData.gameData.isVIP() && !MyData.gameData.isGetVipLibao(), allBuy, allGroup);
        }
        // Enlarges the close area for every kind except xslb and fslb, under the same isSimId and
        // caseJiOrMM gate as touchAnyWhere. addCloseSize further requires an odd isCaseA.
        if (which != gift.xslb && which != gift.fslb && MyLabelText.isSimId == 0 && MyGift.caseJiOrMM == 1)
            addCloseSize(allClose, allClose.getX(),allClose.getY(), which);
        // One listener on the Group handles all its children. touchDown accepts a touch only when
        // the target is a MyImgButton or an actor named "buy", and then plays the button sound.
        // scene2d sends touchUp to this listener only for touches it accepted.
        allGroup.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // The target is the deepest actor hit. For the full-screen area that is the
                // unnamed-class Actor called "buy"; for a button inside the addCloseSize wrapper
                // it is the button itself.
                Actor actor = event.getTarget();
                if (actor instanceof MyImgButton ||
                        (actor.getName() != null && actor.getName().equals("buy"))) {
                    GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
                    return true;
                }
                return false;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,
                                int button) {
                // Ignores every finger but the first, so a second finger cannot trigger a second
                // buy or close.
                if (event.getPointer() != 0) {
                    return;
                }
                Actor actor = event.getTarget();
                // Close path: cancels any running scale-in, shrinks the panel to zero in 0.3 s,
                // and only then runs the callbacks and cleanup, so the panel stays visible while
                // it shrinks.
                if (actor.getName().equals("close")) {
                    allGroup.clearActions();
                    Action scale = scaleTo(0, 0, 0.3f, Interpolation.pow3Out);
                    Action remove = run(new Runnable() {
                        @Override
                        public void run() {System.err.println("eeeeeeeeeeee");
                            // A jglb or firstrevive close notifies MyRank.fail. Any close during
                            // play also calls MyRank.buyLiBaoFail, so both calls can happen for
                            // one close.
                            if (which.equals(gift.jglb) || which.equals(gift.firstrevive) || which.equals((byte)13) ) {
                                MyRank.fail.buyJGLBFail();
                            }
                            if (MyGamePlayData.isPlay) {
                                MyRank.buyLiBaoFail();
                            }
                            // When czlb was opened by the xslb or fslb chain during first-run
                            // teaching, closing it calls teach(108, 286), as the buy path does,
                            // and clears the flag.
                            if (MyData.teach.isXslb() && !MyData.teach.isPlayFirstRank()&&which.equals(gift.czlb)&&isfslbGift) {
                                isfslbGift = false;
                                MyData.teach.teach(108, 286);
                            }
                            // Cleanup runs after the rank and teaching callbacks.
                            cleanGroup();
                        }
                    });
                    allGroup.addAction(sequence(scale, remove));
                }
                // Buy path: each gift either sends its GMessage code and closes the panel, or
                // grants items in place and saves. The message branches do not change gameData
                // here.
                if (actor.getName().equals("buy")) {
                    switch (which) {
                        case viptq:
                            // A VIP player with an unclaimed reward gets the grant, and the viptq
                            // panel is rebuilt without scale-in, so it reappears at once with the
                            // disabled claimed button. A non-VIP player only triggers the VIP
                            // purchase message, and the panel stays open.
                            if (MyData.gameData.isVIP()) {
                                if (!MyData.gameData.isGetVipLibao()) {
                                	// The old panel is torn down inline, the way cleanGroup does
                                	// it, before getGift overwrites mengban and allGroup.
                                	System.out.println("领取viptq");
                                    // 现在有了VIP，并且还未领取
                                    mengban.remove();
                                    mengban.clear();
                                    allGroup.remove();
                                    allGroup.clear();
                                    getVipGift();
                                    getGift(gift.viptq, false);
                                }
                            } else {
                            	System.out.println("购买viptq");
                                // 现在还没有VIP，购买后生效
                                GMessage.send(GMessage.PP_VIP);
                            }
                            break;
                        case xydlb:
                            System.out.println("购买降妖大礼包");
                            GMessage.send(GMessage.PP_XYDLB);
                            cleanGroup();
                            break;
                        // After the purchase message and the close, teaching resumes only if this
                        // panel came from the xslb or fslb chain and isCaseA is not 0. The flag is
                        // cleared either way.
                        case czlb:
                            if (actor.getName().equals("buy")) {
                            	System.out.println("购买超值礼包");
                                GMessage.send(GMessage.PP_CZLB);
                            }
                            cleanGroup();
                            if (MyGamePlayData.isCaseA != 0 && isfslbGift && MyData.teach.isXslb() && !MyData.teach.isPlayFirstRank()) {
                                MyData.teach.teach(108, 286);
                            }
                            isfslbGift = false;
                            break;
                        case hhlb:
                            if (actor.getName().equals("buy")) {
                            	System.out.println("购买豪华礼包");
                                GMessage.send(GMessage.PP_HHLB);
                            }
                            cleanGroup();
                            break;
                        // Grants 1500 gold, 15 diamonds and 3 shields directly, sets the claimed
                        // flag, saves slot 0 and refreshes the menu bar. It then closes the panel
                        // and removes the current teaching prompt.
                        case xslb:
                            System.out.println("购买新手礼包");
                            MyData.gameData.setItem_shield(MyData.gameData.getItem_shield()+3);
                            MyData.gameData.addGold(1500);
                            MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 15);
                            MyData.gameData.setGetXSlibao(true);
                            GRecord.writeRecord(0, MyData.gameData);
                            // 刷新一下菜单栏上文字
                            MyMenuBar.gold.setNum(MyData.gameData.getGold());
                            MyMenuBar.diamond.setNum(MyData.gameData.getDiamond());
                            // The hint repeats the amounts granted above and must change with
                            // them.
                            MyHit.hint("获得:金币x1500,钻石x15,护盾x3", Color.WHITE, 75);
                            cleanGroup();
                            MyData.teach.removeTeach();
                            // For isCaseA other than 0 and 4, a player below the daily threshold
                            // goes straight into the czlb panel with isfslbGift set, so that
                            // panel's close or buy resumes teaching later. Otherwise teaching
                            // resumes now, if still pending.
                            if (MyGamePlayData.isCaseA != 0 && MyGamePlayData.isCaseA != 4) {
                                if (pass50()) {
                                	if (MyData.teach.isXslb() && !MyData.teach.isPlayFirstRank())
                                        MyData.teach.teach(108, 286);
                                } else {
                                    isfslbGift = true;
                                    // cleanGroup has already run, so replacing the static
                                    // references does not strand the old panel. true makes the new
                                    // panel scale in.
                                    initAllGift(gift.czlb, true);
                                }
                            } else {
                            	if(MyData.teach.isXslb()){
                            		if(!MyData.teach.isPlayFirstRank())
                            			MyData.teach.teach(108, 286);
                                }
                            }
                            break;
                        case tylb:
                            System.out.println("购买体验礼包");
                            GMessage.send(GMessage.PP_TYGIFTS);
                            cleanGroup();
                            break;
                        case jglb:
                            System.out.println("购买金刚礼包");
                            GMessage.send(GMessage.PP_JGLB);
                            cleanGroup();
                            break;
                        // Grants 1 shield, 1 fragment in slot randomFlag and 100 gold. For
                        // example, randomFlag 2 increments getRoleFrag()[2] and puts fragment 2's
                        // name in the hint. Saves before closing.
                        case fslb:
                            MyData.gameData.setItem_shield(MyData.gameData.getItem_shield() + 1);
                            MyData.gameData.getRoleFrag()[randomFlag]++; // +1 随机角色碎片
                            MyData.gameData.addGold(100);
                            String hintStr = "获得:金币X100," + MyUItools.getFragName(randomFlag) + "X1,护盾X1";
                            MyHit.hint(hintStr, new Color(1, 1, 1, 1), 25);
                            GRecord.writeRecord(0, MyData.gameData);
                            cleanGroup();
                            // For isCaseA other than 0 and 4: during play this sets
                            // MyRank.isPause, otherwise it sets isfslbGift so a following czlb
                            // panel can resume teaching. The czlb panel then opens unless pass50
                            // holds.
                            if (MyGamePlayData.isCaseA != 0 && MyGamePlayData.isCaseA != 4) {
                                if (MyGamePlayData.isPlay) {
                                    MyRank.isPause = true;
                                } else {
                                    isfslbGift = true;
                                }
                                if (!pass50())
                                    initAllGift(gift.czlb, true);
                            }
                            break;
                        case firstrevive:
                            System.out.println("首次复活");
                            GMessage.send(GMessage.PP_SCFH);
                            cleanGroup();
                            break;
                    }
                    super.touchUp(event, x, y, pointer, button);
                }
            }
        });
        //大礼包上弹进来
        allGroup.setOrigin(424, 240);
        // With isStandOut true the panel starts at scale 0 and grows over 0.2 s about the screen
        // centre. With false it shows at full size at once, which the viptq claim rebuild relies
        // on.
        if (isStandOut) {
            allGroup.setScale(0);
            actionScale(0.2f,allGroup);
        }
        // First-run teaching hook. The xslb teaching flag is set and saved to record slot 2 before
        // teach is called, so later builds skip this block.
        if (MyData.teach.isPlayGame() && !MyData.teach.isXslb()) {
            MyData.teach.setXslb(true);
            GRecord.writeRecord(2, MyData.teach);
            MyData.teach.teach(414, 410);
        }
    }
    /**
     * Builds a diamond purchase confirmation with the same rectangle, Group, scale-in and
     * name-routed listener as initAllGift, but with two text labels instead of gift pictures.
     * price selects the GMessage sent on buy; diamond only appears in the text.
     */
    public static void initDiamond(int diamond, int price) {
        mengban = new GShapeSprite();
        mengban.createRectangle(true, 0, 0, 848, 480);
        mengban.setColor(MyGamePlayData.mengBanColor);
        mengban.setTouchable(Touchable.enabled);
        GStage.addToLayer(GLayer.top, mengban);
        allGroup = new Group();
        GStage.addToLayer(GLayer.top, allGroup);
        allBase = new MyImage(PAK_ASSETS.IMG_PUBLIC39, 175, 98, 0);
        allBuy = new MyImgButton(PAK_ASSETS.IMG_GIFT23, 213, 283, "buy", 0);
        // isCaseA 0 keeps close beside buy at the bottom. Values 1, 2, 3 and 5 move close to (647,
        // 51) and buy to 303. Value 4 does the same with the BUTTON0 close image.
        switch (MyGamePlayData.isCaseA) {
            case 0:
                allClose = new MyImgButton(PAK_ASSETS.IMG_GIFT24, 437, 283, "close", 0);
                break;
            case 1:
            case 2:
            case 3:
            case 5:
                allClose = new MyImgButton(PAK_ASSETS.IMG_GIFT25, 647, 51, "close", 0);
                allBuy.setPosition(303, 283);
                break;
            case 4:
                System.out.println("e1");
                allClose = new MyImgButton(PAK_ASSETS.IMG_BUTTON0, 647, 51, "close", 0);
                allBuy.setPosition(303, 283);
                break;
        }
        Label word1 = new Label("*温馨提示*",
                new Label.LabelStyle(MyAssets.font, new Color(0x02506BFF)));
        word1.setPosition(345, 142);
        word1.setFontScale(1.5f);

        // Joins both numbers into the question text; for price 6 and diamond 60, 6 fills the price
        // slot and 60 the diamond slot.
        Label word2 = new Label("您需要花" + price + "元,购买" + diamond + "钻石吗？",
                new Label.LabelStyle(MyAssets.font, new Color(0x02506BFF)));
        word2.setPosition(263, 247);
        word2.setFontScale(1.3f);
        allGroup.addActor(allBase);
        allGroup.addActor(allClose);
        allGroup.addActor(allBuy);
        allGroup.addActor(word1);
        allGroup.addActor(word2);
        allGroup.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Only MyImgButton targets are accepted, since this panel has no full-screen buy
                // actor.
                if (event.getTarget() instanceof MyImgButton) {
                    GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
                    return true;
                }
                return false;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,
                                int button) {
                if (event.getPointer() != 0) {
                    return;
                }
                Actor actor = event.getTarget();
                // Same shrink-then-cleanup sequence as the gift panel, without rank or teaching
                // callbacks, and without clearing running actions first.
                if (actor.getName().equals("close")) {
                    Action scale = scaleTo(0, 0, 0.3f, Interpolation.pow3Out);
                    Action remove = run(new Runnable() {
                        @Override
                        public void run() {
                            cleanGroup();
                        }
                    });
                    allGroup.addAction(sequence(scale, remove));
                }
                if (actor.getName().equals("buy")) {
                    // Only prices 2, 6, 15 and 20 map to a purchase message. Any other price sends
                    // nothing and leaves the panel open.
                    if (price == 2) {
                        GMessage.send(GMessage.PP_DIAMOND1);
                        cleanGroup();
                    }
                    if (price == 6) {
                        GMessage.send(GMessage.PP_DIAMOND2);
                        cleanGroup();
                    }
                    if (price == 15) {
                        GMessage.send(GMessage.PP_DIAMOND3);
                        cleanGroup();
                    }
                    if (price == 20) {
                        GMessage.send(GMessage.PP_DIAMOND4);
                        cleanGroup();
                    }
                }
                super.touchUp(event, x, y, pointer, button);
            }
        });
        // Always scales in from zero over 0.2 s about the screen centre; there is no full-size
        // option here.
        allGroup.setOrigin(424, 240);
        allGroup.setScale(0);
        actionScale(0.2f,allGroup);
    }

    /**
     * Returns true only when isSimId is 0, caseJiOrMM is 1 and isCaseA is 5. Every other
     * combination returns false.
     */
    public static boolean isShowPrice() {
    	if(MyLabelText.isSimId == 0 && MyGift.caseJiOrMM == 1) {
    		return (MyGamePlayData.isCaseA == 5);
    	}
    	return false;
    }

    // 资源不足时提示，部分情况下弹出对应礼包
    public static void lackOf(String str, final gift which) {
    	// Always clears MyCharacterChoice.touchUpSet first. isCaseA 0 and 4 only show the shortage
    	// hint. Values 1, 2, 3 and 5 show the hint alone once pass50 holds; otherwise they open
    	// the given gift panel and then show the hint. Any other isCaseA returns with no hint.
    	MyCharacterChoice.touchUpSet=false;
        switch (MyGamePlayData.isCaseA) {
            case 0:
            case 4:
                break;
            case 5:
            case 3:
            case 2:
            case 1:
                if (pass50()) {
                    MyHit.hint(str + "不足！~", new Color(1, 1, 1, 1), 25);
                    return;
                } else {
                    // Opened without cleanGroup, so the caller must not already have a panel open.
                    MyGift.initAllGift(which, true);
                }
                break;
            default:
                return;
        }
        MyHit.hint(str + "不足！~", new Color(1, 1, 1, 1), 25);
    }
    // 充值达到50块以上  不再弹出所见的礼包
    public static boolean pass50() {
        // The threshold is inclusive: a daily pay of 49 returns false, and 50 returns true.
        return MyData.gameData.getDayPay() >= 50;
    }

    /**
     * Moves the rectangle and then the panel to another layer, in the same order as when they were
     * built. Both must already exist from an earlier build.
     */
    public static void setGiftGlayer(GLayer which) {
        GStage.addToLayer(which, mengban);
        GStage.addToLayer(which, allGroup);
    }
    /**
     * isCaseA 不为0时才会显示小手
     */
    private static void showHand(boolean isPlay, MyImgButton button, Group group) {
        // Runs only when isPlay is true and isCaseA is not 0. The particle is centred on the
        // button: a button at x 533 with width 120 puts it at x 593, and y works the same way. The
        // panel Group is passed to the particle's create call.
        if (isPlay && MyGamePlayData.isCaseA != 0) {
            float x = button.getX() + button.getWidth() / 2;
            float y = button.getY() + button.getHeight() / 2;
            MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_JIAOXUEQUAN).create(x, y, group);
        }
    }
    // 铺满全屏的透明“buy”区域，点击任意位置即视为购买
    private static void touchAnyWhere(){
        // Only for isCaseA 1, 3 or 5, with isSimId 0 and caseJiOrMM 1. It adds an actor that draws
        // nothing, is named "buy" and covers 848x480. Hit-testing finds it before every part added
        // earlier, so the listener treats a tap there as buy; actors added afterwards, such as
        // allClose, stay above it.
        if((MyGamePlayData.isCaseA == 1 || MyGamePlayData.isCaseA == 5 || MyGamePlayData.isCaseA == 3)&&
                MyLabelText.isSimId == 0 && MyGift.caseJiOrMM == 1) {
            Actor actor = new Actor();
            actor.setBounds(0, 0, 848, 480);
            actor.setName("buy");
            allGroup.addActor(actor);
        }
    }
}
