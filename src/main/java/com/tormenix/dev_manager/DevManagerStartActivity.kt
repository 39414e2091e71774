/*
 * Shows a start screen with two click handlers: one asks for fine and coarse location permission
 * through XXPermissions and only logs the outcome, the other opens BindCarrierActivity and closes
 * this screen. The layout is bound through view binding in onCreate, and the permission request
 * does not gate the jump.
 */
package com.tormenix.dev_manager

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.tormenix.dev_manager.bind.BindCarrierActivity
import com.tormenix.dev_manager.databinding.ActivityDevManagerStartBinding

class DevManagerStartActivity : AppCompatActivity() {

    private lateinit var binding:ActivityDevManagerStartBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDevManagerStartBinding.inflate(layoutInflater)
        setContentView(binding.root)


    }

    /**
     * The View parameter fits the android:onClick handler signature; v is never read.
     */
    fun request(v:View){
        requestPermission()
    }
    fun jump(v:View){
        Log.d("TAG","跳转")
        val toDev = Intent(this, BindCarrierActivity::class.java)
        startActivity(toDev)
        // Finishing here removes this screen from the back stack, so Back from BindCarrierActivity does
        // not return to it.
        finish()

    }

    private fun requestPermission() {
        XXPermissions.with(this)
            // 申请多个权限
            .permission(Permission.ACCESS_FINE_LOCATION,Permission.ACCESS_COARSE_LOCATION)
            // 设置权限申请结果回调
            .request(object : OnPermissionCallback {

                // all is true only when every requested permission was granted; otherwise
                // permissions holds just the granted subset.
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {

                    if (all) {
                        Log.i("TAG", "获取位置权限成功")
                    } else {
                        Log.i("TAG", "获取部分权限成功，但部分权限未正常授予")
                    }
                }

                // never marks a permanent denial, where the system prompt will not show again, so
                // the user is sent to the settings page instead.
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {

                    if (never) {
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        Log.i("TAG", "被永久拒绝授权，请相机权限")
                        XXPermissions.startPermissionActivity(this@DevManagerStartActivity, permissions)
                    } else {
                        Log.i("TAG", "获取相机权限失败")
                    }
                }
            })
    }
}
