/*
 * Keeps a list of live activities by registering lifecycle callbacks on the Application, so init
 * must run before the other members are used. The newest entry counts as current: start launches
 * from it and currentActivity returns it, while the finish helpers walk the list and finish
 * entries by exact class.
 */
package com.tormenix.module.activityhelper

import android.app.Activity
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.util.Log

object ActivityHelper {

    /**
     * Added in onCreate and removed in onDestroy, so it holds activities that have been created
     * but not yet destroyed, oldest first.
     */
    val activities: MutableList<Activity> = mutableListOf()

    fun init(application: Application) {
        application.registerActivityLifecycleCallbacks(BaseLifecycleCallbacks(
            onCreateActivity = { activity, bundle ->
                run {
                    activities.add(activity)
                    Log.v("ActivityHelper", activity.localClassName + "onActivityCreated")
                }
            },
            onStartActivity = {
                Log.v("ActivityHelper", it.localClassName + "onActivityStarted")
            },
            onResumeActivity = {
                Log.v("ActivityHelper", it.localClassName + "onActivityResumed")
            },
            onSaveInstanceActivity = { activity, bundle ->
                Log.v("ActivityHelper", activity.localClassName + "onActivitySaveInstanceState")
            },
            onPauseActivity = {
                Log.v("ActivityHelper", it.localClassName + "onActivityPaused")
            },
            onStopActivity = {
                Log.v("ActivityHelper", it.localClassName + "onActivityStopped")
            },
            onDestroyActivity = {
                activities.remove(it)
                Log.v("ActivityHelper", it.localClassName + "onActivityDestroyed")
            }
        ))
    }

    fun start(
        clazz: Class<out Activity>,
        params: Map<String, Any> = emptyMap(),
        bundle: Bundle = Bundle()
    ) {
        // An empty list throws IndexOutOfBoundsException here; each param becomes its own
        // one-entry bundle, and bundle is passed as launch options, not as extras.
        activities[activities.lastIndex].let {
            Intent(it, clazz).apply {
                params.forEach { entry ->
                    putExtras(androidx.core.os.bundleOf(entry.toPair()))
                }
            }.let { intent ->
                it.startActivity(intent, bundle)
            }
        }
    }


    fun finish(vararg clazz: Class<out Activity>) {
        // finish() only schedules destruction; the entry leaves the list later in onDestroy, not
        // during this loop.
        for (activity in activities) {
            // Exact class match: a subclass of a listed class is not finished.
            if (clazz.contains(activity.javaClass)) {
                activity.finish()
            }
        }
    }

    /**
     * 移除当前栈中所有Activity除去参数Activity的地方
     * @param clazz
     */
    fun finishAllExcept(clazz: Class<out Activity>) {
        for (activity in activities) {
            if (clazz != activity.javaClass) {
                activity.finish()
            }
        }
    }

    /**
     * 除此之外都finish掉
     * @param clazz
     */
    fun finishAllExpect(clazz: Class<*>) {
        // Same loop as finishAllExcept but takes any Class.
        for (activity in activities) {
            if (clazz != activity.javaClass) {
                activity.finish()
            }
        }
    }

    /**
     * finish当前栈中所有的activity
     */
    fun finishAll() {
        for (activity in activities) {
            activity.finish()
        }
    }

    val currentActivity: Activity
        get() {
            // Throws rather than returning null when nothing has been created yet.
            if (activities.size <= 0)
                throw ActivityNotFoundException("please init first!")
            return activities[activities.lastIndex]
        }
}
