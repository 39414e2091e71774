/*
 * Handles the Wi-Fi entry step before pairing. It asks for location permission, and on submit it
 * stores the typed password, checks the network and the Wi-Fi band, then either opens the pairing
 * tip screen with the SSID or offers to change Wi-Fi. In both dialogs one choice goes on to the
 * tip screen and the other calls changeWifi, so a failed check never stops the user from going on.
 */
package com.tormenix.module_connect.viewmodel;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.tormenix.common.view.DialogOnListener;
import com.tormenix.common.view.DialogUtil;
import com.tormenix.module.utils.NetWorkUtils;
import com.tormenix.module.utils.SharedPreferenceUtil;
import com.tormenix.module_connect.R;
import com.tormenix.module_connect.activity.ConnectTipActivity;
import com.tormenix.module_connect.utils.Constant;

import pub.devrel.easypermissions.EasyPermissions;

public class ConnectInputViewModel extends  BaseConnectViewModel{
    /**
     * Sent as the request code with the location request so that the permission result can be
     * matched to it.
     */
    public static final int LOCATION_REQUEST_CODE = 1000;

    public ConnectInputViewModel(@NonNull Application application) {
        super(application);
    }
    // 请求位置权限
    public void requestPermission(AppCompatActivity activity) {
        String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION};
        // Asks only when at least one of the two location permissions is missing; when both are
        // held, the method returns without asking.
        if (!EasyPermissions.hasPermissions(activity.getApplicationContext(), perms)) {
            EasyPermissions.requestPermissions(
                    activity,
                    getString(R.string.key_denied_location),
                    LOCATION_REQUEST_CODE,
                    perms);
        }
    }

    public void doAction(AppCompatActivity activity, String value, String password){
        // Saved before any check, so the password is kept even when the user chooses to switch
        // Wi-Fi; WifiConnectViewModel reads it back from this same key.
        SharedPreferenceUtil.getInstance().put(Constant.WIFI_TEMP_PWD, password);//保存wifi密码

        if (!NetWorkUtils.isNetworkAvailable(activity)){
            DialogUtil.showNormalMsg(activity,"", getString(R.string.key_internet_error),
                    getString(R.string.key_confirm), getString(R.string.key_view_help), new DialogOnListener() {
                        @Override
                        public void onCancel() {
                            startPage(activity, value);
                        }
                        @Override
                        public void onConfirm() {
                            changeWifi(activity);
                        }
                    });
            // Returning here keeps the 5 GHz check from also running and showing a second dialog.
            return;
        }

        // Reached only with a network. A 5 GHz connection gets a warning with the same two
        // choices, and any other band goes straight on.
        if (isWifi5G()){
            DialogUtil.showNormalMsg(activity,"", getString(R.string.key_switch2point4G_reminder),
                    getString(R.string.key_continue), getString(R.string.key_switchwifi), new DialogOnListener() {
                        @Override
                        public void onCancel() {
                            startPage(activity, value);
                        }
                        @Override
                        public void onConfirm() {
                            changeWifi(activity);
                        }
                    });
        }else {
            startPage(activity, value);
        }
    }

    public void startPage(AppCompatActivity activity, String ssid){
        // The SSID is passed under the "wifi_name" extra, the same key ConnectTipViewModel uses
        // when it opens the next screens.
        activity.startActivity(new Intent(activity, ConnectTipActivity.class).putExtra("wifi_name", ssid));
    }
}
