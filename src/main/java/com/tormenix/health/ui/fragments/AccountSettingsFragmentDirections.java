/*
 * Provides the navigation actions reachable from account settings. Four local actions, toward
 * safety verification, account-deletion verification, password change and password setting, are
 * built here as argument-free directions. The five shared global actions are forwarded to
 * NavUserDirections.
 */
package com.tormenix.health.ui.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.tormenix.health.NavUserDirections;
import com.tormenix.health.R;

public class AccountSettingsFragmentDirections {
  /**
   * Private so the class serves only its static factories.
   */
  private AccountSettingsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionAccountSettingsFragmentToSafetyVerificationFragment() {
    // Local actions resolve only while account settings is the current destination, and
    // NavController.navigate throws IllegalArgumentException for an action it cannot find there.
    return new ActionOnlyNavDirections(R.id.action_accountSettingsFragment_to_safetyVerificationFragment);
  }

  @NonNull
  public static NavDirections actionAccountSettingsFragmentToDeleteAccountVerifyFragment() {
    return new ActionOnlyNavDirections(R.id.action_accountSettingsFragment_to_deleteAccountVerifyFragment);
  }

  @NonNull
  public static NavDirections actionAccountSettingsFragmentToChangePasswordFragment() {
    return new ActionOnlyNavDirections(R.id.action_accountSettingsFragment_to_changePasswordFragment);
  }

  @NonNull
  public static NavDirections actionAccountSettingsFragmentToSetPasswordFragment() {
    return new ActionOnlyNavDirections(R.id.action_accountSettingsFragment_to_setPasswordFragment);
  }

  /**
   * Global actions are built in NavUserDirections, so their ids live there and any change made
   * there shows up here unchanged.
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
