/*
 * Stand-in for the cocos2d-x engine's native side, not the engine: nativeJavaResult logs and keeps
 * what the native game would have been told.
 */
package org.cocos2dx.lib;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Cocos2dxHelper {
	public static final List<int[]> javaResults = new ArrayList<int[]>();

	public static void nativeJavaResult(int kind, int result) {
		Log.i("Cocos2dxHelper", "nativeJavaResult(" + kind + ", " + result + ")");
		javaResults.add(new int[] { kind, result });
	}
}
