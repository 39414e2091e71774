/*
 * Drives the hotspot-pairing step. After the user returns from the system Wi-Fi picker,
 * onActivityResult checks whether the current SSID contains "smartlife" in any letter case,
 * records the result in hasConnectHotWifi and posts the matching button label. doAction then
 * either opens WifiConnectActivity with the Wi-Fi name and the token fetched by getToken, or
 * reopens the picker.
 */
package com.tormenix.module_connect.viewmodel;

import android.app.Application;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tormenix.module.utils.ToastUtil;
import com.tormenix.module_connect.R;
import com.tormenix.module_connect.activity.WifiConnectActivity;
import com.tormenix.module_connect.utils.Constant;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.ITuyaActivatorGetToken;

public class ConnectApViewModel extends BaseConnectViewModel {
    private MutableLiveData<String> hasConnectLiveData = new MutableLiveData<>();
    /**
     * Set by onActivityResult or by the setter; it decides which branch doAction takes.
     */
    private boolean hasConnectHotWifi = false;
    /**
     * Null until getToken's success callback runs; doAction forwards whatever is held at that
     * moment.
     */
    private String tokenStr;

    public ConnectApViewModel(@NonNull Application application) {
        super(application);
    }

    public boolean isHasConnectHotWifi() {
        return hasConnectHotWifi;
    }

    public void setHasConnectHotWifi(boolean hasConnectHotWifi) {
        this.hasConnectHotWifi = hasConnectHotWifi;
    }

    public LiveData<String> getHasConnectLiveData() {
        return hasConnectLiveData;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_CHANGE_NETWORK) {
            String ssid = getSsid();
            // Android reports "<unknown ssid>" when the SSID cannot be read; then the flag and the
            // label keep their previous values.
            if (ssid.equals("<unknown ssid>")) {
                return;
            }
            // The test ignores case, so "SmartLife-1A2B" counts as the hotspot and posts the
            // next-step label.
            if (!ssid.toLowerCase().contains("smartlife")) {
                hasConnectHotWifi = false;
                hasConnectLiveData.setValue(getString(R.string.key_toconnect));
            } else if (ssid.toLowerCase().contains("smartlife")) {
                hasConnectLiveData.setValue(getString(R.string.key_nextstep));
                hasConnectHotWifi = true;
            }
        }
    }

    public void getToken() {
        TuyaHomeSdk.getActivatorInstance().getActivatorToken(getHomeId(), new ITuyaActivatorGetToken() {
            @Override
            public void onSuccess(String token) {
                tokenStr = token;
            }

            @Override
            public void onFailure(String s, String s1) {
                // On failure the second callback string is shown as a centered toast and tokenStr
                // keeps its previous value.
                ToastUtil.showCenterMsg(s1);
            }
        });
    }

    public String getTokenStr() {
        return tokenStr;
    }

    public void doAction(AppCompatActivity activity) {
        if (isHasConnectHotWifi()) {
            // The Wi-Fi name is copied unchanged from the intent that launched this activity, and
            // the token is passed under Constant.TOKEN.
            activity.startActivity(new Intent(activity, WifiConnectActivity.class)
                    .putExtra("wifi_name", activity.getIntent().getStringExtra("wifi_name"))
                    .putExtra(Constant.TOKEN, tokenStr));
            // Finishing removes this step from the back stack once the flow has moved on.
            activity.finish();
        } else {
            changeWifi(activity);
        }
    }

}
