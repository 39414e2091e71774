package com.tormenix.common.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 横向刻度尺：在 minScale..maxScale 间按 step 拖动选值，中间指针处为当前值；拖动时回调 onScrollResult，松手时回调 onEndResult。
 */
public class RulerView extends View {

    public interface OnChooseResulterListener {
        void onEndResult(String result);

        void onScrollResult(String result);
    }

    /** 每一小格代表的值、每一小格的像素宽度、结果保留的小数位 */
    protected float step = 0.1f;
    protected int decimals = 1;
    private final float scaleSpace;

    private int maxScale = 100;
    private int minScale = 0;
    private float firstScale = 50f;
    private String unit = "";
    private float currentValue = firstScale;
    private float lastX;
    private OnChooseResulterListener onChooseResulterListener;

    private final Paint scalePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint largeScalePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint resultPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap triangle;

    public RulerView(Context context) {
        this(context, null);
    }

    public RulerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RulerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        scaleSpace = 8 * density;
        scalePaint.setColor(Color.LTGRAY);
        scalePaint.setStrokeWidth(density);
        largeScalePaint.setColor(Color.DKGRAY);
        largeScalePaint.setStrokeWidth(2 * density);
        resultPaint.setColor(Color.DKGRAY);
        resultPaint.setTextSize(24 * density);
        resultPaint.setTextAlign(Paint.Align.CENTER);
    }

    public String getUnit() { return unit; }

    public void setUnit(String unit) {
        this.unit = unit == null ? "" : unit;
        invalidate();
    }

    public int getMaxScale() { return maxScale; }

    public void setMaxScale(int maxScale) {
        this.maxScale = maxScale;
        setCurrentValue(currentValue);
    }

    public int getMinScale() { return minScale; }

    public void setMinScale(int minScale) {
        this.minScale = minScale;
        setCurrentValue(currentValue);
    }

    public float getFirstScale() { return firstScale; }

    public void setFirstScale(float firstScale) {
        this.firstScale = firstScale;
        setCurrentValue(firstScale);
    }

    public OnChooseResulterListener getOnChooseResulterListener() { return onChooseResulterListener; }

    public void setOnChooseResulterListener(OnChooseResulterListener listener) {
        this.onChooseResulterListener = listener;
    }

    public void setLargeScaleColor(int color) {
        largeScalePaint.setColor(color);
        invalidate();
    }

    public void setResultNumColor(int color) {
        resultPaint.setColor(color);
        invalidate();
    }

    public void setTriangleMipmap(int resId) {
        triangle = BitmapFactory.decodeResource(getResources(), resId);
        invalidate();
    }

    /** 当前值，按 step 对齐并限制在 minScale..maxScale 内 */
    protected String getResult() {
        return new BigDecimal(Float.toString(currentValue)).setScale(decimals, RoundingMode.HALF_UP).toPlainString();
    }

    private void setCurrentValue(float value) {
        float clamped = Math.max(minScale, Math.min(maxScale, value));
        currentValue = Math.round(clamped / step) * step;
        invalidate();
    }

    protected void notifyResult(boolean end) {
        if (onChooseResulterListener == null) return;
        if (end) onChooseResulterListener.onEndResult(getResult());
        else onChooseResulterListener.onScrollResult(getResult());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                int steps = (int) ((lastX - event.getX()) / scaleSpace);
                if (steps != 0) {
                    lastX -= steps * scaleSpace;
                    setCurrentValue(currentValue + steps * step);
                    notifyResult(false);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                notifyResult(true);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getWidth() / 2f;
        float bottom = getHeight();
        int currentIndex = Math.round(currentValue / step);
        int half = (int) (centerX / scaleSpace) + 1;
        for (int i = currentIndex - half; i <= currentIndex + half; i++) {
            float value = i * step;
            if (value < minScale - step / 2 || value > maxScale + step / 2) continue;
            float x = centerX + (i - currentIndex) * scaleSpace;
            boolean large = i % 10 == 0;
            canvas.drawLine(x, bottom, x, bottom - (large ? bottom / 3 : bottom / 6), large ? largeScalePaint : scalePaint);
        }
        canvas.drawText(getResult() + unit, centerX, resultPaint.getTextSize(), resultPaint);
        if (triangle != null) {
            canvas.drawBitmap(triangle, centerX - triangle.getWidth() / 2f, bottom - bottom / 3 - triangle.getHeight(), null);
        } else {
            canvas.drawLine(centerX, bottom, centerX, bottom / 2, largeScalePaint);
        }
    }
}
