/*
 * Holds the Wi-Fi form state: the name and password as observable fields, plus LiveData flags for
 * whether the name is editable and whether the password is visible, both starting false.
 */
package com.tormenix.health.ui.devicemanager.wifi

import android.app.Application

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.tormenix.module.base.BaseViewModel

class WifiInputViewModel(application: Application) :
    BaseViewModel(application) {
    /**
     * 输入wifi名称
     */
    val inputWifiName = ObservableField<String>()

    /**
     * 输入wifi 密码
     */
    val inputWifiPwd = ObservableField<String>()

    /**
     * 允许输入wifi名称
     */
    val enableInputWifiName = MutableLiveData(false)

    /**
     * 是否密码可见
     */
    val pwdTransformationStatus = MutableLiveData(false)

}
