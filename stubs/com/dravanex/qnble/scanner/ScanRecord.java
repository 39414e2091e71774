// Stands in for the scale BLE SDK's parsed advertisement: splits the raw bytes into AD structures and
// keeps the manufacturer-specific data (type 0xFF).
package com.dravanex.qnble.scanner;

import android.util.SparseArray;

public class ScanRecord {
    private final SparseArray<byte[]> manufacturerData = new SparseArray<>();
    private final byte[] bytes;

    private ScanRecord(byte[] bytes) { this.bytes = bytes; }

    public static ScanRecord parseFromBytes(byte[] scanRecord) {
        ScanRecord record = new ScanRecord(scanRecord);
        int i = 0;
        while (scanRecord != null && i < scanRecord.length) {
            int len = scanRecord[i] & 0xFF;
            if (len == 0 || i + len >= scanRecord.length) {
                break;
            }
            int type = scanRecord[i + 1] & 0xFF;
            if (type == 0xFF && len >= 3) {
                int id = ((scanRecord[i + 3] & 0xFF) << 8) | (scanRecord[i + 2] & 0xFF);
                byte[] value = new byte[len - 3];
                System.arraycopy(scanRecord, i + 4, value, 0, value.length);
                record.manufacturerData.put(id, value);
            }
            i += len + 1;
        }
        return record;
    }

    public SparseArray<byte[]> getManufacturerSpecificData() { return manufacturerData; }

    public byte[] getBytes() { return bytes; }
}
