/*
 * Keeps a mutable Int LiveData and four error code values; BleDetectionErrorFragment matches the
 * same literal numbers in its when.
 */
package com.tormenix.health.bluetoothdetection

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class BleDetectionModel: ViewModel() {
    val bleStatus = MutableLiveData<Int>()
    val ERROR_CODE0 = 1210//连接不上蓝牙适配器
    val ERROR_CODE1 = 1211//搜索不到智能秤
    val ERROR_CODE3 = 1213//此设备在app 没有添加，不能 测量
    val ERROR_CODE20 = 1220//测量失败，弹出错误代码
}
