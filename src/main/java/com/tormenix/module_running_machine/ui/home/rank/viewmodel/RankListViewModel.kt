/*
 * Turns the user's ranking list off on the server and stores that choice locally. stopRankList
 * sends the user id with status 0 to rankEnable. Only a successful response writes false under
 * "openRankList" and passes the response data to stopRankListLiveData. Thrown errors show their
 * message as a toast and leave the stored flag unchanged.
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

open class RankListViewModel (application: Application): BaseViewModel(application) {
    val stopRankListLiveData = MutableLiveData<String>()
    fun stopRankList() {
        launch({
            val map = HashMap<String, Any?>()
            map["userId"] = SingleDataBean.getInstance()!!.userInfo.id
            //status 榜单状态 0-关闭榜单 1-开启榜单
            map["status"] = 0
            val body: RequestBody = HttpUtil.getRequestBody(map)
            val baseBeanBaseResponseBase =  RunningRetrofitUtil.INSTANCE.api.rankEnable(body)
            // A non-success response changes nothing and notifies no observer.
            if(baseBeanBaseResponseBase.isSuccess()){
                //保存榜单开关状态
                SpUtils.getInstance().setBooleanValue("openRankList", false)
                stopRankListLiveData.value = baseBeanBaseResponseBase.data
            }

        },{ th ->
            th.message?.let { showToast(it) }
        })
    }
}
