/*
 * Data-binding adapters let layout XML drive the composition scale views: one forwards a state
 * pair to the device bar, and two attach click listeners to the device bar and the goal progress
 * view.
 */
package com.tormenix.module_eightelectrode.ui.bindadapter

import androidx.databinding.BindingAdapter

import com.tormenix.module_eightelectrode.ui.view.CompositionScaleDeviceBarView
import com.tormenix.module_eightelectrode.ui.view.CompositionScaleGoalProgressModuleView

import kotlin.jvm.JvmStatic

object CustomBindAdapter {

    @JvmStatic
    @BindingAdapter("changeCompositionScaleDeviceState")
    fun changeDeviceState(
        scaleDeviceBarView: CompositionScaleDeviceBarView,
        pair: Pair<CompositionScaleDeviceBarView.DeviceBarState, Any?>?
    ) {
        // A null pair is ignored, so a binding expression that yields null leaves the bar in its
        // current state; otherwise first is the state and second its optional payload.
        pair?.run {
            scaleDeviceBarView.changeDeviceState(pair.first, pair.second)
        }
    }

    @JvmStatic
    @BindingAdapter("setCompositionScaleBarOnClickListener")
    fun setDeviceBarOnClickListener(
        scaleDeviceBarView: CompositionScaleDeviceBarView,
        listener: CompositionScaleDeviceBarView.ScaleDeviceBarClickListener
    ) {
        scaleDeviceBarView.setBarOnClickListener(listener)
    }

    /**
     * Shares its Kotlin name with the method above; data binding tells them apart by attribute
     * name and view type.
     */
    @JvmStatic
    @BindingAdapter("setGoalBarOnClickListener")
    fun setDeviceBarOnClickListener(
        goalBar: CompositionScaleGoalProgressModuleView,
        listener: CompositionScaleGoalProgressModuleView.TargetModuleOnClickListener
    ) {
        goalBar.setTargetModuleOnClickListener(listener)
    }
}
