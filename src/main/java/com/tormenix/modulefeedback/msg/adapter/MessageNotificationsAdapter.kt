package com.tormenix.modulefeedback.msg.adapter

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.database.api.bean.MessageListBean
import com.tormenix.modulefeedback.R
import com.tormenix.modulefeedback.databinding.ItemMessageNotificationsBinding


/**
 * Shows one row per message type (0–3) with its own label and icon; a row tap passes that type to
 * onClick.
 */
class MessageNotificationsAdapter(val onClick: (messageType:Int)->Unit) : BaseQuickAdapter<MessageListBean, BaseDataBindingHolder<ItemMessageNotificationsBinding>>(R.layout.item_message_notifications) {

    override fun convert(holder: BaseDataBindingHolder<ItemMessageNotificationsBinding>, item: MessageListBean) {


        val bind = holder.dataBinding
        if (bind != null) {
            when (item.messageType) {
                0 -> {
                    bind.msgTypeTv.text = context.getString(R.string.key_notification3)
                    bind.msgIv.background = ResourcesCompat.getDrawable(context.resources, R.mipmap.feedback_msg, null)
                }
                1 -> {
                    bind.msgTypeTv.text = context.getString(R.string.key_activity)
                    bind.msgIv.background = ResourcesCompat.getDrawable(context.resources, R.mipmap.activities_msg, null)
                }
                2 -> {
                    bind.msgTypeTv.text = context.getString(R.string.key_friend_message)
                    bind.msgIv.background = ResourcesCompat.getDrawable(context.resources, R.mipmap.friend_msg, null)
                }
                3 -> {
                    bind.msgTypeTv.text = context.getString(R.string.key_system_message)
                    bind.msgIv.background = ResourcesCompat.getDrawable(context.resources, R.mipmap.sys_msg, null)
                }

                else -> {
                    // Unknown message types are hidden and not bound further
                    bind.msgCl.visibility = View.GONE
                    return
                }
            }


            bind.msgContentTv.apply {

                // A null count is treated as 0, so the row shows the no-new-message text in the
                // grey colour.
                if ((item.messageCounts ?: 0) <= 0) {
                    text = context.getString(R.string.key_noNew_message)
                    setTextColor(ContextCompat.getColor(context, R.color.color_999999))
                } else {
                    text = context.getString(R.string.key_new_message)
                    setTextColor(ContextCompat.getColor(context, R.color.color_333333))
                }
            }
            bind.msgNumTv.apply {
                // The badge shows only for counts of 1 or more; 0 and null hide it.
                visibility = if ((item.messageCounts ?: 0) > 0) View.VISIBLE else View.GONE
                // The badge caps at two digits: 150 shows "99+", 7 shows "7".
                text = if ((item.messageCounts ?: 0) > 99) "99+" else (item.messageCounts ?: 0).toString()
                // Counts of 10 or more use the padding shape so the badge can widen for "10" to
                // "99+"; 1–9 use the oval_size_20 shape.
                background = if ((item.messageCounts ?: 0) >= 10) ContextCompat.getDrawable(this@MessageNotificationsAdapter.context, R.drawable.shape_15_corner_gradient_ff3846_f85b66_stroke_fffafafa_padding) else ContextCompat.getDrawable(this@MessageNotificationsAdapter.context, R.drawable.shape_15_corner_gradient_ff3846_f85b66_stroke_fffafafa_oval_size_20)
            }

            bind.msgCl.setOnClickListener {
                // Tapping the row does nothing if messageType is null.
                item.messageType?.let { onClick.invoke(it) }
            }
        }

    }

}
