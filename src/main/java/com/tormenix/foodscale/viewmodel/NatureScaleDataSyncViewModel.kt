/*
 * Drives a screen that links an account to the user stored in the local database and then asks the
 * server to sync data for that user. Actions arrive through setIntentCase: one toggles password
 * visibility, one stores the chosen region, and CheckParam starts the chain checkParam,
 * getTuyaUserInfo, startSyncData. Every outcome reaches the view as a NatureScaleDataSyncEvent,
 * and once loading is shown each exit path hides it again. Both requests read regionSelectCode, so
 * the region should be picked before CheckParam.
 */
package com.tormenix.foodscale.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.NetworkUtils
import com.example.module_network.natives.repository.NatureScaleRemoteRepository
import com.tormenix.database.AppDataBase
import com.tormenix.foodscale.R
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.RequestException
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NatureScaleDataSyncViewModel(application: Application) :
    BaseIntentViewModel<NatureScaleDataSyncAction, NatureScaleDataSyncEvent>(application) {

    private val _showPassword: MutableLiveData<Boolean> = MutableLiveData(true)

    val showPassword: LiveData<Boolean> = _showPassword.asLiveData()

    /**
     * Sent as the countryCode parameter of both requests, and stays 1 until a region is picked.
     */
    var regionSelectCode: String = "1"

    var countryCode = "US"

    val selectRegionName = MutableLiveData("United Stantes of Amerian")

    val syncPassword = ObservableField("")

    val syncAccount = ObservableField("")

    private val remoteRepository: NatureScaleRemoteRepository by lazy {
        NatureScaleRemoteRepository()
    }

    override suspend fun setIntentCase(action: NatureScaleDataSyncAction) {
        when (action) {
            is NatureScaleDataSyncAction.ChangePassWordType -> {
                // A missing value counts as shown, so that first toggle gives false, and later
                // toggles flip true to false and back to true.
                _showPassword.value = !(_showPassword.value ?: true)
            }
            is NatureScaleDataSyncAction.SelectRegionResult -> {
                // postValue delivers the name later on the main thread, while both codes change at
                // once, so a request started right after this sees the new codes before the label
                // updates.
                selectRegionName.postValue(action.selectRegionName)
                regionSelectCode = action.selectRegionCode
                countryCode = action.countryCode
            }
            is NatureScaleDataSyncAction.CheckParam -> checkParam()
        }
    }

    private fun checkParam() = launchJob {
        val account = syncAccount.get()
        val password = syncPassword.get()
        // TextUtils.isEmpty treats null and an empty string alike, and the account is checked
        // first, so with both fields empty only the email message is emitted.
        if (TextUtils.isEmpty(account)) {
            emitEvent(
                NatureScaleDataSyncEvent.SyncRequestSendFailed(
                    getString(R.string.key_email_empty)
                )
            )
        } else if (TextUtils.isEmpty(password)) {
            emitEvent(
                NatureScaleDataSyncEvent.SyncRequestSendFailed(
                    getString(
                        R.string.key_email_password_incorrect
                    )
                )
            )
        } else {
            getTuyaUserInfo(account, password)
        }
    }

    private fun getTuyaUserInfo(account: String?, password: String?) = launchJob({
        // This check fails before loading is shown, so no HideLoading is needed on this path.
        if (!NetworkUtils.isConnected()) {
            emitEvent(NatureScaleDataSyncEvent.SyncRequestSendFailed(getErrorMsgByCode(null)))
            return@launchJob
        }
        emitEvent(NatureScaleDataSyncEvent.ShowLoading)
        withContext(Dispatchers.IO) {
            // With no stored user, no request is made and only the loading is hidden.
            val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: run {
                emitEvent(NatureScaleDataSyncEvent.HideLoading)
                return@withContext
            }
            val params = HashMap<String, Any>()
            with(params) {
                put("tormenixUid", user.id)
                put("countryCode", regionSelectCode)
                put("username", account ?: "")
                put("password", password ?: "")
                put("userType", "2")
            }
            val response = remoteRepository.getTuyaUserInfo(params)
            if (response.data == null) {
                emitEvent(NatureScaleDataSyncEvent.HideLoading)
                emitEvent(NatureScaleDataSyncEvent.SyncRequestSendFailed(getErrorMsgByCode(null)))
            } else {
                val uid = response.data!!.uid
                // Loading stays visible here, and startSyncData hides it when its request finishes
                // or fails.
                startSyncData(uid, user.id)
            }
        }
    }, {
        emitEvent(NatureScaleDataSyncEvent.HideLoading)
        if (it is RequestException) {
            // Code 20003 opens the dialog instead of a message, and every other server code goes
            // through getErrorMsgByCode, so 20002, for example, gives the accountHasBeenBound
            // text.
            if (it.errorCode == 20003) {
                emitEvent(NatureScaleDataSyncEvent.ShowFiveTimeDialog)
            } else {
                emitEvent(NatureScaleDataSyncEvent.SyncRequestSendFailed(getErrorMsgByCode(it.errorCode)))
            }
        } else {
            emitEvent(NatureScaleDataSyncEvent.SyncRequestSendFailed(getErrorMsgByCode(null)))
        }
    })

    /**
     * Starts its own job with its own error handler below, which reacts to failures the same way
     * as the handler in getTuyaUserInfo.
     */
    internal suspend fun startSyncData(uid: String?, tormenixUid: Long) = launchJob({
        withContext(Dispatchers.IO) {
            val params = HashMap<String, Any>()
            with(params) {
                put("tormenixUid", tormenixUid)
                put("countryCode", regionSelectCode)
                put("uid", uid ?: "")
                // The current time in epoch milliseconds is attached to each sync request.
                put("requestTime", System.currentTimeMillis())
            }
            remoteRepository.syncGennecData(params)
            // Success is emitted only after syncGennecData returns without throwing.
            emitEvent(NatureScaleDataSyncEvent.HideLoading)
            emitEvent(NatureScaleDataSyncEvent.SyncRequestSendSuccess)
        }
    }, {
        emitEvent(NatureScaleDataSyncEvent.HideLoading)
        if (it is RequestException) {
            if (it.errorCode == 20003) {
                emitEvent(NatureScaleDataSyncEvent.ShowFiveTimeDialog)
            } else {
                emitEvent(NatureScaleDataSyncEvent.SyncRequestSendFailed(getErrorMsgByCode(it.errorCode)))
            }
        } else {
            emitEvent(NatureScaleDataSyncEvent.SyncRequestSendFailed(getErrorMsgByCode(null)))
        }
    })

    /**
     * null covers being offline, missing response data and non-request errors, and it gives the
     * same network message as any unlisted code. The handlers above catch 20003 before they call
     * this.
     */
    internal fun getErrorMsgByCode(code: Int?) = when(code) {
        null -> getString(R.string.key_networkException_popup)
        20001 -> getString(R.string.key_email_password_incorrect)
        20002 -> getString(R.string.accountHasBeenBound)
        20003 -> getString(R.string.syncTimersEnd)
        20004 -> getString(R.string.key_accountCancled)
        else -> getString(R.string.key_networkException_popup)
    }
}
