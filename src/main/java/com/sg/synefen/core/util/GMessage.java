/*
 * Runs in-app purchases. send stores the requested id in payIndex. It then either opens a
 * payment-method overlay, hands the id to GMain.payInter, or, on desktop, grants the item at once.
 * sendSuccess and sendFail read payIndex to decide what to grant or report. Static state ties
 * these calls together: orderId is opened in send and closed in sendSuccess, buyFirst drives a
 * retry-once path, and isCanSend is reset by both result handlers. BUY_INFO, BUY_NAME and
 * BUY_PRICE are indexed by the PP_ constants, and setPause separately freezes three stage layers.
 */
package com.sg.synefen.core.util;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.sg.synefen.GMain;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.data.MyLabelText;
import com.sg.synefen.gameLogic.playScene.MyFail;
import com.sg.synefen.gameLogic.playScene.MyOpenBox;
import com.sg.synefen.gameLogic.playScene.MyRank;
import com.sg.synefen.gameLogic.scene.group.MyGift;
import com.sg.synefen.gameLogic.scene.group.MyHit;
import com.sg.synefen.gameLogic.scene.group.MyMenuBar;
import com.sg.synefen.gameLogic.scene2.MyCharacterChoice;
import com.sg.synefen.gameLogic.scene2.MyShop;
import com.tendcloud.tenddata.TDGAVirtualCurrency;

import java.util.Calendar;

/*************************************************************************
 * 消息类
 * 负责计费请求的发起以及支付成功、失败后的处理
 *************************************************************************/
public class GMessage {

	/**
	 * Each item id is both an index into BUY_INFO, BUY_NAME, BUY_PRICE and BUY_PRICE_PPS and a
	 * case in the switches of sendSuccess and sendFail. Adding an id needs a matching entry in
	 * each table read with it.
	 */
	public static final byte PP_DIAMOND1 =0;//礼包的顺序号是和游戏里的一致
	public static final byte PP_DIAMOND2 =1;
	public static final byte PP_DIAMOND3 =2;
	public static final byte PP_DIAMOND4 =3;
	public static final byte PP_DIAMOND5 =4;
	public static final byte PP_DIAMOND6 =5;
	public static final byte PP_TYGIFTS  =6;
	public static final byte PP_CZLB     =7;		
	public static final byte PP_HHLB     =8;	
	public static final byte PP_XYDLB     =9;		
	public static final byte PP_VIP			     =10;		
	public static final byte PP_JGLB     =11;				
	public static final byte PP_GGLB     =12;			
	public static final byte PP_YDFH     =13;		
	public static final byte PP_SCFH     =14;	
	/**
	 * When true, send skips GMain.payInter and calls sendSuccess directly, so every request is
	 * granted with no payment step.
	 */
	public static boolean isDesktop=false;//当为桌面端时 设为true 反之false
	/**
	 * Holds only 0 or 1. sendFail sets it to 1 after the first failed attempt on the retry path
	 * and back to 0 after the second. sendSuccess resets it to 0 so the next purchase starts
	 * fresh.
	 */
	static byte buyFirst=0;/*判断双计费是否是第一次支付*/
	/**
	 * Set to true by sendFail before it opens jinliBack, and by that dialog's continue button for
	 * PP_JGLB, PP_SCFH and PP_YDFH. No method in this class clears it.
	 */
	public static boolean isJinlibackView=false;
	
	/**
	 * Each field holds the most recently built overlay so that overlay's own listeners can remove
	 * and clear it. Each call to addOtherWayChoice or jinliBack replaces the reference.
	 */
	public static GGroupEx otherWayEx;
	public static GGroupEx jixuEx;
	
