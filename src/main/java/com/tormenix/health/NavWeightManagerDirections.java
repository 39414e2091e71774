/*
 * Wraps the single global connect-device-introduce action id in argument-free NavDirections
 * through one static factory, and cannot be instantiated.
 */
package com.tormenix.health;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class NavWeightManagerDirections {
  private NavWeightManagerDirections() {
  }

  public static NavDirections globalConnectDeviceIntroduceFragment() {
    return new ActionOnlyNavDirections(R.id.global_connectDeviceIntroduceFragment);
  }
}
