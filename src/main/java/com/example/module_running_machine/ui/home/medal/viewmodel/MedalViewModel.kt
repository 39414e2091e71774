/*
 * Loads the current user's achievement list from the medal milestone endpoint and posts it to
 * achievementLiveData, while failures are only logged.
 */
package com.example.module_running_machine.ui.home.medal.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.example.module_running_machine.SingleDataBean
import com.example.module_running_machine.base.BaseViewModel
import com.example.module_running_machine.data.Achievement
import com.example.module_running_machine.network.RetrofitUtil
import com.example.module_running_machine.utils.HttpUtil
import java.util.HashMap

class MedalViewModel(application: Application) : BaseViewModel(application) {
    // 勋章
    val achievementLiveData = MutableLiveData<List<Achievement>>()

    fun requestData() = launch({
        val map = HashMap<String, Any>().apply {
            put("userId", SingleDataBean.getInstance()!!.userInfo.id, )
        }
        val bean = RetrofitUtil.getInstance().api.medalMilestone(HttpUtil.getRequestBody(map))
        // Unlike the details request, no status check is made here, so whatever achievementList
        // the response holds is published.
        achievementLiveData.value = bean.data.achievementList
    }, {
        // On failure the message is logged under the tag TAG, and this call does not set
        // achievementLiveData.
        Log.e("TAG", "requestData: ${it.message}", )
    })
}
