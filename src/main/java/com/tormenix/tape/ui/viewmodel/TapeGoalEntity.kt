/*
 * Pairs a body part with a tab title and goal values, and serves as a CustomTabEntity tab.
 */
package com.tormenix.tape.ui.viewmodel

import com.tormenix.common.view.commonTabLayout.listener.CustomTabEntity
import com.tormenix.module.BodyParts

data class TapeGoalEntity(
    val bodyParts: BodyParts,
    val title: String,
    val defaultGoalValue: Float,
    var goalValue: Float? = null
) : CustomTabEntity {

    override fun getTabTitle(): String {
        return title
    }

    override fun getTabSelectedIcon(): Int {
        return 0
    }

    override fun getTabUnselectedIcon(): Int {
        return 0
    }
}
