/*
 * Exposes CalfAnimationView to React Native under the component name RPCalfAnimationView. It
 * creates a fresh view per instance and routes each JavaScript prop through a ReactProp setter to
 * the matching view setter, logging every call. It also keeps the most recent React context so
 * that onChange can send a topChange event for a view back to JavaScript. That context is set
 * whenever a view is created and cleared whenever one is dropped.
 */
package com.tormenix.health.rn.viewmanager

import android.util.Log
import android.view.View
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.SimpleViewManager
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.annotations.ReactProp
import com.facebook.react.uimanager.events.RCTEventEmitter

class CalfAnimationViewManager: SimpleViewManager<CalfAnimationView>() {
    /**
     * One field shared by every view this manager creates. The latest createViewInstance
     * overwrites it, and dropping any view sets it to null, after which onChange sends nothing.
     */
    private var reactApplicationContext: ReactContext?=null
    val reactApplicationContext_2: ReactContext?
        get() = reactApplicationContext
    override fun getName(): String {
        return "RPCalfAnimationView"
    }
    val TAG = "calf-animation动画"
    override fun createViewInstance(reactContext: ThemedReactContext): CalfAnimationView {
        reactApplicationContext = reactContext as ReactContext
        return CalfAnimationView(reactContext)
    }
    override fun onDropViewInstance(view: CalfAnimationView) {
        super.onDropViewInstance(view)
        reactApplicationContext = null
    }
    /**
     * Sends the map as a topChange event addressed to the view's id; with no stored context or a
     * null view, the call does nothing.
     */
    fun onChange(view: View?, param: WritableMap?) {
        reactApplicationContext?.let {context ->
            if (reactApplicationContext != null) {
                if (view != null) {
                    context.getJSModule(RCTEventEmitter::class.java).receiveEvent(view.id, "topChange", param)
                }
            }
        }
    }


    @ReactProp(name = "footAirbagStrength")
    fun footAirbagStrength(
        calfAnimationView: CalfAnimationView,
        footAirbagStrength: Int
    ) {
        Log.i(TAG, "footAirbagStrength: 足部气囊力度:"+footAirbagStrength)
        calfAnimationView.setfootAirbagStrength(footAirbagStrength)
    }


    /**
     * Both heatingMode and footHeatingMode call setFootHot, so whichever of the two props is
     * applied last decides the foot heating animation.
     */
    @ReactProp(name = "heatingMode")
    fun heatingMode(calfAnimationView: CalfAnimationView, footHeatingMode: Int) {
        Log.i(TAG, "footHeatingMode: 01脚部加热动画" + footHeatingMode)
        calfAnimationView.setFootHot(footHeatingMode)
    }
    @ReactProp(name = "footHeatingMode")
    fun footHeatingMode(calfAnimationView: CalfAnimationView, footHeatingMode: Int) {
        Log.i(TAG, "footHeatingMode: 02脚部加热动画" + footHeatingMode)
        calfAnimationView.setFootHot(footHeatingMode)
    }
    @ReactProp(name = "footRollSpeed")
    fun footRollSpeed(calfAnimationView: CalfAnimationView, rollSpeed: Int) {
        Log.i(TAG, "footRollSpeed: 脚部滚轮速度" + rollSpeed)
        calfAnimationView.setFootScroll(rollSpeed)
    }




    @ReactProp(name = "closeAnimation")
    fun closeFootAnimation(calfAnimationView: CalfAnimationView, isClose: Boolean) {
        Log.i(TAG, "closeFootAnimation: 是否关闭动画")
        // Only a true value is passed on to the view; false does nothing.
        if (!isClose) {

        } else {

            calfAnimationView.closeFootAnimation()
        }
    }

    @ReactProp(name = "legHeating")
    fun legHeating(calfAnimationView: CalfAnimationView, legHeating: Boolean) {
        Log.i(TAG, "legHeating: 腿部加热" + legHeating)
        calfAnimationView.setLegHot(legHeating)
    }

    @ReactProp(name = "legAirbagStrength")
    fun legAirbagStrength(
        calfAnimationView: CalfAnimationView,
        legAirbagStrength: Int
    ) {
        Log.i(TAG, "legAirbagStrength: 腿部气囊模式" + legAirbagStrength)
        calfAnimationView.setlegAirbagStrength(legAirbagStrength)
    }
}
