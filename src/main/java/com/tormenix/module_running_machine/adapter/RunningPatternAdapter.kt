/*
 * Binds each RunningBean in a list to one item_running_pattern row; the library calls convert once
 * for every row it binds or recycles.
 */
package com.tormenix.module_running_machine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.bean.RunningBean
import com.tormenix.module_running_machine.databinding.ItemRunningPatternBinding

class RunningPatternAdapter : BaseQuickAdapter<RunningBean, BaseDataBindingHolder<ItemRunningPatternBinding>>( R.layout.item_running_pattern) {
    override fun convert(holder: BaseDataBindingHolder<ItemRunningPatternBinding>, item: RunningBean) {
        // A null binding skips the row. Otherwise every view is set on each bind, so a recycled
        // row never keeps an earlier item's images or title.
        holder.dataBinding?.let {binding ->
            binding.run {
                itemRunningPatternThemeIv.setBackgroundResource(item.themeIvId)
                itemRunningPatternIv.setBackgroundResource(item.ivId)
                itemRunningTv.text = item.title
            }
        }
    }
}
