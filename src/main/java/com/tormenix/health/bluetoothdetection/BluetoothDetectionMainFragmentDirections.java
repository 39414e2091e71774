/*
 * Offers the two argument-free navigation actions out of the main BLE detection screen. One goes
 * straight to the ready screen and the other to the open-Bluetooth screen. The caller chooses
 * which one to hand to the navigator.
 */
package com.tormenix.health.bluetoothdetection;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.tormenix.health.R;

public class BluetoothDetectionMainFragmentDirections {
  private BluetoothDetectionMainFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionBleDetectionFragmentToBleDetectionReadyFragment() {
    return new ActionOnlyNavDirections(R.id.action_ble_detection_fragment_to_bleDetectionReadyFragment);
  }

  @NonNull
  public static NavDirections actionBleDetectionFragmentToBleOpenBluetoothFragment() {
    return new ActionOnlyNavDirections(R.id.action_ble_detection_fragment_to_bleOpenBluetoothFragment);
  }
}
