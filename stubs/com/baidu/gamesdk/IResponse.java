/*
 * Stand-in for the Baidu game SDK's callback, not the SDK itself.
 */
package com.baidu.gamesdk;

public interface IResponse<T> {
	void onResponse(int resultCode, String resultDesc, T extraData);
}
