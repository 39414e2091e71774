/*
 * Holds the body-fat profile that the user confirms before a measurement. getFatUserInfo_2 reads
 * the stored body-fat profile for the current user and, if none exists, builds one in memory from
 * the host user's profile. checkState starts as true, and the two colour LiveData start empty for
 * the view to fill.
 */
package com.tormenix.module_running_machine.ui.home.fat.viewModel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.tormenix.database.daoEntity.RunningFatInfoBean
import com.tormenix.module_running_machine.SingleDataBean
import com.tormenix.module_running_machine.base.BaseViewModel
import com.tormenix.module_running_machine.utils.DatabaseUtils

class ConfirmPersonalInformationViewModel : BaseViewModel {

    val checkState = MutableLiveData<Boolean>(true)

    var fatUserInfo: RunningFatInfoBean? = null

    val manCheckColorStata = MutableLiveData<Int>()
    val womanCheckColorStata = MutableLiveData<Int>()

    constructor(application: Application) : super(application)

    /**
     * 重新获取下用户信息，没有体脂信息时用主用户资料生成
     */
    fun getFatUserInfo_2() {
        // When there is no current user nothing is loaded, and fatUserInfo keeps whatever value it
        // held before.
        if (SingleDataBean.getInstance()!!.userInfo != null) {
            fatUserInfo = DatabaseUtils.getFatInfo(SingleDataBean.getInstance()!!.userInfo.id)

            if (fatUserInfo == null) {
                val user = DatabaseUtils.getHostUserInfo(getApplication())
                // This fallback profile is only assigned to the field and is not written to the
                // database here.
                fatUserInfo = RunningFatInfoBean(
                    0L,
                    SingleDataBean.getInstance()!!.userInfo.id,
                    user.gender, user.birthday, user.height,
                    user.heightUnit, user.weight, user.weightUnit
                )
            }
        }
    }
}
