/*
 * Bottom dialog that shows body-composition modes and comparison data in two lists and lets the
 * user confirm or pick a record to compare. The view model drives it through an event flow: list
 * events fill the two adapters, Dismiss closes it, and StartSelectDataCompared opens the
 * comparison picker screen with a timestamp. The layout reaches the adapters and the config object
 * through data-binding variables, and the config passes button actions back to the dialog or the
 * view model.
 */
package com.tormenix.bodyscale.refactor.ui.dialog

import android.content.Context
import android.view.Gravity
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SizeUtils
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.refactor.ui.activity.BodyFatScaleCarrier
import com.tormenix.bodyscale.refactor.ui.adapter.BodyCompositionCompareAdapter
import com.tormenix.bodyscale.refactor.ui.adapter.BodyCompositionModeAdapter
import com.tormenix.bodyscale.refactor.ui.viewModel.BodyCompositionStateAction
import com.tormenix.bodyscale.refactor.ui.viewModel.BodyCompositionStateEvent
import com.tormenix.bodyscale.refactor.ui.viewModel.BodyCompositionStateViewModel
import com.tormenix.common.BR
import com.tormenix.module.base.BaseDialogFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.view.GridManagerItemDecoration
import com.tormenix.module.view.SpacesItemDecoration
import kotlinx.coroutines.launch

class BodyCompositionStateDialog :
    BaseDialogFragment<BodyCompositionStateViewModel>(
        cancelable = false,
        canceledOnTouchOutside = false,
        gravity = Gravity.BOTTOM
    ) {
    /**
     * Both adapters are created lazily. The same instances are bound to the layout and filled by
     * the event collector, so list updates reach the lists on screen.
     */
    private val modeAdapter by lazy {
        BodyCompositionModeAdapter()
    }

    private val compareAdapter by lazy {
        BodyCompositionCompareAdapter()
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            layout = R.layout.dialog_body_composition_state,
            vmVariableId = BR.state,
            stateViewModel = stateViewModel
        )
            .addBindingParam(BR.config, BodyCompositionStateConfig())
            .addBindingParam(BR.adapter, modeAdapter)
            .addBindingParam(BR.compareAdapter, compareAdapter)
    }

    override fun initObserve() {
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when(it) {
                    is BodyCompositionStateEvent.SetModeDataList -> {
                        modeAdapter.setList(it.bodyCompositionModeBeanList)
                    }
                    is BodyCompositionStateEvent.SetCompareDataList -> {
                        compareAdapter.setList(it.bodyCompositionCompareBeanList)
                    }
                    is BodyCompositionStateEvent.Dismiss -> {
                        dismissAllowingStateLoss()
                    }
                    is BodyCompositionStateEvent.StartSelectDataCompared -> {
                        startSelectDataCompared(it.timeStamp)
                    }
                }
            }
        }
        // These intents are sent after the collector is launched, so the data they produce arrives
        // through it. If stateViewModel is null, nothing is collected or sent.
        stateViewModel?.disposeIntent(
            BodyCompositionStateAction.InitData,
            BodyCompositionStateAction.GetCompareDataList
        )
    }

    private fun startSelectDataCompared(timeStamp: Long) {
        // If the context is null, such as when the fragment is detached, navigation is skipped
        // without notice. The timestamp is passed under the key "timeStamp", and the receiving
        // screen must read it by that same name.
        context?.let {
            BodyFatScaleCarrier.startBodyFatScaleCarrier(
                it,
                BodyFatScaleCarrier.CarrierType.SelectDataCompared,
                bundleOf(
                    "timeStamp" to timeStamp
                )
            )
        }
    }

    inner class BodyCompositionStateConfig {
        fun close() {
            dismissAllowingStateLoss()
        }

        /**
         * Only sends Confirm, so the dialog stays open until a Dismiss event arrives.
         */
        fun confirm() {
            stateViewModel?.disposeIntent(BodyCompositionStateAction.Confirm)
        }

        /**
         * Sizes are converted from dp to pixels when the config is built, using the screen density
         * at that time.
         */
        val gridManagerItemDecoration = GridManagerItemDecoration(space = SizeUtils.dp2px(8f))
        val spacesItemDecoration = SpacesItemDecoration(3, SizeUtils.dp2px(12f))
    }
}
