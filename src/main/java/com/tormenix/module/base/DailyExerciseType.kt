/*
 * Extra key and codes saying whether daily exercise was opened from targets or from user
 * attributes.
 */
package com.tormenix.module.base

object DailyExerciseType {
    /**
     * 从哪个页面跳转当前页面
     */
    const val ACTIVITY_TYPE = "activityType"

    /***
     * 目标
     */
    const val PAGE_FROM_TARGET  =1
    /***
     * 用户属性
     */
    const val PAGE_FROM_USER  =2
}
