/*
 * A ConstraintLayout that shows a daily-calorie seek bar, its value and hint texts for a weight
 * goal. setData stores a DailyCalorieBean, sets the range labels and seek bar, and refreshes the
 * texts. After that, every seek-bar change goes through changeUi and then to the external
 * listener. The companion binding adapters forward data-binding attributes to the public setters
 * and skip null inputs.
 */
package com.tormenix.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import com.tormenix.common.R
import com.tormenix.common.databinding.LayoutGoalPlanDailyCalorieBinding
import com.tormenix.module.base.getString
import com.tormenix.module.enums.TargetRecordType

class GoalPlanDailyCalorieView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding =
        LayoutGoalPlanDailyCalorieBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Set by setListener. It receives only user changes from the seek bar, not values applied
     * through setData.
     */
    private var onValueChangeListener: ((currentValue: Int) -> Unit)? = null
    /**
     * Last value shown, starting at 0. The check methods compare it against the bean's bounds and
     * recommended value.
     */
    private var mCurrentValue = 0
    /**
     * Stays null until setData runs, and the check methods do nothing until then.
     */
    private var dailyCalorieBean: DailyCalorieBean? = null

    init {
        // The UI refreshes before the outside listener runs, so the listener sees the labels
        // already updated.
        binding.goalPlanDailyCalorieSeekBar.setOnValueChangeListener {
            changeUi(it)
            onValueChangeListener?.invoke(it)
        }
    }

    /**
     * Must be called before the hint texts can appear, because it supplies the goal type, bounds
     * and recommended value.
     */
    fun setData(data: DailyCalorieBean) {
        dailyCalorieBean = data

        val unit = data.getString(R.string.key_Kcal)
        binding.goalPlanDailyCalorieMinTv.text = "${data.minValue} $unit"
        binding.goalPlanDailyCalorieMaxTv.text = "${data.maxValue} $unit"
        // The current value goes first and the range after, so the seek bar keeps
        // data.currentValue within minValue..maxValue.
        binding.goalPlanDailyCalorieSeekBar.setProgressAndRange(
            data.currentValue,
            data.minValue,
            data.maxValue
        )
        // changeUi is called directly here, and it never invokes onValueChangeListener.
        changeUi(data.currentValue)
    }

    fun setListener(listener: (currentValue: Int) -> Unit) {
        onValueChangeListener = listener
    }

    fun setTitle(txt: String) {
        binding.goalPlanDailyCalorieTitleTv.setText(txt)
    }

    fun setTipVisibility(isShow: Boolean) {
        binding.goalPlanDailyCalorieTipTv.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * Records the value, then refreshes the number and the three value- or goal-dependent texts.
     */
    private fun changeUi(currentValue: Int) {
        mCurrentValue = currentValue
        binding.goalPlanDailyCalorieValueTv.text = currentValue.toString()
        checkRecommendTips()
        checkRecommendStr()
        checkPlanNoticeShowStatus()
    }

    /**
     * 检查targer类型来显示对应plannotice的状态
     */
    private fun checkPlanNoticeShowStatus() {
        // Hides the plan notice for keep-weight goals and shows it for any other goal type.
        dailyCalorieBean?.run {
            binding.goalPlanDailyCaloriePlanNoticeTv.visibility =
                if (goalType.isKeepWeight) View.GONE else View.VISIBLE
        }
    }

    private fun checkRecommendTips() {
        dailyCalorieBean?.run {
            var title = this@GoalPlanDailyCalorieView.getString(R.string.key_todaycalories_recommend)
            // When the slider sits on the recommended value, only the title shows. Otherwise the
            // number is appended: with recommendValue 1800 and the slider at 1700 the text is
            // "title: 1800 kcal".
            if (mCurrentValue == recommendValue) {
                binding.goalPlanDailyCalorieRecommendTv.text = title
            } else {
                binding.goalPlanDailyCalorieRecommendTv.text = "$title: ${recommendValue} kcal"
            }
        }
    }

    private fun checkRecommendStr() {
        dailyCalorieBean?.run {
            // Chooses the tip text by goal type. For keep-weight and any other type the tip text
            // is left unchanged.
            when (goalType) {
                //减重
                TargetRecordType.LostWeight -> {
                    binding.goalPlanDailyCalorieTipTv.text =
                        if (mCurrentValue == minValue) {
                            this@GoalPlanDailyCalorieView.getString(R.string.key_todaycalories_minimum)
                        } else if (mCurrentValue == maxValue) {
                            this@GoalPlanDailyCalorieView.getString(R.string.key_todaycalories_maximum)
                        } else {
                            this@GoalPlanDailyCalorieView.getString(R.string.key_todaycalories_normalintrocopy)
                        }
                }
                //维持体重
                TargetRecordType.KeepWeight -> {

                }
                //增重
                TargetRecordType.IncreaseWeight -> {
                    binding.goalPlanDailyCalorieTipTv.text =
                        if (mCurrentValue != maxValue) {
                            this@GoalPlanDailyCalorieView.getString(R.string.key_todaycalories_normalintrocopy)
                        } else {
                            this@GoalPlanDailyCalorieView.getString(R.string.key_todaycalories_maxintake)
                        }
                }
                else -> {}
            }
        }
    }

    companion object {
        @BindingAdapter("setGoalPlanDailyCalorieData")
        @JvmStatic
        fun setGoalPlanDailyCalorieData(goalPlanDailyCalorieView: GoalPlanDailyCalorieView?, data: DailyCalorieBean?) {
            if (data != null && goalPlanDailyCalorieView != null) {
                goalPlanDailyCalorieView.setData(data)
            }
        }

        @BindingAdapter("setGoalPlanDailyCalorieListener")
        @JvmStatic
        fun setGoalPlanDailyCalorieListener(
            goalPlanDailyCalorieView: GoalPlanDailyCalorieView?,
            listener: ((currentValue: Int) -> Unit)?
        ) {
            if (listener != null && goalPlanDailyCalorieView != null) {
                goalPlanDailyCalorieView.setListener(listener)
            }
        }

        @BindingAdapter("setGoalPlanDailyCalorieTitle")
        @JvmStatic
        fun setGoalPlanDailyCalorieTitle(goalPlanDailyCalorieView: GoalPlanDailyCalorieView?, txt: Int?) {
            // txt is a string resource id, resolved through getString before it is passed to
            // setTitle.
            if (txt != null && goalPlanDailyCalorieView != null) {
                goalPlanDailyCalorieView.setTitle(getString(txt))
            }
        }

        @BindingAdapter("setGoalPlanDailyCalorieTipVisibility")
        @JvmStatic
        fun setGoalPlanDailyCalorieTipVisibility(goalPlanDailyCalorieView: GoalPlanDailyCalorieView?, isShow: Boolean?) {
            // A null isShow counts as false, so the tip is hidden.
            goalPlanDailyCalorieView?.setTipVisibility(isShow == true)
        }
    }


}
