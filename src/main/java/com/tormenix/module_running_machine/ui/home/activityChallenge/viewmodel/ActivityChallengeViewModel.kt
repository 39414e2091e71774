/*
 * Loads challenge lists and sends join requests over the network, and publishes the results in two
 * LiveData fields that the list fragment observes. requestData saves the requested type in
 * dataType before it starts. The fragment compares dataType with its own state to decide whether a
 * result belongs to it.
 */
package com.tormenix.module_running_machine.ui.home.activityChallenge.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.tormenix.module_running_machine.SingleDataBean
import com.tormenix.module_running_machine.base.BaseViewModel
import com.tormenix.module_running_machine.bean.ChallengeDesBean
import com.tormenix.module_running_machine.network.RunningRetrofitUtil
import com.tormenix.module_running_machine.utils.HttpUtil

class ActivityChallengeViewModel(application: Application) : BaseViewModel(application) {
    val challengeLiveData = MutableLiveData<List<ChallengeDesBean>>()
    val joinLiveData = MutableLiveData<Boolean>()

    /**
     * State of the most recent list request. It is set before the call starts, so it has already
     * changed when an older response arrives.
     */
    var dataType: Int = 0

    fun requestData(type: Int, pageNum: Int, pageSize: Int) {
        showLoading()
        dataType = type

        launch({
            val map: MutableMap<String, Any> = HashMap()
            map["activityState"] = type
            map["pageNum"] = pageNum
            map["pageSize"] = pageSize
            map["language"] = "cn"
            // userId is added only for state 0; other states are requested without it.
            if (type == 0) {
                map["userId"] = SingleDataBean.getInstance()!!.userInfo.id
            }
            val body = HttpUtil.getRequestBody(map)
            val challengeBean = RunningRetrofitUtil.INSTANCE.api.challengeList(body)
            // Loading is hidden once the call returns, whether or not it succeeded.
            hideLoading()
            // A response to an older request is dropped once a newer type was requested.
            if (challengeBean.isSuccess() && dataType == type) {
                // Only the new page of rows is posted; the fragment adds it to its own list.
                challengeLiveData.value = challengeBean.data.list
            }
            // The empty-data callback does not check dataType, so the fragment checks it again.
            if (challengeBean.isNotData()) {
                showEmptyData()

            }


        }, {})
    }

    fun joinActivity(id: Int) {
        launch({
            val map: MutableMap<String, Any> = HashMap()
            // A join sends the current user's id with the challenge id.
            map["userId"] = SingleDataBean.getInstance()!!.userInfo.id
            map["id"] = id
            val body = HttpUtil.getRequestBody(map)
            val bean = RunningRetrofitUtil.INSTANCE.api.challengeParticipate(body)
            if (bean.isSuccess()) {
                showToast(bean.data)
                // joinLiveData is set only on success; a failed call or error is only logged, and
                // the row stays unjoined.
                joinLiveData.value = true
            }
            Log.e("TAG", "joinActivity: $bean")
        }, {
            Log.e("TAG", "joinActivity: ${it.message}")
        })
    }

}
