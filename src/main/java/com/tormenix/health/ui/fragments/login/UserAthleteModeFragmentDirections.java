/*
 * Provides the exits from the athlete mode screen. One local action moves on to the positive
 * review introduction and carries no arguments. Five global actions simply forward to
 * NavUserDirections. Nothing is stored between calls.
 */
package com.tormenix.health.ui.fragments.login;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.tormenix.health.NavUserDirections;
import com.tormenix.health.R;

public class UserAthleteModeFragmentDirections {
  private UserAthleteModeFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionUserAthleteModeFragmentToPositiveReviewIntroductionFragment() {
    // The id names the move from athlete mode to the positive review introduction; no data travels
    // with it.
    return new ActionOnlyNavDirections(R.id.action_userAthleteModeFragment_to_positiveReviewIntroductionFragment);
  }

  /**
   * Each of the five global actions below only forwards to NavUserDirections, so changes to what
   * those actions return take effect here as well.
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
