/*
 * Wires the Baidu game SDK into the activity lifecycle relayed by the parent stub. applicationInit
 * reads ids and keys from the XM config, may turn on the old DK setting, and starts SDK init. When
 * init reports 0, it schedules an announcement fetch and registers account-switch and session
 * listeners that pass logouts to XMUserManagerImpl. onCreate builds the analytics and ad page
 * objects that the resume, pause, stop and destroy hooks then forward to, so onCreate must run
 * before those hooks. applicationDestroy closes the float view and tears the SDK down.
 */
package com.torberio.game.proxy;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.baidu.gamesdk.ActivityAdPage;
import com.baidu.gamesdk.ActivityAnalytics;
import com.baidu.gamesdk.BDGameSDK;
import com.baidu.gamesdk.BDGameSDKSetting;
import com.baidu.gamesdk.IResponse;
import com.torberio.game.proxy.util.LogUtils;

public class XMActivityStubImpl extends XMStatActivityStub {
	/**
	 * Saved by applicationInit so the delayed handler can fetch announcements for it.
	 */
	private Activity context;
	private ActivityAnalytics mActivityAnalytics;
	private ActivityAdPage mActivityAdPage;

	/**
	 * Ignores msg.what, so any message, such as the delayed one sent after init succeeds, triggers
	 * one announcement fetch. Created with no Looper argument, so the thread that constructs this
	 * object needs a Looper.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// 获取公告信息
			BDGameSDK.getAnnouncementInfo(context);
		}
	};

	@Override
	public void applicationInit(Activity context) {
		super.applicationInit(context);
		this.context = context;
		String dkAppId = XMUtils.getXMConfig(context, "dkAppId");
		String dkAppKey = XMUtils.getXMConfig(context, "dkAppKey");
		// dkAppId must parse as an integer; a value of 0 skips the old DK setting.
		if (Integer.valueOf(dkAppId) != 0) {
			BDGameSDK.oldDKSdkSetting(dkAppId, dkAppKey);
		}
		LogUtils.i("dkAppId is " + dkAppId);
		initBDGameSDK(context);
	}

	@Override
	public void onCreate(Activity context) {
		super.onCreate(context);
		LogUtils.i("~~~~onCreate");
		initAdActivity(context);
	}

	@Override
	public void onResume(Activity context) {
		super.onResume(context);
		LogUtils.i("~~~~onResume");
		// Null until onCreate has run initAdActivity.
		mActivityAnalytics.onResume();
		mActivityAdPage.onResume();
	}

	@Override
	public void onPause(Activity context) {
		super.onPause(context);
		LogUtils.i("~~~~onPause");
		mActivityAdPage.onPause();
		mActivityAnalytics.onPause();
	}

	@Override
	public void onStop(Activity context) {
		super.onStop(context);
		LogUtils.i("~~~~onStop");
		mActivityAdPage.onStop();
	}

	@Override
	public void onDestroy(Activity context) {
		super.onDestroy(context);
		mActivityAdPage.onDestroy();
	}

	@Override
	public void applicationDestroy(Activity activity) {
		super.applicationDestroy(activity);
		BDGameSDK.closeFloatView(activity);
		BDGameSDK.destroy();
	}

	/**
	 * Set by the init callback: true on code 0, false on -10, untouched for other codes.
	 */
	static public boolean isInited = false;

	private void initBDGameSDK(final Activity context) {
		// AppId must be a numeric string, or Integer.valueOf throws. isLandscape is true only for
		// the text "true" in any case, so a missing value gives portrait.
		int AppId = Integer.valueOf(XMUtils.getXMConfig(context, "AppId"));
		String AppKey = XMUtils.getXMConfig(context, "AppKey");
		LogUtils.i("AppId is " + AppId);
		boolean isLandscape = Boolean.valueOf(XMUtils.getXMConfig(context,
				"isLandscape"));
		BDGameSDKSetting.Orientation orientation = isLandscape ? BDGameSDKSetting.Orientation.LANDSCAPE
				: BDGameSDKSetting.Orientation.PORTRAIT;
		BDGameSDKSetting mBDGameSDKSetting = new BDGameSDKSetting();
		// 设置appid
		mBDGameSDKSetting.setAppID(AppId);
		// 设置appkey
		mBDGameSDKSetting.setAppKey(AppKey);
		// 设置环境-发布模式
		mBDGameSDKSetting.setDomain(BDGameSDKSetting.Domain.RELEASE);
		// 设置横竖屏
		mBDGameSDKSetting.setOrientation(orientation);

		// SDK初始化
		BDGameSDK.init(context, mBDGameSDKSetting,
				new IResponse<Void>() {
					public void onResponse(int resultCode, String resultDesc,
							Void extraData) {
						switch (resultCode) {
						case 0:
							isInited = true;
							// 初始化成功后，可以获取公告
							handler.sendEmptyMessageDelayed(10000, 2000);
							// Listeners are registered only after a successful init.
							setCallbackListener(context);
							break;
						case -10:
							isInited = false;
							break;
						}
					}
				});
	}

	private void setCallbackListener(final Activity context) {
		// 设置切换账号/注销账号监听器
		setSuspendWindowChangeAccountListener(context);
		// 设置session失效监听器
		setSessionInvalidListener();
	}

	/**
	 * 切换账号监听器
	 */
	private void setSuspendWindowChangeAccountListener(final Activity context) {
		BDGameSDK.setSuspendWindowChangeAccountListener(new IResponse<Void>() {
			public void onResponse(int resultCode, String resultDesc,
					Void extraData) {
				// Codes 0 and -21 both log and then hand the logout to XMUserManagerImpl; any
				// other code only shows a toast.
				switch (resultCode) {
				case 0:
					LogUtils.i("logout 1" + resultDesc);
					XMUserManagerImpl.getInstance().onBaiDuLogout();
					break;
				case -21:
					LogUtils.i("logout 2" + resultDesc);
					XMUserManagerImpl.getInstance().onBaiDuLogout();
					break;
				default:
					Toast.makeText(context, "切换帐号失败",
							Toast.LENGTH_LONG).show();
				}
			}
		});
	}

	/**
	 * session失效监听器
	 */
	private void setSessionInvalidListener() {
		BDGameSDK.setSessionInvalidListener(new IResponse<Void>() {
			public void onResponse(int resultCode, String resultDesc,
					Void extraData) {
				// Other result codes are ignored.
				if (resultCode == 0) {
					// session失效，注销登录
					LogUtils.i("Session is Invalid 1" + resultDesc);
					XMUserManagerImpl.getInstance().onBaiDuLogout();
				}
			}
		});
	}

	private void initAdActivity(Activity context) {
		mActivityAnalytics = new ActivityAnalytics(context);
		// The close listener does nothing.
		mActivityAdPage = new ActivityAdPage(context,
				new ActivityAdPage.Listener() {
					public void onClose() {

					}
				});
	}

}
