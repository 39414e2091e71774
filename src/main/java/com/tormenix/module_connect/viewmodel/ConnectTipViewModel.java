/*
 * Supports the pairing-tip screen. It picks the next screen from the pairing mode and looks up the
 * step guide for a device category in a bundled JSON file. startActivity reads the mode that was
 * set through setMode.
 */
package com.tormenix.module_connect.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.tormenix.module.utils.LocalJsonResolutionUtils;
import com.tormenix.module_connect.activity.ConnectApTipActivity;
import com.tormenix.module_connect.activity.WifiConnectActivity;
import com.tormenix.module_connect.bean.ConnectStepBean;

import java.util.List;

public class ConnectTipViewModel extends BaseConnectViewModel {

    public ConnectTipViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void setMode(int mode) {
        super.setMode(mode);
    }

    public String getHelpUrl() {
        return helpUrl;
    }

    public String getTipText() {
        return tipText;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getBtnText() {
        return btnText;
    }

    private String helpUrl;
    private String tipText;
    private String iconUrl;
    private String btnText;

    public void startActivity(AppCompatActivity activity,String ssid){

        // Mode 2 opens the AP tip screen. Modes 1 and 4, and any other value, open
        // WifiConnectActivity, and each passes the SSID as "wifi_name".
        if (getMode() == 1) {
            activity.startActivity(new Intent(activity, WifiConnectActivity.class).putExtra("wifi_name", ssid));
        } else if (getMode() == 2) {
            activity.startActivity(new Intent(activity, ConnectApTipActivity.class).putExtra("wifi_name", ssid));
        } else if (getMode() == 4) {
          activity.startActivity(new Intent(activity, WifiConnectActivity.class).putExtra("wifi_name", ssid));
      } else {
            activity.startActivity(new Intent(activity, WifiConnectActivity.class).putExtra("wifi_name", ssid));
        }

    }

    public ConnectStepBean getConnectStepData(String typeName) {

        ConnectStepBean bean = null;

        // The JSON is read and parsed again on every call; nothing is cached.
        String connectStepJson = LocalJsonResolutionUtils.getJson(getApplication(), "ConnectStep.json");
        List<ConnectStepBean> connectStepBeanList = JSON.parseArray(connectStepJson, ConnectStepBean.class);
        // The loop does not break, so when several entries share the category the last one wins;
        // null is returned when none match.
        for (ConnectStepBean data : connectStepBeanList) {
            if (TextUtils.equals(data.getFunctionCategory(), typeName)) {
                bean = data;
            }
        }
        return bean;
    }
}
