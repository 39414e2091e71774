/*
 * Shows a daily calorie card in one of four panels and fills its regular panel from a
 * DailyCaloriesData. updateCardState hides every panel through resetContainer and then reveals
 * only the panel for the given state. refreshUI fills the progress bar, the intake, burn and
 * remaining numbers and the status label. It never changes which panel is visible, so the caller
 * has to switch to REGULAR separately.
 */
package com.tormenix.health.ui.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.example.module_network.bean.DailyCaloriesData
import com.tormenix.common.R
import com.tormenix.health.databinding.LayoutStaticGoalCaloriesCardBinding
import com.tormenix.module.enums.TargetRecordType
import kotlin.math.abs

/**
 * Inflates its own layout into itself. State and data are pushed in from outside through
 * updateCardState and refreshUI.
 */
class StaticGoalCaloriesCardView @JvmOverloads constructor(
    context: Context, attrs: android.util.AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: LayoutStaticGoalCaloriesCardBinding =
        LayoutStaticGoalCaloriesCardBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * 控制卡片显示状态
     */
    fun updateCardState(state: CaloriesCardState, exceptionText: String? = null) {
        // Hiding every panel first means the chosen state replaces whatever was showing, so at
        // most one of these four panels stays visible.
        resetContainer()
        when (state) {
            CaloriesCardState.EXCEPTION -> {
                binding.clCaloriesExceptionContainer.visibility = View.VISIBLE
                // A null text becomes an empty string, so a message from an earlier exception call
                // does not remain on screen.
                binding.txCaloriesExceptionDesc.text = exceptionText ?: ""
            }

            CaloriesCardState.SET_GOAL -> {
                binding.clCaloriesSetGoalContainer.visibility = View.VISIBLE
            }

            CaloriesCardState.REGULAR -> {
                binding.clCaloriesRegular.visibility = View.VISIBLE
            }

            CaloriesCardState.LOADING -> {
                binding.clCaloriesCardLoading.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 刷新今日热量数据
     */
    fun refreshUI(data: DailyCaloriesData?) {
        // With null data the method returns at once, and the values from the previous call stay on
        // screen.
        data ?: return
        // 1.【进度条】
        val remainingPercentage = (data.remainingPercentage ?: 0).let {
            // Positive values pass through unchanged and negative ones are kept as they are. The
            // later coerceIn clamps a negative value to 0 and anything above 100 to 100.
            if (it > 0) abs(it) else run { it }
        }
        // The bar follows data.goalType. A goal type matching none of the three branches leaves
        // the bar as it was.
        when (data.goalType) {
            TargetRecordType.IncreaseWeight.type -> {
                // A negative remaining fills the bar to 100 in a goal-specific colour. Otherwise
                // the bar shows the clamped percentage with 0 as the second argument.
                if (data.remaining != null && data.remaining!! < 0) {
                    binding.progressRemaining.setProgress(
                        100, ContextCompat.getColor(context, R.color.color_b4deab)
                    )
                } else {
                    binding.progressRemaining.setProgress(
                        remainingPercentage.coerceIn(0, 100), 0
                    )
                }
            }

            TargetRecordType.KeepWeight.type, TargetRecordType.LostWeight.type -> {
                if (data.remaining != null && data.remaining!! < 0) {
                    binding.progressRemaining.setProgress(
                        100, ContextCompat.getColor(context, R.color.color_ff6666)
                    )
                } else {
                    binding.progressRemaining.setProgress(
                        remainingPercentage.coerceIn(0, 100), 0
                    )
                }
            }
        }
        // 2.【数值】
        // intake
        data.intake?.let {
            // Each number is written only when present, so a null field keeps its previous text.
            binding.tvIntakeValue.text = it.toString()
        }
        // burn
        data.burn?.let {
            binding.tvBurnValue.text = it.toString()
        }
        // remaining
        data.remaining?.let {
            // 这里你可根据具体goalType改变“剩余/加班/超额”样式
            binding.tvRemainingValue.text = abs(it).toString()
            // The label follows staticGoal's goalType, which may differ from the goalType that
            // drives the bar. The number above is shown as an absolute value, so a remaining of
            // -250 displays 250. A null or unmatched goal type leaves the label unchanged.
            val goalType = data.staticGoal?.goalType
            when (goalType) {
                TargetRecordType.IncreaseWeight.type -> {
                    // 增重：剩余（正数），加班（负数）
                    if (it >= 0) {
                        binding.tvCaloriesStatus.text =
                            context.getString(com.tormenix.health.R.string.key_todaycalories_remaining)
                    } else {
                        // When an increase-weight goal has a negative remaining, the number is
                        // replaced by intake minus burn, with nulls treated as 0. For example,
                        // intake 1800 and burn 300 display 1500.
                        binding.tvCaloriesStatus.text =
                            context.getString(com.tormenix.health.R.string.key_todaycalories_gain)
                        // 剩余heat需要重新计算
                        val inTake = data.intake ?: 0
                        val burn = data.burn ?: 0
                        val newRemaining = (inTake - burn)
                        binding.tvRemainingValue.text = newRemaining.toString()
                    }
                }

                TargetRecordType.LostWeight.type -> {
                    // 减重：剩余（正数），超额（负数）
                    if (it >= 0) {
                        binding.tvCaloriesStatus.text =
                            context.getString(com.tormenix.health.R.string.key_todaycalories_remaining)
                    } else {
                        binding.tvCaloriesStatus.text =
                            context.getString(com.tormenix.health.R.string.key_todaycalories_surplus)
                    }
                }

                TargetRecordType.KeepWeight.type -> {
                    // 保持：剩余（正），超额（负）
                    if (it >= 0) {
                        binding.tvCaloriesStatus.text =
                            context.getString(com.tormenix.health.R.string.key_todaycalories_remaining)
                    } else {
                        binding.tvCaloriesStatus.text =
                            context.getString(com.tormenix.health.R.string.key_todaycalories_surplus)
                    }
                }
            }
        }
    }

    /**
     * 所有容器隐藏
     */
    private fun resetContainer() {
        // Every panel that updateCardState can reveal is hidden here. A new panel added to the
        // layout must also be hidden here, or it may stay visible next to the chosen one.
        binding.clCaloriesExceptionContainer.visibility = View.GONE // 异常容器
        binding.clCaloriesSetGoalContainer.visibility = View.GONE // 设置目标容器
        binding.clCaloriesRegular.visibility = View.GONE // 常规
        binding.clCaloriesCardLoading.visibility = View.GONE // 加载
    }

}
