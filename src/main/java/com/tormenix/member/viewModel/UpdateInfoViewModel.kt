/*
 * Holds whether the confirm button is enabled, false until changeSaveBtnEnable posts a new value
 * for observers.
 */
package com.tormenix.member.viewModel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.tormenix.module.base.BaseViewModel

class UpdateInfoViewModel (application: Application) : BaseViewModel(application) {
    /**
     * 是否可以點擊
     */
    val confirmIsEnable = MutableLiveData(false)

    fun changeSaveBtnEnable(enable: Boolean) {
        confirmIsEnable.postValue(enable)
    }
}
