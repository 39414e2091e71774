/*
 * Holds the gender screen's action forward to height selection and the five global actions
 * delegated to NavUserDirections. The local action has no arguments, so any chosen gender must
 * reach later screens by another route.
 */
package com.tormenix.health.ui.fragments.login;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.tormenix.health.NavUserDirections;
import com.tormenix.health.R;

public class UserGenderFragmentDirections {
  private UserGenderFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionUserGenderFragmentToUserHeightSelectFragment() {
    // Produces a new ActionOnlyNavDirections per call, keyed only by the resource action id.
    return new ActionOnlyNavDirections(R.id.action_userGenderFragment_to_userHeightSelectFragment);
  }

  /**
   * Pure pass-through to NavUserDirections, like the other global actions here.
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
