/*
 * Creates the widgets for one leaderboard row and adds them to the shared MyRankList's listGroup
 * during construction; the object itself keeps no state. All values come from parallel arrays on
 * the list indexed by row i. bool_Rank picks whether head and name come from the rank arrays or
 * the challenge arrays, while the score always comes from recordScore.
 */
package com.sg.synefen.gameLogic.scene2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.assets.MyAssets;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;

/**
 * Builds row i of the list into list.listGroup. Rows are 60px apart, for example background y = 117 +
 * 60*i, so row 2 is at 237.
 */
class rankList {
	

	/**
	 * Indexed by the head id from rankHead or challHead, so ids must lie in 0..7.
	 */
	public static final int[] handListImg = new int[] {
		PAK_ASSETS.IMG_HEAD0, PAK_ASSETS.IMG_HEAD1,
		PAK_ASSETS.IMG_HEAD2, PAK_ASSETS.IMG_HEAD3,
		PAK_ASSETS.IMG_HEAD4, PAK_ASSETS.IMG_HEAD5,
		PAK_ASSETS.IMG_HEAD6, PAK_ASSETS.IMG_HEAD7 };
	// 前三名的名次图片
	final int[] topThree = new int[] { 
		PAK_ASSETS.IMG_RANKINGLIST7, PAK_ASSETS.IMG_RANKINGLIST8,
		PAK_ASSETS.IMG_RANKINGLIST9 
	};

	public rankList(final int i ,final MyRankList list) {
		
		boolean ranktype= list.bool_Rank;

		// 显示普通背景或者我的排名背景
		int bg = PAK_ASSETS.IMG_RANKINGLIST17;
		// IMG_RANKINGLIST17 marks the player's own row; every other row uses IMG_RANKINGLIST6.
		if (i != list.myRankListLocation) {
			bg = PAK_ASSETS.IMG_RANKINGLIST6;
		}
		MyImage myrankbg = new MyImage(bg,11 + 162, i * 60 + 117, 0);
		list.listGroup.addActor(myrankbg);

		// 当我的排名>5000
		if (i == list.myRankListLocation && list.recordRankList[i] + 1 > 5000){
			// recordRankList holds zero-based places, hence the +1; only the player's own row with
			// a shown rank over 5000 gets this fixed image, other rows fall through even with
			// large places.
			MyImage front = new MyImage(PAK_ASSETS.IMG_RANKINGLIST16, 54 + 172, i * 60 + 149, 4);
			list.listGroup.addActor(front);
		}// 当名次小于等于3
		else if (list.recordRankList[i] + 1 <= 3) {
			// Places 0..2 index topThree directly, for example place 0 shows IMG_RANKINGLIST7.
			MyImage front = new MyImage(topThree[list.recordRankList[i]], 54 + 172, i * 60 + 147, 4);
			list.listGroup.addActor(front);
		} else {
			// Otherwise the drawn number is place+1, so a stored 9 shows as 10.
			GNumSprite numsprite = new GNumSprite(PAK_ASSETS.IMG_NUMBER10,list.recordRankList[i] + 1, 0, 4);
			numsprite.setPosition(53 + 172, i * 60 + 148);
			list.listGroup.addActor(numsprite);
		}
		// 添加角色图片
		
		int challpeople = ranktype ? list.rankHead[i] : list.challHead[i];
		
		// Scaled to 0.6 after placement; the position given is that of the unscaled image.
		MyImage handimg = new MyImage(handListImg[challpeople], 103 + 172, i * 60 + 125, 0);
		list.listGroup.addActor(handimg);
		handimg.setScale(0.6f);
		
		
		// 添加人名
		String name = ranktype ? list.recordRankName[i] : list.recordChallName[i];
		Label.LabelStyle labelStyle = new Label.LabelStyle(MyAssets.font,new Color(Color.BLUE));
		Label label = new Label(name, labelStyle);
		label.setPosition(186 + 172, i * 60 + 140);
		label.setFontScale(1.2f);
		list.listGroup.addActor(label);
		
		// 添加分数或者波数
		GNumSprite numsprite = new GNumSprite(PAK_ASSETS.IMG_NUMBER18,list.recordScore[i], 0, 4);
		// Draws recordScore[i] as stored for both list types, with no +1.
		numsprite.setPosition(397 + 172, i * 60 + 149);	
		
		list.listGroup.addActor(numsprite);

	}
}
