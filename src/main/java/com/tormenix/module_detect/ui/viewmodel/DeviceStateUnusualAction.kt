/*
 * A closed set of two actions: one carries an Int code, and one carries no data.
 */
package com.tormenix.module_detect.ui.viewmodel

sealed class DeviceStateUnusualAction {
    /** 获取异常码信息*/
    data class GetDetectErrorMsg(val code: Int) : DeviceStateUnusualAction()

    /** 上传异常码信息*/
    object UploadBlueErrorCode : DeviceStateUnusualAction()
}
