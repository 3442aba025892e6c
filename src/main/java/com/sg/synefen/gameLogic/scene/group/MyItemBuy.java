/*
 * Builds the gold shop panel that slides in from the left. It has a header with the current mode's
 * two best records, and a clipped, scrollable list of seven rows: two paid gift packs, a wish
 * reroll and four consumable items bought with gold. A touch listener on the list maps the button
 * names buy0 to buy6 either to gift offers or to buyItem, which spends gold, raises the stored
 * item count, saves the record, and refreshes the menu-bar gold and the row's count badge. Buying
 * row 2 calls buyOpenWish, which draws a new wish for the current mode from a weighted id table,
 * stores its id in MyGamePlayData and rebuilds the itemBuy group that shows it. MyGamePlayData's
 * wish ids, where -1 means none, decide what init and checkItemIsUsed display.
 */
package com.sg.synefen.gameLogic.scene.group;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.GMain;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.util.GClipGroup;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.core.util.GTools;
import com.sg.synefen.core.util.GameAction;
import com.sg.synefen.gameLogic.GEffectGroup;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.assets.MyAssets;
import com.sg.synefen.gameLogic.assets.MyAssetsTools;
import com.sg.synefen.gameLogic.assets.MyParticleTools;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyConstant;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.data.MyLabelText;
import com.sg.synefen.gameLogic.data.MyOpenWish;
import com.tendcloud.tenddata.TDGAItem;

/**
 * Keeps the badge arrays and wish widgets as fields so that buyItem and buyOpenWish can update the
 * panel after initMyItemBuy has built it.
 */
public class MyItemBuy extends MyGroup {

    /**
     * Holds the wish display. init, buyOpenWish and checkItemIsUsed each replace it with a new
     * Group, so references to its old children go stale after every rebuild.
     */
    private Group itemBuy;

    /** 记录信息组 */
    private GGroupEx myItemGroup;
    /** 道具组 */
    private GGroupEx myItemGroupClip;

    /**
     * Current legend-mode wish, looked up in MyOpenWish.openWish by the id stored in
     * MyGamePlayData.gourdLegendWishId.
     */
    private MyOpenWish.WishData wishRank;
    /**
     * Index into buyOpenWish's weighted table, not a wish id; the wish id is the table value at
     * this index.
     */
    private int wishRankId;
    private MyOpenWish.WishData wishChall;
    /**
     * Same as wishRankId, but an index into the endless-mode table.
     */
    private int wishChallId;

    /**
     * Reassigned on every wish rebuild; only the most recently created image is referenced here.
     */
    private MyImage fire;
    private MyImage wishImageRank;
    private Label wishStringRank;
    private MyImage wishImageChall;
    private Label wishStringChall;
    /** 物品买了多少个 */
    private GNumSprite[] buyHowMuch;
    /** 物品数量背景块(有数量时显示) */
    private MyImage[] buyHowMuchBlack;
    /**
     * Parent of both the header and the clipped list, so the slide-in animation moves them as one
     * unit.
     */
    private Group allGroup;
    /**
     * Clips the scrolling content group myItemGroupClip to a fixed window; the header in
     * myItemGroup is outside it and stays put.
     */
    private GClipGroup clipGroup;
    /**
     * Sits on the UI layer instead of inside this panel, so the buy-luck particle started in
     * buyOpenWish is neither clipped nor scrolled.
     */
    private GEffectGroup group;
    /**
     * Placed inside the scrolling content, so the gift-row particles move with their rows.
     */
    private GEffectGroup effectGroup;

