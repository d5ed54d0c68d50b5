/*
 * Shows a white splash, then opens SpineCocos2Dx and closes itself.
 */
package com.sydelia.p2338;

import android.content.Intent;
import android.graphics.Color;

import com.torberio.game.proxy.XMSplashActivity;

public class SplashActivity extends XMSplashActivity 
{
	@Override
	public int getBackgroundColor() 
	{
		return Color.WHITE;
	}

	@Override
	public void onSplashStop()
	{
		Intent intent = new Intent(SplashActivity.this, SpineCocos2Dx.class);
		
        startActivity(intent);  
        // Removes the splash so Back cannot return to it.
        finish();
	}

}
