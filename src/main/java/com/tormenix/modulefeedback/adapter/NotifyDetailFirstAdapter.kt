/*
 * Renders a notification thread. Row 0 is the original entry, with its nickname and time. Later
 * rows add a reply label after the time and pick a sender name from messageType. The content is
 * cleaned into HTML with clickable links. A '#'-separated picAddress becomes a horizontal strip of
 * thumbnails, and tapping one opens that image in ImagePreview. Every row except the last shows a
 * divider.
 */
package com.tormenix.modulefeedback.adapter

import android.text.Html
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.shinichi.library.ImagePreview
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.database.api.bean.feedbackandtapebean.NotifyDetailBean
import com.tormenix.module.utils.TimeUtils
import com.tormenix.modulefeedback.R

class NotifyDetailFirstAdapter @JvmOverloads constructor(layoutResId: Int = (R.layout.item_notify_detail), ) : BaseQuickAdapter<NotifyDetailBean,
        BaseViewHolder>(layoutResId){


    override fun convert(holder: BaseViewHolder, item: NotifyDetailBean) {
        // Only adapter position 0 shows item.nickName. Every other row gets its name from
        // messageType.
        if (holder.adapterPosition == 0) {
            holder.setText(R.id.tvOfficial, item.nickName)
            if (item.feedbackTimestamp != null && item.feedbackTimestamp != 0L) {
                holder.setText(R.id.tvTime, TimeUtils.getTimeStrBySystemHourly(context, item.feedbackTimestamp!!))
            } else {
                holder.setText(R.id.tvTime, TimeUtils.getTimeStrFromDateStr(context, item.createTime, "yyyy-MM-dd HH:mm:ss"))
            }
        } else {
            if (item.feedbackTimestamp != null && item.feedbackTimestamp != 0L) {
                holder.setText(R.id.tvTime, TimeUtils.getTimeStrBySystemHourly(context, item.feedbackTimestamp!!) + " " +
                        context.getString(R.string.key_reply) + ":")
            } else {
                holder.setText(R.id.tvTime, TimeUtils.getTimeStrFromDateStr(context, item.createTime, "yyyy-MM-dd HH:mm:ss") + " " +
                        context.getString(R.string.key_reply) + ":")
            }

            // messageType 0 shows the "me" string and 1 shows "TORMENIX". Any other value leaves the
            // name text as it was.
            if (item.messageType == 0) {
                holder.setText(R.id.tvOfficial, context.getString(R.string.key_me))
            } else {
                if (item.messageType == 1) {
                    holder.setText(R.id.tvOfficial, "TORMENIX")
                }
            }
        }
        // Paragraph tags are turned into line breaks, and raw newlines become <br />, because
        // Html.fromHtml would otherwise collapse them. For example, "<p>Hi</p>\nBye" becomes
        // "Hi<br><br />Bye".
        var content = item.content.replace("<p>", "")
            .replace("</p>", "<br>")
            .replace("\n", "<br />")

        holder.setText(R.id.tvContent, Html.fromHtml(content))
        // Without LinkMovementMethod, links in the Spanned text are shown but cannot be tapped.
        holder.getView<TextView>(R.id.tvContent).movementMethod = LinkMovementMethod.getInstance()

        // Each bind builds a new horizontal layout manager. It is only attached when there are
        // pictures.
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        if (!TextUtils.isEmpty(item.picAddress)) {
            holder.getView<RecyclerView>(R.id.rvImg).visibility = View.VISIBLE
            holder.getView<RecyclerView>(R.id.rvImg).layoutManager = linearLayoutManager
            // For example, "a.jpg#b.jpg" yields two entries and so two thumbnails.
            val pics = item.picAddress.split("#").toMutableList()
            val notifyImgAdapter = NotifyImgAdapter()
            notifyImgAdapter.setNewInstance(pics)
            // The preview receives only pics[i], so index 0 refers to that single image.
            notifyImgAdapter.setOnItemClickListener {baseQuickAdapter, view, i ->
                ImagePreview
                    .getInstance()
                    .setContext(context)
                    .setIndex(0) //选择从第几章图片开始播放
                    .setImage(pics[i])
                    .setShowDownButton(false) //设置true，开启下载图片功能
                    .start()
            }

            holder.getView<RecyclerView>(R.id.rvImg).adapter = notifyImgAdapter
        } else {
            // An empty picAddress hides the strip entirely.
            holder.getView<RecyclerView>(R.id.rvImg).visibility = View.GONE
        }
        // The divider is hidden only on the row at data.size - 1.
        val isShow = holder.adapterPosition != data.size - 1
        holder.getView<View>(R.id.viewLine).visibility = if (isShow) View.VISIBLE else View.GONE
    }

}
