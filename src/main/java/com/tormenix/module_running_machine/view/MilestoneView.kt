/*
 * Draws a medal board for running distance: a stretched track background, six medals in three
 * rows, and a cartoon runner beside the highest medal reached. Each medal shows its acquired image
 * once currentMileage reaches its threshold and its not-acquired image before that. When
 * currentUnit is 0 the thresholds are the kilometre set 10/20/40/80/160/320, and for any other
 * value they are the mile set 6/12/25/50/100/200. onMeasure turns an exact width into shared
 * layout fields that onDraw and the tap hit-test both read, so drawn medals and tappable regions
 * line up. Taps pass through a GestureDetector into judgeOnclickPosition, which hands the tapped
 * medal's threshold to the callback stored by setListen.
 */
package com.tormenix.module_running_machine.view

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
import com.tormenix.module_running_machine.R

/**
 * Works as a View and as its own gesture listener. The detector built in initAttrs calls back into
 * the overrides below, so touch handling needs no separate listener object.
 */
class MilestoneView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), GestureDetector.OnGestureListener {

    /**
     * Track image, decoded once in initAttrs and scaled in onDraw to cover the whole view whatever
     * its aspect ratio.
     */
    lateinit var bgBitmap: Bitmap
    private lateinit var acquire160Bitmap: Bitmap
    private lateinit var notAcquire160Bitmap: Bitmap
    /**
     * Used only when drawing the runner. The background and medals are drawn with a null paint.
     */
    var paint: Paint? = null

    /**
     * Runner images. cartoonLeftBitmap is drawn on the middle row and cartoonRightBitmap on the
     * top and bottom rows. Both are scaled from a source rectangle sized to cartoonLeftBitmap.
     */
    private lateinit var cartoonLeftBitmap:Bitmap//漫画小人
    private lateinit var cartoonRightBitmap: Bitmap

    private lateinit var acquire40Bitmap: Bitmap
    private lateinit var acquire80Bitmap: Bitmap
    private lateinit var acquire10Bitmap: Bitmap
    private lateinit var acquire20Bitmap: Bitmap
    private lateinit var acquire320Bitmap: Bitmap
    /**
     * Compared directly against whichever threshold set currentUnit selects, with no unit
     * conversion. It stays 50 until setCurrentMileage1 or a direct assignment changes it.
     */
    var currentMileage = 50f

    private lateinit var notAcquire40Bitmap: Bitmap
    private lateinit var notAcquire80Bitmap: Bitmap
    private lateinit var notAcquire10Bitmap: Bitmap
    private lateinit var notAcquire20Bitmap: Bitmap
    private lateinit var notAcquire320Bitmap: Bitmap

    //第一行 10 20 第二行40 80 第三行160 320
    //第一行第一个距离左边距离
    private var firstLineDistance = 0

    //第一行第二个距离左边距离
    private var secondLineDistance = 0

    //第二行距离顶部
    private  var secondRowDistance = 0

    //第三行距离顶部距离
    private  var threeRowDistance = 0

    /**
     * Left edges of the two medal columns, as fractions of the measured width. At width 1000 the
     * columns span 150–450 and 600–900, so they never overlap.
     */
    private var firstLineProportion = 0.15
    private var secondLineProportion = 0.6

    /**
     * Top of the middle row as a fraction of the measured height, which onMeasure sets to 1.1 ×
     * width. At width 1000 that gives 330.
     */
    private val secondRowProportion = 0.3

    /**
     * Top of the bottom row as a fraction of the measured height. At height 1100 that gives 671,
     * so the rows span 0–300, 330–630 and 671–971 and no tap point can fall inside two medals.
     */
    private val threeRowProportion = 0.61

    //默认实际图片宽高
    private var mileageSrcHW = 0

    //漫画小人实际宽高
    private var cartoonWidth = 0
    /**
     * Runner size, derived in onMeasure from mileageSrcHW: half of it for width and 0.6 of it for
     * height. At mileageSrcHW 300 that is 150 × 180.
     */
    private var cartoonHeight = 0

