/*
 * Builds the ready screen for endless mode. init fixes the endless mode, ground map and
 * EndlessBill play mode in MyGamePlayData. It then puts a background on the bottom layer, the menu
 * bar, item-buy group and a sliding MyAddition panel on the map layer, and an effect group on the
 * top layer. The panel's buttons, the treasure and shop buttons and the menu bar each switch to
 * another screen through setScreen, storing this screen in MyInterfaceControl first where they
 * need to. The begin button plays a particle effect, saves the record at once, and opens MyRankCg
 * after a 1.1 s delay.
 */
package com.sg.synefen.gameLogic.scene2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.sg.synefen.core.action.exAction.GSimpleAction;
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
import com.sg.synefen.gameLogic.playScene.MyRankCg;
import com.sg.synefen.gameLogic.scene.group.MyAddition;
import com.sg.synefen.gameLogic.scene.group.MyGift;
import com.sg.synefen.gameLogic.scene.group.MyHit;
import com.sg.synefen.gameLogic.scene.group.MyInterfaceControl;
import com.sg.synefen.gameLogic.scene.group.MyItemBuy;
import com.sg.synefen.gameLogic.scene.group.MyMenuBar;
import com.sg.synefen.gameLogic.scene.group.MyUItools;

public class MyEndLessReady extends GScreen {
    /** 用于播放特效的容器 */
    private GEffectGroup group;


