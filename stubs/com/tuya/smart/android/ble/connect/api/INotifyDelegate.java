// Stand-in for the IoT SDK's INotifyDelegate (com.tuya.smart.android.ble.connect.api): receives notification frames.
package com.tuya.smart.android.ble.connect.api;

import java.util.UUID;

public interface INotifyDelegate {
    void onFrameReceived(UUID service, UUID character, byte[] data);
}
