/*
 * Loads and deletes maps for MapActivity, sending the user id from SingleDataBean through
 * RetrofitUtil's api inside BaseViewModel's launch, with an empty second block. requestMapList
 * publishes the returned list to listLiveData, and deleteItem publishes the id only when the
 * response reports success, so a failed delete leaves the screen's rows unchanged.
 */
package com.example.module_running_machine.ui.running.mapPattern.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.example.module_running_machine.SingleDataBean
import com.example.module_running_machine.base.BaseViewModel
import com.example.module_running_machine.data.MapBeanItem
import com.example.module_running_machine.network.RetrofitUtil
import com.example.module_running_machine.utils.HttpUtil

class MapViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Gets the whole list from each requestMapList call; MapActivity appends it to its rows.
     */
    val listLiveData = MutableLiveData<List<MapBeanItem>>()
    /**
     * Set to the id of the map, once per successful delete; observers treat each emission as one
     * removed row.
     */
    val deleteLiveData = MutableLiveData<Int>()


    fun requestMapList() {
        launch({
            val listRes = RetrofitUtil.instance
                .api
                .mapList(
                    HttpUtil.getRequestBody(
                        hashMapOf("userId" to SingleDataBean.instance!!.userInfo.id)
                    )
                )
            listLiveData.value = listRes.data!!
        }, {

        })
    }

    fun deleteItem(id: Int) {
        launch({
            // The request carries both userId and the map id; deleteLiveData later receives this
            // same id, not one read from the response.
            val res = RetrofitUtil.instance.api.mapDelete(
                HttpUtil.getRequestBody(
                    hashMapOf("userId" to SingleDataBean.instance!!.userInfo.id, "id" to id)
                )
            )
            if (res.isSuccess) {
                deleteLiveData.value = id
            }
        }, {

        })
    }
}
