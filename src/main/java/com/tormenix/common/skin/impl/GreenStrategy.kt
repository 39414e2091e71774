/*
 * Supplies the green skin's drawable ids, one fixed R.mipmap constant per IStrategy method, with
 * no state and no required call order. Each resource name is the matching blue name with _green
 * appended or swapped in for _blue. The one exception is the marker background, which uses
 * marker_view_green.
 */
package com.tormenix.common.skin.impl

import com.tormenix.common.R

class GreenStrategy : IStrategy {
    /**
     * Changing an id here affects only the green skin, since each skin class returns its own
     * constants.
     */
    override fun getSwitchCheckUserIv(): Int {
        return R.mipmap.switch_number_check_green
    }

    override fun getDefaultHeadIv(): Int {
        return R.mipmap.user_info_head_edit_icon_green
    }

    /**
     * Returns an id only. The set prefix here and on the other set methods does not mean any state
     * is changed.
     */
    override fun setPictureIv(): Int {
        return R.mipmap.user_info_camera_edit_icon_green
    }

    override fun setNicknameIv(): Int {
        return R.mipmap.user_info_nick_name_green
    }

    override fun setBirthdayIv(): Int {
        return R.mipmap.user_info_birthday_edit_icon_green
    }

    override fun setHeightIv(): Int {
        return R.mipmap.user_info_height_edit_icon_green
    }

    override fun setSwitchUserArrowsIv(): Int {
        return R.mipmap.main_top_down_green
    }

    override fun getRulerViewArrow(): Int {
        return R.mipmap.triangle_down_green
    }

    override fun getWeightChangeIv(): Int {
        return R.mipmap.alarm_weight_green
    }

    override fun getNotMeasureFatIv(): Int {
        return R.mipmap.no_measure_data_green
    }

    override fun getWeightGoalAchieveIv(): Int {
        return R.mipmap.achieve_goal_green
    }

    override fun getBodyFatGoalAchieveIv(): Int {
        return R.mipmap.body_fat_goal_achivev_green
    }

    override fun getExportDataBgIv(): Int {
        return R.mipmap.export_data_bg_green
    }

    override fun getExportDataIv(): Int {
        return R.mipmap.export_data_green
    }

    override fun getMarkerViewBgIv(): Int {
        return R.mipmap.marker_view_green
    }

    override fun getMarkerViewArrowIv(): Int {
        return R.mipmap.arrow_right_trends_green
    }

    override fun getGoalLineIv(): Int {
        return R.mipmap.get_goal_icon_green
    }

    override fun getDataSelectedIv(): Int {
        return R.mipmap.data_selected_green
    }

    override fun getDataSelectedIvToCalendarView(): Int {
        return R.mipmap.cal_data_check_green
    }

    override fun getAthleteIv(): Int {
        return R.mipmap.athlete_icon_green
    }

    override fun getSubIv(): Int {
        return R.mipmap.sub_icon_green
    }

    /**
     * This is a separate resource from getDataSelectedIv, so the two can be changed independently.
     */
    override fun getNewDataSelectedIv(): Int {
        return R.mipmap.icon_checkbox_select_green
    }
}
