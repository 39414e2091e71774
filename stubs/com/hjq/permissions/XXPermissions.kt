// Stand-in for XXPermissions (com.hjq.permissions, served by JitPack only): checks and requests
// runtime permissions through the Activity permission API and answers OnPermissionCallback.
package com.hjq.permissions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.util.concurrent.atomic.AtomicInteger

class XXPermissions private constructor(private val context: Context) {
    private val permissions = ArrayList<String>()

    fun permission(vararg permissions: String) = apply { this.permissions += permissions }

    @JvmName("permissionArray")
    fun permission(permissions: Array<String>) = apply { this.permissions += permissions }

    fun permission(groups: Array<Array<String>>) = apply { groups.forEach { permissions += it } }

    /** Asks for those not yet granted; the callback gets the outcome once the user answered. */
    fun request(callback: OnPermissionCallback) {
        val denied = denied(context, permissions)
        val activity = activityOf(context)
        // From a context with no ComponentActivity behind it nothing is asked, and the missing
        // permissions go straight to onDenied with never false, while XXPermissions asks from any
        // Activity.
        if (denied.isEmpty() || activity !is ComponentActivity) {
            answer(callback, activity, denied, false)
            return
        }
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(
            "XXPermissions#" + SEQ.incrementAndGet(), ActivityResultContracts.RequestMultiplePermissions()
        ) {
            launcher?.unregister()
            answer(callback, activity, denied(activity, permissions), true)
        }
        launcher.launch(denied.toTypedArray())
    }

    private fun answer(callback: OnPermissionCallback, activity: Activity?, denied: List<String>, asked: Boolean) {
        val granted = permissions.filter { it !in denied }
        if (granted.isNotEmpty()) callback.onGranted(granted, denied.isEmpty())
        if (denied.isEmpty()) return
        // After an answer, a denied permission the system would no longer explain is denied for good.
        val never = asked && activity != null &&
            denied.any { !ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
        callback.onDenied(denied, never)
    }

    companion object {
        private val SEQ = AtomicInteger()

        @JvmStatic
        fun with(context: Context?) = XXPermissions(requireNotNull(context) { "no context to ask from" })

        @JvmStatic
        fun with(fragment: Fragment) = XXPermissions(fragment.requireActivity())

        @JvmStatic
        fun isGranted(context: Context?, vararg permissions: String) =
            context != null && denied(context, permissions.asList()).isEmpty()

        @JvmStatic
        @JvmName("isGrantedArray")
        fun isGranted(context: Context?, permissions: Array<String>) =
            context != null && denied(context, permissions.asList()).isEmpty()

        /** Opens the app's page in the system settings, where permanently denied permissions are granted. */
        @JvmStatic
        fun startPermissionActivity(activity: Activity, permissions: List<String?>) {
            // The permission list is ignored and the app's details page always opens, while
            // XXPermissions chooses a settings page for the given permissions where it can.
            activity.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
            )
        }

        private fun denied(context: Context, permissions: List<String>) = permissions.filter { !granted(context, it) }

        /** A permission this Android version does not ask for counts as granted (or as its older form). */
        private fun granted(context: Context, permission: String): Boolean {
            val sdk = Build.VERSION.SDK_INT
            when (permission) {
                Permission.BLUETOOTH_SCAN, Permission.BLUETOOTH_CONNECT, Permission.BLUETOOTH_ADVERTISE ->
                    if (sdk < Build.VERSION_CODES.S) return true
                Permission.POST_NOTIFICATIONS -> if (sdk < Build.VERSION_CODES.TIRAMISU) return true
                Permission.READ_MEDIA_IMAGES ->
                    if (sdk < Build.VERSION_CODES.TIRAMISU) return granted(context, Permission.READ_EXTERNAL_STORAGE)
                Permission.READ_MEDIA_VISUAL_USER_SELECTED -> if (sdk < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) return true
                Permission.WRITE_EXTERNAL_STORAGE -> if (sdk >= Build.VERSION_CODES.R) return true
                Permission.READ_EXTERNAL_STORAGE -> if (sdk >= Build.VERSION_CODES.TIRAMISU) return true
            }
            return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        }

        private fun activityOf(context: Context): Activity? {
            var c: Context? = context
            while (c is ContextWrapper) {
                if (c is Activity) return c
                c = c.baseContext
            }
            return null
        }
    }
}
