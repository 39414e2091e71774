/*
 * Turns the user's rank list off on the server by sending status 0 with the user id. It then
 * records the off state in preferences and posts the server's reply text. The class is open, so
 * subclasses inherit stopRankList.
 */
package com.example.module_running_machine.ui.home.rank.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.example.module_running_machine.SingleDataBean
import com.example.module_running_machine.base.BaseViewModel
import com.example.module_running_machine.network.RetrofitUtil
import com.example.module_running_machine.utils.HttpUtil
import com.example.module_running_machine.utils.SpUtils

open class RankListViewModel(application: Application) : BaseViewModel(application) {
    //排行榜关闭结果数据
    private val _stopRankListLiveData = MutableLiveData<String>()
    /**
     * Exposed as MutableLiveData, so code outside the class can also set this value.
     */
    val stopRankListLiveData: MutableLiveData<String> get() = _stopRankListLiveData
    fun stopRankList() {
        launch(
            {
                val paramsMap = HashMap<String, Any>()
                paramsMap["userId"] = SingleDataBean.instance!!.userInfo.id
                paramsMap["status"] = 0
                val response =
                    RetrofitUtil.instance.api.rankEnable(HttpUtil.getRequestBody(paramsMap))
                // The preference and LiveData change only on status 200; any other status leaves
                // both untouched, and a thrown error is shown as a toast only when it has a
                // message.
                if (response.status == 200) {
                    SpUtils.getInstance().setBooleanValue("openRankList",false)
                    _stopRankListLiveData.value = response.data
                }
            },
            {
                it.message?.let { it1 -> showToast(it1) }
            }
        )
    }
}
