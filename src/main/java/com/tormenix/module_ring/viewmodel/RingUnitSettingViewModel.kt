/*
 * Holds the ring's mileage unit for a settings screen and applies the user's choice. Init reads
 * the stored unit on an IO coroutine and posts it. SyncUserInfo shows the new unit at once, then
 * on an IO coroutine sends it for sync unless the stored user's isNormalMode is 1. Its complete
 * block then saves the unit, broadcasts ChangeMileageUnit on EventBus and posts the unit again.
 */
package com.tormenix.module_ring.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tormenix.common.base.EventType
import com.tormenix.common.utils.MileageUnitUtils
import com.tormenix.database.AppDataBase
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.launchIO
import com.tormenix.module.enums.MileageUnit
import org.greenrobot.eventbus.EventBus

class RingUnitSettingViewModel(application: Application) :
    BaseIntentViewModel<RingUnitSettingAction, RingUnitSettingEvent>(application) {
    private val _mileageUnit = MutableLiveData<MileageUnit>()
    val mileageUnit: LiveData<MileageUnit> = _mileageUnit.asLiveData()
    override suspend fun setIntentCase(action: RingUnitSettingAction) {
        when (action) {
            is RingUnitSettingAction.SyncUserInfo -> syncUserMileageInfo(action.mileageUnit)
            RingUnitSettingAction.Init -> {
                launchIO {
                    _mileageUnit.postValue(MileageUnitUtils.getMileageUnit())
                }
            }
        }
    }

    private fun syncUserMileageInfo(unit: MileageUnit) {
        //UI first
        _mileageUnit.postValue(unit)
        launchIO({
            // With no stored user this is null, which is not 1, so the sync still runs.
            if(AppDataBase.getInstance().userInfoDao().findUser()?.isNormalMode != 1){
                MileageUnitUtils.syncMileageUnit(unit.value) { success ->  }
            }
        }, { }, complete = {
            MileageUnitUtils.updateMileageUnitToDb(unit)
            EventBus.getDefault().post(EventType.ChangeMileageUnit(unit.value))
            _mileageUnit.postValue(unit)
        })
    }
}
