// network: temporary placeholder until the database part lands (it owns these classes); drop at merge.
package com.tormenix.database.daoEntity

class Querysubscribebean
class BadgeInfoConfig {
    var badgeStatus = false
    var badgeGetTime = 0L
    fun applyBadgeInfo(vararg values: Any?): BadgeInfoConfig = this
}

class CompositionScaleGoalData(
    val userId: Long, var serverId: Long, val targetType: Int, var targetStatus: Int, val targetSetTimestamp: Long,
    val targetValue: String, val targetInitValue: String, val keepWeightUpperLimitValue: String,
    val keepWeightLowerLimitValue: String, var targetPersistentTime: Long, var targetCompleteTs: Long,
    var targetCompleteValue: String, var isSync: Int, var timeUnit: Int,
)
