package com.tormenix.common.view.scaleruler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A horizontal ruler the user drags to pick a value. Each small tick is {@code spanValue / 10};
 * every fifth tick is a middle line and every tenth a long line with its value. The picked value
 * sits under the centre of the view.
 */
public class DecimalScaleRulerView extends View {

    public interface OnValueChangeListener {
        void onValueChange(float value);
    }

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnValueChangeListener listener;
    private boolean scrollEnable = true;

    private int itemSpacing = 20;
    private int maxLineHeight = 120;
    private int middleLineHeight = 100;
    private int minLineHeight = 80;
    private int textMarginTop = 36;

    private float minValue = 0f;
    private float maxValue = 100f;
    private float tickValue = 0.1f;
    private int tickCount = 1000;
    private float offset;
    private float lastX;

    public DecimalScaleRulerView(Context context) {
        this(context, null);
    }

    public DecimalScaleRulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(Color.GRAY);
        linePaint.setStrokeWidth(DrawUtil.dip2px(1f));
        textPaint.setColor(Color.GRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(24);
    }

    public void setParam(int itemSpacing, int maxLineHeight, int middleLineHeight, int minLineHeight,
                         int textMarginTop, int textSize) {
        int tick = Math.round(offset / this.itemSpacing);
        this.itemSpacing = Math.max(1, itemSpacing);
        offset = (float) tick * this.itemSpacing;
        this.maxLineHeight = maxLineHeight;
        this.middleLineHeight = middleLineHeight;
        this.minLineHeight = minLineHeight;
        this.textMarginTop = textMarginTop;
        textPaint.setTextSize(textSize);
        invalidate();
    }

    public void initViewParam(float defaultValue, float minValue, float maxValue, int spanValue) {
        this.minValue = minValue;
        this.maxValue = Math.max(minValue, maxValue);
        tickValue = spanValue / 10f;
        tickCount = Math.round((this.maxValue - minValue) / tickValue);
        float value = Math.max(minValue, Math.min(this.maxValue, defaultValue));
        offset = Math.round((value - minValue) / tickValue) * itemSpacing;
        invalidate();
    }

    public void setValueChangeListener(OnValueChangeListener listener) {
        this.listener = listener;
    }

    public void setScrollEnable(boolean scrollEnable) {
        this.scrollEnable = scrollEnable;
    }

    public float getValue() {
        return minValue + Math.round(offset / itemSpacing) * tickValue;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!scrollEnable) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                offset = Math.max(0, Math.min((float) tickCount * itemSpacing, offset + lastX - event.getX()));
                lastX = event.getX();
                invalidate();
                notifyValue();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                offset = Math.round(offset / itemSpacing) * (float) itemSpacing;
                invalidate();
                notifyValue();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void notifyValue() {
        if (listener != null) listener.onValueChange(getValue());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centre = getWidth() / 2f;
        int first = (int) Math.max(0, (offset - centre) / itemSpacing);
        int last = (int) Math.min(tickCount, (offset + centre) / itemSpacing + 1);
        for (int i = first; i <= last; i++) {
            float x = centre + i * itemSpacing - offset;
            int height = i % 10 == 0 ? maxLineHeight : i % 5 == 0 ? middleLineHeight : minLineHeight;
            canvas.drawLine(x, 0, x, height, linePaint);
            if (i % 10 == 0) {
                float value = minValue + i * tickValue;
                String label = value == (int) value ? String.valueOf((int) value) : String.valueOf(value);
                canvas.drawText(label, x, height + textMarginTop, textPaint);
            }
        }
    }
}
