/*
 * Supplies the purple skin's drawable ids. Each IStrategy method returns one fixed R.mipmap
 * constant, so results never vary within a build and calls need no order or setup. The class can
 * stand in for the blue, green and pink skins behind an IStrategy reference; only the drawables
 * its ids point to differ.
 */
package com.tormenix.common.skin.impl

import com.tormenix.common.R

class PurpleStrategy : IStrategy {
    override fun getSwitchCheckUserIv(): Int {
        return R.mipmap.switch_number_check_purple
    }

    override fun getDefaultHeadIv(): Int {
        return R.mipmap.user_info_head_edit_icon_purple
    }

    /**
     * Returns an id only. The set prefix on this and the other set methods does not change any
     * state.
     */
    override fun setPictureIv(): Int {
        return R.mipmap.user_info_camera_edit_icon_purple
    }

    override fun setNicknameIv(): Int {
        return R.mipmap.user_info_nick_name_purple
    }

    override fun setBirthdayIv(): Int {
        return R.mipmap.user_info_birthday_edit_icon_purple
    }

    override fun setHeightIv(): Int {
        return R.mipmap.user_info_height_edit_icon_purple
    }

    override fun setSwitchUserArrowsIv(): Int {
        return R.mipmap.main_top_down_pruple
    }

    override fun getRulerViewArrow(): Int {
        return R.mipmap.triangle_down_purple
    }

    override fun getWeightChangeIv(): Int {
        return R.mipmap.alarm_weight_purple
    }

    override fun getNotMeasureFatIv(): Int {
        return R.mipmap.no_measure_data_purple
    }

    override fun getWeightGoalAchieveIv(): Int {
        return R.mipmap.achieve_goal_purple
    }

    override fun getBodyFatGoalAchieveIv(): Int {
        return R.mipmap.body_fat_goal_achivev_purple
    }

    override fun getExportDataBgIv(): Int {
        return R.mipmap.export_data_bg_purple
    }

    override fun getExportDataIv(): Int {
        return R.mipmap.export_data_purple
    }

    /**
     * The marker background follows the marker_view naming used by the green and pink skins.
     */
    override fun getMarkerViewBgIv(): Int {
        return R.mipmap.marker_view_purple
    }

    override fun getMarkerViewArrowIv(): Int {
        return R.mipmap.arrow_right_trends_purple
    }

    override fun getGoalLineIv(): Int {
        return R.mipmap.get_goal_icon_purple
    }

    /**
     * This is the selected-data icon for this skin. The calendar view takes its own id from
     * getDataSelectedIvToCalendarView.
     */
    override fun getDataSelectedIv(): Int {
        return R.mipmap.data_selected_purple
    }

    override fun getDataSelectedIvToCalendarView(): Int {
        return R.mipmap.cal_data_check_purple
    }

    override fun getAthleteIv(): Int {
        return R.mipmap.athlete_icon_pruple
    }

    override fun getSubIv(): Int {
        return R.mipmap.sub_icon_purple
    }

    override fun getNewDataSelectedIv(): Int {
        return R.mipmap.icon_checkbox_select_purple
    }
}
