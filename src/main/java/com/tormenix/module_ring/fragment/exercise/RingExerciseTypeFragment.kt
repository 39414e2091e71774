/*
 * Shows a selectable list of exercise types, binding the layout to the state view model, a title
 * config and a lazily created SportTypeSelectAdapter. initObserve collects view model events to
 * fill the adapter or leave the screen, then requests InitData.
 */
package com.tormenix.module_ring.fragment.exercise

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module_ring.BR
import com.tormenix.module_ring.R
import com.tormenix.module_ring.adapter.SportTypeSelectAdapter
import com.tormenix.module_ring.viewmodel.exercise.RingExerciseTypeAction
import com.tormenix.module_ring.viewmodel.exercise.RingExerciseTypeEvent
import com.tormenix.module_ring.viewmodel.exercise.RingExerciseTypeViewModel
import kotlinx.coroutines.launch

class RingExerciseTypeFragment:BaseViewDataFragment<RingExerciseTypeViewModel>(){
    /**
     * Lazy, so the instance given to the binding is the same one later filled by SetAdapterData.
     */
    private val adapter by lazy {
        SportTypeSelectAdapter()
    }
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_ring_exercise_type, BR.state,stateViewModel)
            .addBindingParam(BR.config,RingExerciseTypeConfig())
            .addBindingParam(BR.adapter,adapter)
    }


    override fun initObserve() {
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect{
                when (it) {
                    is RingExerciseTypeEvent.ShowLoadingDialog -> {}
                    is RingExerciseTypeEvent.SetAdapterData -> adapter.setList(it.data)
                    is RingExerciseTypeEvent.Goback -> goBack()
                }
            }
        }
        // Sent after the collector is launched, so the data it produces comes back through
        // SetAdapterData.
        stateViewModel?.disposeIntent(
            RingExerciseTypeAction.InitData,
        )
    }

    private fun goBack() {
        popBackStack()
    }

    /**
     * Its title back action and the Goback event both end in popBackStack.
     */
    inner class RingExerciseTypeConfig{
        val titleEntity = TitleEntity(getString(R.string.key_ring_sports_more)) {
            goBack()
        }
    }
}
