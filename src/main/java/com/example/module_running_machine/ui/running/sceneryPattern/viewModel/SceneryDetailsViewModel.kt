/*
 * Loads the details of one scenery item and publishes them through detailsLiveData.
 * requestDetailsData sends the given id as "naturalId" in a body built by HttpUtil. Each
 * successful response replaces the current LiveData value.
 */
package com.example.module_running_machine.ui.running.sceneryPattern.viewModel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.example.module_running_machine.base.BaseViewModel
import com.example.module_running_machine.data.SceneryDetailsBean
import com.example.module_running_machine.utils.HttpUtil
import com.example.module_running_machine.network.RetrofitUtil

class SceneryDetailsViewModel(application: Application) : BaseViewModel(application) {


    val detailsLiveData = MutableLiveData<SceneryDetailsBean>()


    fun requestDetailsData(id: Int) {
        launch(
            {
                var params = mutableMapOf<String, Any>()

                params["naturalId"] = id
                val body = HttpUtil.getRequestBody(params)
                val response = RetrofitUtil.getInstance().api.sceneryDetails(body)
                // The !! throws if the response has no data, so nothing is published in that case.
                detailsLiveData.value = response.data!!
            },
            {

            },
        )
    }

}
