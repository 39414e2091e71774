/*
 * Drives a guide screen where the user picks the new or old body-fat-scale version for the master
 * user. Actions arrive through setIntentCase. Init loads the master user into masterUser and
 * decides whether the close control shows. The choice actions read masterUser, save and upload the
 * choice, then emit a navigation event followed by Finish. Init must run before a choice, or the
 * choice is not recorded and only the events are emitted.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.refactor.function.UpgradeNewVersionFunction
import com.tormenix.bodyscale.refactor.manager.ScaleVersionManager
import com.tormenix.common.manager.BodyFatScaleVersionType
import com.tormenix.common.manager.UserSettingManager
import com.tormenix.common.manager.UserSettingType
import com.tormenix.common.refactor.manager.BodyFatScaleVersionDecideManager
import com.tormenix.common.refactor.manager.GoalsUploadManager
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.launchIO

class NewVersionGuideViewModel(application: Application) :
    BaseIntentViewModel<NewVersionGuideAction, NewVersionGuideEvent>(application) {

    /**
     * Filled only by init. It stays null before Init or when the database returns no user.
     */
    private var masterUser: User? = null

    private val _showClosed = MutableLiveData<Boolean>()
    val showClosed: LiveData<Boolean> = _showClosed.asLiveData()
    val imgs = MutableLiveData<List<Int>>()

    /**
     * Built on first use from tryNewVersion. Each listener callback emits a navigation event
     * followed by Finish, so the screen closes after navigating.
     */
    private val upgradeNewVersionFunction by lazy {
        UpgradeNewVersionFunction(
            object : UpgradeNewVersionFunction.UpgradeNewVersionListener {
                override fun startToNewVersion() {
                    // The goal record is uploaded before the new-version events are emitted.
                    GoalsUploadManager.uploadGoalRecord()
                    emitEvent(
                        *arrayOf(
                            NewVersionGuideEvent.StartNewVersion,
                            NewVersionGuideEvent.Finish
                        )
                    )
                }

                override fun startUpdateTarget() {
                    emitEvent(
                        *arrayOf(
                            NewVersionGuideEvent.StartUpdateTarget,
                            NewVersionGuideEvent.Finish
                        )
                    )
                }
            }
        )
    }

    /**
     * Init is matched by type because it carries a flag. The other actions are compared by
     * equality. Any other action is ignored.
     */
    override suspend fun setIntentCase(action: NewVersionGuideAction) {
        if (action is NewVersionGuideAction.Init) {
            init(action.isShowClose)
        } else if (action == NewVersionGuideAction.GetTabVpData) {
            getTabVpData()
        } else if (action == NewVersionGuideAction.UserOldVersion) {
            userOldVersion()
        } else if (action == NewVersionGuideAction.TryNewVersion) {
            tryNewVersion()
        }
    }

    private fun tryNewVersion() = launchIO {
        masterUser?.let {
            BodyFatScaleVersionDecideManager.setBodyFatScaleToNewVersion(it.id)
            // The second argument is false here and true in userOldVersion.
            ScaleVersionManager.uploadVersionChoose(it, false)
        }
        // Runs even when masterUser is null. The listener above decides which events follow.
        upgradeNewVersionFunction.tryNewVersion()
    }

    private fun userOldVersion() = launchIO {
        masterUser?.let {
            BodyFatScaleVersionDecideManager.setBodyFatScaleToOldVersion(it.id)
            ScaleVersionManager.uploadVersionChoose(it, true)
        }
        emitEvent(
            *arrayOf(
                NewVersionGuideEvent.StartOldVersion,
                NewVersionGuideEvent.Finish
            )
        )
    }

    private fun getTabVpData() = launchIO {
        // Posts a fixed list of three image resources for the pager.
        imgs.postValue(
            mutableListOf(
                R.mipmap.img_upgrade_pic_02,
                R.mipmap.img_upgrade_pic_03,
                R.mipmap.img_upgrade_pic_04
            )
        )
    }

    /**
     * Errors are printed and swallowed, so a failed lookup leaves masterUser null.
     */
    private fun init(hideClosed: Boolean) = launchIO(onError = { it.printStackTrace() }) {
        masterUser = AppDataBase.INSTANCE?.userInfoDao()?.findUserThatMayNull()
        // Posts the inverse of the flag. For example, true hides the close control and skips the
        // setting check below.
        _showClosed.postValue(!hideClosed)
        if (!hideClosed) {
            masterUser?.let {
                val data= UserSettingManager.queryUserSetting(it.id,
                    UserSettingType.BODY_FAT_SCALE_VERSION.type)
                if (data!=null) {
                    // A stored ForceNew setting posts false again, overriding the earlier true so
                    // that close stays hidden.
                    if (data.config==BodyFatScaleVersionType.ForceNew.type) {
                        _showClosed.postValue(false)
                    }
                }
            }
        }
    }
}
