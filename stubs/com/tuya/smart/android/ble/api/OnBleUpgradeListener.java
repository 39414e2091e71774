// Stand-in for the IoT SDK's OnBleUpgradeListener (com.tuya.smart.android.ble.api): firmware upgrade progress.
package com.tuya.smart.android.ble.api;

public interface OnBleUpgradeListener {
    void onUpgrade(int percent);

    void onSuccess();

    void onFail(String code, String msg);
}
