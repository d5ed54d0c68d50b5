package com.torberio.game.proxy;

/**
 * Set by the game to hear that the player was logged out.
 */
public interface XMUserListener {
	void onLogout();
}
