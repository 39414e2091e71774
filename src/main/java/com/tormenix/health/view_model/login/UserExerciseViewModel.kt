/*
 * Holds the five exercise levels for the activity-level step. They are built once at construction,
 * with texts from string resources and every last constructor argument false. GotExerciseList
 * emits that list as an event, and ChangeSelect only stores the chosen level's tag in selectTag.
 */
package com.tormenix.health.view_model.login

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.tormenix.common.ui.adaper.ExerciseLevel
import com.tormenix.common.ui.adaper.UserExerciseBean
import com.tormenix.health.R
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.getString

class UserExerciseViewModel(application: Application) :
    BaseIntentViewModel<UserExerciseAction, UserExerciseEvent>(application) {
    val confirmIsEnable = MutableLiveData(true)
    /**
     * Tag of the chosen level: -1 until a ChangeSelect arrives, then the exerciseTag of that
     * bean's level.
     */
    var selectTag = -1
    val dataList: MutableList<UserExerciseBean> = ArrayList()
    override suspend fun setIntentCase(action: UserExerciseAction) {
         when (action) {
            UserExerciseAction.GotExerciseList -> {
                 getUserExercise()
            }

            is UserExerciseAction.ChangeSelect -> {
                // Only the tag is kept, and the beans in dataList are not modified here.
                selectTag = action.userExerciseBean.exerciseLevel.exerciseTag

            }
        }
    }

    private fun getUserExercise() {
        // Sends dataList itself, not a copy, so the receiver holds the same list object this view
        // model owns.
        emitEvent(UserExerciseEvent.UserExerciseListResult(dataList))
    }

    /**
     * Runs after the field initializers, so dataList already exists. The add order here is the
     * order the list is emitted in, from NO_ACTIVE up to VERY_ACTIVE.
     */
    init {
        dataList.add(
            UserExerciseBean(
                ExerciseLevel.NO_ACTIVE,
                dataList.getString(R.string.key_log_no_active),
                dataList.getString(R.string.key_log_no_exercise),
                false
            )
        )
        dataList.add(
            UserExerciseBean(
                ExerciseLevel.LIGHTLY_ACTIVE,
                dataList.getString(R.string.key_log_lightly_active),
                dataList.getString(R.string.key_log_exercise12),
                false
            )
        )
        dataList.add(
            UserExerciseBean(
                ExerciseLevel.MODERATE_ACTIVE,
                dataList.getString(R.string.key_daily_exercise_level_3),
                dataList.getString(R.string.key_log_exercise34),
                false
            )
        )
        dataList.add(
            UserExerciseBean(
                ExerciseLevel.ACTIVE,
                dataList.getString(R.string.key_daily_exercise_level_4),
                dataList.getString(R.string.key_log_exercise56),
                false
            )
        )
        dataList.add(
            UserExerciseBean(
                ExerciseLevel.VERY_ACTIVE,
                dataList.getString(R.string.key_daily_exercise_level_5),
                dataList.getString(R.string.key_log_exercise_high),
                false
            )
        )
    }
}
