/*
 * Binds offline measurement records as rows showing the creation time, then either the user's head
 * image or a selection checkbox, plus a horizontal child list of body values. The choice depends
 * on whether the record carries a user id. Each bind builds a fresh `TapeOfflineDataChildAdapter`
 * for the row's nested list.
 */
package com.tormenix.tape.ui.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.database.api.bean.feedbackandtapebean.HistoryParentBean
import com.tormenix.module.utils.GlideUtils
import com.tormenix.tape.R

class TapeOfflineDataAdapter(layoutResId: Int = R.layout.item_tape_offline_data) :
    BaseQuickAdapter<HistoryParentBean, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: HistoryParentBean) {
        // Marks the holder as not recyclable, so it is not handed back for reuse while this is
        // set.
        holder.setIsRecyclable(false)
        holder.setText(R.id.tvTime, item.createTime)
        // A `userId` of -1 is the only value that switches the row into checkbox mode. Any other
        // id shows the head image, loaded with the user's gender.
        if (item.userId != -1L) {
            holder.getView<ImageView>(R.id.imgHead).visibility = View.VISIBLE
            holder.getView<CheckBox>(R.id.cbSelect).visibility = View.GONE
            GlideUtils.loadHead(item.userHeadUrl, holder.getView(R.id.imgHead), item.gender)
        } else {
            holder.getView<ImageView>(R.id.imgHead).visibility = View.GONE
            holder.getView<CheckBox>(R.id.cbSelect).visibility = View.VISIBLE
            // The check state comes from `isSelected`. No click handler is attached here, so
            // toggling it does not update the model from this adapter.
            holder.getView<CheckBox>(R.id.cbSelect).isChecked = item.isSelected
        }

        // 子数据
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        // A new child adapter is created per bind and given `item.list`.
        val childAdapter = TapeOfflineDataChildAdapter()
        childAdapter.setNewInstance(item.list)
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = childAdapter
    }
}
