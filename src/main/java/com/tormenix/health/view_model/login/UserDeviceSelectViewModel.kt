/*
 * Offers six fixed device options, remembers the tag the user taps, and reports that choice after
 * a short pause. setIntentCase routes each action. A list request marks the entry whose tag equals
 * selectTag and emits the list. A pick stores selectTag and schedules SelectDeviceChange through a
 * delayed job that can be restarted. A record request looks up the stored user and, when online,
 * uploads the tag together with the user id.
 */
package com.tormenix.health.view_model.login

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.NetworkUtils
import com.example.module_network.natives.repository.RemoteRepository
import com.tormenix.database.AppDataBase
import com.tormenix.health.R
import com.tormenix.health.ui.adapters.login.UserDeviceSelect
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.DeviceSelectEnum
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class UserDeviceSelectViewModel(application: Application) : BaseIntentViewModel<UserDeviceSelectAction, UserDeviceSelectEvent>(application) {
    val deviceList = mutableListOf<UserDeviceSelect>()
    /**
     * Tag of the last picked device. It is written by ChangeSelect and compared in
     * getDeviceSelectList, and it starts at -1 until a pick arrives.
     */
    var selectTag = -1
    /**
     * Holds the pending delayed emit, so that a newer pick can cancel it.
     */
    var job: Job? = null
    val remoteRepository by lazy { RemoteRepository() }

    val confirmIsEnable = MutableLiveData(true)
    init {
        // All six entries start with selected false; the flag is set only when the list is
        // requested.
        deviceList.add(UserDeviceSelect(DeviceSelectEnum.BodyScale.tag, deviceList.getString(R.string.key_device_bodyfatscale4), false, true, R.mipmap.iv_scale_large))
        deviceList.add(UserDeviceSelect(DeviceSelectEnum.MorphoScan.tag, deviceList.getString(R.string.key_device_bodyscale8), false, true, R.mipmap.iv_scale8_large))
        deviceList.add(UserDeviceSelect(DeviceSelectEnum.NutritionScale.tag, deviceList.getString(R.string.key_foodscale), false, true, R.mipmap.iv_foodscale_large))
        deviceList.add(UserDeviceSelect(DeviceSelectEnum.SmartTape.tag, deviceList.getString(R.string.key_tapemeasure), false, true, R.mipmap.iv_tape_large))
        deviceList.add(UserDeviceSelect(DeviceSelectEnum.OtherDevices.tag, deviceList.getString(R.string.key_log_else_device), false, false))
        deviceList.add(UserDeviceSelect(DeviceSelectEnum.NoDevice.tag, deviceList.getString(R.string.key_log_no_device), false, false))
    }

    override suspend fun setIntentCase(action: UserDeviceSelectAction) {
        when(action) {
            is UserDeviceSelectAction.GetDeviceSelectList -> {
                getDeviceSelectList()
            }
            is UserDeviceSelectAction.ChangeSelect -> {
                selectTag = action.userDeviceSelect.deviceTag
                delayJump(action.userDeviceSelect.deviceTag)
            }
            is UserDeviceSelectAction.RecordSelectDevice -> {
                recordSelectDevice(action.deviceTag)
            }
        }
    }


    private fun getDeviceSelectList() {
        val rtnList = mutableListOf<UserDeviceSelect>()
        // Only references are copied, so setting selected below also changes the items held in
        // deviceList.
        rtnList.addAll(deviceList)
        rtnList.forEach {
            it.selected = it.deviceTag == selectTag
        }
        emitEvent(UserDeviceSelectEvent.DeviceSelectListResult(rtnList))
    }

    /**
     * 延迟跳转
     */
    private fun delayJump(deviceTag: Int) {
        // Taps at 0 ms and 300 ms cancel the first job, so a single SelectDeviceChange, for the
        // second tag, is emitted at about 900 ms.
        if (job?.isActive == true) {
            job?.cancel()
        }
        job = launchIO {
            delay(600L)
            emitEvent(UserDeviceSelectEvent.SelectDeviceChange(deviceTag))
        }
    }

    /**
     * 记录当前用户选中的设备类型
     */
    private fun recordSelectDevice(deviceTag: Int, event: (() -> Unit)? = null) {
        // Runs in GlobalScope, so the upload is not tied to this view model's lifetime.
        GlobalScope.launchIO ({
            // With no stored user, nothing is uploaded.
            val userInfoEntity = AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: return@launchIO
            // setIntentCase passes no callback, so event is null and being offline does nothing
            // here.
            if (!NetworkUtils.isConnected()) { event?.invoke() }
            else {
                val map = HashMap<String, Any>()
                map["userId"] = userInfoEntity.id
                map["deviceChoice"] = deviceTag
                remoteRepository.uploadGuidePageRecord(map)
            }
        }, {})
    }
}
