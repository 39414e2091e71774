/*
 * Holds what one goal page displays: goal progress, an optional time-progress triple, the day or
 * overdue text and three bottom-row triples. It also holds mutable fields such as showAnimation,
 * which the ViewPager adapter sets before binding. The derived getters read the time triple and
 * the day/overdue pair to work out the overdue state, the slider thumb text and the time progress
 * value.
 */
package com.tormenix.bodyscale.refactor.ui.adapter.goal

import android.text.TextUtils

class GoalManagerPageCommonData(
    val targetType: Int,
    val titleString: String,
    // 目标完成进度
    val goalProcessTriple: Triple<Float, String, String>,
    // 时间进度条
    val timeProcessTriple: Triple<Float, String, String>?,
    // 第二行左侧
    val dayOrOverdueText: Pair<String, String?>? = null,
    // 第三行左侧
    var leftTriple: Triple<String, String, String>? = null,
    // 第三行中间
    var centerTriple: Triple<String, String, String>? = null,
    // 第三行右侧
    var rightTriple: Triple<String, String, String>? = null,
    // 设定日期
    var keepDays: String? = null,
    var keepDaysUnit: String? = null,
    // 当前体重
    var currentWeight: String? = null,
    // 是否展示动画
    var showAnimation: Boolean = false,
) {

    /**
     * Prefers the second element of the pair (the overdue text) over the first, and gives an empty
     * string when the pair is null.
     */
    val thumbText: String
        get() = dayOrOverdueText?.second ?: dayOrOverdueText?.first ?: ""

    /**
     * An overdue goal pins progress at 100; for example, a triple starting 42F with a non-empty
     * overdue text yields 100F, not 42F.
     */
    val timeProcess get() = if (isOverdue) 100F else timeProcessTriple?.first ?: 0F

    val startTimeText: String
        get() = timeProcessTriple?.second ?: ""

    val endTimeText: String
        get() = timeProcessTriple?.third ?: ""

    val isDaysSelected get() = timeProcessTriple != null

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so overdue needs a time triple plus real
     * overdue text.
     */
    val isOverdue: Boolean
        get() {
            return isDaysSelected && !TextUtils.isEmpty(dayOrOverdueText?.second)
        }

    override fun toString(): String {
        return "GoalManagerPageCommonData(targetType=$targetType, titleString='$titleString', goalProcessTriple=$goalProcessTriple, timeProcessTriple=$timeProcessTriple, dayOrOverdueText=$dayOrOverdueText, leftTriple=$leftTriple, centerTriple=$centerTriple, rightTriple=$rightTriple, showAnimation=$showAnimation)"
    }
}
