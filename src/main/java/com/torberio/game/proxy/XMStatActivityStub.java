/*
 * Base of the activity stubs: the game activity relays its lifecycle here. Each hook does nothing
 * until a subclass overrides it.
 */
package com.torberio.game.proxy;

import android.app.Activity;

public class XMStatActivityStub {
	public void applicationInit(Activity context) {
	}

	public void onCreate(Activity context) {
	}

	public void onResume(Activity context) {
	}

	public void onPause(Activity context) {
	}

	public void onStop(Activity context) {
	}

	public void onDestroy(Activity context) {
	}

	public void applicationDestroy(Activity context) {
	}
}
