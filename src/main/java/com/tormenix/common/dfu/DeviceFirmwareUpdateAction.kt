/*
 * Intents for DeviceFirmwareUpdateViewModel; its one case carries the launch extras.
 */
package com.tormenix.common.dfu

import android.os.Bundle

sealed class DeviceFirmwareUpdateAction{

    /**
     * 解析传入参数
     */
    data class ParseArguments(val arguments: Bundle?) : DeviceFirmwareUpdateAction()

}
