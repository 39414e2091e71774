/*
 * Bottom-anchored dialog for picking an exercise type. The view model reads the fragment arguments
 * and emits SetAdapterData with the list to show. That list fills the same adapter instance that
 * was handed to the layout binding. Confirm reports the current selection to the listener through
 * handOutEvent and then closes the dialog.
 */
package com.tormenix.module_ring.dialog

import android.view.Gravity
import androidx.lifecycle.lifecycleScope
import com.tormenix.module.base.BaseDialogFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogEventType
import com.tormenix.module_ring.BR
import com.tormenix.module_ring.R
import com.tormenix.module_ring.adapter.SportTypeSelectAdapter
import com.tormenix.module_ring.enums.RingExerciseType
import com.tormenix.module_ring.viewmodel.dialog.SportTypeSelectAction
import com.tormenix.module_ring.viewmodel.dialog.SportTypeSelectEvent
import com.tormenix.module_ring.viewmodel.dialog.SportTypeSelectViewModel
import kotlinx.coroutines.launch

/**
 * 选择运动类型弹窗
 */
class SportTypeSelectDialog :
    BaseDialogFragment<SportTypeSelectViewModel>(
        isCanceledOnTouchOutside = false,
        gravity = Gravity.BOTTOM
    ) {

    /**
     * Created lazily, so the binding and the event collector share this one instance.
     */
    private val adapter by lazy { SportTypeSelectAdapter() }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.dialog_sport_type_select, BR.state, stateViewModel)
            .addBindingParam(BR.config, SportTypeSelectConfig())
            .addBindingParam(BR.adapter, adapter)
    }

    override fun initObserve() {
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is SportTypeSelectEvent.SetAdapterData -> {
                        adapter.setList(it.data)
                    }
                }
            }
        }
        // Passes the arguments bundle unchanged; showSportTypeSelectDialog stores the initial type
        // in it.
        stateViewModel?.disposeIntent(SportTypeSelectAction.InitData(arguments))
    }

    inner class SportTypeSelectConfig {

        /**
         * Falls back to RingExerciseType.All.type when the view model is null or holds no
         * selection.
         */
        fun confirm() {
            handOutEvent(
                DialogEventType.ConfirmEvent(
                    eventType,
                    stateViewModel?.curSelectType ?: RingExerciseType.All.type
                )
            )
            // Allowing state loss lets the dismiss go through even after the host has saved its
            // state.
            dismissAllowingStateLoss()
        }

    }

}
