// Stand-in for the IoT SDK's ConnectOptions (com.tuya.smart.android.ble.connect): the GATT service and characteristic pairs of a connection.
package com.tuya.smart.android.ble.connect;

import java.util.UUID;

public class ConnectOptions {
    public static class TuyaUUID {
        public final UUID serviceUuid;
        public final UUID characterUuid;

        public TuyaUUID(UUID serviceUuid, UUID characterUuid) {
            this.serviceUuid = serviceUuid;
            this.characterUuid = characterUuid;
        }
    }
}
