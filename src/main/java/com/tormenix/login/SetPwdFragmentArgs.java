/*
 * Reads and writes the set-password screen's email and code through a Bundle, in a map keyed by
 * name. fromBundle needs both keys and throws IllegalArgumentException at the first absent one,
 * email before code; a present null value is stored as is. ForgetPassFragmentDirections writes
 * both keys, so the Bundle from that action passes these checks.
 */
package com.tormenix.login;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of the set-password screen: the email and the key the code check returned.
 */
public class SetPwdFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private SetPwdFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SetPwdFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SetPwdFragmentArgs __result = new SetPwdFragmentArgs();
    bundle.setClassLoader(SetPwdFragmentArgs.class.getClassLoader());
    if (!bundle.containsKey("email")) {
      throw new IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue");
    }
    __result.arguments.put("email", bundle.getString("email"));
    if (!bundle.containsKey("code")) {
      throw new IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue");
    }
    __result.arguments.put("code", bundle.getString("code"));
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getEmail() {
    return (String) arguments.get("email");
  }

  @SuppressWarnings("unchecked")
  public String getCode() {
    return (String) arguments.get("code");
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    __result.putString("email", (String) arguments.get("email"));
    // Both keys are written back, so this Bundle passes fromBundle again.
    __result.putString("code", (String) arguments.get("code"));
    return __result;
  }
}
