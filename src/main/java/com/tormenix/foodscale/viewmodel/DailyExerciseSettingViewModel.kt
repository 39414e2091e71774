/*
 * Keeps the five activity-level choices for the daily exercise screen and turns each incoming
 * action into events. GotUserDailyExercise marks one level as selected and emits the list. That
 * level comes from the action, or from the stored user when the action has none. SaveUserWorkLoad
 * either hands the chosen tag back as an ActivityResultEvent, or sends it to the server. On a
 * successful save it also writes the tag to the local user and emits GoNextPage. The list is built
 * once in init and is shared state that every later action reads and changes.
 */
package com.tormenix.foodscale.viewmodel

import android.app.Application
import com.example.module_network.natives.repository.RemoteRepository
import com.tormenix.common.ui.adaper.ExerciseLevel
import com.tormenix.common.ui.adaper.UserExerciseBean
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.BaseResponse
import com.tormenix.database.daoEntity.User
import com.tormenix.foodscale.R
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchJob

class DailyExerciseSettingViewModel(application: Application) : BaseIntentViewModel<DailyExerciseSettingAction,DailyExerciseSettingEvent>(application){
    /**
     * Created on first use, so only the server-save path ever builds a repository.
     */
    private val remoteRepository: RemoteRepository by lazy { RemoteRepository() }
    private val mutableDailyExerciseList : MutableList<UserExerciseBean> = mutableListOf()

    /**
     * Exposes the same list object rather than a copy, so selection changes made later show
     * through this property.
     */
    val dailyExerciseList : List<UserExerciseBean>
        get() = mutableDailyExerciseList

    /**
     * Fills the five levels in a fixed order, all unselected; that order is the order sent to the
     * view.
     */
    init {
        mutableDailyExerciseList.add(
            UserExerciseBean(
                ExerciseLevel.NO_ACTIVE,
                mutableDailyExerciseList.getString(R.string.key_log_no_active),
                mutableDailyExerciseList.getString(R.string.key_log_no_exercise),
                false)
        )
        mutableDailyExerciseList.add(
            UserExerciseBean(
                ExerciseLevel.LIGHTLY_ACTIVE,
                mutableDailyExerciseList.getString(R.string.key_log_lightly_active),
                mutableDailyExerciseList.getString(R.string.key_log_exercise12),
                false)
        )
        mutableDailyExerciseList.add(
            UserExerciseBean(
                ExerciseLevel.MODERATE_ACTIVE,
                mutableDailyExerciseList.getString(R.string.key_daily_exercise_level_3),
                mutableDailyExerciseList.getString(R.string.key_log_exercise34),
                false)
        )
        mutableDailyExerciseList.add(
            UserExerciseBean(
                ExerciseLevel.ACTIVE,
                mutableDailyExerciseList.getString(R.string.key_daily_exercise_level_4),
                mutableDailyExerciseList.getString(R.string.key_log_exercise56),
                false)
        )
        mutableDailyExerciseList.add(
            UserExerciseBean(
                ExerciseLevel.VERY_ACTIVE,
                mutableDailyExerciseList.getString(R.string.key_daily_exercise_level_5),
                mutableDailyExerciseList.getString(R.string.key_log_exercise_high),
                false)
        )
    }

    override suspend fun setIntentCase(action: DailyExerciseSettingAction) {
        when(action){
            is DailyExerciseSettingAction.GotUserDailyExercise -> {
                gotUserDailyExercise(action.workLoad, action.userGender)
            }
            is DailyExerciseSettingAction.SaveUserWorkLoad -> {
                saveUserWorkLoad(action.selectData, action.pageForm)
            }
        }
    }

    // pageForm 1 saves the level on the server; any other value hands it back to the caller
    private fun saveUserWorkLoad(selectData: UserExerciseBean, pageForm:Int?) =  launchJob({
            if(pageForm == null || pageForm != 1){
                emitEvent(DailyExerciseSettingEvent.ActivityResultEvent(selectData.exerciseLevel.exerciseTag))
            }else{
                // When no local user row exists, nothing is sent and no event is emitted.
                AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
                    ?.let {user ->
                        updateUserDailyExercise(user, selectData.exerciseLevel.exerciseTag)
                    }
            }
    }, {
            // Second block passed to launchJob; it reports a network problem as a toast instead of
            // a result.
            emitEvent((DailyExerciseSettingEvent.ShowToast(this.getString(R.string.key_networkException_popup))))
    })

    private suspend fun updateUserDailyExercise(user: User, exerciseTag: Int) {
        val map =
            mutableMapOf<String, Any>("dailyExercise" to exerciseTag)
        val baseRespond = remoteRepository.setUserInfo(map) as BaseResponse
        // Only code 101 counts as success. The tag is then stored on the local user row before the
        // page advances. Any other code leaves local data unchanged and shows a prompt.
        if (baseRespond.code == 101) {
            user.dailyExercise = exerciseTag
            AppDataBase.getInstance().userInfoDao().upDataUser(user)
            emitEvent(DailyExerciseSettingEvent.GoNextPage)
        } else {
            emitEvent((DailyExerciseSettingEvent.ShowToast(this.getString(R.string.key_require))))
        }
    }

    private fun gotUserDailyExercise(workLoad:Int?, userGender:Int?) {
        AppDataBase.getInstance().userInfoDao().findUserThatMayNull()?.let {
            // The action's workLoad wins over the stored value, and -1 from either source becomes
            // 0. For example, workLoad null with stored dailyExercise -1 gives 0; workLoad 3 gives
            // 3.
            val exerciseTag = if (workLoad == null) {
                if (it.dailyExercise == -1) 0 else it.dailyExercise
            } else {
                workLoad
            }.let {
                if (it == -1) 0 else it
            }
            // Marks only the first level whose tag matches and then stops. If no tag matches,
            // nothing is marked, but the list is still emitted.
            for (dailyExerciseBean in mutableDailyExerciseList) {
                if (dailyExerciseBean.exerciseLevel.exerciseTag == exerciseTag) {
                    dailyExerciseBean.selected = true
                    break
                }
            }
            // Sends the live list itself, so the receiver sees the selected flags set just above.
            emitEvent(DailyExerciseSettingEvent.UserDailyExerciseResult(mutableDailyExerciseList))
        }
    }
}
