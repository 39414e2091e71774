/*
 * Offers the language list screen only the five shared global actions, each forwarding to the
 * same-named NavUserDirections factory without changing the result.
 */
package com.tormenix.health.ui.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.tormenix.health.NavUserDirections;

public class LanguageListFragmentDirections {
  /**
   * Private so the class cannot be instantiated and acts only as a set of static factories.
   */
  private LanguageListFragmentDirections() {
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
