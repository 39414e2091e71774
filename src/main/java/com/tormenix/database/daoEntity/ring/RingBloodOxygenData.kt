/*
 * One user's blood oxygen reading at a timestamp; serviceId, isSync, date and isAuto take defaults
 * when left out.
 */
package com.tormenix.database.daoEntity.ring

data class RingBloodOxygenData(
    var id: Long,
    var serviceId: Long? = 0,
    var userId: Long,
    var isSync: Int = 0,
    val bloodyOxygen: Int,                          /* 血氧值 */
    val timestamp: Long,                            /* 时间戳 */
    val date: String? = null,            /* 日期 */
    var isAuto: Int = 1        /*1 - 自动测量, 0- 手动测量 */
)
