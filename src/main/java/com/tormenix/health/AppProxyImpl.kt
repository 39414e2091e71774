package com.tormenix.health

import android.app.Activity
import android.view.MotionEvent
import com.tormenix.module.listener.AppProxy

/**
 * What screens report to the app (BaseApplication.appProxy): skin changes go to every tracked
 * activity, touches and robot visibility to the floating robot of that activity.
 */
class AppProxyImpl : AppProxy {

    override fun changeSkin() {
        App.changeSkinFunction.applyNewSkin()
    }

    override fun dispatchTouchEvent(activity: Activity, event: MotionEvent) {
        App.lexRobotFunction.receiveTouchEvent(activity, event)
    }

    /** The robot steps aside while the keyboard is up. */
    override fun keyboardChange(activity: Activity, show: Boolean) {
        App.lexRobotFunction.changeRobotState(activity, show)
    }

    override fun robotStateChange(activity: Activity, show: Boolean) {
        App.lexRobotFunction.changeRobotState(activity, !show)
    }
}