	/**
	 * Per-channel code tables in which empty strings leave some slots without a code. No method in
	 * this class reads these arrays.
	 */
	public static String[] pp_ydjd111 = {"003", "004", "005", "006", "", "", "007", "002", "001", "009", "008", "011",
		"012", "013", "010"};
	public static String[] pp_ydjd = {"003", "004", "005", "006", "", "", "014", "002", "001", "009", "008", "010",
		"011", "012", "013"};
	public static String APPID = "YOUR_APP_ID";
	public static String APPKEY = "YOUR_APP_KEY";
	public static String[] pp_mm = {"30000940625203", "30000940625204", "30000940625205", "30000940625206", "", "",
		"30000940625207", "30000940625202", "30000940625201", "30000940625209", "30000940625208", "30000940625210",
		"30000940625211", "30000940625212"};
	public static String[] MMIndex1 = {"30000934424503", "30000934424504", "30000934424505", "30000934424506",
		"30000934424510", "30000934424511", "30000934424507", "30000934424502", "30000934424501", "30000934424509",
		"30000934424508"};
	public static String[] pp_liantong = {"003", "004", "005", "006", "", "", "007", "002", "001", "009", "008", "010",
		"011", "012", "013"};
	public static String[] pp_dianxin = {"TOOL3", "TOOL4", "TOOL5", "TOOL6", "", "", "TOOL7", "TOOL2", "TOOL1", "TOOL9",
		"TOOL8", "TOOL12", "TOOL13", "TOOL11", "TOOL10"};
	
	/**
	 * sendSuccess shows BUY_INFO[payIndex] plus any extra tip, so each text should match what the
	 * matching case grants.
	 */
	public static final String[] BUY_INFO = {"获得20钻石",
											"获得65钻石",
											"获得180钻石",
											"获得255钻石",
											"获得900钻石",
											"获得2480钻石",
											"护盾x1,1500金币,15钻",
											"200钻,8888金,10能量10终极冲刺10护盾5生命接力",
											"钻石x400",
											"获得生命接力x2,终极冲刺x5,护盾x5,钻石120,金币6888",
											"开通VIP特权! 获得5星九尾狐",
											"获得50钻,1终极冲刺2护盾1生命接力",
											"获得150钻,5000金,10开局冲刺,5护盾,5终极冲刺",
											"原地复活",
											"获得1终极冲刺1护盾"};
	/**
	 * When statistics are on, send passes this name with BUY_PRICE to
	 * TDGAVirtualCurrency.onChargeRequest. The entry for id 6 is fixed once, at class load, from
	 * MyLabelText.isYd.
	 */
	public static final String[] BUY_NAME = {"钻石X20",
											"钻石X65",
											"钻石X180",
											"钻石X255",
											"钻石X900",
											"钻石X2480",
											MyLabelText.isYd?"超值新手礼包":"体验礼包",
											"超值礼包",
											"豪华礼包",
											"降妖大礼包",
											"vip礼包",
											"金刚礼包",
											"过关礼包",
											"原地复活",
											"首次复活"};
	public static final String[] BUY_NAME_DISANFANG = {"钻石X20",
											"钻石X65",
											"钻石X180",
											"钻石X255",
											"钻石X900",
											"钻石X2480",
											MyLabelText.isYd?"超值新手礼包":"体验礼包",
											"超值礼包",
											"豪华礼包",
											"降妖大礼包",
											"vip礼包",
											"金刚礼包",
											"过关礼包",
											"原地复活",
											"首次复活"};
	public static final float[] BUY_PRICE = {2f,
											6f,
											15f,
											20f,
											500f,
											1000f,
											MyLabelText.isYd?0.01f:0.1f,
											25f,
											30f,
											15f,
											6f,
											8f,
											20f,
											2f,
											0.10f};
	public static final float[] BUY_PRICEDSF = {2f,
											6f,
											15f,
											20f,
											500f,
											1000f,
											0.1f,
											25f,
											30f,
											15f,
											6f,
											8f,
											20f,
											2f,
											0.1f};
	public static final float[] BUY_PRICE_AZ = {2f,
											6f,
											15f,
											20f,
											500f,
											1000f,
											MyLabelText.isYd?0.01f:0.1f,
											25f,
											30f,
											15f,
											6f,
											8f,
											20f,
											2f,
											0.1f};
	
