/*
 * Bottom popup that collects a Wi-Fi name and password. It fills the name with the current SSID
 * and the password from a value saved in shared preferences under that SSID. The next button saves
 * the typed password with the SSID as key, passes the SSID to the confirm listener and closes. The
 * change button opens the system Wi-Fi picker for a result.
 */
package com.tormenix.module_connect.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.tormenix.common.xpopup.core.BottomPopupView;
import com.tormenix.common.xpopup.interfaces.OnInputConfirmListener;
import com.tormenix.module.utils.SharedPreferenceUtil;
import com.tormenix.module_connect.R;
import com.tuya.smart.android.device.utils.WiFiUtil;

/**
 * 选择Wifi
 */
public class InputWifiPasswordPop extends BottomPopupView {
    private CustomEditText etPassword;
    private EditText etWifi;
    private OnInputConfirmListener onConfirmListener;

    public InputWifiPasswordPop(Context context, OnInputConfirmListener onConfirmListener) {
        super(context);
        this.onConfirmListener = onConfirmListener;
    }

    /**
     * Writes to the fields looked up in onCreate, so call it only after the popup has been
     * created; an SSID with no saved entry gives an empty password.
     */
    public void setWifiName(String ssid) {
        etWifi.setText(ssid);
        String password = SharedPreferenceUtil.getInstance().get(ssid, "");
        etPassword.setText(password);
    }

    /**
     * Request code the hosting Activity receives in onActivityResult when the Wi-Fi picker
     * returns; the picker is started through a cast, so the context must be an Activity.
     */
    public static final int REQ_CHANGE_NETWORK = 100;

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_input_wifi_password;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.ivClose).setOnClickListener(v -> {
            dismiss();
        });
        String ssid = WiFiUtil.getCurrentSSID(getContext());
        etWifi = findViewById(R.id.etWifi);
        etPassword = findViewById(R.id.etPassword);
        etWifi.setText(ssid);

        findViewById(R.id.ivChange).setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setAction("android.net.wifi.PICK_WIFI_NETWORK");
            ((Activity) getContext()).startActivityForResult(intent, REQ_CHANGE_NETWORK);
        });
        findViewById(R.id.btnNext).setOnClickListener(v -> {
            SharedPreferenceUtil.getInstance().put(etWifi.getText().toString(), etPassword.getText());
            if (onConfirmListener != null) {
                onConfirmListener.onConfirm(etWifi.getText().toString());
            }
            dismiss();
        });
    }
}
