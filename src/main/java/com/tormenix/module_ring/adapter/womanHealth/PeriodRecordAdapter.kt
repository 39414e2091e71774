/*
 * Shows period options as a toggleable single-choice list. A tap flips the tapped item's flag and
 * clears every other item, so zero or one item ends selected, and then the list is rebound. The
 * payload variant of convert lets a partial update refresh only the selector icon.
 */
package com.tormenix.module_ring.adapter.womanHealth

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.module_ring.R
import com.tormenix.module_ring.bean.PeriodBean
import com.tormenix.module_ring.databinding.ItemChildRecordBinding

class PeriodRecordAdapter :
    BaseQuickAdapter<PeriodBean, BaseDataBindingHolder<ItemChildRecordBinding>>(R.layout.item_child_record) {
    init {
        setOnItemClickListener { _, _, position ->
            for ((pos, bean) in data.withIndex()) {
                if (pos == position) {
                    // Tapping the already selected row deselects it and leaves nothing selected.
                    bean.isSelect = !bean.isSelect
                } else {
                    bean.isSelect = false
                }
            }
            setList(data)
        }
    }

    override fun convert(holder: BaseDataBindingHolder<ItemChildRecordBinding>, item: PeriodBean) {
        val binding = holder.dataBinding ?: return
        binding.apply {
            itemChildRecordTitleTv.text = item.period.getStr()
            itemChildRecordSelectorIv.isSelected = item.isSelect
            itemChildRecordLine.visibility =
                if (holder.absoluteAdapterPosition == data.size - 1) View.GONE else View.VISIBLE
        }
    }

    /**
     * Handles partial rebinds. Only an Int payload equal to 1 is acted on: it copies isSelect to
     * the selector icon and leaves the title and divider alone. Other payloads are ignored here.
     */
    override fun convert(
        holder: BaseDataBindingHolder<ItemChildRecordBinding>,
        item: PeriodBean,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        for (payload in payloads) {
            if (payload is Int) {
                when (payload) {
                    1 -> {
                        holder.dataBinding?.itemChildRecordSelectorIv?.isSelected = item.isSelect
                    }
                }
            }
        }
    }
}
