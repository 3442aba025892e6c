/*
 * Builds the main menu screen and runs the daily bookkeeping each time the screen is created. init
 * first calls initData, which compares the stored landing date with today. On a new day it
 * advances or resets a login streak capped at 8, clears the daily counters, grants that day's
 * reward and opens the sign-in dialog. It then records medal progress and checks the midday and
 * evening power windows. Only after that does init place the background, menu bar, side buttons,
 * central menu and service buttons on GStage layers. Their callbacks switch screens through
 * setScreen, some only after a slide-out animation finishes.
 */
package com.sg.synefen.gameLogic.scene2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.sg.synefen.GMain;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.core.util.StatisticsTotal;
import com.sg.synefen.gameLogic.GDialog;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.assets.MyAssetsTools;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyConstant;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.data.MyLabelText;
import com.sg.synefen.gameLogic.playScene.MyRankCg;
import com.sg.synefen.gameLogic.scene.group.MyAddition;
import com.sg.synefen.gameLogic.scene.group.MyAnnouncement;
import com.sg.synefen.gameLogic.scene.group.MyCustomerService;
import com.sg.synefen.gameLogic.scene.group.MyExit;
import com.sg.synefen.gameLogic.scene.group.MyGift;
import com.sg.synefen.gameLogic.scene.group.MyHeadChoice;
import com.sg.synefen.gameLogic.scene.group.MyHit;
import com.sg.synefen.gameLogic.scene.group.MyInterfaceControl;
import com.sg.synefen.gameLogic.scene.group.MyMenuAndStart;
import com.sg.synefen.gameLogic.scene.group.MyMenuBar;
import com.sg.synefen.gameLogic.scene.group.MySignIn;
import com.sg.synefen.gameLogic.scene.group.MyUItools;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Screen whose three main groups are created in init and released in dispose, so dispose assumes
 * init has already run.
 */
public class MyMainMenu extends GScreen {
    MyMenuBar menuBar;
    MyAddition leftAddition;
    MyMenuAndStart menuAndStart;
    public static GDialog dialog;
    /**
     * Static, so it survives the new MyMainMenu instances created when returning from other
     * screens. It limits the first-entry popups in init to once per process.
     */
    public static boolean isLand = false;
    /**
     * Streak day from 0 to 8, written by judgeWhatDay before addLoginAward reads it to pick the
     * reward.
     */
    public static int whatDay=0;

    @Override
    public void dispose() {
        // Frees only the three groups this screen keeps as fields; the other actors are added
        // straight to stage layers.
        menuBar.free();
        leftAddition.free();
        menuAndStart.free();
    }

