/*
 * Shows a device's id, IP, MAC, time zone and Wi-Fi signal, taken from the home SDK's cached
 * device record for the deviceId extra. The signal arrives later through the view model's LiveData
 * after getSignal is requested. A button copies the shown id to the clipboard.
 */
package com.tormenix.health.rn.detail;

import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.tormenix.health.R;
import com.tormenix.health.databinding.ActivityDeviceInfoBinding;
import com.tormenix.health.rn.detail.viewmodel.EditDeviceViewModel;
import com.tormenix.module.base.BaseActivity;
import com.tormenix.module.utils.ToastUtil;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.bean.DeviceBean;

public class DeviceInfoActivity extends BaseActivity<ActivityDeviceInfoBinding, EditDeviceViewModel> {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A restored instance finishes right away instead of redisplaying.
		if (savedInstanceState != null) {
			finish();
		}
	}

	@Override
	public void init() {
		String devId = getIntent().getStringExtra("deviceId");
		DeviceBean deviceBean = TuyaHomeSdk.getDataInstance().getDeviceBean(devId);
		// With no cached device, the screen keeps its layout defaults and no signal request is
		// made.
		if (deviceBean == null) return;
		mViewModel.getSignal(devId);
		binding.deviceinfoId.setText(deviceBean.getDevId());
		binding.deviceinfoIp.setText(deviceBean.getIp());

		String mac = deviceBean.getMac();
		if (!TextUtils.isEmpty(mac)) {
			mac = mac.toUpperCase();
			if (!mac.contains(":")) {
				// A bare MAC gets a colon before each pair, then the leading colon is cut:
				// a1b2c3d4e5f6 becomes A1B2C3D4E5F6, then :A1:B2:C3:D4:E5:F6, then
				// A1:B2:C3:D4:E5:F6.
				mac = mac.replaceAll("(.{2})", ":$1").substring(1);
			}
			binding.deviceinfoMac.setText(mac);
		}
		if (!TextUtils.isEmpty(deviceBean.getTimezoneId())) {
			binding.deviceinfoTimeZone.setText(deviceBean.getTimezoneId());
		}

		binding.titleBar.getLeftView().setOnClickListener(v -> finish());

		mViewModel.getWifiSignalLiveData().observe(this, integer -> {
			// The signal value is shown with "dBm" appended, e.g. -52 shows as "-52dBm",
			// unless the posted value already ends in the unit.
			String signal = String.valueOf(integer);
			binding.deviceinfoRssi.setText(signal.endsWith("dBm") ? signal : signal + "dBm");
		});
		binding.tvDeviceCope.setOnClickListener(v -> {
			ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
			// Copies whatever the id field shows, which is the device id set above.
			clipboardManager.setText(binding.deviceinfoId.getText());
			ToastUtil.showCenterMsg(getString(R.string.key_copy_success));
		});

	}

	@Override
	public ActivityDeviceInfoBinding getBinding(LayoutInflater inflater) {
		return ActivityDeviceInfoBinding.inflate(inflater);
	}

}
