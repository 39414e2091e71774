package com.tormenix.module_ble;

import android.util.SparseArray;

/**
 * A scan's advertisement read as its AD structures ([length][type][data]); what the rope scan
 * keeps of it is the manufacturer-specific data (type 0xFF), keyed by the little-endian company id
 * in its first two bytes.
 */
public class RScan {
    private static final int DATA_TYPE_MANUFACTURER_SPECIFIC_DATA = 0xFF;

    private final SparseArray<byte[]> manufacturerSpecificData;

    private RScan(SparseArray<byte[]> manufacturerSpecificData) {
        this.manufacturerSpecificData = manufacturerSpecificData;
    }

    public SparseArray<byte[]> getManufacturerSpecificData() {
        return manufacturerSpecificData;
    }

    /** A null or malformed record gives what was read up to that point. */
    public static RScan parseFromBytes(byte[] scanRecord) {
        SparseArray<byte[]> data = new SparseArray<>();
        int index = 0;
        while (scanRecord != null && index < scanRecord.length) {
            int length = scanRecord[index++] & 0xFF;
            if (length == 0 || index + length > scanRecord.length) break;
            int type = scanRecord[index] & 0xFF;
            if (type == DATA_TYPE_MANUFACTURER_SPECIFIC_DATA && length >= 3) {
                int id = ((scanRecord[index + 2] & 0xFF) << 8) | (scanRecord[index + 1] & 0xFF);
                byte[] bytes = new byte[length - 3];
                System.arraycopy(scanRecord, index + 3, bytes, 0, bytes.length);
                data.put(id, bytes);
            }
            index += length;
        }
        return new RScan(data);
    }
}
