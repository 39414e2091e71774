package com.tormenix.module_ble.core.ble.manager

/**
 * Every method returns Unit, so any result from the device must reach callers through some other
 * path.
 */
interface RopeOperatorService {

    fun otaMode()

    /**
     * 进入自由跳模式
     */
    fun freeJumpMode()

    /**
     * 设置蜂鸣器状态
     */
    fun sendBuzzerStatus(status: Int)

    /**
     * 离线数据读取完毕
     * @param isSuccess true读取成功 false读取失败
     */
    fun readOffLineDataStatus(isSuccess: Boolean)

    /**
     * 读取离线数据
     *
     * */
    fun readOfflineData()

    /**
     * 设置单时间模式的目标值
     * @param targetNum 时间
     */
    fun countDownTimeTargetValue(targetNum: Int)

    /**
     * 设置单数量模式的目标值
     * @param targetNum 数量
     */
    fun countDownNumTargetValue(targetNum: Int)

    /**
     * 清除离线数据
     */
    fun clearAllOfflineData()


    /**
     * stopSport 退出运动模式,,进入空闲模式
     */
    fun stopSport(mode: Int)

}
