/*
 * Runs the ambient light settings screen by linking three view models: an activity-scoped carrier
 * that holds the scale's colorful settings, this screen's own state view model, and a
 * fragment-scoped color UI view model that animates the back view. Settings flow from the
 * carrier's ambientLightSetting LiveData into the state view model. Events that the state view
 * model emits go back to the carrier as intents or setting edits, or to the color UI view model as
 * a back-view reset. User input arrives through the callbacks on the binding config object. The
 * EventBus subscription lasts from initViewModel to onDestroy, so ColorEvent posts reach the
 * fragment even while it has no view.
 */
package com.tormenix.bodyscale.ui.fragments

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.tormenix.bodyscale.BR
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.databinding.FragmentAmbientLightBinding
import com.tormenix.bodyscale.event.ColorEvent
import com.tormenix.bodyscale.ui.view.ChooseColorView
import com.tormenix.bodyscale.viewmodel.BodyFatCarrierAction
import com.tormenix.bodyscale.viewmodel.BodyFatCarrierViewModel
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.utils.getAlphaDecrease
import com.tormenix.common.view.SwitchAnimButton
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.enums.UiIntent
import com.tormenix.module_ble.bodyfat.ColorfulScaleSettingType
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AmbientLightFragment :
    BaseViewDataFragment<AmbientLightViewModel>() {
    var colorUIViewModel: ColorUIViewModel? = null
    private var bodyFatCarrierViewModel: BodyFatCarrierViewModel? = null
    override fun initViewModel() {
        super.initViewModel()

        // Because the carrier is activity-scoped, its settings are shared with other fragments of
        // the activity. The ambientLightSetting observer in initObserve receives whatever this
        // action loads.
        bodyFatCarrierViewModel = getActivityScopeViewModel(BodyFatCarrierViewModel::class.java)
        bodyFatCarrierViewModel?.disposeIntent(BodyFatCarrierAction.GetColorfulSettingsIfNull)
        colorUIViewModel = getFragmentScopeViewModel(ColorUIViewModel::class.java)
        // viewEffect is set to true here and on every color change, and to false only by an
        // ambient-light ColorEvent in selectedMore.
        colorUIViewModel?.viewEffect?.postValue(true)


        // Registration happens once per fragment instance, not per view, so a view rebuilt from
        // the back stack keeps the same subscription.
        EventBus.getDefault().register(this)
    }


    override fun initObserve() {

        bodyFatCarrierViewModel?.ambientLightSetting?.observe(viewLifecycleOwner) {
            // The non-null assertion throws if the carrier ever posts null to ambientLightSetting.
            stateViewModel?.disposeIntent(AmbientLightAction.ReceiveColorfulSettings(it!!))
        }
        // This collector is tied to the view lifecycle, so it is cancelled in onDestroyView and
        // started again for each new view.
        viewLifecycleOwner.lifecycleScope.launch {

            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is AmbientLightEvent.HandleUiIntent -> {
                        bodyFatCarrierViewModel?.disposeIntent(BodyFatCarrierAction.ReceiveIntent(it.uiIntent))
                    }

                    is AmbientLightEvent.SyncAmbientControl -> {
                        bodyFatCarrierViewModel?.disposeIntent(
                            BodyFatCarrierAction.EditSettingColorSelected(
                                ColorfulScaleSettingType.AmbientLight,
                                it.colorSelected,
                                it.state
                            )
                        )
                    }

                    is AmbientLightEvent.AmbientChange -> {
                        colorUIViewModel?.let { colorUIViewModel ->
                            val main = binding as FragmentAmbientLightBinding?
                            colorUIViewModel.disposeIntent(
                                ColorUIViewModel.ColorUIAction.ResetScaleBack(
                                    main?.backView,
                                    bodyFatCarrierViewModel?.ambientLightSetting?.value?.setColorSelected?.apply {
                                        // This mutates the selected color stored in the carrier in
                                        // place, turning the event's Boolean into 1 or 0. If no
                                        // setting is loaded, null is passed instead.
                                        enable = if (it.enable) 1 else 0
                                    }
                                )
                            )
                        }
                    }
                }
            }
        }

        // This is paired with StateChangeCallback(false) in onDestroyView, so the state view model
        // sees true only while observers are attached.
        stateViewModel?.disposeIntent(AmbientLightAction.StateChangeCallback(true))
    }

    /**
     * The class is inner, so each callback reads the fragment's view models when it fires.
     * titleEntity calls getString when the object is built, which needs an attached context.
     */
    inner class AmbientLightConfig {
        val titleEntity = TitleEntity(
            getString(R.string.key_ambient_light), -1
        ) {

            popBackStack {

            }
        }
        val onSwitchStateChangeListener = object : SwitchAnimButton.OnSwitchStateChangeListener {
            override fun change(switchState: Boolean) {
                stateViewModel?.disposeIntent(AmbientLightAction.ChangeAmbientLightState(switchState))
            }
        }
        val chooseColorCallback = object : ChooseColorView.ChooseColorCallback {
            override fun onChange(data: ChooseColorView.ChooseColorData, schedule: Float, isSend: Boolean) {
                colorUIViewModel?.viewEffect?.postValue(true)
                val binding = binding as FragmentAmbientLightBinding?

                var selected = data.colorSelected
                // A describeId of -1 falls back to the carrier's stored selection. Only the
                // animated preview uses that fallback; the send branch below still sends
                // data.colorSelected.
                if (selected.describeId == -1) {
                    selected = bodyFatCarrierViewModel?.ambientLightSetting?.value?.setColorSelected ?: data.colorSelected
                }
                // Whichever object is chosen has its enable field overwritten from the switch
                // state: 1 when the switch is on, otherwise 0.
                selected.enable = if (stateViewModel?.ambientLightState?.value == true) 1 else 0
                colorUIViewModel?.disposeIntent(
                    ColorUIViewModel.ColorUIAction.ScheduleAction(
                        schedule, binding?.backView, selected
                    )
                )
                // Without isSend the change is only previewed. With it, the color is stored in the
                // carrier with state true and its describeId is recorded.
                if (isSend) {
                    bodyFatCarrierViewModel?.disposeIntent(
                        BodyFatCarrierAction.EditSettingColorSelected(
                            ColorfulScaleSettingType.AmbientLight, data.colorSelected, true
                        )
                    )
                    stateViewModel?.disposeIntent(
                        AmbientLightAction.ChangeDescribeId(
                            id = data.colorSelected.describeId
                        )
                    )
                }
            }

            override fun editMore(schedule: Float) {
                // schedule is not used. The stored selection may be null when it is put into the
                // bundle.
                navController.navigate(R.id.action_global_moreColorFragment,
                    Bundle().apply {
                        putInt("selectType", ColorfulScaleSettingType.AmbientLight.value)
                        putSerializable(
                            "colorSelected",
                            bodyFatCarrierViewModel?.ambientLightSetting?.value?.setColorSelected)
                    })

            }

            override fun voidClick() {
                bodyFatCarrierViewModel?.disposeIntent(
                    BodyFatCarrierAction.ReceiveIntent(
                        UiIntent.ShowToast(getString(R.string.key_abient_light_toast))
                    )
                )
            }
        }
        val alphaDecrease = getAlphaDecrease {
            colorUIViewModel?.disposeIntent(ColorUIViewModel.ColorUIAction.HideExplainImg)
        }
    }

    /**
     * A new AmbientLightConfig is built on each call. colorUIViewModel is read at call time and is
     * bound as null if initViewModel has not yet set it.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.fragment_ambient_light,
            BR.state,
            stateViewModel
        ).addBindingParam(
            BR.config, AmbientLightConfig()
        )
            .addBindingParam(
                BR.uiViewModel, colorUIViewModel
            )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        stateViewModel?.disposeIntent(AmbientLightAction.StateChangeCallback(false))

    }

    override fun onStop() {
        super.onStop()
        // Animations are stopped whenever the fragment leaves the foreground.
        colorUIViewModel?.disposeIntent(ColorUIViewModel.ColorUIAction.StopAllAnim)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun selectedMore(data: ColorEvent) {
        // ColorEvent also carries other setting types, so only AmbientLight events are handled.
        if (data.settingType == ColorfulScaleSettingType.AmbientLight) {
            colorUIViewModel?.viewEffect?.postValue(false)
        }
    }
}
