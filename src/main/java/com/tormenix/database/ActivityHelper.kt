/*
 * Keeps an in-memory list of live activities and uses it to start, finish and look up activities.
 * init must run first: its lifecycle callbacks add each activity on creation and remove it on
 * destruction, so the last element is the most recently created activity still alive.
 */
package com.tormenix.database

import android.app.Activity
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import com.tormenix.common.utils.putExtras

object ActivityHelper {

    /**
     * Outside this module the same list is reached through getActivities as a read-only List view.
     */
    internal val activities = mutableListOf<Activity>()

    fun init(application: Application) {
        application.registerActivityLifecycleCallbacks(BaseLifecycleCallbacks(onActivityCreated = { activity: Activity, _: Bundle? ->
            activities.add(activity)
        }, onActivityDestroyed = { activity: Activity ->
            activities.remove(activity)
        }))
    }

    /**
     * fun startXX
     * @param clazz 具备被管理功能的[Activity]
     * @param params putExtras(params.orEmpty())
     * @param bundle startActivity(Intent, bundle)
     */
    fun start(
        clazz: Class<out Activity>,
        params: Map<String, Any?> = mapOf(),
        bundle: Bundle = Bundle()
    ) {
        // With an empty list lastIndex is -1, so this throws IndexOutOfBoundsException instead of
        // the ActivityNotFoundException that currentActivity throws.
        val currentActivity = activities[activities.lastIndex]
        val intent = Intent(currentActivity, clazz)
        // Each entry goes through putExtras separately, so null values and unsupported types are
        // left out of the intent.
        params.forEach {
            intent.putExtras(it.key to it.value)
        }
        currentActivity.startActivity(intent, bundle)
    }

    /**
     * 结束Activity
     * @param clazz 具备被管理功能的[Activity]
     */
    fun finish(vararg clazz: Class<out Activity>) {
        activities.forEach {
            // Matching is by exact runtime class, so a subclass of a listed class keeps running.
            if (clazz.contains(it.javaClass)) it.finish()
        }
    }

    /**
     * 结束未指定的Activity
     * @param clazz 具备被管理功能的[Activity]
     */
    fun finishAllExcept(clazz: Class<out Activity>) {
        activities.forEach {
            if (clazz != it.javaClass) it.finish()
        }
    }
    /**
     * Same loop as finishAllExcept but takes any Class; passing a non-Activity class finishes
     * every activity.
     */
    fun finishAllExpect(clazz: Class<*>) {
        activities.forEach{
            if(clazz != it.javaClass) it.finish()
        }
    }

    /**
     * 结束全部activity
     */
    fun finishAll() {
        activities.forEach {
            // finish only requests closing; entries leave the list later, in onActivityDestroyed.
            it.finish()
        }
    }

    /**
     * @return 最新堆栈中的Activity一定是当前打开的Activity
     */
    val currentActivity: Activity
        get() {
            if (activities.size > 0) {
                return activities.last()
            } else {
                throw ActivityNotFoundException("please init first!")
            }
        }

    fun getActivities(): List<Activity> {
        return activities
    }
}
