/*
 * Draws a bar cut into five equal coloured segments with a ringed marker placed according to
 * status. The marker goes to the centre of a segment, except for status 1, where it is placed
 * inside the second segment by how far value lies between des[0] and des[1]. Threshold numbers
 * with a percent sign are drawn above the segment boundaries, and five string resources are
 * centred under their segments. The ring colour comes from BodyFatManager.getBodyFatColor(status,
 * context, method). All geometry is derived from width and height inside onDraw.
 */
package com.tormenix.bodyscale.ui.view.status

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.manager.BodyFatManager
import com.tormenix.common.screenshot.utils.dip2px
import com.tormenix.module.utils.DisplayUtil
import com.tormenix.module.utils.StringUtils

/**
 * des must hold at least three values because des[0] through des[2] are always read, while des[3]
 * is optional. value is only used when status is 1.
 */
class BodyfatView @JvmOverloads constructor(
   context: Context,
   val value:Float,
   val des:  IntArray ,
   val status:Int,
   val method:Int,

   attrs: AttributeSet? = null,
   defStyleAttr: Int = 0

) : View(context, attrs, defStyleAttr) {

   private val startPaint: Paint = Paint()
   private val circlePaint: Paint
   private val secondPaint//外圈
      :Paint
   private val textPaint: Paint

   private  val thinSt: String
   private  val robustSt: String
   private  val healthSt: String
   private  val acceptableSt: String
   private  val obesitySt: String
   private var mHeight:Int
   init {

      startPaint.setStyle(Paint.Style.FILL)
      startPaint.setAntiAlias(true)
      mHeight = dip2px(
         context,
         3f
      )
      thinSt = context.getString(R.string.scale_target_thin)
      robustSt = context.getString(R.string.scale_target_robust)
      healthSt = context.getString(R.string.scale_target_fitness)
      acceptableSt = context.getString(R.string.scale_target_acceptable)
      obesitySt = context.getString(R.string.scale_target_obesity)
      circlePaint = Paint()
      circlePaint.setAntiAlias(true)
      circlePaint.setStyle(Paint.Style.FILL)
      secondPaint = Paint()
      secondPaint.setAntiAlias(true)
      secondPaint.setStyle(Paint.Style.STROKE)
      secondPaint.setColor(Color.parseColor("#3ACC71"))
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
      // startPaint is recoloured before each segment, so colour order follows draw order. Segment
      // k spans width/5*k to width/5*(k+1).
      startPaint.setColor(Color.parseColor("#3474EA"))
      canvas.drawRect(
         0.toFloat(),
         height / 2f - mHeight,
         width / 5f,
         height / 2f + mHeight,
         startPaint
      )
      startPaint.setColor(Color.parseColor("#338F3F"))
      canvas.drawRect(
         width / 5f,
         height / 2f - mHeight,
         width / 5f * 2,
         height / 2f + mHeight,
         startPaint
      )
      startPaint.setColor(Color.parseColor("#3ACC71"))
      canvas.drawRect(
         width / 5f * 2,
         height / 2f - mHeight,
         width / 5f * 3,
         height / 2f + mHeight,
         startPaint
      )
      startPaint.setColor(Color.parseColor("#3EDDAB"))
      canvas.drawRect(
         width / 5f * 3,
         height / 2f - mHeight,
         width / 5f * 4,
         height / 2f + mHeight,
         startPaint
      )
      startPaint.setColor(Color.parseColor("#E81D52"))
      canvas.drawRect(
         width / 5f * 4,
         height / 2f - mHeight,
         (width).toFloat(),
         height / 2f + mHeight,
         startPaint
      )
      // The default pos is the centre of the second segment, and it stays there for any status
      // outside 0 to 4. With width 500, space is 100 and the default is 150. Status 0 gives 50,
      // status 2 gives 250, status 3 gives 350 and status 4 gives 450.
      var space = width / 5
      var pos = width / 5 + space / 2
      if (status ==0){
         pos = width/5 -space/2
      }

      //在第二段内按数值所占比例定位
      if (status==1){
         // (value - des[0]) is a Float, so the division is done in floating point. With des 10 and
         // 20 and value 15, the fraction is 0.5 before getHalfUpValue. With width 500 that puts
         // pos at about 100 + 100 × 0.5 = 150, and toInt truncates the result.
         pos = (width/5+space*(StringUtils.getHalfUpValue((value-des[0])/(des[1]-des[0])))).toInt()
      }
      if (status==2) {
         pos = width / 5 * 2 + space / 2
      }
      if (status==3) {
         pos = width / 5 * 3 + space / 2
      }
      if (status==4) {
         pos = width / 5 * 4 + space / 2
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
         BodyFatManager.getBodyFatColor(
            status, context, method
         )
      )
      // The ring's inner edge sits one pixel outside the white disc, as circleWidth + 1 +
      // insideWidth/2 is its centred radius.
      canvas.drawCircle(
         pos.toFloat(), height / 2f, (circleWidth + 1 + insideWidth / 2).toFloat(),
         secondPaint
      )



      //第一行
      val textWidth = textPaint.measureText("${des[0]}%")
      //测量文字高度高度
      var fontMetrics = textPaint.getFontMetrics()

      // Threshold values sit on the boundaries, with des[i] at width/5*(i+1).
      var textY = (height / 2f - fontMetrics.descent * 3)
      canvas.drawText(
         "${des[0]}%",
         (width / 5f - textWidth / 2),
         textY,
         textPaint
      )
     canvas. drawText(
         "${des[1]}%",
         (width / 5f * 2 - textWidth / 2),
         textY,
         textPaint
      )
     canvas. drawText(
         ""+des[2]+"%",
         (width / 5f * 3 - textWidth / 2),
         textY,
         textPaint
      )

      // The fourth threshold is drawn only when des has it, on the boundary between the fourth and
      // fifth segments. Without it, that boundary has no number.
      if (des.size>3){
         canvas.drawText(
            ""+des[3]+"%",
            (width / 5f * 4 - textWidth / 2),
            textY,
            textPaint
         )
      }

      //第二行

      textY = (height / 2f+fontMetrics.descent*8)
      // The widths are measured on every draw, so each translated label stays centred on its
      // segment whatever its length.
      var thinWidth = textPaint.measureText(thinSt)
      var robustWidth = textPaint.measureText(robustSt)
      var healthWidth = textPaint.measureText(healthSt)
      var acceptableWidth = textPaint.measureText(acceptableSt)
      var obWidth = textPaint.measureText(obesitySt)
      // width / 5 / 2 is integer math. Width 500 gives segment centres 50, 150, 250, 350 and 450,
      // and each label is shifted left by half its own width.
      canvas.drawText(
         thinSt,
         (width / 5 / 2 - thinWidth / 2),
         textY,
         textPaint
      )
      canvas.drawText(
         robustSt,
         (width / 5 +width / 5 / 2 - robustWidth / 2),
         textY,
         textPaint
      )
      canvas.drawText(
         healthSt,
         (width / 5 * 2+width / 5 / 2 - healthWidth / 2),
         textY,
         textPaint
      )
      canvas.drawText(
         acceptableSt,
         (width / 5 * 3+width / 5 / 2 - acceptableWidth / 2),
         textY,
         textPaint
      )
      canvas.drawText(
         obesitySt,
         (width / 5 * 4+width / 5 / 2 - obWidth / 2),
         textY,
         textPaint
      )

   }


}
