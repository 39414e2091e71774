// Stand-in for XXPermissions' OnPermissionCallback (com.hjq.permissions, served by JitPack only).
package com.hjq.permissions;

import java.util.List;

/** Answer to XXPermissions.request: the granted ones (all = every one asked), then the denied ones. */
public interface OnPermissionCallback {

    void onGranted(List<String> permissions, boolean all);

    /** never: the system will not ask again, only the app's settings page can grant them. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
