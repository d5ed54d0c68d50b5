/*
 * Stand-in for the Baidu game SDK's activity analytics, not the SDK itself: logs each call.
 */
package com.baidu.gamesdk;

import android.app.Activity;
import android.util.Log;

public class ActivityAnalytics {
	public ActivityAnalytics(Activity activity) {
		Log.i(BDGameSDK.TAG, "ActivityAnalytics created");
	}

	public void onResume() {
		Log.i(BDGameSDK.TAG, "ActivityAnalytics.onResume");
	}

	public void onPause() {
		Log.i(BDGameSDK.TAG, "ActivityAnalytics.onPause");
	}
}