	public static final String[] huawei_PRICE = {"2.00",
		"6.00",
		"15.00",
		"20.00",
		"500.00",
		"1000.00",
		MyLabelText.isYd?"0.01":"0.10",
		"25.00",
		"30.00",
		"15.00",
		"6.00",
		"8.00",
		"20.00",
		"2.00",
		"0.1"};
	
	public static int[] waresid_AIBEI1 = {3, 4, 5, 6, 0, 0, 7, 2, 1, 9, 8, 10, 11, 12, 13};
	public static String[] BUY_PRICE_jinli = {"2", "6", "15", "20", "", "", MyLabelText.isYd?"0.01":"0.1", "25", "30",
		"15", "6", "8", "20", "2", "0.1"};
	public static String[] BUY_PRICEuc = {"2", "6", "15", "20", "", "", "0.1", "25", "30", "15", "6", "8", "20", "2", "0.1"};
	public static String[] BUY_PRICEuc2 = {"2", "6", "15", "20", "", "", "0.01", "25", "30", "15", "6", "8", "20", "2", "0.1"};
	
	/**
	 * send dispatches a charge only while this is true. sendFail and sendSuccess both set it back
	 * to true when a result arrives.
	 */
	public static boolean isCanSend=true;
	
	public static final String[] ppName_XiaoMi={"hlw_3",
																				"hlw_4",
																				"hlw_5",
																				"hlw_6",
																				"",
																				"",																	
																				"hlw_7",//体验礼包
																				"hlw_2",
																				"hlw_1",
																				"hlw_9",
																				"hlw_8",
																				"hlw_10",
																				"hlw_11",
							"hlw_12",
							"hlw_14",
							};
	
	
	/**
	 * For PPS, send compares the entry with 1. An item whose entry is not 1 opens the
	 * payment-method overlay when a wallet flag is set; entries equal to 1 go straight to the
	 * charge.
	 */
	public static final int[] BUY_PRICE_PPS={2,
		6,
		15,
		20,
		0,
		0,
		1,
		25,
		30,
		15,
		6,
		8,
		20,
		2,1};
	
	/**
	 * Together with MyGamePlayData.isCaseA==1 and MyGift.caseJiOrMM==1, this turns on the
	 * retry-once path in sendFail.
	 */
	public static boolean isJD=false;//true 是京东支付，false不是京东支付
	
	/**
	 * The overlay's buttons set this just before GMain.payInter.send(id): true for the weixin
	 * button, false for the zhifubao button.
	 */
	public static boolean isJinLiWeixin=false;//是金立的微信支付	
	
