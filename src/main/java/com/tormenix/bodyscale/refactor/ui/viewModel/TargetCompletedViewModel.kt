/*
 * Turns a goal-completion record passed in a Bundle into the strings a completion dialog shows. A
 * ParseArguments action reaches setIntentCase, which starts parseArguments on the IO dispatcher.
 * That reads the serializable under "TargetCompletedDialog" and computes the end-minus-start
 * change, for weight in the selected user's unit or for body fat. It then posts the signed value,
 * the unit and a localized sentence through read-only LiveData. getDes picks the sentence template
 * from the goal type and the direction of change.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.refactor.ui.bean.GoalCompleteBean
import com.tormenix.common.refactor.manager.BodyComparisonManager
import com.tormenix.common.utils.WeightTransitionByUnit
import com.tormenix.database.AppDataBase
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO
import com.tormenix.module.enums.CirqueType
import com.tormenix.module.enums.DataStatus

class TargetCompletedViewModel(application: Application) : BaseIntentViewModel<TargetCompletedAction, TargetCompletedEvent>(
    application
) {
    private val _valueStr = MutableLiveData<String>()
    val valueStr = _valueStr.asLiveData()
    private val _unitStr = MutableLiveData<String>()
    val unitStr = _unitStr.asLiveData()
    private val _content = MutableLiveData<String>()
    val context = _content.asLiveData()
    /**
     * Holds the last parsed bean for callers; it stays null until parsing succeeds, because a
     * wrong or missing argument never assigns it.
     */
    var dataBean: GoalCompleteBean? = null

    override suspend fun setIntentCase(action: TargetCompletedAction) {
        when (action) {
            is TargetCompletedAction.ParseArguments -> parseArguments(action.arguments)
        }
    }

    /**
     * Work runs off the main thread, so results go out with postValue rather than setValue.
     */
    private fun parseArguments(arguments: Bundle?) = launchIO({
        arguments?.run {
            getSerializable(
                "TargetCompletedDialog"
            )?.let {
                // Any other serializable type is ignored and nothing is posted.
                if (it is GoalCompleteBean) {
                    dataBean = it
                    // These defaults survive when no selected user is found: the content then uses
                    // the gain template with an empty value, and value and unit are never posted.
                    var valueStr = ""
                    var status = DataStatus.ADD
                    when (it.cirqueType) {
                        CirqueType.WeightCirque -> {
                            AppDataBase.INSTANCE?.userInfoDao()?.findSelectedUserMayNull()?.let { userInfo ->
                                val weightUnit = userInfo.weightUnit
                                // The triple holds the formatted difference, the unit label and a
                                // DataStatus giving the direction of change.
                                val (first, second, t) = WeightTransitionByUnit.getWeightDifferAndUnit(weightUnit, it.endValue, 0, it.startValue, 0)
                                _valueStr.postValue(t.getSign() + first)
                                _unitStr.postValue(second)
                                // The status is kept so getDes can choose between the gain and
                                // loss wording after the when.
                                status = t
                                valueStr = "$first $second"
                            }

                        }

                        CirqueType.BodyFatCirque -> {
                            val (first, second, t) = BodyComparisonManager.getBodyFatDiff(it.endValue, it.startValue)
                            _valueStr.postValue(t.getSign() + first)
                            _unitStr.postValue(second)
                            status = t
                            valueStr = "$first $second"
                        }
                    }
                    // The template from getDes receives "value unit" without a sign.
                    _content.postValue(String.format(getDes(it.cirqueType, status), valueStr))
                }
            }
        }
    })

    /**
     * Any status other than ADD falls through to the loss wording.
     */
    private fun getDes(cirqueType: CirqueType, status: DataStatus): String = when (cirqueType) {
        CirqueType.WeightCirque -> {
            if (status == DataStatus.ADD) getString(R.string.key_gain_weight_achieved)
            else getString(R.string.key_loss_weight_achieved)
        }

        CirqueType.BodyFatCirque -> {
            if (status == DataStatus.ADD) getString(R.string.key_gain_bodyfat_achieved)
            else getString(R.string.key_loss_bodyfat_achieved)
        }
    }
}
