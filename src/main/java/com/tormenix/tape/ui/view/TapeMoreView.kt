/*
 * Builds a popup menu overlay from code and handles its dismissal. showMoreAction is the entry
 * point: it clears earlier content, makes a tap on the overlay itself close it, and then has
 * addMoreAction stack a full-size PunchHolesView, a white card with two or three text rows and
 * dividers, and a small arrow above the card. Each row first removes the overlay and then forwards
 * to the optional listener from setActionListener. The card's vertical position comes from the
 * passed Rect, and closing only works while the view sits inside a ViewGroup.
 */
package com.tormenix.tape.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ConvertUtils
import com.tormenix.common.view.PunchHolesView
import com.tormenix.tape.R
import com.tormenix.tape.beans.TapeMoreBean

class TapeMoreView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Receiver for the menu actions; while null, tapping a row only closes the overlay.
     */
    private var tapeMoreActionClickListener: TapeMoreActionClickListener? = null

    /**
     * One callback per menu row, called after the overlay has already detached itself; newGuide
     * can only fire when the bean turns that row on.
     */
    interface TapeMoreActionClickListener {
        fun newGuide()
        fun measureGuide()
        fun addTapeGoal()
    }

    /**
     * Software rendering is forced for the whole overlay, and a translationZ of 11 lifts it above
     * siblings with lower elevation so the menu draws on top.
     */
    init {
        //设置图层
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        //设置悬浮高度
        translationZ= 11f
    }

    /**
     * Detaches the overlay from its parent; with no parent, or one that is not a ViewGroup,
     * nothing happens, so a second call is harmless.
     */
    private fun removeScaleMore(){
        (parent as? ViewGroup)?.let {
            it.removeView(this)
        }
    }

    fun setActionListener(listener: TapeMoreActionClickListener?){
        tapeMoreActionClickListener = listener
    }


    /**
     * removeAllViews runs first so a repeated call replaces the previous menu instead of stacking
     * a second one. The click listener on the overlay closes it on any tap that the rows do not
     * take themselves.
     */
    fun showMoreAction(tapeMoreBean: TapeMoreBean, rect: Rect){
        removeAllViews()
        setOnClickListener {
            removeScaleMore()
        }
        addMoreAction(tapeMoreBean,rect)
    }

    /**
     * Children are added in drawing order, with the full-size PunchHolesView first so it lies
     * under the card and the arrow. Ids from generateViewId are needed because the constraints
     * below point at sibling views by id.
     */
    private fun addMoreAction(tapeMoreBean: TapeMoreBean, rect: Rect){
        addView(PunchHolesView(context), LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        val moreViewContent = ConstraintLayout(context)
        moreViewContent.id = View.generateViewId()
        moreViewContent.setBackgroundResource(R.drawable.shape_12_cornor_white_solid)


        var newGuide: AppCompatTextView? = null
        // This row exists only when withNewGuide is set; otherwise newGuide stays null, and the
        // later row and divider code checks for that.
        if (tapeMoreBean.withNewGuide){
            newGuide = AppCompatTextView(moreViewContent.context)
            newGuide.setLines(1)
            newGuide.ellipsize = TextUtils.TruncateAt.END
            newGuide.id = View.generateViewId()
            newGuide.setPadding(ConvertUtils.dp2px(16f), ConvertUtils.dp2px(16f) , ConvertUtils.dp2px(16f), ConvertUtils.dp2px(16f))
            newGuide.gravity = Gravity.CENTER_VERTICAL
            newGuide.textAlignment = TEXT_ALIGNMENT_VIEW_START
            newGuide.text = newGuide.context.getString(R.string.key_noviceguide)
            newGuide.setTextColor(newGuide.context.getColor(R.color.color_333333))
            newGuide.setTextSize(TypedValue.COMPLEX_UNIT_SP,15f)
            newGuide.setOnClickListener {
                removeScaleMore()
                tapeMoreActionClickListener?.newGuide()
            }
            val withNewGuideLayoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            withNewGuideLayoutParams.startToStart = LayoutParams.PARENT_ID
            withNewGuideLayoutParams.topToTop = LayoutParams.PARENT_ID
            withNewGuideLayoutParams.endToEnd = LayoutParams.PARENT_ID

            moreViewContent.addView(newGuide, withNewGuideLayoutParams)
        }

        getMaxStrLength(tapeMoreBean)



        val moreGuide = AppCompatTextView(moreViewContent.context)
        moreGuide.setLines(1)
        moreGuide.ellipsize = TextUtils.TruncateAt.END
        moreGuide.id = View.generateViewId()
        moreGuide.setPadding(ConvertUtils.dp2px(16f), ConvertUtils.dp2px(16f) , ConvertUtils.dp2px(16f), ConvertUtils.dp2px(16f))
        moreGuide.setLineSpacing(ConvertUtils.dp2px(3f).toFloat(),0f)
        moreGuide.gravity = Gravity.CENTER_VERTICAL
        moreGuide.textAlignment = TEXT_ALIGNMENT_VIEW_START
        moreGuide.text = moreGuide.context.getString(R.string.key_how_measure)
        moreGuide.setTextColor(moreGuide.context.getColor(R.color.color_333333))
        moreGuide.setTextSize(TypedValue.COMPLEX_UNIT_SP,15f)
        moreGuide.setOnClickListener {
            removeScaleMore()
            tapeMoreActionClickListener?.measureGuide()
        }
        val withMoreGuideLayoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        withMoreGuideLayoutParams.startToStart = LayoutParams.PARENT_ID
        // The measure row goes below the new-guide row when that row exists, otherwise at the
        // card's top, so the card holds three rows or two.
        if (newGuide != null){
            withMoreGuideLayoutParams.topToBottom = newGuide.id
        }else{
            withMoreGuideLayoutParams.topToTop = LayoutParams.PARENT_ID
        }
        moreViewContent.addView(moreGuide, withMoreGuideLayoutParams)

        // The divider is added after both rows so it draws over them. A width of 0 with start and
        // end constraints stretches it across the card, and tying it to both row edges with no gap
        // centres its 1dp on their seam.
        newGuide?.let {
            val view = View(moreViewContent.context)
            view.setBackgroundColor(Color.parseColor("#EEEEEE"))
            val lineViewLayoutParams = LayoutParams(
                0,
                ConvertUtils.dp2px(1f)
            )
            lineViewLayoutParams.startToStart = LayoutParams.PARENT_ID
            lineViewLayoutParams.endToEnd = LayoutParams.PARENT_ID
            lineViewLayoutParams.topToBottom = it.id
            lineViewLayoutParams.bottomToTop = moreGuide.id
            moreViewContent.addView(view,lineViewLayoutParams)
        }



        // The goal row is always present and is always placed below the measure row.
        val addGoal = AppCompatTextView(moreViewContent.context)
        addGoal.setLines(1)
        addGoal.ellipsize = TextUtils.TruncateAt.END
        addGoal.id = View.generateViewId()
        addGoal.setPadding(ConvertUtils.dp2px(16f), ConvertUtils.dp2px(16f) , ConvertUtils.dp2px(16f), ConvertUtils.dp2px(16f))
        addGoal.gravity = Gravity.CENTER_VERTICAL
        addGoal.textAlignment = TEXT_ALIGNMENT_VIEW_START
        addGoal.text = addGoal.context.getString(R.string.key_set_goal)
        addGoal.setTextColor(addGoal.context.getColor(R.color.color_333333))
        addGoal.setTextSize(TypedValue.COMPLEX_UNIT_SP,15f)
        addGoal.setOnClickListener {
            removeScaleMore()
            tapeMoreActionClickListener?.addTapeGoal()
        }
        val addGoalLayoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        addGoalLayoutParams.startToStart = LayoutParams.PARENT_ID
        addGoalLayoutParams.topToBottom = moreGuide.id
        moreViewContent.addView(addGoal, addGoalLayoutParams)

        //add line
        val lineLayoutParams = LayoutParams(0, ConvertUtils.dp2px(1f))
        lineLayoutParams.startToStart = LayoutParams.PARENT_ID
        lineLayoutParams.endToEnd = LayoutParams.PARENT_ID
        lineLayoutParams.topToBottom = moreGuide.id
        lineLayoutParams.bottomToTop = addGoal.id

        // Built the same way as the first divider, here between the measure and goal rows.
        moreViewContent.addView(View(moreViewContent.context).apply {
            setBackgroundColor(Color.parseColor("#EEEEEE"))
        }, lineLayoutParams)

        // The card is 178dp wide and sits 8dp in from the overlay's end edge. rect.bottom is used
        // directly as a pixel top margin, so rect must be in this overlay's coordinates; for
        // example, rect.bottom = 300 puts the card's top 300px below the overlay's top.
        val moreGuideLayoutParams = LayoutParams(ConvertUtils.dp2px(178f), LayoutParams.WRAP_CONTENT)
        moreGuideLayoutParams.topToTop = LayoutParams.PARENT_ID
        moreGuideLayoutParams.endToEnd = LayoutParams.PARENT_ID
        moreGuideLayoutParams.topMargin = rect.bottom
        moreGuideLayoutParams.marginEnd = ConvertUtils.dp2px(8f)
        addView(moreViewContent, moreGuideLayoutParams)

        // A 9 by 4.5dp image stretched by FIT_XY, with its bottom on the card's top and its end
        // 20dp in from the card's end, so it sits just above the card.
        val arrowIv = AppCompatImageView(context).apply {
            setImageResource(R.mipmap.ic_white_top_arrow)
            scaleType = ImageView.ScaleType.FIT_XY
        }
        val arrowLp = LayoutParams(ConvertUtils.dp2px(9f), ConvertUtils.dp2px(4.5f))
        arrowLp.bottomToTop = moreViewContent.id
        arrowLp.endToEnd = moreViewContent.id
        arrowLp.marginEnd= ConvertUtils.dp2px(20f)
        addView(arrowIv, arrowLp)
    }

    /**
     * Returns the character length of the longest label among the measure, goal and, when enabled,
     * new-guide strings. The running maximum starts at the measure label's length, which is
     * already in the list, so an empty result cannot occur. Example: lengths 4, 4 and 6 give 6.
     */
    private fun getMaxStrLength(
        tapeMoreBean: TapeMoreBean
    ): Int {

        val tempList = mutableListOf<String>(
            context.getString(R.string.key_how_measure),
            context.getString(R.string.key_set_goal),
        )
        if (tapeMoreBean.withNewGuide) {
            val newGuide = context.getString(R.string.key_noviceguide)
            tempList.add(newGuide)
        }
        var strLength = context.getString(R.string.key_how_measure).length
        tempList.forEach {
            if (it.length > strLength) {
                strLength = it.length
            }
        }

        return strLength
    }
}
