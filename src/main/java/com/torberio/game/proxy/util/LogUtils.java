/*
 * Writes info-level log lines under the fixed tag XMProxy.
 */
package com.torberio.game.proxy.util;

import android.util.Log;

public class LogUtils {
	public static final String TAG = "XMProxy";

	public static void i(String msg) {
		Log.i(TAG, msg);
	}
}
