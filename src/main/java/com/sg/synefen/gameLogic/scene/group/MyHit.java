/*
 * Shows a short on-screen hint: a background image with a centred label plus a particle burst,
 * both on the topmost layer. The hint stays for three seconds, fades out, then removes itself and
 * frees the particle group.
 */
package com.sg.synefen.gameLogic.scene.group;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.action.exAction.GSimpleAction.GActInterface;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.GEffectGroup;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.assets.MyAssets;
import com.sg.synefen.gameLogic.assets.MyParticleTools;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;

/**
 * 隐藏式提示信息
 */
public class MyHit {

	public static void hint(String s, Color color, float y){
		final GGroupEx hintGroup = new GGroupEx();
		// Each hint fades its own value, so overlapping hints do not disturb each other.
		final float[] alpha = { 1 };
		
		Label hintLabel = new Label(s, new LabelStyle(MyAssets.font, color));
		// Background and label are both centred on x 424 and the given y; the label does this by
		// subtracting half its own width and height.
		MyImage bgImg = new MyImage(PAK_ASSETS.IMG_PUBLIC38, 424, y, 4);
		hintLabel.setPosition(424 - hintLabel.getWidth()/2, y - hintLabel.getHeight()/2);
		
		hintGroup.addActor(bgImg);
		hintGroup.addActor(hintLabel);
		
		final GEffectGroup gEffectGroup = new GEffectGroup();
		// The particle effect goes in its own group at the same point so it can be freed
		// separately when the hint ends.
		MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_CHENGJIU_JIESSUO).create(424, y, gEffectGroup);
		
		GStage.addToLayer(GLayer.most, hintGroup);
		GStage.addToLayer(GLayer.most, gEffectGroup);
		
		// After the 3 s delay, the 11 repeats set the group alpha to 1, 0.9, 0.8 and so on down to
		// about 0, with 0.04 s pauses between them. Only after that does the cleanup step run.
		hintGroup.addAction(Actions.sequence(
				Actions.delay(3), 
				Actions.repeat(11, 
						Actions.sequence(GSimpleAction.simpleAction(new GActInterface() {
							@Override
							public boolean run(float dt, Actor actor) {
								// Caps the alpha at 1 so the first fade step starts fully opaque.
								if(alpha[0] >= 1){
									alpha[0] = 1;
								}
								hintGroup.setColor(1, 1, 1, alpha[0]);
								alpha[0] -= 0.1;
								return true;
							}
						}), Actions.delay(0.04f)
				)),
				GSimpleAction.simpleAction(new GActInterface() {
					
					@Override
					public boolean run(float dt, Actor actor) {
						hintGroup.remove();
						gEffectGroup.free();
						hintGroup.clear();
						return true;
					}
				})));
	}
}
