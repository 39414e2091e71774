/*
 * Lists every action reachable from the general settings screen, followed by the five shared
 * global actions forwarded to NavUserDirections. The nine local actions lead to units, the
 * language list, about, terms and policies, service hotline, storage manager, auto-measure
 * setting, auto-find-device setting and push notification, each wrapped as argument-free
 * directions. Several of those targets have their own directions classes that forward the same
 * global actions, so the global set stays reachable after moving on.
 */
package com.tormenix.health.ui.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.tormenix.health.NavUserDirections;
import com.tormenix.health.R;

public class GeneralSettingsFragmentDirections {
  /**
   * The private constructor means the class is used only through its static methods.
   */
  private GeneralSettingsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGeneralSettingsFragmentToUserUnitFragment() {
    // Local action id: it resolves only while general settings is the current destination, and
    // otherwise NavController.navigate throws IllegalArgumentException.
    return new ActionOnlyNavDirections(R.id.action_generalSettingsFragment_to_userUnitFragment);
  }

  @NonNull
  public static NavDirections actionGeneralSettingsFragmentToLanguageListFragment() {
    return new ActionOnlyNavDirections(R.id.action_generalSettingsFragment_to_languageListFragment);
  }

  @NonNull
  public static NavDirections actionGeneralSettingsFragmentToAboutFragment() {
    // Leads to the About screen, whose own directions class offers only the global actions.
    return new ActionOnlyNavDirections(R.id.action_generalSettingsFragment_to_aboutFragment);
  }

  @NonNull
  public static NavDirections actionGeneralSettingsFragmentToTermsPoliciesFragment() {
    return new ActionOnlyNavDirections(R.id.action_generalSettingsFragment_to_termsPoliciesFragment);
  }

  @NonNull
  public static NavDirections actionGeneralSettingsFragmentToServiceHotlineFragment() {
    return new ActionOnlyNavDirections(R.id.action_generalSettingsFragment_to_serviceHotlineFragment);
  }

  @NonNull
  public static NavDirections actionGeneralSettingsFragmentToStorageManagerFragment() {
    return new ActionOnlyNavDirections(R.id.action_generalSettingsFragment_to_storageManagerFragment);
  }

  @NonNull
  public static NavDirections actionGeneralSettingsFragmentToAutoMeasureSettingFragment() {
    return new ActionOnlyNavDirections(R.id.action_generalSettingsFragment_to_autoMeasureSettingFragment);
  }

  @NonNull
  public static NavDirections actionGeneralSettingsFragmentToAutoFindDeviceSettingFragment() {
    return new ActionOnlyNavDirections(R.id.action_generalSettingsFragment_to_autoFindDeviceSettingFragment);
  }

  @NonNull
  public static NavDirections actionGeneralSettingsFragmentToPushNotificationFragment() {
    return new ActionOnlyNavDirections(R.id.action_generalSettingsFragment_to_pushNotificationFragment);
  }

  /**
   * From here on each method forwards to NavUserDirections, so these five ids and their arguments
   * are defined there, not in this class.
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
