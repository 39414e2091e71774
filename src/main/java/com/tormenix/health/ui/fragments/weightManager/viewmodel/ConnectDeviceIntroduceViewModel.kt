/*
 * Builds the greeting text for the connect-device intro screen from the stored account name. On
 * GetUserName it fills the "XX" placeholder of a string resource with the user's accountName and
 * colors that part with a ForegroundColorSpan. It then posts the result to userNickName and emits
 * GotNickNameSuccess with it. The user row is read from the database when the view model is
 * created, and read again here if that first read gave null.
 */
package com.tormenix.health.ui.fragments.weightManager.viewmodel

import android.app.Application
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.LogUtils
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.health.R
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.getString

class ConnectDeviceIntroduceViewModel(appContext: Application) :
    BaseIntentViewModel<ConnectDeviceIntroduceAction, ConnectDeviceIntroduceEvent>(appContext) {

    //---------------------------------------------------------------------------------------------->
    /** 用户昵称 **/
    val userNickName = MutableLiveData<SpannableString>()

    //---------------------------------------------------------------------------------------------->
    /** 管理员用户信息 **/
    private var masterUser: User? = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()

    override suspend fun setIntentCase(action: ConnectDeviceIntroduceAction) {
        when (action) {
            is ConnectDeviceIntroduceAction.GetUserName -> {
                getUserName()
            }
        }
    }

    private fun getUserName() {
        if (masterUser == null) {
            masterUser = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        }
        // A missing user or a null accountName becomes an empty string, so the placeholder is just
        // removed.
        val user = masterUser?.accountName ?: ""
        LogUtils.d(user)
        val name = getString(R.string.key_log_journey_name)
        // Only the first "XX" position is recorded; it is where the name starts after replacement.
        val index = name.indexOf("XX")
        // Without a placeholder, the resource text goes out unstyled on both channels and nothing
        // else runs.
        if (index < 0) {
            userNickName.postValue(SpannableString(name))
            emitEvent(
                ConnectDeviceIntroduceEvent.GotNickNameSuccess(
                    SpannableString(name)
                )
            )
            return
        }
        // Example: template "Hi XX" and user "abc" give index 3, text "Hi abc" and endIndex 6, so
        // the span covers "abc".
        val str = name.replace("XX", user)
        val spannable = SpannableString(str)
        val endIndex = index + user.length
        // An empty name adds no span.
        if (user.isNotEmpty()) {
            val colorSpan = ForegroundColorSpan(Color.parseColor("#0a79c3"))
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the name from taking
            // the color.
            spannable.setSpan(colorSpan, index, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // The same spannable instance goes to the LiveData and to the event.
        userNickName.postValue(spannable)
        emitEvent(
            ConnectDeviceIntroduceEvent.GotNickNameSuccess(
                spannable
            )
        )
    }

}
