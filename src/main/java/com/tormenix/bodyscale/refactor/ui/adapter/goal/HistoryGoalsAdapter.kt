/*
 * Binds one history-goal row: a title from the record type, a status label, colors and a trophy or
 * dot icon chosen by status and type, the target value and time, and a swipe menu. Tapping the row
 * passes a GoalCompleteBean to startListener only for completed goals with new-version data, the
 * same condition that shows the arrow. Tapping delete closes the swipe menu and passes the row's
 * adapter position to deleteListener. A bottom view is shown only under the last row.
 */
package com.tormenix.bodyscale.refactor.ui.adapter.goal

import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.databinding.ItemHistoryGoalsBinding
import com.tormenix.bodyscale.refactor.ui.bean.GoalCompleteBean
import com.tormenix.bodyscale.refactor.ui.bean.HistoryGoalsBean
import com.tormenix.module.base.getString
import com.tormenix.module.base.isRtl
import com.tormenix.module.enums.TargetRecordType
import com.tormenix.module.enums.TargetStatus

/**
 * deleteListener receives only an adapter position, not the item, while startListener receives the
 * converted completed goal.
 */
class HistoryGoalsAdapter(
    private val startListener: ((item: GoalCompleteBean) -> Unit),
    private val deleteListener: ((position: Int) -> Unit)
) :
    BaseQuickAdapter<HistoryGoalsBean, BaseDataBindingHolder<ItemHistoryGoalsBinding>>(R.layout.item_history_goals) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemHistoryGoalsBinding>,
        item: HistoryGoalsBean
    ) {
        val binding = holder.dataBinding ?: return
        // This when is used as an expression with no else, so it must cover every record type. A
        // new type needs a title here and branches in both icon choices below.
        binding.itemHistoryGoalsTitleTv.text = when (item.targetRecordType) {
            TargetRecordType.IncreaseWeight -> getString(R.string.key_gain_weight)
            TargetRecordType.LostWeight -> getString(R.string.key_lose_weight)
            TargetRecordType.KeepWeight -> getString(R.string.key_maintain_weight)
            TargetRecordType.IncreaseFat -> getString(R.string.key_gain_bodyfat)
            TargetRecordType.LostFat -> getString(R.string.key_lose_bodyfat)
        }
        when (item.targetStatus) {
            TargetStatus.Ongoing -> {
                // don't need to handle this condition, just keep it
            }

            TargetStatus.Complete -> {
                binding.itemHistoryGoalsStateTv.apply {
                    text = getString(R.string.key_achieved)
                    setTextColor(
                        ContextCompat.getColor(
                            this.context,
                            R.color.color_0A79C3
                        )
                    )
                }
                // For example, a completed LostFat goal gets icon_bodyfit_goal_32 and its dot is
                // hidden.
                val trophyIcon = when (item.targetRecordType) {
                    TargetRecordType.IncreaseWeight,
                    TargetRecordType.LostWeight -> R.mipmap.icon_weight_goal_32

                    // Maintain-weight goals have no trophy. The dot and trophy are then both
                    // hidden.
                    TargetRecordType.KeepWeight -> null
                    TargetRecordType.IncreaseFat,
                    TargetRecordType.LostFat -> R.mipmap.icon_bodyfit_goal_32
                }
                if (trophyIcon != null) {
                    binding.itemHistoryGoalsDotIv.visibility = View.GONE
                    binding.itemHistoryGoalsTrophyIv.visibility = View.VISIBLE
                    binding.itemHistoryGoalsTrophyIv.setBackgroundResource(trophyIcon)
                } else {
                    binding.itemHistoryGoalsDotIv.visibility = View.GONE
                    binding.itemHistoryGoalsTrophyIv.visibility = View.GONE
                }
                //目标完成状态下目标描述颜色
                binding.itemHistoryGoalsTitleTv.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_333333
                    )
                )
                // The target value takes the same dark color as the title on completed rows.
                binding.itemHistoryGoalsTargetValueTv.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_333333
                    )
                )
            }

            TargetStatus.Incomplete -> {
                binding.itemHistoryGoalsStateTv.apply {
                    text = getString(R.string.key_unachieved)
                    setTextColor(
                        ContextCompat.getColor(
                            this.context,
                            R.color.color_666666
                        )
                    )
                }
                // Incomplete rows gray the title and target value to match the unachieved label.
                binding.itemHistoryGoalsTitleTv.setTextColor(
                    ContextCompat.getColor(
                        binding.itemHistoryGoalsStateTv.context,
                        R.color.color_666666
                    )
                )
                binding.itemHistoryGoalsTargetValueTv.setTextColor(
                    ContextCompat.getColor(
                        binding.itemHistoryGoalsStateTv.context,
                        R.color.color_666666
                    )
                )
                // Incomplete rows show a colored dot instead of a trophy: one drawable for
                // weight-change goals and another for body-fat goals.
                val dotIcon = when (item.targetRecordType) {
                    TargetRecordType.IncreaseWeight,
                    TargetRecordType.LostWeight -> R.drawable.shape_circle_1052c7

                    TargetRecordType.KeepWeight -> null
                    TargetRecordType.IncreaseFat,
                    TargetRecordType.LostFat -> R.drawable.shape_circle_ff742a
                }
                if (dotIcon != null) {
                    binding.itemHistoryGoalsTrophyIv.visibility = View.GONE
                    binding.itemHistoryGoalsDotIv.visibility = View.VISIBLE
                    binding.itemHistoryGoalsDotIv.setBackgroundResource(dotIcon)
                } else {
                    binding.itemHistoryGoalsTrophyIv.visibility = View.GONE
                    binding.itemHistoryGoalsDotIv.visibility = View.GONE
                }
            }

        }

        binding.itemHistoryGoalsTargetValueTv.text = item.targetValue
        binding.itemHistoryGoalsTimeTv.text = item.targetTime

        //查看历史完成的目标想查看动画效果（回忆录效果）  箭头应该展示
        //可以点击列表item中的任意位置进行跳转
        binding.itemHistoryGoalsArrowIv.visibility =
            if (item.isNewVersionData && TargetStatus.isComplete(item.targetStatus.status)) View.VISIBLE else View.GONE

        // The swipe direction follows the layout direction: left swipe is enabled only when the
        // layout is not right-to-left.
        val smallStart = !isRtl()
        binding.itemHistoryGoalsSml.setLeftSwipe(smallStart)

        // Global debouncing drops repeat taps within ClickUtils' shared window. Rows that hide the
        // arrow do nothing when tapped, because the condition is the same.
        ClickUtils.applyGlobalDebouncing(binding.itemHistoryGoalsCl) {
            if (item.isNewVersionData && TargetStatus.isComplete(item.targetStatus.status)) {
                startListener(item.toGoalCompleteBean())
            }
        }
        // The position is read at click time rather than at bind time, and the menu is closed
        // before the listener is notified.
        ClickUtils.applyGlobalDebouncing(binding.itemHistoryGoalsDelete) {
            binding.itemHistoryGoalsSml.smoothClose()
            deleteListener(holder.absoluteAdapterPosition)
        }

        // For example, with three items only position 2 shows the bottom view.
        binding.itemHistoryGoalsBottomView.visibility =
            if (holder.absoluteAdapterPosition != data.size - 1) View.GONE else View.VISIBLE
    }
}
