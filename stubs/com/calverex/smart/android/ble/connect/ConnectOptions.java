// Stand-in for the IoT SDK's ConnectOptions (com.calverex.smart.android.ble.connect): the GATT service and characteristic pairs of a connection.
package com.calverex.smart.android.ble.connect;

import java.util.UUID;

public class ConnectOptions {
    public static class ThingUUID {
        public final UUID serviceUuid;
        public final UUID characterUuid;

        public ThingUUID(UUID serviceUuid, UUID characterUuid) {
            this.serviceUuid = serviceUuid;
            this.characterUuid = characterUuid;
        }
    }
}
