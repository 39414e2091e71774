/*
 * Builds an ARouter postcard for a path, copies String, Boolean and Int params in as extras,
 * always adds the start-destination tag and navigates; any exception is only logged.
 */
package com.tormenix.module.activityhelper

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import kotlin.Pair

object ActivityRoute {

    const val SET_START_DESTINATION = "SetStartDestination"
    const val DEFAULT_START_DESTINATION = -1

    fun navigation(path: String, params: Array<Pair<String, Any>>, pageTag: Int = DEFAULT_START_DESTINATION) {

        try {
            val postcard = ARouter.getInstance().build(path)
            if (params.isNotEmpty()) {
                for (param in params) {
                    // Other value types are skipped without notice, e.g. a Long 5L never reaches
                    // the target.
                    when (param.second) {
                        is String -> postcard.withString(param.first, param.second as String)

                        is Boolean -> postcard.withBoolean(param.first, param.second as Boolean)

                        is Int -> postcard.withInt(param.first, param.second as Int)
                    }
                }
            }
            // Added even without params, so the target reads -1 when pageTag is omitted.
            postcard.withInt(SET_START_DESTINATION, pageTag)
            postcard.navigation()
        } catch (e: Exception) {
            LogUtils.v(e)
        }


    }


}