    /**
     * Fixed pixel shift, not scaled with the view. It pulls the runner 25 px from the medal edge
     * it is centred on toward that medal's interior: leftward on the top and bottom rows,
     * rightward on the middle row.
     */
    private var cartoonLeftOffset = 25//偏移

    /**
     * Raises the runner 10 px above the medal's vertical midpoint. Like cartoonLeftOffset, it does
     * not scale with the view.
     */
    private var cartoonTopOffset = 10


    /**
     * 0 selects kilometre thresholds and positions. Every other value selects miles in onDraw and
     * in judgeOnclickPosition.
     */
    var currentUnit = 0

    /**
     * Receives the tapped medal's threshold. It has no initial value, so setListen must run before
     * the first tap reaches judgeOnclickPosition, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listen:(Int)->Unit


    /**
     * Property initializers and init blocks run in declaration order. paint's "= null" therefore
     * runs before initAttrs assigns it. A property with an initializer declared below this block
     * would overwrite whatever initAttrs stored in it.
     */
    init {
        initAttrs(context, attrs)

    }




    /**
     * The attrs parameter is never read. All 27 resource images are decoded here, at construction,
     * so onDraw only selects and scales them. The gesture detector is created last.
     */
    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        paint = Paint().apply {
            isAntiAlias = true
        }
        // Smooths the runner bitmap when it is scaled from its decoded size down to cartoonWidth ×
        // cartoonHeight.
        paint?.isFilterBitmap = true
        bgBitmap = BitmapFactory.decodeResource(resources, R.mipmap.track)
        acquire10Bitmap = BitmapFactory.decodeResource(resources, R.mipmap.medal_10_acquire)
        acquire20Bitmap = BitmapFactory.decodeResource(resources, R.mipmap.medal_20_acquire)
        acquire40Bitmap = BitmapFactory.decodeResource(resources, R.mipmap.medal_40_acquire)
        acquire80Bitmap = BitmapFactory.decodeResource(resources, R.mipmap.medal_80_acquire)
        acquire160Bitmap = BitmapFactory.decodeResource(resources, R.mipmap.medal_160_acquire)
        acquire320Bitmap = BitmapFactory.decodeResource(resources, R.mipmap.medal_320_acquire)


        notAcquire10Bitmap = BitmapFactory.decodeResource(resources, R.mipmap.medal_10_not_get)
        notAcquire20Bitmap = BitmapFactory.decodeResource(resources, R.mipmap.medal_20_not_get)
        notAcquire40Bitmap = BitmapFactory.decodeResource(resources, R.mipmap.medal_40_not_get)
        notAcquire80Bitmap = BitmapFactory.decodeResource(resources, R.mipmap.medal_80_not_get)
        notAcquire160Bitmap = BitmapFactory.decodeResource(resources, R.mipmap.medal_160_not_get)
        notAcquire320Bitmap = BitmapFactory.decodeResource(resources, R.mipmap.medal_320_not_get)

        // The runner image decoded from the resource named ..._right goes into cartoonLeftBitmap,
        // and ..._left goes into cartoonRightBitmap. onDraw's row-by-row choice depends on this
        // pairing.
        cartoonLeftBitmap =
            BitmapFactory.decodeResource(resources, R.mipmap.cartoon_figure_man_right)
        cartoonRightBitmap =
            BitmapFactory.decodeResource(resources, R.mipmap.cartoon_figure_man_left)

        // Mile-set images, held in the lateinit fields declared near the end of the class.
        acquire6Bitmap =
            BitmapFactory.decodeResource(resources, R.mipmap.medal_6_mi_acquire)
        acquire12Bitmap =
            BitmapFactory.decodeResource(resources, R.mipmap.medal_12_mi_acquire)
        acquire25Bitmap =
            BitmapFactory.decodeResource(resources, R.mipmap.medal_25_mi_acquire)
        acquire50Bitmap =
            BitmapFactory.decodeResource(resources, R.mipmap.medal_50_mi_acquire)
        acquire100Bitmap =
            BitmapFactory.decodeResource(resources, R.mipmap.medal_100_mi_acquire)
        acquire200Bitmap =
            BitmapFactory.decodeResource(resources, R.mipmap.medal_200_mi_acquire)


