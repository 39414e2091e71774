/*
 * Shows the stress history list. The list adapter is created lazily with an empty list, an
 * empty-state view and a 28dp footer spacer, and it is bound to the layout as `adapter`. When
 * observation starts, the fragment adds a divider to the RecyclerView and sends the arguments
 * bundle to the view model. It then replaces the adapter's list with each DataListResult the view
 * model emits.
 */
package com.tormenix.module_ring.fragment

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ConvertUtils
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.itemdecoration.SpacesItemDecoration
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module_ring.BR
import com.tormenix.module_ring.R
import com.tormenix.module_ring.adapter.RingDataStressAdapter
import com.tormenix.module_ring.databinding.FragmentRingDataStressHistoryBinding
import com.tormenix.module_ring.viewmodel.RingDataStressHistoryAction
import com.tormenix.module_ring.viewmodel.RingDataStressHistoryEvent
import com.tormenix.module_ring.viewmodel.RingDataStressHistoryViewModel
import kotlinx.coroutines.launch

class RingDataStressHistoryFragment :
    BaseViewDataFragment<RingDataStressHistoryViewModel>() {

    /**
     * The first access inflates views through requireActivity, which throws if the fragment is
     * detached.
     */
    private val mAdapter by lazy {
        RingDataStressAdapter().apply {
            setNewInstance(mutableListOf())
            // When getEmptyView returns null, no empty view is set.
            getEmptyView()?.let { setEmptyView(it) }
            addFooterView(LayoutInflater.from(requireActivity()).inflate(R.layout.foot_fill_page, null).also {
                // The params are reassigned after changing the height so the view takes the new
                // 28dp height, converted to pixels.
                it.findViewById<View>(R.id.view).layoutParams = it.findViewById<View>(R.id.view).layoutParams.also {
                    it.height = ConvertUtils.dp2px(28f)
                }
            })
        }
    }

    override fun initObserve() {
        viewLifecycleOwner.lifecycleScope.launch {
            getStateViewModel()?.viewEvents?.collect {
                when (it) {
                    is RingDataStressHistoryEvent.DataListResult -> {
                        // The whole list is replaced with a mutable copy; an empty result shows
                        // the empty view.
                        mAdapter.setNewInstance(it.list.toMutableList())
                    }
                }
            }
        }
        (binding as FragmentRingDataStressHistoryBinding?)?.let {
            activity?.let { mActivity ->
                it.rcyView.addItemDecoration(
                    SpacesItemDecoration(mActivity)
                        .setParam(R.color.color_eeeeee, 1, 32f, 32f)
                )
            }
        }

        // The whole arguments bundle, including userSelectTime from the stress screen, tells the
        // view model which date to load.
        getStateViewModel()?.disposeIntent(RingDataStressHistoryAction.GetSelectDateData(arguments))
    }

    private fun getEmptyView(): View? {
        return if (activity == null) {
            null
        } else {
            // The view is inflated without a parent, so it gets its layout params when the adapter
            // attaches it.
            layoutInflater.inflate(R.layout.layout_record_no_data, null, false)
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.fragment_ring_data_stress_history,
            BR.state,
            getStateViewModel()
        ).addBindingParam(
            BR.config,
            RingDataStressHistoryConfig()
        ).addBindingParam(
            BR.adapter, mAdapter
        )
    }

    inner class RingDataStressHistoryConfig {
        val titleEntity: TitleEntity = TitleEntity(getString(R.string.key_ring_measure), backListener = {
            popBackStack {}
        })
    }

}
