/*
 * Provides the height selection screen's step forward to weight selection, plus the five global
 * actions forwarded to NavUserDirections. No argument is attached to the forward step, so the
 * picked height is not carried by this action.
 */
package com.tormenix.health.ui.fragments.login;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.tormenix.health.NavUserDirections;
import com.tormenix.health.R;

public class UserHeightSelectFragmentDirections {
  private UserHeightSelectFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionUserHeightSelectFragmentToUserWeightSelectFragment() {
    // Each call returns a new argument-free object for this resource action id.
    return new ActionOnlyNavDirections(R.id.action_userHeightSelectFragment_to_userWeightSelectFragment);
  }

  /**
   * Forwards without change; the result depends entirely on NavUserDirections.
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
