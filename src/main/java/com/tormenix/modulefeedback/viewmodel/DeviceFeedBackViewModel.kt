/*
 * Exposes a device list as LiveData for a screen to observe; getDeviceList goes through a launch
 * helper.
 */
package com.tormenix.modulefeedback.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.tormenix.database.api.bean.feedbackandtapebean.DeviceListBean

class DeviceFeedBackViewModel(application: Application) : MyViewModel(application) {
    val deviceLiveData:MutableLiveData<List<DeviceListBean>> = MutableLiveData()

    fun getDeviceList() {
        launch({ }) }
}
