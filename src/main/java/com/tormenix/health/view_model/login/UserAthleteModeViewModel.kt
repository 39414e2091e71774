/*
 * Builds a fixed two-item option list at construction: an entry with value 1 labelled yes and an
 * entry with value 0 labelled no, both unselected. GetDataList emits that list. Any ChangeSelect
 * enables confirm without reading which item was picked.
 */
package com.tormenix.health.view_model.login

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.tormenix.health.R
import com.tormenix.health.ui.adapters.login.UserAthleteModeItem
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.getString

class UserAthleteModeViewModel(application: Application): BaseIntentViewModel<UserAthleteModeAction, UserAthleteModeEvent>(application) {

    /**
     * Stays false until the first ChangeSelect arrives.
     */
    val confirmIsEnable = MutableLiveData(false)

    /**
     * Filled once in init and never changed by this class.
     */
    val dataList: MutableList<UserAthleteModeItem> = mutableListOf()
    init {
        dataList.add(
            UserAthleteModeItem(
                1,
                R.string.key_yes,
                dataList.getString(R.string.key_log_turnon_athlete),
                false))

        dataList.add(
            UserAthleteModeItem(
                0,
                R.string.key_log_no,
                dataList.getString(R.string.key_log_off_athlete),
                false))
    }

    override suspend fun setIntentCase(action: UserAthleteModeAction) {
        when(action) {
            is UserAthleteModeAction.GetDataList -> getDataList()
            is UserAthleteModeAction.ChangeSelect -> confirmIsEnable.postValue(true)
        }
    }

    private fun getDataList() {
        // The event carries this view model's own list instance, not a copy.
        emitEvent(UserAthleteModeEvent.GotDataListResult(dataList))
    }
}
