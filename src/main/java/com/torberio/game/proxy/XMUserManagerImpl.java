/*
 * Hands the SDK's logouts on to the game through the listener that the game set.
 */
package com.torberio.game.proxy;

public class XMUserManagerImpl {
	private static final XMUserManagerImpl instance = new XMUserManagerImpl();
	private XMUserListener userListener;

	public static XMUserManagerImpl getInstance() {
		return instance;
	}

	public void setUserListener(XMUserListener listener) {
		userListener = listener;
	}

	public void onBaiDuLogout() {
		if (userListener != null) {
			userListener.onLogout();
		}
	}
}
