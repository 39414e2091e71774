/*
 * Holds the display-ready text for a completed goal's details; every field is already a formatted
 * string, so nothing here converts or formats values.
 */
package com.tormenix.bodyscale.refactor.ui.bean

/**
 * Start and end values come both with the unit and without it, alongside a separate unit string,
 * so callers pick the form they render; nothing here checks that the forms agree.
 */
data class GoalCompletedDetailsShowBean(val startValue: String, // 有单位
                                        val endValue: String, // 有单位
                                        val startTime: String,
                                        val endTime: String,
                                        val changeValue: String,
                                        val diffValueNotSign: String,
                                        val startValueToNotUnit: String, // 无单位
                                        val endValueToNotUnit: String, // 无单位
                                        val diffValue: String,
                                        val unit: String,
                                        val daysTips: String)
