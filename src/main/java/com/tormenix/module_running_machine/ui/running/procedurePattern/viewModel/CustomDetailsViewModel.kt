/*
 * Fetches the stage list of a running mode and deletes custom modes, publishing results through
 * LiveData. Type 0 picks the preset endpoint with only the mode id, while any other type picks the
 * custom endpoint and also sends the current user's id. Guest users are turned away from custom
 * reads and from deletion before any request starts.
 */
package com.tormenix.module_running_machine.ui.running.procedurePattern.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.tormenix.module_running_machine.SingleDataBean
import com.tormenix.module_running_machine.base.BaseViewModel
import com.tormenix.module_running_machine.bean.CustomStageBeanItem
import com.tormenix.module_running_machine.network.RunningRetrofitUtil
import com.tormenix.module_running_machine.utils.HttpUtil
import com.tormenix.module_running_machine.utils.Utils

class CustomDetailsViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Set only when the details response reports success, so a failed request leaves the earlier
     * value in place.
     */
    val detailsLiveData = MutableLiveData<List<CustomStageBeanItem>>()
    /**
     * Only ever set to true, and only after a successful delete.
     */
    val deleteLiveData = MutableLiveData<Boolean>()

    fun requestDetails(type: Int, id: Int) {
        if (Utils.isTourist() && type != 0)//游客只能查看预设模式
            return
        launch(
            {
                val param: HashMap<String, Any> = HashMap()
                param["id"] = id
                val response = if (type != 0) {
                    // Throws if the user singleton is null.
                    param["userId"] = SingleDataBean.getInstance()!!.userInfo.id
                    RunningRetrofitUtil.INSTANCE.api.customModeDetails(HttpUtil.getRequestBody(param))
                } else {
                    RunningRetrofitUtil.INSTANCE.api.presetModeDetails(HttpUtil.getRequestBody(param))
                }
                if (response.isSuccess()) {
                    // Throws if a successful response carries null data.
                    detailsLiveData.value = response.data!!
                }
            }, {}
        )
    }

    fun delete(id: Int) {
        if (Utils.isTourist())
            return
        launch(
            {
                val param: HashMap<String, Any> = HashMap()
                param["userId"] = SingleDataBean.getInstance()!!.userInfo.id
                param["id"] = id
                val response =
                    RunningRetrofitUtil.INSTANCE.api.customModeDelete(HttpUtil.getRequestBody(param))
                if (response.isSuccess()) {
                    deleteLiveData.value = true
                }
            }, {}
        )
    }
}
