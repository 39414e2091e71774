/*
 * Supplies the single action from password entry to the step that starts pairing, as directions
 * that hold only an action id.
 */
package com.tormenix.health.ui.devicemanager.wifi.tft;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.tormenix.health.R;

public class WifiPwdFragmentDirections {
  private WifiPwdFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionWifiPwdFragmentToWifiStartPairFragment() {
    return new ActionOnlyNavDirections(R.id.action_wifiPwdFragment_to_wifiStartPairFragment);
  }
}
