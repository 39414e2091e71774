/*
 * Goal categories with integer codes: 0 all, 1 weight, 2 body fat rate.
 */
package com.tormenix.common.manager

enum class GoalClassification(val value: Int) {
    /**
     * 全部
     */
    ALL(0),
    /**
     * 体重
     */
    WEIGHT(1),
    /**
     * 体脂率
     */
    FAT(2)
}
