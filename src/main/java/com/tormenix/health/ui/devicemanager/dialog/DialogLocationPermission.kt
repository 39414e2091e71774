/*
 * Shows a centered, slightly transparent location-permission prompt that ignores taps outside it
 * and passes clicks on its two text views to a PermissionListener. init finds both views and
 * attaches click handlers that read the listener only at click time. So setPermissionListener may
 * come after init but must come before the first tap.
 */
package com.tormenix.health.ui.devicemanager.dialog

import android.app.Activity
import android.view.Gravity
import android.widget.TextView
import com.tormenix.common.dialog.BaseDialog
import com.tormenix.health.R

class DialogLocationPermission(context: Activity) : BaseDialog(context) {
    private lateinit var openPermission: TextView
    private lateinit var notOpenPermission: TextView
    /**
     * Unset until setPermissionListener runs, and a click before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mPermissionListener: PermissionListener

    override fun getLayoutId(): Int {
        return R.layout.dialog_location_permission
    }

    override fun init() {
        openPermission = findViewById<TextView>(R.id.location_permission_open_tv)
        notOpenPermission = findViewById<TextView>(R.id.location_permission_open_try_tv)
        openPermission.setOnClickListener { mPermissionListener.open() }
        notOpenPermission.setOnClickListener { mPermissionListener.notTryOpen() }

    }

    fun setPermissionListener(permissionListener: PermissionListener) {
        mPermissionListener = permissionListener
    }

    /**
     * open answers the open view, and notTryOpen answers the other view, which holds the try-later
     * choice.
     */
    interface PermissionListener {
        fun open(): Unit

        fun notTryOpen(): Unit
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun isDismissOnTouchOutside(): Boolean {
        return false
    }

    override fun getWidth(): Double {
        return 0.9
    }

    override fun getAlpha(): Float {
        return 0.9f
    }
}
