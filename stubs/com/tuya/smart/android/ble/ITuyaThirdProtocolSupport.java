// Stand-in for the IoT SDK's ITuyaThirdProtocolSupport (com.tuya.smart.android.ble): where third-party BLE protocols plug in.
package com.tuya.smart.android.ble;

import com.tuya.smart.android.ble.bean.ThirdDpsUpdate;
import com.tuya.smart.android.ble.connect.api.ITuyaBleService;
import com.tuya.smart.sdk.api.IResultCallback;

public interface ITuyaThirdProtocolSupport {
    void addProtocolDelete(ITuyaThirdProtocolDelegate delegate);

    ITuyaBleService getTuyaBleService();

    void updateDps(String devId, ThirdDpsUpdate update, IResultCallback callback);
}
