/*
 * Builds the one action from the forgot-password screen to the set-password screen. The returned
 * object packs email and code into a Bundle under the keys SetPwdFragmentArgs.fromBundle requires.
 * It writes both keys even when their values are null, so those presence checks pass.
 */
package com.tormenix.login;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

/**
 * Navigation actions reachable from the forgot-password screen.
 */
public class ForgetPassFragmentDirections {
  private ForgetPassFragmentDirections() {
  }

  @NonNull
  public static ActionForgetPassFragmentToSetPwdFragment actionForgetPassFragmentToSetPwdFragment(
      String email, String code) {
    return new ActionForgetPassFragmentToSetPwdFragment(email, code);
  }

  /** Opens the set-password screen with the email and the key the code check returned. */
  public static class ActionForgetPassFragmentToSetPwdFragment implements NavDirections {
    private final String email;

    private final String code;

    private ActionForgetPassFragmentToSetPwdFragment(String email, String code) {
      this.email = email;
      this.code = code;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      __result.putString("email", email);
      __result.putString("code", code);
      return __result;
    }

    @Override
    public int getActionId() {
      // The id the navigation graph uses for this action.
      return R.id.action_forgetPassFragment_to_setPwdFragment;
    }
  }
}
