/*
 * Builds a full-width popup from window_check_user_info and sends clicks on its complete button to
 * the caller's listener. init measures the content unconstrained and keeps the size in
 * measureWidth and measureHeight, so callers can position the popup before showing it.
 */
package com.tormenix.health.ui.home.popup_window

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.tormenix.health.R

@SuppressLint("NewApi")
class CheckUserInfoWindow(val context: Context, onClickListener: View.OnClickListener) : PopupWindow() {

    var measureWidth: Int = 0
    var measureHeight: Int = 0

    init {
        val inflate = LayoutInflater.from(context).inflate(R.layout.window_check_user_info, null)

        // UNSPECIFIED used as a whole spec means no size limit, so the view reports the size it
        // wants.
        inflate.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )
        measureWidth = inflate.measuredWidth
        measureHeight = inflate.measuredHeight

        contentView = inflate

        // The width is MATCH_PARENT, so the shown width can differ from measureWidth.
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT

        isTouchable = true

        // 拦截落在窗口可见区域之外的触摸事件
        setTouchInterceptor { view, event ->
            val rect = Rect()
            view.getLocalVisibleRect(rect)

            // The event coordinates are local to the view. For a visible rect of 0,0,1080,400, a
            // touch at y=500 returns true and is swallowed, while y=300 passes on.
            if (!rect.contains(event.x.toInt(), event.y.toInt())) {
                return@setTouchInterceptor true
            }
            return@setTouchInterceptor false
        }

        isFocusable = true
        isOutsideTouchable = true

        setBackgroundDrawable(ColorDrawable(0x00FF00FF))
        // This throws if the layout has no btn_window_complete.
        inflate.findViewById<View>(R.id.btn_window_complete).setOnClickListener(onClickListener)
    }

}
