/*
 * Callback contract for app-level events: skin changes, forwarded touch events, and per-activity
 * keyboard or robot visibility changes.
 */
package com.tormenix.module.listener

import android.app.Activity
import android.view.MotionEvent

interface AppProxy {

    fun changeSkin()

    fun dispatchTouchEvent(activity: Activity, event: MotionEvent)

    fun keyboardChange(activity: Activity, show: Boolean)

    fun robotStateChange(activity: Activity, show: Boolean)
}
