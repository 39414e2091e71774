/*
 * Callbacks for a device's events: instant data with a mode and two values, knob rotation, key
 * events and connection-state changes.
 */
package com.dravoro.gimkit.common;

import com.dravoro.gimkit.common.model.GimKitDevice;

public interface GimKitDeviceObserver {

  void onInstantDataReceived(GimKitDevice device, int mode, double value1, double value2);

  void onKnobRotation(GimKitDevice device, int value);

  void onKeyEvent(GimKitDevice device, int key, int action);

  void onConnectionChanged(GimKitDevice device, int preState, int state);
}
