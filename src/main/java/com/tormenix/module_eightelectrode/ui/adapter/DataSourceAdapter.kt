/*
 * Binds each DataSourceBean row to a title and uses the item's isCheck flag to set the text color,
 * the text weight and whether the check icon shows. Each property is set in both branches, so a
 * recycled holder keeps nothing from the row it showed before.
 */
package com.tormenix.module_eightelectrode.ui.adapter

import android.graphics.Typeface
import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.common.skin.SkinStrategy
import com.tormenix.module_eightelectrode.R
import com.tormenix.module_eightelectrode.databinding.ItemDataSourceEeBinding
import com.tormenix.module_eightelectrode.entity.DataSourceBean

class DataSourceAdapter :BaseQuickAdapter<DataSourceBean, BaseDataBindingHolder<ItemDataSourceEeBinding>>(R.layout.item_data_source_ee) {

    override fun convert(holder: BaseDataBindingHolder<ItemDataSourceEeBinding>, item: DataSourceBean) {
        // A holder without a data binding is left unchanged.
        val binding = holder.dataBinding ?: return
        binding.itemDataSourceTv.text=item.title

        binding.itemDataSourceTv.run {
            if (item.isCheck) {
                // Checked rows need SkinStrategy.mInstance to be set before they bind, because the
                // !! throws when it is null.
                setTextColor(ContextCompat.getColor(context, SkinStrategy.mInstance!!.currentDarkColor))
            } else {
                setTextColor(ContextCompat.getColor(context, R.color.color_333333))
            }
        }
        binding.itemDataSourceTv.run {
            typeface = if (item.isCheck) {
                Typeface.defaultFromStyle(Typeface.BOLD)
            } else {
                Typeface.defaultFromStyle(Typeface.NORMAL)
            }
        }
        binding.itemDataSourceIv.visibility = if (item.isCheck) View.VISIBLE else View.GONE
    }
}
