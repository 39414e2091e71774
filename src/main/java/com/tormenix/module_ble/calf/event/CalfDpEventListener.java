package com.tormenix.module_ble.calf.event;

/**
 * Receives the calf massager's DP changes for the React Native panel.
 */
public interface CalfDpEventListener {
    void onCalfDataChange(String eventName, Object data);
}
