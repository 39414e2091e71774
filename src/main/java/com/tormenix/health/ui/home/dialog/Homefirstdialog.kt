/*
 * Shows a full-screen intro dialog with a three-page ViewPager2 and a matching row of indicator
 * dots, and touching outside it does not cancel it. A page-change callback keeps exactly one dot
 * selected, using curIndex to remember the previous page. Tapping tv_know stores true under
 * "homefirstdialog" in MMKV, notifies the optional OnClicked listener and then dismisses.
 */
package com.tormenix.health.ui.home.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.tormenix.health.R
import com.tormenix.health.ui.home.adapter.PagerAdapter
import com.tormenix.module.utils.MMKVUtils

class Homefirstdialog(context: Context) : Dialog(context, R.style.dialogstyle) {
    var mContext = context
    /**
     * Index of the dot that is currently selected. onPageSelected deselects this dot before it
     * selects the new one.
     */
    var curIndex = 0
    var onClicked: OnClicked? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialoghomefirst)
        initView()
    }

    private fun initView() {
        findViewById<TextView>(R.id.tv_know).setOnClickListener {
            MMKVUtils.putBoolean("homefirstdialog", true)
            onClicked?.onClickedOK()
            dismiss()
        }

        // Three items give three pages. This count has to match the three dots added in
        // setDotLayout, or getChildAt(position) would return null.
        val list = arrayListOf(0, 1, 2)
        val adapter = PagerAdapter(list)

        findViewById<ViewPager2>(R.id.pager_navigation).adapter = adapter
        setDotLayout()
    }

    override fun show() {
        super.show()
        val window = window!!
        val attributes = window.attributes
        //设置宽高为全屏
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        //设置点击外部不可取消
        setCanceledOnTouchOutside(false)
        //设置属性
        window.attributes = attributes
    }

    fun setOnClicked1(onClicked: OnClicked) {
        this.onClicked = onClicked
    }

    interface OnClicked {
        fun onClickedOK()
    }

    fun setDotLayout() {
        // Inflates one dot view per page into ll_dots.
        for (i in 0..2) {
            findViewById<LinearLayout>(R.id.ll_dots).addView(View.inflate(mContext, R.layout.dotview, null))
        }
        // 默认选中第一个圆点
        findViewById<LinearLayout>(R.id.ll_dots).getChildAt(0).isSelected = true

        // 在 ViewPager 滑动时，改变 LinearLayout 底下的圆点颜色显示
        findViewById<ViewPager2>(R.id.pager_navigation)
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Swiping from page 0 to page 1 deselects dot 0, selects dot 1 and sets
                    // curIndex to 1.
                    findViewById<LinearLayout>(R.id.ll_dots).getChildAt(curIndex).isSelected = false
                    findViewById<LinearLayout>(R.id.ll_dots).getChildAt(position).isSelected = true
                    curIndex = position
                }

            })
    }
}
