package com.tormenix.module_running_machine.utils

import android.app.Activity
import java.util.Stack

/**
 * The treadmill screens' activity stack: BaseActivity adds each screen when it is created and
 * finishes it through here.
 */
class AcManager private constructor() {
    private val activityStack = Stack<Activity>()

    fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }

    /** Takes [activity] off the stack and finishes it if it is still running. */
    fun finishActivity(activity: Activity) {
        activityStack.remove(activity)
        if (!activity.isFinishing) activity.finish()
    }

    companion object {
        private val instance by lazy { AcManager() }

        fun getAppManager(): AcManager = instance
    }
}