        notAcquire6Bitmap =
            BitmapFactory.decodeResource(resources, R.mipmap.medal_6_mi_not_get)
        notAcquire12Bitmap =
            BitmapFactory.decodeResource(resources, R.mipmap.medal_12_mi_not_get)
        notAcquire25Bitmap =
            BitmapFactory.decodeResource(resources, R.mipmap.medal_25_mi_not_get)
        notAcquire50Bitmap =
            BitmapFactory.decodeResource(resources, R.mipmap.medal_50_mi_not_get)
        notAcquire100Bitmap =
            BitmapFactory.decodeResource(resources, R.mipmap.medal_100_mi_not_get)
        notAcquire200Bitmap =
            BitmapFactory.decodeResource(resources, R.mipmap.medal_200_mi_not_get)

        // Stores the detector that onTouchEvent forwards every event to. It must exist before the
        // first touch.
        mGestureDetector = GestureDetector(context, this)

    }



    /**
     * Declared after the init block but has no initializer, so the assignment made in initAttrs is
     * kept.
     */
    lateinit var mGestureDetector: GestureDetector


    /**
     * super.onMeasure runs first so a size is always recorded. The EXACTLY branch then replaces it
     * with the width-derived size.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        //只考虑match_parent和固定值
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        // Only an exact width fills the layout fields. For AT_MOST or UNSPECIFIED, the size from
        // super stands and every distance and size field keeps 0. Every medal and runner rectangle
        // is then empty, and no tap can satisfy the hit-test bounds.
        if (widthMode == MeasureSpec.EXACTLY) {
            //matchparent,精确模式
            var width = widthSize
            // The height follows the width rather than the height spec. For example, width 1000
            // gives height 1100.
            var height = (width * 1.1).toInt()
            setMeasuredDimension(width, height)
            // Medals are square with side 0.3 × width. Worked at width 1000: mileageSrcHW 300,
            // cartoonWidth 150, cartoonHeight 180.
            mileageSrcHW = (width * 0.3).toInt()
            cartoonWidth = mileageSrcHW / 2
            cartoonHeight = (mileageSrcHW * 0.6).toInt()

            // Columns are placed from the width and rows from the derived height. At width 1000
            // this gives firstLineDistance 150, secondLineDistance 600, secondRowDistance 330 and
            // threeRowDistance 671.
            firstLineDistance = (width * firstLineProportion).toInt()
            secondLineDistance = (width * secondLineProportion).toInt()
            secondRowDistance = (height * secondRowProportion).toInt()
            threeRowDistance = (height * threeRowProportion).toInt()
        }

    }


    /**
     * Layering follows call order: background first, then the six medals, then the runner, so the
     * runner appears above any medal it overlaps.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        //背景图
        val src = Rect(0, 0, bgBitmap.width, bgBitmap.height)
        val target = Rect(0, 0, width, height)
        canvas.drawBitmap(bgBitmap, src, target, null)

        // Medals are laid out in a snake: 10 top-left, 20 top-right, 40 middle-right, 80
        // middle-left, 160 bottom-left, 320 bottom-right.
        if (currentUnit == 0){
            //单位为公里
            //10奖牌
            val src100 = Rect(0, 0, acquire10Bitmap.width, acquire10Bitmap.height)
            // Each medal is a mileageSrcHW square whose top-left corner is one column offset and
            // one row offset.
            val target100 = Rect(
                firstLineDistance,
                0,
                firstLineDistance + mileageSrcHW,
                mileageSrcHW
            )
            // The strict "<" means a medal counts as acquired from its threshold upward. For
            // example, 9.99 shows the 10 medal not acquired, while exactly 10 shows it acquired.
            canvas.drawBitmap(
                if (currentMileage < 10) notAcquire10Bitmap else acquire10Bitmap,
                src100,
                target100,
                null
            )

            //20奖牌
            val src200 = Rect(0, 0, acquire20Bitmap.width, acquire20Bitmap.height)
            val target200 = Rect(
                secondLineDistance,
                0,
                secondLineDistance + mileageSrcHW,
                mileageSrcHW
            )
            canvas.drawBitmap(
                if (currentMileage < 20) notAcquire20Bitmap else acquire20Bitmap,
                src200,
                target200,
                null
            )

            //40奖牌
            val src400 = Rect(0, 0, acquire40Bitmap.width, acquire40Bitmap.height)
            val target400 = Rect(
                secondLineDistance,
                secondRowDistance,
                secondLineDistance + mileageSrcHW,
                secondRowDistance + mileageSrcHW
            )
            canvas.drawBitmap(
                if (currentMileage < 40) notAcquire40Bitmap else acquire40Bitmap,
                src400,
                target400,
                null
            )

            //80奖牌
            val src800 = Rect(0, 0, acquire80Bitmap.width, acquire80Bitmap.height)
            val target800 = Rect(
                firstLineDistance,
                secondRowDistance,
                firstLineDistance + mileageSrcHW,
                secondRowDistance + mileageSrcHW
            )
            canvas.drawBitmap(
                if (currentMileage < 80) notAcquire80Bitmap else acquire80Bitmap,
                src800,
                target800,
                null
            )

            //160奖牌
            val src1600 = Rect(0, 0, acquire160Bitmap.width, acquire160Bitmap.height)
            val target1600 = Rect(
                firstLineDistance,
                threeRowDistance,
                firstLineDistance + mileageSrcHW,
                threeRowDistance + mileageSrcHW
            )
            canvas.drawBitmap(
                if (currentMileage < 160) notAcquire160Bitmap else acquire160Bitmap,
                src1600,
                target1600,
                null
            )


            //320奖牌
            val src3200 = Rect(0, 0, acquire320Bitmap.width, acquire320Bitmap.height)
            val target3200 = Rect(
                secondLineDistance,
                threeRowDistance,
                secondLineDistance + mileageSrcHW,
                threeRowDistance + mileageSrcHW
            )
            canvas.drawBitmap(
                if (currentMileage < 320) notAcquire320Bitmap else acquire320Bitmap,
                src3200,
                target3200,
                null
            )
        }else{
            //单位为英里

            //10 20 40 80 160 320公里数据 对应
            //6 12 25 50 100 200英里数据

            //6英里奖牌图
            val src100 = Rect(0, 0, acquire10Bitmap.width, acquire10Bitmap.height)
            // The mile branch reuses the same six slots in the same snake order, with thresholds
            // 6/12/25/50/100/200. For example, currentMileage 12 shows the 6 and 12 medals
            // acquired and the other four not.
            val target100 = Rect(
                firstLineDistance,
                0,
                firstLineDistance + mileageSrcHW,
                mileageSrcHW
            )
            canvas.drawBitmap(
                if (currentMileage < 6) notAcquire6Bitmap else acquire6Bitmap,
                src100,
                target100,
                null
            )

            //12英里奖牌图
            val src200 = Rect(0, 0, acquire20Bitmap.width, acquire20Bitmap.height)
            val target200 = Rect(
                secondLineDistance,
                0,
                secondLineDistance + mileageSrcHW,
                mileageSrcHW
            )
            canvas.drawBitmap(
                if (currentMileage < 12) notAcquire12Bitmap else acquire12Bitmap,
                src200,
                target200,
                null
            )

            //25英里奖牌图
            val src400 = Rect(0, 0, acquire40Bitmap.width, acquire40Bitmap.height)
            val target400 = Rect(
                secondLineDistance,
                secondRowDistance,
                secondLineDistance + mileageSrcHW,
                secondRowDistance + mileageSrcHW
            )
            canvas.drawBitmap(
                if (currentMileage < 25) notAcquire25Bitmap else acquire25Bitmap,
                src400,
                target400,
                null
            )

            //50英里奖牌图
            val src800 = Rect(0, 0, acquire80Bitmap.width, acquire80Bitmap.height)
            val target800 = Rect(
                firstLineDistance,
                secondRowDistance,
                firstLineDistance + mileageSrcHW,
                secondRowDistance + mileageSrcHW
            )
            canvas.drawBitmap(
                if (currentMileage < 50) notAcquire50Bitmap else acquire50Bitmap,
                src800,
                target800,
                null
            )

            //100英里奖牌图
            val src1600 = Rect(0, 0, acquire160Bitmap.width, acquire160Bitmap.height)
            val target1600 = Rect(
                firstLineDistance,
                threeRowDistance,
                firstLineDistance + mileageSrcHW,
                threeRowDistance + mileageSrcHW
            )
            canvas.drawBitmap(
                if (currentMileage < 100) notAcquire100Bitmap else acquire100Bitmap,
                src1600,
                target1600,
                null
            )


            //200英里奖牌图
            val src3200 = Rect(0, 0, acquire320Bitmap.width, acquire320Bitmap.height)
            val target3200 = Rect(
                secondLineDistance,
                threeRowDistance,
                secondLineDistance + mileageSrcHW,
                threeRowDistance + mileageSrcHW
            )
            canvas.drawBitmap(
                if (currentMileage < 200) notAcquire200Bitmap else acquire200Bitmap,
                src3200,
                target3200,
                null
            )
        }


        //小人图片
        val srcCartoon = Rect(
            0,
            0,
            cartoonLeftBitmap.width,
            cartoonLeftBitmap.height
        )

        //从左面跑向右边：右->左
        //从右面跑向左边：左->右
        if (currentUnit == 0){
            // Each band from one threshold up to the next places the runner at the lower
            // threshold's medal. Below 10 no runner is drawn. For example, the default 50 falls in
            // the 40–80 band, so the runner stands beside the middle-right medal.
            when {
                currentMileage < 10 -> {//单位为公里
                }
                // The runner is centred on the first medal's right edge, then shifted by the
                // offsets. Worked at width 1000: left 150+300−75−25 = 350, top 150−10 = 140, right
                // 500, bottom 320.
                currentMileage >= 10 && currentMileage < 20 -> {
                    //起点拐弯到终点
                    val targetCartoon10 = Rect(
                        firstLineDistance + mileageSrcHW - cartoonWidth / 2 - cartoonLeftOffset,
                        mileageSrcHW / 2 - cartoonTopOffset,
                        firstLineDistance + mileageSrcHW + cartoonWidth / 2 - cartoonLeftOffset,
                        mileageSrcHW / 2 + cartoonHeight - cartoonTopOffset
                    )
                    canvas.drawBitmap(cartoonRightBitmap, srcCartoon, targetCartoon10, paint)
                }
                currentMileage >= 20 && currentMileage < 40 -> {
                    val targetCartoon20 = Rect(
                        secondLineDistance + mileageSrcHW - cartoonWidth / 2 - cartoonLeftOffset,
                        mileageSrcHW / 2 - cartoonTopOffset,
                        secondLineDistance + mileageSrcHW + cartoonWidth / 2 - cartoonLeftOffset,
                        mileageSrcHW / 2 + cartoonHeight - cartoonTopOffset
                    )
                    canvas.drawBitmap(cartoonRightBitmap, srcCartoon, targetCartoon20, paint)

                }
                // On the middle row the runner is centred on the medal's left edge and shifted
                // right, and it uses cartoonLeftBitmap, matching the snake's right-to-left leg. At
                // width 1000 this gives 550, 470, 700, 650.
                currentMileage >= 40 && currentMileage < 80 -> {
                    val targetCartoon30 = Rect(
                        secondLineDistance - cartoonWidth / 2 + cartoonLeftOffset,
                        secondRowDistance + mileageSrcHW / 2 - cartoonTopOffset,
                        secondLineDistance + cartoonWidth / 2 + cartoonLeftOffset,
                        secondRowDistance + mileageSrcHW / 2 + cartoonHeight - cartoonTopOffset
                    )
                    canvas.drawBitmap(cartoonLeftBitmap, srcCartoon, targetCartoon30, paint)

                }
                currentMileage >= 80 && currentMileage < 160 -> {
                    val targetCartoon50 = Rect(
                        firstLineDistance - cartoonWidth / 2 + cartoonLeftOffset,
                        secondRowDistance + mileageSrcHW / 2 - cartoonTopOffset,
                        firstLineDistance + cartoonWidth / 2 + cartoonLeftOffset,
                        secondRowDistance + mileageSrcHW / 2 + cartoonHeight - cartoonTopOffset
                    )
                    canvas.drawBitmap(cartoonLeftBitmap, srcCartoon, targetCartoon50, paint)

                }
                // On the bottom row the runner goes back to the right-edge anchor and
                // cartoonRightBitmap, sitting at the first-column medal's right edge.
                currentMileage >= 160 && currentMileage < 320 -> {
                    val targetCartoon50 = Rect(
                        firstLineDistance + mileageSrcHW - cartoonWidth / 2 - cartoonLeftOffset,
                        threeRowDistance + mileageSrcHW / 2 - cartoonTopOffset,
                        firstLineDistance + mileageSrcHW + cartoonWidth / 2 - cartoonLeftOffset,
                        threeRowDistance + mileageSrcHW / 2 + cartoonHeight - cartoonTopOffset
                    )
                    canvas.drawBitmap(cartoonRightBitmap, srcCartoon, targetCartoon50, paint)

                }
                else -> {
                    // Covers 320 and above. It also catches any value for which every earlier
                    // comparison is false, such as NaN, and places the runner at the last medal.
                    val targetCartoon60 = Rect(
                        secondLineDistance + mileageSrcHW - cartoonWidth / 2 - cartoonLeftOffset,
                        threeRowDistance + mileageSrcHW / 2 - cartoonTopOffset,
                        secondLineDistance + mileageSrcHW + cartoonWidth / 2 - cartoonLeftOffset,
                        threeRowDistance + mileageSrcHW / 2 + cartoonHeight - cartoonTopOffset
                    )
                    canvas.drawBitmap(cartoonRightBitmap, srcCartoon, targetCartoon60, paint)
                }
            }
        }else{
            // Mirrors the kilometre branch band by band with the mile thresholds. Each band's
            // runner rectangle and image match the kilometre band in the same slot.
            when {
                currentMileage < 6 -> {//单位为英里
                }
                currentMileage >= 6 && currentMileage < 12 -> {
                    //起点拐弯到终点
                    val targetCartoon10 = Rect(
                        firstLineDistance + mileageSrcHW - cartoonWidth / 2 - cartoonLeftOffset,
                        mileageSrcHW / 2 - cartoonTopOffset,
                        firstLineDistance + mileageSrcHW + cartoonWidth / 2 - cartoonLeftOffset,
                        mileageSrcHW / 2 + cartoonHeight - cartoonTopOffset
                    )
                    canvas.drawBitmap(cartoonRightBitmap, srcCartoon, targetCartoon10, paint)
                }
                currentMileage >= 12 && currentMileage < 25 -> {
                    val targetCartoon20 = Rect(
                        secondLineDistance + mileageSrcHW - cartoonWidth / 2 - cartoonLeftOffset,
                        mileageSrcHW / 2 - cartoonTopOffset,
                        secondLineDistance + mileageSrcHW + cartoonWidth / 2 - cartoonLeftOffset,
                        mileageSrcHW / 2 + cartoonHeight - cartoonTopOffset
                    )
                    canvas.drawBitmap(cartoonRightBitmap, srcCartoon, targetCartoon20, paint)

                }
                currentMileage >= 25 && currentMileage < 50 -> {
                    val targetCartoon30 = Rect(
                        secondLineDistance - cartoonWidth / 2 + cartoonLeftOffset,
                        secondRowDistance + mileageSrcHW / 2 - cartoonTopOffset,
                        secondLineDistance + cartoonWidth / 2 + cartoonLeftOffset,
                        secondRowDistance + mileageSrcHW / 2 + cartoonHeight - cartoonTopOffset
                    )
                    canvas.drawBitmap(cartoonLeftBitmap, srcCartoon, targetCartoon30, paint)

                }
                currentMileage >= 50 && currentMileage < 100 -> {
                    val targetCartoon50 = Rect(
                        firstLineDistance - cartoonWidth / 2 + cartoonLeftOffset,
                        secondRowDistance + mileageSrcHW / 2 - cartoonTopOffset,
                        firstLineDistance + cartoonWidth / 2 + cartoonLeftOffset,
                        secondRowDistance + mileageSrcHW / 2 + cartoonHeight - cartoonTopOffset
                    )
                    canvas.drawBitmap(cartoonLeftBitmap, srcCartoon, targetCartoon50, paint)

                }
                currentMileage >= 100 && currentMileage < 200 -> {
                    val targetCartoon50 = Rect(
                        firstLineDistance + mileageSrcHW - cartoonWidth / 2 - cartoonLeftOffset,
                        threeRowDistance + mileageSrcHW / 2 - cartoonTopOffset,
                        firstLineDistance + mileageSrcHW + cartoonWidth / 2 - cartoonLeftOffset,
                        threeRowDistance + mileageSrcHW / 2 + cartoonHeight - cartoonTopOffset
                    )
                    canvas.drawBitmap(cartoonRightBitmap, srcCartoon, targetCartoon50, paint)

                }
                else -> {
                    val targetCartoon60 = Rect(
                        secondLineDistance + mileageSrcHW - cartoonWidth / 2 - cartoonLeftOffset,
                        threeRowDistance + mileageSrcHW / 2 - cartoonTopOffset,
                        secondLineDistance + mileageSrcHW + cartoonWidth / 2 - cartoonLeftOffset,
                        threeRowDistance + mileageSrcHW / 2 + cartoonHeight - cartoonTopOffset
                    )
                    canvas.drawBitmap(cartoonRightBitmap, srcCartoon, targetCartoon60, paint)
                }
            }


        }


    }

    /**
     * Every touch event goes to the detector, and its answer becomes this view's return value.
     * Because onDown returns true, the view claims the gesture from ACTION_DOWN onward, which lets
     * the detector receive the matching up event and report a tap.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return mGestureDetector.onTouchEvent(event)

    }

    /**
     * Returning true here is what keeps the rest of the gesture, including the tap, coming to this
     * view.
     */
    override fun onDown(e: MotionEvent): Boolean {
        return true
    }

    override fun onShowPress(e: MotionEvent) {
    }

    /**
     * GestureDetector calls this with the ACTION_UP event of a single tap, so only the ACTION_UP
     * arm does any work. e.x and e.y are view-local, the same space as the layout fields.
     */
    override fun onSingleTapUp(e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
            }
            MotionEvent.ACTION_MOVE -> {
            }
            MotionEvent.ACTION_UP -> {
                judgeOnclickPosition(e.x, e.y)
            }
            else -> {
            }
        }


        return true
    }

    /**
     * Scrolls are reported as consumed, but nothing moves or redraws.
     */
    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        return true
    }

    override fun onLongPress(e: MotionEvent) {
    }

    /**
     * Flings are likewise consumed with no effect.
     */
    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        return true
    }


    //判断当前点击坐标
    private fun judgeOnclickPosition(x: Float, y: Float) {
        // Each test repeats one medal rectangle from onDraw, and the callback receives that
        // medal's threshold in the current unit. Since no two rectangles overlap, at most one
        // callback fires per tap. For example, at width 1000 in kilometres, a tap at (700, 400)
        // falls in the middle-right medal and passes 40. Only the first medal's test includes its
        // left edge.
        if (currentUnit == 0){
            //单位为公里
            //第一个奖牌
            if (x >= firstLineDistance && x < firstLineDistance + mileageSrcHW && y > 0 && y < mileageSrcHW) {
                //点击第一个
                listen.invoke(10)
            }
            //第二个奖牌
            if (x > secondLineDistance && x < secondLineDistance + mileageSrcHW && y > 0 && y < mileageSrcHW) {
                //点击第二个



                listen.invoke(20)


            }

            //第三个奖牌
            if (x > secondLineDistance && x < secondLineDistance + mileageSrcHW && (y > secondRowDistance && y < secondRowDistance + mileageSrcHW)) {
                //点击第三个


                listen.invoke(40)


            }

            //第四个奖牌
            if (x > firstLineDistance && x < firstLineDistance + mileageSrcHW && (y > secondRowDistance && y < secondRowDistance + mileageSrcHW)) {
                //点击第四个

                listen.invoke(80)


            }
            //第五个奖牌
            if (x > firstLineDistance && x < firstLineDistance + mileageSrcHW && (y > threeRowDistance && y < threeRowDistance + mileageSrcHW)) {
                //点击第五个

                listen.invoke(160)


            }

            //第六个奖牌
            if (x > secondLineDistance && x < secondLineDistance + mileageSrcHW && (y > threeRowDistance && y < threeRowDistance + mileageSrcHW)) {
                //点击第六个


                listen.invoke(320)


            }
        }else{
            //单位为英里
            //第一个奖牌
            if (x >= firstLineDistance && x < firstLineDistance + mileageSrcHW && y > 0 && y < mileageSrcHW) {
                //点击第一个
                listen.invoke(6)
            }
            //第二个奖牌
            if (x > secondLineDistance && x < secondLineDistance + mileageSrcHW && y > 0 && y < mileageSrcHW) {
                //点击第二个


                listen.invoke(12)


            }

            //第三个奖牌
            if (x > secondLineDistance && x < secondLineDistance + mileageSrcHW && (y > secondRowDistance && y < secondRowDistance + mileageSrcHW)) {
                //点击第三个


                listen.invoke(25)


            }

            //第四个奖牌
            if (x > firstLineDistance && x < firstLineDistance + mileageSrcHW && (y > secondRowDistance && y < secondRowDistance + mileageSrcHW)) {
                //点击第四个

                listen.invoke(50)


            }
            //第五个奖牌
            if (x > firstLineDistance && x < firstLineDistance + mileageSrcHW && (y > threeRowDistance && y < threeRowDistance + mileageSrcHW)) {
                //点击第五个

                listen.invoke(100)


            }

            //第六个奖牌
            if (x > secondLineDistance && x < secondLineDistance + mileageSrcHW && (y > threeRowDistance && y < threeRowDistance + mileageSrcHW)) {
                //点击第六个


                listen.invoke(200)


            }
        }


    }

    /**
     * Mile-set bitmaps, assigned in initAttrs. They have no initializers, so declaring them after
     * the init block does not reset them.
     */
    private lateinit var acquire12Bitmap: Bitmap
    private lateinit var acquire25Bitmap: Bitmap
    private lateinit var acquire50Bitmap: Bitmap
    private lateinit var acquire100Bitmap: Bitmap
    private lateinit var acquire200Bitmap: Bitmap
    private lateinit var notAcquire6Bitmap: Bitmap
    private lateinit var notAcquire12Bitmap: Bitmap
    private lateinit var notAcquire25Bitmap: Bitmap
    private lateinit var notAcquire50Bitmap: Bitmap
    private lateinit var notAcquire100Bitmap: Bitmap
    private lateinit var notAcquire200Bitmap: Bitmap
    private lateinit var acquire6Bitmap: Bitmap

    /**
     * Sets both values, then invalidate schedules onDraw with them. Assigning currentMileage or
     * currentUnit directly changes the state but does not schedule a redraw. Note that the unit
     * comes first in the argument order.
     */
    fun setCurrentMileage1(currentUnit:Int ,currentMileage:Float){
        this.currentMileage = currentMileage
        this.currentUnit = currentUnit
        invalidate()
    }


    /**
     * Replaces any earlier callback. It must run before the first tap, because
     * judgeOnclickPosition invokes listen without checking it.
     */
    fun setListen(listen :(Int)->Unit){
        this.listen = listen
    }
}
