/*
 * Draws a ConstraintLayout whose background and outline are a rounded rectangle with four separate
 * corner radii. The radii, fill color, bitmap and wrapped drawable live in the layout's fields.
 * The inner drawable reads them, and a new one is installed as the background whenever they
 * change. When drawing, a wrapped drawable takes priority over a bitmap, and a bitmap over the
 * solid color. The same drawable supplies the outline, so clipToOutline clips child views to those
 * corners.
 */
package com.tormenix.module.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.tormenix.module_base.R

class CustomRoundedCornerConstraintLayout @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    private var _leftTopCorner = 0f
    private var _leftBottomCorner = 0f
    private var _rightTopCorner = 0f
    private var _rightBottomCorner = 0f

    /**
     * Eight values as x,y pairs in the order top-left, top-right, bottom-right, bottom-left, the
     * layout Path.addRoundRect expects.
     */
    private var cornerRadii = arrayOf(
        _leftTopCorner, _leftTopCorner,
        _rightTopCorner, _rightTopCorner,
        _rightBottomCorner, _rightBottomCorner,
        _leftBottomCorner, _leftBottomCorner
    ).toFloatArray()

    private var solidColor = Color.WHITE
    private var backgroundBitmap: Bitmap?=null
    private var backgroundDrawable: Drawable? = null

    init {
        val typeArray = context.obtainStyledAttributes(
            attributeSet, R.styleable.CustomRoundedCornerConstraintLayout
        )
        // Attributes apply in index order, so when crAll and a single corner are both set, the
        // later one decides that corner; crAll of 8 followed by crLeftTop of 0 leaves top-left
        // square and the rest at 8.
        for (i in 0 until typeArray.indexCount) {
            val attr = typeArray.getIndex(i)
            when (attr) {
                R.styleable.CustomRoundedCornerConstraintLayout_crAll -> {
                    _leftTopCorner = typeArray.getDimension(i, 0f)
                    _leftBottomCorner = _leftTopCorner
                    _rightTopCorner = _leftTopCorner
                    _rightBottomCorner = _leftTopCorner
                }
                R.styleable.CustomRoundedCornerConstraintLayout_crLeftTop ->
                    _leftTopCorner = typeArray.getDimension(i, 0f)
                R.styleable.CustomRoundedCornerConstraintLayout_crLeftBottom ->
                    _leftBottomCorner = typeArray.getDimension(i, 0f)
                R.styleable.CustomRoundedCornerConstraintLayout_crRightTop ->
                    _rightTopCorner = typeArray.getDimension(i, 0f)
                R.styleable.CustomRoundedCornerConstraintLayout_crRightBottom ->
                    _rightBottomCorner = typeArray.getDimension(i, 0f)
                R.styleable.CustomRoundedCornerConstraintLayout_backgroundImage -> {
                    val resId = typeArray.getResourceId(i, 0)
                    if (resId != 0) {
                        backgroundBitmap = BitmapFactory.decodeResource(context.resources, resId)
                    }
                }
            }
        }
        typeArray.recycle()
        
        // A background assigned earlier, such as one from XML, is kept as the wrapped drawable so
        // it is drawn clipped to the corners rather than lost when the background is replaced
        // below.
        if (background !is CustomCornerDrawable) backgroundDrawable = background
        
        // Rebuilt after parsing because the first array copied the corner values while they were
        // still zero.
        cornerRadii = arrayOf(
            _leftTopCorner, _leftTopCorner,
            _rightTopCorner, _rightTopCorner,
            _rightBottomCorner, _rightBottomCorner,
            _leftBottomCorner, _leftBottomCorner
        ).toFloatArray()

        background = CustomCornerDrawable()
        clipToOutline = true
    }

    /**
     * Omitted corners become 0 and any wrapped drawable is dropped so the color or bitmap shows; a
     * fresh drawable makes onBoundsChange rescale the bitmap for the current size.
     */
    fun setCornerRadii(
        lt: Float = 0f,
        rt: Float = 0f,
        rb: Float = 0f,
        lb: Float = 0f,
        color: Int = Color.WHITE,
        bitmap: Bitmap? = null
    ) {
        cornerRadii = arrayOf(
            lt, lt,
            rt, rt,
            rb, rb,
            lb, lb
        ).toFloatArray()
        this.solidColor = color
        this.backgroundBitmap = bitmap
        this.backgroundDrawable = null
        background = CustomCornerDrawable()
        requestLayout()
    }

    fun setBackgroundImage(resId: Int) {
        this.backgroundBitmap = BitmapFactory.decodeResource(context.resources, resId)
        this.backgroundDrawable = null
        background = CustomCornerDrawable()
        requestLayout()
    }

    override fun setBackgroundDrawable(drawable: Drawable?) {
        // The rounded drawable goes straight to View; any other drawable is stored and wrapped,
        // and the assignment below re-enters here with a CustomCornerDrawable, which ends the
        // cycle.
        if (drawable is CustomCornerDrawable) return super.setBackgroundDrawable(drawable)
        this.backgroundDrawable = drawable
        background = CustomCornerDrawable()
        requestLayout()
    }

    private inner class CustomCornerDrawable : Drawable() {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        private val mBoundsRectF = RectF()
        private val mBoundsRect = Rect()

        override fun onBoundsChange(bounds: Rect) {
            mBoundsRectF.set(bounds)
            mBoundsRect.set(bounds)
            // The bitmap is stretched to exactly the bounds, so one copy fills the shape;
            // zero-sized bounds skip this and leave any earlier shader as it was.
            backgroundBitmap?.takeIf { bounds.width() > 0 && bounds.height() > 0 }?.let { original ->
                val scaledBitmap = Bitmap.createScaledBitmap(original, bounds.width(), bounds.height(), true)
                paint.shader = BitmapShader(scaledBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            }
            backgroundDrawable?.setBounds(bounds)
        }

        /**
         * Equal radii use the plain round-rect outline; the return inside forEach leaves
         * getOutline itself, so the path outline is used as soon as any radius differs.
         */
        override fun getOutline(outline: Outline) {
            val fistRadii = cornerRadii.firstOrNull() ?: 0f
            cornerRadii.forEach { radii ->
                if (radii != fistRadii) {
                    val path = Path()
                    path.addRoundRect(mBoundsRectF, cornerRadii, Path.Direction.CW)
                    outline.setConvexPath(path)
                    return
                }
            }
            outline.setRoundRect(mBoundsRect, fistRadii)
        }

        override fun draw(canvas: Canvas) {
            val path = Path()
            path.addRoundRect(mBoundsRectF, cornerRadii, Path.Direction.CW)
            
            if (backgroundDrawable != null) {
                canvas.save()
                canvas.clipPath(path)
                backgroundDrawable?.draw(canvas)
                canvas.restore()
            } else if (backgroundBitmap != null && paint.shader != null) {
                canvas.drawPath(path, paint)
            } else {
                // Clearing the shader makes the fill use solidColor instead of an earlier bitmap.
                paint.shader = null
                paint.color = solidColor
                canvas.drawPath(path, paint)
            }
        }

        /**
         * Alpha and color filter go to both the paint and the wrapped drawable so every draw
         * branch honors them.
         */
        override fun setAlpha(alpha: Int) {
            paint.alpha = alpha
            backgroundDrawable?.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            paint.colorFilter = colorFilter
            backgroundDrawable?.colorFilter = colorFilter
        }

        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }
}
