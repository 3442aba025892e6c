/*
 * Builds and runs the achievement screen. The panel has two tabs: one lists achievements whose
 * state in MyData.medalData is 1, each with a progress bar; the other lists states 0 and 2, with a
 * claim button for state 0. init builds everything through initMedal, slides the panel in from the
 * left and both clipped lists in from the right, and the close button slides them back out and
 * only then opens MyMainMenu. Each list row is stacked from several passes over
 * MyMedalData.achievementData that use the same filter, so the pass counters stay in step and
 * every actor of one achievement lands on the same 68-pixel row. Claiming goes through
 * getGoldOrDiamond, which credits the reward, marks the state 2, saves both records and hides the
 * unclaimed prompt once no state 0 remains.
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
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.core.util.GClipGroup;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.core.util.GameAction;
import com.sg.synefen.core.util.StatisticsTotal;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.assets.MyAssets;
import com.sg.synefen.gameLogic.assets.MyAssetsTools;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyConstant;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyLabelText;
import com.sg.synefen.gameLogic.data.MyMedalData;
import com.sg.synefen.gameLogic.scene.group.MyHit;
import com.sg.synefen.gameLogic.scene.group.MyUItools;
import com.tendcloud.tenddata.TDGAVirtualCurrency;

import java.util.HashMap;
import java.util.Map;

/**
 * 成就界面
 */
public class MyMedal extends GScreen {

    /**
     * Panel actors shared by init, the listeners and dispose: medalGroup holds the frame, tabs and
     * close button, while each list group scrolls inside its clip group, and the clip group is
     * what gets positioned and animated.
     */
    private Group medalGroup;
    private GGroupEx nowGroup;
    private GClipGroup nowGroupClip;
    private GGroupEx yesGroup;
    private GClipGroup yesGroupClip;
    MyImage bottom;
    /**
     * Created only when initMedal finds a state 0 achievement, and added to medalGroup so it
     * leaves with that group; getGoldOrDiamond hides it.
     */
    MyImage prompt;

    @Override
    public void dispose() {
        // Detaches and clears each top-level actor; each list group is freed before its clip group
        // is removed and cleared.
        bottom.remove();
        bottom.clear();
        medalGroup.remove();
        medalGroup.clear();
        nowGroup.free();
        nowGroupClip.remove();
        nowGroupClip.clear();
        yesGroup.free();
        yesGroupClip.remove();
        yesGroupClip.clear();
    }

    @Override
    public void init() {
        bottom = new MyImage(PAK_ASSETS.imageNameStr[PAK_ASSETS.IMG_1], 0, 0, 0);
        // initMedal must run before the layer adds, because it creates medalGroup and both clip
        // groups; bottom is added first so it draws beneath them.
        initMedal();
        GStage.addToLayer(GLayer.map, bottom);
        GStage.addToLayer(GLayer.map, medalGroup);
        GStage.addToLayer(GLayer.map, nowGroupClip);
        GStage.addToLayer(GLayer.map, yesGroupClip);

        // Start offscreen, with the panel 770 pixels to the left and the lists 740 pixels to the
        // right, then each slides to 0,0 over 0.3 seconds.
        medalGroup.setPosition(-770, 0);
        nowGroupClip.setPosition(740, 0);
        yesGroupClip.setPosition(740, 0);

        moveToAction(0, 0, medalGroup, true, 1);
        moveToAction(0, 0, nowGroupClip, true, 1);
        moveToAction(0, 0, yesGroupClip, true, 1);
    }

