/*
 * Shows and edits the voice-control color setting of a colorful scale. The activity-scoped carrier
 * view model holds the saved setting. Its voiceControlSetting is passed into this fragment's state
 * view model. SyncVoiceControlInfo events from the state model go back to the carrier as
 * EditSettingColorSelected for the VoiceControl type. A fragment-scoped ColorUIViewModel drives
 * the preview on backView, which the switch and color-picker callbacks in VoiceControlConfig
 * update. EventBus registration in initViewModel is paired with unregistration in onDestroy, so
 * ColorEvent posts reach selectedMore while the fragment exists.
 */
package com.tormenix.bodyscale.ui.fragments

import android.os.Bundle
import android.view.View
import android.view.animation.AlphaAnimation

import androidx.lifecycle.lifecycleScope

import com.tormenix.bodyscale.BR
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.databinding.FragmentVoiceControlBinding
import com.tormenix.bodyscale.event.ColorEvent
import com.tormenix.bodyscale.ui.view.ChooseColorView
import com.tormenix.bodyscale.viewmodel.BodyFatCarrierAction
import com.tormenix.bodyscale.viewmodel.BodyFatCarrierViewModel
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.utils.getAlphaDecrease
import com.tormenix.common.view.SwitchAnimButton
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module_ble.bodyfat.ColorfulScaleSettingType

import java.io.Serializable

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

internal class VoiceControlFragment : BaseViewDataFragment<VoiceControlViewModel>(){

    private var bodyFatCarrierViewModel : BodyFatCarrierViewModel? = null
    private var colorUIViewModel : ColorUIViewModel? = null

    override fun initViewModel() {
        super.initViewModel()
        bodyFatCarrierViewModel = getActivityScopeViewModel(BodyFatCarrierViewModel::class.java)
        // Asks the carrier for the colorful settings; the observer set up in initObserve picks up
        // voiceControlSetting once it is posted.
        bodyFatCarrierViewModel?.disposeIntent(BodyFatCarrierAction.GetColorfulSettingsIfNull)
        colorUIViewModel = getFragmentScopeViewModel(ColorUIViewModel::class.java)
        // viewEffect starts true; selectedMore sets it false for a VoiceControl ColorEvent, and
        // onChange sets it true again.
        colorUIViewModel?.viewEffect?.postValue(true)
        EventBus.getDefault().register(this)
    }

