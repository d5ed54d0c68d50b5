/*
 * Stand-in for the cocos2d-x engine's activity, not the engine: a plain Activity; no native
 * library is loaded and nothing is rendered.
 */
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {
}
