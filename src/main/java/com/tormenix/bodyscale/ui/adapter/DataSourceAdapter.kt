/*
 * Lists data sources with a checked state. The checked row's title is bold, in the current skin's
 * dark color, with its indicator icon visible. Other rows are normal weight in a fixed grey, with
 * the icon hidden.
 */
package com.tormenix.bodyscale.ui.adapter

import android.graphics.Typeface
import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.bean.DataSourceBean
import com.tormenix.bodyscale.databinding.ItemDataSourceBinding
import com.tormenix.common.skin.SkinStrategy

class DataSourceAdapter : BaseQuickAdapter<DataSourceBean, BaseDataBindingHolder<ItemDataSourceBinding>>(R.layout.item_data_source) {

    override fun convert(holder: BaseDataBindingHolder<ItemDataSourceBinding>, item: DataSourceBean) {
        holder.dataBinding?.run {
            itemDataSourceTv.text = item.title
            // The when sets the text color as a side effect and yields the typeface to assign.
            itemDataSourceTv.typeface = when {
                item.isCheck -> {
                    // mInstance is asserted non-null, so the skin strategy must exist before any
                    // checked row binds; the color it returns is a resource id resolved here.
                    itemDataSourceTv.setTextColor(ContextCompat.getColor(itemDataSourceTv.context,
                        SkinStrategy.mInstance!!.getCurrentDarkColor()
                    ))
                    Typeface.defaultFromStyle(Typeface.BOLD)
                }
                else -> {
                    itemDataSourceTv.setTextColor(ContextCompat.getColor(itemDataSourceTv.context, R.color.color_333333))
                    Typeface.defaultFromStyle(Typeface.NORMAL)
                }
            }
            itemDataSourceIv.visibility = if (item.isCheck) View.VISIBLE else View.GONE
        }
    }
}
