// Stand-in for the IoT SDK's IThingThirdProtocolSupport (com.calverex.smart.android.ble): where third-party BLE protocols plug in.
package com.calverex.smart.android.ble;

import com.calverex.smart.android.ble.bean.ThirdDpsUpdate;
import com.calverex.smart.android.ble.connect.api.IThingBleService;
import com.calverex.smart.sdk.api.IResultCallback;

public interface IThingThirdProtocolSupport {
    void addProtocolDelete(IThingThirdProtocolDelegate delegate);

    IThingBleService getThingBleService();

    void updateDps(String devId, ThirdDpsUpdate update, IResultCallback callback);
}
