/*
 * Supplies a banner RecyclerView with BabyHoldingBannerBean pages, each showing a drawable, a
 * title and a content text. When isCanLoop is set and there are at least two pages, the adapter
 * reports a fixed large item count. getRealPosition then folds every adapter position back onto
 * the list, so binding and clicks always use a real index. Clicks are wired once per created
 * holder and passed to PageClickListener with both the folded position and the raw position.
 */
package com.tormenix.common.ui.customize.banner.baby_holding_banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.tormenix.common.R
import com.tormenix.common.refactor.bean.BabyHoldingBannerBean
import com.tormenix.common.ui.customize.banner.BaseViewHolder

class BabyHoldingBannerAdapter : RecyclerView.Adapter<BaseViewHolder<BabyHoldingBannerBean>>() {
    /**
     * Backing list: setData replaces its contents in place, and getData hands out this same
     * mutable list.
     */
    private var mList = mutableListOf<BabyHoldingBannerBean>()
    private var mPageClickListener: PageClickListener? = null
    /**
     * Takes effect only when the list has more than one page (see getItemCount).
     */
    var isCanLoop = false
    companion object {
        /**
         * Item count used while looping: with 3 pages, positions 0..999 cycle through pages 0, 1,
         * 2.
         */
        const val MAX_VALUE : Int = 1000 * 1
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BabyHoldingBannerBean> {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_baby_holding_banner, parent, false)
        val holder = createViewHolder(parent, view, viewType)
        view.setOnClickListener {
            // Read at click time rather than at creation, since the holder is rebound to other
            // positions; NO_POSITION shows up while a layout is pending.
            val position = holder.adapterPosition
            if (mPageClickListener != null && position != RecyclerView.NO_POSITION) {
                val realPosition: Int = getRealPosition(position, getListSize())
                mPageClickListener?.onPageClick(it, realPosition, position, getData()?.get(realPosition))
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BaseViewHolder<BabyHoldingBannerBean>, position: Int) {
        // Folds the looping position onto the list before indexing mList; an empty list reports
        // zero items, so this is not reached.
        val realPosition: Int = getRealPosition(position, getListSize())
        bindData(
            holder,
            mList[realPosition],
            realPosition,
            getListSize()
        )
    }

    override fun getItemCount(): Int {
        // A single page never loops, so it is shown once even when isCanLoop is set.
        return if (isCanLoop && getListSize() > 1) {
            MAX_VALUE
        } else {
            getListSize()
        }
    }

    fun getData(): MutableList<BabyHoldingBannerBean> {
        return mList
    }

    fun setData(data: List<BabyHoldingBannerBean>?) {
        // A null argument leaves the current pages untouched, and no notify call is made here.
        data?.let {
            this.mList.clear()
            this.mList.addAll(it)
        }
    }

    fun setPageClickListener(pageClickListener: PageClickListener?) {
        mPageClickListener = pageClickListener
    }

    fun getListSize(): Int {
        return mList.size
    }

    private fun createViewHolder(
        parent: ViewGroup,
        itemView: View,
        viewType: Int
    ): BaseViewHolder<BabyHoldingBannerBean> {
        return BaseViewHolder(itemView)
    }

    private fun bindData(
        holder: BaseViewHolder<BabyHoldingBannerBean>,
        data: BabyHoldingBannerBean,
        position: Int,
        pageSize: Int
    ) {
        (holder.findViewById(R.id.item_baby_holding_iv) as AppCompatImageView).let {
            // imgUrl goes to ContextCompat.getDrawable, so it is used as a drawable resource id.
            it.setImageDrawable(ContextCompat.getDrawable(it.context, data.imgUrl))
        }
        (holder.findViewById(R.id.item_baby_holding_title_tv) as AppCompatTextView).let {
            it.text = data.desTitle
        }
        (holder.findViewById(R.id.item_baby_holding_content_tv) as AppCompatTextView).let {
            it.text = data.desContent
        }
    }

    /**
     * Get the true position through the current position
     */
    private fun getRealPosition(position: Int, pageSize: Int): Int {
        // Example: pageSize 3 and position 7 give (7+3)%3 = 1; an empty list maps to 0.
        return if (pageSize == 0) {
            0
        } else (position + pageSize) % pageSize
    }

    interface PageClickListener {
        /**
         * Click a page Item
         * @param clickedView The currently clicked View
         * @param realPosition The current page number
         * @param adapterPosition The current page adapter position
         * @param bannerItemData Current page data
         */
        fun onPageClick(
            clickedView: View,
            realPosition: Int,
            adapterPosition: Int,
            bannerItemData: BabyHoldingBannerBean?
        )
    }
}
