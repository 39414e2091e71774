/*
 * Adds an optional icon and an optional title to a ConstraintLayout from XML attributes, then
 * re-anchors one chosen child beneath them. The constructor reads event_src, title_str and
 * content_id. If an icon resource is set, it creates a square image view pinned top-start and
 * exposes it as eventView. If a title string is set, it creates a full-width text view placed
 * below the icon, or at the top when there is no icon. onFinishInflate runs after the XML children
 * are added, so only then can the view named by content_id be found and its top constraint moved.
 */
package com.tormenix.module.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.tormenix.module.utils.FontUnit
import com.tormenix.module_base.R

import me.jessyan.autosize.utils.AutoSizeUtils

class CommonTitleLayout @JvmOverloads constructor(context:Context,attributeSet: AttributeSet? = null,def:Int = 0) : ConstraintLayout(context,attributeSet,def) {
    /**
     * Sentinel for attributes that are absent; each of the three resource fields below starts at
     * this value and keeps it when its attribute is missing.
     */
    private val unsetRes = -1
    private var contentID: Int = unsetRes
    private var titleStr: Int = unsetRes
    private var eventSrc: Int = unsetRes

    var eventView: View? = null
    private var titleView: TextView? = null

    init {
        val typeArray = context.obtainStyledAttributes(attributeSet, R.styleable.CommonTitleLayout,def,0)
        contentID = typeArray.getResourceId(R.styleable.CommonTitleLayout_content_id,unsetRes)
        titleStr = typeArray.getResourceId(R.styleable.CommonTitleLayout_title_str,unsetRes)
        eventSrc = typeArray.getResourceId(R.styleable.CommonTitleLayout_event_src,unsetRes)
        typeArray.recycle()

        if (eventSrc != unsetRes) {
            val imageView = AppCompatImageView(context)
            // The view measures 4 × 11dp, about 44dp square, and the 11dp padding on each side
            // leaves about 22dp for the image.
            val dp2px = AutoSizeUtils.dp2px(context,11f)
            imageView.setPadding(dp2px,dp2px,dp2px,dp2px)

            imageView.setImageResource(eventSrc)
            // A generated id is needed so that the title and the content view can constrain
            // themselves to this view's bottom.
            imageView.id = View.generateViewId()
            val lp = ConstraintLayout.LayoutParams(dp2px * 4,dp2px * 4)
            lp.marginStart = AutoSizeUtils.dp2px(context,4f)
            lp.startToStart = LayoutParams.PARENT_ID
            lp.topToTop = LayoutParams.PARENT_ID
            addView(imageView,lp)
            eventView = imageView
        }

        if (titleStr != unsetRes) {
            val tv = AppCompatTextView(context)
            // Used as a 5dp unit: 15dp start and end margins and a 5dp top margin.
            val dp2px = AutoSizeUtils.dp2px(context,5f)
            tv.text = context.getString(titleStr)
            // The textSize property is in sp, so this is 23sp.
            tv.textSize = 23f
            tv.typeface = FontUnit.getTypeFace(context, 1)
            tv.id = View.generateViewId()
            // MATCH_CONSTRAINT, with start and end both tied to the parent, makes the title span
            // the full width minus its margins.
            val lp = ConstraintLayout.LayoutParams(LayoutParams.MATCH_CONSTRAINT,LayoutParams.WRAP_CONTENT)
            lp.marginStart = dp2px * 3
            lp.marginEnd = dp2px * 3
            lp.startToStart = LayoutParams.PARENT_ID
            lp.endToEnd = LayoutParams.PARENT_ID
            lp.topMargin = dp2px
            tv.setTextColor(Color.parseColor("#333333"))
            if (eventView == null) {
                lp.topToTop = LayoutParams.PARENT_ID
            } else {
                lp.topToBottom = eventView!!.id
            }
            addView(tv,lp)
            titleView = tv
        }
    }

    /**
     * Children declared in XML exist only from this point, so the content view cannot be looked up
     * in init.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        // Nothing happens when content_id is missing or no child has that id.
        if (contentID != unsetRes) {
            val contentView = findViewById<View?>(contentID)
            contentView?.apply {
                if (titleView != null) {
                    // The content view is anchored below the title when there is one, otherwise
                    // below the icon, otherwise to the parent's top. topToTop is cleared so that
                    // only the new bottom anchor applies.
                    val lp = layoutParams as ConstraintLayout.LayoutParams
                    lp.topToTop = LayoutParams.UNSET
                    lp.topToBottom = titleView!!.id
                    // Reassigning layoutParams makes the layout apply the changed constraints.
                    layoutParams = lp
                } else if (eventView != null){
                    val lp = layoutParams as ConstraintLayout.LayoutParams
                    lp.topToTop = LayoutParams.UNSET
                    lp.topToBottom = eventView!!.id
                    layoutParams = lp
                } else {
                    val lp = layoutParams as ConstraintLayout.LayoutParams
                    lp.topToTop = LayoutParams.PARENT_ID
                    layoutParams = lp
                }
            }
        }
    }

}
