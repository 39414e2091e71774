/*
 * Collects the actions out of the positive review introduction screen. One local action points
 * toward the notify screen and is made from its resource id with no arguments. Five global actions
 * are forwarded unchanged to NavUserDirections, so they return whatever that class returns.
 */
package com.tormenix.health.ui.fragments.login;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.tormenix.health.NavUserDirections;
import com.tormenix.health.R;

public class PositiveReviewIntroductionFragmentDirections {
  private PositiveReviewIntroductionFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionPositiveReviewIntroductionFragmentToUserNotifyFragment() {
    // A fresh ActionOnlyNavDirections object is created per call, holding only this action id.
    return new ActionOnlyNavDirections(R.id.action_positiveReviewIntroductionFragment_to_userNotifyFragment);
  }

  /**
   * Same forwarding as in the sibling direction classes, so every screen reaches this destination
   * through the same global action.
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
