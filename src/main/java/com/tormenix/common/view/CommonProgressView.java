/*
 * Draws a circular progress ring: a full background circle, an arc whose sweep follows progress
 * against maxProgress, and the progress number with a percent sign centered inside. Colors, stroke
 * width, text size, limits and a fallback size come from XML attributes read once in init. init
 * also builds the three paints that onDraw reuses. setProgress stores a value and schedules a
 * redraw. onMeasure uses the parent's sizes only when both sides are exact, and otherwise a square
 * of defaultWidth dp.
 */
package com.tormenix.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.tormenix.common.R;
import com.tormenix.module.utils.FontUnit;

import java.math.BigDecimal;

public class CommonProgressView extends View {

  /**
   * A dp count, converted to pixels only in onMeasure.
   */
  private int defaultWidth = 80;

  private int bgColor;
  private int progressColor;
  private int textColor;
  private int stokeWidth;
  private int textSize;
  /**
   * Added to the radius in onDraw; nothing here changes it from 0.
   */
  private int spaceWidth = 0;
  private int maxProgress;

  private int progress;

  private Paint bgPaint;
  private Paint progressPaint;
  private Paint textPaint;

  public CommonProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context, attrs);

  }

  public CommonProgressView(Context context) {
    this(context, null);
  }

  public CommonProgressView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  private void init(Context context, AttributeSet attrs) {

    TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CommonProgressView);
    bgColor = typedArray.getColor(R.styleable.CommonProgressView_bgColor,
      ContextCompat.getColor(getContext(), R.color.color_cfe5f4));
    progressColor = typedArray.getColor(R.styleable.CommonProgressView_progressColor,
      ContextCompat.getColor(getContext(), R.color.color_0a79c3));
    textColor = typedArray.getColor(R.styleable.CommonProgressView_textColor,
      ContextCompat.getColor(getContext(), R.color.color_0a79c3));

    stokeWidth = typedArray.getDimensionPixelSize(R.styleable.CommonProgressView_stokeWidth,
      ConvertUtils.dp2px(5));
    textSize = typedArray.getDimensionPixelSize(R.styleable.CommonProgressView_textSize,
      ConvertUtils.sp2px(15));

    // A value of 0 or less leaves the sweep at 0, so only the circle and the text get drawn.
    maxProgress = typedArray.getInt(R.styleable.CommonProgressView_maxProgress, 100);
    progress = typedArray.getInt(R.styleable.CommonProgressView_progress, 0);

    // Read as a dp count; without it the field's 80 stays, the size of a view not EXACTLY sized on
    // both sides.
    defaultWidth = typedArray.getInt(R.styleable.CommonProgressView_defaultWidth, defaultWidth);
    typedArray.recycle();

    bgPaint = new Paint();
    bgPaint.setAntiAlias(true);//抗齿
    bgPaint.setColor(bgColor);
    bgPaint.setStyle(Paint.Style.STROKE);//空芯
    bgPaint.setStrokeWidth(stokeWidth);//空芯边框宽度

    progressPaint = new Paint();
    progressPaint.setAntiAlias(true);//抗齿
    progressPaint.setColor(progressColor);//前景色：默认以蓝色为例
    progressPaint.setStrokeCap(Paint.Cap.ROUND);//设置“画笔”样式为圆形
    progressPaint.setStyle(Paint.Style.STROKE);//空芯
    progressPaint.setStrokeWidth(stokeWidth);

    textPaint = new Paint();
    textPaint.setColor(textColor);//前景色：默认以蓝色为例
    textPaint.setAntiAlias(true);//抗齿
    textPaint.setTextSize(textSize);
    FontUnit.INSTANCE.setPaintFontStyle(context,textPaint,0);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    // Radius comes from width alone: half the width minus one stroke width, e.g. 240 px wide with
    // a 15 px stroke gives 105. Height only sets the center.
    int ptSize = getWidth() / 2 - stokeWidth + spaceWidth;//圆半径

    canvas.drawCircle(getWidth() / 2, getHeight() / 2, ptSize, bgPaint);
    int state = 0;
    if (maxProgress > 0) {
      // Rounding mode 1 (ROUND_DOWN) at the dividend's scale 0 truncates the sweep, e.g. progress
      // 50 of 100 gives 17850/100 = 178.5, kept as 178.
      state = new BigDecimal(progress).multiply(new BigDecimal(357)).divide(new BigDecimal(maxProgress), 1).intValue();//扫过角度=当前进度/最大进度*357度
    }
    // The arc starts at -88 degrees, two degrees clockwise of the top, and sweeps clockwise.
    // useCenter false draws only the stroked edge, with round caps.
    canvas.drawArc(
        new RectF(
            getWidth() / 2 - ptSize,
            getHeight() / 2 - ptSize,
            getWidth() / 2 + ptSize,
            getHeight() / 2 + ptSize
        ),
        -88,
        state,
        false,
        progressPaint
    );

    // The label shows raw progress, not its share of maxProgress. x shifts left by half the text
    // width, and y moves the baseline by minus half of ascent plus descent, which centers the
    // glyphs vertically.
    canvas.drawText(progress + "%",
            getWidth() / 2 - textPaint.measureText(progress + "%") / 2,
            getHeight() / 2 - (textPaint.ascent() + textPaint.descent()) / 2,
            textPaint);


  }

  /**
   * Stored unclamped; postInvalidate lets this be called off the UI thread.
   */
  public void setProgress(int progress) {
    this.progress = progress;
    postInvalidate();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    int widthSize = MeasureSpec.getSize(widthMeasureSpec);
    int heightSize = MeasureSpec.getSize(heightMeasureSpec);

    int widthMode = MeasureSpec.getMode(widthMeasureSpec);
    int heightMode = MeasureSpec.getMode(heightMeasureSpec);

    if (widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY) {
      setMeasuredDimension(widthSize,heightSize);
    }else{
      // An AT_MOST or UNSPECIFIED side gives the default square, e.g. 80 dp at density 3 is 240 x
      // 240 px, even where the parent offered less.
      setMeasuredDimension(ConvertUtils.dp2px(defaultWidth), ConvertUtils.dp2px(defaultWidth));
    }

  }

}
