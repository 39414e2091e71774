/*
 * Draws an animated radar as a square view: a filled circle painted with a sweep gradient and an
 * outlined ring on top. A Runnable posted from the constructor turns a shared Matrix by scanSpeed
 * degrees about the centre, invalidates the view and reposts itself every 10 ms. onDraw
 * concatenates that matrix so the canvas turns with it. onMeasure sets the size and rebuilds the
 * shader, and detaching removes the callback to stop the loop.
 */
package com.tormenix.module_connect.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import com.tormenix.module_connect.R;

public class RadarGradientView extends View {
    // 画圆的画笔
    private Paint mPaintCircle;
    //渐变色的画笔
    private Paint mPaintRadar;

    private int mWidth;
    private int mHeight;
    // 扫描的渐变
    private Shader scanShader;
    // 矩阵，用于旋转
    private Matrix matrix = new Matrix();

    // 扫描速度
    private int scanSpeed = 2;
    // 扫描的初始角度
    private int scanAngle;
    private float pots[] = {0.05f, 0.1f, 0.15f, 0.2f, 0.25f};

    public RadarGradientView(Context context) {
        this(context, null);
    }

    public RadarGradientView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaintCircle = new Paint();
        mPaintCircle.setStyle(Paint.Style.STROKE);
        mPaintCircle.setStrokeWidth(1);
        mPaintCircle.setAlpha(100);
        mPaintCircle.setAntiAlias(true);
        mPaintCircle.setColor(getResources().getColor(R.color.main_theme_color));
        mPaintRadar = new Paint();
        mPaintRadar.setStyle(Paint.Style.FILL_AND_STROKE);
        mPaintRadar.setAntiAlias(true);
        post(run);
    }

    public void setColor(int color) {
        mPaintCircle.setColor(color);
        invalidate();
    }

    private Runnable run = new Runnable() {
        @Override
        public void run() {
            // 扫描转过的角度
            scanAngle = (scanAngle + scanSpeed) % 360;
            // 一定要一次转过同样的角度，不然扫描时而快慢
            matrix.postRotate(scanSpeed, mWidth >> 1, mHeight >> 1);
            invalidate();
            // At 2 degrees per step and at most about 100 steps a second, the sweep turns about
            // 200 degrees a second, one turn in under two seconds.
            postDelayed(this, 10);
        }
    };

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        mWidth = measureWidthOrHeight(widthMeasureSpec);
        mHeight = measureWidthOrHeight(heightMeasureSpec);
        // Example: EXACTLY 300 by EXACTLY 200 with 10 px left and right padding measures 180 by
        // 180, while mWidth and mHeight both become 200 for the centre and radius.
        int length = Math.min(mWidth, mHeight) - getPaddingRight() - getPaddingLeft();
        setMeasuredDimension(length, length);
        mWidth = mHeight = Math.min(mWidth, mHeight);
        scanShader = new SweepGradient(mWidth >> 1, mHeight >> 1, new int[]{0x00000000, Color.parseColor("#FF016FFF")}, null);
    }


    private int measureWidthOrHeight(int sizeVal) {
        // Defaults to 80 px: UNSPECIFIED keeps 80, and AT_MOST gives the smaller of 80 and the
        // limit.
        int result = 80;
        int specMode = MeasureSpec.getMode(sizeVal);
        int specSize = MeasureSpec.getSize(sizeVal);
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            result = Math.min(result, specSize);
        }
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaintRadar.setShader(scanShader);
        canvas.concat(matrix);
        canvas.drawCircle(mWidth >> 1, mHeight >> 1, mWidth >> 1, mPaintRadar);
        canvas.drawCircle(mWidth >> 1, mHeight >> 1, mWidth >> 1, mPaintCircle);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(run);
    }
}
