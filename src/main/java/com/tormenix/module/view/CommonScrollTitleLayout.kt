/*
 * Builds a collapsing title bar by inflating a merge layout into this CoordinatorLayout and
 * configuring it from XML attributes. The back button always forwards clicks to backEvent. The
 * more button gets an icon and a click handler only when more_icon is set, and the toolbar title
 * is set only when move_title_str is given.
 */
package com.tormenix.module.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.appbar.CollapsingToolbarLayout
import com.tormenix.module_base.R

class CommonScrollTitleLayout @JvmOverloads constructor(context:Context,attributeSet: AttributeSet? = null,def:Int = 0
) : CoordinatorLayout(context,attributeSet,def) {
    /**
     * Default passed to getResourceId so that an absent attribute can be told apart from one that
     * is set.
     */
    private val unsetRes = -1

    init {
        inflate(context, R.layout.merge_common_scroll_title, this)
        val typeArray = context.obtainStyledAttributes(attributeSet, R.styleable.CommonScrollTitleLayout,def,0)

        val iv_more = findViewById<ImageView>(R.id.iv_merge_more)
        var resId = typeArray.getResourceId(R.styleable.CommonScrollTitleLayout_more_icon,unsetRes)
        // Without more_icon, the more button keeps the layout's own image and gets no click
        // listener, so moreEvent is never fired from here.
        if (resId != unsetRes) {
            iv_more.setImageResource(resId)
            iv_more.setOnClickListener {
                moreEvent?.invoke()
            }
        }
        val iv_back = findViewById<ImageView>(R.id.iv_merge_back)
        iv_back.setOnClickListener {
            backEvent?.invoke()
        }
        val toolbar = findViewById<CollapsingToolbarLayout>(R.id.ctl_merge)
        resId = typeArray.getResourceId(R.styleable.CommonScrollTitleLayout_move_title_str,unsetRes)
        if (resId != unsetRes) {
            toolbar.title = context.getString(resId)
        }
        // Recycled only after both resource lookups, because the TypedArray must not be read once
        // it is recycled.
        typeArray.recycle()
    }

    /**
     * These initializers run after the init block, which only captures the properties inside click
     * lambdas. A value assigned inside init would be reset to null here, but one assigned after
     * construction is seen at click time.
     */
    var backEvent:(()->Unit)? = null
    var moreEvent:(()->Unit)? = null
}
