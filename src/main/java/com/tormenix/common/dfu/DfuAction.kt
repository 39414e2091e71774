/*
 * Intents DfuViewModel handles: reading a picked file result, toggling progress listening with a
 * context, and starting an update.
 */
package com.tormenix.common.dfu

import android.content.Context
import android.content.Intent
import com.tormenix.database.daoEntity.Device

sealed class DfuAction {

    /**
     * 解析返回的数据
     */
    data class ParseIntentData(val data: Intent) : DfuAction()

    /**
     * 改变监听进度的状态
     */
    data class ChangeProgressListenerState(val context: Context, val state: Boolean) : DfuAction()

    /**
     * 开始升级
     */
    data class StartDfu(val device: Device) : DfuAction()

}
