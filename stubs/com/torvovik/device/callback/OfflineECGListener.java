// Stands in for the Torvovik SDK's offline ECG download listener.
package com.torvovik.device.callback;

public interface OfflineECGListener {
    void onOfflineNumber(int number);

    void onDataStart();

    void onDataProgress(float progress);

    void onDataEnd(long startTime, byte[] recordData);
}
