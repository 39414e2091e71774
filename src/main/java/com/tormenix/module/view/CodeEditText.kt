/*
 * Renders a numeric EditText as a row of mCodeLength rounded boxes with one digit per box, and
 * mirrors the row when the layout is RTL. The real text and cursor are hidden. The editable still
 * holds the input, onSelectionChanged keeps the caret at the end, and onTextChanged reports every
 * change to OnCodeListener once the posted drawFinish flag is set. onDraw reads the text,
 * codeState, togetherShow, the blink flag mShowLine and dotAlpha to pick colours and marks for
 * each box. setCodeState(Error) shakes and vibrates the view, and a click then removes the last
 * digit. resendShowDotContent clears the text and fades dots out, and the blink animator lives
 * between attach and detach.
 */
package com.tormenix.module.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.LinearInterpolator

import androidx.appcompat.widget.AppCompatEditText

import com.tormenix.module.base.isRtl
import com.tormenix.module_base.R

import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * JvmOverloads supplies the (Context, AttributeSet) constructor that XML inflation calls, and the
 * view registers itself as its own click listener.
 */
class CodeEditText @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatEditText(context, attributeSet, defStyleAttr), View.OnClickListener {

    /**
     * Sets both the number of boxes drawn and the input limit installed by setMaxLength, and it
     * can be overridden by the codeLength attribute.
     */
    private var mCodeLength = 4//密码长度

    /**
     * Receives the full current code and mCodeLength on every text change, so a caller can detect
     * completion by comparing the two.
     */
    var onCodeFinishListener: OnCodeListener? = null

    /**
     * Gap in pixels between neighbouring boxes, subtracted (mCodeLength - 1) times from the
     * drawable width.
     */
    private var mDivideWidth = 10F//代码段-每个模块的宽度距离

    private var mErrorColor: Int

    private var mDotColor: Int

    private var mFocusTextColor: Int

    /**
     * Border colour of boxes after the current one, and of every box while the dot fade runs; as a
     * public var, a new value shows on the next draw.
     */
    var mUnFocusBorderColor: Int//未获取焦点的框框边框颜色
    private var mGetFocusColor: Int//获取焦点的框框边框颜色

    private var mTextSize = 30F
    /**
     * Used as the radius in pixels of the circles drawn during the dot fade.
     */
    private var mDotTextSize = 5F
    /**
     * Each draw resets this to Normal while fewer than mCodeLength digits are entered, so Error
     * only lasts while every box is filled.
     */
    private var codeState = CodeState.Normal

    /**
     * Set to 1dp in init; half of it insets each box so the border stroke is not clipped at the
     * view edges.
     */
    private var mStrokeWidth: Float
    private var mStrokeCorner = 10F

    /** 绘制完成才可以触发回调*/
    private var drawFinish = false

    //在获取焦点多余的显示一条竖线 也是时钟系的
    private var mShowLine = true

    /**
     * Error turns filled box borders to mErrorColor and, through setCodeState, starts the shake.
     */
    enum class CodeState {
        Normal,
        Error,
    }

    /**
     * The BLUE colour is only an initial value, because every box assigns its own border colour
     * before the border is drawn.
     */
    private val strokeBackgroundPaint by lazy {// 边框
        Paint().apply {
            style = Paint.Style.STROKE
            color = Color.BLUE
            strokeWidth = mStrokeWidth
            isAntiAlias = true
            textSize = mTextSize
        }
    }

    private val defaultAlpha = 255

    /**
     * While true, every box shows only a fading dot in place of digits and lines; it is cleared
     * when dotAnimator ends or by clearShowDotContent.
     */
    private var resendShowDotContent = false
    private var dotAnimator: ValueAnimator? = null
    private var dotAlpha: Int = defaultAlpha


    /**
     * Built eagerly while fields initialise, before init reads attributes, so its textSize is the
     * 30F default; only its fill is used.
     */
    private val fillBgPaint = run {//内容背景层的画笔
        Paint().apply {
            style = Paint.Style.FILL
            color = Color.WHITE
            isAntiAlias = true
            textSize = mTextSize
        }
    }

    /**
     * Lazy, so its first use in onDraw happens after init has applied codeTextSize to mTextSize.
     * Its colour is reassigned per box, and it also paints the dots and lines.
     */
    private val centerTextPaint by lazy {//中间显示文字的画笔
        Paint().apply {
            style = Paint.Style.FILL
            strokeWidth = mStrokeWidth
            isAntiAlias = true
            textSize = mTextSize
            typeface = Typeface.DEFAULT_BOLD
        }
    }

