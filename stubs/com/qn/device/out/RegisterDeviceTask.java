// Stands in for the QN scale SDK's registration of a Wi-Fi scale with the vendor cloud. The vendor
// cloud is not reachable: registration is refused with ERROR_REGISTER_DEVICE.
package com.qn.device.out;

import com.qn.device.constant.CheckStatus;
import com.qn.device.listener.QNResultCallback;
import java.util.List;

class RegisterDeviceTask {
    private final QNResultCallback callback;

    RegisterDeviceTask(QNBleApi api, QNResultCallback callback, List<String> registeredMacs) {
        this.callback = callback;
    }

    void execute(String appId, String mac, String modelId) {
        CheckStatus status = CheckStatus.ERROR_REGISTER_DEVICE;
        callback.onResult(status.getCode(), status.getMsg());
    }
}
