/*
 * Builds the quick-log shortcut dialog's data. An InitData action starts a background job that
 * makes a fixed list of four shortcuts (weight, activity, food, water) and reads the stored user.
 * Both are sent out as one GetShortcuts event. The tourist flag is then also posted to isTourists.
 */
package com.tormenix.health.ui.home.dialog

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tormenix.database.AppDataBase
import com.tormenix.health.ui.adapters.QLShortcutDataBean
import com.tormenix.health.ui.adapters.QLShortcutType
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.launchIO
import kotlinx.coroutines.Job

class QLShortcutViewModel(application: Application) : BaseIntentViewModel<QLShortcutAction,QLShortcutEvent>(application) {
    private val _isTourists=MutableLiveData(false)
    val isTourists: LiveData<Boolean> =_isTourists.asLiveData()

    override suspend fun setIntentCase(action: QLShortcutAction) {
        when(action){
            is QLShortcutAction.InitData -> initData(action.arguments)
        }
    }
    private fun initData(arguments: Bundle?): Job {
       return launchIO {
            val page = listOf(
                QLShortcutDataBean(QLShortcutType.Weight) ,
                QLShortcutDataBean(QLShortcutType.Activity),
                QLShortcutDataBean(QLShortcutType.Food),
                QLShortcutDataBean(QLShortcutType.Water),
            )
            val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
            // A missing user row counts as not a tourist, because null == true is false.
            val tour = user?.isTourists == true
            emitEvent(QLShortcutEvent.GetShortcuts(page,tour))
            // postValue is needed because this runs on an IO coroutine. This update lands after
            // the event is emitted.
            _isTourists.postValue(tour)
        }
    }
}
