/*
 * Draws a tick as a two-segment stroked path scaled to the view's size, with a 2dp stroke;
 * setColor repaints it in the new colour.
 */
package com.tormenix.common.xpopup.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A check mark drawn in one colour.
 */
public class CheckView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public CheckView(Context context) {
        this(context, null);
    }

    public CheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(getResources().getDisplayMetrics().density * 2);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        path.reset();
        // The points are fractions of the width and height, so the tick scales; in a 100x100 view
        // it runs from (15,50) to (42,75) to (85,25).
        path.moveTo(w * 0.15f, h * 0.5f);
        path.lineTo(w * 0.42f, h * 0.75f);
        path.lineTo(w * 0.85f, h * 0.25f);
        canvas.drawPath(path, paint);
    }
}
