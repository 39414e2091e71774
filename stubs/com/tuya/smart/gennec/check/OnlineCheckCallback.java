// Stand-in for the IoT SDK's OnlineCheckCallback (com.tuya.smart.gennec.check): the same code as the first commit's com.calverex.smart.gennec copy,
// under the com.tuya names the com.tuya fragment imports.
package com.tuya.smart.gennec.check;

/**
 * Result of DeviceOnlineCheck.checkoutLocalOnline: whether the device came online locally.
 */
public interface OnlineCheckCallback {
    void onResult(boolean online);
}
