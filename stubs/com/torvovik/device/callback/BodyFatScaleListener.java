// Stands in for the Torvovik SDK's body-fat scale listener.
package com.torvovik.device.callback;

public interface BodyFatScaleListener {
    void onChecking();

    void onResult(float percent);
}
