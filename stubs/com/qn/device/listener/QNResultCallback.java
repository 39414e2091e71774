// Stands in for the QN scale SDK's result callback (the SDK is not served by any registry).
package com.qn.device.listener;

public interface QNResultCallback {
    void onResult(int code, String msg);
}
