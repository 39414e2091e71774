/*
 * Draws a horizontal bar split into two coloured halves, with a ringed marker at the centre of the
 * left half, or of the right half when status is 1. Text is placed around the bar: des[0] with a
 * kcal suffix sits above the split, one string resource is centred below the right half, and
 * another is wrapped below the left half. The ring colour comes from
 * BmrManager.getBmrColor(status, context). Every position is worked out from width and height
 * inside onDraw, so the drawing scales to whatever size the view is given.
 */
package com.tormenix.bodyscale.ui.view.status

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View

import com.blankj.utilcode.util.ConvertUtils
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.manager.BmrManager
import com.tormenix.common.screenshot.utils.dip2px
import com.tormenix.module.utils.DisplayUtil

/**
 * des must hold at least one value because onDraw reads des[0]. status only picks the marker's
 * half and the ring colour. attrs and defStyleAttr are only passed on to View, and no custom
 * attributes are read.
 */
class BmrView @JvmOverloads constructor(
   context: Context,
   val des:  IntArray ,
   val status:Int,
   attrs: AttributeSet? = null,
   defStyleAttr: Int = 0

) : View(context, attrs, defStyleAttr) {

   private val startPaint: Paint = Paint()
   private val circlePaint: Paint
   private val secondPaint//外圈
      :Paint
   private val textPaint: TextPaint

   private  val twoText: String
   private  val threeText: String
   private var mHeight:Int
   init {
      startPaint.setStyle(Paint.Style.FILL)
      startPaint.setAntiAlias(true)
      // mHeight is half the bar's thickness, so the bar spans from height/2 - mHeight to height/2
      // + mHeight.
      mHeight =dip2px(context, 3f)
      twoText = context.getString(R.string.scale_target_standard)
      threeText = context.getString(R.string.scale_target_noStandard)
      circlePaint = Paint()
      circlePaint.setAntiAlias(true)
      circlePaint.setStyle(Paint.Style.FILL)
      secondPaint = Paint()
      secondPaint.setAntiAlias(true)
      secondPaint.setStyle(Paint.Style.STROKE)
      textPaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG)
      textPaint.setColor(Color.parseColor("#333333"))
      textPaint.setTextSize(
         DisplayUtil.sp2px(
            context,
            10f
         ).toFloat()
      )
   }

   override fun onDraw(canvas: Canvas) {
      super.onDraw(canvas)
      startPaint.setColor(Color.parseColor("#F0C409"))
      canvas.drawRect(
         0.toFloat(),
         height / 2f - mHeight,
         width / 2f,
         height / 2f + mHeight,
         startPaint
      )
      startPaint.setColor(Color.parseColor("#3ACC71"))
      canvas.drawRect(
         width / 2f,
         height / 2f - mHeight,
         width.toFloat(),
         height / 2f + mHeight,
         startPaint
      )
      // This uses integer math. Width 400 gives space 200 and pos 100, the centre of the left
      // half, and status 1 moves pos to 300.
      val space = width / 2
      var pos = width / 2 - space / 2
      if (status == 1) {
         pos = width / 2 + space / 2
      }

      val circleWidth = dip2px(context, 4f)
      //外圈宽度
      val insideWidth = dip2px(context, 2f)
      circlePaint.setARGB(255, 255, 255, 255)
      circlePaint.setStrokeWidth(3.0f)
      canvas.drawCircle(
         pos.toFloat(),
         height / 2f,
         circleWidth.toFloat(),
         circlePaint
      )

      secondPaint.setStrokeWidth(insideWidth.toFloat())
      secondPaint.setColor(
         BmrManager.getBmrColor(
            status,
            context
         )
      )
      // The stroke is centred on its radius. With circleWidth 8 and insideWidth 4, the radius is
      // 8+1+2=11 and the stroke spans 9 to 13, which leaves a one-pixel gap around the white disc.
      canvas.drawCircle(
         pos.toFloat(), height / 2f, (circleWidth + 1 + insideWidth / 2).toFloat(),
         secondPaint
      )
      //第一行
      val textWidth = textPaint.measureText("${des[0]}kcal")
      //测量文字高度高度
      var fontMetrics = textPaint.getFontMetrics()

      // The baseline sits three descents above the centre line, which keeps the value clear of the
      // bar while centring it on the split.
      var textY = (height / 2f - fontMetrics.descent * 3)
      canvas.drawText(
         "${des[0]}kcal",
         (width / 2f - textWidth / 2),
         textY,
         textPaint
      )

      //第二行
      textY = (height / 2f+(fontMetrics.descent-fontMetrics.ascent) + mHeight*2)
      canvas.drawText(
         twoText, width / 2 + ((width / 2 - textPaint.measureText(twoText)) / 2), textY,
         textPaint
      )

      //第三行
      val staticLayout = StaticLayout(
         threeText,
         textPaint,
         width / 2 - ConvertUtils.dp2px(3f),
         Layout.Alignment.ALIGN_CENTER,
         1.0f,
         0.0f,
         false
      )
      // A StaticLayout draws from the canvas origin, so translate moves it 3dp into the left half
      // and half a line height below centre. Its width of width/2 minus 3dp keeps the wrapped text
      // inside that half, and restore removes the translation afterwards.
      canvas.save()
      canvas.translate(
         ConvertUtils.dp2px(3f).toFloat(),
         (height / 2f+(fontMetrics.descent-fontMetrics.ascent)/2)
      )
      staticLayout.draw(canvas)
      canvas.restore()

   }
}
