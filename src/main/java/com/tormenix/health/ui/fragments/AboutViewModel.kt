/*
 * View model that turns the GetAppInfo intent into a version label published through appVersion.
 * setIntentCase routes each action, and getAppInfo runs inside launchJob. It reads the app version
 * name and the current Retrofit environment, then writes one string.
 */
package com.tormenix.health.ui.fragments

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.AppUtils
import com.example.module_network.natives.retrofit.EnvironmentStatus
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.launchJob

class AboutViewModel(application: Application) :
    BaseIntentViewModel<AboutAction, AboutEvent>(application) {


    override suspend fun setIntentCase(action: AboutAction) {
        when (action) {
            AboutAction.GetAppInfo -> getAppInfo()
        }
    }

    private val _appVersion = MutableLiveData<String>()
    val appVersion = _appVersion.asLiveData()
    private fun getAppInfo() = launchJob {
        val status = when (RetrofitUtils.requestEnvironmentStatus) {
            EnvironmentStatus.Pre -> "(grey)"
            EnvironmentStatus.Test -> "(test)"
            else -> ""
        }
        // For example, version 1.2.0 in Pre gives "V1.2.0 (grey)", while any environment other
        // than Pre or Test gives "V1.2.0 " with a trailing space.
        _appVersion.value = "V" + AppUtils.getAppVersionName() + " " + status
    }
}
