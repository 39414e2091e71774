/*
 * Supplies the blue skin's drawable ids. Each override returns one fixed R.mipmap constant, so
 * calls keep no state, need no order and always give the same id within a build. Callers holding
 * an IStrategy reference get these ids without knowing which skin is active.
 */
package com.tormenix.common.skin.impl

import com.tormenix.common.R

class BlueStrategy : IStrategy {
    /**
     * Only this id, the athlete icon and the sub icon carry a blue suffix. The other ids are
     * unsuffixed resources.
     */
    override fun getSwitchCheckUserIv(): Int {
        return R.mipmap.switch_number_check_blue
    }

    override fun getDefaultHeadIv(): Int {
        return R.mipmap.user_info_head_edit_icon
    }

    /**
     * Despite the set prefix, this and the other set methods only return an id and change nothing.
     */
    override fun setPictureIv(): Int {
        return R.mipmap.user_info_camera_edit_icon
    }

    override fun setNicknameIv(): Int {
        return R.mipmap.user_info_nick_name
    }

    override fun setBirthdayIv(): Int {
        return R.mipmap.user_info_birthday_edit_icon
    }

    override fun setHeightIv(): Int {
        return R.mipmap.user_info_height_edit_icon
    }

    override fun setSwitchUserArrowsIv(): Int {
        return R.mipmap.main_top_down
    }

    override fun getRulerViewArrow(): Int {
        return R.mipmap.triangle_down
    }

    override fun getWeightChangeIv(): Int {
        return R.mipmap.alarm_weight
    }

    override fun getNotMeasureFatIv(): Int {
        return R.mipmap.no_measure_data
    }

    override fun getWeightGoalAchieveIv(): Int {
        return R.mipmap.achieve_goal
    }

    override fun getBodyFatGoalAchieveIv(): Int {
        return R.mipmap.body_fat_goal_achivev
    }

    override fun getExportDataBgIv(): Int {
        return R.mipmap.export_data_bg
    }

    override fun getExportDataIv(): Int {
        return R.mipmap.export_data
    }

    /**
     * The marker background id is used as it stands. Green, Pink and Purple use marker_view ids
     * here instead.
     */
    override fun getMarkerViewBgIv(): Int {
        return R.mipmap.bjk
    }

    override fun getMarkerViewArrowIv(): Int {
        return R.mipmap.arrow_right_trends
    }

    override fun getGoalLineIv(): Int {
        return R.mipmap.get_goal_icon
    }

    override fun getDataSelectedIv(): Int {
        return R.mipmap.data_selected
    }

    override fun getDataSelectedIvToCalendarView(): Int {
        return R.mipmap.cal_data_check
    }

    override fun getAthleteIv(): Int {
        return R.mipmap.athlete_icon_blue
    }

    override fun getSubIv(): Int {
        return R.mipmap.sub_icon_blue
    }

    override fun getNewDataSelectedIv(): Int {
        return R.mipmap.icon_checkbox_select
    }
}
