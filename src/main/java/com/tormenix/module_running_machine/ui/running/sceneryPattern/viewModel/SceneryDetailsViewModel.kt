/*
 * Fetches one scenery's details by id through the shared Retrofit API and publishes them in
 * detailsLiveData for observers. Nothing is loaded until requestDetailsData is called, and a
 * request that throws before the assignment leaves the previous value in place.
 */
package com.tormenix.module_running_machine.ui.running.sceneryPattern.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.tormenix.module_running_machine.base.BaseViewModel
import com.tormenix.module_running_machine.bean.SceneryDetailsBean
import com.tormenix.module_running_machine.network.RunningRetrofitUtil
import com.tormenix.module_running_machine.utils.HttpUtil

class SceneryDetailsViewModel(application: Application) : BaseViewModel(application) {
    val detailsLiveData = MutableLiveData<SceneryDetailsBean>()

    fun requestDetailsData(id: Int) {
        launch(
            {
                // The id goes into the request body under the key naturalId, and
                // HttpUtil.getRequestBody turns this map into the body sent to sceneryDetails.
                val hashMap = HashMap<String, Any>().apply {
                    this["naturalId"] = id
                }
                val detailsBean = RunningRetrofitUtil.INSTANCE.api.sceneryDetails(HttpUtil.getRequestBody(hashMap))
                detailsLiveData.value = detailsBean.data!!
            },
            {
                // request errors are ignored
            }
        )
    }

}
