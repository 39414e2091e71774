/*
 * Binds swipe-to-delete exercise history rows showing start time, a blue-tinted type icon, title,
 * duration and calories. For online records that carry heart-rate stages, the stage JSON is parsed
 * with Gson into a HeartRateStageBean list and drawn in a horizontal view; otherwise that view is
 * hidden. Taps are debounced: the details area sends the record's autoId to startEvent, and the
 * delete button closes the swipe menu and sends a data index to deleteEvent.
 */
package com.tormenix.module_ring.adapter

import android.view.View
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.google.gson.reflect.TypeToken
import com.tormenix.common.ui.binding_adapter.ImageViewBindingAdapter
import com.tormenix.module_ring.R
import com.tormenix.module_ring.bean.ExerciseHistoryBean
import com.tormenix.module_ring.bean.HeartRateStageBean
import com.tormenix.module_ring.databinding.ItemRingExerciseHistoryBinding

/**
 * startEvent receives a record autoId, while deleteEvent receives a position in the data list, not
 * an adapter position.
 */
class RingExerciseHistoryAdapter(
    private val startEvent: (Long) -> Unit,
    private val deleteEvent: (Int) -> Unit
) :
    BaseQuickAdapter<ExerciseHistoryBean, BaseDataBindingHolder<ItemRingExerciseHistoryBinding>>(R.layout.item_ring_exercise_history) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemRingExerciseHistoryBinding>,
        item: ExerciseHistoryBean
    ) {
        val binding = holder.dataBinding
        binding?.let { bd ->
            bd.itemHistoryStartTimeTv.text = item.startTime
            bd.itemHistoryTypeIv.apply {
                setImageResource(item.exerciseType.ringExerciseIv)
                ImageViewBindingAdapter.setColorFilter(this, R.color.color_0A79C3)
            }
            // An empty stage string skips parsing entirely and hides the view.
            if (item.originalData.isOnlineData() && item.originalData.heartRateStageArray.isNotEmpty()) {
                bd.itemHistoryTypeHorView.apply {
                    // The anonymous TypeToken keeps the List element type through erasure so Gson
                    // builds HeartRateStageBean objects.
                    val type = object : TypeToken<List<HeartRateStageBean>>() {}.type
                    val list = GsonUtils.fromJson<List<HeartRateStageBean>>(
                        item.originalData.heartRateStageArray,
                        type
                    )
                    setHeartRateData(list)
                    visibility = View.VISIBLE
                }
            } else {
                bd.itemHistoryTypeHorView.visibility = View.GONE
            }
            bd.itemHistoryTypeTv.text = item.exerciseType.ringExerciseTitle
            bd.itemHistoryDurationValueTv.text = item.duration
            bd.itemHistoryCalValueTv.text = item.cal

            // Global debouncing is shared across views, so quick taps on different rows are also
            // suppressed.
            ClickUtils.applyGlobalDebouncing(bd.itemHistoryDetailsCl) {
                startEvent.invoke(item.originalData.autoId)
            }
            ClickUtils.applyGlobalDebouncing(bd.itemHistoryGoalsDeleteBg) {
                bd.itemHistorySml.smoothClose()
                // Data index is shifted by one when a header row is present
                deleteEvent.invoke(if (hasHeaderLayout()) holder.absoluteAdapterPosition - 1 else holder.absoluteAdapterPosition)
            }
            // A header shifts every row down by one, so with 5 items the last row sits at adapter
            // position 5 instead of 4.
            val isLastItem =
                (if (hasHeaderLayout()) data.size else data.size - 1) == holder.absoluteAdapterPosition
            bd.itemHistoryBottomView.visibility = if (isLastItem) View.VISIBLE else View.GONE
        }
    }
}
