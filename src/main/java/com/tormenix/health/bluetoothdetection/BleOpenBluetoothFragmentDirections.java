/*
 * Offers the one navigation action out of the open-Bluetooth screen, to the BLE detection ready
 * screen, with no arguments.
 */
package com.tormenix.health.bluetoothdetection;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.tormenix.health.R;

public class BleOpenBluetoothFragmentDirections {
  private BleOpenBluetoothFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionBleOpenBluetoothFragmentToBleDetectionReadyFragment() {
    return new ActionOnlyNavDirections(R.id.action_bleOpenBluetoothFragment_to_bleDetectionReadyFragment);
  }
}
