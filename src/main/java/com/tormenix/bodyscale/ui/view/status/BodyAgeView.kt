/*
 * Draws a bar split into two coloured halves with a ringed marker centred in the left half, or in
 * the right half when status is 1. des[0] is drawn above the split, and two string resources are
 * centred under their halves on one shared baseline. The ring colour comes from
 * BodyAgeManager.getBodyAgeColor(status, context, method) on each draw. The paints are built once
 * in init, and onDraw only changes the stroke widths and the ring colour before drawing.
 */
package com.tormenix.bodyscale.ui.view.status

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.manager.BodyAgeManager
import com.tormenix.common.screenshot.utils.dip2px
import com.tormenix.module.utils.DisplayUtil

/**
 * des must hold at least one value because onDraw reads des[0]. method is only passed, together
 * with status, to BodyAgeManager.getBodyAgeColor.
 */
class BodyAgeView @JvmOverloads constructor(
   context: Context,
   val des:  IntArray ,
   val status:Int,
   val method:Int,
   attrs: AttributeSet? = null,
   defStyleAttr: Int = 0

) : View(context, attrs, defStyleAttr) {

   private val startPaint: Paint = Paint()
   private val middlePaint//中间划段
      :Paint
   /**
    * endPaint is set up with a colour in init, but onDraw does not draw with it.
    */
   private val endPaint
      :Paint
   private val circlePaint: Paint
   private val secondPaint//外圈
      :Paint
   private val textPaint: Paint

   private  val threeText: String
   private  val fourText: String
   private var mHeight:Int
   init {
      startPaint.setColor(Color.parseColor("#3ACC71"))
      startPaint.setStyle(Paint.Style.FILL)
      startPaint.setAntiAlias(true)
      middlePaint = Paint()
      middlePaint.setColor(Color.parseColor("#F0C409"))
      middlePaint.setStyle(Paint.Style.FILL)
      middlePaint.setAntiAlias(true)
      endPaint = Paint()
      endPaint.setColor(Color.parseColor("#338F3F"))
      endPaint.setStyle(Paint.Style.FILL)
      endPaint.setAntiAlias(true)
      mHeight = dip2px(
         context,
         3f
      )
      threeText = context.getString(R.string.scale_target_younger)
      fourText = context.getString(R.string.scale_target_older)
      circlePaint = Paint()
      circlePaint.setAntiAlias(true)
      circlePaint.setStyle(Paint.Style.FILL)
      secondPaint = Paint()
      secondPaint.setAntiAlias(true)
      secondPaint.setStyle(Paint.Style.STROKE)
      // This colour only holds until the first onDraw, which replaces it with the colour from
      // getBodyAgeColor.
      secondPaint.setColor(Color.parseColor("#3ACC71"))
      // Flag 1 is Paint.ANTI_ALIAS_FLAG.
      textPaint = Paint(1)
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
      //左侧矩形
      canvas.drawRect(
         0.toFloat(),
         height / 2f - mHeight,
         width / 2f,
         height / 2f + mHeight,
         startPaint
      )
      //右侧矩形
      canvas.drawRect(
         width / 2f,
         height / 2f - mHeight,
         width.toFloat(),
         height / 2f + mHeight,
         middlePaint
      )
      // Integer math puts pos at a quarter of the width, the centre of the left half, for any
      // status other than 1. Status 1 moves it to three quarters of the width.
      val space = width / 2
      var pos = width / 2 - space / 2
      if (status == 1) {
         pos = width / 2 + space / 2
      }
      val circleWidth = dip2px(
         context,
         4f
      )
      //外圈宽度
      val insideWidth = dip2px(
         context,
         2f
      )
      circlePaint.setARGB(255, 255, 255, 255)
      circlePaint.setStrokeWidth(3f)
      canvas.drawCircle(
         //左侧间距
         pos.toFloat(), height / 2f, circleWidth.toFloat(),
         circlePaint
      )

      secondPaint.setStrokeWidth(insideWidth.toFloat())
      secondPaint.setColor(
         BodyAgeManager.getBodyAgeColor(
            status,
            context,
            method
         )
      )
      // The radius is circleWidth + 1 + insideWidth/2, so the inner edge of the stroke sits one
      // pixel outside the white disc.
      canvas.drawCircle(
         pos.toFloat(), height / 2f, (circleWidth + 1 + insideWidth / 2).toFloat(),
         secondPaint
      )

      //第一行
      val textWidth = textPaint.measureText(des[0].toString())
      //测量文字高度高度
      var fontMetrics = textPaint.getFontMetrics()

      var textY = (height / 2f - fontMetrics.descent * 3)
      canvas.drawText(
         des[0].toString(),
         (width / 2f - textWidth / 2),
         textY,
         textPaint
      )

      //第二行

      textY = (height / 2f+fontMetrics.descent*8)
      // The x value (width/2 - labelWidth)/2 centres threeText in the left half, and the next call
      // adds width/2 to centre fourText in the right half. Both use the baseline eight descents
      // below the centre line.
      canvas.drawText(
         threeText,
         (width / 2 - textPaint.measureText(threeText)) / 2,
         textY,
         textPaint
      )
      canvas.drawText(
         fourText,
         width / 2 + ((width / 2 - textPaint.measureText(fourText)) / 2),
         textY,
         textPaint
      )



   }

}
