/*
 * Gives the two exits from the pairing-failure step, back to the TFT Wi-Fi step or to the Wi-Fi
 * list, each as argument-free directions.
 */
package com.tormenix.health.ui.devicemanager.wifi.tft;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.tormenix.health.R;

public class WifiPairFailFragmentDirections {
  private WifiPairFailFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionWifiPairFailFragmentToTFTWifiFragment() {
    return new ActionOnlyNavDirections(R.id.action_wifiPairFailFragment_to_tFTWifiFragment);
  }

  @NonNull
  public static NavDirections actionWifiPairFailFragmentToWifiListFragment() {
    // Each call returns a fresh object, and the two factories share no state.
    return new ActionOnlyNavDirections(R.id.action_wifiPairFailFragment_to_wifiListFragment);
  }
}
