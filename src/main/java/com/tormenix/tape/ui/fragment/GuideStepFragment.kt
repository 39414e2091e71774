/*
 * Shows one guide step's items: initObserve collects GuideBeanEvent replies into the adapter, then
 * asks the view model for the step named in the arguments.
 */
package com.tormenix.tape.ui.fragment

import androidx.lifecycle.lifecycleScope
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.tape.BR
import com.tormenix.tape.R
import com.tormenix.tape.ui.adapter.TapeGuideAdapter
import com.tormenix.tape.ui.viewmodel.GuideStepAction
import com.tormenix.tape.ui.viewmodel.GuideStepEvent
import com.tormenix.tape.ui.viewmodel.GuideStepViewModel
import kotlinx.coroutines.launch

class GuideStepFragment : BaseViewDataFragment<GuideStepViewModel>() {


    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_y002_guide_step, BR.state, stateViewModel)
            .addBindingParam(BR.adapter, adapter)
    }

    /**
     * Lazy, so the binding config and the observer share one instance.
     */
    val adapter:TapeGuideAdapter by lazy { TapeGuideAdapter() }

    override fun initObserve() {
        viewLifecycleOwner.lifecycleScope.launch{
            stateViewModel?.viewEvents?.collect {
                when(it){
                    is GuideStepEvent.GuideBeanEvent -> {
                        // Copies the beans into a new mutable list before handing it to the
                        // adapter.
                        adapter.setNewInstance(it.guideBeans.toMutableList())
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
        // A missing "step" argument, or no arguments, requests step 0.
        stateViewModel?.disposeIntent(GuideStepAction.StepAction(arguments?.getInt("step")?:0))
    }

}
