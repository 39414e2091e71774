/*
 * Shows a bottom-anchored, data-bound dialog for a permission bean and lets its layout send the
 * user to system settings. The bean and a Config instance are passed to the layout as binding
 * params. Config's methods either go to settings or close the dialog. Every dismissal is then
 * reported to the optional listener.
 */
package com.tormenix.common.dialog

import android.content.DialogInterface
import android.view.Gravity

import com.tormenix.common.BR
import com.tormenix.common.R
import com.tormenix.common.beans.PermissionBean
import com.tormenix.common.functions.SystemSettingFunction
import com.tormenix.common.viewmodel.PermissionViewModel
import com.tormenix.module.base.BaseDialogFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.utils.LocationUtils

class PermissionDialog(val permissionBean: PermissionBean? = null,
                       val dismissOnRouteToSystem: Boolean? = false,
                       val onDismissListener: OnDismissListener? = null):
        BaseDialogFragment<PermissionViewModel>(0.4f, true, false, Gravity.BOTTOM, canceledOnTouchOutside = true) {
    interface OnDismissListener{
        fun onDismiss()
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.dialog_permission_setting, 0, null)
                .addBindingParam(BR.bean, permissionBean)
                .addBindingParam(BR.config, Config())
    }

    override fun onStart() {
        super.onStart()
        // Closes the dialog as soon as it starts when no bean was given, since the layout has
        // nothing to show.
        if (permissionBean == null ) {
            dismissDialog()
        }
    }

    inner class Config {
        /**
         * Runs only while attached to an activity. When dismissOnRouteToSystem is true the dialog
         * closes before leaving. A bean whose type equals 7 opens GPS settings, and any other case
         * opens the app's permission settings.
         */
        fun openSysPage() {
            activity?.run {
                if (dismissOnRouteToSystem == true) {
                    dismissDialog()
                }
                if (null != permissionBean && permissionBean.type == 7){
                    LocationUtils.openGpsSettings()

                }else{
                    SystemSettingFunction.openSysAppPermission(this)
                }
            }
        }

        fun hide() {
            dismissDialog()
        }
    }

    /**
     * Forwards each dismissal, whether from hide, openSysPage or an outside touch, to the listener
     * after the base handling.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.onDismiss()
    }

    override fun initObserve() {
    }
}
