/*
 * Lists past weight and body-fat goals. Each row shows a title chosen by record type, a status
 * text and trophy icon chosen by status, the target value, the time, and a swipe menu with a
 * delete action. A delete tap closes the swipe layout and passes the holder's position to the
 * deleteListener given to the constructor; the adapter does not remove the item itself. The status
 * also sets the colors of the title and the target value, and the last row shows an extra bottom
 * view.
 */
package com.tormenix.module_eightelectrode.ui.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.module.base.getString
import com.tormenix.module.base.isRtl
import com.tormenix.module.enums.TargetRecordType
import com.tormenix.module.enums.TargetStatus
import com.tormenix.module_eightelectrode.R
import com.tormenix.module_eightelectrode.databinding.ItemGoalHisBinding
import com.tormenix.module_eightelectrode.entity.HistoryGoalsBean

class HistoryGoalAdapter(private val deleteListener: (index: Int) -> Unit) :
    BaseQuickAdapter<HistoryGoalsBean, BaseDataBindingHolder<ItemGoalHisBinding>>(R.layout.item_goal_his) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemGoalHisBinding>,
        item: HistoryGoalsBean
    ) {
        // Binding stops early if the holder has no data binding.
        val binding = holder.dataBinding
        binding ?: return
        //标题
        binding.itemHistoryGoalsTitleTv.text = when (item.targetRecordType) {
            // Because this when is used as an expression, it must cover every TargetRecordType, so
            // a new record type will not compile until it has a title string.
            TargetRecordType.IncreaseWeight -> getString(R.string.key_gain_weight)
            TargetRecordType.LostWeight -> getString(R.string.key_lose_weight)
            TargetRecordType.KeepWeight -> getString(R.string.key_maintain_weight)
            TargetRecordType.IncreaseFat -> getString(R.string.key_gain_bodyfat)
            TargetRecordType.LostFat -> getString(R.string.key_lose_bodyfat)
        }
        when (item.targetStatus) {
            // Ongoing clears the state text and trophy icon and uses the default colors, so a
            // reused holder shows nothing from before.
            TargetStatus.Ongoing -> {
                binding.itemHistoryGoalsStateTv.text = ""
                binding.itemHistoryGoalsTrophyIv.setBackgroundResource(0)
                binding.itemHistoryGoalsTitleTv.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
                binding.itemHistoryGoalsTargetValueTv.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
            }

            // A completed goal shows the achieved text in blue with the done trophy, and it keeps
            // the dark title and value colors.
            TargetStatus.Complete -> { //已完成
                binding.itemHistoryGoalsStateTv.apply {
                    text = getString(R.string.key_achieved)
                    setTextColor(ContextCompat.getColor(context, R.color.color_0A79C3))
                }
                binding.itemHistoryGoalsTrophyIv.setBackgroundResource(R.mipmap.icon_goal_done)
                binding.itemHistoryGoalsTitleTv.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
                binding.itemHistoryGoalsTargetValueTv.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
            }

            TargetStatus.Incomplete -> {
                binding.itemHistoryGoalsStateTv.apply {
                    text = getString(R.string.key_unachieved)
                    setTextColor(ContextCompat.getColor(context, R.color.color_666666))
                }
                // An incomplete goal greys out the title and the value. Their color is resolved
                // through the state view's context rather than the adapter's.
                binding.itemHistoryGoalsTitleTv.setTextColor(ContextCompat.getColor(binding.itemHistoryGoalsStateTv.context, R.color.color_666666))
                binding.itemHistoryGoalsTargetValueTv.setTextColor(ContextCompat.getColor(binding.itemHistoryGoalsStateTv.context, R.color.color_666666))
                binding.itemHistoryGoalsTrophyIv.setBackgroundResource(R.mipmap.icon_goal_undone)
            }
        }
        //目标值
        binding.itemHistoryGoalsTargetValueTv.text = item.targetValue
        //时间
        binding.itemHistoryGoalsTimeTv.text = item.targetTime
        //箭头
        binding.itemHistoryGoalsArrowIv.visibility =
            if (item.isNewVersionData && TargetStatus.isComplete(item.targetStatus.status))
                // The arrow shows only for new-version data whose status counts as complete; every
                // other row hides it with GONE, so a recycled row does not keep the arrow.
                View.VISIBLE else View.GONE
        //设置删除方向、区别RTL布局与LTR布局
        binding.itemHistoryGoalsSml.setLeftSwipe(!isRtl())

        //点击事件
        ClickUtils.applyGlobalDebouncing(binding.itemHistoryGoalsCl) {
            if (!item.isNewVersionData) {
                return@applyGlobalDebouncing//旧版本数据不支持点击事件
            }
            TargetStatus.isComplete(item.targetStatus.status)
        }

        //删除
        ClickUtils.applyGlobalDebouncing(binding.itemHistoryGoalsDelete) {
            // The swipe menu is closed before reporting the delete, so a holder rebound later does
            // not appear with its menu open.
            binding.itemHistoryGoalsSml.smoothClose()
            // The position is read at tap time, so it reflects any moves since binding; while the
            // holder is detached it is RecyclerView.NO_POSITION (-1).
            deleteListener.invoke(holder.absoluteAdapterPosition)
        }
        //底部圆圈
        binding.itemHistoryGoalsBottomView.visibility =
            if (holder.absoluteAdapterPosition == data.size - 1) View.VISIBLE else View.GONE
    }
}
