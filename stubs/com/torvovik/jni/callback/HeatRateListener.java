// Stands in for the Torvovik SDK's heart-rate listener.
package com.torvovik.jni.callback;

public interface HeatRateListener {
    void onReceiver(int heartRate);
}
