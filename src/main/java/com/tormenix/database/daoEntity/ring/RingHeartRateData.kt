/*
 * One user's heart rate reading at a timestamp, shaped like the blood oxygen record; omitted
 * serviceId, isSync, isAuto and date take defaults.
 */
package com.tormenix.database.daoEntity.ring

data class RingHeartRateData(
    var id: Long,
    var serviceId: Long? = 0,
    var userId: Long,
    var isSync: Int = 0,
    val heartRate: Int,                          /* 心率值 */
    val timestamp: Long,                            /* 时间戳 */
    var isAuto: Int = 1,                            /*1 - 自动测量, 0- 手动测量 */
    val date: String? = null,                       /* 日期 */
)
