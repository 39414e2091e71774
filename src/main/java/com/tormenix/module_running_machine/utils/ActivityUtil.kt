package com.tormenix.module_running_machine.utils

import android.app.Activity

/**
 * Keeps the screens of the custom-pattern flow (details, then editor) so that saving an edit
 * closes them all at once.
 */
class ActivityUtil private constructor() {

    private val activities = mutableListOf<Activity>()

    fun addActivity(activity: Activity) {
        activities.removeAll { it.isFinishing || it.isDestroyed }
        if (!activities.contains(activity)) activities.add(activity)
    }

    fun removeAllActivity() {
        activities.forEach { if (!it.isFinishing) it.finish() }
        activities.clear()
    }

    companion object {
        private var instance: ActivityUtil? = null

        @JvmStatic
        fun getInstance(): ActivityUtil? {
            if (instance == null) instance = ActivityUtil()
            return instance
        }
    }
}
