/*
 * Returns to the screen recorded in the static field that matches the exit path: role or pet,
 * shop, or treasure. Each exit method switches on its field, builds a fresh screen object for the
 * recorded interface and sets it on the given GScreen. It then clears the field, so a record is
 * used once. A record must be set before its exit method is called.
 */
package com.sg.synefen.gameLogic.scene.group;

import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.gameLogic.data.MyConstant;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.scene2.MyActivityCenter;
import com.sg.synefen.gameLogic.scene2.MyCharacterChoice;
import com.sg.synefen.gameLogic.scene2.MyEndLessReady;
import com.sg.synefen.gameLogic.scene2.MyGourdLegendMap;
import com.sg.synefen.gameLogic.scene2.MyGourdLegendReady;
import com.sg.synefen.gameLogic.scene2.MyGourdLegendTarget;
import com.sg.synefen.gameLogic.scene2.MyInfernoMap;
import com.sg.synefen.gameLogic.scene2.MyInfernoReady;
import com.sg.synefen.gameLogic.scene2.MyMainMenu;
import com.sg.synefen.gameLogic.scene2.MyPetChoice;
import com.sg.synefen.gameLogic.scene2.MyTreasure;

/**
 * 界面切换方法
*/
public abstract class MyInterfaceControl {
	
//	在个人形象界面上顶部的返回键上一层界面的记录
	public static MyConstant.MyInterface lastFaceToRoleOrPet;
	
//	从宝物界面上顶部返回键返回上一层的记录
	public static MyConstant.MyInterface lastFaceToTreasure;
	
//	从商店界面上顶部的返回键上一层界面记录
	public static MyConstant.MyInterface lastFaceToshop;
	
	/**
	 * The field must be non-null, since switching on a null enum throws NullPointerException.
	 * Values outside the four cases leave the screen unchanged, but the record is still cleared.
	 */
	public static void exitRoleOrPet(GScreen screen){
		switch (lastFaceToRoleOrPet) {
		case MainInterface:
			screen.setScreen(new MyMainMenu());
			break;
			
		case GeneralModeMap:
			screen.setScreen(new MyGourdLegendMap());
			break;
			
		case GeneralModeReady:
			screen.setScreen(new MyGourdLegendReady());
			break;
			
		case EndLessReady:
			screen.setScreen(new MyEndLessReady());
			break;

		default:
			break;
		}
		lastFaceToRoleOrPet = null;
	}
	
	public static void exitShop(GScreen screen){
		switch (lastFaceToshop) {
		case MainInterface:
			screen.setScreen(new MyMainMenu());
			break;
			
		case roleSelection:
			// Character choice is reused for both roles and mounts; true selects the role view and
			// false the mount view.
			screen.setScreen(new MyCharacterChoice(true));
			break;
			
		case MountSelection:
			screen.setScreen(new MyCharacterChoice(false));
			break;
			
		case PetSelection:
			screen.setScreen(new MyPetChoice());
			break;
			
		case Treasure:
			screen.setScreen(new MyTreasure());
			break;
			
		case GeneralModeMap:
			screen.setScreen(new MyGourdLegendMap());
			break;
			
		case GeneralModeTarget:
			// Rank ids are read from MyGamePlayData at exit time, so the target and inferno
			// screens open on whatever rank is current then.
			screen.setScreen(new MyGourdLegendTarget(MyGamePlayData.generalModeRankID));
			break;
			
		case GeneralModeReady:
			screen.setScreen(new MyGourdLegendReady());
			break;
			
		case EndLessReady:
			screen.setScreen(new MyEndLessReady());
			break;
			
		case InfernoMap:
			screen.setScreen(new MyInfernoMap());
			break;
			
		case InfernoTask:
			screen.setScreen(new MyInfernoReady(MyGamePlayData.infernoRankID));
			break;

		default:
			break;
		}
		lastFaceToshop = null;
	}
	
	/**
	 * Unlike the other two exits, this one has no main-interface case, so that value falls to
	 * default and only clears the record.
	 */
	public static void exitTreasure(GScreen screen){
		switch (lastFaceToTreasure) {
		
		case GeneralModeMap:
			screen.setScreen(new MyGourdLegendMap());
			break;
			
		case GeneralModeReady:
			screen.setScreen(new MyGourdLegendReady());
			break;
			
		case EndLessReady:
			screen.setScreen(new MyEndLessReady());
			break;
			
		case InfernoMap:
			screen.setScreen(new MyInfernoMap());
			break;
			
		case InfernoTask:
			screen.setScreen(new MyInfernoReady(MyGamePlayData.infernoRankID));
			break;
			
		case activityCenter:
			screen.setScreen(new MyActivityCenter());
			break;

		default:
			break;
		}
		lastFaceToTreasure = null;
	}
}
