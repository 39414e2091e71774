/*
 * Exposes the five global actions of the user navigation graph as local static calls for the
 * check-password screen. Each method returns whatever NavUserDirections builds for that action,
 * unchanged.
 */
package com.tormenix.health.ui.fragments.user;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.tormenix.health.NavUserDirections;

public class CheckPasswordFragmentDirections {
  /**
   * Private constructor, because the class only holds static factories.
   */
  private CheckPasswordFragmentDirections() {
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
    // Same-named as this screen's own destination, and it is still only a pass-through to
    // NavUserDirections.
    return NavUserDirections.actionGlobalCheckPasswordFragment();
  }
}