	/**	
	 * 获取计费点的下标值 0是第一个计费点 1是第二个... 以此类推
	 * */	
	public static void send(int id){
		// Set first because sendSuccess and sendFail read payIndex later to know which item a
		// result belongs to.
		payIndex=id;
		/**
		 * 金立支付时，微信支付宝支付、无SIM卡或caseJiOrMM为2时跳出选择框
		 */
		if((MyGift.caseJiOrMM==2||MyShop.isWeixinOrZhifubao||MyLabelText.isSimId==-1)
				&&MyLabelText.isJinLi){
			// This branch runs when isJinLi holds and any of caseJiOrMM==2, isWeixinOrZhifubao or
			// isSimId==-1 is true. For example, isJinLi with isSimId -1 opens the overlay even
			// when both other flags are false, and payment then starts from the overlay's buttons.
			System.out.println("金立选择框");
			addOtherWayChoice(id);
			System.out.println("addOtherWayChoice:::;"+id);
		}//微信支付宝支付且不是1元计费点时跳转选择框
		else if(((MyGift.caseJiOrMM==2||MyShop.isWeixinOrZhifubao)&&MyLabelText.isPPS)&&BUY_PRICE_PPS[id]!=1)
		{
			addOtherWayChoice(id);
		}else{
			// This is the direct charge path; when isCanSend is false, send does nothing.
			if(isCanSend){			
				if(MyLabelText.isStatistical){
					//生成订单ID
					Calendar calendar = Calendar.getInstance();
					// The order id joins the player name, year, 1-based month, day, hour, minute,
					// second and a Math.random() double with no separators. The random suffix
					// keeps two orders made in the same second apart, and the static field lets
					// sendSuccess report the same id.
					orderId = MyData.gameData.getPlayerName()+calendar.get(Calendar.YEAR)+(calendar.get(Calendar.MONTH) + 1)+calendar.get(Calendar.DAY_OF_MONTH)+calendar.get(Calendar.HOUR_OF_DAY)+calendar.get(Calendar.MINUTE)+calendar.get(Calendar.SECOND) + Math.random();							
					// BUY_PRICE[id] is passed both as the cash amount and as the virtual-currency
					// amount.
					TDGAVirtualCurrency.onChargeRequest(orderId, BUY_NAME[id], BUY_PRICE[id], "CNY", BUY_PRICE[id],
							"");
				}
				// Off desktop the id goes to GMain.payInter. On desktop sendSuccess runs at once,
				// using the payIndex set above.
				if(!isDesktop)
				GMain.payInter.send(id);//安卓按照指定ID计费点付费		
			else
				sendSuccess();
			}
		}
	}
	
