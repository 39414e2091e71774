// Stands in for the Torvovik SDK's listener of a recording's second stage.
package com.torvovik.device.callback;

public interface DataPartTwoListener {
    void onDataStart();

    void onDataProgress(float progress);

    void onDataEnd(boolean isOk);
}
