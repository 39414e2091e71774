/*
 * Bottom-anchored, full-width dialog fragment built through data binding, which receives the
 * permission bean and a Config instance. Config exposes a showSetting flag that falls back to true
 * and two actions that use the fragment's own state. onStart dismisses the dialog when no bean was
 * supplied.
 */
package com.tormenix.common.dialog

import android.view.Gravity
import com.tormenix.common.BR
import com.tormenix.common.R
import com.tormenix.common.beans.PermissionBean
import com.tormenix.common.functions.SystemSettingFunction
import com.tormenix.common.viewmodel.PermissionViewModel
import com.tormenix.module.base.BaseDialogFragment
import com.tormenix.module.base.DataBindingConfig

/**
 *  @Description: 连接设备时蓝牙未打开的 提示Dialog
 */
class BluetoothNotEnableDialog(
    //权限状态的实体类
    val permissionBean: PermissionBean? = null,
    // 点击跳转到系统页面是否销毁dialog 默认false
    val dismissOnRouteToSystem: Boolean? = false,
    // 是否 显示 前往系统设置页面，默认 true
    val showGoSetting: Boolean? = true

): BaseDialogFragment<PermissionViewModel>(dimAmount = 0.4f,canceledOnTouchOutside = true, gravity = Gravity.BOTTOM, isFullWidth = true) {

    override fun initObserve() {}

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.dialog_bluetooth_not_enable, 0, null)
            .addBindingParam(BR.bean, permissionBean)
            .addBindingParam(BR.config, Config())
    }

    override fun onStart() {
        super.onStart()
        // A null bean makes the dialog dismiss itself as soon as it starts.
        if (permissionBean == null) {
            dismissDialog()
        }
    }

    // 判断Dialog是否已经在显示
    fun isShowing(): Boolean {
        // True only when the fragment is attached and its dialog exists and is visible; a null
        // dialog yields false.
        return isAdded && dialog != null && dialog?.isShowing == true
    }


    /**
     * @description 事件代理
     */
    inner class Config {

        /**
         *   是否显示 前往系统设置页面
         */
        val showSetting: Boolean = showGoSetting ?: true

        /**
         * @description 权限关闭状态，点击后选择系统页面授权
         */
        fun openSysPage() {
            // With no host activity, nothing happens: the dialog is neither dismissed nor the
            // settings page opened.
            activity?.let {
                // The flag is nullable, so null counts as false; when true, the dismiss happens
                // before the settings page opens.
                if (dismissOnRouteToSystem == true) {
                    //立即销毁dialog
                    dismissDialog()
                }
                //权限关闭下的点击事件
               SystemSettingFunction.openSysAppPermission(it)
            }
        }

        /**
         * Closes the dialog without opening any system page.
         */
        fun hide(){
            dismissDialog()
        }
    }
}
