/*
 * Collects a custom activity's name, duration, calories and picture from the screen and submits it
 * to the remote repository. Actions arrive through setIntentCase. InitParams posts the screen
 * title, and ChangePic stores the picture path that saving reads later. SaveCustomAct checks the
 * network, user and numeric input on the IO scope before sending the request, then reports loading
 * state and the result as events.
 */
package com.tormenix.health.act.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.example.module_network.natives.repository.ActRemoteRepository
import com.tormenix.database.AppDataBase
import com.tormenix.health.R
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO

class AddCustomActViewModel(application: Application) :
    BaseIntentViewModel<AddCustomActAction, AddCustomActEvent>(application) {

    /**
     * Created on first use, so the repository is built only once a request needs it.
     */
    private val remoteRepository by lazy { ActRemoteRepository() }

    private val _customTitle: MutableLiveData<String> = MutableLiveData("")
    val customTitle: LiveData<String> = _customTitle.asLiveData()//自定义运动标题

    val customName: ObservableField<String> = ObservableField("")//自定义运动项目名称
    /**
     * Must parse as a whole number of minutes, or saving stops without a failure event.
     */
    val customDuration: ObservableField<String> = ObservableField("")//自定义运动时长（分钟）
    /**
     * Must parse as a whole number, or saving stops without a failure event.
     */
    val customCalories: ObservableField<String> = ObservableField("")//自定义运动卡路里

    private val _picUrlLocal: MutableLiveData<String> = MutableLiveData("")
    val picUrlLocal = _picUrlLocal.asLiveData()//图片地址

    override suspend fun setIntentCase(action: AddCustomActAction) {
        when (action) {
            is AddCustomActAction.SaveCustomAct -> {
                addCustom()
            }
            is AddCustomActAction.InitParams -> {
                initParams(action.extras)
            }
            is AddCustomActAction.ChangePic -> {
                // Uses setValue, which LiveData requires on the main thread, unlike the postValue
                // used in initParams.
                _picUrlLocal.value = action.pic
                LogUtils.d("ChangePic", action.pic)
            }
        }
    }

    private fun initParams(extras: Bundle?) {
        LogUtils.d("initParams")
        // postValue lets this run from a background coroutine.
        _customTitle.postValue(getString(R.string.key_create_activity))
    }

    /**
     * The second lambda handles anything thrown in the block, including a failing createCustomAct
     * call.
     */
    private suspend fun addCustom() = launchIO(block = {

        if (!NetworkUtils.isConnected()) {
            // Loading has not been shown yet, so no HideLoading event is needed here.
            emitEvent(AddCustomActEvent.NetWorkError)
            return@launchIO
        }
        emitEvent(AddCustomActEvent.ShowLoading)
        val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: run {
            // After ShowLoading, each early exit sends HideLoading to clear the loading state, but
            // it sends no failure event.
            emitEvent(AddCustomActEvent.HideLoading)
            return@launchIO
        }
        val time = customDuration.get()?.toIntOrNull() ?: run {
            emitEvent(AddCustomActEvent.HideLoading)
            return@launchIO
        }
        val calories = customCalories.get()?.toIntOrNull() ?: run {
            emitEvent(AddCustomActEvent.HideLoading)
            return@launchIO
        }

        val customMap: MutableMap<String, Any?> = hashMapOf()
        customMap["title"] = customName.get().toString().trim()
        customMap["img"] = picUrlLocal.value
        // 时长以分钟输入，按秒提交
        customMap["duration"] = time.times(60)
        customMap["userId"] = user.id.toString()
        customMap["cal"] = calories

        LogUtils.d("addCustom, $customMap")
        remoteRepository.createCustomAct(customMap as Map<String, Any>)
        emitEvent(AddCustomActEvent.HideLoading)
        emitEvent(AddCustomActEvent.AddCustomSuccess)
    }, {
        it.printStackTrace()
        // Hides loading before reporting failure, mirroring the order used on success.
        emitEvent(AddCustomActEvent.HideLoading)
        emitEvent(AddCustomActEvent.AddCustomFailed)
    })
}
