/*
 * Supplies the one navigation action out of the badge detail screen, leading to the badge post
 * destination.
 */
package com.tormenix.health.ui.fragments.badge;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.tormenix.health.R;

public class BadgeDetailFragmentDirections {
  private BadgeDetailFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionBadgeDetailFragmentToBadgePostFragment() {
    // Carries only the action id and no arguments.
    return new ActionOnlyNavDirections(R.id.action_badgeDetailFragment_to_badgePostFragment);
  }
}
