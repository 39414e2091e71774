/*
 * An immutable network record with an official flag, duration, calorie count, optional timestamps
 * and an optional title.
 */
package com.example.module_network.bean

data class ActManagementListNetworkBean(
    val id: Long, //主键id
    val isOfficial: Int, //是否为官方项目（1-是、0-否）
    val sportTypeId: Long,
    val duration: Long,
    val cal: Int,
    val createTime: Long? = null,
    val updateTime: Long? = null,
    val deleteTime: Long? = null,
    val userId: Long,
    val recordTime: Long,
    val image: String? = null,
    val title: String? = null
){
    /**
     * Only the value 1 counts as official, so 0 and any other code give false.
     */
    fun isOfficial(): Boolean = isOfficial == 1
    /**
     * A missing title becomes an empty string.
     */
    fun getSaveTitleStr(): String = if (title!=null) title else ""
}
