/*
 * Runs the terms-and-policies screen. Each incoming action first loads the stored user into
 * _userInfo once, then goes to a handler that runs in launchJob and reports its result by emitting
 * a TermsPoliciesEvent. Viewing the screen builds the two document-link actions and the
 * agree/disagree label, both chosen by whether the user is a tourist, and tapping the button shows
 * a dialog. Agreeing clears the skin and robot-position settings, resets the main user and routes
 * to login. Disagreeing wipes member data, local storage and the remote session, then either
 * restores a complete temporary user or turns the master user into a new temporary one, and routes
 * to the health main screen.
 */
package com.tormenix.health.ui.fragments

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.refactor.manager.BodyFatScaleVersionDecideManager
import com.tormenix.common.skin.SkinStrategy
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.TapeGoalsData
import com.tormenix.database.daoEntity.User
import com.tormenix.health.R
import com.tormenix.health.ui.adapters.TermsPoliciesUserAction
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchJob
import com.tormenix.module.manager.FirebaseManager
import com.tormenix.module.utils.MMKVUtils
import com.calverex.smart.android.user.api.ILogoutCallback
import com.calverex.smart.home.sdk.ThingHomeSdk

class TermsPoliciesViewModel(application: Application) :
    BaseIntentViewModel<TermsPoliciesAction, TermsPoliciesEvent>(application) {
    /**
     * Cached on the first action and then reused. It stays null when the database has no user, and
     * in that case the get-actions and dialog handlers emit nothing.
     */
    private val _userInfo: MutableLiveData<User> = MutableLiveData()
    private val _agreeStr: MutableLiveData<String> = MutableLiveData()
    /**
     * Button label: the agree string for a tourist and the disagree string otherwise.
     */
    val agreeStr: LiveData<String> = asLiveData<String>(_agreeStr)

    override suspend fun setIntentCase(action: TermsPoliciesAction) {
        // The user is loaded lazily, only on the first action, so later actions keep the cached
        // user even if the database row changes afterwards.
        if (_userInfo.value == null) {
            _userInfo.value = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        }
        when (action) {
            is TermsPoliciesAction.GetTermsPoliciesActions -> getUserActions()
            is TermsPoliciesAction.UserAgreeTermsPolicies -> userAgreeTermsPolicies()
            is TermsPoliciesAction.DisagreeTermsPolicies -> disagreeTermsPolicies()
            is TermsPoliciesAction.AgreeTermsPolicies -> agreeTermsPolicies()
        }
    }

    /**
     * 获取页面事件
     */
    private fun getUserActions() = launchJob {
        _userInfo.value?.let { userInfo ->
            _agreeStr.value =
                if (userInfo.isTourists) getString(R.string.key_agree) else getString(
                    R.string.key_disagree
                )

            // The finished list goes to the view through SetTermsPoliciesActions. Each entry's
            // click lambda emits RouteWeb with that entry's title and its web page.
            mutableListOf<TermsPoliciesUserAction>().apply {
                add(TermsPoliciesUserAction(getString(R.string.key_useterms)) { emitEvent(TermsPoliciesEvent.RouteWeb(getString(R.string.key_useterms),"https://app-vendor.example/pages/terms-of-use-app?utm_source=app&utm_medium=display&utm_campaign=apphealth")) })
                add(TermsPoliciesUserAction(getString(R.string.key_policy_privacy)) { emitEvent(TermsPoliciesEvent.RouteWeb(getString(R.string.key_policy_privacy),"https://app-vendor.example/pages/vendor-privacy-policy?utm_source=app&utm_medium=display&utm_campaign=apphealth")) })
                emitEvent(TermsPoliciesEvent.SetTermsPoliciesActions(this))
            }
        }
    }

    /**
     * 点击 同意/不同意 时 弹出弹框
     */
    private fun userAgreeTermsPolicies() = launchJob {
        _userInfo.value?.let { userInfo ->
            emitEvent(TermsPoliciesEvent.ShowAgreeDialog(!userInfo.isTourists))
        }
    }

    /**
     * 不同意
     */
    private fun disagreeTermsPolicies() = launchJob {
        // The temporary user is read before deleteUserInfo and the MMKV wipe, so the later branch
        // is decided on the data as it stood before cleanup.
        val tourists = AppDataBase.getInstance().userInfoDao().findTempUser()
        // The body-fat scale version is reset to 0 only when there is no complete temporary user
        // to fall back on.
        if (tourists == null || !isExitTourists(tourists)) {
            BodyFatScaleVersionDecideManager.setBodyFatScaleToNewVersion(0L)
        }
        deleteUserInfo()
        MMKVUtils.clearMMKV()
        FirebaseManager.deleteToken()
        SkinStrategy.mInstance?.setSkinStrategyNull()
        // Logout is asynchronous. Both outcomes remove the SDK user, and the code below goes on
        // without waiting for either callback.
        ThingHomeSdk.getUserInstance().logout(object : ILogoutCallback {
            override fun onSuccess() {
                LogUtils.d("涂鸦登出成功")
                ThingHomeSdk.getUserInstance().removeUser()

            }

            override fun onError(code: String?, error: String?) {
                LogUtils.d("$code : $error")
                ThingHomeSdk.getUserInstance().removeUser()
            }
        })
        //本地存在资料完整的临时用户时 恢复为该用户并跳转首页
        if (tourists != null && isExitTourists(tourists)) {
            AppDataBase.getInstance().userInfoDao().resetMainUser()
            AppDataBase.getInstance().userInfoDao().selectedNormalMode()
            // The unit preference comes from the restored user, because clearMMKV has already
            // erased the stored one.
            MMKVUtils.putInt("IS_CM_NOW", tourists.heightUnit)
            emitEvent(TermsPoliciesEvent.RouteHealthMain)
        } else {
            //删除临时用户
            tourists?.let {
                // An incomplete temporary user is dropped together with its tape goals before the
                // master user takes its place.
                val database = AppDataBase.getInstance()
                database.userInfoDao().deleteUserInfo(it.id)
                database.tapeGoalsDao().deleteAll(it.id)
            }

            if (!MMKVUtils.getBoolean("IS_TOURIST_FIRST_ENTER", false)) {//第一次进入游客模式
                MMKVUtils.putBoolean("IS_TOURIST_FIRST_ENTER", true)
            }
            // The master user becomes the temporary user. It is then read back to store its height
            // unit, with 0 used when no temporary user is found.
            AppDataBase.getInstance().userInfoDao().updateMasterUserToTempUser()
            // This must run after the conversion, because insertTapeData attaches the goals to the
            // id returned by findSelectedUser.
            insertTapeData()
            val users = AppDataBase.getInstance().userInfoDao().findTempUser()
            MMKVUtils.putInt("IS_CM_NOW", users?.heightUnit ?: 0)
            // Seeds the tourist-mode questionnaire answers with three fixed keys, stored as a JSON
            // array.
            MMKVUtils.putString(
                "questionnaire_answer_in_tourist_mode",
                GsonUtils.toJson(mutableListOf("weight", "nutritionScale", "cal"))
            )
            emitEvent(TermsPoliciesEvent.RouteHealthMain)
        }

    }

    /**
     * Complete means nonzero weight and height, a set birthday and a gender other than -1. For
     * example, weight 70 with height 0 returns false.
     */
    private fun isExitTourists(it: User?): Boolean {
        if (it == null) {
            return false
        }
        return !(it.weight == 0f || it.height == 0f || it.birthday == null || it.gender == -1)
    }

    /**
     * Inserts one zeroed goal row per body measurement, thirteen in all, for the selected user.
     * The result of findSelectedUser is used without a null check.
     */
    private suspend fun insertTapeData() {
        val record = AppDataBase.getInstance().userInfoDao().findSelectedUser()
        AppDataBase.getInstance().tapeGoalsDao()
            .insert(TapeGoalsData(record.id, null, null, "neck", 0f, 0, 0, 0, 0))
        AppDataBase.getInstance().tapeGoalsDao()
            .insert(TapeGoalsData(record.id, null, null, "shoulder", 0f, 0, 0, 0, 0))
        AppDataBase.getInstance().tapeGoalsDao()
            .insert(TapeGoalsData(record.id, null, null, "chest", 0f, 0, 0, 0, 0))
        AppDataBase.getInstance().tapeGoalsDao()
            .insert(TapeGoalsData(record.id, null, null, "waist", 0f, 0, 0, 0, 0))
        AppDataBase.getInstance().tapeGoalsDao()
            .insert(TapeGoalsData(record.id, null, null, "abdomen", 0f, 0, 0, 0, 0))
        AppDataBase.getInstance().tapeGoalsDao()
            .insert(TapeGoalsData(record.id, null, null, "hip", 0f, 0, 0, 0, 0))
        AppDataBase.getInstance().tapeGoalsDao()
            .insert(TapeGoalsData(record.id, null, null, "left_arm", 0f, 0, 0, 0, 0))
        AppDataBase.getInstance().tapeGoalsDao()
            .insert(TapeGoalsData(record.id, null, null, "right_arm", 0f, 0, 0, 0, 0))
        AppDataBase.getInstance().tapeGoalsDao()
            .insert(TapeGoalsData(record.id, null, null, "left_thigh", 0f, 0, 0, 0, 0))
        AppDataBase.getInstance().tapeGoalsDao()
            .insert(TapeGoalsData(record.id, null, null, "right_thigh", 0f, 0, 0, 0, 0))
        AppDataBase.getInstance().tapeGoalsDao()
            .insert(TapeGoalsData(record.id, null, null, "left_calf", 0f, 0, 0, 0, 0))
        AppDataBase.getInstance().tapeGoalsDao()
            .insert(TapeGoalsData(record.id, null, null, "right_calf", 0f, 0, 0, 0, 0))
        AppDataBase.getInstance().tapeGoalsDao()
            .insert(TapeGoalsData(record.id, null, null, "whr", 0f, 0, 0, 0, 0))

    }

    /**
     * 同意
     */
    private fun agreeTermsPolicies() = launchJob {
        // Removes the skin strategy and the stored robot position keys, then resets the main user
        // before routing to login.
        SkinStrategy.mInstance?.setSkinStrategyNull()
        MMKVUtils.removeValues("CommonRobotHide", "LoginRobotX", "LoginRobotY")
        AppDataBase.getInstance().userInfoDao().resetMainUser()
        emitEvent(TermsPoliciesEvent.RouteLogin)
    }

    /**
     * For each user returned by findUserByNormalMode(0), deletes its tape goals, tape user,
     * devices, scale records, goal record, request cache and nutrition data. It then deletes the
     * member users relative to the current user's id.
     */
    private suspend fun deleteUserInfo() {
        // The current user is read before anything is deleted, so its id is still available for
        // the final member deletion.
        val user = AppDataBase.getInstance().userInfoDao().findUser()
        //删除非游客模式下的所有member用户
        val normalModeAllMemberUserIds = AppDataBase.getInstance().userInfoDao().findUserByNormalMode(0)
        for (i in normalModeAllMemberUserIds.indices) {
            AppDataBase.getInstance().tapeGoalsDao().deleteAll(normalModeAllMemberUserIds[i].id)
            AppDataBase.getInstance().tapeUndeleteDao().deleteAll()
            AppDataBase.getInstance().tapeUserDao().delete(normalModeAllMemberUserIds[i].id)
            AppDataBase.getInstance().deviceDao().deleteDeviceInfo(normalModeAllMemberUserIds[i].id)
            AppDataBase.getInstance().bodyScaleDao().deleteAll(normalModeAllMemberUserIds[i].id)
            AppDataBase.getInstance().goalRecord().deleteById(normalModeAllMemberUserIds[i].id)
            AppDataBase.getInstance().remoteRequestCacheDao().deleteUserId(normalModeAllMemberUserIds[i].id)
            AppDataBase.getInstance().userNutritionDataDao().deleteUserNutritionData(normalModeAllMemberUserIds[i].id)
            AppDataBase.getInstance().removeLoginData()
        }

        // This runs after the loop, so member rows are removed only once their dependent data is
        // gone.
        AppDataBase.getInstance().userInfoDao().deleteAllMemberUser(user.id)
    }
}
