/*
 * Writes goal-setting and data-sync messages to LogManager under two fixed tags.
 */
package com.tormenix.common.utils

import com.tormenix.module.logan.LogManager

object LogManagerUtils {
    private const val GOAL_SETTING_LOG = "GoalSettingLog"
    private const val DATA_SYNC_LOG = "DataSyncLog"


    fun goalSettingLog(content: String) {
        // Nothing is logged while LogManager.instance is null.
        LogManager.instance?.infoAndPrint(GOAL_SETTING_LOG, content)
    }

    fun dataSyncLog(content: String) {
        LogManager.instance?.infoAndPrint(DATA_SYNC_LOG, content)
    }

}
