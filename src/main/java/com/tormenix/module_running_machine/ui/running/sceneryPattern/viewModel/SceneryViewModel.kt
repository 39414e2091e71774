/*
 * Loads the scenery list through the shared Retrofit API and publishes it in listLiveData for
 * observers. Each call to requestListData replaces the whole list, and a request that throws
 * before the assignment leaves the old list unchanged.
 */
package com.tormenix.module_running_machine.ui.running.sceneryPattern.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.tormenix.module_running_machine.base.BaseViewModel
import com.tormenix.module_running_machine.bean.SceneryBeanItem
import com.tormenix.module_running_machine.network.RunningRetrofitUtil
import com.tormenix.module_running_machine.utils.HttpUtil

class SceneryViewModel(application: Application) : BaseViewModel(application) {
    val listLiveData = MutableLiveData<List<SceneryBeanItem>>()

    fun requestListData() {
        launch(
            {
                // The list request takes no parameters, so an empty map is turned into the request
                // body.
                val hashMap = HashMap<String, Any>()
                val sceneryBean = RunningRetrofitUtil.INSTANCE.api.sceneryList(HttpUtil.getRequestBody(hashMap))
                listLiveData.value = sceneryBean.data!!
            },
            {
                // request errors are ignored
            }
        )
    }
}
