/*
 * Reads and writes this screen's one argument, "email", through a Bundle, held in a map keyed by
 * name. When the key is absent, fromBundle stores an empty string; a key present with null stays
 * null. toBundle writes back whatever is held.
 */
package com.tormenix.login;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of the start screen of the login graph: the email to carry on to sign-up (empty by default).
 */
public class RegisterPermitFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private RegisterPermitFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RegisterPermitFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RegisterPermitFragmentArgs __result = new RegisterPermitFragmentArgs();
    bundle.setClassLoader(RegisterPermitFragmentArgs.class.getClassLoader());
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
