/*
 * A bottom dialog listing body composition compare items, driven by BodyCompositionStateViewModel.
 * The layout binding gets the view model as state, plus a config object for close, confirm and
 * grid spacing, plus the adapter. initObserve first starts collecting viewEvents and then sends
 * InitData and GetCompareDataList. The view model answers with events that fill the adapter,
 * dismiss the dialog or open the page for choosing data to compare.
 */
package com.tormenix.module_eightelectrode.ui.dialogfragment

import android.view.Gravity

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.SizeUtils
import com.tormenix.common.BR
import com.tormenix.module.base.BaseDialogFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.view.GridManagerItemDecoration
import com.tormenix.module.view.SpacesItemDecoration
import com.tormenix.module_eightelectrode.R
import com.tormenix.module_eightelectrode.ui.activity.CompositionCarrier
import com.tormenix.module_eightelectrode.ui.adapter.BodyCompositionCompareAdapter
import com.tormenix.module_eightelectrode.ui.viewmodel.BodyCompositionStateAction
import com.tormenix.module_eightelectrode.ui.viewmodel.BodyCompositionStateEvent
import com.tormenix.module_eightelectrode.ui.viewmodel.BodyCompositionStateViewModel

import kotlinx.coroutines.launch

class BodyCompositionStateDialog :
    BaseDialogFragment<BodyCompositionStateViewModel>(
        isFullScreen = false,
        gravity = Gravity.BOTTOM
    ) {

    /**
     * One lazily created instance is both bound into the layout and refilled by
     * SetCompareDataList, so the list the user sees is this object.
     */
    private val compareAdapter by lazy { BodyCompositionCompareAdapter() }

    /**
     * 设置布局
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.dialog_body_composition_data_compare,
            BR.state,
            stateViewModel
        )
            .addBindingParam(BR.config, BodyCompositionStateConfig())
            .addBindingParam(BR.adapter, compareAdapter)
    }


    /**
     * 页面事件监听方法，一般用于ViewModel层转发页面事件的监听
     */
    override fun initObserve() {
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed.
        // lifecycleScope uses Dispatchers.Main.immediate, so on the main thread the collector
        // subscribes before the intents below are sent.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is BodyCompositionStateEvent.SetCompareDataList -> {
                        compareAdapter.setList(it.bodyCompositionCompareBeanList)
                    }

                    is BodyCompositionStateEvent.Dismiss -> {
                        // dismissAllowingStateLoss lets the dialog close even after its state has
                        // been saved, where a plain dismiss would throw.
                        dismissAllowingStateLoss()
                    }

                    is BodyCompositionStateEvent.StartSelectDataCompared -> {
                        startSelectDataCompared(it.timeStamp)
                    }
                }
            }
        }
        stateViewModel?.disposeIntent(
            arrayOf(
                BodyCompositionStateAction.InitData,
                BodyCompositionStateAction.GetCompareDataList
            )
        )
    }

    /**
     * The time stamp travels under the key "timeStamp". If the fragment has no context, no page is
     * opened.
     */
    private fun startSelectDataCompared(timeStamp: Long) {
        context?.let {
            CompositionCarrier.startCompositionCarrierPage(
                it,
                CompositionCarrier.CarrierType.SelectComparedData,
                bundleOf(
                    "timeStamp" to timeStamp
                )
            )
        }
    }


    /**
     * Its methods are called from the layout. close dismisses directly, while confirm goes through
     * the view model.
     */
    inner class BodyCompositionStateConfig {
        fun close() {
            dismissAllowingStateLoss()
        }

        fun confirm() {
            stateViewModel?.disposeIntent(arrayOf(BodyCompositionStateAction.Confirm))
        }

        /**
         * Pixel sizes are computed from 8dp and 12dp when the config is built, with spacing for a
         * grid of 3.
         */
        val gridManagerItemDecoration = GridManagerItemDecoration(
            verticalMargin = SizeUtils.dp2px(8f)
        )
        val spacesItemDecoration = SpacesItemDecoration(
            gridSize = 3,
            margin = SizeUtils.dp2px(12f)
        )
    }
}
