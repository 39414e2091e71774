/*
 * Single no-argument callback; TuyaApiManager.changeDataSuccess calls it on each registered
 * observer.
 */
package com.tormenix.health.tuya.listener;

public interface OnDataChangeObserver {

    void onDataChange();
}
