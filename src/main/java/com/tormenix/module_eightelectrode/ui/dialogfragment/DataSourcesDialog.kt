/*
 * Shows a selectable list of data sources whose rows come from the view model's RefreshAdapter
 * events, after initObserve passes the fragment arguments to the view model as DisposeData.
 * Tapping a row leaves only that row checked; a source that differs from the view model's current
 * source is reported as a ConfirmEvent and closes the dialog.
 */
package com.tormenix.module_eightelectrode.ui.dialogfragment

import android.view.Gravity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SizeUtils
import com.tormenix.module.base.BaseDialogFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogEventType
import com.tormenix.module.view.SpacesItemDecoration
import com.tormenix.module_eightelectrode.BR
import com.tormenix.module_eightelectrode.R
import com.tormenix.module_eightelectrode.ui.adapter.DataSourceAdapter
import com.tormenix.module_eightelectrode.ui.viewmodel.DataSourceAction
import com.tormenix.module_eightelectrode.ui.viewmodel.DataSourceEvent
import com.tormenix.module_eightelectrode.ui.viewmodel.DataSourceViewModel
import kotlinx.coroutines.launch

class DataSourcesDialog :
    BaseDialogFragment<DataSourceViewModel>(0.4f, false, false, Gravity.BOTTOM, false, true) {
    private val dataSourceAdapter by lazy {
        DataSourceAdapter()
            .apply {
                setOnItemClickListener { _, _, position ->
                    val source = data[position].source
                    // Makes the selection exclusive: tapping position 2 of four rows sets isCheck
                    // true there and false at 0, 1 and 3.
                    data.forEachIndexed { index, dataSourceBean ->
                        dataSourceBean.isCheck = index == position
                    }
                    // A full refresh is needed because any row's check mark may have changed.
                    notifyDataSetChanged()
                    // Re-selecting the current source only updates the check marks
                    if (source == stateViewModel?.source) return@setOnItemClickListener
                    handOutEvent(DialogEventType.ConfirmEvent(eventType, source))
                    dismissDialog()

                }
            }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.dialog_data_sources_ee, BR.state, stateViewModel)
            .addBindingParam(BR.config, DataSourcesConfig())
            .addBindingParam(BR.adapter, dataSourceAdapter)
    }


    override fun initObserve() {
        // Bound to the view lifecycle, so collection is cancelled when the dialog's view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is DataSourceEvent.RefreshAdapter -> dataSourceAdapter.setNewInstance(it.list)
                }
            }
        }
        // The adapter is filled only by the RefreshAdapter events collected above.
        stateViewModel?.disposeIntent(DataSourceAction.DisposeData(arguments))
    }

    inner class DataSourcesConfig {

        /**
         * The second argument is 0.5dp converted to pixels for the device's screen density.
         */
        val spacesItemDecoration = SpacesItemDecoration(
            0, SizeUtils.dp2px(0.5f)
        )

    }
}
