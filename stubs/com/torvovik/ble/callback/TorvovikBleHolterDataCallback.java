// Stands in for the Torvovik SDK's Holter recording callback: the data stream plus the file
// path when recording starts and the data code when it ends.
package com.torvovik.ble.callback;

public interface TorvovikBleHolterDataCallback extends TorvovikBleDataCallback {
    void onDataSuccess(String filePath);

    void onDataEnd(String dataCode);
}
