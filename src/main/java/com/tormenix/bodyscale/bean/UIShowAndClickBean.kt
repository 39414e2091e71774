/*
 * Groups six mutable presence flags, all false by default, with a showUI value that starts at 1.
 */
package com.tormenix.bodyscale.bean

data class UIShowAndClickBean(var isHaveData: Boolean=false, var isHaveScaleWeight: Boolean = false, var isHaveFat: Boolean = false, var isHaveFatWeight: Boolean = false, var isHaveWeightGoal: Boolean = false, var isHaveFatGoal: Boolean = false,  var showUI: Int=1 )
