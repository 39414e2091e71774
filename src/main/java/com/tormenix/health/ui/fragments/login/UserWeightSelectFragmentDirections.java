/*
 * Supplies the weight selection screen's action onward to the exercise screen and the five global
 * actions delegated to NavUserDirections. The onward action passes no arguments, so the selected
 * weight does not travel with it.
 */
package com.tormenix.health.ui.fragments.login;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.tormenix.health.NavUserDirections;
import com.tormenix.health.R;

public class UserWeightSelectFragmentDirections {
  private UserWeightSelectFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionUserWeightSelectFragmentToUserExerciseFragment() {
    // A new action object holding only the resource id is built each time this runs.
    return new ActionOnlyNavDirections(R.id.action_userWeightSelectFragment_to_userExerciseFragment);
  }

  /**
   * Delegation keeps this global action identical to the one on every other screen in the flow.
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
