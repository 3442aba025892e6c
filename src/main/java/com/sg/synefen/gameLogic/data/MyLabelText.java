/*
 * Holds global text for the customer-service, help and about screens, plus flags and numbers that
 * select billing channel, carrier, ads and pause or exit state. All are public static and mutable,
 * so any class can reassign them, and these are only their starting values.
 */
package com.sg.synefen.gameLogic.data;

public class MyLabelText {
	public static boolean test = false;// 测试
	public static String customerServiceTitle = "如有遇到任何计费或游戏中的错误请联系客服,我们会\n尽快帮您解决";
	public static String customerServiceTelephone = "客服电话:  000-00000000";
	public static String customerServiceEmail = "客服邮箱:  service@mail.example";
	public static String customerServiceSms = "客服短信:  10000000000";
	public static String gameName = "游戏名称:  葫芦娃（百变小金刚）";
	public static String gameType = "游戏类型:  跑酷类";
	public static String gameCompany = "开发公司:  示例工作室A";
	public static String gameCompany2 = "开发公司:  示例工作室B";
	/**
	 * The embedded line breaks and padding spaces wrap each entry onto short, indented lines by
	 * hand, so rewording an entry means rewrapping it too.
	 */
	public static String gameHelp = "下铲: 点击下铲按钮人物下铲。\n跳跃: 点击跳跃按钮人物跳跃。\n二段跳跃: 人物在空中时继续点击跳跃按钮,人物二\n       段跳。\n滑翔: 人物在二段跳后长按跳跃按钮,人物滑翔(角色\n       需要拥有滑翔技能)。\n三段跳跃: 人物二段跳后继续点击跳跃按钮,人物三\n        段跳(角色需要拥有三段跳技能)。\n道具: 点击道具图标,使用道具。\n暂停: 点击右上角暂停图标,暂停\n         游戏进入系统选择菜单。";
	public static String egameAbout = "    本游戏版权归示例工作室C所有,\n游戏中的文字、图片等内容均为游戏版权所有者\n的个人态度或立场，炫彩互动（中国电信）对此\n不承担任何法律责任。\nversion:1.6.8";
	/**
	 * Same text as egameAbout, without the trailing version line.
	 */
	public static String egameAbout2 = "    本游戏版权归示例工作室C所有,\n游戏中的文字、图片等内容均为游戏版权所有者\n的个人态度或立场，炫彩互动（中国电信）对此\n不承担任何法律责任。";

	/**
	 * Screen-state switches, all false at start.
	 */
	public static boolean isMoreGame = false;// 更多游戏
	public static boolean isExit = false;// 是否退出
	public static boolean isSpecialExitGame = false;// 是否退出游戏
	public static boolean isPause = false;// 暂停

	public static boolean isDx = false;// 电信
	public static boolean isYd = false;// 移动
	public static int isSimId = 1;// 卡的ID号

	public static boolean isStatistical = false;
	public static boolean isBaidu = false;// 百度计费
	public static boolean isXiaoMi = false;// 小米计费
	public static boolean isMengGongChang = false;// 开发商计费
	public static boolean isTongChang = true;// 开发商计费
	public static int isJinLiH = 57;// 金立
	public static boolean isJinLi = false;// 金立计费
	public static boolean isPPS = false;// PPS计费
	public static boolean isUC = false;// UC计费
	public static boolean isParentMM = false;// 分成版MM计费
	public static boolean isParent = false;// 分成版
	public static boolean hasAD = false;// 广告
	public static int isShowAD = 1;// 是否显示游戏内广告 0不显示，1显示

	public static int LKnet = 0;

}
