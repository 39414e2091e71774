/*
 * Fetches one page of five rank entries for a given date and condition and splits the reply into
 * the user's own rank and the list of others. requestData shows loading and builds the request
 * body. Inside the coroutine started by BaseViewModel's launch, it posts results to the two
 * LiveData fields. Failures are only logged.
 */
package com.example.module_running_machine.ui.home.rank.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.example.module_running_machine.SingleDataBean
import com.example.module_running_machine.base.BaseViewModel
import com.example.module_running_machine.data.RankListBean
import com.example.module_running_machine.network.RetrofitUtil
import com.example.module_running_machine.utils.HttpUtil

class DayViewModel(application: Application) : BaseViewModel(application) {
    val rankListLiveData = MutableLiveData<List<RankListBean>>()
    val oneselfRank =MutableLiveData<RankListBean>()
    /**
     * Holds the date of the latest request; reading it before any requestData call throws, because
     * it is lateinit.
     */
    lateinit var dataType:String
    fun requestData(pageNum: Int, date: String, condition: String) {
        showLoading()
        dataType=date
        launch(
            {
                val paramsMap = HashMap<String, Any>()
                paramsMap["userId"] = SingleDataBean.instance!!.userInfo.id
                paramsMap["pageNum"] = pageNum
                paramsMap["pageSize"] = 5
                paramsMap["date"] = date
                paramsMap["condition"] = condition
                val response = RetrofitUtil.instance.api.getRank(HttpUtil.getRequestBody(paramsMap))
                Log.e("getRank", "requestData: $response")
                if (response.isSuccess) {
                    // An empty list posts nothing, so observers keep whatever list they last
                    // received.
                    if (response.data!!.list.size > 0)   {
                        // The first entry is the current user's own rank
                        val bean = response.data!!.list[0]
                        dataType=date
                        // The own rank is posted only on the first page and only when its
                        // serialNumber is below 100; for example 37 is shown and 150 is not.
                        if (pageNum == 1 && bean.serialNumber< 100) {
                            oneselfRank.value=bean
                        }
                        // Dropping the first entry keeps the user's own row out of the posted
                        // list; the same list object is then handed to observers.
                        response.data!!.list.removeFirst()
                        rankListLiveData.value = response.data!!.list
                    }
                    hideLoading()
                }
                // This is checked apart from isSuccess, so a reply flagged as having no data
                // triggers the empty state whatever the success flag is.
                if(response.isNotData){
                    showEmptyData()
                }
            },
            {
                Log.e("getRank", "requestData: " + it.message)
            }
        )
    }
}
