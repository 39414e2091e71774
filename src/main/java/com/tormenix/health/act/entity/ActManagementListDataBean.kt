/*
 * Concrete list row adding source, duration, record time, kcal, steps and id to the base itemType
 * and title.
 */
package com.tormenix.health.act.entity

data class ActManagementListDataBean
    (
    override val itemType: Int,
    override var title: String = "",
    var img: Any? = null,
    var sourceType: ActManagementListSourceType,
    var durationSec: Long = 0L,
    var deleteTimeSec: Long? = null,
    var recordTimeSec: Long,
    var kcal: Int = 0,
    var steps: Int = 0,
    var id: String
) : ActManagementListBean(itemType, title)
