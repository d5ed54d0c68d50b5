/*
 * Robolectric tests that run the splash and the game activity and check, in order, the calls
 * logged under the BDGameSDK tag. Main-looper time moves only when a test idles it, so delayed
 * steps are checked both before and after they fall due. The logout tests fire the listeners that
 * BDGameSDK keeps in static fields. Each game's onCreate sets the logout listener again, so a
 * logout reaches the newest game.
 */
package com.sydelia.p2338;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;

import com.baidu.gamesdk.BDGameSDK;
import com.torberio.game.proxy.XMActivityStubImpl;
import com.torberio.game.proxy.XMSplashActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
	private final ShadowLooper looper = shadowOf(Looper.getMainLooper());

	private static SpineCocos2Dx startGame() {
		// setup() takes the activity through create, start and resume, so the stub's onCreate and
		// onResume have both run.
		return Robolectric.buildActivity(SpineCocos2Dx.class).setup().get();
	}

	private static List<String> sdkCalls() {
		List<String> calls = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("BDGameSDK")) {
			calls.add(item.msg);
		}
		return calls;
	}

	private static void assertBackToSplash(Activity game) {
		assertEquals(SplashActivity.class.getName(),
				shadowOf(game).getNextStartedActivity().getComponent().getClassName());
		assertTrue(game.isFinishing());
	}

	@Test
	public void splashShowsWhiteThenOpensGame() {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		ViewGroup content = splash.findViewById(android.R.id.content);
		assertEquals(Color.WHITE, ((ColorDrawable) content.getChildAt(0).getBackground()).getColor());
		// With SPLASH_TIME at 2000, the first idle reaches 1000 ms, when nothing may have started
		// yet; the second reaches 2000 ms and the game opens.
		looper.idleFor(XMSplashActivity.SPLASH_TIME / 2, TimeUnit.MILLISECONDS);
		assertNull(shadowOf(splash).peekNextStartedActivity());
		looper.idleFor(XMSplashActivity.SPLASH_TIME / 2, TimeUnit.MILLISECONDS);
		assertEquals(SpineCocos2Dx.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void gameInitsSdkFromConfigThenFetchesAnnouncement() {
		// isInited is static and outlives earlier tests, so it is cleared here to see this start
		// set it.
		XMActivityStubImpl.isInited = false;
		startGame();
		assertTrue(XMActivityStubImpl.isInited);
		// dkAppId is 0 in the config, so oldDKSdkSetting is not called before init.
		assertEquals(Arrays.asList("init AppID=2338 AppKey=p2338key RELEASE LANDSCAPE",
				"setSuspendWindowChangeAccountListener", "setSessionInvalidListener"), sdkCalls().subList(0, 3));
		assertFalse(sdkCalls().contains("getAnnouncementInfo"));
		// The fetch is posted with a delay: it is absent right after setup and present once two
		// seconds pass.
		looper.idleFor(2, TimeUnit.SECONDS);
		assertTrue(sdkCalls().contains("getAnnouncementInfo"));
	}

	@Test
	public void lifecycleReachesSdkObjects() {
		Robolectric.buildActivity(SpineCocos2Dx.class).setup().pause().stop().destroy();
		List<String> calls = sdkCalls();
		// From the fourth call on, pause reaches the ad page before analytics, the reverse of
		// resume, and closeFloatView and destroy come last.
		assertEquals(Arrays.asList("ActivityAnalytics created", "ActivityAdPage created",
				"ActivityAnalytics.onResume", "ActivityAdPage.onResume", "ActivityAdPage.onPause",
				"ActivityAnalytics.onPause", "ActivityAdPage.onStop", "ActivityAdPage.onDestroy",
				"closeFloatView", "destroy"), calls.subList(3, calls.size()));
	}

	@Test
	public void logoutCodesSendPlayerBackToSplash() {
		SpineCocos2Dx game = startGame();
		// Codes 0 and -21 from the account switch and 0 from the session listener each count as
		// logout; a new game is started each time because the last one is finishing.
		BDGameSDK.changeAccountListener.onResponse(0, "logout", null);
		assertBackToSplash(game);
		game = startGame();
		BDGameSDK.changeAccountListener.onResponse(-21, "logout", null);
		assertBackToSplash(game);
		game = startGame();
		BDGameSDK.sessionInvalidListener.onResponse(0, "session invalid", null);
		assertBackToSplash(game);
	}

	@Test
	public void otherCodesLogNobodyOut() {
		SpineCocos2Dx game = startGame();
		// Code -1 only shows a toast, and from either listener it starts nothing and leaves the
		// game running.
		BDGameSDK.changeAccountListener.onResponse(-1, "failed", null);
		assertEquals("切换帐号失败", ShadowToast.getTextOfLatestToast());
		BDGameSDK.sessionInvalidListener.onResponse(-1, "failed", null);
		assertNull(shadowOf(game).getNextStartedActivity());
		assertFalse(game.isFinishing());
	}
}
