/*
 * Restyles tabs on selection through the TextView tv_common_tab inside each tab's tab_home custom
 * view. The selected tab can turn bold, change color and grow its text size over 200 ms, and the
 * tab being left reverts. A single listener added in init handles every tab and also reports the
 * selected tab's text and tag to the OnTabSelected given to setSelectedEvent. Tabs come from
 * setTabLayoutMediator for a ViewPager2 or from setTitle for a CommonTabData list, and both give
 * each tab that custom view.
 */
package com.tormenix.common.ui.customize

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tormenix.common.R
import com.tormenix.database.api.bean.CommonTabData
import com.tormenix.module.utils.setFontStyle

/**
 * 选中时字体缩放的自定义TabLayout
 */
class ZoomTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr) {

    private var selectedNeedBold = false
    /**
     * Sizes are read as plain integers and later applied through TextView.textSize, which takes
     * sp; 0 means not configured and turns the size change off.
     */
    private var selectedTextSize = 0
    private var unselectTextSize = 0
    /**
     * Colors stay 0 when the attribute is absent, and 0 means no color change, so a fully
     * transparent color cannot be configured.
     */
    private var selectedTextColor = 0
    private var unselectTextColor = 0
    private var onTabSelected: OnTabSelected? = null

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ZoomTabLayout)
        for (index in 0 until typedArray.indexCount) {
            when (val attr = typedArray.getIndex(index)) {
                R.styleable.ZoomTabLayout_zoom_selected_need_bold -> selectedNeedBold =
                    typedArray.getBoolean(attr, false)

                R.styleable.ZoomTabLayout_zoom_selected_text_size -> selectedTextSize = typedArray.getInt(attr, 0)
                R.styleable.ZoomTabLayout_zoom_unselect_text_size -> unselectTextSize = typedArray.getInt(attr, 0)
                R.styleable.ZoomTabLayout_zoom_selected_text_color -> selectedTextColor =
                    typedArray.getColor(attr, Color.BLACK)
                R.styleable.ZoomTabLayout_zoom_unselect_text_color -> unselectTextColor =
                    typedArray.getColor(attr, Color.BLACK)
            }
        }
        typedArray.recycle()
        addOnTabSelectedListener(
            object : OnTabSelectedListener {
                override fun onTabSelected(tab: Tab?) {
                    // Tabs without a custom view or without tv_common_tab are left unchanged.
                    val textView = tab?.customView?.findViewById<TextView>(R.id.tv_common_tab) ?: return
                    //选中粗体
                    if (selectedNeedBold) {
                        textView.setFontStyle(context, Typeface.BOLD)
                    }
                    //选中字体颜色
                    if (selectedTextColor != 0) {
                        textView.setTextColor(selectedTextColor)
                    }
                    //选中字体大小
                    if (selectedTextSize != 0) {
                        // Always animates up from unselectTextSize, not from the size the text has
                        // now.
                        ValueAnimator.ofFloat(unselectTextSize.toFloat(), selectedTextSize.toFloat()).apply {
                            duration = 200
                            addUpdateListener {
                                textView.textSize = it.animatedValue as Float
                            }
                            start()
                        }
                    }
                    //选中回调
                    onTabSelected?.onSelect(textView.text.toString(), textView.tag.toString())
                }

                override fun onTabUnselected(tab: Tab?) {
                    // Unlike on selection, the normal weight below is set whether or not
                    // selectedNeedBold is on.
                    val textView = tab?.customView?.findViewById<TextView>(R.id.tv_common_tab) ?: return
                    //未选中粗体
                    textView.setFontStyle(context, Typeface.NORMAL)
                    //未选中字体颜色
                    if (unselectTextColor != 0) {
                        textView.setTextColor(unselectTextColor)
                    }
                    //未选中字体大小
                    if (unselectTextSize != 0) {
                        // Shrinks from selectedTextSize, mirroring the selection animation.
                        ValueAnimator.ofFloat(selectedTextSize.toFloat(), unselectTextSize.toFloat()).apply {
                            duration = 200
                            addUpdateListener {
                                textView.textSize = it.animatedValue as Float
                            }
                            start()
                        }
                    }
                }

                override fun onTabReselected(tab: Tab?) {
                }
            }
        )
    }

    fun setTabLayoutMediator(titleList: MutableList<String>, viewPager2: ViewPager2) {
        // attach() creates one tab per adapter item, titled from titleList by position, so the
        // list needs at least as many entries as the adapter has items.
        TabLayoutMediator(this, viewPager2) { tab, position ->
            tab.text = titleList[position]
        }.attach()

        val tabCount = tabCount
        var textView: TextView? = null
        for (i in 0 until tabCount) {
            // The custom view replaces the default tab look; its TextView is filled with the tab
            // text below and given the unselected style.
            getTabAt(i)?.setCustomView(R.layout.tab_home)
            //设置TabItem为长按不响应
            (getTabAt(i)?.customView?.parent as View).setOnLongClickListener {
                true
            }
            textView = getTabAt(i)?.customView?.findViewById(R.id.tv_common_tab)
            textView?.text = getTabAt(i)?.text
            if (unselectTextSize != 0) {
                textView?.textSize = unselectTextSize.toFloat()
            }
            if (unselectTextColor != 0) {
                textView?.setTextColor(unselectTextColor)
            }
        }
        // attach() created the tabs before they had custom views, so no selection styling ran for
        // them; the first tab is styled as selected directly.
        textView = getTabAt(0)?.customView?.findViewById(R.id.tv_common_tab)
        //选中粗体
        if (selectedNeedBold) {
            textView?.setFontStyle(context, Typeface.BOLD)
        }
        if (selectedTextSize != 0) {
            textView?.textSize = selectedTextSize.toFloat()
        }
        if (selectedTextColor != 0) {
            textView?.setTextColor(selectedTextColor)
        }
    }

    fun setTitle(titles: List<CommonTabData>?) {
        // Replaces every existing tab.
        removeAllTabs()
        titles?.forEachIndexed { index, tab ->
            newTab().apply {
                val tabView = LayoutInflater.from(context).inflate(
                    R.layout.tab_home,
                    view as ViewGroup,
                    false
                ).apply {
                    findViewById<TextView>(R.id.tv_common_tab).apply {
                        text = tab.getTitle(context)
                        tag = tab.tag
                    }
                }
                customView = tabView
                // Selecting the first tab as it is added runs the listener with the custom view
                // already set, so that tab gets the selected styling and onSelect fires for it.
                addTab(this, index == 0)
            }
        }
    }

    /**
     * Passing null stops the callbacks.
     */
    fun setSelectedEvent(tabSelectedEvent: OnTabSelected?) {
        onTabSelected = tabSelectedEvent
    }

    interface  OnTabSelected {
        fun onSelect(title: String, tag: String)
    }
}
