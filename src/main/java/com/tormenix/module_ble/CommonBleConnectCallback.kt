/*
 * Connect callback that absorbs failure codes 2031 and 2032 until retryNum exceeds
 * Ble.options().connectFailedRetryCount, then forwards them to onRealFailed. Any other code is
 * forwarded at once. For example, with a count of 3, the fourth such failure is forwarded, and so
 * is every one after it. retryNum is never reset here.
 */
package com.tormenix.module_ble

import com.blankj.utilcode.util.LogUtils
import com.tormenix.module_ble.core.ble.Ble
import com.tormenix.module_ble.core.ble.callback.BleConnectCallback

abstract class CommonBleConnectCallback<T> : BleConnectCallback<T>() {

    var retryNum = 0

    override fun onConnectFailed(device: T, errorCode: Int) {
        super.onConnectFailed(device, errorCode)
        LogUtils.d("：$errorCode")
        //扫描或连接失败时按配置的次数重试，超过后才算真正失败
        if (errorCode == 2031 || (errorCode == 2032)) {
            retryNum += 1
            if (retryNum > Ble.options().connectFailedRetryCount) {
                onRealFailed(device, errorCode)
            }
        } else {
            onRealFailed(device, errorCode)
        }
    }

    abstract fun onRealFailed(device: T, errorCode: Int)

}
