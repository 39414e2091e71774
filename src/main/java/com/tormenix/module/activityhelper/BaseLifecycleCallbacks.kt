/*
 * Adapts Application.ActivityLifecycleCallbacks to optional lambdas, so a caller names only the
 * constructor arguments for the events it handles. Each override passes its arguments through
 * unchanged. A safe call means an absent lambda costs nothing. The registering code still decides
 * on which Application these callbacks are installed and for how long.
 */
package com.tormenix.module.activityhelper

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Hands each activity lifecycle event to its lambda; an event without one does nothing.
 */
class BaseLifecycleCallbacks(
    private val onCreateActivity: ((Activity, Bundle?) -> Unit)? = null,
    private val onStartActivity: ((Activity) -> Unit)? = null,
    private val onResumeActivity: ((Activity) -> Unit)? = null,
    private val onSaveInstanceActivity: ((Activity, Bundle) -> Unit)? = null,
    private val onPauseActivity: ((Activity) -> Unit)? = null,
    private val onStopActivity: ((Activity) -> Unit)? = null,
    private val onDestroyActivity: ((Activity) -> Unit)? = null
) : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // savedInstanceState is null on a first creation and non-null when the activity is
        // recreated from saved state.
        onCreateActivity?.invoke(activity, savedInstanceState)
    }

    override fun onActivityStarted(activity: Activity) {
        onStartActivity?.invoke(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        onResumeActivity?.invoke(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // outState is the live bundle the activity is about to save, so entries the lambda puts
        // there are restored with the activity.
        onSaveInstanceActivity?.invoke(activity, outState)
    }

    override fun onActivityPaused(activity: Activity) {
        onPauseActivity?.invoke(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        onStopActivity?.invoke(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        onDestroyActivity?.invoke(activity)
    }
}
