/*
 * Builds a five-entry exercise-level list and reads route data for the goal-setting flow.
 * InitAdapter rebuilds the list with the given level flagged as selected and emits it in a
 * SetAdapter event. ParseData reads a step number and nested args from a bundle into public
 * fields, which getRouteData returns as a pair. Both handlers run their bodies inside launchIO.
 */
package com.tormenix.module_goal.viewModel

import android.app.Application
import android.os.Bundle
import com.tormenix.common.manager.GoalSettingProcessStep
import com.tormenix.common.ui.adaper.ExerciseLevel
import com.tormenix.common.ui.adaper.UserExerciseBean
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO
import com.tormenix.module_goal.R

class GoalExerciseViewModel(application: Application) :
    BaseIntentViewModel<GoalExerciseAction, GoalExerciseEvent>(application) {
    /**
     * Reused across InitAdapter calls, and this same list instance is what gets emitted.
     */
    private val dataList = mutableListOf<UserExerciseBean>()
    /**
     * Stays SelectGoalType until parseData replaces it.
     */
    var step = GoalSettingProcessStep.SelectGoalType
    var args: Bundle? = null
    override suspend fun setIntentCase(action: GoalExerciseAction) {
        when (action) {
            is GoalExerciseAction.ParseData -> {
                parseData(action.bundle)
            }

            is GoalExerciseAction.InitAdapter -> {
                initAdapter(action.exerciseLevel)
            }
        }
    }

    private fun initAdapter(exerciseLevel: ExerciseLevel?) = launchIO {
        // Clearing first keeps a repeated InitAdapter action from appending a second set of five
        // entries.
        dataList.clear()
        emitEvent(
            GoalExerciseEvent.SetAdapter(
                dataList.apply {
                    // The last argument marks the selected row: with ACTIVE passed, only the
                    // fourth entry gets true, and with null, none do.
                    add(
                        UserExerciseBean(
                            ExerciseLevel.NO_ACTIVE,
                            getString(R.string.key_log_no_active),
                            getString(R.string.key_log_no_exercise),
                            exerciseLevel == ExerciseLevel.NO_ACTIVE
                        )
                    )
                    add(
                        UserExerciseBean(
                            ExerciseLevel.LIGHTLY_ACTIVE,
                            getString(R.string.key_log_lightly_active),
                            getString(R.string.key_log_exercise12),
                            exerciseLevel == ExerciseLevel.LIGHTLY_ACTIVE
                        )
                    )
                    add(
                        UserExerciseBean(
                            ExerciseLevel.MODERATE_ACTIVE,
                            getString(R.string.key_daily_exercise_level_3),
                            getString(
                                R.string.key_log_exercise34,
                            ),
                            exerciseLevel == ExerciseLevel.MODERATE_ACTIVE
                        )
                    )
                    add(
                        UserExerciseBean(
                            ExerciseLevel.ACTIVE,
                            getString(R.string.key_daily_exercise_level_4),
                            getString(
                                R.string.key_log_exercise56,
                            ),
                            exerciseLevel == ExerciseLevel.ACTIVE
                        )
                    )
                    add(
                        UserExerciseBean(
                            ExerciseLevel.VERY_ACTIVE,
                            getString(R.string.key_daily_exercise_level_5),
                            getString(R.string.key_log_exercise_high),
                            exerciseLevel == ExerciseLevel.VERY_ACTIVE
                        )
                    )
                }
            )
        )
    }

    private fun parseData(bundle: Bundle?) = launchIO {
        // A missing "step" key passes SelectGoalType's own step number. When fromInt returns null,
        // for a null bundle or an unmatched number, the elvis falls back to SelectGoalType.
        step =
            GoalSettingProcessStep.fromInt(bundle?.getInt("step", GoalSettingProcessStep.SelectGoalType.step))
                ?: GoalSettingProcessStep.SelectGoalType
        // Null when there is no bundle or it holds no nested "args" bundle.
        args = bundle?.getBundle("args")
    }

    /**
     * Returns whatever step and args hold at call time, so the defaults come back if ParseData has
     * not been handled yet.
     */
    fun getRouteData(): Pair<GoalSettingProcessStep, Bundle?> {
        return Pair(step, args)
    }
}
