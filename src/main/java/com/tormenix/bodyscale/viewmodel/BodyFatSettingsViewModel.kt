/*
 * Turns settings-screen actions into LiveData and one-shot events. Each action runs in a job
 * started by launchJob. The shortcut-guide action reads a stored flag and the stored user's
 * red-dot state. The user check uses the app language and the user's area code to decide whether
 * units are shown.
 */
package com.tormenix.bodyscale.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.tormenix.common.functions.userRedDotIsShow
import com.tormenix.database.AppDataBase
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.launchJob
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.getLanguage

class BodyFatSettingsViewModel(application: Application) : BaseIntentViewModel<BodyFatSettingsAction, BodyFatSettingsEvent>(application) {

    private val _showUnit = MutableLiveData<Boolean>()
    val showUnit = _showUnit.asLiveData()

    //用户红点状态
    private val _userRedDot = MutableLiveData<Boolean>()
    val userRedDot = _userRedDot.asLiveData()

    override suspend fun setIntentCase(action: BodyFatSettingsAction) {
        when (action) {
            is BodyFatSettingsAction.CheckUser -> checkUser()
            is BodyFatSettingsAction.GetShortcutGuideState -> getShortcutGuideState()
        }
    }


    private fun getShortcutGuideState() =
        launchJob {
            // Defaults to true, so the guide event fires until the flag is stored as false; it is
            // only read here.
            val isShowShortcutPoint = MMKVUtils.getBoolean("ShowShortcutPoint", true)
            if (isShowShortcutPoint) {
                emitEvent(BodyFatSettingsEvent.ShowShortGuide)
            }
            //拿到user id 从红点表权限判断 是否有红点显示
            val data = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
            // With no stored user, the red dot keeps its previous value.
            data?.apply {
                val isShowUserRedDot =
                    !this.isTourists && userRedDotIsShow(this.id.toString())
                _userRedDot.postValue(isShowUserRedDot)
            }
        }


    private fun checkUser() = launchJob {
        var showUnit = false
        val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        when (getLanguage()) {
            "ja" -> showUnit = false
            else -> {
                // Example: a null user or areaCode gives null != "JP", so units show; area "jp"
                // uppercases to "JP" and hides them.
                showUnit = user?.areaCode?.uppercase() != "JP"
            }
        }
        _showUnit.value = showUnit
    }
}
