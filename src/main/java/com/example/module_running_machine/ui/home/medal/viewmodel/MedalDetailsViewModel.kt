/*
 * Fetches the milestone medal details for the current user at a given mileage and publishes them
 * through detailsLiveData for whatever screen observes it.
 */
package com.example.module_running_machine.ui.home.medal.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.example.module_running_machine.SingleDataBean
import com.example.module_running_machine.base.BaseViewModel
import com.example.module_running_machine.data.MedalDetailsBean
import com.example.module_running_machine.network.RetrofitUtil
import com.example.module_running_machine.utils.HttpUtil
import java.util.HashMap

class MedalDetailsViewModel(application: Application) : BaseViewModel(application) {
    // 勋章详情
    val detailsLiveData = MutableLiveData<MedalDetailsBean>()

    fun requestDetail(mileage: Int) = launch({
        val map = HashMap<String, Any>().apply {
            // The user id is read from the SingleDataBean singleton, so its user info must be
            // loaded before this call; the !! throws if getInstance returns null.
            put("userId", SingleDataBean.getInstance()!!.userInfo.id)
            put("mileage", mileage)
        }
        val bean = RetrofitUtil.getInstance().api.medalMilestoneDetails(HttpUtil.getRequestBody(map))
        // Only status 200 updates detailsLiveData; any other status leaves the previous value, and
        // observers receive nothing.
        if (bean.status == 200) {
            detailsLiveData.value = bean.data!!
        }
    }, {

    })
}
