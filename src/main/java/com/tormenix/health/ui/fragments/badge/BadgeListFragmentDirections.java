/*
 * Offers two static factories for actions leaving the badge list, one to the detail screen and one
 * to the question screen; neither passes any arguments.
 */
package com.tormenix.health.ui.fragments.badge;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.tormenix.health.R;

public class BadgeListFragmentDirections {
  private BadgeListFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionBadgeListFragmentToBadgeDetailFragment() {
    // Each call builds a new ActionOnlyNavDirections object for the resource action id.
    return new ActionOnlyNavDirections(R.id.action_badgeListFragment_to_badgeDetailFragment);
  }

  @NonNull
  public static NavDirections actionBadgeListFragmentToBadgeQuestionFragment() {
    return new ActionOnlyNavDirections(R.id.action_badgeListFragment_to_badgeQuestionFragment);
  }
}
