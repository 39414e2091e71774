/*
 * Holds the fromType extra key and the launch-source values it carries.
 */
package com.tormenix.module.base

object ActManagementActivityType {

    const val FROM_TYPE = "fromType"

    const val DEFAULT_TYPE = -1//默认类型

    const val HOME_ACT_CARD = 1// 首页活动入口

    const val HOME_GOAL_BURN = 2// 首页目标页面减脂入口
}