    @Override
    public void init() {
        // Runs before any UI is built, so the sign-in and naming dialogs it may add land on the
        // sprite layer ahead of the menu actors.
        initData();
        MyGamePlayData.face = MyConstant.MyInterface.MainInterface;
        MyImage img = new MyImage(PAK_ASSETS.imageNameStr[PAK_ASSETS.IMG_1], 0, 0, 0);
        menuBar = new MyMenuBar() {
            @Override
            public void exchangeMenu() {
                if (!MyLabelText.isExit) {
                    MyExit myExit = new MyExit();
                    GStage.addToLayer(GLayer.most, myExit);
                    switch (MyGamePlayData.isCaseA) {
                        case 0:

                            break;

                    }
                } else {
                    GMain.payInter.exit();
                }
            }

            @Override
            public void goShop(int id) {
                // Records the main menu as the screen to return to before opening the shop;
                // goToShop below does the same.
                MyInterfaceControl.lastFaceToshop = MyConstant.MyInterface.MainInterface;
                setScreen(new MyShop());
            }
        };
        menuBar.initBackAndMission();
        menuAndStart = new MyMenuAndStart() {//菜单按钮
            @Override
            public void rankList() {
                // The rank list's back action builds a fresh MyMainMenu, so init and its daily
                // checks run again on return.
                setScreen(new MyRankList() {
                    @Override
                    public void backToMenu() {
                        setScreen(new MyMainMenu());
                    }
                });
            }

            @Override
            public void toCG() {
                // The flag must be set before MyCG is created so that screen knows it was opened
                // from the menu.
                MyGamePlayData.isCgFromMean = true;
                setScreen(new MyCG());
            }

            @Override
            public void goToShop() {
                MyInterfaceControl.lastFaceToshop = MyConstant.MyInterface.MainInterface;
                setScreen(new MyShop());
            }

            @Override
            public void toActivity() {
                setScreen(new MyActivityCenter());
            }

            @Override
            public void goToPkWorld() {
                setScreen(new MyWorldPk());

            }

            @Override
            public void toInfernoMap() {
                setScreen(new MyInfernoMap());

            }

            @Override
            public void toMedal() {
                setScreen(new MyMedal());

            }

            @Override
            public void toGourdLegendMap() {
                setScreen(new MyGourdLegendMap());

            }

            @Override
            public void toTeach() {
                setScreen(new MyRankCg());
            }
        };
        leftAddition = new MyAddition(MyData.gameData.getRoleSelectId(), MyData.gameData.getMountSelectId(),
                MyData.gameData.getPetSelectId()) {//人宠坐骑按钮

            @Override
            public void roleButton() {
                // Index 1 of the rank-open array gates all three side buttons; while it is 0, only
                // a hint is shown and the screen stays.
                if (MyData.gameData.getRankOpen()[1] == 0)
                    MyHit.hint("未开启", Color.WHITE, 50);
                else {
                    // Wrapped as an action so the screen switch happens only when it runs after
                    // the slide-out move in the sequence below. Returning true ends the action
                    // after a single run.
                    Action openScreen = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                        @Override
                        public boolean run(float delta, Actor actor) {
                            MyInterfaceControl.lastFaceToRoleOrPet = MyConstant.MyInterface.MainInterface;
                            setScreen(new MyCharacterChoice(true));

                            return true;
                        }
                    });
                    // Slides the central menu groups away with the same 0.15-second duration as
                    // this group's move, so everything leaves together before the screen changes.
                    menuAndStart.moveToAction(500, 0, 0.15f, menuAndStart.storyAndActivityGroup, true, 1);
                    menuAndStart.moveToAction(500, 0, 0.15f, menuAndStart.storyAndActivityEffectGroup, true, 1);
                    menuAndStart.moveToAction(500, 0, 0.15f, menuAndStart.chooseStoryAndActivity, true, 1);
                    menuAndStart.moveToAction(0, 135, 0.15f, menuAndStart.sixMenuGroup, true, 1);
                    // Moves this side group to x = -500 with a pow3Out ease. Actions.sequence
                    // starts openScreen only after this move completes.
                    MoveToAction moveToAction = Actions.moveTo(-500, 0, 0.15f, Interpolation.pow3Out);
                    leftAddition.setTransform(true);
                    leftAddition.addAction(Actions.sequence(moveToAction, openScreen));
                }
            }

