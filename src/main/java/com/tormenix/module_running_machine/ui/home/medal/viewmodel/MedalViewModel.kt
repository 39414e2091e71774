/*
 * Loads the current user's medal milestones and publishes the achievement list through
 * achievementLiveData. The request body carries only the user id, and the call runs inside
 * BaseViewModel's launch.
 */
package com.tormenix.module_running_machine.ui.home.medal.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.tormenix.module_running_machine.SingleDataBean
import com.tormenix.module_running_machine.base.BaseViewModel
import com.tormenix.module_running_machine.bean.Achievement
import com.tormenix.module_running_machine.network.RunningRetrofitUtil
import com.tormenix.module_running_machine.utils.HttpUtil

class MedalViewModel(application: Application) : BaseViewModel(application) {

    val achievementLiveData = MutableLiveData<List<Achievement>>()

    fun requestData() {
        // Errors from the request reach the error lambda and are only logged under the tag "TAG".
        // Observers get no update and the user sees no message.
        launch(block = {

            val paramsMap = HashMap<String, Any>()
            paramsMap["userId"] = SingleDataBean.instance!!.userInfo.id
            val baseObject = RunningRetrofitUtil.INSTANCE.api
                .medalMilestone(HttpUtil.getRequestBody(paramsMap))
            achievementLiveData.value = baseObject.data!!.achievementList
        }, error = {
            Log.e("TAG", "requestData: ${it.message}")
        })
    }
}
