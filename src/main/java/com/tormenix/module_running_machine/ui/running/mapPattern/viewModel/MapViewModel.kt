/*
 * Loads the current user's map list and deletes maps through the running API, publishing each
 * result to LiveData. Both requests take the user id from SingleDataBean, so its instance and user
 * info must be set first. Each request body runs in BaseViewModel's launch, and the second block
 * given to launch is empty.
 */
package com.tormenix.module_running_machine.ui.running.mapPattern.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.tormenix.module_running_machine.SingleDataBean
import com.tormenix.module_running_machine.base.BaseViewModel
import com.tormenix.module_running_machine.bean.MapBeanItem
import com.tormenix.module_running_machine.network.RunningRetrofitUtil
import com.tormenix.module_running_machine.utils.HttpUtil

class MapViewModel(application: Application) : BaseViewModel(application) {

    //地图列表
    val listLiveData = MutableLiveData<List<MapBeanItem>>()
    //删除地图
    val deleteLiveData = MutableLiveData<Int>()

    /**
     * 地图列表
     */
    fun requestMapList() {
        launch({
            val mapParms = hashMapOf<String, Any>(
                "userId" to SingleDataBean.getInstance()!!.userInfo.id
            )
            val mapListBean = RunningRetrofitUtil.INSTANCE.api.mapList(HttpUtil.getRequestBody(mapParms))
            // A null data field throws here, so the list is not updated.
            listLiveData.value = mapListBean.data!!
        }, {

        })
    }

    /**
     * 地图删除
     */
    fun deleteItem(id: Int){
        launch({
            val mapDeleteParms = hashMapOf<String, Any>(
                "userId" to SingleDataBean.getInstance()!!.userInfo.id,
                "id" to id
            )
            val mapCreateBean = RunningRetrofitUtil.INSTANCE.api.mapDelete(HttpUtil.getRequestBody(mapDeleteParms))
            // Emits the id only on success, letting observers remove that one item.
            if (mapCreateBean.isSuccess()){
                deleteLiveData.value = id
            }
        },{

        })
    }
}
