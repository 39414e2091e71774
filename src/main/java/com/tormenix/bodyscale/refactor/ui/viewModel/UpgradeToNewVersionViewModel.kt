/*
 * Turns the screen's Init and Upgrade actions into IO work. Init loads the stored user into
 * masterUser. Upgrade marks that user's scale as the new version and uploads the choice, then
 * calls UpgradeNewVersionFunction. Its callbacks emit StartUpdateTarget or StartNewVersion, each
 * followed by Finish.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import android.app.Application

import com.tormenix.bodyscale.refactor.function.UpgradeNewVersionFunction
import com.tormenix.bodyscale.refactor.manager.ScaleVersionManager
import com.tormenix.common.refactor.manager.BodyFatScaleVersionDecideManager
import com.tormenix.common.refactor.manager.GoalsUploadManager
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.launchIO

class UpgradeToNewVersionViewModel(application: Application):BaseIntentViewModel<UpgradeToNewVersionAction,UpgradeToNewVersionEvent>(application) {

    /**
     * Set only by init; stays null until that query returns, or when it finds no user.
     */
    private var masterUser: User? = null



    /**
     * Built on first access, which happens inside upgrade, so the listener is created only when an
     * upgrade runs.
     */
    private val upgradeNewVersionFunction by lazy {
        UpgradeNewVersionFunction(object : UpgradeNewVersionFunction.UpgradeNewVersionListener{
            override fun startUpdateTarget() {
                emitEvent(
                    UpgradeToNewVersionEvent.StartUpdateTarget,
                    UpgradeToNewVersionEvent.Finish
                )
            }

            override fun startToNewVersion() {

                // Goal records are uploaded only on the new-version path, before its events are
                // emitted.
                GoalsUploadManager.uploadGoalRecord()

                emitEvent(
                    UpgradeToNewVersionEvent.StartNewVersion,
                    UpgradeToNewVersionEvent.Finish
                )
            }

        })
    }



    override suspend fun setIntentCase(action: UpgradeToNewVersionAction) {

        when(action){
            UpgradeToNewVersionAction.Init-> init()
            UpgradeToNewVersionAction.Upgrade-> upgrade()
        }
    }

    /**
     * If masterUser is still null, the version is neither stored nor uploaded, but tryNewVersion
     * still runs.
     */
    private fun upgrade() = launchIO {

        masterUser?.let {

            BodyFatScaleVersionDecideManager.setBodyFatScaleToNewVersion(it.id)
            ScaleVersionManager.uploadVersionChoose(it,false)
        }


        upgradeNewVersionFunction.tryNewVersion()

    }

    private fun init() = launchIO {
        masterUser = AppDataBase.INSTANCE?.userInfoDao()?.findUserThatMayNull()
    }

}
