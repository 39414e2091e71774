/*
 * Draws one column of a bar chart. When data is zero it draws a vertical dashed line through the
 * middle; otherwise it draws a bar with rounded corners rising from the bottom in proportion to
 * data over MAX. setData supplies the value and the scale. setChose switches both paints between a
 * highlight colour and white. Both request a redraw with postInvalidate, which may be called from
 * any thread.
 */
package com.example.module_running_machine.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.example.module_running_machine.R;
import com.example.module_running_machine.utils.DensityUtils;

public class PColumn extends View {
    Paint mPaint; //实例化画笔
    Context mContext;
    /**
     * Scale for the bar height; setData replaces it with the max it receives.
     */
    int MAX = 100;
    /**
     * Corner radius input, passed through DensityUtils.pxTodip for both radii when the bar is
     * drawn.
     */
    int corner = 40;
    int data = 0;
    int mColor;
    private int mHeight;
    /**
     * Subtracted from the width before halving, which places the dashed line near the horizontal
     * centre.
     */
    private final float mLineStrokeWidth = 5f; //线宽
    private final int mDottedLineWidth = 8; //空
    private final int mDottedLineHeight = 20; //虚
    Paint linePaint;
    private Path mPath;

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
        mPaint.setAntiAlias(true); //抗锯齿
        mColor = mContext.getResources().getColor(R.color.white);
        mPaint.setColor(mColor);
    }

    private void initLineStyle() {
        linePaint = new Paint();
        linePaint.setAntiAlias(true); //抗锯齿
        //线的样式
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(mLineStrokeWidth);
        linePaint.setColor(mContext.getResources().getColor(R.color.white));
        //设置虚线效果
        PathEffect effect = new DashPathEffect(new float[]{mDottedLineHeight, mDottedLineWidth}, 1);
        linePaint.setPathEffect(effect);

        mPath = new Path(); //创建路径
    }

    //测量view的宽高
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Sizing is left to the superclass; the rest of this method only logs the measure specs.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int heightmode = MeasureSpec.getMode(heightMeasureSpec);
        int widthmode = MeasureSpec.getMode(widthMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        Log.e("onMeasure",  "onMeasure: width : " + width + " , height : " + height + " , heightMode : " + heightmode+
                " , widthMode : " + widthmode + " , EXACTLY : " + MeasureSpec.EXACTLY + " , ATMOST : " + MeasureSpec.AT_MOST + " , UNSPECIFIED : " + MeasureSpec.UNSPECIFIED );
    }

    //实时改变view的宽高值
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The stored height is the length of the dashed line drawn when data is 0.
        mHeight = h;
    }

    public void setChose(Boolean isChose) {
        if (isChose) {
            mColor = mContext.getResources().getColor(R.color.color0A79C3);
        } else {
            mColor = mContext.getResources().getColor(R.color.white);
        }
        mPaint.setColor(mColor);
        linePaint.setColor(mColor);
        postInvalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        // Drawing after super.draw places the line or bar over the background.
        super.draw(canvas);
        if (data == 0) {
            mPath.reset();
            mPath.moveTo((getWidth() - mLineStrokeWidth) / 2, 0);
            mPath.lineTo((getWidth() - mLineStrokeWidth) / 2, mHeight);

            //绘制线
            canvas.drawPath(mPath, linePaint);
            return;
        }
        // Example: a 200 px tall view with MAX 100 and data 30 gives a 60 px bar spanning y 140 to
        // 200.
        float height = ((float) getHeight() / MAX) * data;
        RectF re1 = new RectF(0, getHeight() - height, getWidth(), getHeight());
        canvas.drawRoundRect(re1, DensityUtils.pxTodip(mContext, corner), DensityUtils.pxTodip(mContext, corner), mPaint);
    }

    public void setData(int data, int max) {
        this.data = data;
        MAX = max;
        postInvalidate();
    }
}
