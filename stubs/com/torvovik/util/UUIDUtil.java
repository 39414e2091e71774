// Stands in for the Torvovik SDK's UUID helper: 16-bit ids on the Bluetooth base UUID, and the
// MetaCor's 4-hex-digit ids (service 0001, write 0002, notify 0003) on the Nordic UART base.
package com.torvovik.util;

import java.util.Locale;
import java.util.UUID;

public class UUIDUtil {
    public static UUID getUUID(int shortId) {
        return UUID.fromString(String.format(Locale.US, "0000%04x-0000-1000-8000-00805f9b34fb", shortId & 0xffff));
    }

    public static UUID getUUIDByMeta(String shortId) {
        return UUID.fromString("6e40" + shortId.toLowerCase(Locale.US) + "-b5a3-f393-e0a9-e50e24dcca9e");
    }
}
