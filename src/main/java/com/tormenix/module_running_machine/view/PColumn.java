/*
 * Draws one bar of a column chart. When data is 0 it draws a vertical dashed line. Otherwise it
 * draws a filled rounded rectangle that rises from the bottom, with a height proportional to data
 * over MAX. setData supplies the value, the scale and a highlight colour choice, and setChose
 * recolours both paints; both request a redraw with postInvalidate. The height stored in
 * onSizeChanged sets how long the dashed line is.
 */
package com.tormenix.module_running_machine.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.tormenix.module_running_machine.R;
import com.tormenix.module_running_machine.utils.DensityUtils;

public class PColumn extends View {
    Paint mPaint;
    int mColor;
    /**
     * Scale for data: the bar fills the full view height when data equals MAX.
     */
    int MAX = 100;
    /**
     * Passed through DensityUtils.pxTodip for both corner radii of the bar.
     */
    int corner = 40;
    int data = 0;
    Paint linePaint;
    Context mContext;
    private Path mPath;
    /**
     * Stroke width in pixels; it also shifts the dashed line's x position.
     */
    private final float mLineStrokeWidth = 5f;
    private final int mDottedLineWidth = 8;//虚线的宽度
    /**
     * Cached in onSizeChanged and used as the end y of the dashed line.
     */
    private int mHeight;
    private final int mDottedLineHeight = 20;//虚线的高度

    public PColumn(Context context) {
        super(context);
        mContext = context;
        initPaint();
        initLineStyle();
    }

    public PColumn(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initPaint();
        initLineStyle();
    }

    public PColumn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initPaint();
        initLineStyle();
    }

    private void initPaint() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mColor = mContext.getResources().getColor(R.color.white, null);
        mPaint.setColor(mColor);
    }

    /**
     * 设置线样式（只执行一次，不需要在ondraw中每次都执行）
     */
    private void initLineStyle() {
        //用于画线的画笔
        linePaint = new Paint();
        //设置抗锯齿
        linePaint.setAntiAlias(true);
        //设置画笔类型
        linePaint.setStyle(Paint.Style.STROKE);
        //设置画笔宽度
        linePaint.setStrokeWidth(mLineStrokeWidth);
        //设置画笔颜色
        linePaint.setColor(mContext.getResources().getColor(R.color.white, null));
        //定义虚线样式
        DashPathEffect dashPathEffect = new DashPathEffect(new float[]{mDottedLineHeight, mDottedLineWidth}, 1f);
        // Dashes are 20 px drawn and 8 px gap, with the pattern shifted by a phase of 1 px.
        linePaint.setPathEffect(dashPathEffect);
        //初始化Path
        mPath = new Path();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only the height is kept; the width is read with getWidth at draw time.
        mHeight = h;
    }

    /**
     * A selected bar uses color0A79C3 and an unselected bar uses white. The colour goes to both
     * the bar and the line paints.
     */
    public void setChose(Boolean chose) {
        if (chose) {
            mColor = mContext.getResources().getColor(R.color.color0A79C3, null);
        } else {
            mColor = mContext.getResources().getColor(R.color.white, null);
        }

        mPaint.setColor(mColor);
        linePaint.setColor(mColor);
        postInvalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // A zero value draws a dashed line from the top down to mHeight instead of a bar. Its x is
        // the width over 2 minus half the stroke, which is 2.5 px left of centre, and the early
        // return skips the bar.
        if (data == 0) {
            mPath.reset();
            mPath.moveTo((getWidth() - mLineStrokeWidth) / 2, 0);
            mPath.lineTo((getWidth() - mLineStrokeWidth) / 2, mHeight);
            canvas.drawPath(mPath, linePaint);
            //线 外面显示
            return;
        }
        // Example: height 200, MAX 100 and data 30 give 2 px per unit, so the bar is 60 px tall
        // with its top at y 140.
        float rages = (float) getHeight() / MAX;
        float rage = rages * data;
        canvas.drawRoundRect(new RectF(0, getHeight() - rage, getWidth(), getHeight()),
                DensityUtils.pxTodip(mContext, corner),
                DensityUtils.pxTodip(mContext, corner), mPaint);
    }

    /**
     * Only the paint colours change here: highlight picks white and otherwise color90C0DF. mColor
     * is left untouched, and a later setChose call overwrites these colours.
     */
    public void setData(int data, int max, boolean highlight) {
        this.data = data;
        MAX = max;
        if (!highlight) {
            mPaint.setColor(mContext.getResources().getColor(R.color.color90C0DF, null));
            linePaint.setColor(mContext.getResources().getColor(R.color.color90C0DF, null));
        } else {
            mPaint.setColor(mContext.getResources().getColor(R.color.white, null));
            linePaint.setColor(mContext.getResources().getColor(R.color.white, null));
        }

        postInvalidate();
    }
}
