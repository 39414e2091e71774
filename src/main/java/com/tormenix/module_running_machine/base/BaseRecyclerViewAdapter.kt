package com.tormenix.module_running_machine.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * dataList is private and set only in the constructor, so the item count and the click lookups
 * always use that list.
 */
abstract   class BaseRecyclerViewAdapter<T,U>(
    var mContext: Context, // 因为需要LayoutInflater，这里Context定义为全局变量，方便使用
    var layoutId: Int,
    private var dataList: List<T>
) :
    RecyclerView.Adapter<BaseRecyclerViewAdapter.BaseViewHolder>() {
    /**
     * item click 监听器
     */
    var mItemClickListener: OnItemClickListener<in T>? = null

    /**
     * item long click 监听器
     */
    var mItemLongClickListener: OnItemLongClickListener<in T>? = null

    /**
     * 绑定数据
     *
     * @param holder   控制器
     * @param position 位置
     */
    abstract fun bindView(holder: BaseViewHolder?, position: Int)
    /**
     * 实例化就会进入开始布局控制器
     *
     * @param viewGroup viewGroup
     * @param viewType  视图类型
     * @return BaseViewHolder
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val view = LayoutInflater.from(mContext).inflate(layoutId, viewGroup, false)
        return BaseViewHolder(view)
    }



    /**
     * 用于获取VIEW
     * @param baseViewHolder 获取控制器进行操作控件
     * @param position 位置
     */
    override fun onBindViewHolder(
        baseViewHolder: BaseViewHolder,
        position: Int
    ) {
        //调用绑定数据
        bindView(baseViewHolder, position)
        // Listeners are set again on every bind. The position is the one captured at bind time and
        // is used to index dataList.
        baseViewHolder.itemView.setOnClickListener { v ->
            if (mItemClickListener != null) {
                mItemClickListener!!.onItemClick(
                    dataList[position], position
                )
            }
        }

        baseViewHolder.itemView.setOnLongClickListener { v ->
            if (mItemLongClickListener != null) {
                mItemLongClickListener!!.onItemLongClick(
                    dataList[position], position
                )
            }
            // Returning true consumes the long press even when no listener is set, so no click
            // follows it.
            true
        }
    }

    /**
     * 获取RecyclerView中的数据数量
     * @return 数据数量
     */
    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * 通用的 ViewHolder
     *
     * View 视图
     */
    class BaseViewHolder constructor(view: View) : RecyclerView.ViewHolder(
        view
    )

    /**
     * 设置 item click 监听
     *
     * @param listener listener
     */
    
    fun setOnItemClickListener(listener: OnItemClickListener<in T>) {
        mItemClickListener = listener
    }

    /**
     * 设置 item long click 监听
     *  listener
     */   
     fun setOnItemLongClickListener(listener: OnItemLongClickListener<in T>) {
        mItemLongClickListener = listener
    }

    /**
     * item click 监听接口
     */
    interface OnItemClickListener<T> {
        /**
         * call back when item click
         *
         * @param item     item
         * @param position position
         */
        fun onItemClick(item: T, position: Int)
    }

    /**
     * item long click 监听接口
     *
     */
    interface OnItemLongClickListener<T> {
        /**
         * call back when item long click
         *
         * @param item     item
         * @param position position
         */
        fun onItemLongClick(item: T, position: Int)
    }

}
