/*
 * Holds five operation type names, each ending in "Issue", that are matched by their exact text.
 */
package com.tormenix.module.constant

object FasciaGunOperateType {
    const val RESET_TIMING_ISSUE = "ResetTimingIssue"
    const val COURSE_DATA_ISSUE = "CourseDataIssue"
    const val COURSE_TAG_ISSUE = "CourseTagIssue"
    const val COURSE_STATUS_ISSUE = "CourseStatusIssue"
    const val GEARS_ISSUE = "GearsIssue"
}
