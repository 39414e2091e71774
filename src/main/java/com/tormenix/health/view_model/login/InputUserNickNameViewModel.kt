/*
 * Holds the nickname screen's state: an editable nickname field and a flag for whether confirm is
 * enabled. setIntentCase routes each action to one private handler. InitData may prefill the
 * field, text changes toggle the flag, and SaveNickName emits the trimmed nickname as an event.
 */
package com.tormenix.health.view_model.login

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.tormenix.database.AppDataBase
import com.tormenix.module.base.BaseIntentViewModel

class InputUserNickNameViewModel(application: Application): BaseIntentViewModel<InputUserNickNameAction, InputUserNickNameEvent>(application) {

    /**
     * Starts false, and only checkBtnEnable changes it; postValue lets it be updated off the main
     * thread.
     */
    val confirmIsEnable = MutableLiveData(false)

    val userNickName = ObservableField("")


    override suspend fun setIntentCase(action: InputUserNickNameAction) {
        when(action) {
            is InputUserNickNameAction.InputNameChange -> checkBtnEnable(action.inputName)
            is InputUserNickNameAction.SaveNickName -> nickNameSave()
            is InputUserNickNameAction.InitData -> initData()
        }
    }

    private fun initData() {
        val userInfo = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        userInfo?.let {
            // The field is prefilled only for a third-party user with a non-empty account name;
            // otherwise it keeps its empty default.
            if (it.thirdPartUser && !it.accountName.isNullOrEmpty()) { // 三方用户
                userNickName.set(userInfo.accountName)
                emitEvent(InputUserNickNameEvent.SetNameEtSelection, delayTime = 50, beforeDelay = true)
            }
        }
    }

    private fun nickNameSave() {
        // A null field yields an empty nickname, and surrounding spaces are dropped, so " ab " is
        // emitted as "ab".
        val nickName = userNickName.get()?.trim() ?: ""
        emitEvent(InputUserNickNameEvent.SaveNickNameSuccess(nickName))
    }


    private fun checkBtnEnable(inputName: String?) {
        val trimName = inputName?.trim()
        // Enabled only if text remains after trimming: null, "" or "   " give false, while " a "
        // gives true.
        confirmIsEnable.postValue(!trimName.isNullOrBlank())
    }
}
