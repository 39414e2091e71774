package com.tormenix.common.view

/**
 * Values and tips can be reassigned; unit and milestone stage are fixed.
 */
data class MilestoneViewData(
  // 初始值
  var initValue: Float,
  // 当前值
  var currentValue: Float,
  // 目标值
  var targetValue: Float,
  // 单位
  val unit: Int,
  // 完成后鼓舞语
  var completedTip: String,
  // 未完成激励语
  var motivatedTip: String,
  // 目标的里程碑进度
  val targetMilestoneStage: Int
)
