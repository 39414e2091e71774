/*
 * Gives the birthday screen its forward action to the gender screen, plus the five global actions
 * delegated to NavUserDirections. The local action is argument-free, so any birthday value has to
 * reach the next screen some other way.
 */
package com.tormenix.health.ui.fragments.login;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.tormenix.health.NavUserDirections;
import com.tormenix.health.R;

public class UserBirthdayFragmentDirections {
  private UserBirthdayFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionUserBirthdayFragmentToUserGenderFragment() {
    // Builds a new argument-free action object on each call from the resource action id.
    return new ActionOnlyNavDirections(R.id.action_userBirthdayFragment_to_userGenderFragment);
  }

  /**
   * Delegates, like the four methods after it, with no added logic.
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
