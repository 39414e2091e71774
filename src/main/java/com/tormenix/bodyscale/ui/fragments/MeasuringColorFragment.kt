/*
 * Runs the measuring colour screen by tying together a shared activity-scoped settings model, this
 * screen's state model and a fragment-scoped colour animation model. initViewModel must run before
 * the others: it requests settings, turns on the view effect and registers with EventBus, and
 * onDestroy undoes the registration. Settings go from the shared model into the state model
 * through initObserve. Colour picks from the bound config drive the preview animation, and when
 * sent they also update the shared model and the state.
 */
package com.tormenix.bodyscale.ui.fragments

import android.os.Bundle

import com.tormenix.bodyscale.BR
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.databinding.FragmentMeasuringColorBinding
import com.tormenix.bodyscale.event.ColorEvent
import com.tormenix.bodyscale.ui.view.ChooseColorView
import com.tormenix.bodyscale.viewmodel.BodyFatCarrierAction
import com.tormenix.bodyscale.viewmodel.BodyFatCarrierViewModel
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.utils.getAlphaDecrease
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module_ble.bodyfat.ColorfulScaleSettingType

import java.io.Serializable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MeasuringColorFragment : BaseViewDataFragment<MeasuringColorViewModel>() {
    private var bodyFatCarrierViewModel: BodyFatCarrierViewModel? = null
    private var colorUIViewModel: ColorUIViewModel?=null
    override fun initViewModel() {
        super.initViewModel()
        bodyFatCarrierViewModel = getActivityScopeViewModel(BodyFatCarrierViewModel::class.java)
        bodyFatCarrierViewModel?.disposeIntent(BodyFatCarrierAction.GetColorfulSettingsIfNull)
        colorUIViewModel=getFragmentScopeViewModel(ColorUIViewModel::class.java)
        // The view effect starts on; a MeasuringColor ColorEvent turns it off, and any colour
        // change turns it back on.
        colorUIViewModel?.viewEffect?.postValue(true)
        // This is paired with unregister in onDestroy rather than at view teardown, so events
        // arrive for the fragment's whole life.
        EventBus.getDefault().register(this)

    }


    override fun initObserve() {
        bodyFatCarrierViewModel?.measuringColorSetting?.observe(viewLifecycleOwner){
            // Assumes the shared setting is never null once observed; a null emission would throw
            // here.
            stateViewModel?.disposeIntent(MeasuringColorAction.ReceiveColorfulSettings(it!!))
        }

    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun selectedMore(colorEvent: ColorEvent){
        // EventBus hands every ColorEvent to this subscriber, so events for other setting types
        // are ignored.
        if (colorEvent.settingType== ColorfulScaleSettingType.MeasuringColor)
        colorUIViewModel?.viewEffect?.postValue(false)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.fragment_measuring_color,
            BR.state,
            stateViewModel
        ).addBindingParam(BR.config, MeasuringColorConfig())
            .addBindingParam(BR.uiViewModel,colorUIViewModel)
    }

    override fun onStop() {
        super.onStop()
        // Stops all running colour animations whenever the screen stops being visible.
        colorUIViewModel?.disposeIntent(ColorUIViewModel.ColorUIAction.StopAllAnim)
    }

    /**
     * Bound to the layout as config; it is inner so it can reach the fragment's view models,
     * binding and navigation.
     */
    inner class MeasuringColorConfig {
        val titleEntity =
            TitleEntity(getString(R.string.key_measuring_color), -1) { popBackStack {} }
        val chooseColorCallback = object : ChooseColorView.ChooseColorCallback {
            override fun onChange(
                chooseColorData: ChooseColorView.ChooseColorData,
                schedule: Float,
                isSend: Boolean
            ) {
                colorUIViewModel?.viewEffect?.postValue(true)
                // A describe id of -1 marks a colour that is not a preset. In that case the
                // preview shows the colour already saved in the shared setting, or the chosen
                // colour if nothing is saved.
                val measuringSettingColor = if (chooseColorData.colorSelected.describeId==-1){ //选中的颜色，并非典型颜色
                   bodyFatCarrierViewModel?.measuringColorSetting?.value?.setColorSelected?:chooseColorData.colorSelected
                }else{
                    chooseColorData.colorSelected
                }
                // The binding is cast to reach backView; if there is no binding, the animation
                // gets a null view.
                colorUIViewModel?.disposeIntent(ColorUIViewModel.ColorUIAction.ScheduleAction(schedule,(binding as FragmentMeasuringColorBinding?)?.backView,measuringSettingColor))

                // Only a sent change is committed, and it saves the raw chosen colour, not the
                // substituted preview colour; otherwise the change is just a preview.
                if (isSend){
                    bodyFatCarrierViewModel?.disposeIntent(
                        BodyFatCarrierAction.EditSettingColorSelected(
                            ColorfulScaleSettingType.MeasuringColor,
                            chooseColorData.colorSelected,
                            true
                        )
                    )
                    stateViewModel?.disposeIntent(
                        MeasuringColorAction.ChangeDescribeId(chooseColorData.colorSelected.describeId)
                    )
                }
            }

            override fun editMore(schedule: Float) {
                navController.navigate(
                    R.id.action_global_moreColorFragment,
                    Bundle().apply {
                        // Tells the more-colour screen which setting it edits and passes the
                        // currently saved colour, or null if none is loaded.
                        putInt("selectType", ColorfulScaleSettingType.MeasuringColor.value)
                        putSerializable(
                            "colorSelected",
                            bodyFatCarrierViewModel?.measuringColorSetting?.value?.setColorSelected as Serializable?
                        )
                    }
                )
            }

            override fun voidClick() {
            }

        }

        /**
         * The decrease callback hides the explanation image.
         */
        val alphaDecrease=getAlphaDecrease {
            colorUIViewModel?.disposeIntent(ColorUIViewModel.ColorUIAction.HideExplainImg)
        }
    }
}
