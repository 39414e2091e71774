/*
 * Turns the rank list on. It sends status 1 for the current user to the same rankEnable call that
 * RankListViewModel uses with status 0. On status 200 it stores true under the openRankList
 * preference key and posts the reply text.
 */
package com.example.module_running_machine.ui.home.rank.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.example.module_running_machine.SingleDataBean
import com.example.module_running_machine.base.BaseViewModel
import com.example.module_running_machine.network.RetrofitUtil
import com.example.module_running_machine.utils.HttpUtil
import com.example.module_running_machine.utils.SpUtils

//开启个排行榜
class StartRankListViewModel(application: Application) : BaseViewModel(application) {
    //排行榜开启列表数据
    private val _startRankListLiveData = MutableLiveData<String>()
    val startRankListLiveData: MutableLiveData<String> get() = _startRankListLiveData
    fun startRankList() {
        launch(
            {
                val paramsMap = HashMap<String, Any>()
                paramsMap["userId"] = SingleDataBean.instance!!.userInfo.id
                paramsMap["status"] = 1
                val response = RetrofitUtil.instance.api.rankEnable(HttpUtil.getRequestBody(paramsMap))
                // Any other status changes nothing. Errors with a message are toasted, and errors
                // without one are dropped silently.
                if (response.status==200) {
                    SpUtils.getInstance().setBooleanValue("openRankList",true)
                    _startRankListLiveData.value = response.data
                }
            },
            {
                it.message?.let { it1 -> showToast(it1) }
            }
        )
    }
}
