/*
 * Draws a pill-shaped segmented selector: a rounded border around equal-width items separated by
 * dividers, where exactly one item is filled with a gradient. Items come from setSelectItem. Their
 * hit rects are computed lazily in onDraw and cleared by setSelectItem and onSizeChanged. A single
 * tap is matched against those cached rects, notifies onSelectListener for an unselected item,
 * then moves the selection and redraws. onDraw also normalizes state so that only the first
 * selected item, or item 0 when none is, stays selected.
 */
package com.tormenix.module.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

import com.tormenix.module_base.R

class CornerSelectView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    /**
     * Holds the caller's SelectItem objects themselves, so the state and rect changes made here
     * are visible to the caller.
     */
    private val _selectItems = mutableListOf<SelectItem>()

    /**
     * Fallback, in pixels, for every size attribute; getDimension below also returns pixels.
     */
    private val defaultSize = 5f
    private var mSurroundWidth = defaultSize
    private var mSurroundColor = Color.RED
    /**
     * Inset from the border's centre line to the items, not a stroke width of any paint.
     */
    private var mSurroundStrokeWidth = defaultSize
    private var mItemDividerWidth = defaultSize
    private var mSelectedLeftColor = Color.RED
    private var mSelectedRightColor = Color.GREEN

    private var mTextSize = defaultSize
    private var mSelectedTextColor:Int = Color.GREEN
    private var mUnSelectTextColor = Color.RED

    /**
     * Its color is never visible in practice, because onDraw gives it a gradient shader before
     * each use.
     */
    private val selectedPaint:Paint by lazy {
        val paint = Paint()
        paint.style = Paint.Style.FILL
        paint.color = mSurroundColor
        paint.isAntiAlias = true
        paint
    }
    private val surroundPaint:Paint by lazy {
        val paint = Paint()
        paint.style = Paint.Style.STROKE
        paint.color = mSurroundColor
        paint.strokeWidth = mSurroundWidth
        paint.isAntiAlias = true
        paint
    }
    /**
     * Shared by every item, so onDraw resets its bold flag and color for each item before drawing
     * text.
     */
    private val itemTextPaint:Paint by lazy {
        val paint = Paint()
        paint.isAntiAlias = true
        paint.textSize = mTextSize
        paint.color = Color.GREEN
        paint
    }

    private var mNeedBoldSelected = false

    init {
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.CornerSelectView)
        val indexCount = typeArray.indexCount
        // Only attributes actually set in XML are visited; all others keep the initial field
        // values.
        for (index in 0 until indexCount) {
            val attr = typeArray.getIndex(index)
            if (attr == R.styleable.CornerSelectView_surroundColor) {
                mSurroundColor = typeArray.getColor(index,Color.RED)
            } else if (attr == R.styleable.CornerSelectView_surroundWidth) {
                mSurroundWidth = typeArray.getDimension(index,defaultSize)
            } else if (attr == R.styleable.CornerSelectView_surroundStrokeWidth) {
                mSurroundStrokeWidth = typeArray.getDimension(index, defaultSize)
            } else if (attr == R.styleable.CornerSelectView_itemDividerWidth) {
                mItemDividerWidth = typeArray.getDimension(index, defaultSize)
            } else if (attr == R.styleable.CornerSelectView_selectedLeftColor) {
                mSelectedLeftColor = typeArray.getColor(index,Color.RED)
            } else if (attr == R.styleable.CornerSelectView_selectedRightColor) {
                mSelectedRightColor = typeArray.getColor(index,Color.BLUE)
            } else if (attr == R.styleable.CornerSelectView_itemTextSize) {
                mTextSize = typeArray.getDimension(index,defaultSize)
            } else if (attr == R.styleable.CornerSelectView_needBoldSelected) {
                mNeedBoldSelected = typeArray.getBoolean(index,false)
            } else if (attr == R.styleable.CornerSelectView_selectedTextColor) {
                mSelectedTextColor = typeArray.getColor(index,Color.RED)
            } else if (attr == R.styleable.CornerSelectView_unSelectTextColor) {
                mUnSelectTextColor = typeArray.getColor(index,Color.GRAY)
            }
        }
        typeArray.recycle()
        surroundPaint.color = mSurroundColor
        surroundPaint.strokeWidth = mSurroundWidth
        itemTextPaint.textSize = mTextSize
    }

    /**
     * Old rects are cleared because item width depends on the item count. postInvalidate allows
     * this to be called off the UI thread.
     */
    fun setSelectItem(items:List<SelectItem>) {
        _selectItems.clear()
        _selectItems.addAll(items)
        _selectItems.forEach {
            it.rect = null
        }
        postInvalidate()
    }


    var onSelectListener:OnSelectListener? = null

    interface OnSelectListener {
        fun onSelected(selectItem: SelectItem, index:Int)
    }

    /**
     * onDown returns true, so the detector reports the down event as handled and the view keeps
     * receiving the rest of the gesture.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }

    private val gestureDetector:GestureDetector = GestureDetector(context, object :GestureDetector.SimpleOnGestureListener() {
        // Rects are null until the first draw, so taps before that select nothing. Tapping the
        // already selected item calls no listener. The listener runs before the states change, so
        // during the callback the tapped item is still unselected.
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            var index = -1
            for ((idx,item) in _selectItems.withIndex()) {
                val rect = item.rect
                if (rect != null && rect.contains(e.x, e.y)) {
                    if (!item.state) {
                        onSelectListener?.onSelected(item, idx)
                        index = idx
                    }
                }
            }
            // The index stays -1 for a tap on the selected item, a divider or the border, and then
            // the states are left as they are.
            if (index in 0 until _selectItems.size) {
                _selectItems.forEachIndexed { idx, selectorItem ->
                    selectorItem.state = (idx == index)
                }
                postInvalidate()
            }
            Log.v("onSingleTapUp", "$index")
            return true
        }

        override fun onDown(e: MotionEvent): Boolean {
            return true
        }
    })
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Half the shorter side gives fully rounded ends, and the same radius rounds every item
        // rect.
        val radius = Math.min(canvas.width, canvas.height) / 2f
        // A stroke is centred on its path, so insetting by half its width keeps the whole border
        // inside the view.
        val surroundRectLeft = mSurroundWidth / 2
        val surroundRectTop = surroundRectLeft
        val surroundRectRight = canvas.width - surroundRectLeft
        val surroundRectBottom = canvas.height - surroundRectTop

        canvas.drawRoundRect(surroundRectLeft,surroundRectTop,surroundRectRight,surroundRectBottom,radius,radius, surroundPaint)

        if (_selectItems.isEmpty()) {
            return
        }
        // Example: width 300, height 60, surroundWidth 4, inset 6, divider 2 and 3 items. Items
        // then start at 8; the existing comment's value is 300-4-12-4=280, giving about 93.33 per
        // item, so item 0 spans 8 to 101.33 and item 2 spans 198.67 to 292, which is 8 from the
        // right edge.
        val itemRectLeft = surroundRectLeft + mSurroundStrokeWidth
        val itemRectTop = itemRectLeft
        // Width left for all items after the border and the dividers between them
        val itemRectRight = canvas.width - mSurroundWidth - 2 * mSurroundStrokeWidth - (_selectItems.size - 1) * mItemDividerWidth
        val itemRectBottom = canvas.height - itemRectTop
        val itemRectWidth = itemRectRight / _selectItems.size

        // onDraw rewrites every item's state below, so several selected items collapse to the
        // first one, and none selected makes item 0 selected.
        var selectedIndex = _selectItems.indexOfFirst { it.state }
        if (selectedIndex < 0) {
            selectedIndex = 0
        }
        val fontMetrics = itemTextPaint.fontMetrics
        // Centers the text vertically. For example, with height 60, top -20 and bottom 5, the
        // baseline is 30 + 7.5 = 37.5.
        val baseline = canvas.height / 2 - (fontMetrics.top + fontMetrics.bottom) / 2
        _selectItems.forEachIndexed { index, item ->
            item.state = (selectedIndex == index)
            // Rects are cached for hit testing and recomputed only after onSizeChanged or
            // setSelectItem clears them.
            if (item.rect == null) {
                item.rect = RectF(itemRectLeft + index * itemRectWidth + index * mItemDividerWidth, itemRectTop, itemRectLeft + (index  + 1) * itemRectWidth + index * mItemDividerWidth, itemRectBottom)
            }
            val rect = item.rect!!

            if (item.state) {
                // A new gradient is made for each draw, running diagonally across the selected
                // item's own bounds.
                selectedPaint.shader = LinearGradient(rect.left, rect.top, rect.right, rect.bottom, mSelectedLeftColor, mSelectedRightColor, Shader.TileMode.CLAMP)
                canvas.drawRoundRect(rect,radius,radius, selectedPaint)

                itemTextPaint.isFakeBoldText = mNeedBoldSelected
                itemTextPaint.color = mSelectedTextColor
            } else {
                itemTextPaint.isFakeBoldText = false
                itemTextPaint.color = mUnSelectTextColor
            }
            // x is the item's center minus half the measured text width, so the label is centered
            // horizontally.
            canvas.drawText(item.type, (rect.centerX() - (itemTextPaint.measureText(item.type) / 2)), baseline, itemTextPaint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Cached rects depend on the old size, so they are dropped and rebuilt on the next draw.
        _selectItems.forEach {
            it.rect = null
        }
    }
}
