/*
 * Handles the upgrade screen's two actions. InitUi posts a fixed list of four image resource ids
 * to vpData. Upgrade emits ShowLoad and then starts a migration through
 * CaloriesStaticGoalUpgradeFunction. Each listener callback of that function emits HideLoad before
 * its result event, so the activity dismisses the dialog before navigating or showing the error
 * toast.
 */
package com.tormenix.health.ui.activitys

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tormenix.bodyscale.refactor.function.CaloriesStaticGoalUpgradeFunction
import com.tormenix.health.R
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.launchIO
import kotlinx.coroutines.Job

class StaticGoalUpgradeViewModel(application: Application) :
    BaseIntentViewModel<StaticGoalUpgradeAction, StaticGoalUpgradeEvent>(application) {

    private val _vpData = MutableLiveData<List<Int>>()
    val vpData: LiveData<List<Int>> = _vpData.asLiveData()

    /**
     * Lazy, so the migration function and its listener are created on the first Upgrade action
     * only.
     */
    private val upgradeNewVersionFunction by lazy {
        CaloriesStaticGoalUpgradeFunction(object : CaloriesStaticGoalUpgradeFunction.scaleMigrateListener {
            override fun startUpdateTarget() {
                // HideLoad always goes first in each callback, pairing with the ShowLoad sent in
                // upgrade.
                emitEvent(StaticGoalUpgradeEvent.HideLoad, StaticGoalUpgradeEvent.StartUpdateTarget)
            }

            override fun startToNewVersion(existGoal: Boolean) {
                emitEvent(
                    StaticGoalUpgradeEvent.HideLoad,
                    StaticGoalUpgradeEvent.StartNewVersion(existGoal)
                )
            }

            override fun onFail() {
                emitEvent(StaticGoalUpgradeEvent.HideLoad, StaticGoalUpgradeEvent.NetWorkError)
            }
        })
    }

    /**
     * Every action is matched here; a new StaticGoalUpgradeAction subtype needs a branch added.
     */
    override suspend fun setIntentCase(action: StaticGoalUpgradeAction) {
        when (action) {
            is StaticGoalUpgradeAction.InitUi -> initUi()
            is StaticGoalUpgradeAction.Upgrade -> upgrade()
        }
    }


    private fun initUi(): Job = launchIO {
        // postValue is used because it is valid from a background thread.
        _vpData.postValue(
            mutableListOf(
                R.mipmap.img_upgrade_pic_01,
                R.mipmap.img_upgrade_pic_02,
                R.mipmap.img_upgrade_pic_03,
                R.mipmap.img_upgrade_pic_04
            )
        )
    }

    private fun upgrade(): Job = launchIO {
        // ShowLoad is emitted before the migration starts, so it precedes any HideLoad from the
        // listener.
        emitEvent(StaticGoalUpgradeEvent.ShowLoad)
        upgradeNewVersionFunction.startScaleMigrate()
    }

}
