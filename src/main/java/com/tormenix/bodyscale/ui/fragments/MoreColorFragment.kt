/*
 * Runs a screen for editing extra lighting settings of a colorful scale. Picks made in bound views
 * become intents for this screen's state model, and the events it emits are relayed to an
 * activity-scoped carrier model that holds the shared colour settings. Every way out goes through
 * one check: if ambient light is not on, or nothing was edited, the screen pops at once; after
 * edits it first shows a yes/no tip. Each pop posts a ColorEvent carrying the setting type taken
 * from the "selectType" argument.
 */
package com.tormenix.bodyscale.ui.fragments

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.tormenix.bodyscale.BR
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.event.ColorEvent
import com.tormenix.bodyscale.ui.view.ChooseEffectView
import com.tormenix.bodyscale.ui.view.ChooseSimpleColorView
import com.tormenix.bodyscale.ui.view.TimeSeekBar
import com.tormenix.bodyscale.viewmodel.BodyFatCarrierAction
import com.tormenix.bodyscale.viewmodel.BodyFatCarrierViewModel
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.dialog.GeneralTipData
import com.tormenix.common.dialog.showGeneralTip
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogClickEventListener
import com.tormenix.module.base.DialogEventType
import com.tormenix.module_ble.BusStatus
import com.tormenix.module_ble.ColorfulScaleState
import com.tormenix.module_ble.bodyfat.ColorfulScaleSettingType
import com.tormenix.module_ble.bodyfat.ColorfulType
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class MoreColorFragment: BaseViewDataFragment<MoreColorViewModel>(),DialogClickEventListener {
    private var bodyFatCarrierViewModel:BodyFatCarrierViewModel? = null
    /**
     * Parsed once from the arguments and used only as the payload of the ColorEvent posted on
     * leaving.
     */
    private var setType:ColorfulScaleSettingType? = null

    /**
     * Set true by the edit callbacks and never reset here; it decides whether leaving asks for
     * confirmation first.
     */
    private var dataChange = false
    override fun initViewModel() {
        super.initViewModel()
        bodyFatCarrierViewModel = getActivityScopeViewModel(BodyFatCarrierViewModel::class.java)
        bodyFatCarrierViewModel?.disposeIntent(BodyFatCarrierAction.GetColorfulSettingsIfNull)
        getStateViewModel()?.disposeIntent(MoreColorAction.ParseArguments(arguments))
        // A missing "selectType" argument falls back to 0 before the lookup.
        setType = ColorfulScaleSettingType.getColorfulScaleSettingType(arguments?.getInt("selectType")?:0 )
    }

    override fun initObserve() {
        // Collection is bound to the view lifecycle, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            getStateViewModel()?.viewEvents?.collect { event ->
                when(event){
                    is MoreColorEvent.HandleIntent->bodyFatCarrierViewModel?.disposeIntent(BodyFatCarrierAction.ReceiveIntent(event.uiIntent))
                    is MoreColorEvent.ReturnBackColorSelectedByType->{
                        // The selection is written into the carrier before the event is posted, so
                        // listeners see the updated settings. The event uses the type from this
                        // event, not setType.
                        bodyFatCarrierViewModel?.disposeIntent(BodyFatCarrierAction.EditSettingColorSelected(event.type,event.colorSelected,true))
                        EventBus.getDefault().post(ColorEvent(event.type))
                    }
                    is MoreColorEvent.ClosePage->popBackStack {
                        setType?.let { EventBus.getDefault().post(
                            ColorEvent(
                                it
                            )
                        ) }
                    }
                }
            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
       // The layout gets the state model as "state" and a new MoreColorConfig as "config", so its
       // views call the callbacks below.
       return DataBindingConfig(R.layout.fragment_more_color,BR.state,stateViewModel)
           .addBindingParam(BR.config,MoreColorConfig())
    }

    private fun checkDataChange() {
        val scaleSettingType = getStateViewModel()?.settingType?.value
        // This runs before the dataChange test. When ambient status is anything but 1, including
        // an absent state, the screen pops with no tip even after edits.
        if (scaleSettingType == ColorfulScaleSettingType.AmbientLight){
            val ambientStatus = (BusStatus.colorfulScaleState.get() as ColorfulScaleState?)?.status?.ambientStatus
            if (ambientStatus != 1){//关闭氛围灯
                popBackStack { setType?.let { it1 -> EventBus.getDefault().post(ColorEvent(it1)) } }
                return
            }
        }
        if(dataChange){
            // The tip's type is matched in onClick. Only a confirm leaves the screen; otherwise it
            // stays open with its edits.
            showGeneralTip(
                childFragmentManager, GeneralTipData(
                    TIP_TYPE_DATA_CHANGE, getString(R.string.key_reminder_toast), "",
                    getString(R.string.key_yes), false,getString(R.string.key_no), false
                )
            )
        }else{
            popBackStack { setType?.let { it1 -> EventBus.getDefault().post(ColorEvent(it1)) } }
        }
    }

    /**
     * An inner class, so its callbacks can set the fragment's dataChange and reach the state
     * model.
     */
    inner class MoreColorConfig{
        /**
         * The title's back action uses the same leave check as the system back key.
         */
        val titleEntity:TitleEntity = TitleEntity(getString(R.string.key_more), -1) {
            checkDataChange()
        }

        val effectCallback =
            object : ChooseEffectView.ChooseEffectCallback {
                override fun onChange(effect: ChooseEffectView.ChooseEffect) {
                    dataChange = true
                    getStateViewModel()?.disposeIntent(MoreColorAction.ChangeEffect(effect))
                }

            }

        val colorCallback =
            object : ChooseEffectView.ChooseEffectCallback {
                override fun onChange(effect: ChooseEffectView.ChooseEffect) {
                    dataChange = true
                    getStateViewModel()?.disposeIntent(MoreColorAction.ChangeColorEffect(effect))
                }
            }

        /**
         * Saving does not set dataChange.
         */
        fun saveColorSelected(){
            getStateViewModel()?.disposeIntent(MoreColorAction.SaveColorSelected)
        }

        val monochromeCallback =
            object : ChooseSimpleColorView.ChooseColorCallback {
                override fun onChange(colors: List<ColorfulType>) {
                    dataChange = true
                    getStateViewModel()?.disposeIntent(MoreColorAction.SetMonochromeColor(colors))
                }
            }

        val gradientCallback =
            object : ChooseSimpleColorView.ChooseColorCallback {
                override fun onChange(colors: List<ColorfulType>) {
                    dataChange = true
                    getStateViewModel()?.disposeIntent(MoreColorAction.SetGradientColor(colors))
                }
            }

        val breathTimeListener =
            object :TimeSeekBar.OnTimeChangeListener{
                override fun onTimeChanged(second: Int) {
                    // The bar may report the value already held. Only a different second marks a
                    // change, but the intent is sent either way.
                    if(getStateViewModel()?.breatheTime?.value != second){
                        dataChange = true
                    }
                    getStateViewModel()?.disposeIntent(MoreColorAction.SetBreatheTime(second))
                }
            }

        val gradientTimeListener =
            object :TimeSeekBar.OnTimeChangeListener{
                override fun onTimeChanged(second: Int) {
                    if(getStateViewModel()?.mutationTime?.value != second){
                        dataChange = true
                    }
                    getStateViewModel()?.disposeIntent(MoreColorAction.SetMutationTime(second))
                }
            }

        fun useDefaultGradient(){
            dataChange = true
            // Both intents go in one call: null gradient colours and a mutation time of 3 seconds.
            getStateViewModel()?.disposeIntent(MoreColorAction.SetGradientColor(null),MoreColorAction.SetMutationTime(3))
        }
    }

    private val onBackPressedCallback = object : OnBackPressedCallback(true){
        override fun handleOnBackPressed() {
            checkDataChange()
        }

    }

    override fun onResume() {
        super.onResume()
        // Added on each resume and removed on pause, so the callback is registered only while the
        // fragment is resumed and is not added twice.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback)
    }

    override fun onPause() {
        super.onPause()
        onBackPressedCallback.remove()
    }

    override fun onClick(dialogEventType: DialogEventType) {
        // Other dialog events, and confirms of other tip types, are ignored.
        if(dialogEventType is DialogEventType.ConfirmEvent && dialogEventType.type == TIP_TYPE_DATA_CHANGE){
            popBackStack { setType?.let { it1 -> EventBus.getDefault().post(ColorEvent(it1)) } }
        }
    }

    companion object {
        private const val TIP_TYPE_DATA_CHANGE = "dataChange"
    }
}
