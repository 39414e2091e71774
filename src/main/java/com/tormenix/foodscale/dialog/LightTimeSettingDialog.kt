/*
 * A bottom-anchored dialog that lets the user pick a light time and reports it back through a
 * listener. The caller stores a starting value with setCurrentLightTime, and initObserve copies it
 * into the picker. The layout receives a LightTimeSettingConfig object under BR.config. Its
 * confirm handler reads the picker's current value, passes it to the listener and dismisses the
 * dialog.
 */
package com.tormenix.foodscale.dialog

import android.view.Gravity
import com.tormenix.foodscale.BR
import com.tormenix.foodscale.R
import com.tormenix.foodscale.databinding.DialogLightTimeSettingBinding
import com.tormenix.foodscale.viewmodel.LightTimeSettingViewModel
import com.tormenix.module.base.BaseDialogFragment
import com.tormenix.module.base.DataBindingConfig

class LightTimeSettingDialog :
    BaseDialogFragment<LightTimeSettingViewModel>(
        dimAmount = 0f,
        gravity = Gravity.BOTTOM,
        canceledOnTouchOutside = true
    ){
    /**
     * Defaults to 60 when setCurrentLightTime is not called. Setting it after initObserve has run
     * does not update the picker.
     */
    private var lightTime: Int = 60
    var lightTimeChangeListener: OnLightTimeChangeListener? = null

    override fun initObserve() {
        (binding as DialogLightTimeSettingBinding).picker.currentLightTime = lightTime
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.dialog_light_time_setting,
            BR.state,
            stateViewModel
        ).addBindingParam(BR.config, LightTimeSettingConfig())
    }

    fun setCurrentLightTime(lightTime: Int) {
        this.lightTime = lightTime
    }

    inner class LightTimeSettingConfig {
        /**
         * Reports the picker's value, not the lightTime field, so the listener gets whatever the
         * user changed.
         */
        fun confirm() {
            val lightTime: Int = (binding as DialogLightTimeSettingBinding).picker.currentLightTime
            lightTimeChangeListener?.onLightTimeChange(lightTime)
            dismissDialog()
        }
    }

    interface OnLightTimeChangeListener {
        fun onLightTimeChange(proportion: Int)
    }
}
