/*
 * Names the two occasions for a review prompt and the numeric type sent to the server for each;
 * the lookup maps unknown types, such as 3, to WeightBodyFatAchieve.
 */
package com.tormenix.common.manager

enum class ReviewOpportunityEnum(val type: Int) {
    WeightBodyFatAchieve(1),    //体脂体重 设置目标成功
    OnlineMeasureAchieve(2);    //在线测量 使用量达标

    companion object {
        fun getReviewOpportunityEnumByType(type: Int): ReviewOpportunityEnum {
            return when(type) {
                1 -> WeightBodyFatAchieve
                2 -> OnlineMeasureAchieve
                else -> WeightBodyFatAchieve
            }
        }
    }
}
