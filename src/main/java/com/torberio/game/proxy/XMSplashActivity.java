/*
 * Fills the screen with the subclass's colour and, after a short fixed time, hands over to the
 * subclass through onSplashStop.
 */
package com.torberio.game.proxy;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

public abstract class XMSplashActivity extends Activity {
	public static final long SPLASH_TIME = 2000;

	public abstract int getBackgroundColor();

	public abstract void onSplashStop();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View view = new View(this);
		view.setBackgroundColor(getBackgroundColor());
		setContentView(view);
		new Handler().postDelayed(new Runnable() {
			public void run() {
				onSplashStop();
			}
		}, SPLASH_TIME);
	}
}
