/*
 * A single shared instance wraps ContextCompat.checkSelfPermission. It only reports whether a
 * permission is granted and never requests one.
 */
package com.tormenix.health.rn.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/** Permission checks for the React Native modules. */
public class PermissionUtils {

    /**
     * Created when the class loads; the object holds no state.
     */
    private static final PermissionUtils INSTANCE = new PermissionUtils();

    public static PermissionUtils getInstance() {
        return INSTANCE;
    }

    public boolean isHasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
