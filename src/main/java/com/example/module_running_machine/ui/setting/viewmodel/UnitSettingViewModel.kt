/*
 * Sends the chosen mileage unit to the server and records it in the local database only after the
 * server reports success, so a failed request changes nothing locally and is only logged.
 */
package com.example.module_running_machine.ui.setting.viewmodel

import android.app.Application
import android.util.Log
import com.example.module_running_machine.base.BaseViewModel
import com.example.module_running_machine.network.RetrofitUtil
import com.example.module_running_machine.utils.DatabaseUtils
import com.example.module_running_machine.utils.HttpUtil

class UnitSettingViewModel(application: Application) : BaseViewModel(application) {

    fun saveUnitToService(type: Int) {
        launch({
            val map = HttpUtil.bodyMap
            // A type of 0 selects "km", and any other value selects "mi".
            map["dictLabel"] = if (type == 0) {
                "km"
            } else {
                "mi"
            }
            map["dictType"] = "mileage_unit"
            map["dictName"] = "里程单位"
            val mileageUnitSave =
                RetrofitUtil.instance.api.mileageUnitSave(HttpUtil.getRequestBody(map))
            // The same type value is stored locally, so the database entry follows what the server
            // accepted.
            if (mileageUnitSave.isSuccess()) {
                DatabaseUtils.changeUnitToDatabase(type)
            }
        }, {
            Log.e("TAG", "saveUnitToService: ${it.message}")
        })
    }
}
