/*
 * Holds the texts and confirm-button color shown by the sport mode reminder dialog. setIntentCase
 * routes each SportModeRemindAction to a private method that sets the matching private
 * MutableLiveData, and the layout reads the public LiveData views. Values are written through
 * value, so these calls need the main thread.
 */
package com.tormenix.member.dialog

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tormenix.common.skin.SkinStrategy
import com.tormenix.member.R
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString

class SportModeRemindViewModel(application: Application): BaseIntentViewModel<SportModeRemindAction, SportModeRemindEvent>(application) {
    /**
     * Holds either SkinStrategy's currentDarkColor or the resource ID R.color.color_0a79c3,
     * depending on the skin flag; it is null when mInstance is null.
     */
    private val _confirmTextColor = MutableLiveData<Int>()
    val confirmTextColor: LiveData<Int> = _confirmTextColor.asLiveData()


    private val _tvSportModeTitle = MutableLiveData<String>()
    val tvSportModeTitle: LiveData<String> = _tvSportModeTitle.asLiveData()

    private val _tvSportModeTitleSuitable = MutableLiveData<String>()
    val tvSportModeTitleSuitable: LiveData<String> = _tvSportModeTitleSuitable.asLiveData()

    private val _tvSportModeAge = MutableLiveData<String>()
    val tvSportModeAge: LiveData<String> = _tvSportModeAge.asLiveData()

    private val _tvSportMode2 = MutableLiveData<String>()
    val tvSportMode2: LiveData<String> = _tvSportMode2.asLiveData()

    private val _tvSportMode3 = MutableLiveData<String>()
    val tvSportMode3: LiveData<String> = _tvSportMode3.asLiveData()

    private val _tvSportMode4 = MutableLiveData<String>()
    val tvSportMode4: LiveData<String> = _tvSportMode4.asLiveData()

    override suspend fun setIntentCase(action: SportModeRemindAction) {
        when (action) {
            is SportModeRemindAction.InitContent -> {
                initContent()
            }
            is SportModeRemindAction.DisposeConfirmTextColor -> {
                disposeConfirmTextColor(action.isSkin)
            }
        }
    }

    //改变字体颜色
    private fun disposeConfirmTextColor(skin: Boolean) {
        if (skin) {
            _confirmTextColor.value = SkinStrategy.mInstance?.currentDarkColor
        } else {
            _confirmTextColor.value = R.color.color_0a79c3
        }
    }
    //初始化显示内容
    private fun initContent() {

        // Each line starts with a bullet (U+2022) before the localized string.
        _tvSportModeTitle.value = "\u2022 ${getString(R.string.key_atheletemode_calculate)}"

        _tvSportModeTitleSuitable.value = "\u2022 ${getString(R.string.key_atheletemode_detail2)}"
        // These three lines begin with an ideographic space (U+3000), indenting them relative to
        // the other bullets.
        _tvSportModeAge.value = "　\u2022 ${getString(R.string.key_atheletemode_detail3)}"
        _tvSportMode2.value = "　\u2022 ${getString(R.string.key_atheletemode_detail4)}"
        _tvSportMode3.value = "　\u2022 ${getString(R.string.key_atheletemode_detail5)}"
        _tvSportMode4.value = "\u2022 ${getString(R.string.key_open_atheletemode)}"
    }
}
