/*
 * Gives the device-connection introduction screen only the shared global action, which is
 * forwarded to NavWeightManagerDirections.
 */
package com.tormenix.health.ui.fragments.weightManager;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.tormenix.health.NavWeightManagerDirections;

public class ConnectDeviceIntroduceFragmentDirections {
  /**
   * Private, because the class holds a single static method.
   */
  private ConnectDeviceIntroduceFragmentDirections() {
  }

  @NonNull
  public static NavDirections globalConnectDeviceIntroduceFragment() {
    return NavWeightManagerDirections.globalConnectDeviceIntroduceFragment();
  }
}
