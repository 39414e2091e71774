/*
 * Runs the password check that comes before account deletion. Actions arrive through
 * setIntentCase, and CheckPassword starts a job that does its work off the main thread. The job
 * checks connectivity, sends the entered password to the server and reports the result through
 * events and the loginOtherError flag. showPassword and inputPwd hold state for the screen: the
 * first is flipped by an action and the second is read when the request is built. A passed check
 * ends with a PwdVerifySuccess event carrying a millisecond timestamp, which comes from the server
 * or is computed locally.
 */
package com.tormenix.health.ui.fragments

import android.app.Application

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.launchJob
import com.tormenix.module.utils.NetWorkUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_running_machine.R

import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteAccountVerifyViewModel(application: Application) : BaseIntentViewModel<DeleteAccountVerifyAction, DeleteAccountVerifyEvent>(application) {

    /**
     * Starts as true. ChangePassWordType flips it and treats a null value as true, so the first
     * toggle gives false.
     */
    private val _showPassword = MutableLiveData(true)
    val showPassword: LiveData<Boolean> = _showPassword.asLiveData()
    /**
     * Read only when CheckPassword builds the request; a null value is sent as an empty string.
     */
    val inputPwd = ObservableField<String>()
    val userEmail = MutableLiveData("")
    // 页面展示
    val loginOtherError = MutableLiveData(false)

    override suspend fun setIntentCase(action: DeleteAccountVerifyAction) {
        when (action) {
            is DeleteAccountVerifyAction.CheckPassword -> checkPassWord()
            is DeleteAccountVerifyAction.ChangePassWordType -> _showPassword.value = !(_showPassword.value ?: true)
            is DeleteAccountVerifyAction.GotUserEmail -> userEmail.postValue(action.email)
            is DeleteAccountVerifyAction.HideErrorTip -> loginOtherError.postValue(false)
        }
    }

    private fun checkPassWord() = launchJob(
        block = {
            withContext(Dispatchers.IO) {
                // With no connection the job shows a toast and stops before any loading event, so
                // there is nothing to hide.
                if (!NetWorkUtils.isNetworkAvailable(getApplication<Application>())) {
                    ToastUtil.showCenterMsg(R.string.key_networkException_popup)
                    return@withContext
                }

                val data: MutableMap<String, Any> = HashMap()
                data["password"] = inputPwd.get() ?: ""

                emitEvent(DeleteAccountVerifyEvent.ShowLoading)
                val response = RetrofitUtils.getService().verifyPasswordV2(data)
                // Only code 101 counts as success. Any other code hides loading and sets the error
                // flag.
                if (response.code == 101) {
                    loginOtherError.postValue(false)
                    emitEvent(DeleteAccountVerifyEvent.HideLoading)
                    // The server may leave the validity time out, and a null falls back to the
                    // local default below.
                    val validityTime: Long? = response.data as Long?
                    if (validityTime == null) {
                        // Default validity: seven days from now, at midnight
                        val calendar = Calendar.getInstance()
                        // Seven days are added first and then the time is zeroed, which gives the
                        // start of that day. A call at 15:30 yields midnight six days and 8.5
                        // hours later.
                        calendar.add(Calendar.DATE, 7)
                        calendar.set(Calendar.HOUR_OF_DAY, 0)
                        calendar.set(Calendar.MINUTE, 0)
                        calendar.set(Calendar.SECOND, 0)
                        calendar.set(Calendar.MILLISECOND, 0)
                        emitEvent(DeleteAccountVerifyEvent.PwdVerifySuccess(calendar.timeInMillis))
                    } else {
                        emitEvent(DeleteAccountVerifyEvent.PwdVerifySuccess(validityTime))
                    }

                } else {
                    emitEvent(DeleteAccountVerifyEvent.HideLoading)
                    loginOtherError.postValue(true)
                }
            }
        },
        onError = {
            emitEvent(DeleteAccountVerifyEvent.HideLoading)
            loginOtherError.postValue(true)
        }
    )

}
