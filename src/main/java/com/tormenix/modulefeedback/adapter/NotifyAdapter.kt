/*
 * Binds NotifyBean rows. The title shows orderNo, and the dot is enabled only when isRead equals
 * 0. The time comes from feedbackTimestamp when it is set. Otherwise createTime is parsed with a
 * slash-separated date pattern.
 */
package com.tormenix.modulefeedback.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.database.api.bean.feedbackandtapebean.NotifyBean
import com.tormenix.module.utils.TimeUtils
import com.tormenix.modulefeedback.R

class NotifyAdapter @JvmOverloads constructor(
    layoutResId: Int = (R.layout.item_notify)
) : BaseQuickAdapter<NotifyBean, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: NotifyBean) {
        holder.getView<ImageView>(R.id.item_notify_dot_iv).isEnabled = item.isRead == 0
        holder.getView<TextView>(R.id.item_notify_title_tv).text = item.orderNo
        holder.getView<TextView>(R.id.item_notify_content_tv).text = item.content
        // A null timestamp and a 0 timestamp both count as missing and fall back to createTime.
        if (item.feedbackTimestamp != null && item.feedbackTimestamp != 0L) {
            holder.getView<TextView>(R.id.item_notify_time_tv).setText(
                TimeUtils.getTimeStrBySystemHourly(context, item.feedbackTimestamp!!)
            )
        } else {
            holder.getView<AppCompatTextView>(R.id.item_notify_time_tv).text = TimeUtils.getTimeStrFromDateStr(context, item.createTime, "yyyy/MM/dd HH:mm:ss")
        }
    }
}
