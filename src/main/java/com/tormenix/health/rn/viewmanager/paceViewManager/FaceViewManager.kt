/*
 * Exposes FaceView to React Native. Each new view forwards tapped region types to JS as an
 * "onclickPartChange" event, and the drawPart prop selects a region from JS.
 */
package com.tormenix.health.rn.viewmanager.paceViewManager

import com.facebook.react.bridge.Arguments
import com.facebook.react.uimanager.SimpleViewManager
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.annotations.ReactProp
import com.facebook.react.uimanager.events.RCTEventEmitter

class FaceViewManager : SimpleViewManager<FaceView>() {
    override fun getName(): String {
        return "FaceViewManager"
    }

    override fun createViewInstance(reactContext: ThemedReactContext): FaceView {
        return FaceView(reactContext).apply {
            setListen {
                reactContext.getJSModule(RCTEventEmitter::class.java)
                    .receiveEvent(this@apply.id, "onclickPartChange", Arguments.createMap().apply {
                        putString("part", it)
                    })
            }
        }
    }


    @ReactProp(name = "drawPart")
    fun drawPart(
        view: FaceView,
        part:String
    ) {
        view.drawPart(part)
    }
}
