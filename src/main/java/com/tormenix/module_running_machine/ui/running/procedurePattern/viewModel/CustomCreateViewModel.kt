/*
 * Saves a new custom running mode or edits an existing one, reporting each outcome through a
 * LiveData flag the UI observes. For a tourist user both paths stay local and never call the
 * server. Otherwise each builds a request body from the user id, a fixed mode type of 1, the mode
 * name and its stages. It sends that body through the running API and sets its flag to true only
 * when the response reports success.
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

class CustomCreateViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Set to true after a successful create, or straight away for a tourist; this class never sets
     * it to false.
     */
    val saveLiveData = MutableLiveData<Boolean>()

    val editLiveData = MutableLiveData<Boolean>()

    /**
     * Shows a loading indicator before the request and hides it once a response comes back,
     * whether or not it succeeded.
     */
    fun save(modeName: String, child: ArrayList<CustomStageBeanItem>) {
        if (Utils.isTourist()) {
            var duration = 0
            var cal = 0f
            var distance = 0f
            // Adds each stage's calories, duration and mileage into running totals, with the stage
            // speed converted to Float first.
            for (customStageBean in child) {
                cal += Utils.getCal(customStageBean.speed.toFloat(), customStageBean.duration, customStageBean.slope).toFloat()
                duration += customStageBean.duration
                distance += Utils.getMileage(customStageBean.speed.toFloat(), customStageBean.duration).toFloat()
            }
            saveLiveData.value = true
            return
        }
        showLoading()
        launch({
            val params =
                HashMap<String, Any>().also {
                    // Needs the SingleDataBean instance to exist; the !! throws otherwise.
                    it["userId"] = SingleDataBean.getInstance()!!.userInfo.id
                    it["modeType"] = 1
                    it["modeName"] = modeName
                    it["child"] = child

                }
            val respone = RunningRetrofitUtil.INSTANCE.api.customModeInsert(HttpUtil.getRequestBody(params))
            if (respone.isSuccess()) {
                saveLiveData.value = true
            }
            hideLoading()
        },
            {
            })
    }

    /**
     * Sends the mode id along with the same fields as save. Unlike save, it shows no loading
     * indicator, and a tourist gets no editLiveData update.
     */
    fun edit(id: Int, modeName: String, child: ArrayList<CustomStageBeanItem>) {
        if (Utils.isTourist()) {
            var duration = 0
            var cal = 0f
            var distance = 0f
            for (customStageBean in child) {
                cal += Utils.getCal(customStageBean.speed.toFloat(), customStageBean.duration, customStageBean.slope).toFloat()
                duration += customStageBean.duration
                distance += Utils.getMileage(customStageBean.speed.toFloat(), customStageBean.duration).toFloat()
            }

            return
        }

        launch({
            val params =
                HashMap<String, Any>().also {
                    it["userId"] = SingleDataBean.getInstance()!!.userInfo.id
                    it["id"] = id
                    it["modeType"] = 1
                    it["modeName"] = modeName
                    it["child"] = child
                }
            val respone = RunningRetrofitUtil.INSTANCE.api.customModeEdit(HttpUtil.getRequestBody(params))
            if (respone.isSuccess()) {
                editLiveData.value = true
            }
        },
            {
            })
    }
}
