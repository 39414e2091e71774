/*
 * Shows a date picker for choosing when a measurement was taken, and hands the choice back to the
 * tape view model shared across the activity. The time already stored in that shared view model
 * sets up this screen's own view model. On confirm, the picked date and the current body part go
 * to this screen's view model to be checked. Its events then either pass the accepted time back
 * and close the screen, or show a toast.
 */
package com.tormenix.tape.ui.fragment

import androidx.lifecycle.lifecycleScope
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.utils.ToastUtil
import com.tormenix.tape.BR
import com.tormenix.tape.R
import com.tormenix.tape.databinding.FragmentSelectDateForMeasureBinding
import com.tormenix.tape.ui.viewmodel.TapeAction
import com.tormenix.tape.ui.viewmodel.TapeHomeViewModel
import kotlinx.coroutines.launch

class SelectDateForMeasureFragment : BaseViewDataFragment<SelectDateForMeasureViewModel>() {
    inner class SelectDateForMeasureConfig {
        fun outsideClick() {
        }

        fun confirm() {
            // Null when the binding is missing or is not of this layout's type, which sends
            // confirm down the close path.
            val date =
                (binding as FragmentSelectDateForMeasureBinding?)?.dialogDatePickerView?.dateSelected
            // Takes the body part from the first element of the pair held by the shared view
            // model.
            val bodyParts = tapeHomeViewModel?.currentSelectedBodyPart?.value?.first?.bodyPart
            // If either value is missing, nothing is checked and the screen is simply popped.
            if (date != null && bodyParts != null) {
                stateViewModel?.disposeIntent(SelectDateForMeasureAction.CheckSelectTime(date, bodyParts))
            } else {
                parentFragmentManager.popBackStack()
            }
        }
    }

    private var tapeHomeViewModel: TapeHomeViewModel? = null
    override fun initViewModel() {
        super.initViewModel()
        // Activity scope lets this screen read and update the same view model as the screen that
        // opened it.
        tapeHomeViewModel = getActivityScopeViewModel(TapeHomeViewModel::class.java)
    }

    override fun initObserve() {
        tapeHomeViewModel?.userSelectedTime?.observe(viewLifecycleOwner) {
            stateViewModel?.disposeIntent(SelectDateForMeasureAction.ReceiveOldSelectedTime(it))
        }
        // Collection runs in the view's lifecycle scope, so it is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is SelectDateForMeasureEvent.SelectedNewTime -> {
                        // The shared view model receives the accepted time first, and only then
                        // does the screen close.
                        tapeHomeViewModel?.disposeIntent(TapeAction.SelectNewTime(it.newTime))
                        parentFragmentManager.popBackStack()
                    }
                    is SelectDateForMeasureEvent.ShowToast -> {
                        ToastUtil.showCenterMsg(getString(it.strId))
                    }
                }
            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // The layout gets this view model as its state variable and the inner config class as its
        // handler object.
        return DataBindingConfig(R.layout.fragment_select_date_for_measure, BR.state, stateViewModel)
            .addBindingParam(BR.config, SelectDateForMeasureConfig())
    }
}
