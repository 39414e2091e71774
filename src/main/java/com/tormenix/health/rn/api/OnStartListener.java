/*
 * Callback told, as a boolean, whether measurement has started.
 */
package com.tormenix.health.rn.api;

public interface OnStartListener {
    /**
     * 开启测量回调
     */
    void onStart(boolean isStart);
}
