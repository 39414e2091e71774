/*
 * Shows history records as rows in a list, each with its formatted time and a horizontal child
 * list of values built from the record's `list`. A shared `ModeState` decides the row controls. In
 * `COMMON` the row shows a delete icon that reports the record's `timeStamp` to `deleteListener`.
 * In any other state it shows a checkbox that flips the record's `isCheck` and hands the record to
 * `checkListener`.
 */
package com.tormenix.tape.ui.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.database.api.bean.feedbackandtapebean.HistoryDataBean
import com.tormenix.module.enums.ModeState
import com.tormenix.module.utils.TimeUtils
import com.tormenix.tape.R
import com.tormenix.tape.databinding.ItemHistoryDataBinding

class TapeHistoryDataAdapter(
    val checkListener: (HistoryDataBean) -> Unit,
    val deleteListener: (timeStamp: Long) -> Unit
) : BaseQuickAdapter<HistoryDataBean, BaseDataBindingHolder<ItemHistoryDataBinding>>(
        R.layout.item_history_data
    ) {

    /**
     * Applies to every row at once. It is read on each bind, so it only takes effect through the
     * full refresh in `setCurrentState`.
     */
    private var state = ModeState.COMMON
    fun setCurrentState(state: ModeState) {
        this.state = state
        // Rebinds all visible rows so each one swaps between the delete icon and the checkbox for
        // the new mode.
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseDataBindingHolder<ItemHistoryDataBinding>, item: HistoryDataBean) {

        // If the holder has no binding, the row is left unbound.
        val binding = holder.dataBinding ?: return

        // `timeStamp` is scaled by 1000 before formatting (60 becomes 60000), so the stored value
        // is in seconds.
        binding.itemHistoryDataTimeTv.text = TimeUtils.formatSportTime1(item.timeStamp * 1000)

        if (state == ModeState.COMMON) {
            binding.itemHistoryDataDeleteIv.visibility = View.VISIBLE
            binding.itemHistoryDataSelectCb.visibility = View.GONE
            binding.itemHistoryDataDeleteIv.setOnClickListener {
                // Passes the unscaled `timeStamp`, the same value that is stored on the record.
                deleteListener(item.timeStamp)
            }
        } else {
            binding.itemHistoryDataDeleteIv.visibility = View.GONE
            binding.itemHistoryDataSelectCb.visibility = View.VISIBLE

            // Restores the checkbox from the model on every bind, so a reused row never keeps
            // another record's check state.
            binding.itemHistoryDataSelectCb.isChecked = item.isCheck

            binding.itemHistoryDataSelectCb.setOnClickListener {
                // Flips the model first, so `checkListener` receives the record with its new
                // `isCheck` value.
                item.isCheck = !item.isCheck
                checkListener.invoke(item)
            }
        }

        // A new layout manager and child adapter are created on every bind, and they replace
        // whatever the reused row held before.
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL

        val adapter = TapeHistoryChildAdapter()
        adapter.setNewInstance(item.list)

        binding.itemHistoryDataChildRv.layoutManager = layoutManager
        binding.itemHistoryDataChildRv.adapter = adapter
    }
}
