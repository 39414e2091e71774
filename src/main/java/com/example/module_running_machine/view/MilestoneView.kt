/*
 * Draws a milestone board for the running machine. A track background fills the whole view, and
 * six medals (10, 20, 40, 80, 160 and 320) are each drawn in their acquired or not-acquired image
 * depending on currentMileage. A cartoon figure sits beside the highest medal reached. The
 * constructor decodes every bitmap once and creates the gesture detector; onMeasure turns the
 * exact width into the pixel grid that both onDraw and the tap test read. Taps go from
 * onTouchEvent through the GestureDetector to onSingleTapUp, which hit-tests the point against the
 * medal boxes and passes the medal's value to the callback set by setListen.
 */
package com.example.module_running_machine.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.example.module_running_machine.R

/**
 * 里程碑view
 */
class MilestoneView : View, GestureDetector.OnGestureListener {

    /**
     * Chains into the three-argument constructor, so every construction path runs initAttrs.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // The lateinit bitmaps and the detector must be filled here, because onDraw and
        // onTouchEvent read them without checks and an unset lateinit throws on access.
        initAttrs(context, attrs)
    }

    /**
     * attrs is not read; only drawable resources are decoded, once per view.
     */
    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        // Track background, stretched in onDraw to the full view size.
        bgBitmap = BitmapFactory.decodeResource(resources, R.mipmap.track)
        // 获得的里程碑
        acquire10Bitmap = BitmapFactory.decodeResource(resources, R.mipmap.medal_10_acquire)
        acquire20Bitmap = BitmapFactory.decodeResource(resources, R.mipmap.medal_20_acquire)
        acquire40Bitmap = BitmapFactory.decodeResource(resources, R.mipmap.medal_40_acquire)
        acquire80Bitmap = BitmapFactory.decodeResource(resources, R.mipmap.medal_80_acquire)
        acquire160Bitmap = BitmapFactory.decodeResource(resources, R.mipmap.medal_160_acquire)
        acquire320Bitmap = BitmapFactory.decodeResource(resources, R.mipmap.medal_320_acquire)