    public void initMedal() {
        medalGroup = new Group();
        MyImage back1 = new MyImage(PAK_ASSETS.IMG_LUCKDRAW1, 424, 240, 4);

        MyImage back2 = new MyImage(PAK_ASSETS.IMG_MEDAL1, 343, 13, 0);
        final MyImage medalNow = new MyImage(PAK_ASSETS.IMG_MEDAL2, 148, 88, 0);
        //当前奖杯
        medalNow.setTouchable(Touchable.enabled);
        final MyImage medalPast = new MyImage(PAK_ASSETS.IMG_MEDAL9, 261, 88, 0);
        //往期奖杯
        medalPast.setTouchable(Touchable.enabled);
        // Tab for in-progress achievements: restores the default tab textures and shows only
        // nowGroup. touchDown returns true so that scene2d delivers the matching touchUp.
        medalNow.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,
                    int button) {
                medalNow.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_MEDAL2));
                medalPast.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_MEDAL9));
                nowGroup.setVisible(true);
                yesGroup.setVisible(false);
                super.touchUp(event, x, y, pointer, button);
            }
        });
        // Past tab: swaps both tab textures to their alternate images and shows only yesGroup,
        // which starts hidden.
        medalPast.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,
                    int button) {
                medalNow.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_MEDAL3));
                medalPast.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_MEDAL10));
                nowGroup.setVisible(false);
                yesGroup.setVisible(true);
                super.touchUp(event, x, y, pointer, button);
            }
        });

        MyImgButton close1 = new MyImgButton(PAK_ASSETS.IMG_BUTTON0, 690, 20, "medalclose", 0);

        // Order of addActor sets draw order: the backgrounds go first, then the tabs and close
        // button draw on top.
        medalGroup.addActor(back1);
        medalGroup.addActor(back2);
        medalGroup.addActor(medalNow);
        medalGroup.addActor(medalPast);
        medalGroup.addActor(close1);

        // Close handling for the whole panel. touchDown claims the touch only when it lands on a
        // MyImgButton, so touchUp runs only for such a target, and close1 is the only one added
        // here.
        medalGroup.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer,
                    int button) {
                if (event.getTarget() instanceof MyImgButton) {
                    GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
                    return true;
                }
                return false;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,
                    int button) {
                // Only pointer 0 acts; touches from other pointers are ignored.
                if (event.getPointer() == 0) {
                    if (event.getTarget().getName().equals("medalclose")) {
                        moveToAction(-770, 0, medalGroup, true, 1);
                        moveToAction(740, 0, nowGroupClip, true, 1);
                        // yesGroupClip gets a plain scene2d sequence with the same 0.3-second
                        // pow3Out move, so setScreen runs only after the slide-out has finished
                        // and not while the panel is still moving.
                        MoveToAction m = Actions.moveTo(740, 0, 0.3f, Interpolation.pow3Out);
                        RunnableAction run = Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                setScreen(new MyMainMenu());
                            }
                        });
                        yesGroupClip.addAction(Actions.sequence(m, run));
                    }
                    super.touchUp(event, x, y, pointer, button);
                }
            }
        });

        // In-progress list of state 1 rows, clipped to a 560 by 260 window that starts at 143,138.
        nowGroup = new GGroupEx();
        nowGroupClip = new GClipGroup();
        nowGroupClip.addActor(nowGroup);
        nowGroupClip.setClipArea(143, 138, 560, 260);

        // Each row is 68 pixels tall: the p-th matching achievement is drawn at y = 137 + p*68, so
        // the third one (p=2) sits at 273.
        int p = 0;
        for (int i = 0; i < MyMedalData.achievementData.size(); i++) {
            //进行中的成就
            if (MyData.medalData.getMedalGet()[i] == 1) {
                MyMedalData.Achievement medal = MyMedalData.achievementData.get(i);
                // checkMedalProgress returns the progress as a number string that is read as a
                // percent, and the bar below is clipped to that fraction of its width, so "50"
                // shows half the bar.
                String num = MyData.medalData.checkMedalProgress(medal);
                MyImage back_ = new MyImage(PAK_ASSETS.IMG_MEDAL4, 145, 137 + p * 68, 0);
                back_.setCanDrawOutside(true);
                back_.setTouchable(Touchable.enabled);
                //成就选项背景框
                MyImage click = new MyImage(PAK_ASSETS.IMG_MEDAL8, 633, 156 + p * 68, 0);
                //进度背景框
                MyImage progressBack = new MyImage(PAK_ASSETS.IMG_MEDAL7, 573, 174 + p * 68, 0);
                //进度框
                MyImage progressBar = new MyImage(PAK_ASSETS.IMG_MEDAL6, 576, 176 + p * 68, 0);
                // 按进度百分比裁剪进度条
                progressBar.setClipArea(MyAssetsTools.getRegion(PAK_ASSETS.IMG_MEDAL6).getRegionX(),
                        MyAssetsTools.getRegion(PAK_ASSETS.IMG_MEDAL6).getRegionY() - MyAssetsTools.getRegion(PAK_ASSETS.IMG_MEDAL6).getRegionHeight(),
                        progressBar.getWidth() * (Float.valueOf(num) / 100), progressBar.getHeight());

                nowGroup.addActor(back_);
                nowGroup.addActor(click);
                nowGroup.addActor(progressBack);
                nowGroup.addActor(progressBar);
                p++;
            }
        }

        // The following passes repeat the same state 1 filter with their own counter reset to 0,
        // so text, reward icon and numbers line up with the row built above; p2 ends equal to the
        // number of rows.
        int p2 = 0;
        for (int j = 0; j < MyMedalData.achievementData.size(); j++) {
            //进行中成就提示文字
            if (MyData.medalData.getMedalGet()[j] == 1) {
                MyMedalData.Achievement medal = MyMedalData.achievementData.get(j);
                Label text = new Label(medal.getName() + ": " + medal.getInfo(), new Label.LabelStyle(MyAssets.font, new Color(Color.BLACK)));
                text.setPosition(232, 163 + p2 * 68);
                nowGroup.addActor(text);
                p2++;
            }
        }

        p2 = 0;
        for (int j = 0; j < MyMedalData.achievementData.size(); j++) {
            //进行中成就奖励图标
            if (MyData.medalData.getMedalGet()[j] == 1) {
                MyMedalData.Achievement medal = MyMedalData.achievementData.get(j);
                MyImage background2;
                // Gold rewards get one icon and any other reward type gets the second, matching
                // getGoldOrDiamond, which treats every non-gold type as diamonds.
                if (medal.getRewardType() == MyConstant.Money.Gold) {
                    background2 = new MyImage(PAK_ASSETS.IMG_PUBLIC3, 158, 144 + p2 * 68, 0);
                } else {
                    background2 = new MyImage(PAK_ASSETS.IMG_PUBLIC4, 158, 144 + p2 * 68, 0);
                }

                nowGroup.addActor(background2);
                p2++;
            }
        }

        p2 = 0;
        for (int j = 0; j < MyMedalData.achievementData.size(); j++) {
            //进行中成就的进度和奖励数字
            if (MyData.medalData.getMedalGet()[j] == 1) {
                MyMedalData.Achievement medal = MyMedalData.achievementData.get(j);
                String num = MyData.medalData.checkMedalProgress(medal);
                // Both numbers render from the same digit image, and progressNum shows the same
                // string that sized the bar.
                GNumSprite progressNum = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER16),//数字图
                        num, ".", 0, 4);
                progressNum.setPosition(614, 165 + p2 * 68);
                GNumSprite rewardNum = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER16),//数字图
                        medal.getReward(), ".", 0, 4);
                rewardNum.setPosition(185, 176 + p2 * 68);
                nowGroup.addActor(progressNum);
                nowGroup.addActor(rewardNum);
                p2++;
            }
        }

        // The scroll listener gets the content height p2*68 and the 260-pixel clip height; with
        // five rows that is 340 against 260.
        nowGroup.addListener(MyUItools.getMoveListener(nowGroup, p2 * 68, 260, 5, false));

        // nowGroup is empty only when no achievement is in state 1, since every such row adds
        // actors. The placeholder is added after the scroll listener is attached.
        if (nowGroup.getChildren().size == 0) {
            Label s = new Label("未找到相关信息", new Label.LabelStyle(MyAssets.font, new Color(Color.WHITE)));
            s.setPosition(349, 240);
            nowGroup.addActor(s);
        }

        // Finished list, covering every state other than 1.
        yesGroup = new GGroupEx();
        yesGroupClip = new GClipGroup();
        yesGroupClip.addActor(yesGroup);
        yesGroupClip.setClipArea(143, 138, 560, 260);

        // Set when any achievement is in state 0; it decides below whether the unclaimed prompt is
        // created.
        boolean hasUnclaimed = false;
        int p3 = 0;
        for (int i = 0; i < MyMedalData.achievementData.size(); i++) {
            //判断已完成的成就
            if (MyData.medalData.getMedalGet()[i] != 1) {
                if (MyData.medalData.getMedalGet()[i] == 0 || MyData.medalData.getMedalGet()[i] == 2) {
                    MyImage back_ = new MyImage(PAK_ASSETS.IMG_MEDAL11, 145, 137 + p3 * 68, 0);
                    back_.setCanDrawOutside(true);
                    back_.setTouchable(Touchable.enabled);
                    yesGroup.addActor(back_);
                }
                p3++;
            }
        }


        int p4 = 0;
        for (int j = 0; j < MyMedalData.achievementData.size(); j++) {
            //已完成成就奖励图标
            if (MyData.medalData.getMedalGet()[j] != 1) {
                MyMedalData.Achievement medal = MyMedalData.achievementData.get(j);
                if (MyData.medalData.getMedalGet()[j] == 0 || MyData.medalData.getMedalGet()[j] == 2) {
                    MyImage background2;
                    if (medal.getRewardType() == MyConstant.Money.Gold) {
                        background2 = new MyImage(PAK_ASSETS.IMG_PUBLIC3, 158, 144 + p4 * 68, 0);
                    } else {
                        background2 = new MyImage(PAK_ASSETS.IMG_PUBLIC4, 158, 144 + p4 * 68, 0);
                    }
                    yesGroup.addActor(background2);
                }
                p4++;
            }
        }

        int p5 = 0;
        for (int j = 0; j < MyMedalData.achievementData.size(); j++) {
            //已完成成就奖励数字
            if (MyData.medalData.getMedalGet()[j] != 1) {
                MyMedalData.Achievement medal = MyMedalData.achievementData.get(j);
                if (MyData.medalData.getMedalGet()[j] == 0 || MyData.medalData.getMedalGet()[j] == 2) {
                    GNumSprite rewardNum = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER16),//数字图
                            medal.getReward(), ".", 0, 4);
                    rewardNum.setPosition(185, 176 + p5 * 68);
                    yesGroup.addActor(rewardNum);
                }
                p5++;
            }
        }

        /** 可领取的成就 */
        int p7 = 0;
        for (int i = 0; i < MyMedalData.achievementData.size(); i++) {
            //判断完成可领取的成就
            if (MyData.medalData.getMedalGet()[i] != 1) {
                //值为2时为已领取
                MyMedalData.Achievement medal = MyMedalData.achievementData.get(i);
                // State 0 means finished but unclaimed and gets a live claim button. State 2 gets
                // the same claimed image without a listener.
                if(MyData.medalData.getMedalGet()[i] == 0){
                    final MyImage get = new MyImage(PAK_ASSETS.IMG_BUTTON6, 557, 152 + p7 * 68, 0);
                    get.setCanDrawOutside(true);
                    get.setTouchable(Touchable.enabled);

                    // index and medal are captured for the listener, so a tap credits the reward
                    // of this achievement and marks this slot.
                    final int index = i;
                    get.addListener(new InputListener() {
                        @Override
                        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                            GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
                            return true;
                        }
                        @Override
                        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                            getGoldOrDiamond(
                                    medal.getRewardType(),
                                    medal.getReward(),
                                    index,
                                    medal.getName());

                            // After crediting, the button shows the claimed image and stops taking
                            // touches, so one button credits its reward only once.
                            get.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON2));
                            get.setTouchable(Touchable.disabled);
                            super.touchUp(event, x, y, pointer, button);
                        }
                    });
                    yesGroup.addActor(get);
                    hasUnclaimed = true;
                }
                if(MyData.medalData.getMedalGet()[i] == 2){
                    MyImage image = new MyImage(PAK_ASSETS.IMG_BUTTON2, 557, 152 + p7 * 68, 0);
                    yesGroup.addActor(image);
                }
                p7++;
            }
        }

        int p6 = 0;
        for (int j = 0; j < MyMedalData.achievementData.size(); j++) {
            //已完成成就提示文字
            if (MyData.medalData.getMedalGet()[j] != 1) {
                MyMedalData.Achievement medal = MyMedalData.achievementData.get(j);
                if (MyData.medalData.getMedalGet()[j] == 0 || MyData.medalData.getMedalGet()[j] == 2) {
                    Label text = new Label(medal.getName() + ": " + medal.getInfo(), new Label.LabelStyle(MyAssets.font, new Color(Color.BLACK)));
                    text.setPosition(232, 163 + p6 * 68);
                    yesGroup.addActor(text);
                }
                p6++;
            }
        }

        // The scroll height uses p6, which counted every entry other than state 1.
        yesGroup.addListener(MyUItools.getMoveListener(yesGroup, p6 * 68, 260, 5, false));
        // Starts hidden; the past tab reveals it.
        yesGroup.setVisible(false);

        if (hasUnclaimed) {
            prompt = new MyImage(PAK_ASSETS.IMG_PUBLIC23, 354, 81, 0);
            medalGroup.addActor(prompt);
        }

        // Placeholder is added only when no entry is in state 0 or 2.
        if (yesGroup.getChildren().size == 0) {
            Label s = new Label("未找到相关信息", new Label.LabelStyle(MyAssets.font, new Color(Color.WHITE)));
            s.setPosition(349, 240);
            yesGroup.addActor(s);
        }
    }

    /**
     * Credits count gold, or count diamonds for any other type, shows a hint and optionally
     * reports it, then marks achievement j as claimed and saves. When called from a claim button,
     * prompt exists, because those buttons are created only when hasUnclaimed also created prompt.
     */
    public void getGoldOrDiamond(MyConstant.Money type, int count, int j, String name){
        if (type == MyConstant.Money.Gold) {
            // Analytics calls run only when MyLabelText.isStatistical is set, and the reward is
            // applied either way.
            if(MyLabelText.isStatistical){
                TDGAVirtualCurrency.onReward(count,"=gold" + name);
            }

            MyData.gameData.addGold(count);
            MyHit.hint("恭喜获得" + count + "金币", Color.WHITE, 25);
        } else {
            if(MyLabelText.isStatistical){
                TDGAVirtualCurrency.onReward(count,"=diamond" + name);
            }

            // Diamonds are updated by reading the current total, adding count and setting the
            // result.
            MyData.gameData.setDiamond(MyData.gameData.getDiamond() + count);
            MyHit.hint("恭喜获得" + count + "钻石", Color.WHITE, 25);
        }

        if(MyLabelText.isStatistical){
            Map<String, String> map1 = new HashMap<String, String>();
            map1.put("完成:" + name, name);
            StatisticsTotal.statistics(0, "成就", map1);
        }

        // State 2 is written before saving, so record 1 stores the achievement as claimed and
        // record 0 carries the new gold or diamond total.
        MyData.medalData.getMedalGet()[j] = 2;
        GRecord.writeRecord(0, MyData.gameData);
        GRecord.writeRecord(1, MyData.medalData);

        // Rescans every state, and the prompt hides only when no achievement is left at 0; for
        // example, claiming the last of two claimable achievements hides it.
        boolean hasUnclaimed = false;
        for (int j2 = 0; j2 < MyMedalData.achievementData.size(); j2++) {
            if (MyData.medalData.getMedalGet()[j2] == 0) {
                hasUnclaimed = true;
            }
        }
        if (!hasUnclaimed) {
            prompt.setVisible(false);
        }
    }

    @Override
    public void run() {
    }

    /**
     * Runs one GameAction move through clean, then a queued 0.3-second pow3Out move to x,y, then
     * startAction on head; isAction and stage are passed through unchanged. init and the close
     * handler call it once per group.
     */
    public void moveToAction(float x, float y, Actor head, boolean isAction, int stage) {
        GameAction.clean();
        GameAction.moveTo(x, y, 0.3f, Interpolation.pow3Out);
        GameAction.startAction(head, isAction, stage);
    }
}
