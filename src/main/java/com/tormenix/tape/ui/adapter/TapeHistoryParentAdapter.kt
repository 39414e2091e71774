/*
 * Binds one history group row: it shows either a delete icon or a selection marker depending on
 * whether the group is in delete mode, then fills in the creation time. It also builds a new
 * horizontal nested list whose TapeHistoryChildAdapter receives the group's list.
 */
package com.tormenix.tape.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.database.api.bean.feedbackandtapebean.HistoryParentBean
import com.tormenix.tape.R

class TapeHistoryParentAdapter(layoutResId: Int  = R.layout.tape_item_tape_histroy_parent) :
    BaseQuickAdapter<HistoryParentBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: HistoryParentBean) {
        val itemView = holder.itemView
        // When the holder is not recyclable, RecyclerView does not hand its view to another item,
        // so the nested list and icon states bound here are not reused for a different group.
        holder.setIsRecyclable(false)
        // In delete mode the selector replaces the delete icon, and its selected state mirrors
        // item.isSelected; outside delete mode the selector is hidden and its selected flag is
        // left as it was.
        if (item.isDelete) {
            itemView.findViewById<ImageView>(R.id.imgDelete).visibility = View.GONE
            itemView.findViewById<ImageView>(R.id.imgSelector).visibility = View.VISIBLE
            itemView.findViewById<ImageView>(R.id.imgSelector).isSelected = item.isSelected
        } else {
            itemView.findViewById<ImageView>(R.id.imgDelete).visibility = View.VISIBLE
            itemView.findViewById<ImageView>(R.id.imgSelector).visibility = View.GONE
        }

        itemView.findViewById<TextView>(R.id.tvTime).text = item.createTime

        // A new layout manager and child adapter are made on every bind, because one LayoutManager
        // instance cannot be attached to more than one RecyclerView.
        val layoutManager = LinearLayoutManager(itemView.context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        val adapter = TapeHistoryChildAdapter()
        adapter.setNewInstance(item.list)

        itemView.findViewById<RecyclerView>(R.id.rv).layoutManager = layoutManager
        itemView.findViewById<RecyclerView>(R.id.rv).adapter = adapter
    }
}
