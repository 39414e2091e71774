/*
 * Handles goal-screen actions. InitData publishes two tabs, weight and body fat, labelled from
 * string resources with empty second values. ChangeGoalType updates the selected category index.
 * Both are exposed only as read-only LiveData.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module_eightelectrode.R

class GoalViewmodel(application: Application) :
    BaseIntentViewModel<GoalAction, GoalEvent>(application) {

    private val _tabList: MutableLiveData<MutableList<GoalCommonTab>> = MutableLiveData()
    val tabList: LiveData<MutableList<GoalCommonTab>> = _tabList.asLiveData()

    private val _currentCategory: MutableLiveData<Int> = MutableLiveData<Int>()
    val currentCategory: LiveData<Int> = _currentCategory.asLiveData()

    override suspend fun setIntentCase(action: GoalAction) {
        when (action) {
            is GoalAction.InitData -> {
                // postValue queues the list for the main thread, so observers may see it after
                // this case returns. Each InitData replaces the whole list.
                _tabList.postValue(mutableListOf(
                    GoalCommonTab(getString(R.string.key_weight),""),
                    GoalCommonTab(getString(R.string.key_bodyfat),"")
                ))
            }

            is GoalAction.ChangeGoalType -> {
                action.apply {
                    // Only switch category on the initial selection or once a category is already set
                    if (isInit == true || _currentCategory.value != null) {
                        // isInit is compared with true, so null or false is rejected until a
                        // category exists. For example, isInit=false with position=1 on a fresh
                        // model leaves currentCategory unset. This is a synchronous assignment,
                        // which LiveData requires on the main thread.
                        _currentCategory.value = position
                    }
                }
            }

        }
    }
}
