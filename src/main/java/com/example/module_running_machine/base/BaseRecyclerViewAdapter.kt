/*
 * Adapts a list where every row inflates the same layoutId. Subclasses fill each row in bindView,
 * and clicks and long clicks are passed on with the data item and its position. getItemCount
 * follows the size of the list handed to the constructor.
 */
package com.example.module_running_machine.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * @desc 适配器基类
 */
abstract class BaseRecyclerViewAdapter<T, U>(
    var mContext: Context,
    var layoutId: Int,
    private var dataList: List<T>
) : RecyclerView.Adapter<BaseRecyclerViewAdapter.BaseViewHolder>() {
    /**
     * The "in T" lets a listener written for a supertype be used, for example
     * OnItemClickListener<Any> on an adapter of String.
     */
    var mItemClickListener: OnItemClickListener<in T>? = null
    var mItemLongClickListener: OnItemLongClickListener<in T>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val view = LayoutInflater.from(mContext).inflate(layoutId, parent, false)
        return BaseViewHolder(view)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        bindView(holder, position)
        // Listeners are set again on every bind; with a null listener, a click does nothing.
        holder.itemView.setOnClickListener { mItemClickListener?.onItemClick(dataList[position], position) }
        holder.itemView.setOnLongClickListener {
            mItemLongClickListener?.onItemLongClick(dataList[position], position)
            // Returning true consumes the long press even when no listener is set.
            true
        }
    }

    override fun getItemCount() = dataList.size

    abstract fun bindView(holder: BaseViewHolder, position: Int)

    interface OnItemClickListener<T> {
        fun onItemClick(item: T, position: Int)
    }

    interface OnItemLongClickListener<T> {
        fun onItemLongClick(item: T, position: Int)
    }

    /**
     * A plain holder: subclasses reach their child views through itemView.
     */
    class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Has the same effect as assigning mItemClickListener directly; the latest listener replaces
     * any earlier one.
     */
    fun setOnItemClickListener(listener: OnItemClickListener<in T>) {
        mItemClickListener = listener
    }

    fun setOnItemLongClickListener(listener: OnItemLongClickListener<in T>) {
        mItemLongClickListener = listener
    }
}
