/*
 * Shows a segmental analysis in a dialog whose layout is data-bound to the view model under the
 * `state` variable. It starts collecting the view model's events before sending it the
 * `InitParams` action built from the fragment arguments. When an `InitResult` event arrives, the
 * dialog fills the title and passes the model and body value to the chart view.
 */
package com.tormenix.module_eightelectrode.ui.dialogfragment

import androidx.lifecycle.lifecycleScope
import com.tormenix.module.base.BaseDialogFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module_eightelectrode.BR
import com.tormenix.module_eightelectrode.R
import com.tormenix.module_eightelectrode.databinding.FragmentSegmentAnalysisBinding
import com.tormenix.module_eightelectrode.ui.SegmentalFatAnalysisModel
import com.tormenix.module_eightelectrode.ui.viewmodel.SegmentAnalysisAction
import com.tormenix.module_eightelectrode.ui.viewmodel.SegmentAnalysisEvent
import com.tormenix.module_eightelectrode.ui.viewmodel.SegmentAnalysisViewModel
import kotlinx.coroutines.launch

class SegmentAnalysisDialog :
    BaseDialogFragment<SegmentAnalysisViewModel>(canceledOnTouchOutside = true) {
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.fragment_segment_analysis,
            BR.state,
            getStateViewModel()
        )
    }

    override fun initObserve() {
        // The collection runs in the view lifecycle's scope, so it is cancelled when the dialog's
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            getStateViewModel()?.viewEvents?.collect { itEvent ->
                when (itEvent) {
                    is SegmentAnalysisEvent.InitResult -> {
                        val binding = this@SegmentAnalysisDialog.getBinding() as FragmentSegmentAnalysisBinding?
                        binding?.let { v ->
                            v.dialogReminderEditTitleTv.text = this@SegmentAnalysisDialog.context?.run {
                                // The title becomes an empty string when the context, `modelInfo`
                                // or the title it returns is null.
                                itEvent.modelInfo?.getSegmentAnalysisTitle(this) ?: ""
                            } ?: ""
                            // `post` queues the call on the view's message queue, so it runs after
                            // the current layout pass instead of at once.
                            v.samlView.post {
                                // A null `modelInfo` is replaced by a default-constructed
                                // `SegmentalFatAnalysisModel`, so the view always gets a non-null
                                // model.
                                v.samlView.setMeasureData(itEvent.modelInfo?:SegmentalFatAnalysisModel(),itEvent.bodyValue)
                            }
                        }
                    }
                }
            }
        }

        // This action is sent only after the collector above has been launched, and it passes the
        // dialog's raw arguments to the view model.
        getStateViewModel()?.disposeIntent(SegmentAnalysisAction.InitParams(arguments))
    }
}
