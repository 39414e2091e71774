/*
 * Navigation factories for the safety-verification screen. The five methods forward, one to one,
 * to the global actions of NavUserDirections, and the class adds no local actions or state.
 */
package com.tormenix.health.ui.fragments.user;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.tormenix.health.NavUserDirections;

public class SafetyVerificationFragmentDirections {
  /**
   * Prevents instantiation of a class that has only static members.
   */
  private SafetyVerificationFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalSafetyVerificationResultFragment() {
    // Takes no parameters, so any result the next screen shows cannot come from an argument set
    // here.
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
