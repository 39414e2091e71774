/*
 * Reads and writes the web page screen's title and URL through a Bundle, holding them in a map
 * keyed by name. Both are required: fromBundle checks title first, then url, and throws
 * IllegalArgumentException at the first absent key. A key present with a null value passes the
 * check and is stored as null.
 */
package com.tormenix.login;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of the web page screen: its title and the URL it loads.
 */
public class RegisterWebFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private RegisterWebFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RegisterWebFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RegisterWebFragmentArgs __result = new RegisterWebFragmentArgs();
    bundle.setClassLoader(RegisterWebFragmentArgs.class.getClassLoader());
    if (!bundle.containsKey("title")) {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    __result.arguments.put("title", bundle.getString("title"));
    // Reached only when title was present, so an error here means only url is missing.
    if (!bundle.containsKey("url")) {
      throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
    }
    __result.arguments.put("url", bundle.getString("url"));
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  public String getUrl() {
    return (String) arguments.get("url");
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    __result.putString("title", (String) arguments.get("title"));
    __result.putString("url", (String) arguments.get("url"));
    return __result;
  }
}
