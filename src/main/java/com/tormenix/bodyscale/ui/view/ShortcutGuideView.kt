package com.tormenix.bodyscale.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.tormenix.bodyscale.R
import com.tormenix.common.view.PunchHolesView

/**
 * Overlay of the body-fat settings that dims the screen except a hole over the shortcut entry,
 * with a "got it" tip below it; any tap removes the overlay.
 */
class ShortcutGuideView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val holesView = PunchHolesView(context)

    init {
        addView(holesView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        setOnClickListener { (parent as? ViewGroup)?.removeView(this) }
    }

    /**
     * rect is the entry's global visible rect; the overlay covers the content area, so it is
     * shifted by this view's own position on screen once laid out.
     */
    fun setShortcutInfo(rect: Rect) {
        post {
            val location = IntArray(2)
            getLocationOnScreen(location)
            val hole = Rect(rect).apply { offset(-location[0], -location[1]) }
            holesView.setBackgroundColorValue(Color.parseColor("#B3000000"))
            holesView.setHolesRect(hole, false)
            val tip = TextView(context).apply {
                setText(R.string.key_gotit)
                setTextColor(Color.WHITE)
                gravity = Gravity.CENTER
            }
            addView(tip, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                topMargin = hole.bottom + ConvertUtils.dp2px(15f)
            })
        }
    }
}
