/*
 * Declares the per-skin drawable slots. Every method takes no arguments and returns an Int
 * resource id, and each of the four skin classes implements all of them.
 */
package com.tormenix.common.skin.impl

interface IStrategy {
    fun getSwitchCheckUserIv(): Int
    fun getDefaultHeadIv(): Int
    fun setPictureIv(): Int
    fun setNicknameIv(): Int
    fun setBirthdayIv(): Int
    fun setHeightIv(): Int
    fun setSwitchUserArrowsIv(): Int
    fun getRulerViewArrow(): Int
    fun getWeightChangeIv(): Int
    fun getNotMeasureFatIv(): Int
    fun getWeightGoalAchieveIv(): Int
    fun getBodyFatGoalAchieveIv(): Int
    fun getExportDataBgIv(): Int
    fun getExportDataIv(): Int
    fun getMarkerViewBgIv(): Int
    fun getMarkerViewArrowIv(): Int
    fun getGoalLineIv(): Int
    fun getDataSelectedIv(): Int
    fun getDataSelectedIvToCalendarView(): Int
    fun getAthleteIv(): Int
    fun getSubIv(): Int
    /**
     * Every implementing skin must add an override when a slot is added here.
     */
    fun getNewDataSelectedIv():Int

}
