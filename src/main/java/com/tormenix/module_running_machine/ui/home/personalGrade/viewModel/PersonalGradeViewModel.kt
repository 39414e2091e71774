/*
 * Loads the current user's personal-grade list and publishes it through gradeLiveData. requestData
 * shows loading, then the first block passed to launch sends a body holding only userId to
 * personalGrade. It logs the response, assigns its data and then hides loading. The second block
 * only logs what it receives.
 */
package com.tormenix.module_running_machine.ui.home.personalGrade.viewModel

import android.app.Application
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.tormenix.module_running_machine.SingleDataBean
import com.tormenix.module_running_machine.base.BaseViewModel
import com.tormenix.module_running_machine.bean.PersonalGradeBean
import com.tormenix.module_running_machine.network.RunningRetrofitUtil
import com.tormenix.module_running_machine.utils.HttpUtil

class PersonalGradeViewModel(application: Application) : BaseViewModel(application){

    val gradeLiveData = MutableLiveData<List<PersonalGradeBean?>?>()


    fun requestData() {
        showLoading()
        launch(
            {
                val tempMap = hashMapOf<String, Any>()
                // Requires SingleDataBean to hold an instance, because the !! throws if there is
                // none.
                tempMap["userId"] = SingleDataBean.getInstance()!!.userInfo.id
                val list =
                    RunningRetrofitUtil.INSTANCE.api.personalGrade(HttpUtil.getRequestBody(tempMap))
                Log.e("TAG", "requestData: $list")

                gradeLiveData.value = list.data!!
                hideLoading()
            },
            {
                Log.e("TAG", "requestData: $it")
            }
        )
    }

}
