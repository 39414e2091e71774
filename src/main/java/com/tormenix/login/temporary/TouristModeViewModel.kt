/*
 * Confirms guest ("tourist") mode and routes the user onward. A ConfirmTouristMode action runs
 * dealTouristModeUserInfo, which first checks the sureEnable flag. The guest is the user row with
 * id 0. If that row is missing, it is created along with login keys in MMKV and thirteen zeroed
 * tape-goal rows. Both new and existing guests are then made the selected user in normal mode, and
 * a RouteInputInformationPage or RouteMainPage event is emitted depending on whether the profile
 * is complete.
 */
package com.tormenix.login.temporary

import android.app.Application
import androidx.databinding.ObservableBoolean
import com.hjq.language.MultiLanguages
import com.tormenix.common.refactor.manager.BodyFatScaleVersionDecideManager
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.TapeGoalsData
import com.tormenix.database.daoEntity.User
import com.tormenix.login.R
import com.tormenix.login.utils.TouristUtils
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchJob
import com.tormenix.module.enums.UiIntent
import com.tormenix.module.utils.MMKVUtils
import kotlinx.coroutines.Job

class TouristModeViewModel(application: Application) :
    BaseIntentViewModel<TouristModeAction, TouristModeEvent>(application) {
    /**
     * Gate for confirming guest mode. It starts false, so confirming only shows the key_read_info
     * toast until something sets it to true.
     */
    val sureEnable = ObservableBoolean(false)

    /**
     * Dispatch for this view model's actions. ConfirmTouristMode is the only case, and it starts
     * the job without waiting for it to finish.
     */
    override suspend fun setIntentCase(action: TouristModeAction) {
        when (action) {
            TouristModeAction.ConfirmTouristMode -> {
                dealTouristModeUserInfo()
            }
        }
    }

    /**
     * Runs in the job returned by launchJob, and every result goes out through emitEvent. If the
     * guest row already exists, the whole creation branch is skipped and only the selection, unit
     * key and routing steps run.
     */
    private fun dealTouristModeUserInfo(): Job = launchJob {
        if (!sureEnable.get()) {
            emitEvent(TouristModeEvent.HandleUiIntent(UiIntent.ShowToast(getString(R.string.key_read_info))))
            return@launchJob
        }
        val touristUserInfo: User? =
            AppDataBase.getInstance().userInfoDao().findUserByUserId(0L)
        // The lookup result is reused if present. Otherwise a blank User() is filled in below and
        // inserted.
        val userData = touristUserInfo ?: User()
        if (touristUserInfo == null) {
            userData.id = 0L
            userData.superId = 0L
            userData.isNormalMode = 1
            userData.isMaster = 1
            userData.isSelected = 1
            userData.weightUnit = 2
            userData.gender = -1
            userData.accountName = "GUEST"
            // Country of the system language. For example, "US" gives method 5 and "FR" gives
            // method 2.
            userData.areaCode = MultiLanguages.getSystemLanguage().country
            userData.method =
                if (userData.areaCode == "CA" || userData.areaCode == "US" || userData.areaCode == "MX") 5 else 2
            AppDataBase.getInstance().userInfoDao().insertAll(userData)

            // Written only when the guest row is created, so these keys record the first guest
            // login rather than every confirm.
            MMKVUtils.putBoolean("IS_TOURIST_FIRST_ENTER", true)
            MMKVUtils.putInt("app_login_way", 1)
            // Stores "0", the guest id as a string.
            MMKVUtils.putString("login_user_id", userData.id.toString() + "")
            MMKVUtils.putString("login_user_code", userData.areaCode)
            MMKVUtils.putString("login_user_token", "")

            // The id for the goal rows is read back from whichever user the DAO reports as
            // selected, not taken from userData.
            val userInfo =
                AppDataBase.getInstance().userInfoDao().findSelectedUser()
            val touristUserId = userInfo.id

            // One goal row per body-part key, 13 in all, each with null and zero values. Because
            // this sits inside the creation branch, each guest gets one set.
            val tapeGoalsDatas = arrayOf(
                TapeGoalsData(
                    touristUserId,
                    null,
                    null,
                    "neck",
                    0f,
                    0,
                    0,
                    0,
                    0
                ),
                TapeGoalsData(
                    touristUserId,
                    null,
                    null,
                    "shoulder",
                    0f,
                    0,
                    0,
                    0,
                    0
                ),
                TapeGoalsData(
                    touristUserId,
                    null,
                    null,
                    "chest",
                    0f,
                    0,
                    0,
                    0,
                    0
                ),
                TapeGoalsData(
                    touristUserId,
                    null,
                    null,
                    "waist",
                    0f,
                    0,
                    0,
                    0,
                    0
                ),
                TapeGoalsData(
                    touristUserId,
                    null,
                    null,
                    "abdomen",
                    0f,
                    0,
                    0,
                    0,
                    0
                ),
                TapeGoalsData(
                    touristUserId,
                    null,
                    null,
                    "hip",
                    0f,
                    0,
                    0,
                    0,
                    0
                ),
                TapeGoalsData(
                    touristUserId,
                    null,
                    null,
                    "left_arm",
                    0f,
                    0,
                    0,
                    0,
                    0
                ),
                TapeGoalsData(
                    touristUserId,
                    null,
                    null,
                    "right_arm",
                    0f,
                    0,
                    0,
                    0,
                    0
                ),
                TapeGoalsData(
                    touristUserId,
                    null,
                    null,
                    "left_thigh",
                    0f,
                    0,
                    0,
                    0,
                    0
                ),
                TapeGoalsData(
                    touristUserId,
                    null,
                    null,
                    "right_thigh",
                    0f,
                    0,
                    0,
                    0,
                    0
                ),
                TapeGoalsData(
                    touristUserId,
                    null,
                    null,
                    "left_calf",
                    0f,
                    0,
                    0,
                    0,
                    0
                ),
                TapeGoalsData(
                    touristUserId,
                    null,
                    null,
                    "right_calf",
                    0f,
                    0,
                    0,
                    0,
                    0
                ),
                TapeGoalsData(
                    touristUserId,
                    null,
                    null,
                    "whr",
                    0f,
                    0,
                    0,
                    0,
                    0
                )
            )
            for (item in tapeGoalsDatas) {
                AppDataBase.getInstance().tapeGoalsDao().insert(item)
            }

            // Called with superId, which is 0 for the newly created guest.
            BodyFatScaleVersionDecideManager.setBodyFatScaleToNewVersion(userData.superId)
        }
        // Runs for both new and existing guests, copying that user's heightUnit into the IS_CM_NOW
        // key.
        MMKVUtils.putInt("IS_CM_NOW", userData.heightUnit)

        // Switches to normal mode and then selects id 0. Without this step, an existing guest
        // would not become the selected user again on a later confirm.
        AppDataBase.getInstance().userInfoDao().selectedNormalMode()
        AppDataBase.getInstance().userInfoDao().setSelectedUser(0L)
        //多用户id唯一检查
        TouristUtils.checkVUserIdUnique()
        // A new guest always takes this branch because gender was set to -1 above. An existing
        // guest reaches the main page only once birthday, weight, height and gender are all filled
        // in.
        if (userData.birthday == null || userData.weight == 0f || userData.height == 0f || userData.gender == -1) {
            //route to ib page
            emitEvent(TouristModeEvent.RouteInputInformationPage)
            return@launchJob
        }
        //route to main page
        emitEvent(TouristModeEvent.RouteMainPage)
    }

}
