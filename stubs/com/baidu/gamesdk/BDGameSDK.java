/*
 * Stand-in for Baidu's game SDK, not the SDK itself: each call logs what it was asked under the
 * tag BDGameSDK. init answers 0 when the setting holds an AppID above 0 and a non-empty AppKey,
 * else -10. The account-switch and session listeners are kept where a test can fire them, as the
 * SDK's float window and server would.
 */
package com.baidu.gamesdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class BDGameSDK {
	static final String TAG = "BDGameSDK";
	public static IResponse<Void> changeAccountListener;
	public static IResponse<Void> sessionInvalidListener;

	public static void init(Activity activity, BDGameSDKSetting setting, IResponse<Void> response) {
		Log.i(TAG, "init AppID=" + setting.appID + " AppKey=" + setting.appKey + " "
				+ setting.domain + " " + setting.orientation);
		if (setting.appID > 0 && setting.appKey != null && setting.appKey.length() > 0) {
			response.onResponse(0, "init success", null);
		} else {
			response.onResponse(-10, "init failed", null);
		}
	}

	public static void oldDKSdkSetting(String appId, String appKey) {
		Log.i(TAG, "oldDKSdkSetting " + appId + " " + appKey);
	}

	public static void getAnnouncementInfo(Context context) {
		Log.i(TAG, "getAnnouncementInfo");
	}

	public static void setSuspendWindowChangeAccountListener(IResponse<Void> listener) {
		Log.i(TAG, "setSuspendWindowChangeAccountListener");
		changeAccountListener = listener;
	}

	public static void setSessionInvalidListener(IResponse<Void> listener) {
		Log.i(TAG, "setSessionInvalidListener");
		sessionInvalidListener = listener;
	}

	public static void closeFloatView(Activity activity) {
		Log.i(TAG, "closeFloatView");
	}

	public static void destroy() {
		Log.i(TAG, "destroy");
	}
}
