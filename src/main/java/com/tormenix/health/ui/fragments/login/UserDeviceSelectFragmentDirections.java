/*
 * Supplies the device selection screen's action onward to the welcome screen, plus the five global
 * actions delegated to NavUserDirections. The onward action carries no arguments, so the selected
 * device is not passed through it.
 */
package com.tormenix.health.ui.fragments.login;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.tormenix.health.NavUserDirections;
import com.tormenix.health.R;

public class UserDeviceSelectFragmentDirections {
  private UserDeviceSelectFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionUserDeviceSelectFragmentToWelcomeFragment() {
    // Wraps the resource action id alone; the bundle of arguments stays empty.
    return new ActionOnlyNavDirections(R.id.action_userDeviceSelectFragment_to_welcomeFragment);
  }

  /**
   * Delegation means this class needs no change when the global action's target changes.
   */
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
