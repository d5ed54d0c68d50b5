/*
 * Reads the XM config, the properties file xm_config.properties among the assets.
 */
package com.torberio.game.proxy;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class XMUtils {
	/**
	 * The value of key in the XM config, or null when the key or the file is missing.
	 */
	public static String getXMConfig(Context context, String key) {
		Properties config = new Properties();
		try {
			InputStream in = context.getAssets().open("xm_config.properties");
			try {
				config.load(in);
			} finally {
				in.close();
			}
		} catch (IOException e) {
			return null;
		}
		return config.getProperty(key);
	}
}
