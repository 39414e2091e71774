/*
 * Holds a response with a code, a message and a list of GoalRecord entities.
 */
package com.tormenix.database.api.bean

import com.tormenix.database.daoEntity.GoalRecord

data class ResponseGoalRecord(val code: Int, val msg: String, val list: List<GoalRecord>)
