/*
 * Supplies the pink skin's drawable ids. Each IStrategy method returns one fixed R.mipmap constant
 * with a pink suffix, keeping no state and needing no call order. Its resource names mirror the
 * green skin's one for one, so a slot added to IStrategy needs a matching pink drawable and
 * override here.
 */
package com.tormenix.common.skin.impl

import com.tormenix.common.R

class PinkStrategy : IStrategy {
    override fun getSwitchCheckUserIv(): Int {
        return R.mipmap.switch_number_check_pink
    }

    override fun getDefaultHeadIv(): Int {
        return R.mipmap.user_info_head_edit_icon_pink
    }

    /**
     * Returns an id only. Like the other set methods, it changes no state.
     */
    override fun setPictureIv(): Int {
        return R.mipmap.user_info_camera_edit_icon_pink
    }

    override fun setNicknameIv(): Int {
        return R.mipmap.user_info_nick_name_pink
    }

    override fun setBirthdayIv(): Int {
        return R.mipmap.user_info_birthday_edit_icon_pink
    }

    override fun setHeightIv(): Int {
        return R.mipmap.user_info_height_edit_icon_pink
    }

    override fun setSwitchUserArrowsIv(): Int {
        return R.mipmap.main_top_down_pink
    }

    override fun getRulerViewArrow(): Int {
        return R.mipmap.triangle_down_pink
    }

    override fun getWeightChangeIv(): Int {
        return R.mipmap.alarm_weight_pink
    }

    override fun getNotMeasureFatIv(): Int {
        return R.mipmap.no_measure_data_pink
    }

    override fun getWeightGoalAchieveIv(): Int {
        return R.mipmap.achieve_goal_pink
    }

    override fun getBodyFatGoalAchieveIv(): Int {
        return R.mipmap.body_fat_goal_achivev_pink
    }

    override fun getExportDataBgIv(): Int {
        return R.mipmap.export_data_bg_pink
    }

    override fun getExportDataIv(): Int {
        return R.mipmap.export_data_pink
    }

    /**
     * Uses the marker_view naming shared with green and purple, not the blue skin's id.
     */
    override fun getMarkerViewBgIv(): Int {
        return R.mipmap.marker_view_pink
    }

    override fun getMarkerViewArrowIv(): Int {
        return R.mipmap.arrow_right_trends_pink
    }

    override fun getGoalLineIv(): Int {
        return R.mipmap.get_goal_icon_pink
    }

    override fun getDataSelectedIv(): Int {
        return R.mipmap.data_selected_pink
    }

    override fun getDataSelectedIvToCalendarView(): Int {
        return R.mipmap.cal_data_check_pink
    }

    /**
     * The athlete and sub icons are separate ids, so each can be swapped without touching the
     * other.
     */
    override fun getAthleteIv(): Int {
        return R.mipmap.athlete_icon_pink
    }

    override fun getSubIv(): Int {
        return R.mipmap.sub_icon_pink
    }

    override fun getNewDataSelectedIv(): Int {
        return R.mipmap.icon_checkbox_select_pink
    }
}
