/*
 * Gives the storage manager screen the five shared global actions, each forwarded unchanged to the
 * same-named NavUserDirections factory, and no local action is defined here.
 */
package com.tormenix.health.ui.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.tormenix.health.NavUserDirections;

public class StorageManagerFragmentDirections {
  /**
   * Private so no instance exists, and callers reach the static methods directly.
   */
  private StorageManagerFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalSafetyVerificationResultFragment() {
    // The directions object comes straight from NavUserDirections.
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
