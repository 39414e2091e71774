/*
 * Supplies the single navigation action from this Wi-Fi step to the Wi-Fi list, as directions that
 * hold only an action id.
 */
package com.tormenix.health.ui.devicemanager.wifi.tft;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.tormenix.health.R;

public class TFTWifiFragmentDirections {
  private TFTWifiFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionTFTWifiFragmentToWifiListFragment() {
    return new ActionOnlyNavDirections(R.id.action_tFTWifiFragment_to_wifiListFragment);
  }
}