    /**
     * 开始按钮监听器
     */
    private MyInputListener beginListener(){
        // Builds the begin-button listener: touchDown only plays the button sound, and touchUp
        // decides whether the run starts.
        return new MyInputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
                return false;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y,
                                int pointer, int button) {
                // A power of 0 or less stops the start here and opens the czlb gift offer through
                // MyGift.lackOf instead.
                if (MyData.gameData.getPower()<=0) {
                    MyGift.lackOf("能量",MyGift.gift.czlb);
                }else{
                    // This actor covers the whole 848x480 layout on the top layer, so scene2d hit
                    // testing sends touches to it rather than to the buttons beneath while the
                    // delayed switch is pending.
                    Actor actor=new Actor();
                    actor.setBounds(0, 0, 848, 480);
                    group.addActor(actor);
                    // 开始点击动画
                    MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_BEGIN).create(642, 440, group);
                    // After a 1.1 s delay the simple action writes the endless settings into
                    // MyGamePlayData again, right before MyRankCg is created, so the next screen
                    // reads the endless values.
                    SequenceAction action= Actions.sequence(Actions.delay(1.1f),GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

                        @Override
                        public boolean run(float delta, Actor actor) {
                            MyGamePlayData.modeType=MyConstant.ModeType.endLess;
                            MyGamePlayData.mapType= MyConstant.MapType.ground;
                            MyGamePlayData.playMode= MyConstant.PlayMode.EndlessBill;
                            setScreen(new MyRankCg());
                            return true;
                        }
                    }));
                    group.addAction(action);

                    // This check runs before MyUItools.addActive(5) is called, so a gift is added
                    // only when the active value is 95 above a multiple of 100, for example 195 or
                    // 295, but not 190.
                    if (MyData.gameData.getActiveValue()%100==95) {
                        MyData.gameData.setGiftNum(MyData.gameData.getGiftNum()+1);

                    }
                    // 活跃度各项相加
                    MyUItools.addActive(5);

                    // 更新存档数据
                    GRecord.writeRecord(0, MyData.gameData);
                }

            }

        };
    }



    /**
     * 初始化加成面板
     */
    private void initAddition(){
        // The panel is built from the saved role, mount and pet ids. Each of its three button
        // hooks checks getRankOpen()[1], and while that entry is 0 it shows the 未开启 hint and stays
        // on this screen.
        MyAddition addition=new MyAddition(MyData.gameData.getRoleSelectId(), MyData.gameData.getMountSelectId(), MyData.gameData.getPetSelectId()) {

            @Override
            public void mountButton() {
                // 判断是否解锁
                if (MyData.gameData.getRankOpen()[1]==0) {
                    MyHit.hint("未开启",Color.WHITE, 50);
                    return ;
                }
                // EndLessReady is stored in MyInterfaceControl for the choice screen to read. The
                // mount button opens MyCharacterChoice with false, the role button with true, and
                // the pet button opens MyPetChoice.
                MyInterfaceControl.lastFaceToRoleOrPet= MyConstant.MyInterface.EndLessReady;
                setScreen(new MyCharacterChoice(false));
            }

            @Override
            public void petButton() {
                // 判断是否解锁
                if (MyData.gameData.getRankOpen()[1]==0) {
                    MyHit.hint("未开启",Color.WHITE, 50);
                    return ;
                }
                MyInterfaceControl.lastFaceToRoleOrPet= MyConstant.MyInterface.EndLessReady;
                setScreen(new MyPetChoice());
            }

            @Override
            public void roleButton() {
                // 判断是否解锁
                if (MyData.gameData.getRankOpen()[1]==0) {
                    MyHit.hint("未开启",Color.WHITE, 50);
                    return ;
                }
                MyInterfaceControl.lastFaceToRoleOrPet= MyConstant.MyInterface.EndLessReady;
                setScreen(new MyCharacterChoice(true));
            }
        };
        addition.setTransform(true);
        GStage.addToLayer(GLayer.map, addition);
        // The panel starts at x 848, the right edge of the 848-wide layout, and slides left to x
        // 350 over 0.3 s with pow3Out easing, so it enters from off-screen.
        addition.setPosition(848, 0);
        addition.addAction(Actions.moveTo(350, 0, 0.3f, Interpolation.pow3Out));

        // The three buttons are children of the panel, so their positions (begin at 140, 400,
        // treasure at 390, 170, shop at 390, 70) are relative to it and they slide in with it.
        MyImgButton begin=new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON15), 140, 400,"begin", 0);
        MyImgButton xunbao=new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC22), 390, 170,"xunbao", 0);
        MyImgButton shop=new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_EQUIPMENT36), 390, 70, "shop",0);
        addition.addActor(begin);
        addition.addActor(xunbao);
        addition.addActor(shop);
        begin.addListener(beginListener());
        // The treasure button plays the sound on press. On release it stores EndLessReady as the
        // treasure origin and opens MyTreasure.
        xunbao.addListener(new MyInputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y,
                                int pointer, int button) {
                MyInterfaceControl.lastFaceToTreasure= MyConstant.MyInterface.EndLessReady;
                setScreen(new MyTreasure());
            }
        });
        // The shop button works the same way, storing EndLessReady in lastFaceToshop before it
        // opens MyShop.
        shop.addListener(new MyInputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y,
                                int pointer, int button) {
                MyInterfaceControl.lastFaceToshop= MyConstant.MyInterface.EndLessReady;
                setScreen(new MyShop());
            }
        });
    }


    @Override
    public void dispose() {

    }

    @Override
    public void init() {
        // 播放模式设置为无尽模式
        MyGamePlayData.modeType=MyConstant.ModeType.endLess;
        MyGamePlayData.mapType= MyConstant.MapType.ground;
        MyGamePlayData.playMode= MyConstant.PlayMode.EndlessBill;
        group = new GEffectGroup();
        GStage.addToLayer(GLayer.top, group);

        MyImage beijing=new MyImage(PAK_ASSETS.imageNameStr[PAK_ASSETS.IMG_1], 0, 0,0);
        // The menu bar's exchange hook opens MyActivityCenter. goShop ignores its index and always
        // opens MyShop after storing EndLessReady.
        MyMenuBar menuBar=new MyMenuBar(){
            @Override
            public void exchangeMenu() {
                setScreen(new MyActivityCenter());
            }

            @Override
            public void goShop(int index) {
                MyInterfaceControl.lastFaceToshop=MyConstant.MyInterface.EndLessReady;
                setScreen(new MyShop());
            }

        };

        menuBar.initBackAndMission();
        GStage.addToLayer(GLayer.bottom, beijing);
        GStage.addToLayer(GLayer.map, menuBar);
        GStage.addToLayer(GLayer.map, new MyItemBuy());

        // initAddition runs last, so the panel and its buttons are added to the map layer after
        // the menu bar and item-buy group.
        initAddition();

    }

    @Override
    public void run() {

    }

}
