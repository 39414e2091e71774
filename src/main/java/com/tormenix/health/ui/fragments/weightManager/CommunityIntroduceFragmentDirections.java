/*
 * Navigation factories for the community introduction screen. A local action moves on to the
 * device-connection introduction, and the global action reaches the same screen through
 * NavWeightManagerDirections.
 */
package com.tormenix.health.ui.fragments.weightManager;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.tormenix.health.NavWeightManagerDirections;
import com.tormenix.health.R;

public class CommunityIntroduceFragmentDirections {
  /**
   * Private, because all members are static.
   */
  private CommunityIntroduceFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionCommunityIntroduceFragmentToConnectDeviceIntroduceFragment() {
    // Holds only this action id with an empty argument bundle.
    return new ActionOnlyNavDirections(R.id.action_communityIntroduceFragment_to_connectDeviceIntroduceFragment);
  }

  @NonNull
  public static NavDirections globalConnectDeviceIntroduceFragment() {
    // The same target, reached through the graph-wide action.
    return NavWeightManagerDirections.globalConnectDeviceIntroduceFragment();
  }
}
