/*
 * Bundles display values for a goal-progress page: goal progress, optional time progress, thumb
 * text and three label triples. Time progress exists only when timeProcessTriple is given, and an
 * overdue goal reports full time progress.
 */
package com.tormenix.module_eightelectrode.entity

import android.text.TextUtils

class GoalManagerPageCommonData(
    var inspiringSentences: String,
    val targetType: Int,
    val titleString: String,
    val goalProcessTriple: Triple<Float, String, String>,
    val timeProcessTriple: Triple<Float, String, String>?,
    val dayOrOverdueText: Pair<String, String>? = null,

    var leftTriple: Triple<String, String, String>? = null,
    var centerTriple: Triple<String, String, String>? = null,
    var rightTriple: Triple<String, String, String>? = null,

    var keepDays: String? = null,
    var keepDaysUnit: String? = null,

    var currentWeight: String? = null,
    var showAnimation: Boolean = false,
) {
    val isDaysSelected = timeProcessTriple != null
    /**
     * When overdue, this returns 100; otherwise a missing time triple gives 0.
     */
    fun getTimeProcess() = if (isOverdue) 100F else timeProcessTriple?.first ?: 0F
    fun getStartTimeText() = timeProcessTriple?.second ?: ""
    fun getEndTimeText() = timeProcessTriple?.third ?: ""

    /**
     * Uses the second text whenever it is non-null.
     */
    fun getThumbText() = dayOrOverdueText?.second ?: dayOrOverdueText?.first ?: ""
    /**
     * This must stay below isDaysSelected, because property initializers run in declaration order.
     */
    val isOverdue = isDaysSelected && !TextUtils.isEmpty(dayOrOverdueText?.second)

    /**
     * Leaves out inspiringSentences, keepDays, keepDaysUnit and currentWeight.
     */
    override fun toString(): String {
        return "GoalManagerPageCommonData(targetType=$targetType, titleString='$titleString', goalProcessTriple=$goalProcessTriple, timeProcessTriple=$timeProcessTriple, dayOrOverdueText=$dayOrOverdueText, leftTriple=$leftTriple, centerTriple=$centerTriple, rightTriple=$rightTriple, showAnimation=$showAnimation)"
    }

}
