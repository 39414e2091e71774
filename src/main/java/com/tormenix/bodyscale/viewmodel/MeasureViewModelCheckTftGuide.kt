/*
 * Shows the TFT guide for scales with a TFT screen when the user's superId has no
 * TFT_SCALE_EXHIBIT row. It writes a default row before emitting ShowMoreAction. When no guide is
 * set, it continues to checkBuzzerGuide.
 */
package com.tormenix.bodyscale.viewmodel

import com.blankj.utilcode.util.GsonUtils
import com.tormenix.bodyscale.bean.GuideType
import com.tormenix.bodyscale.functions.getMoreState
import com.tormenix.common.manager.UserSettingManager
import com.tormenix.common.manager.UserSettingType
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User

/**
 * tft 引导
 */
internal suspend fun MeasureViewModel.checkTftGuideState(user: User) {
    val moreState = getMoreState(user)
    if (moreState.withTft){
        val data = AppDataBase.getInstance().userSettingDao().queryUserSettingByUserIdAndType(user.superId, UserSettingType.TFT_SCALE_EXHIBIT.type)
        if (data == null){
            moreState.guideType = GuideType.TftGuide
            moreState.guideState = true
            // Inserting this row is what marks the guide as seen. Its content is an initial list
            // serialised as JSON strings.
            val content = GsonUtils.toJson(mutableListOf("1","2","3","8"))
            UserSettingManager.insertUserSetting(user.superId, UserSettingType.TFT_SCALE_EXHIBIT.type, content,user.superId)
            emitEvent(MeasureScaleEvent.ShowMoreAction(moreState))
        }
    }
    // The buzzer check runs only if no guide was chosen here, so at most one guide is raised.
    if (!moreState.guideState){
        checkBuzzerGuide(user)
    }
}
