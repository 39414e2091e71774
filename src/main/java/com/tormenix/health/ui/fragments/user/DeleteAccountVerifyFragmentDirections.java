/*
 * Navigation factories for the delete-account verify screen. One local action is built here from
 * its resource id, and the five global user actions are forwarded to NavUserDirections unchanged.
 * Each result is a NavDirections whose action id a NavController resolves to a destination.
 */
package com.tormenix.health.ui.fragments.user;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.tormenix.health.NavUserDirections;
import com.tormenix.health.R;

public class DeleteAccountVerifyFragmentDirections {
  /**
   * Not instantiable, because all members are static.
   */
  private DeleteAccountVerifyFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionDeleteAccountVerifyFragmentToDelectAccountFragment() {
    // ActionOnlyNavDirections holds only this action id and an empty argument bundle, so the next
    // screen gets no values from here.
    return new ActionOnlyNavDirections(R.id.action_deleteAccountVerifyFragment_to_delectAccountFragment);
  }

  @NonNull
  public static NavDirections actionGlobalSafetyVerificationResultFragment() {
    // The global actions below are shared with the other user screens and are only forwarded from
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