    //点击后在最后一个字符后显示竖线
    private var togetherShow = false

    /**
     * Drives the blinking of mShowLine; it exists only between onAttachedToWindow and
     * onDetachedFromWindow.
     */
    private var valueAnimator: ValueAnimator? = null

    /**
     * Defaults are set first, then replaced by any attribute present in XML; getIndex visits only
     * attributes actually set, so the fallbacks passed to getInteger and getColor apply only when
     * a present value cannot be resolved.
     */
    init {
        mStrokeWidth = AutoSizeUtils.dp2px(context, 1F).toFloat()
        mGetFocusColor = Color.BLUE
        mFocusTextColor = Color.BLACK
        mUnFocusBorderColor = Color.GRAY
        mDotColor = Color.BLACK
        mErrorColor = Color.RED
        mTextSize = 30F
        mDotTextSize = 5F
        mStrokeCorner = 10F
        mShowLine = true

        val a = context.obtainStyledAttributes(attributeSet, R.styleable.CodeEditText)
        val count = a.indexCount
        for (i in 0 until count) {
            val attr = a.getIndex(i)
            if (attr == R.styleable.CodeEditText_codeLength) {
                mCodeLength = a.getInteger(i, 4)
            } else if (attr == R.styleable.CodeEditText_divideWidth) {
                mDivideWidth = a.getDimension(i, 10F)
            } else if (attr == R.styleable.CodeEditText_codeTextSize) {
                mTextSize = a.getDimension(i, 30F)
            } else if (attr == R.styleable.CodeEditText_strokeCorner) {
                mStrokeCorner = a.getDimension(i, 10F)
            } else if (attr == R.styleable.CodeEditText_focusedColor) {
                mGetFocusColor = a.getColor(i, Color.BLACK)
            } else if (attr == R.styleable.CodeEditText_errorColor) {
                mErrorColor = a.getColor(i, Color.RED)
            }else if (attr == R.styleable.CodeEditText_dotColor) {
                mDotColor = a.getColor(i, Color.BLACK)
            } else if (attr == R.styleable.CodeEditText_focusedTextColor) {
                mFocusTextColor = a.getColor(i, Color.BLUE)
            }
        }
        // Recycling must come after the last read from the typed array.
        a.recycle()
        setMaxLength(mCodeLength)
        // The real text is transparent and of size 0 so that super.onDraw paints nothing visible
        // and only the custom boxes show.
        setBackgroundColor(Color.TRANSPARENT)
        setTextSize(0F)
        setTextColor(Color.TRANSPARENT)
        // Brings up a numeric keyboard; the length filter limits how many digits fit.
        setInputType(InputType.TYPE_CLASS_NUMBER)
        setFocusableInTouchMode(true)
        // Long click is off, and onTextContextMenuItem returns false, so no text selection or
        // clipboard actions run.
        setLongClickable(false)
        setCursorVisible(false)
        setOnClickListener(this)
        // A post on a view that is not attached is queued until attach, so text set during
        // inflation does not reach the listener and an early Error does not shake.
        post {
            drawFinish = true
        }
    }


    /**
     * Replaces all existing filters; a negative length installs none, which leaves input
     * unlimited.
     */
    private fun setMaxLength(maxLength: Int) {
        val filters = if (maxLength >= 0) arrayOf<InputFilter>(
            InputFilter.LengthFilter(
                maxLength,
            )
        ) else arrayOf<InputFilter>()
        this.filters = filters
    }

    /**
     * Any selection not at the end is moved there and super is skipped, so digits can only be
     * appended or deleted from the end. The setSelection call re-enters here with end positions,
     * which then reach super.
     */
    override fun onSelectionChanged(selStart: Int, selEnd: Int) {

        val text = this.text
        if (text != null) {
            if (selStart != text.length || selEnd != text.length) {
                this.setSelection(text.length, text.length)
                return
            }
        }
        super.onSelectionChanged(selStart, selEnd)
    }