    /** 构造初始化方法 */
    @Override
    public void init() {

        /** 特效容器 */
        group = new GEffectGroup();
        // Must exist before any purchase, because buyOpenWish creates its particle in this group.
        GStage.addToLayer(GLayer.ui, group);

        // Runs first and ends with checkItemIsUsed, which may already have set itemBuy and added
        // it; the block below then removes and clears that group.
        initMyItemBuy(true);

        // Non-null here only when checkItemIsUsed built a group, that is, when a legend wish id
        // was set; that green-label display is replaced by the white one built below.
        if (itemBuy != null) {
            itemBuy.remove();
            itemBuy.clear();
        }
        itemBuy = new Group();
        addActor(itemBuy);

        // 葫芦传说
        if (MyGamePlayData.gourdLegendWishId != -1) {
            wishRank = MyOpenWish.openWish.get(MyGamePlayData.gourdLegendWishId);
            // Both branches create the same fire image at the same spot; if both wish ids are set,
            // the endless wish is drawn over the legend one and fire refers to the second image.
            fire = new MyImage(PAK_ASSETS.IMG_EQUIPMENT41, 646, 440, 0);
            String rankWishChall = wishRank.getName();
            wishStringRank = new Label(rankWishChall, new Label.LabelStyle(MyAssets.font, new Color(Color.WHITE)));
            wishStringRank.setFontScale(0.8f);
            wishImageRank = new MyImage(
                    MyAssetsTools.getRegion(wishRank.getImgName()),
                            635, 420, 4);
            wishStringRank.setPosition(690, 445);
            wishImageRank.setPosition(816, 450);
            itemBuy.addActor(fire);
            itemBuy.addActor(wishImageRank);
            itemBuy.addActor(wishStringRank);
        }
        // Uses the same coordinates as the legend branch, so only one of the two is meant to be
        // readable at a time.
        if (MyGamePlayData.endLessWishId != -1) {
            // 无尽模式
            wishChall = MyOpenWish.openWish.get(MyGamePlayData.endLessWishId);
            fire = new MyImage(PAK_ASSETS.IMG_EQUIPMENT41, 646, 440, 0);
            String challWishChall = wishChall.getName();
            wishStringChall = new Label(challWishChall, new Label.LabelStyle(
                    MyAssets.font, new Color(Color.WHITE)));
            wishStringChall.setFontScale(0.8f);
            wishImageChall = new MyImage(MyAssetsTools.getRegion(wishChall
                    .getImgName()), 635, 420, 4);
            wishStringChall.setPosition(690, 445);
            wishImageChall.setPosition(816, 450);
            itemBuy.addActor(fire);
            itemBuy.addActor(wishImageChall);
            itemBuy.addActor(wishStringChall);
        }
    }

