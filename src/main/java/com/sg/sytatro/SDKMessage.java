/*
 * Bridges the game's SDK interface to Android. The constructor sets static menu flags, queues
 * payment-SDK init and installs a handler that turns HTTP failure codes into in-game hints. Most
 * interface methods post their work to Handlers bound to the constructing thread, so dialogs and
 * SDK calls run there. The nickname dialog checks input and saves it with GRecord under index 0.
 * The info dialog checks a name and phone number, then sends them with channel data.
 */
package com.sg.sytatro;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.widget.EditText;
import android.widget.Toast;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

import com.badlogic.gdx.graphics.Color;
import com.sg.abc.GameSpecial;
import com.sg.client.HttpClient;
import com.sg.client.request.ClientBaseRequest;
import com.sg.client.request.HttpFailedHandle;
import com.sg.client.request.SaveUserInfoRequest;
import com.sg.synefen.core.util.GMessage;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.gameLogic.GetName;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.data.MyLabelText;
import com.sg.synefen.gameLogic.scene.SDKInterface;
import com.sg.synefen.gameLogic.scene.group.MyHeadChoice;
import com.sg.synefen.gameLogic.scene.group.MyHit;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 短信充值、统计设置
 * 
 */
public class SDKMessage implements SDKInterface {

	public Context context;

	/**
	 * Handler() binds to the Looper of the thread that builds this object, so that thread must
	 * have one. Work posted from any thread then runs on it, in posting order across all four
	 * handlers.
	 */
	Handler initHandler =  new Handler () ;
	Handler payHandler =  new Handler () ;
	Handler nameHandler =  new Handler () ;
	Handler updataHandler =  new Handler () ;
	private int simId;
	
	/**
	 * 构造方法，初始化相关参数
	 * 
	 * @param context
	 */
	public SDKMessage(Context context) {
		this.context = context;
		changeSwitch();
		initSDK();
		//http失败处理器
		HttpClient.setFailedHandle(new HttpFailedHandle() {
			
			@Override
			public void handle(Class<? extends ClientBaseRequest> request, int code) {
				// Codes 354, 356 and 357 each get their own hint. Any other code falls to the
				// default, which shows the same text as 354. Every code is also logged to stderr.
				switch (code) {
				case 354:
					MyHit.hint("活动未开启",new Color(1, 1, 1, 1), 25);
					break;
				case 356:
					MyHit.hint("手机号码不正确",new Color(1, 1, 1, 1), 25);
					break;
				case 357:
					MyHit.hint("重复提交",new Color(1, 1, 1, 1), 25);
					break;
				default:
					MyHit.hint("活动未开启",new Color(1, 1, 1, 1), 25);
					break;
				}
				System.err.println("提交失败"+code);
			}
		});

	}
	
	static public boolean isMobile(String num) {
		  // matches() needs the whole string: 11 digits starting 13, 15 or 18, with the third
		  // digit not 4 after 15. So 13812345678 passes, while 15412345678 and any 12-digit number
		  // fail.
		  Pattern p = Pattern.compile("^((13[0-9])|(15[^4,\\D])|(18[0-9]))\\d{8}$");
		  Matcher m = p.matcher(num);
		  return m.matches();
		 }

	static public boolean isName(String name) {
		  // The whole string must be 2 to 7 characters from the CJK range in the pattern, or 3 to
		  // 10 ASCII letters. A mix of the two, or a two-letter Latin name, fails.
		  Pattern p = Pattern.compile("(([\u4e00-\u9fa5]{2,7})|([a-zA-Z]{3,10}))");
		  Matcher m = p.matcher(name);
		  return m.matches();
		 }
	/*
	 * 短信支付
	 */
	private void sendDX(int money) {
		HashMap<String, String> hashmap = new HashMap<String, String>();
		// money indexes GMessage.pp_dianxin, and the entry becomes toolsAlias. An index outside
		// the array throws before pay is called.
		hashmap.put("toolsAlias", GMessage.pp_dianxin[money]);
		// Success, failure and cancel all end in GMessage.sendSuccess(), so the game takes one
		// path whatever the outcome.
		EgamePay.pay(MainActivity.me, hashmap, new EgamePayListener() {
			@Override
			public void paySuccess(Map<String,String> paramMap) {
				Toast.makeText(
						MainActivity.me,
						"",
						Toast.LENGTH_LONG);
				
				GMessage.sendSuccess();
			}
			
			@Override
			public void payFailed(Map<String,String> paramMap, int errorInt) {
				Toast.makeText(
						MainActivity.me,
						"", 
						Toast.LENGTH_LONG);
				GMessage.sendSuccess();
			}
			
			@Override
			public void payCancel(Map<String,String> paramMap) {
				Toast.makeText(
						MainActivity.me,
						 "",
						Toast.LENGTH_LONG);
				GMessage.sendSuccess();
			}
		});
		}

