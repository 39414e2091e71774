/*
 * Runs the second coffee-brewing step screen. Scale weight events, device connection changes,
 * timer ticks and taps from the layout are turned into intents for the step's state view model.
 * The timer text and the start-button status it exposes are drawn back onto the binding. The
 * activity model is read both by getDataBindingConfig and by the InitParams intent, so both get
 * null unless initViewModel has already run.
 */
package com.tormenix.foodscale.fragment

import android.graphics.Paint
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.tormenix.foodscale.BR
import com.tormenix.foodscale.R
import com.tormenix.foodscale.databinding.FragmentCoffeeStep2Binding
import com.tormenix.foodscale.dialog.CoffeeWeightTypeDialog
import com.tormenix.foodscale.dialog.WaterProportionDialog
import com.tormenix.foodscale.viewmodel.FoodScaleAppEvent
import com.tormenix.foodscale.viewmodel.FoodScaleAppViewModel
import com.tormenix.foodscale.viewmodel.MakeCoffeeViewModel
import com.tormenix.foodscale.viewmodel.SecondCoffeeStepAction
import com.tormenix.foodscale.viewmodel.SecondCoffeeStepViewModel
import com.tormenix.health.fragmentGetApplicationScopeViewModel
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CoffeeStep2Fragment : BaseViewDataFragment<SecondCoffeeStepViewModel>() {

    /**
     * Activity-scoped model; its coffeeWeight seeds this step, and the layout receives it as avm.
     */
    private var activityViewModel: MakeCoffeeViewModel? = null

    var appViewModel : FoodScaleAppViewModel? = null

    /**
     * Created on first show and then reused, so its proportion listener is attached only once.
     */
    private var waterProportionDialog: WaterProportionDialog? = null

    /**
     * Cached like the water dialog, so onConfirmCheck is assigned only on first creation.
     */
    private var coffeeWeightTypeDialog: CoffeeWeightTypeDialog? = null
    override fun initViewModel() {
        super.initViewModel()
        activityViewModel = this.getActivityScopeViewModel(MakeCoffeeViewModel::class.java)
        appViewModel = fragmentGetApplicationScopeViewModel(FoodScaleAppViewModel::class.java)

    }
    override fun initObserve() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emitted string replaces the countdown label; collectLatest drops an unfinished
            // update when a newer tick arrives.
            stateViewModel?.timerEvent?.collectLatest {
                (getBinding<FragmentCoffeeStep2Binding>())?.tvTimeDown?.text = it
            }
        }
        (getBinding<FragmentCoffeeStep2Binding>())?.tvBrewRatioProportion?.paint?.let { it.flags = it.flags or Paint.UNDERLINE_TEXT_FLAG }
        viewLifecycleOwner.lifecycleScope.launch {
            // Only ChangeStatus events are handled; every other app event is ignored.
            appViewModel?.viewEvents?.collect { event ->
                when (event) {
                    is FoodScaleAppEvent.ChangeStatus -> {
                        val weight = event.originWeight
                        // The scale's raw originWeight is passed to the step model as a device
                        // status change.
                        stateViewModel?.disposeIntent(SecondCoffeeStepAction.DeviceStatusChange(weight))
                    }
                    else -> {
                    }
                }
            }
        }
        // Each time the device reports connected, the step model is told to push the unit again; a
        // false value does nothing.
        appViewModel?.deviceConnected?.observe(viewLifecycleOwner) { connected ->
            if (connected) {
                stateViewModel?.disposeIntent(SecondCoffeeStepAction.SendUnitToDevice)
            }
        }

        stateViewModel?.action_btn_status?.observe(viewLifecycleOwner) { status ->
            getBinding<FragmentCoffeeStep2Binding>()?.apply {
                // Status 0 shows begin and 2 shows resume, both with the same teal style; 1 shows
                // pause in red. Any other value leaves the button as it was.
                when (status) {
                    0 -> {
                        tvStart.text = getString(R.string.key_begin)
                        cslStart.background = ContextCompat.getDrawable(requireActivity(), R.drawable.oval_solid_0f0ac2af)
                        tvStart.setTextColor(resources.getColor(R.color.color_0ac2af))
                    }
                    1 -> {
                        tvStart.text = getString(R.string.key_pause)
                        cslStart.background = ContextCompat.getDrawable(requireActivity(), R.drawable.oval_solid_0dff3864)
                        tvStart.setTextColor(resources.getColor(R.color.color_ff3846))
                    }
                    2 -> {
                        tvStart.text = getString(R.string.key_resume)
                        cslStart.background = ContextCompat.getDrawable(requireActivity(), R.drawable.oval_solid_0f0ac2af)
                        tvStart.setTextColor(resources.getColor(R.color.color_0ac2af))
                    }
                }
            }
        }
        // Sent after the observers above are registered; the weight is null when the activity
        // model is missing.
        stateViewModel?.disposeIntent(SecondCoffeeStepAction.InitParams(activityViewModel?.coffeeWeight))

    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // The layout's state variable is the step model, and config supplies its click handlers.
        return DataBindingConfig(R.layout.fragment_coffee_step_2, BR.state, stateViewModel)
            .addBindingParam(BR.config, CoffeeStep2Config())
            .addBindingParam(BR.avm, activityViewModel)

    }


    /**
     * An inner class, so layout clicks can reach stateViewModel and the dialog helpers of this
     * fragment.
     */
    inner class CoffeeStep2Config {
        fun changeWaterProportion() {
            showWaterProportionDialog()
        }
        fun changeCoffeeWeightType() {
            showCoffeeWeightTypeDialog()
        }

        /**
         * Always sends StartTimer; the new label comes back through action_btn_status, not from
         * here.
         */
        fun startTimer() {
            stateViewModel?.disposeIntent(SecondCoffeeStepAction.StartTimer)
        }


        fun resetTimer() {
            stateViewModel?.disposeIntent(SecondCoffeeStepAction.ResetTimer)
        }
    }
    
    private fun showWaterProportionDialog() {

        // Creation and showing share one guard, so failures such as requireActivity on a detached
        // fragment are printed and swallowed.
        try {
            // create dialog
            if (waterProportionDialog == null) {
                waterProportionDialog = WaterProportionDialog()
                waterProportionDialog?.proportionChangeListener = object : WaterProportionDialog.OnProportionChangeListener {
                    override fun onProportionChange(proportion: Int) {

                        // Each chosen proportion is forwarded as is.
                        stateViewModel?.disposeIntent(SecondCoffeeStepAction.ChangeCurrentProportion(proportion))
                    }
                }
            }
            waterProportionDialog?.showDialog(requireActivity().supportFragmentManager, "waterProportionDialog")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun showCoffeeWeightTypeDialog() {

        // create dialog
        if (coffeeWeightTypeDialog == null) {
            // Unlike the water dialog, creation here is outside the try; only the show call is
            // guarded.
            coffeeWeightTypeDialog = CoffeeWeightTypeDialog()
            coffeeWeightTypeDialog?.onConfirmCheck = { type ->
                stateViewModel?.disposeIntent(SecondCoffeeStepAction.ChangeCoffeeWeightType(type))
            }
        }
        try {
            // A failure to show is printed and ignored, and the cached dialog is kept for the next
            // tap.
            coffeeWeightTypeDialog?.showDialog(requireActivity().supportFragmentManager, "coffeeWeightTypeDialog")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
