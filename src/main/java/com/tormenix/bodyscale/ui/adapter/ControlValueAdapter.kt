/*
 * Binds target-control rows, each with an icon, a name, and a value given as HTML markup. The
 * value is colored by a resource id taken from the bean.
 */
package com.tormenix.bodyscale.ui.adapter

import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.bodyscale.R
import com.tormenix.common.beans.ControlTargetBean

class ControlValueAdapter :BaseQuickAdapter<ControlTargetBean, BaseViewHolder>(R.layout.item_to_target) {
    override fun convert(holder: BaseViewHolder, item: ControlTargetBean) {
        holder.getView<ImageView>(R.id.imgTarget).setImageResource(item.imgId)
        holder.getView<TextView>(R.id.targetName).text = item.controlName
        val value = holder.getView<TextView>(R.id.toTargetValue)
        value.text= Html.fromHtml(item.controlValue)
        // valueColor is a color resource id, resolved through the view's context.
        value.setTextColor(value.context.getColor(item.valueColor))
        // The divider is hidden only on the row whose icon is muscle_to_standard; every other row
        // shows it.
        holder.getView<View>(R.id.line).visibility = if (item.imgId==R.mipmap.muscle_to_standard)View.GONE else View.VISIBLE
    }
}