    /**
     * isRtl picks between the left-anchored and the right-anchored layout; both use the same
     * sizing and colour rules.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (isRtl()) {
            drawRtl(canvas)
        } else {
            drawLtr(canvas)
        }
    }

    /**
     * Example with width 400, stroke 2, four boxes and gap 10: drawW = 398 and blockWidth = (398 -
     * 30) / 4 = 92. Box 1 spans 103..195, and box 3 spans 307..399, which ends stroke/2 short of
     * the right edge.
     */
    private fun drawLtr(canvas: Canvas) {
        val drawW = canvas.width - mStrokeWidth
        val blockWidth = (drawW - (mCodeLength - 1) * mDivideWidth) / mCodeLength
        val fontMetrics = centerTextPaint.fontMetrics
        // top is negative and bottom positive, so -(top + bottom) is the glyph extent about the
        // baseline; adding half of it to half the height centres the digit vertically.
        val fontHeight = -(fontMetrics.top + fontMetrics.bottom)
        val baseline = canvas.height / 2 + fontHeight / 2

        // Removing any digit clears Error and the after-last-digit line here, at draw time, not in
        // the text callbacks.
        if (editableText.length < mCodeLength) {
            codeState = CodeState.Normal
            togetherShow = false
        }
        for (index in 0 until mCodeLength) {
            //内容 构建 遮罩
            val left = ((index * blockWidth + index * mDivideWidth).toFloat())+mStrokeWidth/2
            val right = left + blockWidth
            val top = mStrokeWidth / 2
            val bottom = canvas.height - mStrokeWidth / 2
            val centerX = left + blockWidth / 2
            // Fill goes first, content second and the border last, so the border sits on top of
            // both.
            canvas.drawRoundRect(
                left,
                top,
                right,
                bottom,
                mStrokeCorner,
                mStrokeCorner,
                fillBgPaint
            )
            //内容绘制
            if (resendShowDotContent) {
                strokeBackgroundPaint.color = mUnFocusBorderColor
                strokeBackgroundPaint.strokeWidth = mStrokeWidth
                centerTextPaint.color =  Color.argb(
                    dotAlpha,
                    Color.red(mDotColor),
                    Color.green(mDotColor),
                    Color.blue(mDotColor),
                )
                canvas.drawCircle(
                    centerX,
                    canvas.height / 2F,
                    mDotTextSize,
                    centerTextPaint
                )
            }else {
                //正常模式
                if (index < editableText.length) {//有内容
                    strokeBackgroundPaint.color = if (codeState == CodeState.Error) mErrorColor else mGetFocusColor
                    strokeBackgroundPaint.strokeWidth = mStrokeWidth
                    centerTextPaint.color = mFocusTextColor
                    val s = editableText[index].toString()
                    canvas.drawText(
                        s,
                        centerX - centerTextPaint.measureText(s) / 2,
                        baseline,
                        centerTextPaint,
                    )
                    // The trailing line appears only when the last box holds a digit, togetherShow
                    // is set and the blink phase is on. It sits 3/4 of the glyph width right of
                    // centre, so a 20px-wide digit puts it at centerX + 15.
                    if (togetherShow && mShowLine && index == mCodeLength - 1) {
                        val top = (canvas.height - mTextSize) / 2
                        val lineStartX = centerX + 1 * (centerTextPaint.measureText(s) * 3 / 4)
                        val lineStopX = lineStartX
                        val lineStartY = top
                        val lineStopY = top + mTextSize
                        canvas.drawLine(
                            lineStartX,
                            lineStartY,
                            lineStopX,
                            lineStopY,
                            centerTextPaint
                        )
                    }
                } else if (index == editableText.length && editableText.length < mCodeLength) {
                    strokeBackgroundPaint.color = if (codeState == CodeState.Error) mErrorColor else mGetFocusColor
                    strokeBackgroundPaint.strokeWidth = mStrokeWidth
                    if (mShowLine) {
                        centerTextPaint.color = if (codeState == CodeState.Error) mErrorColor else mGetFocusColor
                        val top = (canvas.height - mTextSize) / 2
                        val lineStartX = centerX
                        val lineStopX = centerX
                        val lineStartY = top
                        val lineStopY = top + mTextSize
                        canvas.drawLine(
                            lineStartX.toFloat(),
                            lineStartY,
                            lineStopX.toFloat(),
                            lineStopY,
                            centerTextPaint
                        )
                    }
                } else {
                    strokeBackgroundPaint.color = if (codeState == CodeState.Error) mErrorColor else mUnFocusBorderColor
                    strokeBackgroundPaint.strokeWidth = mStrokeWidth
                    centerTextPaint.color = if (codeState == CodeState.Error) mErrorColor else mDotColor
                }
            }

            //遮罩 构建 边框
            canvas.drawRoundRect(
                left,
                mStrokeWidth / 2,
                right,
                canvas.height - mStrokeWidth / 2,
                mStrokeCorner,
                mStrokeCorner,
                strokeBackgroundPaint,
            )
        }
    }

