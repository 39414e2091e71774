// Stands in for the Torvovik SDK's per-sample listener.
package com.torvovik.device.callback;

public interface OnAddPointListener {
    void onAddPoint(int point, int channel);
}
