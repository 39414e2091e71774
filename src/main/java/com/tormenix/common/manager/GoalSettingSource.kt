/*
 * Tags the entry point of goal setting with an int type and maps stored ints back to a source.
 */
package com.tormenix.common.manager

enum class GoalSettingSource(val type:Int) { // 目标来源
    Four(0), Eight(1), StateCard(2);
    companion object {
        /**
         * Falls back to Four for null or any unmatched int, so it never returns null; for example,
         * 7 gives Four.
         */
        fun typeToSourceEnum(type: Int?): GoalSettingSource {
            return when (type) {
                Eight.type -> Eight
                StateCard.type -> StateCard
                else -> Four
            }
        }
    }
}
