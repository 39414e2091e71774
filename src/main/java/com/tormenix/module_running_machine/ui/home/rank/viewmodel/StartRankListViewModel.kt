/*
 * Turns the user's ranking list on, mirroring RankListViewModel with status 1. On success it
 * stores true under the same "openRankList" key and publishes the response data to
 * startRankListLiveData. Because both view models write that key, whichever request succeeded last
 * decides the stored value. Thrown errors appear as a toast.
 */
package com.tormenix.module_running_machine.ui.home.rank.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.tormenix.module_running_machine.SingleDataBean
import com.tormenix.module_running_machine.base.BaseViewModel
import com.tormenix.module_running_machine.network.RunningRetrofitUtil
import com.tormenix.module_running_machine.utils.HttpUtil
import com.tormenix.module_running_machine.utils.SpUtils
import okhttp3.RequestBody

class StartRankListViewModel (application: Application): BaseViewModel(application) {
    val startRankListLiveData =  MutableLiveData<String>()

    fun startRankList() {
        launch({
            val map = HashMap<String, Any?>()
            map["userId"] = SingleDataBean.getInstance()!!.userInfo.id
            map["status"] = 1
            val body: RequestBody = HttpUtil.getRequestBody(map)
            val baseBeanBaseResponseBase =
                RunningRetrofitUtil.INSTANCE.api.rankEnable(body)
            // On a non-success response the local flag keeps its earlier value and no observer is
            // notified.
            if(baseBeanBaseResponseBase.isSuccess()){
                //保存榜单开关状态
                SpUtils.getInstance().setBooleanValue("openRankList", true)
                startRankListLiveData.value = baseBeanBaseResponseBase.data
            }

        },{ th ->
            th.message?.let { showToast(it) }
        })
    }
}
