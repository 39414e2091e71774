/*
 * Shows a popup with three selectable options and reports which one the user taps. The constructor
 * inflates the layout, sets up the window and wires the click handlers in one pass. When an option
 * is tapped, its icon and text take the current skin's dark color and the other two are reset to
 * the fixed grey colors. The listener then receives the option's index (0, 1 or 2) and this
 * window. The popup never dismisses itself on a click, so closing it is left to the listener.
 */
package com.tormenix.module_eightelectrode.ui.dialogfragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.tormenix.common.skin.SkinStrategy
import com.tormenix.module_eightelectrode.R

class TrendPopWindow : PopupWindow {
    // 代表窗口的View
    private var conentView: View? = null
    val context: Activity
    /**
     * There are three icon/text pairs: `am*` is position 0, `pm*` uses the `noon_*` ids and is
     * position 1, and `day*` uses the `pm_*` ids and is position 2.
     */
    private var amIcon: ImageView? = null
    private var amText: TextView? = null
    private var pmIcon: ImageView? = null
    private var pmText: TextView? = null
    private var dayIcon: ImageView? = null
    private var dayText: TextView? = null
    val listener:PopWindowListener

    /**
     * Everything is built inside the constructor, so the skin must already be set up before this
     * object is created.
     */
    constructor(context: Activity, listener: PopWindowListener) : super() {
        this.context = context
        this.listener = listener
        initPopupWindow()
    }

    @SuppressLint("InflateParams")
    private fun initPopupWindow() {
        // 代表窗口的View
        conentView = (context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.trend_popu_window_ee, null
        )
        val h = context.windowManager.defaultDisplay.height
        val w = context.windowManager.defaultDisplay.width
        // 设置弹出窗体的View
        contentView = conentView
        // 设置弹出窗体的宽
        width = LinearLayout.LayoutParams.WRAP_CONTENT
        // 设置弹出窗体的高
        height = LinearLayout.LayoutParams.WRAP_CONTENT
        // 设置弹出窗体可点击
        isFocusable = true
        isOutsideTouchable=true
        // 刷新状态
        update()

        // 实例化一个全透明的ColorDrawable
        val dw = ColorDrawable(0x00000000)
        // 点back键和其他地方使其消失
        this.setBackgroundDrawable(dw)

        val amLayout = conentView!!.findViewById<View>(R.id.am_icon)
        amIcon = conentView!!.findViewById(R.id.am_icon)
        amText = conentView!!.findViewById(R.id.am_text)
        pmIcon = conentView!!.findViewById(R.id.noon_icon)
        pmText = conentView!!.findViewById(R.id.noon_text)
        // This looks up the view through the `contentView` property, which was assigned
        // `conentView` above, so it searches the same inflated view.
        dayIcon = contentView.findViewById(R.id.pm_icon)
        dayText = conentView!!.findViewById(R.id.pm_text)
        // In the initial state only position 2 is highlighted, and the other two options keep the
        // colors given in the layout.
        dayIcon?.setColorFilter(
            ContextCompat.getColor(
                context,
                SkinStrategy.mInstance!!.currentDarkColor
            )
        )
        dayText?.setTextColor(
            ContextCompat.getColor(
                context,
                SkinStrategy.mInstance!!.currentDarkColor
            )
        )
        // Each of the three handlers follows the same rule: it tints its own pair with the skin's
        // dark color, sets the other icons to `color_999999` and the other texts to `color333333`,
        // and then calls the listener.
        conentView!!.findViewById<ConstraintLayout>(R.id.am_layout).setOnClickListener {
            amIcon!!.setColorFilter(
                ContextCompat.getColor(
                    context,
                    SkinStrategy.mInstance!!.currentDarkColor
                )
            )
            amText!!.setTextColor(
                ContextCompat.getColor(
                    context,
                    SkinStrategy.mInstance!!.currentDarkColor
                )
            )
            pmIcon!!.setColorFilter(ContextCompat.getColor(context, R.color.color_999999))
            pmText!!.setTextColor(ContextCompat.getColor(context, R.color.color333333))
            dayIcon!!.setColorFilter(ContextCompat.getColor(context, R.color.color_999999))
            dayText!!.setTextColor(ContextCompat.getColor(context, R.color.color333333))
            // Inside this lambda, `this` is the `TrendPopWindow`, because the listener lambda has
            // no receiver of its own. The recoloring is finished before the callback runs.
            listener.onClick(0, this)
        }
        conentView!!.findViewById<ConstraintLayout>(R.id.noon_layout).setOnClickListener {
            amIcon!!.setColorFilter(ContextCompat.getColor(context, R.color.color_999999))
            amText!!.setTextColor(ContextCompat.getColor(context, R.color.color333333))
            pmIcon!!.setColorFilter(
                ContextCompat.getColor(
                    context,
                    SkinStrategy.mInstance!!.currentDarkColor
                )
            )
            pmText!!.setTextColor(
                ContextCompat.getColor(
                    context,
                    SkinStrategy.mInstance!!.currentDarkColor
                )
            )
            dayIcon!!.setColorFilter(ContextCompat.getColor(context, R.color.color_999999))
            dayText!!.setTextColor(ContextCompat.getColor(context, R.color.color333333))
            // The `noon_layout` option reports position 1.
            listener.onClick(1, this)
        }
        conentView!!.findViewById<ConstraintLayout>(R.id.pm_layout).setOnClickListener {
            amIcon!!.setColorFilter(ContextCompat.getColor(context, R.color.color_999999))
            amText!!.setTextColor(ContextCompat.getColor(context, R.color.color333333))
            pmIcon!!.setColorFilter(ContextCompat.getColor(context, R.color.color_999999))
            pmText!!.setTextColor(ContextCompat.getColor(context, R.color.color333333))
            dayIcon!!.setColorFilter(
                ContextCompat.getColor(
                    context,
                    SkinStrategy.mInstance!!.currentDarkColor
                )
            )
            dayText!!.setTextColor(
                ContextCompat.getColor(
                    context,
                    SkinStrategy.mInstance!!.currentDarkColor
                )
            )
            // The `pm_layout` option reports position 2, which is the same option highlighted when
            // the popup is created.
            listener.onClick(2, this)
        }
    }


    /**
     * 选项点击回调，position 0/1/2 对应三个选项
     */
    interface PopWindowListener{
        /**
         * `trendPopWindow` is the popup whose option was tapped, so the callback can dismiss it or
         * read its state.
         */
        fun onClick(position:Int,trendPopWindow: TrendPopWindow)
    }
}
