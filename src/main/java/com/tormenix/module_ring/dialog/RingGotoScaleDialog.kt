/*
 * Shows a dialog that cannot be cancelled by back press or outside touch, and routes the user from
 * the ring screens to a body-fat scale screen. The bound config object sends cancel and go taps to
 * the view model. initObserve collects the events the view model emits and turns each into an
 * ARouter navigation. Most navigations then schedule the two ring carrier activities to finish.
 * The event collector is launched before InitData is sent, so it is already running when that
 * intent is handled.
 */
package com.tormenix.module_ring.dialog

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.tormenix.common.refactor.manager.BodyFatScaleVersionDecideManager
import com.tormenix.module.base.BaseDialogFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module_ring.BR
import com.tormenix.module_ring.R
import com.tormenix.module_ring.activity.RingDataCarrierActivity
import com.tormenix.module_ring.activity.RingExerciseCarrierActivity
import com.tormenix.module_ring.viewmodel.dialog.RingGotoScaleAction
import com.tormenix.module_ring.viewmodel.dialog.RingGotoScaleEvent
import com.tormenix.module_ring.viewmodel.dialog.RingGotoScaleViewModel
import kotlinx.coroutines.launch

/**
 * 跳转到秤页面的弹窗
 */
class RingGotoScaleDialog :
    BaseDialogFragment<RingGotoScaleViewModel>(
        isCancelable = false,
        isCanceledOnTouchOutside = false
    ) {

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.dialog_ring_goto_scale, BR.state, stateViewModel)
            .addBindingParam(BR.config, RingGotoScaleConfig())
    }

    /**
     * Bound as BR.config, so the layout's buttons call these handlers directly.
     */
    inner class RingGotoScaleConfig {

        fun onCancel() {
            dismissDialog()
        }

        /**
         * Does not navigate by itself: the view model answers with a GotoScaleHome,
         * GotoScaleManually or FinishRingActivity event, which the collector below handles.
         */
        fun onGo() {
            stateViewModel?.disposeIntent(RingGotoScaleAction.CheckWhereToGo)
        }

    }

    override fun initObserve() {
        viewLifecycleOwner.lifecycleScope.launch {
            // If stateViewModel is null nothing is collected, and the go button then leads
            // nowhere.
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is RingGotoScaleEvent.GotoScaleHome -> {
                        // Only this branch leaves the ring activities open, because it does not
                        // call finishRingActivity.
                        BodyFatScaleVersionDecideManager.enterIntoScaleHome(
                            isComposition = it.isCompositionScale
                        )
                    }

                    is RingGotoScaleEvent.GotoScaleManually -> {
                        // Composition scales always open the composition carrier with fixed
                        // extras, so there is no path lookup in this case.
                        if (it.isCompositionScale) {
                            ARouter.getInstance()
                                .build("/module_eightelectrode/CompositionCarrierActivity")
                                .withInt(
                                    "composition_carrier_extra_name",
                                    5
                                )
                                .withInt("fromType", 1)
                                .navigation()
                            finishRingActivity()
                        } else {
                            // For other scales, the home path reported by the manager picks the
                            // target, so each returned path is mapped to a different screen below.
                            val intoScaleHomePath =
                                BodyFatScaleVersionDecideManager.getIntoScaleHomePath(null, true)
                            // A path that matches none of the three cases causes no navigation,
                            // and the ring activities stay open.
                            when (intoScaleHomePath) {
                                "/bodyScale/bodyFatScaleHomeActivity" -> {
                                    ARouter.getInstance()
                                        .build("/bodyScale/measure/BodyFatScaleCarrierActivity")
                                        .withInt(
                                            "carrier_extra_name",
                                            1
                                        )
                                        .withInt("fromType", 1)
                                        .navigation()
                                    finishRingActivity()
                                }

                                "/bodyScale/newVersionGuideActivity" -> {
                                    // The guide path is opened as returned, with no extras.
                                    ARouter.getInstance()
                                        .build(intoScaleHomePath)
                                        .navigation()
                                    finishRingActivity()
                                }

                                "/bodyScale/measure/ScaleMeasureActivity" -> {
                                    ARouter.getInstance()
                                        .build("/bodyScale/AddManullyActivity")
                                        .withInt("fromType", 1)
                                        .navigation()
                                    finishRingActivity()
                                }
                            }

                        }
                    }

                    is RingGotoScaleEvent.FinishRingActivity -> {
                        finishRingActivity()
                    }
                }
            }
        }
        // lifecycleScope runs launch immediately on the main thread until its first suspension, so
        // the collect call above has started before this intent is dispatched.
        stateViewModel?.disposeIntent(RingGotoScaleAction.InitData)
    }

    /**
     * 延迟200毫秒之后关闭环相关的页面
     */
    private fun finishRingActivity() {
        // Posting to the main looper means the finish runs on the main thread only after this
        // collect handler has returned and the navigation call has already been made.
        Handler(Looper.getMainLooper()).postDelayed({
            ActivityUtils.finishActivity(RingExerciseCarrierActivity::class.java)
            ActivityUtils.finishActivity(RingDataCarrierActivity::class.java)
        }, 200)
    }
}
