/*
 * Turns received scale colour settings into three observable values: whether judgement is on,
 * whether the user's area region equals 1, and a region message to match. Each action goes through
 * setIntentCase to receiveColorfulSettings, which launches a job that sets all three values at
 * once.
 */
package com.tormenix.bodyscale.ui.fragments

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.tormenix.bodyscale.R
import com.tormenix.database.utils.UserAreaUtils
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchJob
import com.tormenix.module_ble.bodyfat.ColorfulScaleSetting

import kotlinx.coroutines.Job

class JudgementSwitchViewModel(application: Application) :
    BaseIntentViewModel<JudgementSwitchAction, JudgementSwitchEvent>(application) {

    private val _judgementState = MutableLiveData<Boolean>() //是否开启评判系统
    val judgementState = _judgementState.asLiveData()

    //是否处于亚洲地区
    private val _inAsiaRegionSrc = MutableLiveData<Boolean>()
    val inAsiaRegionSrc=_inAsiaRegionSrc.asLiveData()

    private val _regionMsg = MutableLiveData<String>()
    val regionMsg=_regionMsg.asLiveData()


    override suspend fun setIntentCase(action: JudgementSwitchAction) {
        when (action) {
            is JudgementSwitchAction.ReceiveColorfulSettings -> receiveColorfulSettings(action.settings)
        }
    }

    private fun receiveColorfulSettings(settings: ColorfulScaleSetting): Job = launchJob {
        // Only an enable value of exactly 1 counts as on; 0 or any other number gives false.
        _judgementState.value = settings.enable == 1
        // Region 1 picks the Asian text; every other value falls to the non-Asian branch.
        if (UserAreaUtils.getUserAreaRegion()==1){
            _inAsiaRegionSrc.value=true
            _regionMsg.value=getString(R.string.key_Asian_weight_corresponding)
        }else{
            _inAsiaRegionSrc.value=false
            _regionMsg.value=getString(R.string.key_Non_Asian_weight_corresponding)
        }
    }
}
