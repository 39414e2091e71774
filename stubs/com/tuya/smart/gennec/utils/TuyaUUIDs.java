// Stand-in for the IoT SDK's TuyaUUIDs (com.tuya.smart.gennec.utils): the same code as the first commit's com.calverex.smart.gennec copy,
// under the com.tuya names the com.tuya fragment imports.
package com.tuya.smart.gennec.utils;

import java.util.UUID;

/**
 * Write and notify share service 1910, and the DC pair shares 1920; only the characteristic
 * differs. All follow the Bluetooth base UUID pattern.
 */
public class TuyaUUIDs {

    public static UUID TUYA_WRITE_SERVICE = UUID.fromString("00001910-0000-1000-8000-00805f9b34fb");
    public static UUID TUYA_WRITE_CHARACTER_UUID = UUID.fromString("00002b11-0000-1000-8000-00805f9b34fb");

    public static UUID TUYA_NOTIFY_SERVICE = UUID.fromString("00001910-0000-1000-8000-00805f9b34fb");
    public static UUID TUYA_NOTIFY_CHARACTER_UUID = UUID.fromString("00002b10-0000-1000-8000-00805f9b34fb");

    public static UUID OTA_V1_SERVICE = UUID.fromString("00001912-0000-1000-8000-00805f9b34fb");
    public static UUID OTA_V1_WRITE_CHARACTER_UUID = UUID.fromString("00002b12-0000-1000-8000-00805f9b34fb");

    public static UUID DC_WRITE_SERVICE = UUID.fromString("00001920-0000-1000-8000-00805f9b34fb");
    public static UUID DC_WRITE_CHARACTER_UUID = UUID.fromString("00002b23-0000-1000-8000-00805f9b34fb");

    public static UUID DC_NOTIFY_SERVICE = UUID.fromString("00001920-0000-1000-8000-00805f9b34fb");
    public static UUID DC_NOTIFY_CHARACTER_UUID = UUID.fromString("00002b24-0000-1000-8000-00805f9b34fb");
}
