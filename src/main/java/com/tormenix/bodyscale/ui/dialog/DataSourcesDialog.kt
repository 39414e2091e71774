/*
 * Shows a bottom sheet list of data sources, dimmed at 0.4 and closed by a tap outside. The view
 * model fills the list through its event flow. Tapping a row moves the check mark to that row. If
 * the tapped source differs from the one the view model holds, a confirm event carrying it is sent
 * and the dialog closes. initObserve launches the collector first and only then sends DisposeData
 * with the arguments.
 */
package com.tormenix.bodyscale.ui.dialog

import android.annotation.SuppressLint
import android.view.Gravity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SizeUtils
import com.tormenix.bodyscale.BR
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.ui.adapter.DataSourceAdapter
import com.tormenix.bodyscale.viewmodel.DataSourceAction
import com.tormenix.bodyscale.viewmodel.DataSourceEvent
import com.tormenix.bodyscale.viewmodel.DataSourceViewModel
import com.tormenix.module.base.BaseDialogFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogEventType
import com.tormenix.module.view.SpacesItemDecoration
import kotlinx.coroutines.launch

/**
 * Describe : 数据源选择弹窗
 */
@SuppressLint("NotifyDataSetChanged")
class DataSourcesDialog : BaseDialogFragment<DataSourceViewModel>(
    dimAmount = 0.4f,
    gravity = Gravity.BOTTOM,
    isCanceledOnTouchOutside = true
) {

    private val dataSourceAdapter: DataSourceAdapter by lazy {
        DataSourceAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val source = data[position].source
                // Check marks move to the tapped row before the comparison below, so re-tapping
                // the current source only redraws the list.
                data.forEachIndexed { index, bean -> bean.isCheck = index == position }
                notifyDataSetChanged()
                // The current source was tapped: no event is sent and the dialog stays open.
                if (source == stateViewModel?.source) return@setOnItemClickListener
                handOutEvent(DialogEventType.ConfirmEvent(eventType, source))
                dismissDialog()
            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.dialog_data_sources, BR.state, stateViewModel)
            .addBindingParam(BR.config, DataSourcesConfig())
            .addBindingParam(BR.adapter, dataSourceAdapter)
    }


    inner class DataSourcesConfig {

        /**
         * Horizontal spacing 0 and a vertical gap of 0.5dp converted to pixels between rows.
         */
        val spacesItemDecoration: SpacesItemDecoration = SpacesItemDecoration(0, SizeUtils.dp2px(0.5f))

    }

    override fun initObserve() {
        // 接收viewModel传过来的数据
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect { event ->
                when (event) {
                    is DataSourceEvent.RefreshAdapter -> {
                        // Replaces the adapter's whole list with a mutable copy of the event's
                        // list.
                        dataSourceAdapter.setNewInstance(event.list.toMutableList())
                    }
                }
            }
        }
        // Hands the dialog arguments to the view model, which answers with a RefreshAdapter event.
        stateViewModel?.disposeIntent(DataSourceAction.DisposeData(arguments))
    }
}
