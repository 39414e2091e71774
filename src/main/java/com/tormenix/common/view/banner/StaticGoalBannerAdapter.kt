/*
 * Supplies drawable resource IDs as pages for a ViewPager2 banner and maps every adapter position
 * back onto the real data with getRealPosition. When looping is on and there are two or more
 * items, it reports listSize * LOOP_COUNT positions, so the pager can keep moving forward while
 * each position repeats one of the real pages. A page click turns the holder's position into the
 * real index and passes both indexes and that page's resource ID to PageClickListener.
 */
package com.tormenix.common.view.banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tormenix.common.R
import com.tormenix.common.ui.customize.banner.BaseViewHolder

/**
 * 功能描述：轮播图adapter
 *  x =(position+size)%size
 */
class StaticGoalBannerAdapter : RecyclerView.Adapter<BaseViewHolder<Int>>() {

    private var mPageClickListener: PageClickListener? = null

    /**
     * Defaults to true; it is read only by getItemCount, so a change takes effect the next time
     * the pager asks for the count.
     */
    private var isCanLoop = true

    fun setCanLoop(canLoop: Boolean) {
        isCanLoop = canLoop
    }

    private val mList: MutableList<Int> = ArrayList()
    val data: List<Int>
        get() = mList

    /**
     * A null list is ignored and the old contents are kept; StaticGoalBannerViewPager.create calls
     * this before assigning the adapter to the pager.
     */
    fun setData(data: List<Int>?) {
        if (data != null) {
            mList.clear()
            mList.addAll(data)
        }
    }

    val listSize: Int
        get() = mList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Int> {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_static_goal_banner, parent, false)
        val holder: BaseViewHolder<Int> = createViewHolder(parent, itemView, viewType)
        itemView.setOnClickListener { view ->
            val position = holder.absoluteAdapterPosition
            if (mPageClickListener != null) {
                // NO_POSITION can come back while the holder is being removed or laid out, and
                // such clicks are dropped.
                if (position != RecyclerView.NO_POSITION) {
                    val realPosition = getRealPosition(position, listSize)
                    mPageClickListener?.onPageClick(view, realPosition, position,data?.get(realPosition))
                }
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BaseViewHolder<Int>, position: Int) {
        val size = listSize
        val realPosition = getRealPosition(position, size)
        // Each value in mList is a drawable resource ID; for example, adapter position 2001 with 4
        // items binds mList[1].
        bindData(holder, mList[realPosition], realPosition, size)
    }

    override fun getItemCount(): Int {
        // With looping on, 4 items report 4000 positions; a single item, an empty list or looping
        // off report the real size, so one page never repeats.
        return if (!isCanLoop || listSize <= 1) {
            listSize
        }else{
            maxCount
        }
    }

    val maxCount: Int
        get() = listSize * LOOP_COUNT // 循环轮播

    fun getRealPosition(position: Int, pageSize: Int): Int {
        // For a non-negative position this equals position % pageSize, e.g. 2006 with 4 pages
        // gives 2; an empty list gives 0 rather than dividing by zero.
        return if (pageSize == 0) 0 else (position + pageSize) % pageSize
    }

    private fun createViewHolder(
        parent: ViewGroup,
        itemView: View,
        viewType: Int
    ): BaseViewHolder<Int> {
        return BaseViewHolder(itemView)
    }

    private fun bindData(holder: BaseViewHolder<Int>, data: Int, position: Int, pageSize: Int) {
        val ivBanner = holder.itemView.findViewById<AppCompatImageView>(R.id.item_static_goal_iv)
        ivBanner.setImageDrawable(ContextCompat.getDrawable(ivBanner.context,data))
    }

    fun setPageClickListener(pageClickListener: PageClickListener?) {
        mPageClickListener = pageClickListener
    }

    interface PageClickListener {
        /**
         * 页面轮播图 点击事件
         *
         * @param clickedView     点击的view
         * @param realPosition    数据中的真实位置
         * @param adapterPosition adapter中的位置
         * @param data            点击位置的数据
         */
        fun onPageClick(
            clickedView: View?,
            realPosition: Int,
            adapterPosition: Int,
            data: Int?
        )
    }

    companion object {
        /**
         * Copies of the data exposed through maxCount when looping.
         */
        const val LOOP_COUNT = 1000
    }
}
