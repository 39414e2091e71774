/*
 * Supplies the pages of a guide pager, builds each page's view once and keeps it on its item, and
 * wraps the list for looping. With more than one item, setTapeGuideInfo puts a copy of the last
 * item in front and a copy of the first at the end, so [A, B, C] becomes [C', A, B, C, A'].
 * getItemPosition always answers POSITION_NONE, so notifyDataSetChanged makes the pager rebuild
 * every page.
 */
package com.tormenix.tape.ui.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager.widget.PagerAdapter
import com.blankj.utilcode.util.LogUtils
import com.tormenix.module.view.AutoHeightAdapter
import com.tormenix.tape.R

class TapeMeasureGuideAdapter(val context: Context) : PagerAdapter(), AutoHeightAdapter {
    private val tapeMeasureGuideInfoList = ArrayList<TapeMeasureGuideInfo>()

    fun getDataCount() = tapeMeasureGuideInfoList.size
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val data = tapeMeasureGuideInfoList.get(position)
        var view = data.cacheView
        if (view == null) {
           view = createItemView(data)
        }
        (view.parent as? ViewGroup)?.removeView(view)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        if (`object` is View) {
            container.removeView(`object`)
        }
    }

    fun setTapeGuideInfo(infoList: List<TapeMeasureGuideInfo>) {
        tapeMeasureGuideInfoList.clear()
        if (infoList.size > 1) {
            // copy() keeps cacheView, so it is cleared here to stop two pages from sharing one
            // view.
            tapeMeasureGuideInfoList.add(infoList.last().copy().apply { cacheView = null })
            tapeMeasureGuideInfoList.addAll(infoList)
            tapeMeasureGuideInfoList.add(infoList.first().copy().apply { cacheView = null })
        } else {
            tapeMeasureGuideInfoList.addAll(infoList)
        }
        notifyDataSetChanged()
    }

    private fun createItemView(item: TapeMeasureGuideInfo):View{
        LogUtils.v(item)
        // Inflating with a null parent means the root's XML layout params are not applied.
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_tape_measure_guide, null)
        itemView.findViewById<AppCompatTextView>(R.id.tv_item_title).text = item.title
        itemView.findViewById<AppCompatTextView>(R.id.tv_item_content).text = item.msg
        itemView.findViewById<AppCompatImageView>(R.id.iv_item_content)
            .setBackgroundResource(if (item.imgId == 0) R.drawable.shape_corner_12_f7 else item.imgId)
        item.cacheView = itemView

        return itemView
    }

    private fun getViewByData(position: Int): View {
        val item = tapeMeasureGuideInfoList[position]
        return item.cacheView ?: createItemView(item)
    }

    /**
     * Returns the page's cached view for AutoHeightAdapter, inflating and caching it first if
     * needed.
     */
    override fun getView(position: Int): View {
        return getViewByData(position)
    }

    override fun getCount(): Int {
        return tapeMeasureGuideInfoList.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }
}
