/*
 * Builds a full-screen overlay that first guides the user to a reference rectangle and then to one
 * row of the menu card that opens under it, or shows that card as a plain menu. startGuide punches
 * a hole at the rectangle and adds a finger and caption; any tap there calls nextGuide. nextGuide
 * rebuilds the children as an inactive menu card from addMoreAction and, once that card is laid
 * out, adds a caption, finger and reminder lined up with the guided row. showMoreAction builds the
 * same card with live rows. Each entry point clears all children first, and every dismissal or
 * action removes the overlay from its parent before the listener runs.
 */
package com.tormenix.bodyscale.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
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
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.bean.GuideType
import com.tormenix.bodyscale.bean.ScaleMoreBean
import com.tormenix.common.view.PunchHolesView
import com.tormenix.module.base.getString

/**
 * Child views are built in code, and ConstraintLayout id 0 (the parent id) anchors children to
 * this view's own edges.
 */
class ScaleMoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        // A translationZ of 11 draws the overlay above siblings whose elevation plus translation
        // is lower.
        translationZ = 11f
    }

    /**
     * Dismissal simply detaches the view. It does nothing if the parent is null or not a
     * ViewGroup.
     */
    private fun removeScaleMore(){
        (parent as? ViewGroup)?.removeView(this)
    }

    /**
     * This listener is read when a click happens, not when views are built, so it can be set or
     * replaced after a guide is shown. When it is null, taps only dismiss.
     */
    private var scaleMoreActionClickListener : ScaleMoreActionClickListener? = null

    fun setActionListener(scaleMoreActionClickListener: ScaleMoreActionClickListener?){
        this.scaleMoreActionClickListener = scaleMoreActionClickListener
    }

    /**
     * Second guide step: a menu card with no row actions, plus a caption, finger and reminder
     * aimed at the row named by guideType. Any tap on the background, the card, the caption or the
     * reminder ends the guide.
     */
    private fun nextGuide(scaleMoreBean: ScaleMoreBean, rect: Rect){
        setOnClickListener { removeScaleMore() }
        // Everything from startGuide is cleared, including its hole view and the referRect click
        // target.
        removeAllViews()

        // With withClick false, the rows get no listeners and a tap on the card dismisses. The
        // return value is the last optional row, or null when none of color, tft or buzzer is
        // enabled. In that case only the card and the hole view appear.
        val holesView = addMoreAction(scaleMoreBean, rect, false)
        // This hole view is added after the card, so it draws above it. The children added later
        // inside post draw above the hole view.
        val pointHoleView = PunchHolesView(context)
        addView(pointHoleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // post defers until the card has been laid out, so the card's width and the row's height
        // and global rect are real values rather than 0.
        holesView?.let { hole ->
            hole.post {
                // The parent of the returned row is the card container from addMoreAction.
                val rootHoleRootView = hole.parent as View
                val nextDescText = AppCompatTextView(context).apply {
                    id = generateViewId()
                    minWidth = rootHoleRootView.width + ConvertUtils.dp2px(7f)
                    setPadding(ConvertUtils.dp2px(18.5f), ConvertUtils.dp2px(17f), ConvertUtils.dp2px(18.5f), ConvertUtils.dp2px(17f))
                    setBackgroundResource(R.drawable.shape_white_10)
                    // Every guideType other than TftGuide or BuzzerGuide falls to the color label.
                    text = when(scaleMoreBean.guideType){
                        GuideType.TftGuide -> {
                            getString(R.string.key_customize_screen)
                        }
                        GuideType.BuzzerGuide -> {
                            getString(R.string.key_tille_beepreminder)
                        }
                        else -> {
                            getString(R.string.key_color_customization)
                        }
                    }
                    setTextColor(Color.parseColor("#db000000"))
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                    // The overlay is removed first, then the action matching guideType is
                    // dispatched. An unmatched type only dismisses.
                    setOnClickListener {
                        removeScaleMore()
                        when(scaleMoreBean.guideType){
                            GuideType.TftGuide -> {
                                scaleMoreActionClickListener?.tftScaleSetting()
                            }
                            GuideType.BuzzerGuide -> {
                                scaleMoreActionClickListener?.buzzerSetting()
                            }
                            GuideType.ColorGuide -> {
                                scaleMoreActionClickListener?.colorSetting()
                            }
                            else -> {

                            }

                        }
                    }
                }

                // Labels are compared by character count, as in addMoreAction.
                val maxStrLength = getMaxStrLength(scaleMoreBean)

                // If the guided label is the longest, the caption wraps its text. Otherwise it is
                // 7dp wider than the card. For example, a 300px card at 3x density gives 300+21 =
                // 321px.
                val descParam = LayoutParams(
                    if (maxStrLength == nextDescText.text.length) LayoutParams.WRAP_CONTENT
                    else rootHoleRootView.width + ConvertUtils.dp2px(7f), LayoutParams.WRAP_CONTENT
                )

                // With start and end tied to the card, the caption is centred on it, so the extra
                // 7dp spills out 3.5dp on each side.
                descParam.startToStart = rootHoleRootView.id
                descParam.endToEnd = rootHoleRootView.id
                val holeRect = Rect()
                // The global rect is in screen coordinates, but it is used as a top margin from
                // this overlay's top.
                hole.getGlobalVisibleRect(holeRect)
                descParam.topToTop = 0
                // offsetY counts the rows from the last optional row up to the guided row, given
                // the fixed order color, tft, buzzer. Buzzer is always last (0). Tft is last
                // without buzzer (0). Color with both below it is 2 rows up. Color with exactly
                // one below it, and tft with buzzer, are 1 row up.
                val offsetY = when {
                    scaleMoreBean.guideType == GuideType.BuzzerGuide || (scaleMoreBean.guideType == GuideType.TftGuide && !scaleMoreBean.withBuzzer) -> {
                        0
                    }
                    (scaleMoreBean.guideType == GuideType.ColorGuide && !scaleMoreBean.withTft && !scaleMoreBean.withBuzzer) -> {
                        0
                    }
                    (scaleMoreBean.guideType == GuideType.ColorGuide && scaleMoreBean.withTft && scaleMoreBean.withBuzzer) -> {
                        2
                    }
                    else -> {
                        1
                    }
                }

                // When the row is fully visible, (top+bottom-height)/2 equals top. Each offset
                // step moves up by one row height, assuming all rows share the last row's height.
                // Example: top 900, bottom 1032, height 132, offset 2 gives 900-264 = 636.
                val marginTop = (holeRect.top + holeRect.bottom - hole.height) / 2 - hole.height * offsetY
                descParam.topMargin = marginTop
                addView(nextDescText, descParam)
                val fingerImg = AppCompatImageView(context).apply {
                    setImageResource(R.mipmap.ic_guide_finger)
                    scaleType = ImageView.ScaleType.FIT_XY
                    id = generateViewId()
                }

                val fingerParam = LayoutParams(ConvertUtils.dp2px(41f), ConvertUtils.dp2px(49f))
                fingerParam.topToTop = nextDescText.id
                fingerParam.startToStart = rootHoleRootView.id
                fingerParam.endToEnd = rootHoleRootView.id
                // The finger overlaps the caption, starting 36dp below the caption's top edge.
                fingerParam.topMargin = ConvertUtils.dp2px(36f)
                addView(fingerImg, fingerParam)



                val nextArrowTop = AppCompatImageView(context).apply {
                    setImageResource(R.mipmap.ic_white_top_arrow)
                    scaleType = ImageView.ScaleType.FIT_XY
                }

                val arrowTopParam = LayoutParams(ConvertUtils.dp2px(9f), ConvertUtils.dp2px(4.5f))
                arrowTopParam.topToBottom = fingerImg.id
                arrowTopParam.endToEnd = fingerImg.id
                arrowTopParam.startToStart= fingerImg.id
                arrowTopParam.topMargin = ConvertUtils.dp2px(8f)
                addView(nextArrowTop, arrowTopParam)

                val reminder = ConstraintLayout(context)
                val nextGuideDesc = AppCompatTextView(reminder.context) .apply {
                    id = generateViewId()
                    setBackgroundResource(R.drawable.shape_12_cornor_white_solid)
                    text = getString(R.string.key_colorsetting_reminder)
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                    setTextColor(Color.parseColor("#db000000"))
                    setPadding(ConvertUtils.dp2px(15f), ConvertUtils.dp2px(12f), ConvertUtils.dp2px(15f), ConvertUtils.dp2px(12f))
                    // Same dispatch as the caption: dismiss first, then call the action for
                    // guideType.
                    setOnClickListener {
                        removeScaleMore()
                        when(scaleMoreBean.guideType){
                            GuideType.TftGuide -> {
                                scaleMoreActionClickListener?.tftScaleSetting()
                            }
                            GuideType.BuzzerGuide -> {
                                scaleMoreActionClickListener?.buzzerSetting()
                            }
                            GuideType.ColorGuide -> {
                                scaleMoreActionClickListener?.colorSetting()
                            }
                            else -> {

                            }

                        }
                    }
                }

                val guideDescParam = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                guideDescParam.topToTop = 0
                guideDescParam.startToStart = 0
                guideDescParam.endToEnd = 0
                reminder.addView(nextGuideDesc, guideDescParam)


                val lastDescParam = LayoutParams(0, LayoutParams.WRAP_CONTENT)
                lastDescParam.startToStart = nextDescText.id
                lastDescParam.endToEnd = nextDescText.id
                lastDescParam.topToBottom = fingerImg.id
                lastDescParam.topMargin = ConvertUtils.dp2px(12.5f)
                addView(reminder, lastDescParam)//添加下一步引导，可点击
            }
        }

        // This runs at once, before the post block, so the hole view is configured before any
        // caption appears.
        pointHoleView.setHolesRect(null)

    }

    /**
     * First guide step. The same scaleMoreBean and referRect are handed to nextGuide, which places
     * the card at referRect.bottom.
     */
    fun startGuide(scaleMoreBean: ScaleMoreBean, referRect: Rect){
        removeAllViews()
        val holesView = PunchHolesView(context)
        addView(holesView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // A tap anywhere on the overlay advances to nextGuide, so the guide never dismisses from
        // this step.
        setOnClickListener { nextGuide(scaleMoreBean, referRect) }

        // This transparent view also advances, so taps on the highlighted area are consumed by a
        // child rather than the background. Both paths call nextGuide.
        val fingerClick = View(context)

        fingerClick.setOnClickListener {
            nextGuide(scaleMoreBean, referRect)
        }
        // The click target has referRect's size and top, but it is pinned to the parent's end with
        // no margin. Its horizontal position therefore ignores referRect.left.
        val clickParams = LayoutParams(referRect.width(), referRect.height())
        clickParams.topToTop = 0
        clickParams.endToEnd = 0
        clickParams.topMargin = referRect.top
        addView(fingerClick, clickParams)

        val fingerImageView = AppCompatImageView(context).apply {
            setImageResource(R.mipmap.ic_guide_finger)
            scaleType = ImageView.ScaleType.FIT_XY
            id = generateViewId()
        }

        val fingerImageParams = LayoutParams(ConvertUtils.dp2px(41f), ConvertUtils.dp2px(49f))
        fingerImageParams.topToTop = 0
        fingerImageParams.endToEnd = 0
        fingerImageParams.marginEnd = ConvertUtils.dp2px(15f)
        // The finger sits 26.5dp below the rectangle's top and 15dp in from the overlay's end.
        fingerImageParams.topMargin = referRect.top + ConvertUtils.dp2px(26.5f)
        addView(fingerImageView, fingerImageParams)


        val guideDescText = AppCompatTextView(context).apply {
            id = generateViewId()
            setBackgroundResource(R.drawable.shape_12_cornor_white_solid)
            text = when(scaleMoreBean.guideType){
                GuideType.TftGuide -> {
                    getString(R.string.key_customize_screen)
                }
                GuideType.BuzzerGuide -> {
                    getString(R.string.key_tille_beepreminder)
                }
                else -> {
                    getString(R.string.key_color_customization)
                }
            }
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            setTextColor(Color.parseColor("#db000000"))
            minimumWidth = ConvertUtils.dp2px(135f)
            setPadding(ConvertUtils.dp2px(15f), ConvertUtils.dp2px(12f), ConvertUtils.dp2px(15f), ConvertUtils.dp2px(12f))
        }

        // The caption hangs 10dp under the finger, end-aligned with it, and is at least 135dp
        // wide.
        val descParam = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        descParam.topToBottom = fingerImageView.id
        descParam.endToEnd = fingerImageView.id
        descParam.topMargin = ConvertUtils.dp2px(10f)
        addView(guideDescText, descParam)


        val nextArrowTop = AppCompatImageView(context).apply {
            setImageResource(R.mipmap.ic_white_top_arrow)
            scaleType = ImageView.ScaleType.FIT_XY
        }

        // The arrow's bottom touches the caption's top, inset 18.5dp from the caption's end.
        val arrowTopParam = LayoutParams(ConvertUtils.dp2px(9f), ConvertUtils.dp2px(4.5f))
        arrowTopParam.bottomToTop = guideDescText.id
        arrowTopParam.endToEnd = guideDescText.id
        arrowTopParam.marginEnd = ConvertUtils.dp2px(18.5f)
        addView(nextArrowTop, arrowTopParam)

        // The hole is set after all children are added, on the view added first, so every child
        // draws above it.
        holesView.setHolesRect(referRect)
    }

    /**
     * Plain menu mode: the rows carry their actions, and a tap outside the card dismisses.
     */
    fun showMoreAction(scaleMoreBean: ScaleMoreBean, rect: Rect){
        removeAllViews()
        // With withClick true, the card's own listener does nothing. Setting it still makes the
        // card clickable, so taps on its padding do not reach this dismiss listener.
        setOnClickListener { removeScaleMore() }
        addMoreAction(scaleMoreBean, rect, true)
    }

    /**
     * Builds the card with rows stacked top-down: manual record, device management, then color,
     * tft and buzzer when enabled. A 1dp #EEEEEE divider is constrained between each row and the
     * one above it. withClick decides whether the rows act or the card dismisses.
     */
    private fun addMoreAction(scaleMoreBean: ScaleMoreBean, rect: Rect, withClick : Boolean) : View? {
        val moreAction = ConstraintLayout(context)
        moreAction.id = generateViewId()

        moreAction.setOnClickListener {
            if (!withClick){
                removeScaleMore()
            }
        }

        moreAction.setBackgroundResource(R.drawable.shape_15_corner_white_solid)
        moreAction.setPadding(ConvertUtils.dp2px(15f), ConvertUtils.dp2px(5f), ConvertUtils.dp2px(15f), ConvertUtils.dp2px(5f))


        // The manual row always has width 0 between start and end, so it stretches to the card.
        // Its label is not counted by getMaxStrLength.
        val manu = AppCompatTextView(moreAction.context)
        manu.minimumWidth = ConvertUtils.dp2px(135f)

        manu.id = generateViewId()
        manu.setPadding(0, ConvertUtils.dp2px(11.5f), 0, ConvertUtils.dp2px(11.5f))
        manu.gravity = Gravity.CENTER_VERTICAL
        manu.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        manu.text = manu.getString(R.string.key_manual_record)
        manu.setTextColor(manu.context.getColor(R.color.color333333))
        manu.textSize = 15f//提示信息字体大小

        // Each row action removes the overlay before calling the listener.
        if (withClick){
            manu.setOnClickListener {
                removeScaleMore()
                scaleMoreActionClickListener?.addManu()
            }
        }

        val manuParam = LayoutParams(0,  LayoutParams.WRAP_CONTENT)
        manuParam.startToStart = 0
        manuParam.topToTop = 0
        manuParam.endToEnd = 0
        moreAction.addView(manu, manuParam)
        // One max length drives the width rule for the device, color, tft and buzzer rows.
        val maxStrLength = getMaxStrLength(scaleMoreBean)
        val devManage = AppCompatTextView(moreAction.context)
        devManage.minimumWidth = ConvertUtils.dp2px(135f)

        devManage.id = generateViewId()
        devManage.setPadding(0, ConvertUtils.dp2px(11.5f), 0, ConvertUtils.dp2px(11.5f))
        devManage.setLineSpacing(ConvertUtils.dp2px(3f).toFloat(), 1f)//间距
        devManage.gravity = Gravity.CENTER_VERTICAL
        devManage.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        devManage.text = devManage.getString(R.string.key_dev_managerment)
        devManage.setTextColor(devManage.context.getColor(R.color.color333333))
        devManage.textSize = 15f//提示信息字体大小

        if (withClick){
            devManage.setOnClickListener {
                removeScaleMore()
                scaleMoreActionClickListener?.devManage()
            }
        }


        //最长的一项自适应宽度，其余的宽度撑满父布局
        val keyDevLength = moreAction.getString(R.string.key_dev_managerment).length
        // The row with the longest label wraps content and has no end constraint, so it sets the
        // card's width; the other rows use width 0 and fill it. With lengths 6 and 12, the
        // 12-character row wraps. Rows tied at the maximum all wrap.
        val devManageParam = LayoutParams(if(maxStrLength == keyDevLength)LayoutParams.WRAP_CONTENT else 0, LayoutParams.WRAP_CONTENT)
        devManageParam.startToStart = 0
        if (maxStrLength != devManageParam.getString(R.string.key_dev_managerment).length){
            devManageParam.endToEnd = 0
        }
        devManageParam.topToBottom = manu.id
        moreAction.addView(devManage, devManageParam)

        // The divider's top and bottom are tied to the manual and device rows, so it fills the gap
        // between them.
        val mLine = View(moreAction.context)
        mLine.setBackgroundColor(Color.parseColor("#EEEEEE"))
        val lineParam = LayoutParams(0, ConvertUtils.dp2px(1f))
        lineParam.startToStart = 0
        lineParam.endToEnd = 0
        lineParam.topToBottom = manu.id
        lineParam.bottomToTop = devManage.id
        moreAction.addView(mLine, lineParam)

        // This is the value returned to nextGuide. It stays null unless an optional row is added.
        var lastView : AppCompatTextView ?= null

        // This is the row the next optional row and its divider attach under.
        var lastTopToBottom = devManage

        if (scaleMoreBean.withColor){
            val colorTv = AppCompatTextView(moreAction.context)
            colorTv.minimumWidth = ConvertUtils.dp2px(135f)

            colorTv.id = generateViewId()
            colorTv.setPadding(0, ConvertUtils.dp2px(11.5f), 0, ConvertUtils.dp2px(11.5f))
            colorTv.gravity = Gravity.CENTER_VERTICAL
            colorTv.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            colorTv.text = colorTv.getString(R.string.key_color_customization)
            colorTv.setTextColor(colorTv.context.getColor(R.color.color333333))
            colorTv.textSize = 15f//提示信息字体大小

            if (withClick){
                colorTv.setOnClickListener {
                    removeScaleMore()
                    scaleMoreActionClickListener?.colorSetting()
                }
            }

            val colorParam = LayoutParams(if(maxStrLength == moreAction.getString(R.string.key_color_customization).length)LayoutParams.WRAP_CONTENT else 0, LayoutParams.WRAP_CONTENT)
            colorParam.startToStart = 0
            if (maxStrLength != colorParam.getString(R.string.key_color_customization).length){
                colorParam.endToEnd = 0
            }
            // Color is always directly under device management, the first optional slot.
            colorParam.topToBottom = devManage.id
            moreAction.addView(colorTv, colorParam)
            lastTopToBottom = colorTv
            lastView = colorTv

            val mLineColor = View(moreAction.context)
            mLineColor.setBackgroundColor(Color.parseColor("#EEEEEE"))
            val lineColorParam = LayoutParams(0, ConvertUtils.dp2px(1f))
            lineColorParam.startToStart = 0
            lineColorParam.endToEnd = 0
            lineColorParam.topToBottom = devManage.id
            lineColorParam.bottomToTop = colorTv.id
            moreAction.addView(mLineColor, lineColorParam)
        }
        if (scaleMoreBean.withTft){
            val tftScale = AppCompatTextView(moreAction.context)
            tftScale.minimumWidth = ConvertUtils.dp2px(135f)

            tftScale.id = generateViewId()
            tftScale.setPadding(0, ConvertUtils.dp2px(11.5f), 0, ConvertUtils.dp2px(11.5f))
            tftScale.gravity = Gravity.CENTER_VERTICAL
            tftScale.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            tftScale.text = tftScale.getString(R.string.key_customize_screen)
            tftScale.setTextColor(tftScale.context.getColor(R.color.color333333))
            tftScale.textSize = 15f//提示信息字体大小

            if (withClick){
                tftScale.setOnClickListener {
                    removeScaleMore()
                    scaleMoreActionClickListener?.tftScaleSetting()
                }
            }

            val tftParam = LayoutParams(if(maxStrLength == moreAction.getString(R.string.key_customize_screen).length)LayoutParams.WRAP_CONTENT else 0, LayoutParams.WRAP_CONTENT)
            tftParam.startToStart = 0
            if (maxStrLength != tftParam.getString(R.string.key_customize_screen).length){
                tftParam.endToEnd = 0
            }
            // Tft goes under color when color exists, else under device management.
            tftParam.topToBottom = lastTopToBottom.id
            moreAction.addView(tftScale, tftParam)
            val mLineTft = View(moreAction.context)
            mLineTft.setBackgroundColor(Color.parseColor("#EEEEEE"))
            val lineTftParam = LayoutParams(0, ConvertUtils.dp2px(1f))
            lineTftParam.startToStart = 0
            lineTftParam.endToEnd = 0
            lineTftParam.topToBottom = lastTopToBottom.id
            lineTftParam.bottomToTop = tftScale.id
            moreAction.addView(mLineTft, lineTftParam)
            lastView = tftScale
            lastTopToBottom = tftScale
        }
        // Buzzer is always the last row, so lastTopToBottom is not advanced after it.
        if (scaleMoreBean.withBuzzer){
            val buzzer = AppCompatTextView(moreAction.context)
            buzzer.minimumWidth = ConvertUtils.dp2px(135f)

            buzzer.id = generateViewId()
            buzzer.setPadding(0, ConvertUtils.dp2px(11.5f), 0, ConvertUtils.dp2px(11.5f))
            buzzer.gravity = Gravity.CENTER_VERTICAL
            buzzer.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            buzzer.text = buzzer.getString(R.string.key_tille_beepreminder)
            buzzer.setTextColor(buzzer.context.getColor(R.color.color333333))
            buzzer.textSize = 15f//提示信息字体大小

            if (withClick){
                buzzer.setOnClickListener {
                    removeScaleMore()
                    scaleMoreActionClickListener?.buzzerSetting()
                }
            }

            val buzzerParam = LayoutParams(if(maxStrLength == moreAction.getString(R.string.key_tille_beepreminder).length)LayoutParams.WRAP_CONTENT else 0, LayoutParams.WRAP_CONTENT)
            buzzerParam.startToStart = 0
            if (maxStrLength != buzzerParam.getString(R.string.key_tille_beepreminder).length){
                buzzerParam.endToEnd = 0
            }
            // Both the buzzer row and its divider chain from whichever row came before it.
            buzzerParam.topToBottom = lastTopToBottom.id
            moreAction.addView(buzzer, buzzerParam)
            val mLineBuzzer = View(moreAction.context)
            mLineBuzzer.setBackgroundColor(Color.parseColor("#EEEEEE"))
            val lineBuzzerParam = LayoutParams(0, ConvertUtils.dp2px(1f))
            lineBuzzerParam.startToStart = 0
            lineBuzzerParam.endToEnd = 0
            lineBuzzerParam.topToBottom = lastTopToBottom.id
            lineBuzzerParam.bottomToTop = buzzer.id
            moreAction.addView(mLineBuzzer, lineBuzzerParam)
            lastView = buzzer
        }


        // The card is pinned to the overlay's top-end: its top margin is rect.bottom and it is
        // inset 15dp from the end, so it opens just under the reference rectangle.
        val layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

        layoutParams.topToTop = 0
        layoutParams.endToEnd = 0
        layoutParams.topMargin = rect.bottom
        layoutParams.marginEnd = ConvertUtils.dp2px(15f)

        addView(moreAction, layoutParams)
        // The returned row is the anchor nextGuide uses for offsetY. It is the bottom-most
        // optional row, never the manual or device row.
        return lastView
    }

    /**
     * Returns the largest character count, not rendered width, among the device label and the
     * enabled optional labels. It is never below the device label's length; for example, device 6
     * and tft 15 gives 15.
     */
    private fun getMaxStrLength(scaleMoreBean: ScaleMoreBean) : Int {
        val list = ArrayList<String>()
        list.add(getString(R.string.key_dev_managerment))
        if (scaleMoreBean.withColor){
            list.add(getString(R.string.key_color_customization))
        }
        if (scaleMoreBean.withTft){
            list.add(getString(R.string.key_customize_screen))
        }
        if (scaleMoreBean.withBuzzer){
            list.add(getString(R.string.key_tille_beepreminder))
        }

        // The seed equals the first list entry, so the result is correct even if no optional row
        // is enabled.
        var initMaLength  = getString(R.string.key_dev_managerment).length

        for (it in list){
            if (it.length > initMaLength){
                initMaLength = it.length
            }
        }
        return initMaLength

    }



    /**
     * Every callback fires only after the overlay has removed itself. addManu and devManage come
     * only from rows built with clicks enabled. The other three also come from nextGuide's caption
     * and reminder.
     */
    interface ScaleMoreActionClickListener {
        fun addManu()
        fun devManage()
        fun colorSetting()
        fun tftScaleSetting()
        fun buzzerSetting()
    }
}
