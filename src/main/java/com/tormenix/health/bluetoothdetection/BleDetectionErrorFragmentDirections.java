/*
 * Offers the one navigation action out of the BLE detection error screen, back to the main
 * detection screen, with no arguments.
 */
package com.tormenix.health.bluetoothdetection;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.tormenix.health.R;

public class BleDetectionErrorFragmentDirections {
  private BleDetectionErrorFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionBleDetectionErrorFragmentToBleDetectionFragment() {
    return new ActionOnlyNavDirections(R.id.action_bleDetectionErrorFragment_to_ble_detection_fragment);
  }
}