    /**
     * Same rules as drawLtr, but index 0 is the rightmost box. Its right edge is width - index *
     * (blockWidth + gap) - stroke/2, so with the numbers from drawLtr box 0 spans 307..399.
     */
    private fun drawRtl(canvas: Canvas) {
        canvas.save()
        val drawW = canvas.width - mStrokeWidth
        val blockWidth = (drawW - (mCodeLength - 1) * mDivideWidth) / mCodeLength
        val fontMetrics = centerTextPaint.fontMetrics
        val fontHeight = -(fontMetrics.top + fontMetrics.bottom)
        val baseline = canvas.height / 2 + fontHeight / 2

        if (editableText.length < mCodeLength) {
            codeState = CodeState.Normal
            togetherShow = false
        }
        for (index in 0 until mCodeLength) {
            val right = (canvas.width -(index * blockWidth + index * mDivideWidth))-mStrokeWidth/2
            val left = right - blockWidth
            val top = mStrokeWidth / 2
            val bottom = canvas.height - mStrokeWidth / 2
            val centerX = right - blockWidth / 2
            //内容绘制
            canvas.drawRoundRect(
                left,
                top,
                right,
                bottom,
                mStrokeCorner,
                mStrokeCorner,
                fillBgPaint
            )
            if (resendShowDotContent) {
                strokeBackgroundPaint.color = mUnFocusBorderColor
                strokeBackgroundPaint.strokeWidth = mStrokeWidth
                centerTextPaint.color =  Color.argb(
                    dotAlpha,
                    Color.red(mDotColor),
                    Color.green(mDotColor),
                    Color.blue(mDotColor),
                )
                canvas.drawCircle(
                    centerX,
                    canvas.height / 2F,
                    mDotTextSize,
                    centerTextPaint
                )
            } else {
                //边框绘制
                //正常模式
                if (index < editableText.length) {//有内容
                    strokeBackgroundPaint.color = if (codeState == CodeState.Error) mErrorColor else mGetFocusColor
                    strokeBackgroundPaint.strokeWidth = mStrokeWidth
                    centerTextPaint.color = mFocusTextColor
                    val s = editableText[index].toString()
                    canvas.drawText(
                        s,
                        centerX - centerTextPaint.measureText(s) / 2,
                        baseline,
                        centerTextPaint,
                    )
                    if (togetherShow && mShowLine && index == mCodeLength - 1) {
                        val top = (canvas.height - mTextSize) / 2
                        val lineStartX = centerX + 1 * (centerTextPaint.measureText(s) * 3 / 4)
                        val lineStopX = lineStartX
                        val lineStartY = top
                        val lineStopY = top + mTextSize
                        canvas.drawLine(
                            lineStartX,
                            lineStartY,
                            lineStopX,
                            lineStopY,
                            centerTextPaint
                        )
                    }
                } else if (index == editableText.length && editableText.length < mCodeLength) {
                    strokeBackgroundPaint.color = if (codeState == CodeState.Error) mErrorColor else mGetFocusColor
                    strokeBackgroundPaint.strokeWidth = mStrokeWidth
                    if (mShowLine) {
                        centerTextPaint.color = if (codeState == CodeState.Error) mErrorColor else mGetFocusColor
                        val top = (canvas.height - mTextSize) / 2
                        val lineStartX = centerX
                        val lineStopX = centerX
                        val lineStartY = top
                        val lineStopY = top + mTextSize
                        canvas.drawLine(
                            lineStartX.toFloat(),
                            lineStartY,
                            lineStopX.toFloat(),
                            lineStopY,
                            centerTextPaint
                        )
                    }
                } else {
                    strokeBackgroundPaint.color = if (codeState == CodeState.Error) mErrorColor else mUnFocusBorderColor
                    strokeBackgroundPaint.strokeWidth = mStrokeWidth
                    centerTextPaint.color = if (codeState == CodeState.Error) mErrorColor else mDotColor
                }
            }

            canvas.drawRoundRect(
                left,
                mStrokeWidth / 2,
                right,
                canvas.height - mStrokeWidth / 2,
                mStrokeCorner,
                mStrokeCorner,
                strokeBackgroundPaint,
            )
        }
        canvas.restore()
    }






