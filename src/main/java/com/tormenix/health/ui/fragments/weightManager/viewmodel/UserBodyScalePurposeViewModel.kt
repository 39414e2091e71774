/*
 * Builds the list of body-scale purpose options and tracks whether the confirm action is enabled.
 * InitDataList fills dataList with eight items, and the activity type decides which set is used.
 * GetDataList emits a snapshot of that list as GetDataListResult. ChangeEnable posts a flag to
 * confirmIsEnable. InitDataList has to run before GetDataList, because until then the emitted list
 * is empty.
 */
package com.tormenix.health.ui.fragments.weightManager.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.tormenix.health.R
import com.tormenix.health.ui.adapters.weightManager.UseBodyScalePurposeItem
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.getString

class UserBodyScalePurposeViewModel(application: Application) :
    BaseIntentViewModel<UserBodyScalePurposeAction, UserBodyScalePurposeEvent>(application) {

    /**
     * Filled only by InitDataList and read by GetDataList; items are appended to whatever the list
     * already holds, so each InitDataList call adds eight more.
     */
    val dataList = mutableListOf<UseBodyScalePurposeItem>()
    /**
     * Starts false, so the confirm action stays disabled until a ChangeEnable posts true.
     */
    val confirmIsEnable = MutableLiveData(false)

    override suspend fun setIntentCase(action: UserBodyScalePurposeAction) {
        when (action) {
            is UserBodyScalePurposeAction.GetDataList -> {
                // A new list is emitted so later changes to dataList do not alter a result already
                // sent; the item objects themselves are shared, not copied.
                val list = mutableListOf<UseBodyScalePurposeItem>()
                list.addAll(dataList)
                emitEvent(UserBodyScalePurposeEvent.GetDataListResult(list))
            }
            is UserBodyScalePurposeAction.ChangeEnable -> {
                // postValue lets this run off the main thread, and observers receive the value on
                // the main thread.
                confirmIsEnable.postValue(action.notEmpty)
            }
            is UserBodyScalePurposeAction.InitDataList -> {
                // Both branches keep the same order and differ only in the fifth entry, which is
                // id 9 for type 11 and id 5 otherwise; ids therefore do not follow list position.
                when (action.activityType) {
                    // Activity type 11 offers the baby option in place of the pregnancy option
                    11 -> {
                        dataList.add(UseBodyScalePurposeItem(1, getString(R.string.key_log_weight_change), false, R.mipmap.icon_track_40))
                        dataList.add(UseBodyScalePurposeItem(2, getString(R.string.key_log_weight_composition), false, R.mipmap.icon_body_composition_40))
                        dataList.add(UseBodyScalePurposeItem(3, getString(R.string.key_log_inprove), false, R.mipmap.icon_fitness_40))
                        dataList.add(UseBodyScalePurposeItem(4, getString(R.string.key_log_achieve_goal), false, R.mipmap.icon_goal_40))
                        dataList.add(UseBodyScalePurposeItem(9, getString(R.string.key_log_baby), false, R.mipmap.icon_baby_40))
                        dataList.add(UseBodyScalePurposeItem(6, getString(R.string.key_log_monitoring), false, R.mipmap.icon_monitoring_40))
                        // Items 7 and 8 are the only ones built without an icon argument.
                        dataList.add(UseBodyScalePurposeItem(7, getString(R.string.key_log_Managing), false))
                        dataList.add(UseBodyScalePurposeItem(8, getString(R.string.key_log_else), false))
                    }
                    else -> {
                        dataList.add(UseBodyScalePurposeItem(1, getString(R.string.key_log_weight_change), false, R.mipmap.icon_track_40))
                        dataList.add(UseBodyScalePurposeItem(2, getString(R.string.key_log_weight_composition), false, R.mipmap.icon_body_composition_40))
                        dataList.add(UseBodyScalePurposeItem(3, getString(R.string.key_log_inprove), false, R.mipmap.icon_fitness_40))
                        dataList.add(UseBodyScalePurposeItem(4, getString(R.string.key_log_achieve_goal), false, R.mipmap.icon_goal_40))
                        dataList.add(UseBodyScalePurposeItem(5, getString(R.string.key_log_pregnancy), false, R.mipmap.icon_pregnancy_40))
                        dataList.add(UseBodyScalePurposeItem(6, getString(R.string.key_log_monitoring), false, R.mipmap.icon_monitoring_40))
                        dataList.add(UseBodyScalePurposeItem(7, getString(R.string.key_log_Managing), false))
                        dataList.add(UseBodyScalePurposeItem(8, getString(R.string.key_log_else), false))
                    }
                }
            }
        }
    }
}
