/*
 * Fixed integer weight for each dialog kind; the values skip 5 and 10.
 */
package com.tormenix.common.viewmodel

enum class DialogWeights(val value:Int) {
    CheckPermission(1),
    FindDevice(2),
    MeasureDevice(3),
    UpgradeVersion(4),
    SatisfactionSurvey(6),
    Notification(7),
    Push(8),
    Other(9),
    Remind(11),
    BadgeUseCount(12)

}
