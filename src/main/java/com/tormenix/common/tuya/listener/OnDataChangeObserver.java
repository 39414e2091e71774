/*
 * Callback with no payload, fired when observed data has changed.
 */
package com.tormenix.common.tuya.listener;

public interface OnDataChangeObserver {

    void onDataChange();
}