        // Not-acquired versions, shown while currentMileage is below each medal's value.
        notAcquire10Bitmap = BitmapFactory.decodeResource(resources, R.mipmap.medal_10_not_get)
        notAcquire20Bitmap = BitmapFactory.decodeResource(resources, R.mipmap.medal_20_not_get)
        notAcquire40Bitmap = BitmapFactory.decodeResource(resources, R.mipmap.medal_40_not_get)
        notAcquire80Bitmap = BitmapFactory.decodeResource(resources, R.mipmap.medal_80_not_get)
        notAcquire160Bitmap = BitmapFactory.decodeResource(resources, R.mipmap.medal_160_not_get)
        notAcquire320Bitmap = BitmapFactory.decodeResource(resources, R.mipmap.medal_320_not_get)
        // The left-facing figure is drawn on the second row, the right-facing one on rows one and
        // three.
        cartoonLeftBitmap = BitmapFactory.decodeResource(resources, R.mipmap.cartoon_figure_left)
        cartoonRightBitmap = BitmapFactory.decodeResource(resources, R.mipmap.cartoon_figure_right)
        // This view is its own listener, so onDown, onSingleTapUp and the other callbacks below
        // receive the detector's results.
        mGestureDetector = GestureDetector(context, this)

    }


    /**
     * Only an EXACTLY width mode fills in the layout fields; in any other mode the super
     * measurement stands and every distance stays 0, so all medals are drawn as empty boxes at the
     * origin.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthSpecMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightSpecMode = MeasureSpec.getMode(heightMeasureSpec)
        val widthSpecSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSpecSize = MeasureSpec.getSize(heightMeasureSpec)

        if (widthSpecMode == MeasureSpec.EXACTLY) {
            // Height is 1.1 times the width whatever the height spec asked for; width 1000 gives
            // height 1100.
            val measuredHeightSize = (widthSpecSize * 1.1).toInt()
            setMeasuredDimension(widthSpecSize, measuredHeightSize)
            // Medals are square, 30% of the width: 1000 gives 300. The figure is half that wide
            // (150) and 0.6 of it tall (180).
            mileageSrcHW = (widthSpecSize * 0.3).toInt()
            cartoonWidth = (mileageSrcHW / 2)
            cartoonHeight = (mileageSrcHW * 0.6).toInt()


            // 按宽高比例计算各列、各行的位置
            firstLineDistance = (widthSpecSize * firstLineProportion).toInt()
            // With width 1000 and height 1100: left column x 150, right column x 600, second row y
            // 330, third row y 671, first row y 0. The medal boxes span 150..450 and 600..900
            // across, and 0..300, 330..630 and 671..971 down.
            secondLineDistance = (widthSpecSize * secondLineProportion).toInt()
            secondRowDistance = (measuredHeightSize * secondRowProportion).toInt()
            threeRowDistance = (measuredHeightSize * threeRowProportion).toInt()

        }
    }


    /**
     * Background first, then medals, then the figure, so the figure stays on top.
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // The source is the whole bitmap and the destination the whole view, so the track scales
        // to any size.
        var bgRect = Rect(0, 0, bgBitmap.width, bgBitmap.height)
        val realBgRect = Rect(0, 0, width, height)
        canvas?.drawBitmap(bgBitmap, bgRect, realBgRect, null)

        // Each medal repeats one pattern: the whole bitmap as source, a mileageSrcHW square at its
        // column and row as destination, and a threshold test choosing the image.
        var acquire10Rect = Rect(0, 0, acquire10Bitmap.width, acquire10Bitmap.height)
        var realAcquire10Rect = Rect(
            firstLineDistance,
            0,
            mileageSrcHW + firstLineDistance,
            mileageSrcHW
        )
        // Acquired once currentMileage reaches the value, so exactly 10f already shows the
        // acquired medal.
        val mBitmap10: Bitmap =
            if (currentMileage < 10) notAcquire10Bitmap else acquire10Bitmap
        canvas?.drawBitmap(mBitmap10, acquire10Rect, realAcquire10Rect, null)


        var acquire20Rect = Rect(0, 0, acquire20Bitmap.width, acquire20Bitmap.height)
        // Medal 20 is in the first row, right column. The order then runs down to 40 on the right,
        // back to 80 on the left, then 160 left and 320 right.
        var realAcquire20Rect = Rect(
            secondLineDistance,
            0,
            mileageSrcHW + secondLineDistance,
            mileageSrcHW
        )

        val mBitmap20: Bitmap =
            if (currentMileage < 20) notAcquire20Bitmap else acquire20Bitmap
        canvas?.drawBitmap(mBitmap20, acquire20Rect, realAcquire20Rect, null)

        var acquire40Rect = Rect(0, 0, acquire40Bitmap.width, acquire40Bitmap.height)
        var realAcquire40Rect = Rect(
            secondLineDistance,
            secondRowDistance,
            mileageSrcHW + secondLineDistance,
            mileageSrcHW + secondRowDistance
        )

        val mBitmap40: Bitmap =
            if (currentMileage < 40) notAcquire40Bitmap else acquire40Bitmap
        canvas?.drawBitmap(mBitmap40, acquire40Rect, realAcquire40Rect, null)

        var acquire80Rect = Rect(0, 0, acquire80Bitmap.width, acquire80Bitmap.height)
        var realAcquire80Rect = Rect(
            firstLineDistance,
            secondRowDistance,
            mileageSrcHW + firstLineDistance,
            mileageSrcHW + secondRowDistance
        )

        val mBitmap80: Bitmap = if (currentMileage < 80) notAcquire80Bitmap else acquire80Bitmap
        canvas?.drawBitmap(mBitmap80, acquire80Rect, realAcquire80Rect, null)

        var acquire160Rect = Rect(0, 0, acquire160Bitmap.width, acquire160Bitmap.height)
        var realAcquire160Rect = Rect(
            firstLineDistance,
            threeRowDistance,
            mileageSrcHW + firstLineDistance,
            mileageSrcHW + threeRowDistance
        )

        val mBitmap160: Bitmap =
            if (currentMileage < 160) notAcquire160Bitmap else acquire160Bitmap
        canvas?.drawBitmap(mBitmap160, acquire160Rect, realAcquire160Rect, null)

        var acquire320Rect = Rect(0, 0, acquire320Bitmap.width, acquire320Bitmap.height)
        var realAcquire320Rect = Rect(
            secondLineDistance,
            threeRowDistance,
            mileageSrcHW + secondLineDistance,
            mileageSrcHW + threeRowDistance
        )

        // Same test as the others, written the other way round: 320 and above shows as acquired.
        val mBitmap320: Bitmap =
            if (currentMileage >= 320) acquire320Bitmap else notAcquire320Bitmap
        canvas?.drawBitmap(mBitmap320, acquire320Rect, realAcquire320Rect, null)


        // 人物
        var cartoonRect = Rect(
            0,
            0,
            cartoonLeftBitmap.width,
            cartoonLeftBitmap.height
        )
        // The first matching branch picks one position; below 10 nothing is drawn. The ranges are
        // contiguous, and anything left over falls to else.
        when {
            currentMileage < 10 -> {

            }
            // The figure is centred on the right edge of medal 10 and starts half a medal down; at
            // width 1000 that is x 375..525, y 150..330.
            currentMileage >= 10f && currentMileage < 20f -> {
                // 第一行第2个
                var realCartoonRect = Rect(
                    firstLineDistance + mileageSrcHW - cartoonWidth / 2,
                    mileageSrcHW / 2,
                    firstLineDistance + mileageSrcHW + cartoonWidth / 2,
                    mileageSrcHW / 2 + cartoonHeight
                )
                canvas?.drawBitmap(cartoonRightBitmap, cartoonRect, realCartoonRect, null)
            }
            currentMileage >= 20f && currentMileage < 40f -> {
                // 第一行第三个
                var realCartoonRect = Rect(
                    secondLineDistance + mileageSrcHW - cartoonWidth / 2,
                    mileageSrcHW / 2,
                    secondLineDistance + mileageSrcHW + cartoonWidth / 2,
                    mileageSrcHW / 2 + cartoonHeight
                )
                canvas?.drawBitmap(cartoonRightBitmap, cartoonRect, realCartoonRect, null)

            }
            // On the second row the figure is centred on the left edge of the right-column medal
            // (x 525..675 at width 1000) and faces left.
            currentMileage >= 40f && currentMileage < 80f -> {
                //第二行第三个
                var realCartoonRect = Rect(
                    secondLineDistance - cartoonWidth / 2,

                    secondRowDistance + mileageSrcHW / 2,
                    secondLineDistance + cartoonWidth / 2,
                    secondRowDistance + mileageSrcHW / 2 + cartoonHeight
                )
                canvas?.drawBitmap(cartoonLeftBitmap, cartoonRect, realCartoonRect, null)

            }
            // Centred on the left edge of medal 80, x 75..225 at width 1000.
            currentMileage >= 80f && currentMileage < 160f -> {
                //第二行第2个
                var realCartoonRect = Rect(
                    firstLineDistance - cartoonWidth / 2,
                    secondRowDistance + mileageSrcHW / 2,
                    firstLineDistance + cartoonWidth / 2,
                    secondRowDistance + mileageSrcHW / 2 + cartoonHeight
                )
                canvas?.drawBitmap(cartoonLeftBitmap, cartoonRect, realCartoonRect, null)

            }
            // Third row, right-facing again, centred on the right edge of medal 160 (x 375..525, y
            // 821..1001 at width 1000).
            currentMileage >= 160f && currentMileage < 320f -> {
                //第三行左边第一个
                var realCartoonRect = Rect(
                    firstLineDistance + mileageSrcHW - cartoonWidth / 2,
                    threeRowDistance + mileageSrcHW / 2,
                    firstLineDistance + mileageSrcHW + cartoonWidth / 2,
                    threeRowDistance + mileageSrcHW / 2 + cartoonHeight
                )
                canvas?.drawBitmap(cartoonRightBitmap, cartoonRect, realCartoonRect, null)

            }
            else -> {
                //第三行右边第一个
                var realCartoonRect = Rect(
                    secondLineDistance + mileageSrcHW - cartoonWidth / 2,
                    threeRowDistance + mileageSrcHW / 2,
                    secondLineDistance + mileageSrcHW + cartoonWidth / 2,
                    threeRowDistance + mileageSrcHW / 2 + cartoonHeight
                )
                // else covers 320 and above; the figure sits on the right edge of medal 320, x
                // 825..975 at width 1000.
                canvas?.drawBitmap(cartoonRightBitmap, cartoonRect, realCartoonRect, null)
            }
        }
    }


    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Every event goes to the detector, and its result decides whether this view keeps
        // receiving the gesture.
        return mGestureDetector.onTouchEvent(event)
    }


    /**
     * Scrolls are consumed and ignored.
     */
    override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float) =
        true


    override fun onShowPress(e: MotionEvent) {
    }

    /**
     * The detector passes the up event of a tap, so the ACTION_UP branch is the one that acts;
     * DOWN and MOVE do nothing.
     */
    override fun onSingleTapUp(e: MotionEvent?): Boolean {
        val action = e?.action
        when (action) {
            MotionEvent.ACTION_DOWN,
            MotionEvent.ACTION_MOVE -> {
            }

            MotionEvent.ACTION_UP -> {
                // x and y are relative to this view, matching the offsets computed in onMeasure.
                judgeOnclickPosition(e!!.x, e!!.y)
            }
        }
        // Consumes the tap even when it hits no medal.
        return true
    }

    /**
     * Pixel offsets of the rows and columns, written only by onMeasure. The first row is at y 0,
     * so it has no field.
     */
    private var secondRowDistance = 0
    private var threeRowDistance = 0
    private var firstLineDistance = 0
    private var secondLineDistance = 0
    private var mileageSrcHW = 0
    /**
     * Starts at 50, so before any update medals 10 to 40 show as acquired and the figure is on the
     * second row.
     */
    var currentMileage = 50f
    private var cartoonWidth = 0
    private var cartoonHeight = 0

    /**
     * Fractions of the width that give the left and right column x offsets.
     */
    private var firstLineProportion = 0.15
    private var secondLineProportion = 0.6
    /**
     * Fractions of the measured height (1.1 times the width) that give the second and third row y
     * offsets.
     */
    private val secondRowProportion = 0.3
    private val threeRowProportion = 0.61


    lateinit var bgBitmap: Bitmap

    //    获得的里程碑
    private lateinit var acquire10Bitmap: Bitmap
    lateinit var acquire20Bitmap: Bitmap
    lateinit var acquire40Bitmap: Bitmap
    lateinit var acquire80Bitmap: Bitmap
    lateinit var acquire160Bitmap: Bitmap
    lateinit var acquire320Bitmap: Bitmap

    //    未获得的里程碑
    lateinit var notAcquire10Bitmap: Bitmap
    lateinit var notAcquire20Bitmap: Bitmap
    lateinit var notAcquire40Bitmap: Bitmap
    lateinit var notAcquire80Bitmap: Bitmap
    lateinit var notAcquire160Bitmap: Bitmap
    lateinit var notAcquire320Bitmap: Bitmap

    //    左卡通人物
    lateinit var cartoonLeftBitmap: Bitmap

    //    右卡通人物
    lateinit var cartoonRightBitmap: Bitmap

    var paint: Paint? = null

    /**
     * Assigning currentMileage directly does not call invalidate, so this setter is what makes the
     * new value appear at once.
     */
    fun setCurrentMileage1(currentMileage: Float) {
        this.currentMileage = currentMileage
        invalidate()
    }

    /**
     * 手势识别
     */
    lateinit var mGestureDetector: GestureDetector

    /**
     * Receives the value of the tapped medal, 10 to 320. It is lateinit, so setListen must run
     * before the first tap reaches judgeOnclickPosition.
     */
    private lateinit var listen: (Int) -> Unit


    /**
     * Tests the point against all six boxes in turn, with no early return; at the width-1000
     * numbers the boxes do not overlap, so at most one value is reported per tap.
     */
    private fun judgeOnclickPosition(x: Float, y: Float) {
        // Medal 10 box: left column, first row.
        if (x >= firstLineDistance && x < firstLineDistance + mileageSrcHW
            && y > 0 && y < mileageSrcHW
        ) {
            listen.invoke(10)
        }
        // Medal 20 box: right column, first row.
        if (x > secondLineDistance && x < secondLineDistance + mileageSrcHW
            && y > 0 && y < mileageSrcHW
        ) {
            listen.invoke(20)
        }
        // Medal 40 box: right column, second row. The three checks below mirror the 80, 160 and
        // 320 draw positions in onDraw.
        if (x > secondLineDistance && x < secondLineDistance + mileageSrcHW
            && y > secondRowDistance && y < secondRowDistance + mileageSrcHW
        ) {
            listen.invoke(40)
        }

        if (x > firstLineDistance && x < firstLineDistance + mileageSrcHW
            && y > secondRowDistance && y < secondRowDistance + mileageSrcHW
        ) {
            listen.invoke(80)
        }

        if (x > firstLineDistance && x < firstLineDistance + mileageSrcHW
            && y > threeRowDistance && y < threeRowDistance + mileageSrcHW
        ) {
            listen.invoke(160)
        }
        if (x > secondLineDistance && x < secondLineDistance + mileageSrcHW
            && y > threeRowDistance && y < threeRowDistance + mileageSrcHW
        ) {
            listen.invoke(320)
        }
    }

    /**
     * Replaces any earlier callback; only one listener is kept.
     */
    fun setListen(listen: (Int) -> Unit) {
        this.listen = listen
    }


    override fun onLongPress(e: MotionEvent?) {
    }

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent?,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        return true
    }

    /**
     * Returning true here lets the detector see the rest of the gesture; with false the view would
     * not receive the later events and onSingleTapUp would never fire.
     */
    override fun onDown(e: MotionEvent?): Boolean {
        return true
    }


}
