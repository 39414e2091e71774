/*
 * Fetches a paged list of activity challenges and posts it to challengeLiveData, and sends a join
 * request that sets joinLiveData to true when the server answers with status 200. Both requests
 * build a HashMap, turn it into a request body through HttpUtil, and run through BaseViewModel's
 * launch with a success block and an error block. requestData stores the requested type in
 * dataType before the call starts. Any path that reads the user id needs SingleDataBean to hold an
 * instance with user info, or the !! throws.
 */
package com.example.module_running_machine.ui.home.activityChallenge.viewmodel

import android.app.Application
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.example.module_running_machine.SingleDataBean
import com.example.module_running_machine.base.BaseViewModel
import com.example.module_running_machine.data.ChallengeDesBean
import com.example.module_running_machine.network.RetrofitUtil
import com.example.module_running_machine.utils.HttpUtil

class ActivityChallengeViewModel(application: Application) : BaseViewModel(application) {

    val challengeLiveData = MutableLiveData<List<ChallengeDesBean>>()
    val joinLiveData = MutableLiveData<Boolean>()

    var dataType = 0//请求数据类型（0：进行中，1：未开始，2已结束）

    //请求活动挑战列表数据

    fun requestData(type: Int, pageNum: Int, pageSize: Int) {
        // Only requestData shows a loading state; joinActivity never calls showLoading or
        // hideLoading.
        showLoading()
        this.dataType = type
        launch({
            val map: HashMap<String, Any> = HashMap()
            map["activityState"] = type
            map["pageNum"] = pageNum
            map["pageSize"] = pageSize
            map["language"] = "cn"
            if (type == 0) {
                // The user id is sent only for type 0, so only the in-progress list is filtered by
                // the current user.
                map["userId"] = SingleDataBean.getInstance()!!.userInfo.id
            }
            val data = RetrofitUtil.api.challengeList(HttpUtil.getRequestBody(map))
            hideLoading()
            if (data.isSuccess) {
                challengeLiveData.value = data.data.list
            } else {
                Log.e("TAG", "requestData: ${data}")
            }
            // Loading is hidden once the call returns, and the empty-data check runs whether or not the
            // call succeeded.
            if(data.isNotData) showEmptyData()
        }, {
            // The success block's hideLoading is skipped when the request throws, so the error
            // path has to hide loading itself.
            hideLoading()
            Log.e("TAG", "requestData: ${it.message}")
        })
    }

    /**
     * The user id and the challenge id are both required in the body.
     */
    fun joinActivity(id: Int) {
        launch({
            val map: HashMap<String, Any> = HashMap()
            map["userId"] = SingleDataBean.getInstance()!!.userInfo.id
            map["id"] = id

            val data = RetrofitUtil.api.challengeParticipate(HttpUtil.getRequestBody(map))

            // The check is on status == 200 rather than isSuccess, and data.data is passed
            // straight to showToast. Any other status only reaches the log below, without a toast
            // or a LiveData update.
            if(data.status==200){
                showToast(data.data)
                joinLiveData.value = true
            }

            Log.e("TAG", "joinActivity: ${data}", )

        }, {
            Log.e("TAG", "joinActivity: ${it.message}", )
        })
    }

}