    override fun initObserve() {
        // Each newly saved setting is handed to the state view model, so the switch and color
        // shown follow the carrier's copy.
        bodyFatCarrierViewModel?.voiceControlSetting?.observe(viewLifecycleOwner){
            stateViewModel?.disposeIntent(
                VoiceControlAction.ReceiveColorfulSettings(it!!)
            )
        }
        // Collection is tied to the view lifecycle and stops when the view is destroyed; if
        // stateViewModel is null the coroutine ends without collecting.
        viewLifecycleOwner.lifecycleScope.launch {
            val viewEvents = stateViewModel?.viewEvents ?: return@launch
            viewEvents.collect { event ->
                when(event){
                    is VoiceControlEvent.SyncVoiceControlInfo -> {
                        // Tagging the edit with the VoiceControl type tells the carrier which of
                        // its color settings to change.
                        bodyFatCarrierViewModel?.disposeIntent(
                            BodyFatCarrierAction.EditSettingColorSelected(ColorfulScaleSettingType.VoiceControl,event.colorSelected,event.state)
                        )
                    }
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Animations on the preview are stopped whenever the fragment leaves the screen.
        colorUIViewModel?.disposeIntent(ColorUIViewModel.ColorUIAction.StopAllAnim)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun selectedMore(colorEvent: ColorEvent){
        // ColorEvent is also posted for other setting types; only VoiceControl events turn the
        // effect off here.
        if (colorEvent.settingType == ColorfulScaleSettingType.VoiceControl) {
            colorUIViewModel?.viewEffect?.postValue(false)
        }
    }
    override fun getDataBindingConfig(): DataBindingConfig {
        // Binds the state model as state, a new VoiceControlConfig as config and the color UI
        // model as uiViewModel in the layout.
        return DataBindingConfig(R.layout.fragment_voice_control, BR.state, stateViewModel).addBindingParam(
            BR.config,VoiceControlConfig()
        ) .addBindingParam(
            BR.uiViewModel,colorUIViewModel
        )
    }

    /**
     * Inner, so its listeners can reach the fragment's view models, binding and navController.
     */
    inner class VoiceControlConfig{
        val titleEntity = TitleEntity(getString(R.string.key_voice_control), -1, View.OnClickListener { popBackStack {} })
        val onSwitchStateChangeListener = object : SwitchAnimButton.OnSwitchStateChangeListener {
            override fun change(switchState: Boolean) {
                // The new state goes to the state model first. The saved color's enable is then
                // set in place, for example 1 when switched on, before the preview is reset.
                stateViewModel?.disposeIntent(VoiceControlAction.ChangeVoiceControlState(switchState))
                colorUIViewModel?.let { model ->
                    model.disposeIntent(
                        ColorUIViewModel.ColorUIAction.ResetScaleBack((binding as FragmentVoiceControlBinding?)?.backView,bodyFatCarrierViewModel?.
                        voiceControlSetting?.value?.setColorSelected?.apply { enable = if(switchState) 1 else 0})
                    )
                }
            }
        }
        val chooseColorCallback = object : ChooseColorView.ChooseColorCallback{
            override fun voidClick() {
                //donoting
            }

            override fun onChange(
                chooseColorData: ChooseColorView.ChooseColorData,
                schedule: Float,
                isSend: Boolean
            ) {
                colorUIViewModel?.viewEffect?.postValue(true)
                //describeId 为 -1 时沿用已保存的颜色设置
                val colorSelect = if(chooseColorData.colorSelected.describeId == -1) {
                    // Falls back to the picker's own color when no setting has been loaded yet.
                    bodyFatCarrierViewModel?.voiceControlSetting?.value?.setColorSelected ?:chooseColorData.colorSelected
                }else {
                     chooseColorData.colorSelected
                }
                colorSelect.apply {
                    // enable follows the switch, not the picker: with the switch off, dragging a
                    // color still gives enable 0.
                    this.enable = if(stateViewModel?.voiceControlState?.value == true) 1 else 0
                }
                // The preview updates on every change; the setting is saved only when isSend is
                // true.
                colorUIViewModel?.disposeIntent(ColorUIViewModel.ColorUIAction.ScheduleAction(
                    schedule,
                    (binding as FragmentVoiceControlBinding?)?.backView,colorSelect
                ))
                if(isSend){
                    // Saves the picked color itself with state true, then records its describeId
                    // in the state model.
                    bodyFatCarrierViewModel?.disposeIntent(
                        BodyFatCarrierAction.EditSettingColorSelected(
                            ColorfulScaleSettingType.VoiceControl, chooseColorData.colorSelected, true
                        )
                    )
                    stateViewModel?.disposeIntent(VoiceControlAction.ChangeDescribeId(chooseColorData.colorSelected.describeId))
                }
            }

            override fun editMore(schedule: Float) {
                navController.navigate(
                    R.id.action_global_moreColorFragment,
                    Bundle().apply {
                        // Passes the setting type and the currently saved color, or null if none
                        // is loaded, to the more-colors screen.
                        putInt("selectType",ColorfulScaleSettingType.VoiceControl.value)
                        putSerializable("colorSelected",bodyFatCarrierViewModel?.
                        voiceControlSetting?.value?.setColorSelected as Serializable?)
                    }
                )
            }

        }

        /**
         * The lambda given to getAlphaDecrease hides the explanation image through the color UI
         * model.
         */
        val alphaDecrease: AlphaAnimation = getAlphaDecrease {
            colorUIViewModel?.disposeIntent(
                ColorUIViewModel.ColorUIAction.HideExplainImg
            )
        }
    }
}
