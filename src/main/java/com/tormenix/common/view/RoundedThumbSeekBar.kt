/*
 * Replaces the platform seek bar thumb with a bitmap decoded from a resource and scaled to a set
 * size, drawn over the track at the current progress, optionally above a rounded shadow.
 * Attributes are read once in init. Init then clears the base thumb and pads each side by half the
 * thumb width, so the bitmap fits at both ends of the track. onMeasure forces a height that fits
 * the thumb and shadow, and onDraw places the bitmap from the progress fraction. The bitmap is
 * recycled on detach and rebuilt from thumbResId on attach.
 */
package com.tormenix.common.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatSeekBar

import com.blankj.utilcode.util.ConvertUtils
import com.tormenix.common.R

import kotlin.math.abs

/**
 * 自定义 SeekBar，支持：
 * 1. 自定义 xml 圆角缩略图（@drawable/xxx）
 * 2. 缩略图加阴影效果（可控制颜色/半径）
 *
 * 用法:
 * <RoundedThumbSeekBar
 *     app:thumbSrc="@drawable/xxx"
 *     app:thumbShadowEnabled="true"
 *     app:rtthumbShadowColor="#88000000"
 *     app:thumbShadowRadius="12dp"
 *     app:thumbShadowDy="4dp"/>
 */
class RoundedThumbSeekBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.seekBarStyle
) : AppCompatSeekBar(context, attrs, defStyleAttr) {

    /**
     * Scaled thumb image used by onDraw; it is null when no resource is set, when decoding fails,
     * or between detach and reattach.
     */
    private var thumbBitmap: Bitmap? = null
    /**
     * Resource id from thumbSrc; 0 means none. It is kept so onAttachedToWindow can rebuild the
     * bitmap.
     */
    private var thumbResId = 0
    private var shadowEnabled = false
    private var shadowColor = Color.parseColor("#55000000")
    private var shadowRadius = ConvertUtils.dp2px(4f).toFloat()
    private var shadowDy = ConvertUtils.dp2px(2f).toFloat()
    private var thumbWidthPx = 0
    private var thumbHeightPx = 0
    private var shadowVerticalExtension = 0f

    init {
        // Software rendering is needed for the paint shadow layer in onDraw, because
        // hardware-accelerated canvases ignore shadow layers on shapes on older platform versions.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        context.obtainStyledAttributes(attrs, R.styleable.RoundedThumbSeekBar).apply {
            try {
                // 读取 xml 配置
                thumbResId = getResourceId(R.styleable.RoundedThumbSeekBar_thumbSrc, 0)
                // Width and height both default to 24dp, and the bitmap is scaled to exactly this
                // size.
                thumbWidthPx = getDimensionPixelSize(
                    R.styleable.RoundedThumbSeekBar_thumbWidth,
                    ConvertUtils.dp2px(24f)
                )
                thumbHeightPx = getDimensionPixelSize(
                    R.styleable.RoundedThumbSeekBar_rtthumbHeight,
                    ConvertUtils.dp2px(24f)
                )
                // The shadow is on unless the xml turns it off, overriding the field's false
                // initializer.
                shadowEnabled =
                    getBoolean(R.styleable.RoundedThumbSeekBar_thumbShadowEnabled, true)
                shadowColor =
                    getColor(R.styleable.RoundedThumbSeekBar_rtthumbShadowColor, shadowColor)
                shadowRadius =
                    getDimension(R.styleable.RoundedThumbSeekBar_thumbShadowRadius, shadowRadius)
                shadowDy =
                    getDimension(R.styleable.RoundedThumbSeekBar_thumbShadowDy, shadowDy)
                // The shadow reaches past the thumb by its blur plus its offset, e.g. a 12dp
                // radius and 4dp dy give 16dp.
                shadowVerticalExtension =
                    if (shadowEnabled) shadowRadius + abs(shadowDy) else 0f
                // 加载 bitmap
                if (thumbResId != 0) {
                    // decodeResource returns null when the resource can't be decoded into a
                    // bitmap; thumbBitmap then stays null and onDraw draws no thumb.
                    val raw = BitmapFactory.decodeResource(resources, thumbResId)
                    thumbBitmap = raw?.let {
                        // 缩放到指定宽高
                        Bitmap.createScaledBitmap(it, thumbWidthPx, thumbHeightPx, true)
                    }
                }
            } finally {
                // The TypedArray is returned to the pool even if a read throws.
                recycle()
            }
        }

        // 禁用系统 thumb
        super.setThumb(null)
        // 增加左右 padding，保证缩略图在两端不被裁剪
        setPadding(thumbWidthPx / 2, paddingTop, thumbWidthPx / 2, paddingBottom)
    }

    /**
     * Does nothing, so a thumb passed in later can't take the place of the drawn bitmap; init
     * clears the base thumb through super directly.
     */
    override fun setThumb(thumb: Drawable?) {
        // 禁用系统 thumb
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Without a bitmap, only the base track and progress are drawn.
        val bmp = thumbBitmap ?: return
        // 进度位置
        val progressFraction = progress.toFloat() / max.toFloat()
        val trackWidth = width - paddingLeft - paddingRight
        // E.g. progress 25 of 100, width 400, padding 12 each side: track 376, cx = 12 + 0.25 ×
        // 376 = 106, and left = 94 for a 24px bitmap.
        val cx = paddingLeft + progressFraction * trackWidth
        val left = cx - bmp.width / 2f
        // 保持居中
        val top = (height / 2f) - (bmp.height / 2f)

        // 绘制阴影（圆角矩形）
        if (shadowEnabled) {
            // The fill is transparent, so only the blurred shadow shows; the bitmap drawn
            // afterwards covers the rect itself.
            val shadowPaint = Paint().apply {
                color = Color.TRANSPARENT
                setShadowLayer(shadowRadius, 0f, shadowDy, shadowColor)
            }
            shadowPaint.setShadowLayer(shadowRadius, 0f, shadowDy, shadowColor)
            val rect = RectF(
                left,
                top,
                left + thumbWidthPx,
                top + thumbHeightPx
            )
            // A corner radius of half the height gives pill ends, or a circle when width equals
            // height.
            canvas.drawRoundRect(
                rect,
                thumbHeightPx / 2f,
                thumbHeightPx / 2f,
                shadowPaint
            )
        }

        // 绘制 bitmap
        canvas.drawBitmap(bmp, left, top, null)
    }
    /**
     * The height is forced to thumb plus shadow room plus padding, and the width passes through.
     * E.g. thumb 24, radius 4, dy 2, no padding: 4 + 24 + (2 × 2 + 4) = 36.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val shadowHorizontal = if (shadowEnabled) shadowRadius else 0f
        val shadowVertical = if (shadowEnabled) abs(shadowDy) * 2 + shadowRadius else 0f
        val desiredHeight = (shadowHorizontal + thumbHeightPx + shadowVertical + paddingTop + paddingBottom).toInt()

        // resolveSize keeps the desired height when the spec is unspecified, caps it under
        // AT_MOST, and takes the spec size under EXACTLY.
        val height = resolveSize(desiredHeight, heightMeasureSpec)

        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )
    }

    /**
     * Restores the bitmap recycled by a previous detach, with the same scaling as init.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (thumbBitmap == null && thumbResId != 0) {
            thumbBitmap = BitmapFactory.decodeResource(resources, thumbResId)?.let {
                Bitmap.createScaledBitmap(it, thumbWidthPx, thumbHeightPx, true)
            }
        }
    }

    /**
     * After recycle() the bitmap can't be drawn, so the reference is cleared to make onDraw skip
     * it.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // 释放资源
        thumbBitmap?.recycle()
        // onAttachedToWindow rebuilds the bitmap from thumbResId when the view is reattached.
        thumbBitmap = null
    }
}
