/*
 * A horizontal two-thumb range slider whose two values are percentages of the track. onMeasure
 * turns the stored percentages into x pixel positions for the min and max thumbs. onDraw then
 * paints a rounded bar split into coloured segments at those positions, a vertical line at each
 * thumb, and a rounded pad with an icon for each thumb: the min pad sits at the top edge and the
 * max pad at the bottom. A touch down on a pad records which thumb is held, and each move clamps
 * the finger x, converts it back to a percentage and reports both values to the listener.
 */
package com.tormenix.common.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Region
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ConvertUtils
import com.tormenix.common.R
import kotlin.math.abs
import kotlin.math.min

class MaterialRangeSlider @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, def: Int = 0
) : View(context, attributeSet, def) {

    /**
     * Pixel span that a thumb centre travels: the view width minus one pad width, so a pad centred
     * at either end stays inside the view. It is zero until the first onMeasure.
     */
    var availableWidth = 0F
    private var rangeHeight = 0F
    /**
     * Top and bottom of the bar, recomputed at the start of every onDraw; at height 96 and
     * rangeHeight 32 they are 32 and 64.
     */
    var startingY = 0F
    var endingY = 0F
    private var roundRadius = ConvertUtils.dp2px(6F).toFloat()
    /**
     * X pixel of each thumb centre; a percentage p maps to p * availableWidth / 100 +
     * touchPadWidth / 2.
     */
    private var minPosition = 0F
    private var maxPosition = 0F
    /**
     * Current values as percentages of availableWidth; init forces max to be at least min.
     */
    private var startingMin = 1
    private var startingMax = 99
    private var rangeLineStrokeWidth = 2f
    private var rangeLineColor = Color.parseColor("#0A79C3")
    /**
     * Color and stroke width are set again on every draw, so attribute values read after this lazy
     * block first runs still apply.
     */
    private val linePaint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = rangeLineColor
            strokeWidth = rangeLineStrokeWidth
        }

    }
    private val roundPaint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
        }
    }

    private val touchPadPaint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = Color.parseColor("#0A79C3")
        }
    }
    val touchPadWidth: Float = ConvertUtils.dp2px(36f).toFloat()
    val touchPadHeight: Float = ConvertUtils.dp2px(20f).toFloat()
    /**
     * Extra vertical hit area in px beyond each pad's height, reaching toward the bar.
     */
    private val incrementClickRange = ConvertUtils.dp2px(20F)
    private var rangeSliderListener: RangeSliderListener? = null
    /**
     * 0 when no thumb is held, otherwise MODE_MIN or MODE_MAX; it is set on ACTION_DOWN and read
     * on ACTION_MOVE.
     */
    var lastTouchedMode = 0
    private var touchPadIconWidth = ConvertUtils.dp2px(20F).toFloat()
    private var touchPadIconHeight = ConvertUtils.dp2px(12F).toFloat()

    var bitmap: Bitmap? = null
    /**
     * Color resource ids, not color ints: index 0 is left of the min thumb, 1 between the thumbs,
     * and 2 right of the max thumb and the bar background.
     */
    val colors = mutableListOf(R.color.color_B47EFF, R.color.color_0BCAB7, R.color.color_FF6A78)
    init {
        // All drawing goes through a software layer, so the clipPath and clipRect calls in
        // drawRangeSlider render in software.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        if (attributeSet != null) {
            context.obtainStyledAttributes(attributeSet, R.styleable.MaterialRangeSlider, 0, 0).let { attr ->
                rangeLineColor =
                    attr.getColor(R.styleable.MaterialRangeSlider_rangeLineColor, rangeLineColor)
                rangeLineStrokeWidth = attr.getDimension(
                    R.styleable.MaterialRangeSlider_rangeLineStrokeWidth, rangeLineStrokeWidth
                )
                startingMin = attr.getInt(R.styleable.MaterialRangeSlider_min, startingMin)
                startingMax = attr.getInt(R.styleable.MaterialRangeSlider_max, startingMax)
                // Keeps the thumbs in order; for example, min 60 and max 40 become 60 and 60.
                if (startingMax < startingMin) {
                    startingMax = startingMin
                }
            // These are read before the bitmap below because convertDrawableResToBitmap sizes the
            // icon from them, not from its width and height arguments.
            touchPadIconWidth = attr.getDimension(R.styleable.MaterialRangeSlider_rangeSlideTouchPadIconWidth, touchPadIconWidth)
                touchPadIconHeight = attr.getDimension(R.styleable.MaterialRangeSlider_rangeSlideTouchPadIconHeight, touchPadIconHeight)
                // Without an attribute set this never runs, bitmap stays null, and drawTouchPad
                // draws pads with no icon.
                bitmap = convertDrawableResToBitmap(attr.getResourceId(R.styleable.MaterialRangeSlider_rangeSlideTouchPadIcon, R.mipmap.icon_touch_pad), ConvertUtils.dp2px(20F), ConvertUtils.dp2px(12F)
                )
                attr.recycle()
            }
        }
    }

    /**
     * Rasterises a drawable resource into a touchPadIconWidth by touchPadIconHeight bitmap,
     * stretching the drawable to fit. It returns null when the resource yields no drawable.
     */
    fun convertDrawableResToBitmap(drawableId: Int, width: Int?, height: Int?): Bitmap? {
        // 获取Drawable对象
        val drawable = ContextCompat.getDrawable(context, drawableId)

        return if (drawable!= null) {
            // 目标Bitmap尺寸取触摸块图标的宽高
            val centerX: Int = touchPadIconWidth.toInt()
            val centerY: Int = touchPadIconHeight.toInt()

            System.out.println("Drawable转Bitmap")
            // Non-opaque drawables get ARGB_8888 to keep transparency; opaque ones use RGB_565,
            // which has no alpha channel.
            val config = if (drawable.opacity!= PixelFormat.OPAQUE) Bitmap.Config.ARGB_8888 else Bitmap.Config.RGB_565
            val bitmap = Bitmap.createBitmap(centerX, centerY, config)
            val canvas = Canvas(bitmap)

            // 设置Drawable的边界
            drawable.setBounds(0, 0, centerX, centerY)

            // 将Drawable绘制到Canvas上，自然会考虑其alpha通道
            drawable.draw(canvas)

            bitmap
        } else {
            null
        }
    }



    /**
     * Height falls back to 96 px unless exact; the bar is a third of it and the corner radius a
     * twelfth. Positions are rebuilt from the stored percentages, so values set before layout take
     * effect here. Example: pad 108 and width 1108 give availableWidth 1000, so min 1 maps to 64
     * and max 99 to 1044.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        var width = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var height = MeasureSpec.getSize(heightMeasureSpec)
        if (widthMode == MeasureSpec.AT_MOST) {
            width = min(width, width)
        }
        if (heightMode != MeasureSpec.EXACTLY) {
            height = 96
        }
        rangeHeight = height / 3f
        roundRadius = height / 12f
        availableWidth = width - touchPadWidth
        minPosition =
            startingMin * availableWidth / 100f  + touchPadWidth / 2f
        maxPosition =
            availableWidth * startingMax / 100f  + touchPadWidth / 2f
        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        // height / 2 is integer division, so an odd height such as 97 centres at 48.
        startingY = height / 2 - (rangeHeight / 2f)
        endingY = height / 2 + (rangeHeight / 2f)
        // Drawn back to front: the bar, then the lines over it, then the pads over the lines'
        // ends.
        drawRangeSlider(canvas)
        drawStartingMinLine(canvas)
        drawStartingMaxLine(canvas)
        drawTouchPad(canvas)
    }

    /**
     * The min pad spans 0 to touchPadHeight at the top and the max pad the last touchPadHeight at
     * the bottom, each one pad wide and centred on its thumb.
     */
    private fun drawTouchPad(canvas: Canvas) {
        val corner = ConvertUtils.dp2px(7F).toFloat()
        canvas.drawRoundRect(
            minPosition - (touchPadWidth / 2f), 0f, minPosition + (touchPadWidth / 2f), touchPadHeight, corner, corner, touchPadPaint
        )
        canvas.drawRoundRect(
            maxPosition - (touchPadWidth / 2f),
            height - touchPadHeight,
            maxPosition + (touchPadWidth / 2f),
            height.toFloat(),
            corner,
            corner,
            touchPadPaint
        )
        // The same icon is centred horizontally on each thumb and vertically inside its pad.
        bitmap?.let {
            len->
            canvas.drawBitmap(len, minPosition-(len.width/2), abs(touchPadHeight/2f-len.height/2),touchPadPaint)
            canvas.drawBitmap(len, maxPosition-(len.width/2), height-touchPadHeight/2f-len.height/2,touchPadPaint)
        }

    }

    /**
     * Clips to the rounded bar, then fills the three segments through nested rectangular clips:
     * left of min, right of max, and between the thumbs.
     */
    private fun drawRangeSlider(canvas: Canvas) {
        val left = touchPadWidth / 2f
        val right = width - touchPadWidth / 2f
        canvas.save()
        canvas.clipPath(Path().apply {
            addRoundRect(left,startingY,right,endingY,roundRadius, roundRadius,Path.Direction.CW)
        })
        // Fills the whole rounded bar first, so the rounded ends show colors[2] before the clipped
        // fills paint over it.
        canvas.drawColor(ContextCompat.getColor(context, colors[2]))
        canvas.save()
        // Each inner save/restore pair returns to the rounded clip, so every segment keeps the
        // rounded corners; the final restore drops that clip.
        canvas.clipRect(left, startingY, minPosition, endingY, Region.Op.INTERSECT)
        canvas.drawColor(ContextCompat.getColor(context, colors[0]))
        canvas.restore()
        canvas.save()
        canvas.clipRect(maxPosition, startingY, right, endingY, Region.Op.INTERSECT)
        canvas.drawColor(ContextCompat.getColor(context,colors[2]))
        canvas.restore()
        canvas.save()
        canvas.clipRect(minPosition, startingY, maxPosition, endingY, Region.Op.INTERSECT)
        canvas.drawColor(ContextCompat.getColor(context,colors[1]))
        canvas.restore()
        canvas.restore()

    }

    /**
     * Runs from the top of the view down to the bar bottom, joining the top pad to the bar; the
     * max line mirrors this from the bar top to the view bottom.
     */
    private fun drawStartingMinLine(canvas: Canvas) {
        linePaint.apply {
            color = rangeLineColor
            strokeWidth = rangeLineStrokeWidth
        }
        roundPaint.apply {
            xfermode = null
        }
        val rectBottom = height / 2f + rangeHeight / 2f
        canvas.drawLine(
            minPosition, 0F, minPosition, rectBottom, linePaint
        )
    }

    private fun drawStartingMaxLine(canvas: Canvas) {
        linePaint.apply {
            color = rangeLineColor
            strokeWidth = rangeLineStrokeWidth
        }
        val rectTop = height / 2f - rangeHeight / 2f
        canvas.drawLine(
            maxPosition, rectTop, maxPosition, height.toFloat(), linePaint
        )
    }

    /**
     * Moves the grabbed thumb to the touch x at once on ACTION_DOWN, using the same clamps and
     * conversion as ACTION_MOVE. With availableWidth 1000 and pad 108, x 554 gives (554 − 54) /
     * 1000 × 100 = 50.
     */
    private fun jumpToPosition(event: MotionEvent) {
        when (lastTouchedMode) {
            MODE_MIN -> {
                minPosition = maxOf(minOf(event.x, maxPosition), touchPadWidth / 2f)
                startingMin = Math.round((minPosition - touchPadWidth / 2f) / availableWidth * 100.0).toInt()
                invalidate()
                callMinChangedCallbacks()
            }

            MODE_MAX -> {
                // The right limit, width − pad/2, equals availableWidth + pad/2 after a measure at
                // this width, which converts to 100.
                maxPosition = minOf(maxOf(event.x, minPosition), width.toFloat() - touchPadWidth / 2f)
                startingMax = Math.round((maxPosition - touchPadWidth / 2f) / availableWidth * 100.0).toInt()
                invalidate()
                callMaxChangedCallbacks()
            }
        }
    }

    /**
     * A disabled view returns false, so its touches pass on to other views.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) {
            return false
        }
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Stops the parent from intercepting, so a scrolling container does not take over
                // the drag.
                parent.requestDisallowInterceptTouchEvent(true)
                // Min is checked first and || stops early, so the min thumb wins where both hit
                // areas overlap. A down on neither pad clears the mode, so the moves that follow
                // change nothing.
                if (!(checkTouchingMinTarget(event) || checkTouchingMaxTarget(event))) {
                    lastTouchedMode = 0
                } else {
                    jumpToPosition(event)
                }

            }

            // Only down and move are handled; lastTouchedMode stays set after the finger lifts
            // until the next down.
            MotionEvent.ACTION_MOVE -> {
                when (lastTouchedMode) {
                    MODE_MIN -> {
                        var tempMinPosition = event.x
                        if (tempMinPosition > maxPosition) {
                            tempMinPosition = maxPosition
                        }
                        if (tempMinPosition < touchPadWidth / 2f) {
                            tempMinPosition = touchPadWidth / 2f
                        }
                        minPosition = tempMinPosition
                        startingMin = Math.round((minPosition - touchPadWidth / 2f) / availableWidth * 100.0).toInt()

                        invalidate()
                        callMinChangedCallbacks()

                    }

                    MODE_MAX -> {
                        var tempMaxPosition = event.x
                        if (tempMaxPosition < minPosition) {
                            tempMaxPosition = minPosition
                        }
                        if (tempMaxPosition > width.toFloat() - touchPadWidth / 2F) {
                            tempMaxPosition = width.toFloat() - touchPadWidth / 2f
                        }
                        maxPosition = tempMaxPosition

                        startingMax = Math.round((maxPosition - touchPadWidth / 2f) / availableWidth * 100.0).toInt()
                        invalidate()
                        callMaxChangedCallbacks()
                    }
                }
                invalidate()
            }
        }
        // Returns true for every event while enabled, so this view receives the rest of the
        // gesture.
        return true
    }

    private fun checkTouchingMinTarget(event: MotionEvent): Boolean {
        return if (isTouchingMinTarget(event)) {
            lastTouchedMode = MODE_MIN
            true
        } else {
            false
        }
    }

    private fun checkTouchingMaxTarget(event: MotionEvent): Boolean {
        return if (isTouchingMaxTarget(event)) {
            lastTouchedMode = MODE_MAX
            true
        } else {
            false
        }
    }

    private fun callMinChangedCallbacks() {
        rangeSliderListener?.let {
            it.onSliderRangeChange(startingMin, startingMax)
        }
    }

    private fun callMaxChangedCallbacks() {
        rangeSliderListener?.let {
            it.onSliderRangeChange(startingMin, startingMax)
        }
    }

    /**
     * The hit area starts at the pad's left edge (thumb centre minus half a pad), spans one pad
     * width, and reaches from the view top down through the pad plus incrementClickRange.
     */
    private fun isTouchingMinTarget(event: MotionEvent): Boolean {
        val minPixel = availableWidth * startingMin / 100.0F
        return (event.x >= minPixel && event.x < minPixel + touchPadWidth && event.y >= 0 && event.y < (touchPadHeight + incrementClickRange))
    }

    /**
     * Mirrors the min check for the bottom pad, extending incrementClickRange above it; the local
     * maxPosition here is the pad's left edge, not the field.
     */
    private fun isTouchingMaxTarget(event: MotionEvent): Boolean {
        val maxPosition = availableWidth * startingMax / 100.0f
        return (event.x >= maxPosition && event.x <= maxPosition + touchPadWidth && event.y >= height - touchPadHeight - incrementClickRange && event.y <= height)
    }

    /**
     * The listener receives both values on every touch-driven change; the setters below do not
     * call it.
     */
    fun setRangeSliderListener(listener: RangeSliderListener) {
        this.rangeSliderListener = listener
    }

    companion object {
        private const val MODE_MIN = 1
        private const val MODE_MAX = 2
    }

    interface RangeSliderListener {
        fun onSliderRangeChange(minValue: Int, maxValue: Int)
    }

    /**
     * Takes exactly three color resource ids in the same order as colors; a list of any other size
     * is ignored.
     */
    fun setColors(colors: List<Int>) {
        if (colors.isNotEmpty() && colors.size == 3) {
            this.colors.clear()
            this.colors.addAll(colors)
            invalidate()
        }
    }

    /**
     * The value is used as given, without clamping or a listener call. Before the first measure,
     * availableWidth is 0, so the position is only pad/2 until onMeasure rebuilds it from
     * startingMin.
     */
    fun setMinRange(rangeMin: Int) {
        this.startingMin = rangeMin
        minPosition =
            rangeMin * availableWidth / 100f  + touchPadWidth / 2f
        invalidate()
    }

    fun setMaxRange(rangeMax: Int) {
        this.startingMax = rangeMax
        maxPosition =
            availableWidth * rangeMax / 100f  + touchPadWidth / 2f
        invalidate()
    }
    /**
     * Sets both thumbs together; for example, setRange(20, 80) with availableWidth 1000 and pad
     * 108 places them at 254 and 854.
     */
    fun setRange(rangeMin: Int, rangeMax: Int) {
        this.startingMin = rangeMin
        this.startingMax = rangeMax
        minPosition =
            rangeMin * availableWidth / 100f  + touchPadWidth / 2f
        maxPosition =
            availableWidth * rangeMax / 100f  + touchPadWidth / 2f
        invalidate()
    }


}
