/*
 * Supplies the two outcomes of the pairing step: one action toward the success screen and one
 * toward the failure screen, and the caller picks which one to navigate with.
 */
package com.tormenix.health.ui.devicemanager.wifi.tft;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.tormenix.health.R;

public class WifiStartPairFragmentDirections {
  private WifiStartPairFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionWifiStartPairFragmentToWifiPairSucFragment() {
    return new ActionOnlyNavDirections(R.id.action_wifiStartPairFragment_to_wifiPairSucFragment);
  }

  @NonNull
  public static NavDirections actionWifiStartPairFragmentToWifiPairFailFragment() {
    // The failure screen's own directions lead back into the earlier Wi-Fi steps.
    return new ActionOnlyNavDirections(R.id.action_wifiStartPairFragment_to_wifiPairFailFragment);
  }
}
