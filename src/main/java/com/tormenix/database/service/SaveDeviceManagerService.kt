package com.tormenix.database.service

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import com.tormenix.database.bean.UpdateDev
import com.tormenix.database.manager.UpdateListener

/**
 * An ARouter provider; results reach the caller through UpdateListener, not through a return
 * value.
 */
interface SaveDeviceManagerService: IProvider {
    /**
     *
     * @param updateDev 设备信息
     * @param context 上下文
     * @param listener 设置保存成功删除成功后回调
     */
    fun saveDevice(updateDev: UpdateDev, context: Context, listener: UpdateListener)

    /**
     *
     * @param deviceInfoId  设备唯一id
     * @param virtualNumber  设备虚拟编号
     * @param deviceType  设备类型
     * @param context 上下文
     * @param listener 处理设置保存成功删除成功回调
     */
    fun deleteDevice(deviceInfoId: String, virtualNumber: String, deviceType: String, context: Context, listener: UpdateListener)
}
