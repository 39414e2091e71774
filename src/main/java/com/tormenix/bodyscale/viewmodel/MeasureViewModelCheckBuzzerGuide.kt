/*
 * Shows the buzzer guide only when the scale has a buzzer and no marker is stored yet. The marker
 * is written before the ShowMoreAction event is emitted, so a later call finds it and skips the
 * guide. Guests and registered users keep the marker in different stores.
 */
package com.tormenix.bodyscale.viewmodel

import com.tormenix.bodyscale.bean.GuideType
import com.tormenix.bodyscale.functions.getMoreState
import com.tormenix.common.manager.UserSettingManager
import com.tormenix.common.manager.UserSettingType
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.module.utils.MMKVUtils

internal suspend fun MeasureViewModel.checkBuzzerGuideState(user: User) {
    val moreState = getMoreState(user)
    if (!moreState.withBuzzer) return
    if (user.isTourists){
        // For a guest, the marker is a local key-value entry. An empty result means the guide has
        // not been recorded.
        val value = MMKVUtils.getString("buzzer_setting","")
        if (value.isEmpty()){
            moreState.guideType = GuideType.BuzzerGuide
            moreState.guideState = true
            MMKVUtils.putString("buzzer_setting","1")
            emitEvent(MeasureScaleEvent.ShowMoreAction(moreState))
        }
    }else{
        // For a registered user, the marker is a settings row keyed by superId, not id.
        val data = AppDataBase.getInstance().userSettingDao().queryUserSettingByUserIdAndType(user.superId, UserSettingType.BUZZER_SCALE.type)
        if (data == null){
            moreState.guideType = GuideType.BuzzerGuide
            moreState.guideState = true
            UserSettingManager.insertUserSetting(user.superId, UserSettingType.BUZZER_SCALE.type,"1",user.superId)
            emitEvent(MeasureScaleEvent.ShowMoreAction(moreState))
        }
    }
}
