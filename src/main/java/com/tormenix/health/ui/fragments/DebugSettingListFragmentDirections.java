/*
 * Provides the five actions out of the debug settings list, each toward one debug detail screen:
 * host, header, log, events and DebugLfLogFragment. Each is built as directions holding only an
 * action id, and unlike most screens here, no global actions are forwarded.
 */
package com.tormenix.health.ui.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.tormenix.health.R;

public class DebugSettingListFragmentDirections {
  /**
   * Private so the class holds only static factories.
   */
  private DebugSettingListFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionDebugSettingListFragmentToDebugSettingHostFragment() {
    // Every factory here returns a new object. Navigating with it needs the debug settings list to
    // be the current destination, or NavController.navigate throws IllegalArgumentException.
    return new ActionOnlyNavDirections(R.id.action_debugSettingListFragment_to_debugSettingHostFragment);
  }

  @NonNull
  public static NavDirections actionDebugSettingListFragmentToDebugSettingHeaderFragment() {
    return new ActionOnlyNavDirections(R.id.action_debugSettingListFragment_to_debugSettingHeaderFragment);
  }

  @NonNull
  public static NavDirections actionDebugSettingListFragmentToDebugSettingLogFragment() {
    return new ActionOnlyNavDirections(R.id.action_debugSettingListFragment_to_debugSettingLogFragment);
  }

  @NonNull
  public static NavDirections actionDebugSettingListFragmentToDebugSettingEventsFragment() {
    return new ActionOnlyNavDirections(R.id.action_debugSettingListFragment_to_debugSettingEventsFragment);
  }

  @NonNull
  public static NavDirections actionDebugSettingListFragmentToDebugLfLogFragment() {
    return new ActionOnlyNavDirections(R.id.action_debugSettingListFragment_to_debugLfLogFragment);
  }
}
