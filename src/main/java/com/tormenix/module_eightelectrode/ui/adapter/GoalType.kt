/*
 * Holds a goal type's numeric value and its display label.
 */
package com.tormenix.module_eightelectrode.ui.adapter

data class GoalType(val value:Int,var labelName:String)
