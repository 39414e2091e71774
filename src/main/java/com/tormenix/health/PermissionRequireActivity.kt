/*
 * Screen that asks the user to grant location access. One button requests fine and coarse location
 * through XXPermissions, another posts a LocationRequireStatusEvent with 0 on the default
 * EventBus, and a close icon just leaves; every path ends in finish().
 */
package com.tormenix.health

import android.Manifest
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.jaeger.library.StatusBarUtil
import com.tormenix.module.event.LocationRequireStatusEvent
import org.greenrobot.eventbus.EventBus

class PermissionRequireActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_permission_require)
        initListener()
    }

    private fun initListener() {
        // Paints the status bar white with alpha 0, so no dark overlay is added.
        StatusBarUtil.setColor(this, resources.getColor(com.tormenix.bodyscale.R.color.white), 0)

        findViewById<TextView>(R.id.location_permission_open_tv).setOnClickListener {
            requestPermission()
        }

        findViewById<TextView>(R.id.location_permission_open_try_tv).setOnClickListener {
            EventBus.getDefault().post(LocationRequireStatusEvent(0))
            finish()
        }
        findViewById<ImageView>(R.id.finish_btn).setOnClickListener {
            finish()
        }
    }


    private fun requestPermission() {
        XXPermissions.with(this).permission(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ).request(object : OnPermissionCallback {
            // The screen closes whether all, part or none of the request is granted; the result is
            // not passed on from here.
            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                finish()
            }

            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                finish()
            }
        })

    }
}