	/**
	 * 选择哪种计费方式 支付宝或者微信
	 * @param id
	 */
	public static void addOtherWayChoice(final int id)
	{
		// Each call builds a fresh group and stores it in otherWayEx, which the button listeners
		// below read to close it.
		otherWayEx = new GGroupEx();
		final GShapeSprite ss = new GShapeSprite();
		// The 848x480 rectangle tinted with mengBanColor covers the area behind the dialog, and
		// the frame is placed at its centre (424,240).
		ss.createRectangle(true, 0, 0, 848, 480);
		ss.setColor(MyGamePlayData.mengBanColor);
		
		MyImage kuang = new MyImage(PAK_ASSETS.IMG_CHARACTER111, 424,240,4);
		MyImage title = new MyImage(PAK_ASSETS.IMG_SHOP29, 424,160,4);
		MyImage leftDuichou = new MyImage(PAK_ASSETS.IMG_SHOP31, 354,320,4);
		MyImage rightDuichou = new MyImage(PAK_ASSETS.IMG_SHOP30, 494,320,4);
		final MyImgButton weixinBt = new MyImgButton(PAK_ASSETS.IMG_SHOP34, 354,245,"weixin",4);
		final MyImgButton zhifubaoBt = new MyImgButton(PAK_ASSETS.IMG_SHOP35, 494,245,"zhifubao",4);
		MyImgButton noBt = new MyImgButton(PAK_ASSETS.IMG_BUTTON0, 620,98,"no",4);
	
		// Cancel acts on touchUp. It closes the overlay and reports failure to MyRank during play,
		// and also to MyRank.fail for PP_JGLB, PP_SCFH and PP_YDFH; no payment is requested.
		noBt.addListener(new MyInputListener() {

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				otherWayEx.remove();
				otherWayEx.clear();
				if(MyGamePlayData.isPlay){
					MyRank.buyLiBaoFail();
				}
				if(id==PP_JGLB||id==PP_SCFH||id==PP_YDFH){
					MyRank.fail.buyJGLBFail();
				}
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}			
		});	
		// The payment buttons act on touchDown. isJinLiWeixin is set before
		// GMain.payInter.send(id), so the chosen method is in place when the charge starts, and
		// the overlay is removed afterwards.
		zhifubaoBt.addListener(new MyInputListener() {

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
			}
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				isJinLiWeixin=false;
				GMain.payInter.send(id);
				
				otherWayEx.remove();
				otherWayEx.clear();
				
				return true;
			}			
		});	
		
		weixinBt.addListener(new MyInputListener() {

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				isJinLiWeixin=true;
				GMain.payInter.send(id);
				
				otherWayEx.remove();
				otherWayEx.clear();				
				return true;
				
			}
		});
		
		// Actors draw in the order they are added: the mask goes first and the buttons last, so
		// the buttons sit on top. The whole group goes to GLayer.most.
		otherWayEx.addActor(ss);
		otherWayEx.addActor(kuang);
		otherWayEx.addActor(title);
		otherWayEx.addActor(leftDuichou);
		otherWayEx.addActor(rightDuichou);
		otherWayEx.addActor(zhifubaoBt);
		otherWayEx.addActor(weixinBt);
		otherWayEx.addActor(noBt);
		GStage.addToLayer(GLayer.most, otherWayEx);
	}
	/**
	 * Shows a continue-or-cancel dialog after a failed payment in the isJinLi case. Continue
	 * reopens the payment-method overlay for the same id. Cancel closes the dialog and reports
	 * failure the same way as the overlay's cancel, in the reverse order.
	 */
	public static void jinliBack(final int id)
	{
		jixuEx = new GGroupEx();
		final GShapeSprite ss = new GShapeSprite();
		ss.createRectangle(true, 0, 0, 848, 480);
		ss.setColor(MyGamePlayData.mengBanColor);
		
		MyImage kuang = new MyImage(PAK_ASSETS.IMG_CHARACTER111, 424,240,4);
		MyImgButton noBt = new MyImgButton(PAK_ASSETS.IMG_SHOP36, 514,245,"no",4);
		MyImgButton jixuBt = new MyImgButton(PAK_ASSETS.IMG_SHOP37, 334,245,"jixu",4);
	
		noBt.addListener(new MyInputListener() {

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				jixuEx.remove();
				jixuEx.clear();
				
				if(id==PP_JGLB||id==PP_SCFH||id==PP_YDFH){
					MyRank.fail.buyJGLBFail();
				}
				if(MyGamePlayData.isPlay){
					MyRank.buyLiBaoFail();
				}
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}			
		});	
		jixuBt.addListener(new MyInputListener() {

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
			}
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				// For PP_JGLB, PP_SCFH and PP_YDFH, continue first marks isJinlibackView and
				// reports to MyRank.fail. It then closes the dialog and calls
				// addOtherWayChoice(id) so another method can be picked.
				if(id==PP_JGLB||id==PP_SCFH||id==PP_YDFH){
					isJinlibackView=true;
					MyRank.fail.buyJGLBFail();
				}
				jixuEx.remove();
				jixuEx.clear();
				
				addOtherWayChoice(id);
				
				return true;
			}			
		});	
		
		jixuEx.addActor(ss);
		jixuEx.addActor(kuang);
		jixuEx.addActor(jixuBt);
		jixuEx.addActor(noBt);
		GStage.addToLayer(GLayer.most, jixuEx);
	}
	/* 失败时运行 */
	public static void sendFail(){
		// This is the same condition as send's first branch. The dialog opens, but the method does
		// not return here, so the failure hint and MyRank reports below also run.
		if((MyGift.caseJiOrMM==2||MyShop.isWeixinOrZhifubao||MyLabelText.isSimId==-1)
				&&MyLabelText.isJinLi){
			isJinlibackView=true;
			jinliBack(payIndex);
		}	
		
		// Retry once: on the first failure buyFirst goes from 0 to 1, the same payIndex is charged
		// again, and the method returns without reporting. The second failure resets buyFirst to 0
		// and falls through. When isWeixinOrZhifubao is set, buyFirst is forced to 1 first, so no
		// retry happens and it is reset.
		if(MyGamePlayData.isCaseA==1&&MyGift.caseJiOrMM==1&&isJD){ /*双计费：第一次失败时再次调用支付代码*/
			
			System.out.println("移动双计费");
			
			if(MyGift.caseJiOrMM==2||MyShop.isWeixinOrZhifubao){//如果是微信支付宝支付
				buyFirst=1;
			}
			
			if(buyFirst==0){
				buyFirst=1;
				//再次调用 进行第二次计费
				GMain.payInter.send(payIndex);
				return;
			}else{
				buyFirst=0;/*第二次支付 把buyFirst信息置为0*/
			}
		}
		// LKnet is cleared here and also at the start of sendSuccess.
		MyLabelText.LKnet=0;
		// Every PP_ id shows the failure hint. An id outside 0–14 skips the block, but isCanSend
		// is still reset below.
		switch (payIndex) {
		case PP_DIAMOND1:
		case PP_DIAMOND2:
		case PP_DIAMOND3:
		case PP_DIAMOND4:		
		case PP_DIAMOND5:
		case PP_DIAMOND6:
		case PP_TYGIFTS:		
		case PP_CZLB    :
		case PP_HHLB    :
		case PP_XYDLB    :	
		case PP_VIP:		
		case PP_JGLB     :
		case PP_GGLB:
		case PP_YDFH:	
		case PP_SCFH:	
		{
			MyHit.hint("购买失败~~~~", Color.WHITE, 45);
			if(MyGamePlayData.isPlay){
				MyRank.buyLiBaoFail();
				System.out.println("游戏中支付失败！");
			}
			if(payIndex==PP_JGLB||payIndex==PP_SCFH||payIndex==PP_YDFH){
				MyRank.fail.buyJGLBFail();
			}
		}

	break;	
	}
	isCanSend=true;			

	}

	/**
	 * Assigned in send only when statistics are on; sendSuccess passes it to onChargeSuccess.
	 */
	public static String orderId;/*支付防刷功能中用到的订单ID*/
	/**
	 * Holds the last id passed to send. If send is called again before a result arrives, that
	 * result is applied to the newer id.
	 */
	public static int payIndex;
	/* 购买成功时运行 */
	public static void sendSuccess() {
		MyLabelText.LKnet=0;
		
		buyFirst=0;/**支付成功计费再次从0 置其中间标识用*/
		// Closes the charge opened in send, using the same orderId.
		if(MyLabelText.isStatistical){
			TDGAVirtualCurrency.onChargeSuccess(orderId);
		}
		// Extra reward text appended after BUY_INFO in the final hint. It stays empty when a case
		// adds nothing extra.
		String ppSuccessTip = "";
		System.out.println("payIndex:"+payIndex);
		switch (payIndex) {
		/* 钻石 */
		case PP_DIAMOND1:
		{
			System.out.println("获得20钻石");
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 2);
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 20*1);
			// Wallet payments add a bonus. With isWeixinOrZhifubao set, PP_DIAMOND1 gives 20 + 2
			// diamonds and the hint reads "获得20钻石,2钻石".
			if(MyShop.isWeixinOrZhifubao)
			{
				MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 2);
				ppSuccessTip=","+2+"钻石";
			}
			System.out.println("2钻石............");
		}
			break;
		case PP_DIAMOND2:
		{
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 6);
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 65);
			if(MyShop.isWeixinOrZhifubao)
			{
				MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 6);
				ppSuccessTip=","+6+"钻石";
			}
		}
			break;		
		case PP_DIAMOND3:
		{
			// 17*10+10 adds 180 diamonds, matching the 180 in BUY_INFO.
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 17*10+10);
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 15);
			if(MyShop.isWeixinOrZhifubao)
			{
				MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 18);
				ppSuccessTip=","+18+"钻石";
			}
		}
			break;		
		case PP_DIAMOND4:
		{
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 20);
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 255);
			if(MyShop.isWeixinOrZhifubao)
			{
				MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 26);
				ppSuccessTip=","+26+"钻石";
			}
		}
			break;			
		case PP_DIAMOND5:
		{
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 68);
			// 13*60+120 adds 900 diamonds.
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 13*60+120);
		}
			break;		
		case PP_DIAMOND6:
		{
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 168);
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 2480);
		}
			break;			
		/* 体验大礼包 */
		case PP_TYGIFTS:
		{				
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 15);
			MyData.gameData.addGold(1500);
			MyData.gameData.setItem_shield(MyData.gameData.getItem_shield() + 1);
			// Mount 0 is granted only once; a repeat buyer gets the other rewards and an empty
			// tip.
			if (!MyData.gameData.getMountPurchased()[0]) {
				MyData.gameData.getMountPurchased()[0] = true;
				ppSuccessTip=" 紫金葫芦X1";
				MyCharacterChoice.buyAfter(false, 0);
			}

			// This flag is set on every purchase of this item, whether or not the mount was new.
			MyData.gameData.setGetTYlibao(true);
		}
			break;
			/*超值礼包*/
		case PP_CZLB: {
				MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 25);
				MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 200);
				MyData.gameData.addGold(8888);
				MyData.gameData.setPower(MyData.gameData.getPower() + 10);
				MyData.gameData.setItem_shield(MyData.gameData.getItem_shield() + 10);
				MyData.gameData.setItem_relay(MyData.gameData.getItem_relay() + 5);
				MyData.gameData.setItem_deathFly(MyData.gameData.getItem_deathFly() + 10);
				// Grants the first role at indexes 1 to 4 that is not yet owned, one role per
				// purchase. Once all four are owned, only currencies and items are added and the
				// tip stays empty.
				if(!MyData.gameData.getRolePurchased()[1])
				{
					MyData.gameData.getRolePurchased()[1] = true;
					ppSuccessTip=" 蝎子大王X1";
					MyCharacterChoice.buyAfter(true, 1);
				}else if(!MyData.gameData.getRolePurchased()[2])
				{
					MyData.gameData.getRolePurchased()[2] = true;
					ppSuccessTip=" 金蛇大王X1";
					MyCharacterChoice.buyAfter(true, 2);
				}
				else if(!MyData.gameData.getRolePurchased()[3])
				{
					MyData.gameData.getRolePurchased()[3] = true;
					ppSuccessTip=" 葫芦金刚X1";
					MyCharacterChoice.buyAfter(true, 3);
				}
				else if(!MyData.gameData.getRolePurchased()[4])
				{
					MyData.gameData.getRolePurchased()[4] = true;
					ppSuccessTip=" 蝴蝶小妖X1";
					MyCharacterChoice.buyAfter(true, 4);
				}
			}
				break;
			/*豪华礼包*/
		case PP_HHLB: {
				MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 30);
				MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 400);
				// Mounts 1 and then 2 follow the same pattern. The wallet bonus is appended after
				// any mount tip, e.g. " 熊猫胖达X1,40钻石".
				if(!MyData.gameData.getMountPurchased()[1])
				{
					MyData.gameData.getMountPurchased()[1] = true;
					ppSuccessTip=" 熊猫胖达X1";
					MyCharacterChoice.buyAfter(false, 1);
				}
				else if(!MyData.gameData.getMountPurchased()[2])
				{
					MyData.gameData.getMountPurchased()[2] = true;
					ppSuccessTip=" 业火麒麟X1";
					MyCharacterChoice.buyAfter(false, 2);
				}
				if(MyShop.isWeixinOrZhifubao)
				{
					MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 40);
					ppSuccessTip=ppSuccessTip+","+40+"钻石";
				}
			}
				break;
			/*降妖大礼包*/
		case PP_XYDLB:
		{
				MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 15);			
				MyData.gameData.setItem_relay(MyData.gameData.getItem_relay() + 2);
				MyData.gameData.setItem_deathFly(MyData.gameData.getItem_deathFly() + 5);
				MyData.gameData.setItem_shield(MyData.gameData.getItem_shield() + 5);
				MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 6*20);
				MyData.gameData.addGold(6888);
			}
				break;
		/*VIP*/
		case PP_VIP:
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 6);
			MyData.gameData.setVIP(true);
			MyData.gameData.addPet(30);
			// The gift view is cleaned and refilled only when MyGift.allGroup is non-null.
			if(MyGift.allGroup!=null){
				MyGift.cleanGroup();
				MyGift.getGift(MyGift.gift.viptq,false);
			}
			System.out.println("vip............");
			break;
			
		/*金刚礼包*/	
		case PP_JGLB:
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB()+8);
			MyData.gameData.setDiamond(MyData.gameData.getDiamond()+50);
			MyData.gameData.setItem_deathFly(MyData.gameData.getItem_deathFly()+1);
			MyData.gameData.setItem_shield(MyData.gameData.getItem_shield()+2);
			MyData.gameData.setItem_relay(MyData.gameData.getItem_relay()+1);
			MyData.gameData.setReviveNum(MyData.gameData.getReviveNum()+1);
			break;
		case PP_GGLB:
		{
			// MyOpenBox is notified before the rewards are added.
			MyOpenBox.buyGGLBsuccess();
			//杠杠的礼包：费用：20元，获得：
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB()+20);
			MyData.gameData.setDiamond(MyData.gameData.getDiamond()+150);
			MyData.gameData.addGold(5000);
			MyData.gameData.setItem_openfly(MyData.gameData.getItem_openfly()+10);
			MyData.gameData.setItem_shield(MyData.gameData.getItem_shield()+5);
			MyData.gameData.setItem_deathFly(MyData.gameData.getItem_deathFly()+5);
		}
			break;
		case PP_YDFH:
		{
			// Increments MyFail.deathTime as well as the stored revive count.
			MyFail.deathTime++;
			MyData.gameData.setReviveNum(MyData.gameData.getReviveNum()+1);
		}
			break;
		case PP_SCFH:
			MyData.gameData.setItem_deathFly(MyData.gameData.getItem_deathFly()+1);
			MyData.gameData.setItem_shield(MyData.gameData.getItem_shield()+1);
			MyData.gameData.setReviveNum(MyData.gameData.getReviveNum()+1);
			break;
		}
		
		// payIndex must be 0–14 here; any other value makes the BUY_INFO lookup throw
		// ArrayIndexOutOfBoundsException.
		MyHit.hint(BUY_INFO[payIndex]+ppSuccessTip, new Color(1, 1, 1, 1), 75);

		// The float sum is truncated to int. With isYd true, id 6 turns a dayPay of 10 into
		// (int)(10 + 0.01f) = 10.
		MyData.gameData.setDayPay((int) (MyData.gameData.getDayPay()+ BUY_PRICE[payIndex]));
		// Writes the updated gameData to record slot 0 after all reward changes.
		GRecord.writeRecord(0,MyData.gameData);//存储	
		
		// The menu-bar counters are read back from gameData so they show the new totals.
		MyMenuBar.gold.setNum(MyData.gameData.getGold());
		MyMenuBar.diamond.setNum(MyData.gameData.getDiamond());
		MyMenuBar.power.setNum(MyData.gameData.getPower());
		
		isCanSend=true;
		
		// MyRank is told of the success during play, after the save and the counter refresh.
		if(MyGamePlayData.isPlay){
			MyRank.buyLibaoSuccess();
		}

	}
	

	
	/**
	 * Set only by setPause; no method in this class clears it.
	 */
	public static boolean isPause;
	
	/**
	 * Pauses the bottom, map and sprite layers, then sets isPause. GLayer.most, where the payment
	 * overlays are added, is not paused here.
	 */
	public static void setPause() {
		//暂停背景
		GStage.getLayer(GLayer.bottom).setPause(true);

		//暂停地图
		GStage.getLayer(GLayer.map).setPause(true);

		//暂停精灵
		GStage.getLayer(GLayer.sprite).setPause(true);
		

		isPause = true;
	}

	/**
	 * Implementations supply a no-argument send(), and no member of this class calls it.
	 */
	public interface AndroidMessage {
		public abstract void send();//调用实现的send()方法
	}
	

}
