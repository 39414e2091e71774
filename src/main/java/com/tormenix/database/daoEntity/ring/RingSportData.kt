/*
 * Holds one sport session for a user, with its heart rate, pace and per-second heart rate strings;
 * two helpers turn the isOnline and isSync integer flags into booleans.
 */
package com.tormenix.database.daoEntity.ring

data class RingSportData (
    val autoId: Long,
    var serviceId:Long,
    val userId: Long, //用户id
    val sportType: Int, //运动类型
    val sportStartTimestamp: Long, //运动开始时间戳
    val sportTime: Long, //运动时长
    val averageHeartRate: Int, //平均心率
    val minHeartRate: Int, //最小心率
    val maxHeartRate: Int, //最高心率
    val highestHeartRate: Int, //最高心率
    val calorie: Float, //消耗的卡路里
    val stepCount: Int, //运动期间步数
    val paceKm: String, //每公里配速
    val paceMile: String, //每英里配速
    val distance: Float,
    val heartRateArray: String, //运动当中每秒的心率数据
    val heartRateStageArray: String, //心率区间分布
    val isOnline: Int, //是在线运动还是记录，0说明是当前在线运动
    var isSync:Int
){
    /**
     * True only when isOnline is 0, so 1 gives false.
     */
    fun isOnlineData(): Boolean {
        return isOnline == 0
    }
    /**
     * Only isSync 1 counts as success; 0 or any other value gives false.
     */
    fun isSyncSuccess() : Boolean{
        return isSync == 1
    }
}
