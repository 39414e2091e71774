/*
 * Decides whether to show the colour guide for scales with colour support. It reads the user's
 * COLORFUL_SCALE_SETTING row, which holds a JSON list of ColorfulScaleSetting entries told apart
 * by setType. The guide is shown when the row is missing, when the list has no Guide entry, or
 * when that entry's enable is not 1. Each of these paths sets guideType and guideState, stores the
 * list with Guide enabled, and then emits ShowMoreAction. If guideState is still false afterwards,
 * the call passes on to checkTftGuide.
 */
package com.tormenix.bodyscale.viewmodel

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.tormenix.bodyscale.bean.GuideType
import com.tormenix.bodyscale.functions.getMoreState
import com.tormenix.common.manager.UserSettingManager
import com.tormenix.common.manager.UserSettingType
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.module_ble.bodyfat.ColorfulScaleSetting
import com.tormenix.module_ble.bodyfat.ColorfulScaleSettingType

/**
 * 彩色引导
 */
internal suspend fun MeasureViewModel.checkColorfulGuideState(user: User) {
    val moreState = getMoreState(user)
    if (moreState.withColor){
        // This row is keyed by user.id, while the TFT and buzzer guides key theirs by superId.
        val data = AppDataBase.getInstance().userSettingDao().queryUserSettingByUserIdAndType(user.id, UserSettingType.COLORFUL_SCALE_SETTING.type)
        if (data == null){
            moreState.guideType = GuideType.ColorGuide
            moreState.guideState = true
            val content = GsonUtils.toJson(mutableListOf(ColorfulScaleSetting(setType = ColorfulScaleSettingType.Guide.value, enable = 1)))
            UserSettingManager.insertUserSetting(user.id, UserSettingType.COLORFUL_SCALE_SETTING.type, content,user.id)
            emitEvent(MeasureScaleEvent.ShowMoreAction(moreState))
        }else{
            val type = object : TypeToken<MutableList<ColorfulScaleSetting>>() {}.type
            // The TypeToken keeps the generic element type for Gson. The list is mutable so a
            // missing Guide entry can be appended and written back.
            val colorfulSettings: MutableList<ColorfulScaleSetting> = GsonUtils.fromJson(data.config, type)
            val guideData = colorfulSettings.find { it.setType == ColorfulScaleSettingType.Guide.value }
            if (guideData == null){
                moreState.guideType = GuideType.ColorGuide
                moreState.guideState = true
                colorfulSettings.add(ColorfulScaleSetting(setType = ColorfulScaleSettingType.Guide.value, enable = 1))
                val content = GsonUtils.toJson(colorfulSettings)
                UserSettingManager.updateUserSetting(data, content)
                emitEvent(MeasureScaleEvent.ShowMoreAction(moreState))
            }else if (guideData.enable != 1 ) {
                moreState.guideType = GuideType.ColorGuide
                moreState.guideState = true
                // This changes the entry inside colorfulSettings in place, so serialising that
                // same list saves the new flag.
                guideData.enable = 1
                val content = GsonUtils.toJson(colorfulSettings)
                UserSettingManager.updateUserSetting(data, content)
                emitEvent(MeasureScaleEvent.ShowMoreAction(moreState))
            }
        }
    }
    // Only one guide is raised per pass, so the chain continues only when this step chose none.
    if (!moreState.guideState){
        checkTftGuide(user)
    }
}
