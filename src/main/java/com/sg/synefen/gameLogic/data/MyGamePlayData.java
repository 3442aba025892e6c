package com.sg.synefen.gameLogic.data;

import com.badlogic.gdx.graphics.Color;
import com.sg.synefen.gameLogic.data.MyConstant.MapType;
import com.sg.synefen.gameLogic.data.MyConstant.ModeType;
import com.sg.synefen.gameLogic.data.MyConstant.MyInterface;
import com.sg.synefen.gameLogic.data.MyConstant.PlayMode;

/** What the screens of one session hand to each other; none of it is saved. */
public class MyGamePlayData {
	/** The half-dark mask drawn behind dialogs. */
	public static Color mengBanColor = new Color(0, 0, 0, 0.6f);

	public static ModeType modeType = ModeType.GourdLegend;
	public static PlayMode playMode = PlayMode.GeneralMode;
	public static MapType mapType = MapType.ground;
	/** The screen the player came from. */
	public static MyInterface face = MyInterface.MainInterface;

	public static int generalModeRankID = 1;
	public static int infernoRankID = 1;
	public static byte gourdLegendWishId = -1;
	public static byte endLessWishId = -1;

	/** Role, mount and pet a run plays with when a wish lends them (-1: the player's own). */
	public static int role_playId = -1;
	public static int role_playLv;
	public static int mount_playId = -1;
	public static int mount_playLv;
	public static int pet_playId = -1;

	/** The last run's distance, stars (finished tasks), revives, boxes and phone-card score. */
	public static int distance;
	public static byte finishNum;
	public static int reBirth;
	public static int baoXiangNum;
	public static int huaFeiKaNum;
	public static int indexRankRun;

	/** The billing channel's payment case (0: plain payment). */
	public static int isCaseA;
	public static boolean isCgFromMean;
	public static boolean isChangRanking;
	public static boolean isFirstRankList = true;
	public static boolean isInfernoCostPass;
	public static boolean isOtherWayPay;
	/** A run is being played. */
	public static boolean isPlay;
	public static boolean isRankJustOpen;
	public static boolean isRankOver;
	public static boolean isReBegin;
	public static boolean iWantToStrong;
	/** Per story rank: the lowered difficulty was bought. */
	public static boolean[] isCunNanDu = new boolean[30];
	/** Per inferno rank: its story was shown. */
	public static boolean[] juqing = new boolean[30];
	/** The role of the run being played. */
	public static com.sg.synefen.gameLogic.playScene.MyRole role;
}
