package com.tormenix.member.manager

import com.blankj.utilcode.util.ActivityUtils
import com.tormenix.member.activity.AddBabyMemberActivity

/**
 * Member state other screens ask about.
 */
object MemberManager {

    /**
     * True while an add-member screen is open (e.g. when adding a member from the scale's slot
     * assignment), so the scale home keeps its connection when the app goes to the background.
     */
    fun isOnAddMemberState(): Boolean =
        ActivityUtils.getActivityList().any { it is AddBabyMemberActivity }
}