            @Override
            public void petButton() {
                // Same gate and slide-out as roleButton, but it ends on the pet selection screen.
                if (MyData.gameData.getRankOpen()[1] == 0)
                    MyHit.hint("未开启", Color.WHITE, 50);
                else {
                    Action openScreen = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                        @Override
                        public boolean run(float delta, Actor actor) {
                            MyInterfaceControl.lastFaceToRoleOrPet = MyConstant.MyInterface.MainInterface;
                            setScreen(new MyPetChoice());
                            return true;
                        }
                    });
                    menuAndStart.moveToAction(500, 0, 0.15f, menuAndStart.storyAndActivityGroup, true, 1);
                    menuAndStart.moveToAction(500, 0, 0.15f, menuAndStart.storyAndActivityEffectGroup, true, 1);
                    menuAndStart.moveToAction(500, 0, 0.15f, menuAndStart.chooseStoryAndActivity, true, 1);
                    menuAndStart.moveToAction(0, 135, 0.15f, menuAndStart.sixMenuGroup, true, 1);
                    MoveToAction moveToAction = Actions.moveTo(-500, 0, 0.15f, Interpolation.pow3Out);
                    leftAddition.setTransform(true);
                    leftAddition.addAction(Actions.sequence(moveToAction, openScreen));
                }
            }

            @Override
            public void mountButton() {
                // Same flow as roleButton, except the character choice screen gets false instead
                // of true.
                if (MyData.gameData.getRankOpen()[1] == 0)
                    MyHit.hint("未开启", Color.WHITE, 50);
                else {
                    Action openScreen = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                        @Override
                        public boolean run(float delta, Actor actor) {
                            MyInterfaceControl.lastFaceToRoleOrPet = MyConstant.MyInterface.MainInterface;
                            setScreen(new MyCharacterChoice(false));
                            return true;
                        }
                    });
                    menuAndStart.moveToAction(500, 0, 0.15f, menuAndStart.storyAndActivityGroup, true, 1);
                    menuAndStart.moveToAction(500, 0, 0.15f, menuAndStart.storyAndActivityEffectGroup, true, 1);
                    menuAndStart.moveToAction(500, 0, 0.15f, menuAndStart.chooseStoryAndActivity, true, 1);
                    menuAndStart.moveToAction(0, 135, 0.15f, menuAndStart.sixMenuGroup, true, 1);
                    MoveToAction moveToAction = Actions.moveTo(-500, 0, 0.15f, Interpolation.pow3Out);
                    leftAddition.setTransform(true);
                    leftAddition.addAction(Actions.sequence(moveToAction, openScreen));
                }
            }
        };//参数1=人物，2=坐骑，3=宠物
        MyImgButton fuli = new MyImgButton(PAK_ASSETS.IMG_JCHD0, 140, 90, "", 4);
        // touchDown returns true so that scene2d delivers the matching touchUp to this listener.
        fuli.addListener(new MyInputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @SuppressWarnings("static-access")
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // In test mode a gift is granted directly, and the early return also skips the
                // statistics event below.
                if (MyLabelText.test) {
                    MyGift.getGift(MyGift.gift.czlb, false);
                    return;
                }
                // Shows a hint if the activity data is already flagged as uploaded; otherwise it
                // asks the pay interface to upload player data.
                if (MyData.gameData.isUpdataJCHD()) {//是否上传精彩活动数据
                    MyHit.hint("已上传", new Color(1, 1, 1, 1), 25);
                } else {
                    GMain.payInter.updataPlayer();
                }
                // Logs a statistics event for every non-test tap, whether or not the upload ran.
                Map<String, Object> eventMap = new HashMap<String, Object>();
                eventMap.put("点击主界面精彩活动", "主界面精彩活动");
                StatisticsTotal.statistics(0, "精彩活动", eventMap);
            }
        });
        MyImgButton kefu = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_MAININTERFACE9), 20, 58, "kefu", 0);//客服按钮
        kefu.standOut(1.1f);
        kefu.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Each tap creates a new customer-service dialog whose group origin is the centre
                // of the kefu button.
                MyCustomerService dialog = new MyCustomerService() {

                    @Override
                    public void setOrigin(Group group) {
                        group.setOrigin(kefu.getX() + kefu.getWidth() / 2, kefu.getY() + kefu.getHeight() / 2);
                    }
                };
                GStage.addToLayer(GLayer.ui, dialog);
            }
        });
        GStage.addToLayer(GLayer.bottom, img);
        GStage.addToLayer(GLayer.map, menuBar);
        GStage.addToLayer(GLayer.map, leftAddition);
        GStage.addToLayer(GLayer.map, menuAndStart);
        GStage.addToLayer(GLayer.map, kefu);
        //判断是否开启该功能
        if (MyData.gameData.getRankOpen()[5] == 1) {
            GStage.addToLayer(GLayer.map, fuli);
        }

        if (isLand == false) {//是否为登陆后第一次进入主界面
            // isLand is set only when teach.isXslb() is true. If it is false, the flag stays false
            // and this check repeats on the next entry.
            if (MyData.teach.isXslb()) {
                isLand = true;
                MyCustomerService dialog = new MyCustomerService() {

                    @Override
                    public void setOrigin(Group group) {
                        group.setOrigin(kefu.getX() + kefu.getWidth() / 2, kefu.getY() + kefu.getHeight() / 2);
                    }
                };
                GStage.addToLayer(GLayer.map, dialog);
                // The announcement is added only when isCaseA is from 1 to 4, and only together
                // with the first-entry dialog.
                if (MyGamePlayData.isCaseA > 0 && MyGamePlayData.isCaseA < 5) {
                    final MyAnnouncement announcement = new MyAnnouncement();
                    GStage.addToLayer(GLayer.map, announcement);
                }
            }
        }
    }

    @Override
    public void run() {

    }

    /**
     * 初始化数据
     */
    private void initData() {
        // judgeWhatDay returns true when today's reward is already taken, so this branch runs only
        // on the first entry of a new day.
        if (judgeWhatDay() == false) {//是否领取过登录奖励
            MyData.gameData.setActiveValue(0);//每日活跃度
            MyData.gameData.setGetVipLibao(false);//每日领取vip礼包
            MyData.gameData.setMyPwsScore(0);//宝盒跑分
            MyData.gameData.setMyPwsDistance(0);//宝盒最远跑的米数
            MyData.gameData.setDayPay(0);//每日充值数目
            // Overwrites the stored landing date with today, so later entries on the same day get
            // a difference of 0 from checkDay.
            MyData.gameData.setFirstlandingDay(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
            MyData.gameData.setFirstlandingMonth(Calendar.getInstance().get(Calendar.MONTH) + 1);
            MyData.gameData.setFirstlandingYear(Calendar.getInstance().get(Calendar.YEAR));
            MyData.gameData.setGetPower1(false);  //中午领取12-14
            MyData.gameData.setGetPower2(false);//晚上领取体力18-20
            MySignIn dialog = new MySignIn();
            GStage.addToLayer(GLayer.sprite, dialog);
            // Must come after judgeWhatDay, which sets whatDay, the value addLoginAward uses to
            // choose the reward.
            addLoginAward();
            if (MyData.gameData.getPlayerName().equals("")) {//起名
                MyHeadChoice myHeadChoice = new MyHeadChoice();
                GStage.addToLayer(GLayer.sprite, myHeadChoice);
            }
        } else if (MyData.teach.isPlayGame()) {
            if (!MyData.teach.isXslb())
                MyData.teach.teach(654, 125);
        }

        // Medal and power checks run on every main-menu entry, not only on a new day.
        checkMedal();
        checkAddPower();

    }


    //判断是否领取今日奖励
    private boolean judgeWhatDay() {
        // Starts from the stored streak. A gap of 2 or more days resets it to 0, a gap of exactly
        // 1 adds one, and a gap of 0 or less keeps it and marks the gift as taken. Example: streak
        // 3 with a gap of 1 gives 4, and the method returns false.
        int day = MyData.gameData.getLandingDays();

        int year = MyData.gameData.getFirstlandingYear();
        int month = MyData.gameData.getFirstlandingMonth();
        int dayOfMonth = MyData.gameData.getFirstlandingDay();
        /**登录时间与当前天数不同增加**/
        if (checkDay(Calendar.getInstance(), year, month, dayOfMonth) >= days) {
            day = 0;
            MyData.gameData.setTakenGiftToday(false);
        } else if (checkDay(Calendar.getInstance(), year, month, dayOfMonth) > 0) {
            day++;
            MyData.gameData.setTakenGiftToday(false);
        } else {
            MyData.gameData.setTakenGiftToday(true);
        }

        // Caps the streak at 8, the highest case in addLoginAward, so long streaks keep getting
        // the day-8 reward.
        day = (day > 8) ? 8 : day;
        MyData.gameData.setLandingDays(day);
        whatDay = MyData.gameData.getLandingDays();
        return MyData.gameData.isTakenGiftToday();
    }

    /**
     * Gap in days, and also in years or months inside checkDay, at which the streak is treated as
     * broken.
     */
    private static final int days = 2;

    //返回当前日期差
    private int checkDay(Calendar calendar, int year, int month, int day) {
        // Calendar months are 0-based, hence the +1, which matches the 1-based month stored by
        // initData.
        int y = calendar.get(Calendar.YEAR);
        int m = calendar.get(Calendar.MONTH) + 1;
        int d = calendar.get(Calendar.DAY_OF_MONTH);
        // Returns 100 for gaps of two or more years or months. That value is always at least days,
        // so judgeWhatDay resets the streak.
        if (y - year >= days)
            return 100;
        // Month difference across years. For example, stored month 12 and current month 1 of the
        // next year give 12 + 1 - 12 = 1.
        int months = ((y - year) * 12 + m - month);
        if (months >= days)
            return 100;
        // Uses the length of the stored month to turn a one-month gap into days. Example: stored
        // day 31 of a 31-day month and current day 1 of the next month give 1 * 31 + 1 - 31 = 1.
        // In the same month this is just d - day.
        if (month == 1 || month == 3 || month == 5 || month == 7 || month == 8 || month == 10 || month == 12) {
            return months * 31 + d - day;
        } else if (month == 4 || month == 6 || month == 8 || month == 9 || month == 11) {
            return months * 30 + d - day;
        } else {
            return months * (new GregorianCalendar().isLeapYear(year) ? 29 : 28) + d - day;
        }
    }

    /**
     * 添加每日登录奖励
     */
    private void addLoginAward() {
        // Marks the gift as taken before granting, so the stored data reflects the claim.
        MyData.gameData.setTakenGiftToday(true);//领取奖励

        switch (whatDay) {
            case 0:
                MyData.gameData.addGold(1000);
                break;
            case 1:
                // Day 1 gives pet 18 if the player does not own it; otherwise it gives 3 of the
                // openfly item.
                if (MyData.gameData.getPetHave().indexOf(18) != -1) {
                    MyData.gameData.setItem_openfly(MyData.gameData.getItem_openfly() + 3);
                } else {
                    MyData.gameData.addPet(18);
                }
                break;
            case 2:
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 20);
                break;
            case 3:
                MyData.gameData.setItem_shield(MyData.gameData.getItem_shield() + 3);
                break;
            case 4:
                MyData.gameData.addGold(2000);
                break;
            case 5:
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 30);
                break;
            case 6:
                MyData.gameData.addGold(3000);
                break;
            case 7:
                MyData.gameData.setItem_relay(MyData.gameData.getItem_relay() + 3);
                break;
            case 8:
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 40);
                break;
        }
        // Every login reward also adds 30 activity and records progress for medal 11. On streak
        // day 0 the total-landing medal counter is reset first.
        MyUItools.addActive(30);//每日登录
        if (whatDay == 0) {
            MyData.medalData.setTotalLand(0);//重置累计登录
        }
        MyData.medalData.saveMedalData(11, 1);
    }

    /**
     * 检测成就
     */
    private void checkMedal() {
        // Sends a progress value of 1 for each listed medal id on every entry; what each id checks
        // is decided inside saveMedalData.
        MyData.medalData.saveMedalData(1, 1);
        MyData.medalData.saveMedalData(13, 1);
        MyData.medalData.saveMedalData(14, 1);
        MyData.medalData.saveMedalData(15, 1);
        MyData.medalData.saveMedalData(16, 1);
        MyData.medalData.saveMedalData(17, 1);
        MyData.medalData.saveMedalData(18, 1);
        MyData.medalData.saveMedalData(19, 1);
        MyData.medalData.saveMedalData(20, 1);
        MyData.medalData.saveMedalData(21, 1);
        MyData.medalData.saveMedalData(22, 1);
        MyData.medalData.saveMedalData(23, 1);
        MyData.medalData.saveMedalData(33, 1);
        MyData.medalData.saveMedalData(34, 1);
        MyData.medalData.saveMedalData(35, 1);
        MyData.medalData.saveMedalData(36, 1);
    }

    //更新体力
    private void checkAddPower() {
        // Skips all work once both windows have been claimed; the flags are cleared each new day
        // in initData.
        if (!MyData.gameData.isGetPower1() || !MyData.gameData.isGetPower2()) {
            String timeStartEnd[] = {"12:00-14:00", "18:00-20:00"};
            for (int i = 0; i < timeStartEnd.length; i++) {

                // Skips a window already claimed, so each window pays out at most once between
                // daily resets.
                if ((i == 0 && MyData.gameData.isGetPower1()) || (i == 1 && MyData.gameData.isGetPower2())) {
                    continue;
                }

                // Formats the current time as HH:mm and parses it back, so it and the window
                // bounds are all parsed from the same pattern and compared by time of day alone.
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                String str = sdf.format(new Date());
                String startEnd[] = timeStartEnd[i].split("-");

                Date date = null;
                Date start = null;
                Date end = null;
                try {
                    date = sdf.parse(str);
                    start = sdf.parse(startEnd[0]);
                    end = sdf.parse(startEnd[1]);
                    // after and before are strict, so exactly 12:00 or 14:00 does not count, and
                    // seconds are dropped by the HH:mm round trip.
                    if ((date.after(start) && date.before(end))) {
                        //获得能量
                        MyData.gameData.setPower(MyData.gameData.getPower() + 5);
                        MyHit.hint("获得5能量！", new Color(1, 1, 1, 1), 75);
                        // The claim flag for the window that paid is set, then the game data is
                        // written to record slot 0 right away.
                        if (i == 0)
                            MyData.gameData.setGetPower1(true);  //中午领取12-14
                        if (i == 1)
                            MyData.gameData.setGetPower2(true);//晚上领取体力18-20
                        GRecord.writeRecord(0, MyData.gameData);
                    }
                } catch (ParseException e) {
                    // A parse failure only prints the stack trace; that window is skipped and the
                    // loop moves on.
                    e.printStackTrace();
                }
            }
        }
    }
}