    /**
     * Fires for every edit, including the setText calls in onClick and resendShowDotContent, and
     * is silent until drawFinish is set.
     */
    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        if (drawFinish) {
            onCodeFinishListener?.onCodeChange(editableText.toString(), mCodeLength)
        }
    }

    /**
     * Null and unchanged states are ignored, so repeated Error calls shake only once. The shake is
     * delayed 100 ms, after the invalidate has been queued.
     */
    fun setCodeState(codeState: CodeState?) {
        if (codeState == null) {
            return
        }
        if (this.codeState != codeState) {
            this.codeState = codeState
            postInvalidate()
            if (drawFinish && codeState == CodeState.Error) {
                postDelayed({
                    shakeView()
                }, 100)
            }
        }
    }

    /**
     * translationX keyframes swing from ±10 down to ±1 pixels and settle at 0 over one second;
     * with no repeatCount set the animation runs once.
     */
    private fun shakeView() {
        val objectAnimator = ObjectAnimator.ofFloat(
            this, "translationX",
            0f, -10f, 0f, 10f, 0f, -9f, 0f, 9f,
            0f, -8f, 0f, 8f, 0f, -7f, 0f, 7f,
            0f, -6f, 0f, 6f, 0f, -5f, 0f, 5f,
            0f, -4f, 0f, 4f, 0f, -3f, 0f, 3f,
            0f, -2f, 0f, 2f, 0f, -1f, 0f, 1f, 0f
        )
        objectAnimator.duration = 1000
        objectAnimator.interpolator = AccelerateDecelerateInterpolator()
        objectAnimator.repeatMode = ValueAnimator.RESTART
        objectAnimator.start()
        // VibratorManager exists from API 31. Both branches use the pattern of a 300 ms wait and
        // then 500 ms of vibration, and -1 means no repeat.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager = context.getSystemService(
                Context.VIBRATOR_MANAGER_SERVICE
            ) as VibratorManager
            val vibrator = vibratorManager.defaultVibrator
            vibrator.vibrate(longArrayOf(300, 500), -1)
        } else {
            @Suppress("DEPRECATION")
            val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            @Suppress("DEPRECATION")
            vibrator.vibrate(longArrayOf(300, 500), -1)
        }
    }

    interface OnCodeListener {
        fun onCodeChange(code: CharSequence, length: Int)
    }

    /**
     * Both animators call postInvalidate, so they are cancelled and dropped here to stop updates
     * to a detached view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        valueAnimator?.cancel()
        valueAnimator = null
        dotAnimator?.cancel()
        dotAnimator = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        valueAnimator?.cancel()
        // The linear 0→2 run over 1500 ms yields 0 for about the first half and 1 for the second,
        // so the line is on for about 750 ms and off for about 750 ms. It invalidates only when
        // the phase flips.
        valueAnimator = ValueAnimator.ofInt(0, 2).apply {
            duration = 1500
            interpolator = LinearInterpolator()
            repeatCount = Animation.INFINITE
            addUpdateListener {
                val value = it.animatedValue
                if (value == 0 && !mShowLine) {
                    mShowLine = true
                    postInvalidate()
                } else if (value == 1 && mShowLine) {
                    mShowLine = false
                    postInvalidate()
                }
            }
            start()
        }
    }



    /**
     * In Error, a tap drops the last digit. Example: "1234" becomes "123", the next draw resets
     * the state to Normal and clears togetherShow, and box 3 then blinks. With all boxes filled
     * and no error, togetherShow shows the line after the last digit.
     */
    override fun onClick(v: View?) {
        if (codeState == CodeState.Error && editableText.isNotEmpty()) {
            this.setText(editableText.toString().substring(0, editableText.toString().length - 1))
        }
        togetherShow = true
        postInvalidate()
    }

    /**
     * Acts only in Error with text present. The flag is set before the text is cleared, so the
     * redraw caused by setText shows dots, not empty boxes; the listener then receives an empty
     * code.
     */
    fun resendShowDotContent(durationMS: Long) {
        if (codeState == CodeState.Error && editableText.isNotEmpty()) {
            resendShowDotContent = true
            dotAlpha = defaultAlpha
            this.setText("")
            startDotContentAnimation(durationMS)
        }
    }

    private fun startDotContentAnimation(durationMS: Long) {
        dotAnimator?.cancel()
        // Alpha falls from 255 to 0 over durationMS. onAnimationEnd also runs after cancel, so any
        // stop of this animator returns the boxes to normal drawing.
        dotAnimator = ValueAnimator.ofInt(defaultAlpha, 0).apply {
            duration = durationMS
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                dotAlpha = it.animatedValue as Int
                postInvalidate()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    resendShowDotContent = false
                }
            })
            start()
        }
    }

    /** 停止点的淡出动画，恢复正常显示 */
    fun clearShowDotContent() {
        // The flag is cleared directly as well as through onAnimationEnd, so this also works when
        // no animator is running.
        resendShowDotContent = false
        dotAnimator?.cancel()
        dotAnimator = null
        postInvalidate()
    }

    /**
     * Returning false means no context menu action, such as paste or cut, is carried out on the
     * field.
     */
    override fun onTextContextMenuItem(id: Int): Boolean {
        return false
    }
}
