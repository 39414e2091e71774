/*
 * Exposes TargetProgressView to React Native. Each instance is created with the themed context,
 * and each JS prop is passed straight to the matching view setter. Only target and progress make
 * the view redraw at once; the other props show on the next draw.
 */
package com.tormenix.health.rn.viewmanager

import com.facebook.react.uimanager.SimpleViewManager
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.annotations.ReactProp

class TargetProgressViewManager : SimpleViewManager<TargetProgressView>() {
    /**
     * JS refers to the native component by this name.
     */
    override fun getName(): String {
        return "TargetProgressViewManager"
    }

    override fun createViewInstance(reactContext: ThemedReactContext): TargetProgressView {
        return TargetProgressView(reactContext)
    }

    /**
     * The color props are strings in a form Color.parseColor accepts, such as #RRGGBB.
     */
    @ReactProp(name = "unDoneColor")
    fun setUndoneColor(view: TargetProgressView, color: String) {
        view.setUndoneColor(color)
    }

    @ReactProp(name = "coverColor")
    fun setCoverColor(view: TargetProgressView, color: String) {
        view.setCoverColor(color)
    }

    @ReactProp(name = "progressColor")
    fun setProgressColor(view: TargetProgressView, color: String) {
        view.setProgressColor(color)
    }

    @ReactProp(name = "progressTextColor")
    fun setProgressTextColor(view: TargetProgressView, color: String) {
        view.setProgressTextColor(color)
    }

    @ReactProp(name = "targetTextColor")
    fun setTargetTextColor(view: TargetProgressView, color: String) {
        view.setTargetTextColor(color)
    }


    @ReactProp(name = "targetStr")
    fun setTargetStr(view: TargetProgressView, targetStr: String) {
        view.setTargetStr(targetStr)
    }

    /**
     * The int from JS becomes the divisor of the progress sweep.
     */
    @ReactProp(name = "target")
    fun setTarget(view: TargetProgressView, target: Int) {
        view.setTarget(target)
    }

    @ReactProp(name = "progressStr")
    fun setProgressStr(view: TargetProgressView, progressStr: String) {
        view.setProgressStr(progressStr)
    }

    @ReactProp(name = "progress")
    fun setProgress(view: TargetProgressView, progress: Int) {
        view.setProgress(progress)
    }

}
