/*
 * Provides the part list screen's one local action, toward the part list detail screen and built
 * with only an action id, plus the five shared global actions forwarded to NavUserDirections.
 */
package com.tormenix.health.ui.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.tormenix.health.NavUserDirections;
import com.tormenix.health.R;

public class PartListFragmentDirections {
  /**
   * Private so callers use only the static factories.
   */
  private PartListFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionPartyListFragmentToPartListDetailFragment() {
    // Navigating with this needs the part list screen to be the current destination, since the
    // action is local to it; otherwise NavController.navigate throws IllegalArgumentException.
    return new ActionOnlyNavDirections(R.id.action_partyListFragment_to_partListDetailFragment);
  }

  @NonNull
  public static NavDirections actionGlobalSafetyVerificationResultFragment() {
    return NavUserDirections.actionGlobalSafetyVerificationResultFragment();
  }

  @NonNull
  public static NavDirections actionGlobalCheckEmailFragment() {
    return NavUserDirections.actionGlobalCheckEmailFragment();
  }

  @NonNull
  public static NavDirections actionGlobalNotCodeGuideFragment() {
    return NavUserDirections.actionGlobalNotCodeGuideFragment();
  }

  @NonNull
  public static NavDirections actionGlobalInputNewEmailFragment() {
    return NavUserDirections.actionGlobalInputNewEmailFragment();
  }

  @NonNull
  public static NavDirections actionGlobalCheckPasswordFragment() {
    return NavUserDirections.actionGlobalCheckPasswordFragment();
  }
}
