/*
 * Reads and writes the forgot-password screen's arguments through a Bundle, holding them in a map
 * keyed by name. fromBundle turns an absent "email" into an empty string, and toBundle writes the
 * held value back under the same key.
 */
package com.tormenix.login;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of the forgot-password screen: the email typed so far (empty when none was passed).
 */
public class ForgetPassFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ForgetPassFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ForgetPassFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ForgetPassFragmentArgs __result = new ForgetPassFragmentArgs();
    bundle.setClassLoader(ForgetPassFragmentArgs.class.getClassLoader());
    // A key that is present with a null value stays null; only an absent key becomes "".
    __result.arguments.put("email", bundle.containsKey("email") ? bundle.getString("email") : "");
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getEmail() {
    return (String) arguments.get("email");
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    __result.putString("email", (String) arguments.get("email"));
    return __result;
  }
}
