package com.tormenix.module.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.core.content.pm.ShortcutManagerCompat

/** Whether a shortcut can be pinned to the launcher, and the settings page where that is allowed. */
object ShortCutUtils {

    const val PERMISSION_GRANTED = 0
    const val PERMISSION_DENIED = -1

    fun check(context: Context): Int =
        if (ShortcutManagerCompat.isRequestPinShortcutSupported(context)) PERMISSION_GRANTED else PERMISSION_DENIED

    /** Opens this app's page in the system settings, where launcher permissions are granted. */
    fun goShorCutPage(context: Context) {
        context.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
