package com.tormenix.health.host

import android.content.pm.PackageManager
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowApplicationPackageManager

/**
 * Robolectric's device lists no Bluetooth LE feature; the phones the app runs on have it, and the
 * scale SDK asks for it (FEATURE_BLUETOOTH_LE) before it starts, scans or connects. The host's
 * package manager reports it, set when the package manager is made.
 */
@Implements(className = "android.app.ApplicationPackageManager", isInAndroidSdk = false)
class ShadowHostPackageManager : ShadowApplicationPackageManager() {
    init {
        setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
    }
}
