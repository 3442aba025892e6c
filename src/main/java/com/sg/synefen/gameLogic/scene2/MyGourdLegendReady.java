/*
 * Builds the ready screen for one GourdLegend stage, chosen by MyGamePlayData.generalModeRankID.
 * init picks boss or general play mode from that id, builds the same layered layout as the endless
 * ready screen and then starts any pending tutorial pointers. The begin listener spends one power
 * point, saves the record and runs a timed effect chain on the top-layer group. That chain flies a
 * star particle along an arc, frees it, plays the begin burst, optionally reports a mission start
 * to TalkingData, and finally opens MyRankCg. The panel, treasure, shop and menu-bar buttons each
 * switch screens after storing GeneralModeReady in MyInterfaceControl.
 */
package com.sg.synefen.gameLogic.scene2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.sg.synefen.core.action.exAction.GArcMoveToAction;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.particle.GParticleSprite;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.core.util.StatisticsTotal;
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
import com.sg.synefen.gameLogic.playScene.MyRankCg;
import com.sg.synefen.gameLogic.scene.group.MyAddition;
import com.sg.synefen.gameLogic.scene.group.MyGift;
import com.sg.synefen.gameLogic.scene.group.MyHit;
import com.sg.synefen.gameLogic.scene.group.MyInterfaceControl;
import com.sg.synefen.gameLogic.scene.group.MyItemBuy;
import com.sg.synefen.gameLogic.scene.group.MyMenuBar;
import com.sg.synefen.gameLogic.scene.group.MyUItools;
import com.tendcloud.tenddata.TDGAMission;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class MyGourdLegendReady extends GScreen {


    /** 用于播放特效的容器 */
    private GEffectGroup group;

    /**
     * 开始按钮监听器
     */
    private MyInputListener beginListener(){
        // touchDown only plays the button sound, and touchUp does the start work. With a power of
        // 0 or less it opens the czlb gift offer instead.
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
                if (MyData.gameData.getPower()<=0) {
                    MyGift.lackOf("能量",MyGift.gift.czlb);
                }else{
                    // 粒子点击动画
                    final GParticleSprite starFall = MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_XINWEIBA).create(104, 20, group);
                    // 创建弧形移动到动作
                    GArcMoveToAction actionFall = GArcMoveToAction.arcMoveTo(642, 440, 570, 200, 0.9f, Interpolation.pow3Out);
                    // The arc move takes 0.9 s, which ends before the 1 s delay after which the
                    // particle is freed. It ends near 642, 440, where the begin burst is created
                    // next.
                    group.addActor(starFall);
                    starFall.addAction(actionFall);

                    // 减去能量
                    MyData.gameData.setPower(MyData.gameData.getPower()-1);
                    // Each start costs one power point. The static MyMenuBar.power counter is
                    // refreshed right away, so 5 shows as 4 before the record is written below.
                    MyMenuBar.power.setNum(MyData.gameData.getPower());
                    // The actor covers the full 848x480 layout on the top layer, so scene2d sends
                    // touches to it instead of the buttons beneath during the roughly 2.1 s
                    // sequence.
                    Actor actor=new Actor();
                    actor.setBounds(0, 0, 848, 480);
                    group.addActor(actor);
                    // The timeline runs as follows. At 1 s the star particle is freed and the
                    // begin burst is spawned at 642, 440. After a further 1.1 s, about 2.1 s in
                    // total, the statistics are sent and MyRankCg opens.
                    SequenceAction action=Actions.sequence(Actions.delay(1),GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

                        @Override
                        public boolean run(float delta, Actor actor) {
                            if (starFall!=null) {
                                starFall.free();
                            }
                            MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_BEGIN).create(642, 440, group);
                            return true;
                        }
                    }),Actions.delay(1.1f),GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

                        @Override
                        public boolean run(float delta, Actor actor) {
                            // Statistics are sent only when MyLabelText.isStatistical is set. The
                            // mission name carries the stage id, so stage 3 reports 葫芦传说第3关.
                            if (MyLabelText.isStatistical) {
                                TDGAMission.onBegin("葫芦传说第"+MyGamePlayData.generalModeRankID+"关");
                                Map<String, String> map=new HashMap<String, String>();
                                // Calendar.MONTH counts from 0, so 1 is added. Month and day are
                                // joined without zero padding, giving keys like year-3-5.
                                String date=Calendar.getInstance().get(Calendar.YEAR)+"-"+(Calendar.getInstance().get(Calendar.MONTH)+1)+"-"+Calendar.getInstance().get(Calendar.DATE);
                                map.put("消耗体力"+date, "消耗体力" );
                                StatisticsTotal.statistics(0, "消耗体力", map);
                            }
                            // 跳转到剧情界面
                            setScreen(new MyRankCg());
                            return true;
                        }
                    }));
                    group.addAction(action);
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
        // Each of the three hooks refuses with the 未开启 hint while getRankOpen()[1] is 0. Otherwise
        // it stores GeneralModeReady for the choice screen. The mount button uses
        // MyCharacterChoice(false), the role button MyCharacterChoice(true), and the pet button
        // MyPetChoice.
        MyAddition addition=new MyAddition(MyData.gameData.getRoleSelectId(), MyData.gameData.getMountSelectId(), MyData.gameData.getPetSelectId()) {
            @Override
            public void mountButton() {
                if (MyData.gameData.getRankOpen()[1]==0) {
                    MyHit.hint("未开启",Color.WHITE, 50);
                    return;
                }
                MyInterfaceControl.lastFaceToRoleOrPet= MyConstant.MyInterface.GeneralModeReady;
                setScreen(new MyCharacterChoice(false));
            }

            @Override
            public void petButton() {
                if (MyData.gameData.getRankOpen()[1]==0) {
                    MyHit.hint("未开启",Color.WHITE, 50);
                    return;
                }
                MyInterfaceControl.lastFaceToRoleOrPet= MyConstant.MyInterface.GeneralModeReady;
                setScreen(new MyPetChoice());
            }

            @Override
            public void roleButton() {
                if (MyData.gameData.getRankOpen()[1]==0) {
                    MyHit.hint("未开启",Color.WHITE, 50);
                    return;
                }
                MyInterfaceControl.lastFaceToRoleOrPet= MyConstant.MyInterface.GeneralModeReady;
                setScreen(new MyCharacterChoice(true));
            }
        };
        addition.setTransform(true);
        GStage.addToLayer(GLayer.map, addition);
        addition.setPosition(848, 0);
        // The panel starts at x 848, just past the right edge of the 848-wide layout, and slides
        // in to x 350 over 0.3 s.
        addition.addAction(Actions.moveTo(350, 0, 0.3f, Interpolation.pow3Out));

        // The buttons are children of the panel, so their coordinates are relative to it and they
        // move in with the slide.
        MyImgButton begin=new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON15), 140, 400,"begin", 0);
        MyImgButton xunbao=new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC22), 390, 170,"xunbao", 0);
        MyImgButton shop=new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_EQUIPMENT36), 390, 70, "shop",0);
        addition.addActor(begin);
        addition.addActor(xunbao);
        addition.addActor(shop);
        begin.addListener(beginListener());
        // On release, the treasure button stores GeneralModeReady as the treasure origin before it
        // opens MyTreasure.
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
                MyInterfaceControl.lastFaceToTreasure= MyConstant.MyInterface.GeneralModeReady;
                setScreen(new MyTreasure());
            }
        });
        // On release, the shop button stores GeneralModeReady in lastFaceToshop before it opens
        // MyShop.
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
                MyInterfaceControl.lastFaceToshop= MyConstant.MyInterface.GeneralModeReady;
                setScreen(new MyShop());
            }
        });
    }


    @Override
    public void dispose() {

    }

    @Override
    public void init() {
        // Mode settings are written before anything else, because the begin sequence and MyRankCg
        // read these MyGamePlayData fields later.
        MyGamePlayData.modeType= MyConstant.ModeType.GourdLegend;
        MyGamePlayData.mapType= MyConstant.MapType.ground;
        // Every fifth stage id is a boss stage. For example, ids 5 and 10 give bossMode, while 7
        // gives GeneralMode, and 0 also counts as a boss stage.
        if (MyGamePlayData.generalModeRankID%5==0) {
            MyGamePlayData.playMode= MyConstant.PlayMode.bossMode;
        }else{
            MyGamePlayData.playMode= MyConstant.PlayMode.GeneralMode;
        }

        group = new GEffectGroup();
        GStage.addToLayer(GLayer.top, group);

        MyImage beijing=new MyImage(PAK_ASSETS.imageNameStr[PAK_ASSETS.IMG_1], 0, 0,0);
        // The exchange hook reopens MyGourdLegendTarget for the same generalModeRankID. goShop
        // ignores its index.
        MyMenuBar menuBar=new MyMenuBar(){
            @Override
            public void exchangeMenu() {
                setScreen(new MyGourdLegendTarget(MyGamePlayData.generalModeRankID));
            }

            @Override
            public void goShop(int index) {
                MyInterfaceControl.lastFaceToshop= MyConstant.MyInterface.GeneralModeReady;
                setScreen(new MyShop());
            }

        };

        menuBar.initBackAndMission();
        GStage.addToLayer(GLayer.bottom, beijing);
        GStage.addToLayer(GLayer.map, menuBar);
        GStage.addToLayer(GLayer.map, new MyItemBuy());
        // The panel is built after the menu bar and item-buy group, so it is added to the map
        // layer after them.
        initAddition();

        // 新手引导
        if (MyData.teach.isXslb()&&!MyData.teach.isPlayFirstRank()) {
            MyData.teach.teach(594, 438);
        }
        // 指引玩家升级角色
        if (MyData.teach.isPlayFirstRank()&&!MyData.teach.isRoleUp()) {
            MyData.teach.teach(596, 366);
        }
        if (MyData.teach.isMainQuest()&&!MyData.teach.isPet()) {
            MyData.teach.teach(658,362);
        }
    }

    @Override
    public void run() {

    }

}
