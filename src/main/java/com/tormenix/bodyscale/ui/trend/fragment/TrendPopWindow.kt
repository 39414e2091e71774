/*
 * Shows a focusable popup with three tappable period rows and reports the chosen one to a
 * PopWindowListener. Construction inflates the layout, sizes the window to its content, lets
 * outside touches close it and stores each row's icon and text in the six nullable fields. Before
 * any click, the row held in dayIcon and dayText is painted in the skin's current dark color. Each
 * row click repaints all three rows so that only the tapped one is highlighted, then calls the
 * listener with index 0, 1 or 2 and this window; the click handlers never dismiss the window
 * themselves.
 */
package com.tormenix.bodyscale.ui.trend.fragment

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.tormenix.bodyscale.R
import com.tormenix.common.skin.SkinStrategy

/**
 * 趋势页时段选择的 PopupWindow
 */
class TrendPopWindow(val context: Activity, val listener: PopWindowListener) : PopupWindow() {
    /**
     * The day fields hold the pm_* views, the pm fields hold the noon_* views and the am fields
     * hold the am_* views. The click handlers unwrap them with !!, so the layout must contain all
     * six ids.
     */
    private var dayText: TextView? = null
    private var dayIcon: ImageView? = null
    private var pmText: TextView? = null
    private var pmIcon: ImageView? = null
    private var amText: TextView? = null
    private var amIcon: ImageView? = null
    // 弹出窗口的View
    private var conentView: View? = null
    /**
     * Runs after the constructor properties context and listener are assigned, so initPopupWindow
     * can use both.
     */
    init {
        initPopupWindow()
    }

    private fun initPopupWindow() {
        // 加载放入PopupWindow中要显示的View
        val inflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // 引入弹出窗口的布局文件
        conentView = inflater.inflate(R.layout.trend_popu_window, null)
        // 获取屏幕的高宽
        val screenheigh = context.windowManager.defaultDisplay.height
        val screenwidth = context.windowManager.defaultDisplay.width
        // 设置主体布局
        contentView = conentView
        // 设置显示的大小
        width = ConstraintLayout.LayoutParams.WRAP_CONTENT
        // The window takes its size from the inflated layout's content rather than from the
        // screen.
        height = ConstraintLayout.LayoutParams.WRAP_CONTENT
        // 设置可获取焦点
        isFocusable = true
        // 设置能点击外部，也就是外部的view可以捕捉到事件,消失
        isOutsideTouchable = true
        // 更新popupwindow的状态
        update()
        // 设置透明背景
        setBackgroundDrawable(ColorDrawable(0))
        // The unwrapped findViewById calls throw if the content view has not been assigned above.
        conentView!!.findViewById<ImageView>(R.id.am_icon)
        amIcon = conentView!!.findViewById(R.id.am_icon)
        amText = conentView!!.findViewById(R.id.am_text)
        pmIcon = conentView!!.findViewById(R.id.noon_icon)
        pmText = conentView!!.findViewById(R.id.noon_text)
        // contentView is the same view as conentView, because it was assigned from it earlier in
        // this method.
        dayIcon = contentView.findViewById(R.id.pm_icon)
        dayText = conentView!!.findViewById(R.id.pm_text)
        // The pm row, which reports index 2, starts out highlighted, while the am and noon rows
        // keep the colors from the layout.
        if (dayIcon != null){
            dayIcon?.setColorFilter(ContextCompat.getColor(context, SkinStrategy.mInstance!!.getCurrentDarkColor()))
        }
        if (dayText != null){
            dayText?.setTextColor(ContextCompat.getColor(context, SkinStrategy.mInstance!!.getCurrentDarkColor()))
        }
        // Each handler paints the tapped row in the dark skin color and the other two with a
        // color_999999 icon and color333333 text, so exactly one row looks selected.
        conentView!!.findViewById<ConstraintLayout>(R.id.am_layout).setOnClickListener {
            amIcon!!.setColorFilter(ContextCompat.getColor(context, SkinStrategy.mInstance!!.getCurrentDarkColor()))
            amText!!.setTextColor(ContextCompat.getColor(context, SkinStrategy.mInstance!!.getCurrentDarkColor()))
            pmIcon!!.setColorFilter(ContextCompat.getColor(context, R.color.color_999999))
            pmText!!.setTextColor(ContextCompat.getColor(context, R.color.color333333))
            dayIcon!!.setColorFilter(ContextCompat.getColor(context, R.color.color_999999))
            dayText!!.setTextColor(ContextCompat.getColor(context, R.color.color333333))
            // am_layout reports 0, noon_layout reports 1 and pm_layout reports 2.
            listener.onClick(0, this)
        }

        conentView!!.findViewById<ConstraintLayout>(R.id.noon_layout).setOnClickListener {
            amIcon!!.setColorFilter(ContextCompat.getColor(context, R.color.color_999999))
            amText!!.setTextColor(ContextCompat.getColor(context, R.color.color333333))
            pmIcon!!.setColorFilter(ContextCompat.getColor(context, SkinStrategy.mInstance!!.getCurrentDarkColor()))
            pmText!!.setTextColor(ContextCompat.getColor(context, SkinStrategy.mInstance!!.getCurrentDarkColor()))
            dayIcon!!.setColorFilter(ContextCompat.getColor(context, R.color.color_999999))
            dayText!!.setTextColor(ContextCompat.getColor(context, R.color.color333333))
            listener.onClick(1, this)
        }

        conentView!!.findViewById<ConstraintLayout>(R.id.pm_layout).setOnClickListener {
            amIcon!!.setColorFilter(ContextCompat.getColor(context, R.color.color_999999))
            amText!!.setTextColor(ContextCompat.getColor(context, R.color.color333333))
            pmIcon!!.setColorFilter(ContextCompat.getColor(context, R.color.color_999999))
            pmText!!.setTextColor(ContextCompat.getColor(context, R.color.color333333))
            dayIcon!!.setColorFilter(ContextCompat.getColor(context, SkinStrategy.mInstance!!.getCurrentDarkColor()))
            dayText!!.setTextColor(ContextCompat.getColor(context, SkinStrategy.mInstance!!.getCurrentDarkColor()))
            // The listener receives this window so that it can dismiss it or read its state.
            listener.onClick(2, this)
        }
    }

    /**
     * 监听接口
     */
    interface PopWindowListener {
        /**
         * 选中时段的回调，position 为被点击项的序号
         */
        fun onClick(position: Int, trendPopWindow: TrendPopWindow)
    }
}
