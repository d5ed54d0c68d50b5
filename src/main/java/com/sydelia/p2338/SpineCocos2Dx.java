/*
 * The game's activity. Relays its lifecycle to the XM activity stub, which joins the Baidu game
 * SDK, and sends the player back to the splash when the SDK logs them out.
 */
package com.sydelia.p2338;

import android.content.Intent;
import android.os.Bundle;

import com.torberio.game.proxy.XMActivityStubImpl;
import com.torberio.game.proxy.XMUserListener;
import com.torberio.game.proxy.XMUserManagerImpl;

import org.cocos2dx.lib.Cocos2dxActivity;

public class SpineCocos2Dx extends Cocos2dxActivity 
{
	private XMActivityStubImpl mStub = new XMActivityStubImpl();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		mStub.applicationInit(this);
		mStub.onCreate(this);
		XMUserManagerImpl.getInstance().setUserListener(new XMUserListener() {
			public void onLogout() {
				startActivity(new Intent(SpineCocos2Dx.this, SplashActivity.class));
				finish();
			}
		});
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		mStub.onResume(this);
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		mStub.onPause(this);
	}

	@Override
	protected void onStop()
	{
		super.onStop();
		mStub.onStop(this);
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		mStub.onDestroy(this);
		mStub.applicationDestroy(this);
	}
}
