package com.calverex.smart.gennec.check;

/**
 * Result of DeviceOnlineCheck.checkoutLocalOnline: whether the device came online locally.
 */
public interface OnlineCheckCallback {
    void onResult(boolean online);
}
