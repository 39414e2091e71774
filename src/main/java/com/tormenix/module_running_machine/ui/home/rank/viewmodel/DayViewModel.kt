/*
 * Requests one page of ranking entries for a period and condition, and splits the first returned
 * entry off as the current user's own rank. requestData records the period in dataType, shows
 * loading, and sends the user id with paging fields as the request body. On success the user's
 * entry goes to oneselfRank and the remaining entries go to rankListLiveData. Failures are only
 * logged.
 */
package com.tormenix.module_running_machine.ui.home.rank.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.tormenix.module_running_machine.SingleDataBean
import com.tormenix.module_running_machine.base.BaseViewModel
import com.tormenix.module_running_machine.bean.RankListBean
import com.tormenix.module_running_machine.network.RunningRetrofitUtil
import com.tormenix.module_running_machine.utils.HttpUtil

class DayViewModel (application: Application):BaseViewModel(application){

    val oneselfRank =  MutableLiveData<RankListBean>() //自己的成绩

    /**
     * Holds the page's list after its first element is removed, so it has one fewer entry than the
     * response returned.
     */
    val rankListLiveData =  MutableLiveData<List<RankListBean>>()

    /**
     * lateinit, so reading it before the first requestData call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataType: String;

    /**
     * Only pageNum 1 can update oneselfRank; later pages only refresh rankListLiveData.
     */
    fun requestData(pageNum:Int,date:String,condition:String){
        showLoading()
        // Set before the request so observers already see the requested period while it loads.
        this@DayViewModel.dataType = date
        // 初始化请求参数

        launch({
            val params: HashMap<String, Any?> = HashMap<String, Any?>()
            params["userId"] = SingleDataBean.getInstance()!!.userInfo.id
            params["pageNum"] = pageNum
            params["pageSize"] = 5
            params["date"] = date
            params["condition"] = condition
            val rankBeanResponseBase = RunningRetrofitUtil.INSTANCE.api
                .getRank(HttpUtil.getRequestBody(params))
            // Set again when this response arrives, so observers match it to the period it was
            // requested for even if another period was requested meanwhile.
            this@DayViewModel.dataType = date

            Log.e("getRank", "requestData: $rankBeanResponseBase")
            if(rankBeanResponseBase.isSuccess()){
                // An empty list updates neither LiveData, but hideLoading still runs below.
                if ((rankBeanResponseBase.data).list.size > 0) {
                    // 第一条是自己的排名
                    val oneselfRankBean = (rankBeanResponseBase.data).list[0]
                    // For example, serialNumber 42 on page 1 replaces oneselfRank, while 150, or
                    // any entry on page 2, keeps the previous value.
                    if (pageNum==1&&oneselfRankBean.serialNumber<100){
                        oneselfRank.value=oneselfRankBean

                    }
                    (rankBeanResponseBase.data).list.removeAt(0)
                    rankListLiveData.value = (rankBeanResponseBase.data).list
                }
                hideLoading()
            }

            // Checked separately from isSuccess, so both branches can run for the same response.
            if(rankBeanResponseBase.isNotData()){
                showEmptyData()
            }

        },{ th ->
            Log.e("getRank", "requestData: ${th.message}")
        })
    }

}
