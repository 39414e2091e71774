/*
 * Fetches the scenery list and exposes it as listLiveData. requestListData turns an empty
 * parameter map into the request body, so the call sends no parameters. Each successful response
 * replaces the list published before.
 */
package com.example.module_running_machine.ui.running.sceneryPattern.viewModel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.example.module_running_machine.base.BaseViewModel
import com.example.module_running_machine.data.SceneryBeanItem
import com.example.module_running_machine.network.RetrofitUtil
import com.example.module_running_machine.utils.HttpUtil

class SceneryViewModel(application: Application) : BaseViewModel(application) {


    val listLiveData = MutableLiveData<List<SceneryBeanItem>>()


    fun requestListData() {
        launch(
            {
                val params = mutableMapOf<String, Any>()

                val body = HttpUtil.getRequestBody(params)
                val response = RetrofitUtil.getInstance().api.sceneryList(body)
                // The !! throws when the response data is null, and then the previous list is
                // kept.
                listLiveData.value = response.data!!
            },
            {

            }
        )
    }

}
