/*
 * Drives the first coffee step screen, where the user types a coffee weight and the lock button is
 * enabled only while that text parses to a positive number. Focus changes swap the input filter
 * and report focus to the step view model, and a keyboard-hide callback clears focus and reports
 * it as well. Two coroutines tied to the view lifecycle relay events: lock events from the step
 * view model go to the activity-scoped coffee view model, and status changes from the app-scoped
 * view model return to the step view model as weight updates. The scale's current status is also
 * pushed once during setup.
 */
package com.tormenix.foodscale.fragment

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.tormenix.common.filter.InputFilterMinMax
import com.tormenix.foodscale.BR
import com.tormenix.foodscale.R
import com.tormenix.foodscale.databinding.FragmentCoffeeStep1Binding
import com.tormenix.foodscale.viewmodel.CoffeeStepAction
import com.tormenix.foodscale.viewmodel.CoffeeStepEvent
import com.tormenix.foodscale.viewmodel.CoffeeStepViewModel
import com.tormenix.foodscale.viewmodel.FoodScaleAppEvent
import com.tormenix.foodscale.viewmodel.FoodScaleAppViewModel
import com.tormenix.foodscale.viewmodel.MakeCoffeeAction
import com.tormenix.foodscale.viewmodel.MakeCoffeeViewModel
import com.tormenix.health.fragmentGetApplicationScopeViewModel
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module_ble.naturescale.NatureScaleManager
import kotlinx.coroutines.launch

class CoffeeStep1Fragment : BaseViewDataFragment<CoffeeStepViewModel>() {

    /**
     * Both view models are null until initViewModel runs, which is why every use goes through a
     * safe call.
     */
    private var appViewModel: FoodScaleAppViewModel? = null
    private var activityViewModel: MakeCoffeeViewModel? = null

    override fun initViewModel() {
        super.initViewModel()
        appViewModel = fragmentGetApplicationScopeViewModel(FoodScaleAppViewModel::class.java)
        activityViewModel = getActivityScopeViewModel(MakeCoffeeViewModel::class.java)
    }

    override fun initObserve() {
        val bind = getBinding<FragmentCoffeeStep1Binding>()
        bind?.apply {
            etCoffeeWeight.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    val valueText = s.toString()
                    // Strip a leading zero unless it starts a decimal value
                    if (valueText.length > 1 && valueText.startsWith("0") && !valueText.startsWith(
                            "0."
                        )
                    ) {
                        val str = valueText.replaceFirst("0", "")
                        etCoffeeWeight.setText(str)
                        // setText moves the cursor to the start, so it is put back at the end.
                        etCoffeeWeight.setSelection(str.length)
                    }
                    // Blank text, text that does not parse (which falls back to 0f), and values
                    // such as "0.0" all disable the lock; "12.5" enables it.
                    if (s?.toString().isNullOrBlank()) {
                        tvLock.isEnabled = false
                    } else {
                        tvLock.isEnabled = (s?.toString()?.toFloatOrNull() ?: 0f) > 0
                    }
                }
            })
            etCoffeeWeight.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // Gaining focus clears the bound weight and applies a filter built from 1000f,
                    // and losing focus replaces it with one built from Int.MAX_VALUE.
                    getStateViewModel()?.coffeeWeight?.set("")
                    etCoffeeWeight.filters = arrayOf(InputFilterMinMax(1000f))
                    getStateViewModel()?.disposeIntent(CoffeeStepAction.EditTextOnFocus(true))
                } else {
                    etCoffeeWeight.filters = arrayOf(InputFilterMinMax(Int.MAX_VALUE.toFloat()))
                    getStateViewModel()?.disposeIntent(CoffeeStepAction.EditTextOnFocus(false))
                }
            }
        }
        // This collection is cancelled together with the view lifecycle, so events stop reaching
        // this fragment once its view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            getStateViewModel()?.viewEvents?.collect {
                when (it) {
                    is CoffeeStepEvent.LockCoffeeWeight -> {
                        activityViewModel?.disposeIntent(MakeCoffeeAction.LockCoffeeWeight(it.weight))
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Only ChangeStatus is forwarded, and all other app events are ignored.
            appViewModel?.viewEvents?.collect {
                when (it) {
                    is FoodScaleAppEvent.ChangeStatus -> {
                        getStateViewModel()?.disposeIntent(
                            CoffeeStepAction.DeviceStatusChange(
                                it.originWeight,
                                it.overWeight
                            )
                        )
                    }
                    else -> {}
                }
            }
        }
        try {
            // A height of 0 is handled as the keyboard closing; any exception thrown while
            // registering is printed and setup continues.
            KeyboardUtils.registerSoftInputChangedListener(requireActivity()) { height ->
                if (height == 0) {
                    val bind = getBinding<FragmentCoffeeStep1Binding>()
                    bind?.etCoffeeWeight?.clearFocus()
                    getStateViewModel()?.disposeIntent(CoffeeStepAction.OnKeyboardHide)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // If the manager, the operation or the status is null, no initial reading is pushed and
        // the screen waits for a ChangeStatus event.
        NatureScaleManager.getInstance()?.getNatureScaleOperation()?.getDeviceCurrentStatus()?.apply {
            getStateViewModel()?.disposeIntent(
                CoffeeStepAction.DeviceStatusChange(
                    weight,
                    overWeight
                )
            )
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // The layout gets the step view model as state and a CoffeeStep1Config as config, and the
        // lock button calls that config.
        return DataBindingConfig(
            R.layout.fragment_coffee_step_1,
            BR.state,
            getStateViewModel()
        ).addBindingParam(BR.config, CoffeeStep1Config())
    }

    /**
     * Declared inner so it can reach this fragment's step view model.
     */
    inner class CoffeeStep1Config {
        fun lock() {
            getStateViewModel()?.disposeIntent(CoffeeStepAction.LockWeight)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        try {
            // Removes the keyboard listener added in initObserve; requireActivity throws if the
            // fragment is detached, and that exception is caught here.
            KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().window)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
