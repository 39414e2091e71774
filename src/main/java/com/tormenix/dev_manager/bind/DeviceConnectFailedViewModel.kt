/*
 * Holds the data for the connect-failed screen and runs the work behind each
 * DeviceConnectFailedAction. A state lookup is resolved locally through ConnectFailedUtils and
 * posted to connectFailedBean. A description request goes to the remote repository with the
 * current language and function type, and the result is posted to deviceConnectFailedDesc. Every
 * result uses postValue, so observers receive it on the main thread whichever thread did the work.
 */
package com.tormenix.dev_manager.bind

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.module_network.natives.repository.RemoteRepository
import com.tormenix.database.bean.ConnectFailedDesBean
import com.tormenix.module.base.launchJob
import com.tormenix.module.utils.getLanguage
import com.tormenix.module_ble.entiy.ConnectFailState
import com.tormenix.module_ble.entiy.ConnectFailedBean
import com.tormenix.module_ble.entiy.ConnectFailedUtils

class DeviceConnectFailedViewModel : ViewModel() {
    var connectFailedBean: MutableLiveData<ConnectFailedBean> = MutableLiveData()
    var deviceConnectFailedDesc: MutableLiveData<String> = MutableLiveData("")
    var showReconnectBtn: MutableLiveData<Boolean> = MutableLiveData(false)
    private val remoteRepository by lazy {
        RemoteRepository()
    }

    fun disposeAction(action: DeviceConnectFailedAction) {
        when (action) {
            is DeviceConnectFailedAction.GetConnectFailedDesc -> {
                getConnectFailedDesc(action.functionType)
            }
            is DeviceConnectFailedAction.GetConnectFailedReasonByState -> {
                getReasonByState(action.context, action.state)
            }
        }
    }

    /**
     * The lookup runs synchronously on the caller's thread; if two results are posted before the
     * main thread runs, observers see only the later one.
     */
    private fun getReasonByState(context: Context, state: ConnectFailState) {
        val data = ConnectFailedUtils.getFailedDesByState(context,state)
        connectFailedBean.postValue(data)
    }

    /**
     * The function type is sent as a string, for example 3 becomes "3".
     */
    private fun getConnectFailedDesc(functionType: Int) {
        launchJob(
            this,
            block = {
                val param = mapOf(
                    "languageCode" to getLanguage(),
                    "functionType" to functionType.toString()
                )
                val response =
                    remoteRepository.getConnectFailedDes(
                        param
                    )
                if (TextUtils.isEmpty(response.msg)) {
                    deviceConnectFailedDesc.postValue("")
                } else {
                    deviceConnectFailedDesc.postValue(
                        (response.data as ConnectFailedDesBean).failDescribe
                    )
                }
            }, error = {
            }, canceled = {
                showReconnectBtn.postValue(true)
            },
        )
    }
}
