/*
 * Fetches the details of one mileage medal milestone for the current user and publishes them
 * through detailsLiveData. requestDetail builds a request body from the user id and the mileage,
 * then calls the API inside BaseViewModel's launch. Errors go to the launch error lambda, which
 * shows a centered network-exception toast.
 */
package com.tormenix.module_running_machine.ui.home.medal.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.SingleDataBean
import com.tormenix.module_running_machine.base.BaseViewModel
import com.tormenix.module_running_machine.bean.MedalDetailsBean
import com.tormenix.module_running_machine.network.RunningRetrofitUtil
import com.tormenix.module_running_machine.utils.HttpUtil

class MedalDetailsViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Holds the latest successful details response and is set only from requestDetail's block.
     */
    val detailsLiveData = MutableLiveData<MedalDetailsBean>()

    fun requestDetail(mileage: Int) {
        launch(
            block = {
                val paramsMap = HashMap<String, Any>()
                paramsMap["userId"] = SingleDataBean.instance!!.userInfo.id
                paramsMap["mileage"] = mileage
                val baseJson =
                    RunningRetrofitUtil.INSTANCE.api.medalMilestoneDetails(HttpUtil.getRequestBody(paramsMap))
                if (baseJson.isSuccess()) {
                    // Only a successful response updates the LiveData. Otherwise observers keep
                    // their previous value and no message is shown.
                    detailsLiveData.value = baseJson.data!!
                }
            },
            error = {
                ToastUtil.showCenterMsg(getString(R.string.key_networkException_popup))
            })

    }
}