	private void setNickname() {
		// The dialog is non-cancelable and prefilled with the current name. Both buttons keep it
		// open, and only a confirmed valid name closes it.
		AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.me);  
		// 设置对话框标题  
		builder.setTitle("请输入您的游戏昵称：");  
		
		final EditText editText = new EditText(MainActivity.me);
		editText.setText(MyData.gameData.getPlayerName());
		builder.setCancelable(false);
		builder.setView(editText);
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {  
			@Override
			public void onClick(DialogInterface dialog, int which) {
				 
				Field field = null;
				try {
					
					// With the superclass's mShowing set to false, the dismiss that AlertDialog
					// runs after a button click does nothing. The dialog therefore stays open
					// while input is checked, and a rejected name can be retyped.
					field = dialog.getClass()
							.getSuperclass().getDeclaredField(
									"mShowing");
					field.setAccessible(true);
					// 将mShowing变量设为false，表示对话框已关闭
					field.set(dialog, false);
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				String name = editText.getText().toString().trim();
				if(name.equals("") || name == null){
					Toast.makeText(MainActivity.me, "请输入名称", Toast.LENGTH_SHORT).show();
					
					return;
				}
				// Only ASCII digits (48–57), uppercase (65–90) and lowercase (97–122) letters
				// pass. So "Ab12" is accepted, while "a_b" or any Chinese character is rejected.
				for(int i=0,len=name.length();i<len;i++){
					char c = name.charAt(i); 
	                if(!((c>=48&&c<=57)||(c>=97&&c<=122)||(c>=65&&c<=90))) {
	                		Toast.makeText(MainActivity.me, "名称不合法", Toast.LENGTH_SHORT).show();
	                		return;
	                }
				}
				// Length is checked after characters: 11 valid characters pass and 12 fail.
				if(name.length()>11){
					Toast.makeText(MainActivity.me, "名称过长。", Toast.LENGTH_SHORT).show();
            		return;
				}
				// The field is missing where the platform hides it; there is then nothing to reset.
				if (field != null) {
					// mShowing goes back to true so that dismiss() below really closes the dialog.
					field.setAccessible(true);
					try {
						field.set(dialog, true);
					} catch (IllegalArgumentException e) {
						e.printStackTrace();
					} catch (IllegalAccessException e) {
						e.printStackTrace();
					}
				}
				MyData.gameData.setPlayerName(name);
				GRecord.writeRecord(0, MyData.gameData);
				if(MyHeadChoice.nameLabel != null){
					MyHeadChoice.nameLabel.setText(MyData.gameData.getPlayerName());
				}
				dialog.dismiss();
				new MyHeadChoice();
			}          
		}); 
		builder.setNegativeButton("随机取名", new DialogInterface.OnClickListener() {  
			@Override
			public void onClick(DialogInterface dialog, int which) {
				try {
					// Clearing mShowing here too keeps the dialog open, showing the generated name
					// for the player to confirm or edit.
					Field field = dialog.getClass()
							.getSuperclass().getDeclaredField(
									"mShowing");
					field.setAccessible(true);
					// 将mShowing变量设为false，表示对话框已关闭
					field.set(dialog, false);
				} catch (Exception e) {
					e.printStackTrace();
				}
				editText.setText(GetName.getName());
			}
		}); 
		builder.create().show();  
	}

	
	
	@Override
	public void changeSwitch() {
		MyLabelText.isStatistical = true;
		MyGamePlayData.isCaseA = 0;
		
		MyLabelText.isSpecialExitGame = true;
		
		MyLabelText.isExit = true;

		MyLabelText.isMoreGame = true;
		
		MyLabelText.isDx = true;
		
		MyLabelText.isParent = true;
		
		MyLabelText.gameName = "游戏名称:  葫芦兄弟（酷跑金刚）";
		MyLabelText.gameCompany = "开发公司:  示例工作室";
    }
	public int getOperatorId() {
	        String operator;
	        int simId = -1;                     //0---移动  1---电信  2---联通
	        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
	        int simState = telephonyManager.getSimState();
	        if(simState != TelephonyManager.SIM_STATE_READY){
	        	// -1 comes back when the SIM is not ready, the subscriber ID is null, or no prefix
	        	// matches.
	        	return simId;
	        }
	        operator = telephonyManager.getSubscriberId();
	        if (operator == null) {
				return simId;
			}
	        
	        String[][] netList = {{"46000","46002","46007","898600"},
	        		{"46003","46005"},{"46001","46006","46009"}};
	        // The row index of the first prefix the subscriber ID starts with is returned. For
	        // example, an ID starting 46003 matches in row 1, so 1 is returned.
	        for (int i = 0; i < netList.length; i++) {
				for (int j = 0; j < netList[i].length; j++) {
					if (operator.startsWith(netList[i][j])) {
						return i;
					}
				}
			}
	        return simId;
	    }
	/**
	 * 初始化SDK
	 */
	@Override
	public void initSDK() {
		// Init only runs when the constructing thread's queue reaches it. A payment posted later
		// from that thread is queued behind it.
		initHandler.post(new Runnable() {
			@Override
			public void run() {
				EgamePay.init(MainActivity.me);
			}
		  });  
	}

	@Override
	public void loaginGUI() {
	}
	


	@Override
	public void sendMessage(final int money) {
		payHandler.post(new Runnable() {
			@Override
			public void run() {
				sendDX(money);
				
			}
		  });  
		
	}


	@Override
	public void setName() {
		nameHandler.post(new Runnable() {
			@Override
			public void run() {
				setNickname();
			}
		  });  
	}

	@Override
	public void updataPlayer() {
		updataHandler.post(new Runnable() {
			@Override
			public void run() {
				showAlertDialog();
			}
		  });  
	}

	public void showAlertDialog() {
		if (!MainActivity.isHaveInternet(MainActivity.me)) {
			Toast.makeText(MainActivity.me, "未连接互联网", Toast.LENGTH_LONG).show();
			return;
		}
		InputBuilder builder = new InputBuilder(MainActivity.me);
		builder.setTitle("请输入信息");
		builder.setPositiveButton("提交", new InputBuilder.PositiveListener() {
			
			@Override
			public void positive(String name, String phone) {
				if (!isName(name)) {
					Toast.makeText(MainActivity.me, "姓名格式错误", Toast.LENGTH_LONG).show();
					return;
				}
				if (!isMobile(phone)) {
					Toast.makeText(MainActivity.me, "手机号码格式错误", Toast.LENGTH_LONG).show();
					return;
				}
				String channelData = GameSpecial.getChannel("songgeChannel.txt", "songgeChannel");
				// The channel text needs at least three underscore-separated parts, the third an
				// integer. For "a_b_7", 7 and "a" go into the request; fewer parts or a non-number
				// throws.
				String[] channelParts = channelData.split("_");
				SaveUserInfoRequest saveUserInfoRequest = new SaveUserInfoRequest(phone, name, Integer.parseInt(channelParts[2]), channelParts[0]) {
					
					@Override
					public void responseHandle() {
						// The flag is set and the record rewritten only here, on a successful
						// response.
						MyHit.hint("提交成功",new Color(1, 1, 1, 1), 25);
						MyData.gameData.setUpdataJCHD(true);
						GRecord.writeRecord(0, MyData.gameData);
					}
				};
				HttpClient.sendRequest(saveUserInfoRequest, "203.0.113.10:15687", 10000);
				
			}
		});
		builder.setNegativeButton("取消", new InputBuilder.NegativelListener() {
			
			@Override
			public void negative() {
				Toast.makeText(MainActivity.me, "取消", Toast.LENGTH_LONG).show();
			}
		});
		builder.create().show();
	}
}
