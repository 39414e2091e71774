/*
 * Hosts the colorful scale settings screen and links it to five sub-setting screens. initViewModel
 * gets an application-scoped HealthAppViewModel and an activity-scoped BodyFatCarrierViewModel,
 * then asks the carrier to load colorful settings if it has none. initObserve forwards each
 * settings list from the carrier into this screen's state view model. It calls through a nullable
 * field, so it does nothing until initViewModel has set that field. On destroy, the fragment
 * uploads user settings, turns off the scale's color-setting mode, and disconnects the device when
 * it was opened from device info.
 */
package com.tormenix.bodyscale.ui.fragments

import com.tormenix.bodyscale.BR
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.viewmodel.BodyFatCarrierAction
import com.tormenix.bodyscale.viewmodel.BodyFatCarrierViewModel
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.viewmodel.HealthAppViewModel
import com.tormenix.health.fragmentGetActivityScopeViewModel
import com.tormenix.health.fragmentGetApplicationScopeViewModel
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module_ble.BleManager
import com.tormenix.module_ble.manager.LfScaleBleManager

class ColorfulSettingFragment : BaseViewDataFragment<ColorfulSettingViewModel>() {
    /**
     * Set in initViewModel and used only in onDestroy to upload settings.
     */
    private var healthAppViewModel: HealthAppViewModel? = null
    private var bodyFatCarrierViewModel: BodyFatCarrierViewModel? = null
    override fun initObserve() {
        // Observing with viewLifecycleOwner stops updates when the view is destroyed. Each emitted
        // list is wrapped in ReceiveColorfulSettings.
        bodyFatCarrierViewModel?.colorfulSettings?.observe(viewLifecycleOwner) { settings ->
            stateViewModel?.disposeIntent(ColorfulSettingAction.ReceiveColorfulSettings(settings))
        }

    }

    override fun initViewModel() {
        super.initViewModel()
        healthAppViewModel =
            fragmentGetApplicationScopeViewModel(
                this@ColorfulSettingFragment,
                HealthAppViewModel::class.java
            )
        bodyFatCarrierViewModel = fragmentGetActivityScopeViewModel(
            this,
            BodyFatCarrierViewModel::class.java
        )
        // Runs after both view models are obtained; the carrier decides whether a fetch is needed.
        bodyFatCarrierViewModel?.disposeIntent(BodyFatCarrierAction.GetColorfulSettingsIfNull)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // Binds the state view model as state and a new ColorfulSettingConfig as config, so the
        // layout can call the config's navigation methods.
        return DataBindingConfig(
            R.layout.fragment_colorful_setting,
            BR.state,
            stateViewModel
        ).addBindingParam(BR.config, ColorfulSettingConfig())
    }

    /**
     * Declared inner so its members can reach the fragment's getString, navController and
     * popBackStack.
     */
    inner class ColorfulSettingConfig {
        /**
         * The title's back action pops the back stack with an empty callback.
         */
        val titleEntity = TitleEntity(
            getString(R.string.key_color_customization),
            -1,
            { popBackStack {} }
        )

        fun setMeasuringColor() {
            // Navigates only while this fragment is the current destination. After a first tap has
            // navigated away, a second quick tap would run an action the new destination lacks,
            // and Navigation would throw IllegalArgumentException.
            if (navController.currentDestination?.id == R.id.colorfulSettingFragment) {
                navController.navigate(R.id.action_colorfulSettingFragment_to_measuringColorFragment)
            }
        }

        fun setJudgementSwitch() {
            if (navController.currentDestination?.id == R.id.colorfulSettingFragment) {
                navController.navigate(R.id.action_colorfulSettingFragment_to_judgementSwitchFragment)
            }
        }

        fun setVoiceControl() {
            if (navController.currentDestination?.id == R.id.colorfulSettingFragment) {
                navController.navigate(R.id.action_colorfulSettingFragment_to_voiceControlFragment)
            }
        }

        fun setReminder() {
            if (navController.currentDestination?.id == R.id.colorfulSettingFragment) {
                navController.navigate(R.id.action_colorfulSettingFragment_to_reminderFragment)
            }
        }

        fun setAmbientLight() {
            if (navController.currentDestination?.id == R.id.colorfulSettingFragment) {
                navController.navigate(R.id.action_colorfulSettingFragment_to_ambientLightFragment)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs when the fragment instance is destroyed, not just its view, so visiting a
        // sub-screen and returning does not trigger an upload.
        healthAppViewModel?.uploadUserSetting()
        // The safe call skips the switch when getInstance returns null.
        LfScaleBleManager.getInstance()?.switchColorSet(false)
        // A missing argument or missing bundle counts as false, so the device stays connected.
        if (arguments?.getBoolean("from_device_info", false) == true)
            BleManager.disconnectLfDevice(null)
    }
}
