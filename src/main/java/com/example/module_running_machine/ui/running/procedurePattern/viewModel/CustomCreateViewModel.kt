/*
 * Saves new custom procedures and edits existing ones, each a name plus a list of stage items, and
 * reports success through two LiveData flags. Each method branches on Utils.isTourist(): tourists
 * get time, calorie and mileage totals computed from the stages and a row written through the
 * custom procedure DAO, while other users send the stages to the server inside launch.
 * saveLiveData and editLiveData are only ever set to true, after the write or a successful
 * response, so observers treat any emission as completion.
 */
package com.example.module_running_machine.ui.running.procedurePattern.viewModel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.example.module_running_machine.SingleDataBean
import com.example.module_running_machine.base.BaseViewModel
import com.example.module_running_machine.data.CustomStageBeanItem
import com.example.module_running_machine.database.AppDatabase
import com.example.module_running_machine.database.entity.CustomProcedureBean
import com.example.module_running_machine.network.RetrofitUtil
import com.example.module_running_machine.utils.HttpUtil
import com.example.module_running_machine.utils.Utils
import com.google.gson.Gson

class CustomCreateViewModel(application: Application) : BaseViewModel(application) {
    val saveLiveData = MutableLiveData<Boolean>()
    val editLiveData = MutableLiveData<Boolean>()

    fun save(modeName: String, child: ArrayList<CustomStageBeanItem>) {
        // Tourists keep their custom procedures in the local database
        if (Utils.isTourist()) {
            // Totals are summed per stage; for stages of duration 300 and 600, totalTime is 900,
            // and calories add up as floats and are truncated by toInt only once at the end.
            var totalCalorie = 0f
            var totalTime = 0
            var totalMileage = 0f
            child.forEach {
                totalCalorie += Utils.getCal(it.speed.toFloat(), it.duration, it.slope).toFloat()
                totalTime += it.duration
                totalMileage += Utils.getMileage(it.speed.toFloat(), it.duration).toFloat()
            }
            // settings holds the full stage list as Gson JSON beside the computed totals; distance
            // is stored as the Float's string form.
            AppDatabase.getInstance()?.customProcedureDao()
                ?.insertCustomData(
                    CustomProcedureBean(
                        id = 0,
                        userId = SingleDataBean.getInstance()!!.userInfo.id,
                        modeName = modeName,
                        time = totalTime,
                        calorie = totalCalorie.toInt(),
                        distance = totalMileage.toString(),
                        settings = Gson().toJson(child)
                    )
                )
            // Setting value is synchronous, so this path must run on the main thread.
            saveLiveData.value = true
        } else {
            showLoading()
            // The server gets userId, modeType 1, modeName and the stage list itself; no totals
            // are computed here.
            launch(block = {
                val param = HashMap<String, Any>()
                param["userId"] = SingleDataBean.getInstance()!!.userInfo.id
                param["modeType"] = 1
                param["modeName"] = modeName
                param["child"] = child
                val task =
                    RetrofitUtil.getInstance().api.customModeInsert(HttpUtil.getRequestBody(param))
                if (task.isSuccess()) {
                    saveLiveData.value = true
                }
                hideLoading()
            }, error = {

            })
        }

    }

    /**
     * Mirrors save, but id picks the existing record, both in the local row and in the server's
     * "id" parameter.
     */
    fun edit(id: Int, modeName: String, child: ArrayList<CustomStageBeanItem>) {
        if (Utils.isTourist()) {
            var totalCalorie = 0f
            var totalTime = 0
            var totalMileage = 0f
            child.forEach {
                totalCalorie += Utils.getCal(it.speed.toFloat(), it.duration, it.slope).toFloat()
                totalTime += it.duration
                totalMileage += Utils.getMileage(it.speed.toFloat(), it.duration).toFloat()
            }
            // Unlike save, this uses !! on the database instance, so a null instance throws here.
            AppDatabase.getInstance()!!.customProcedureDao()
                .updateCustomData(
                    CustomProcedureBean(
                        id = id,
                        userId = SingleDataBean.getInstance()!!.userInfo.id,
                        modeName = modeName,
                        time = totalTime,
                        calorie = totalCalorie.toInt(),
                        distance = totalMileage.toString(),
                        settings = Gson().toJson(child)
                    )
                )
            editLiveData.value = true
        } else {
            launch(block = {
                val param = HashMap<String, Any>()
                param["userId"] = SingleDataBean.getInstance()!!.userInfo.id
                param["id"] = id
                param["modeType"] = 1
                param["modeName"] = modeName
                param["child"] = child
                val task =
                    RetrofitUtil.getInstance().api.customModeEdit(HttpUtil.getRequestBody(param))
                if (task.isSuccess()) {
                    editLiveData.value = true
                }
            }, error = {
            })
        }

    }
}
