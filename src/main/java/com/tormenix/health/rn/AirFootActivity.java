/*
 * Hosts a React Native screen for one device, launching the tormenixHealthPlus component with a
 * JSON description of that device as its initial deviceInfo prop. The delegate builds a CustomHost
 * from the panel_rn_path extra on first use and keeps it. onDestroy clears both that host and the
 * application's shared host. Opening the screen also calls AppManagerUtils.finishConnectActivity,
 * and a recreated instance closes itself.
 */
package com.tormenix.health.rn;

import android.os.Bundle;

import com.blankj.utilcode.util.GsonUtils;
import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;
import com.facebook.react.ReactNativeHost;
import com.tormenix.module_ble.core.ble.utils.DeviceUtils;
import com.tormenix.health.App;
import com.tormenix.health.rn.utils.CustomHost;
import com.tormenix.module.constant.Constant;
import com.tormenix.module_connect.utils.AppManagerUtils;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.bean.DeviceBean;

public class AirFootActivity extends ReactActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A non-null bundle means the system is recreating the activity, which then closes at once
		// instead of restoring the React screen.
		if (savedInstanceState != null) {
			finish();
		}
		AppManagerUtils.finishConnectActivity();
	}

	@Override
	protected void onPause() {
		super.onPause();

	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Through the delegate this is the CustomHost built for this screen; clearing it drops its
		// React instance before the shared host is cleared as well.
		if (getReactNativeHost() != null) {
			getReactNativeHost().clear();
		}
		App.instance.getReactNativeHost().clear();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	protected ReactActivityDelegate createReactActivityDelegate() {
		return new MyReactDelegate(this, getMainComponentName());
	}

	public void close() {
	}

	class MyReactDelegate extends ReactActivityDelegate {

		public MyReactDelegate(ReactActivity activity, String mainComponentName) {
			super(activity, mainComponentName);
		}

		/**
		 * 向RN组件传递参数
		 */
		@Override
		protected Bundle getLaunchOptions() {
			Bundle initialProperties = new Bundle();

			 String devId = getIntent().getStringExtra(Constant.DEVICE_ID);
			 DeviceBean deviceBean = ThingHomeSdk.getDataInstance().getDeviceBean(devId);
			 // The device is added only when the home SDK's cache knows the id; otherwise the
			 // component starts with an empty bundle.
			 if (deviceBean != null) {
			 String deviceInfo = GsonUtils.toJson(DeviceUtils.bundleDevice(deviceBean));
			 initialProperties.putString("deviceInfo", deviceInfo);
			 }
			return initialProperties;
		}

		private ReactNativeHost mHost;

		@Override
		protected ReactNativeHost getReactNativeHost() {
			// Builds a CustomHost on the first call and reuses it, using the bundle path from the
			// "panel_rn_path" extra.
			if (mHost == null) {
				mHost = new CustomHost(getPlainActivity().getApplication(),
						getIntent().getStringExtra("panel_rn_path"));
			}
			return mHost;
		}
	}

	@Override
	protected String getMainComponentName() {
		return "tormenixHealthPlus";
	}

}