    /** 初始化道具购买界面 */
    public void initMyItemBuy(boolean needMoveToAction) {

            // Every call creates fresh groups and adds a new allGroup, so a second call would
            // stack another panel rather than refresh this one.
            allGroup = new Group();

            myItemGroup = new GGroupEx();

            MyImage newMonster = new MyImage(PAK_ASSETS.IMG_EQUIPMENT27, 30, 78, 0);
            MyImage storeLine2 = new MyImage(PAK_ASSETS.IMG_EQUIPMENT26, 138, 56, 0);
            // 最远距离
            MyImage farDistance = new MyImage(
                    PAK_ASSETS.IMG_EQUIPMENT52, 82, 437, 0);
            // 最高分数
            MyImage maxScore = new MyImage(PAK_ASSETS.IMG_EQUIPMENT53, 221, 437, 0);
            
            // 按模式显示对应数据
            GNumSprite maxDistanceNum = new GNumSprite(PAK_ASSETS.IMG_NUMBER7,
                            (MyGamePlayData.modeType == MyConstant.ModeType.GourdLegend) ? MyData
                                    .medalData.getRankingRank() : MyData
                                    .medalData.getRankingChall(), 0,
                            4);
            maxDistanceNum.setPosition(169, 451);
            GNumSprite maxScoreNum = new GNumSprite(
                    PAK_ASSETS.IMG_NUMBER7,
                            (MyGamePlayData.modeType == MyConstant.ModeType.GourdLegend) ? MyData
                                    .medalData.getPlaymaker() : MyData
                                    .medalData.getMaxScore(), 0,
                            4);
            maxScoreNum.setPosition(309, 451);

            myItemGroup.addActor(newMonster);
            myItemGroup.addActor(storeLine2);
            myItemGroup.addActor(farDistance);
            myItemGroup.addActor(maxScore);
            myItemGroup.addActor(maxDistanceNum);
            myItemGroup.addActor(maxScoreNum);

            // The list content goes into myItemGroupClip so that the scroll listener can move it
            // while clipGroup cuts off the part outside its clip area.
            clipGroup = new GClipGroup();
            myItemGroupClip = new GGroupEx();
            clipGroup.addActor(myItemGroupClip);
            clipGroup.setClipArea(44, 94, 354, 324);
            
            // 购买道具
            // 道具背景  
            int[] itemsBgId = new int[] { PAK_ASSETS.IMG_EQUIPMENT25, PAK_ASSETS.IMG_EQUIPMENT28, PAK_ASSETS.IMG_EQUIPMENT29, PAK_ASSETS.IMG_EQUIPMENT29, PAK_ASSETS.IMG_EQUIPMENT29, PAK_ASSETS.IMG_EQUIPMENT29, PAK_ASSETS.IMG_EQUIPMENT29 };
            // 价格
            int[] price = new int[] { 400, 3000, 200, 800, 500 };
            // 道具价格对应描述
            String[] description = new String[] { "神圣之光带来好运",
                    "死亡后生命接力继续向前", "开局极速飞行400米", "保护主角，吸收一次伤害", "死亡后靠毅力飞行一段距离" };
            // 道具图片
            int[] itemsIconId = new int[] { PAK_ASSETS.IMG_EQUIPMENT31, PAK_ASSETS.IMG_EQUIPMENT32, PAK_ASSETS.IMG_EQUIPMENT34, PAK_ASSETS.IMG_EQUIPMENT35, PAK_ASSETS.IMG_EQUIPMENT33 };
            // 购买数量 
            int[] howMuch = new int[] { MyData.gameData.getItem_relay(),// 接力数量
                    MyData.gameData.getItem_openfly(),// 极速飞行数量
                    MyData.gameData.getItem_shield(),// 护盾数量
                    MyData.gameData.getItem_deathFly() };// 死亡起飞数量
            buyHowMuch = new GNumSprite[howMuch.length];
            buyHowMuchBlack = new MyImage[howMuch.length];
            // First pass, over all seven rows: the backgrounds step by 78, so row 0 is at y 98 and
            // row 6 at 566. Rows 2 to 6 also get an icon frame and an icon taken from
            // itemsIconId[j - 2], so row 2 takes index 0.
            for (int j = 0; j < itemsBgId.length; j++) {
                MyImage bg = new MyImage(itemsBgId[j], 41, j * 78 + 98,
                            0);
                bg.setTouchable(Touchable.enabled);
                bg.setCanDrawOutside(true);
                myItemGroupClip.addActor(bg);

                if (j > 1) {
                    MyImage icon = new MyImage(PAK_ASSETS.IMG_EQUIPMENT30, 122,
                            j * 78 + 115, 0);
                    MyImage itemIcon = new MyImage(itemsIconId[j - 2], 47,
                            j * 78 + 103, 0);
                    myItemGroupClip.addActor(icon);
                    myItemGroupClip.addActor(itemIcon);
                }
            }
            // Second pass: rows 2 to 6 get a count backing image. Rows 3 to 6 also fill
            // buyHowMuchBlack[j - 3], so row 3 is index 0 (relay) and row 6 is index 3 (deathFly).
            // It stays hidden while that stock count is 0. The four cases are identical apart from
            // j.
            for (int j = 0; j < itemsBgId.length; j++) {

                if (j > 1) {
                    MyImage itemCount = new MyImage(PAK_ASSETS.IMG_PUBLIC17,
                            120, j * 78 + 113, 0);
                    myItemGroupClip.addActor(itemCount);
                    if (j > 2) {
                        switch (j) {
                            case 3:// 物品黑色块
                                buyHowMuchBlack[j - 3] = new MyImage(PAK_ASSETS.IMG_PUBLIC23,
                                                101, j * 78 + 100, 0);
                                myItemGroupClip.addActor(buyHowMuchBlack[j - 3]);
                                if (howMuch[j - 3] == 0) {
                                    buyHowMuchBlack[j - 3].setVisible(false);
                                }
                                break;
                            case 4:
                                buyHowMuchBlack[j - 3] = new MyImage(PAK_ASSETS.IMG_PUBLIC23, 101, j * 78 + 100, 0);
                                myItemGroupClip.addActor(buyHowMuchBlack[j - 3]);
                                if (howMuch[j - 3] == 0) {
                                    buyHowMuchBlack[j - 3].setVisible(false);
                                }
                                break;
                            case 5:
                                buyHowMuchBlack[j - 3] = new MyImage(PAK_ASSETS.IMG_PUBLIC23, 101, j * 78 + 100, 0);
                                myItemGroupClip.addActor(buyHowMuchBlack[j - 3]);
                                if (howMuch[j - 3] == 0) {
                                    buyHowMuchBlack[j - 3].setVisible(false);
                                }
                                break;
                            case 6:
                                buyHowMuchBlack[j - 3] = new MyImage(PAK_ASSETS.IMG_PUBLIC23, 101, j * 78 + 100, 0);
                                myItemGroupClip.addActor(buyHowMuchBlack[j - 3]);
                                if (howMuch[j - 3] == 0) {
                                    buyHowMuchBlack[j - 3].setVisible(false);
                                }
                                break;
                        }

                    }
                }
            }
            // Third pass: rows 2 to 6 get price[j - 2] and description[j - 2]; for example row 5
            // shows 800 and the shield text. Rows 3 to 6 get the stock number in buyHowMuch[j -
            // 3].
            for (int j = 0; j < itemsBgId.length; j++) {
                if (j > 1) {
                    GNumSprite priceNum = new GNumSprite(PAK_ASSETS.IMG_NUMBER7, price[j - 2], 0, 4);
                    priceNum.setPosition(178, j * 78 + 127);
                    Label descString = new Label(
                            description[j - 2], new Label.LabelStyle(MyAssets.font,
                                    new Color(0x0C2E5BFF)));
                    descString.setPosition(122, j * 78 + 144);
                    descString.setFontScale(0.72f);
                    myItemGroupClip.addActor(priceNum);
                    myItemGroupClip.addActor(descString);
                    if (j > 2) {
                        switch (j) {
                            case 3:
                                // Badges are hidden when the stock is zero; buyItem turns both the
                                // number and its backing visible after the first purchase.
                                buyHowMuch[j - 3] = new GNumSprite(PAK_ASSETS.IMG_NUMBER13, howMuch[j - 3], 0, 4);
                                buyHowMuch[j - 3].setPosition(113, j * 78 + 112);
                                myItemGroupClip.addActor(buyHowMuch[j - 3]);
                                if (howMuch[j - 3] == 0) {
                                    buyHowMuch[j - 3].setVisible(false);
                                }
                                break;
                            case 4:
                                buyHowMuch[j - 3] = new GNumSprite(PAK_ASSETS.IMG_NUMBER13, howMuch[j - 3], 0, 4);
                                buyHowMuch[j - 3].setPosition(113, j * 78 + 112);
                                myItemGroupClip.addActor(buyHowMuch[j - 3]);
                                if (howMuch[j - 3] == 0) {
                                    buyHowMuch[j - 3].setVisible(false);
                                }
                                break;
                            case 5:
                                buyHowMuch[j - 3] = new GNumSprite(PAK_ASSETS.IMG_NUMBER13, howMuch[j - 3], 0, 4);
                                buyHowMuch[j - 3].setPosition(113, j * 78 + 112);
                                myItemGroupClip.addActor(buyHowMuch[j - 3]);
                                if (howMuch[j - 3] == 0) {
                                    buyHowMuch[j - 3].setVisible(false);
                                }
                                break;
                            case 6:
                                buyHowMuch[j - 3] = new GNumSprite(PAK_ASSETS.IMG_NUMBER13, howMuch[j - 3], 0, 4);
                                buyHowMuch[j - 3].setPosition(113, j * 78 + 112);
                                myItemGroupClip.addActor(buyHowMuch[j - 3]);
                                if (howMuch[j - 3] == 0) {
                                    buyHowMuch[j - 3].setVisible(false);
                                }
                                break;
                        }
                    }
                } else {

                    // Rows 0 and 1 are the gift packs and show a text price instead of a gold
                    // amount.
                    Label money = new Label(j == 0 ? "25元" : "30元",
                            new Label.LabelStyle(MyAssets.font, new Color(
                                            0x0C2E5BFF)));
                    money.setPosition(230, j * 78 + 120);
                    money.setFontScale(0.8f);
                    myItemGroupClip.addActor(money);
                }

            }

            
            // Each button's name, "buy" + j, is the only link to the purchase logic: touchUp
            // dispatches on this string, so renaming or reordering rows must change both places.
            for (int j = 0; j < itemsBgId.length; j++) {
                MyImgButton bg = new MyImgButton(PAK_ASSETS.IMG_BUTTON16,
                        306F, j * 78 + 116, "buy" + j, 0);
                myItemGroupClip.addActor(bg);
                
                // 葫芦传说模式不能使用道具
                if ((j == 4)
                        && (MyGamePlayData.modeType == MyConstant.ModeType.GourdLegend)) {

                    // Only row 4, the start-dash item, is locked in GourdLegend. The overlay is
                    // added after the button, so it is drawn over it. A press landing on the
                    // overlay targets it, and touchDown rejects it because it is not a
                    // MyImgButton.
                    GShapeSprite buyItemLock = new GShapeSprite();
                    buyItemLock.createRectangle(true, 40, j * 78 + 100, 380, 80);
                    buyItemLock.setColor(0f, 0f, 0f, 0.5f);
                    buyItemLock.setTouchable(Touchable.enabled);
                    Label skillLock = new Label("葫芦传说模式下无法使用", new Label.LabelStyle(
                            MyAssets.font, new Color(Color.WHITE)));
                    skillLock.setPosition(78, j * 78 + 130);

                    MyImage skillLock1 = new MyImage(PAK_ASSETS.IMG_SUO, 312, j
                            * 78 + 100, 0);
                    myItemGroupClip.addActor(buyItemLock);
                    myItemGroupClip.addActor(skillLock);
                    myItemGroupClip.addActor(skillLock1);

                }
            }

            effectGroup = new GEffectGroup();
            myItemGroupClip.addActor(effectGroup);
            // One particle effect per gift row, at rows 0 and 1.
            MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_LIBAO1).create(226, 141, effectGroup);
            MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_LIBAO1).create(226, 222, effectGroup);
            // 滑动
            myItemGroupClip.addListener(MyUItools.getMoveListener(
                    myItemGroupClip, itemsBgId.length * 78, 311, 5, false));

            // Added after the drag listener, which is given the content height 7 × 78 = 546. This
            // second listener handles only taps on buttons.
            myItemGroupClip.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    // Returning true only for buttons makes scene2d deliver the matching touchUp
                    // to this listener, so touchUp runs only for presses that began on a button.
                    if (event.getTarget() instanceof MyImgButton) {
                        GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
                        return true;
                    }
                    return false;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    // Only the first pointer triggers a purchase, so a second finger cannot buy at
                    // the same time.
                    if (event.getPointer() == 0) {
                        Actor target = event.getTarget();
                        // At most one branch matches, because button names are unique. The gold
                        // amounts passed below match the price array shown in rows 2 to 6, and
                        // each matches what buyItem deducts in its case.
                        if (target.getName().equals("buy0")) {
                            System.out.println("超值购买");
                            // Rows 0 and 1 hand off to MyGift with the value pack and the luxury
                            // pack; no gold is involved.
                            MyGift.getGift(MyGift.gift.czlb, true);// 超值礼包
                        }
                        if (target.getName().equals("buy1")) {
                            System.out.println("豪华购买");
                            MyGift.getGift(MyGift.gift.hhlb, true);// 豪华礼包
                        }
                        if (target.getName().equals("buy2")) {
                            System.out.println("buy2");
                            // Row 2 maps to item 0, which rerolls the wish instead of adding
                            // stock.
                            buyItem(0, 400);// 葫芦灯 400
                        }
                        if (target.getName().equals("buy3")) {
                            System.out.println("buy3");
                            buyItem(1, 3000);// 接力  3000
                        }
                        if (target.getName().equals("buy4")) {
                            System.out.println("buy4");
                            buyItem(2, 200);// 极速飞行 200
                        }
                        if (target.getName().equals("buy5")) {
                            System.out.println("buy5");
                            buyItem(3, 800);// 护盾 800
                        }
                        if (target.getName().equals("buy6")) {
                            System.out.println("buy6");
                            buyItem(4, 500);// 死亡起飞 500
                        }
                        super.touchUp(event, x, y, pointer, button);
                    }
                }
            });

            // The clip group is added before the header, so the header draws on top of any
            // scrolled content.
            allGroup.addActor(clipGroup);
            allGroup.addActor(myItemGroup);
            addActor(allGroup);

            // Starts the panel at x -419, off to the left, and eases it to 0; with false, the
            // panel appears in place at once.
            if (needMoveToAction) {
                // 起始位置
                allGroup.setPosition(-419, 0);
                // 补间移动
                moveToAction(0, 0, allGroup, true, 1);
            }

            // Runs last, so the wish display it builds sits above the panel content.
            checkItemIsUsed();
    }

    // 购买物品，放在组件里
    public void buyItem(int itemId, int price) {
        // itemId is the row minus 2, so items 1 to 4 update buyHowMuch[itemId - 1]. The gold check
        // uses price, while each case deducts its own constant, equal to what the listener passes.
        // Having exactly the price is enough; for example, 400 gold buys item 0 and leaves 0.
        switch (itemId) {
        case 0:// 葫芦灯
            if (MyData.gameData.getGold() >= price) {
                // The record is saved right after gold changes, before the UI updates, so a later
                // failure in the UI code does not lose the purchase.
                MyData.gameData.addGold(-400);
                GRecord.writeRecord(0, MyData.gameData);
                MyMenuBar.gold.setNum(MyData.gameData.getGold());
                // Rerolls the wish instead of adding stock; the new wish id is stored in
                // MyGamePlayData by buyOpenWish.
                buyOpenWish(false);
                MyUItools.addActive(5);
                if (MyLabelText.isStatistical) {
                    TDGAItem.onPurchase("神圣祝福", 1, 400);
                }
            } else {
                // On too little gold nothing is spent, and the player is pointed at the value pack
                // offer.
                MyGift.lackOf("金币", MyGift.gift.czlb);
            }
            break;
        case 1:// 生命接力
            if (MyData.gameData.getGold() >= price) {
                // Stock is incremented first, so the badge below shows the new count; for example,
                // 2 relays become 3.
                MyData.gameData.setItem_relay(MyData.gameData.getItem_relay() + 1);
                MyData.gameData.addGold(-3000);
                GRecord.writeRecord(0, MyData.gameData);
                MyMenuBar.gold.setNum(MyData.gameData.getGold());
                // The badge may have been hidden at build time because the count was 0, so it is
                // made visible on every purchase.
                buyHowMuch[0].setNum(MyData.gameData.getItem_relay());
                buyHowMuchBlack[0].setVisible(true);
                buyHowMuch[0].setVisible(true);
                MyUItools.addActive(5);
                MyHit.hint("获得生命接力X1", new Color(1.0f, 1.0f, 1.0f, 1.0f), 75);
                if (MyLabelText.isStatistical) {
                    TDGAItem.onPurchase("生命接力", 1, 3000);
                }
            } else {
                MyGift.lackOf("金币", MyGift.gift.czlb);
            }
            break;
        case 2:// 开局极速飞行
            if (MyData.gameData.getGold() >= price) {
                MyData.gameData.setItem_openfly(MyData.gameData.getItem_openfly() + 1);
                MyData.gameData.addGold(-200);
                GRecord.writeRecord(0, MyData.gameData);
                MyMenuBar.gold.setNum(MyData.gameData.getGold());
                buyHowMuch[1].setNum(MyData.gameData.getItem_openfly());
                buyHowMuchBlack[1].setVisible(true);
                buyHowMuch[1].setVisible(true);
                MyUItools.addActive(5);
                MyHit.hint("获得开局冲刺X1", new Color(1.0f, 1.0f, 1.0f, 1.0f), 75);
                if (MyLabelText.isStatistical) {
                    TDGAItem.onPurchase("开局冲刺", 1, 200);
                }
            } else {
                MyGift.lackOf("金币", MyGift.gift.czlb);
            }
            break;
        case 3:// 开局护盾
            if (MyData.gameData.getGold() >= price) {
                MyData.gameData.setItem_shield(MyData.gameData.getItem_shield() + 1);
                MyData.gameData.addGold(-800);
                GRecord.writeRecord(0, MyData.gameData);
                MyMenuBar.gold.setNum(MyData.gameData.getGold());
                buyHowMuch[2].setNum(MyData.gameData.getItem_shield());
                buyHowMuchBlack[2].setVisible(true);
                buyHowMuch[2].setVisible(true);
                MyUItools.addActive(5);
                MyHit.hint("获得护盾X1", new Color(1.0f, 1.0f, 1.0f, 1.0f), 75);
                if (MyLabelText.isStatistical) {
                    TDGAItem.onPurchase("护盾", 1, 800);
                }
            } else {
                MyGift.lackOf("金币", MyGift.gift.czlb);
            }
            break;
        case 4:// 死亡起飞
            if (MyData.gameData.getGold() >= price) {
                MyData.gameData.setItem_deathFly(MyData.gameData.getItem_deathFly() + 1);
                MyData.gameData.addGold(-500);
                GRecord.writeRecord(0, MyData.gameData);
                MyMenuBar.gold.setNum(MyData.gameData.getGold());
                buyHowMuch[3].setNum(MyData.gameData.getItem_deathFly());
                buyHowMuchBlack[3].setVisible(true);
                buyHowMuch[3].setVisible(true);
                MyUItools.addActive(5);
                MyHit.hint("获得终极冲刺X1", new Color(1.0f, 1.0f, 1.0f, 1.0f), 75);
                if (MyLabelText.isStatistical) {
                    TDGAItem.onPurchase("终极冲刺", 1, 500);
                }
            } else {
                MyGift.lackOf("金币", MyGift.gift.czlb);
            }
            break;

        }

        // Runs whether or not a purchase happened, including when gold was short.
        GRecord.writeRecord(0, MyData.gameData);
    }

    // 购买愿望，重新随机获取，放在组件里
    private void buyOpenWish(boolean init) {
        // Throws away the previous wish group and its children; the fields that pointed into it
        // are recreated below.
        if (itemBuy != null) {
            itemBuy.remove();
            itemBuy.clear();
        }

        itemBuy = new Group();
        addActor(itemBuy);

        itemBuy.removeActor(fire);
        fire = new MyImage(PAK_ASSETS.IMG_EQUIPMENT41, 646, 440, 0);
        itemBuy.addActor(fire);

        // Only GourdLegend and endLess draw a wish. In any other mode the group is left holding
        // just the fire image.
        switch (MyGamePlayData.modeType) {
        case GourdLegend:

            itemBuy.removeActor(wishStringRank);
            itemBuy.removeActor(wishImageRank);

            // Weighted table of wish ids: each slot holds one id, so repeated ids are drawn more
            // often. For example, 13 fills four of the 38 slots, while 15 and 16 fill one each.
            int[] id = { 15, 14, 14, 13, 13, 13, 13, 12, 12, 11, 11, 11, 11,
                    10, 10, 9, 9, 8, 8, 7, 7, 4, 4, 5, 3, 3, 3, 3, 2, 2, 2, 1,
                    1, 1, 0, 0, 0, 16 };

            // The previous wish is the active one, -1 when there is none.
            int wishRandomId = MyGamePlayData.gourdLegendWishId;

            // 重新随机，直到与上次的愿望不同
            do {
                // Redraws until the picked id differs from the current wish, so buying always
                // changes it. When the stored id is -1, the first draw is kept. The loop ends only
                // because the table holds several distinct ids.
                wishRankId = GTools.getRandom(0, id.length - 1);
            } while (wishRandomId == id[wishRankId]);

            // With init true, the drawn index is kept in wishRankId but the wish is fixed to id 5.
            if (init) {
                wishRank = MyOpenWish.openWish.get((byte) 5);
            } else {
                wishRank = MyOpenWish.openWish.get((byte) id[wishRankId]);
            }

            // Stored globally so that init and checkItemIsUsed show this wish the next time the
            // panel is built.
            MyGamePlayData.gourdLegendWishId = wishRank.getId();
            String rankWish = wishRank.getName();
            wishStringRank = new Label(rankWish, new Label.LabelStyle(
                    MyAssets.font, new Color(Color.WHITE)));
            wishStringRank.setFontScale(0.8f);
            wishImageRank = new MyImage(MyAssetsTools.getRegion(wishRank
                    .getImgName()), 635, 420, 4);
            wishStringRank.setPosition(690, 445);
            wishImageRank.setPosition(816, 450);
            itemBuy.addActor(wishImageRank);
            itemBuy.addActor(wishStringRank);
            // Plays in the UI-layer group, outside the clipped list.
            MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_BUYLUCK).create(690, 445, group);
            break;
        case endLess:
            itemBuy.removeActor(wishStringChall);
            itemBuy.removeActor(wishImageChall);

            // Endless-mode table of 63 slots; for example, 20 fills six slots and 0 fills four.
            int[] id2 = { 25, 23, 23, 24, 22, 22, 21, 21, 21, 21, 20, 20, 20,
                    20, 20, 20, 5, 6, 7, 8, 18, 18, 18, 18, 15, 14, 14, 13, 13,
                    13, 13, 12, 12, 11, 11, 11, 11, 10, 10, 9, 9, 8, 7, 6, 4,
                    5, 3, 3, 3, 3, 2, 2, 2, 1, 1, 1, 0, 0, 0, 0, 16, 26, 26 };

            int wishRandomId2 = MyGamePlayData.endLessWishId;

            // Same redraw rule as the legend table: a repeat of the current endless wish id is
            // rejected.
            do {
                wishChallId = GTools.getRandom(0, id2.length - 1);
            } while (wishRandomId2 == id2[wishChallId]);

            wishChall = MyOpenWish.openWish.get((byte) id2[wishChallId]);
            MyGamePlayData.endLessWishId = wishChall.getId();
            String challWish = wishChall.getName();
            wishStringChall = new Label(challWish, new Label.LabelStyle(
                    MyAssets.font, new Color(Color.WHITE)));
            wishStringChall.setFontScale(0.8f);
            wishImageChall = new MyImage(MyAssetsTools.getRegion(wishChall
                    .getImgName()), 635, 420, 4);
            wishStringChall.setPosition(690, 445);
            wishImageChall.setPosition(816, 450);
            itemBuy.addActor(wishImageChall);
            itemBuy.addActor(wishStringChall);
            MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_BUYLUCK).create(690, 445, group);
            break;
        // Other modes leave the stored wish ids unchanged.
        default:
            break;
        }
    }

    /** 检查是否使用了物品 */
    public void checkItemIsUsed() {

        // Builds a display only for the legend wish; the endless wish is not checked here.
        if (MyGamePlayData.gourdLegendWishId != -1) {

            // Replaces the field without removing the group already attached, so an earlier
            // itemBuy stays on screen until someone removes it.
            itemBuy = new Group();

            fire = new MyImage(PAK_ASSETS.IMG_EQUIPMENT38, 686, 440, 0);
            wishRank = MyOpenWish.openWish.get(MyGamePlayData.gourdLegendWishId);
            String openWish = wishRank.getName();
            wishStringRank = new Label(openWish, new Label.LabelStyle(
                    MyAssets.font, new Color(Color.GREEN)));
            wishImageRank = new MyImage(MyAssetsTools.getRegion(wishRank
                    .getImgName()), 675, 420, 0);
            // Aligns the image's top edge with the screen height (sceenHeight minus the image
            // height), which overrides the y of 420 given to the constructor.
            wishImageRank.setY(GMain.sceenHeight - wishImageRank.getHeight());
            // Places the label right after the image's right edge, so a wider wish icon pushes the
            // text further right.
            wishStringRank.setPosition(
                wishImageRank.getX() + wishImageRank.getWidth(), 445);
            itemBuy.addActor(fire);
            itemBuy.addActor(wishImageRank);
            itemBuy.addActor(wishStringRank);

            addActor(itemBuy);
        }
    }

    // 补间移动
    public void moveToAction(float x, float y, Actor actor, boolean showTime,
            int useTime) {
        // Drives the shared GameAction helper in a fixed order: clean, then a move to (x, y) over
        // 0.3 with Interpolation.pow3Out, which starts fast and slows down, then start on the
        // given actor.
        GameAction.clean();
        GameAction.moveTo(x, y, 0.3f, Interpolation.pow3Out);
        GameAction.startAction(actor, showTime, useTime);
    }

    /**
     * Does no teardown: nothing added in init is removed here, including group on the UI layer.
     */
    @Override
    public void exit() {
    }
}
