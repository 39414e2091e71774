/*
 * Supplies the single action from the Wi-Fi list to the password entry step, as directions that
 * hold only an action id and no arguments.
 */
package com.tormenix.health.ui.devicemanager.wifi.tft;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.tormenix.health.R;

public class WifiListFragmentDirections {
  private WifiListFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionWifiListFragmentToWifiPwdFragment() {
    return new ActionOnlyNavDirections(R.id.action_wifiListFragment_to_wifiPwdFragment);
  }
}
