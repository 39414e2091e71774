/*
 * Groups two String state constants used with the weekly goal statistics.
 */
package com.tormenix.module.constant

object WeeklyInfoType {

     //代表失败了
     const val WEEKLY_STATE = ""

     //代表没有统计过周目标，并且需要提示
     const val WEEKLY_LAST_TIME = ""
}
