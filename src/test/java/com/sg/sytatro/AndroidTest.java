package com.sg.sytatro;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import android.content.Intent;

import com.sg.synefen.GMain;
import com.sg.sytatro.notification.BgService;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAndroidGraphics.class, instrumentedPackages = "com.badlogic.gdx.backends.android")
public class AndroidTest {

	@Test
	public void mainActivityStartsTheGameAndTheService() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertSame(activity, MainActivity.me);
		assertSame(activity, GMain.payInter);
		Intent service = shadowOf(activity).getNextStartedService();
		assertEquals(BgService.class.getName(), service.getComponent().getClassName());
	}
}
