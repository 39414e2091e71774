/*
 * Loads the stage list of a running program and deletes custom programs, publishing results
 * through two LiveData fields. Tourist users read and delete custom data in the local database,
 * while everyone else goes through the remote API inside launch. Preset programs (type 0) are
 * always fetched from the network, even for tourists.
 */
package com.example.module_running_machine.ui.running.procedurePattern.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.example.module_running_machine.SingleDataBean
import com.example.module_running_machine.base.BaseViewModel
import com.example.module_running_machine.data.BaseApiResponseBeanList
import com.example.module_running_machine.data.CustomStageBeanItem
import com.example.module_running_machine.database.AppDatabase
import com.example.module_running_machine.network.RetrofitUtil
import com.example.module_running_machine.utils.HttpUtil
import com.example.module_running_machine.utils.Utils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class CustomDetailsViewModel(application: Application) : BaseViewModel(application) {

    val detailsLiveData = MutableLiveData<List<CustomStageBeanItem>>()
    /**
     * Only ever set to true, so observers treat any emission as a successful delete.
     */
    val deleteLiveData = MutableLiveData<Boolean>()

    /**
     * 获取预设或自定义模式的详情数据
     */
    fun requestDetails(type: Int, id: Int) {
        // A tourist asking for a preset (type 0) falls through to the network preset call.
        if (Utils.isTourist() && type != 0) {
            val localData = AppDatabase.getInstance()!!.customProcedureDao()
                .getCustomDetailsById(id)

            // The stored value is a JSON array that is parsed directly into the stage list.
            detailsLiveData.value = Gson().fromJson(
                localData, object : TypeToken<List<CustomStageBeanItem>>() {}.type
            )
        } else {
            launch({
                val paramMap = HashMap<String, Any>()
                paramMap["id"] = id

                val response: BaseApiResponseBeanList<CustomStageBeanItem>
                // Custom details also send the userId, while presets are looked up by id alone.
                if (type != 0) {
                    paramMap["userId"] = SingleDataBean.getInstance()!!.userInfo.id
                    val body = HttpUtil.getRequestBody(paramMap)
                    response = RetrofitUtil.getInstance().api.customModeDetails(body)
                } else {
                    val body = HttpUtil.getRequestBody(paramMap)
                    response = RetrofitUtil.getInstance().api.presetModeDetails(body)
                }

                // On failure nothing is posted and the error lambda is empty, so observers
                // silently keep the previous value.
                if (response.isSuccess) {
                    detailsLiveData.value = response.data!!
                }
            }, { })
        }
    }

    /**
     * 删除模式
     */
    fun delete(id: Int) {
        if (Utils.isTourist()) {
            val count = AppDatabase.getInstance()!!.customProcedureDao().deleteCustomData(id)
            // Publishes only when exactly one row was removed, so an unknown id (count 0) emits
            // nothing.
            if (count == 1) {
                deleteLiveData.value = true
            }
        } else {
            // Logged-in deletes send both the userId and the program id.
            launch({
                val paramMap = HashMap<String, Any>()
                paramMap["userId"] = SingleDataBean.getInstance()!!.userInfo.id
                paramMap["id"] = id
                val body = HttpUtil.getRequestBody(paramMap)
                val response = RetrofitUtil.getInstance().api.customModeDelete(body)
                if (response.isSuccess) {
                    deleteLiveData.value = true
                }
            }, { })
        }
    }
}
