/*
 * Draws expanding, fading rings while running by redrawing every frame; each ring is a start time,
 * a new one added every SPEED ms and dropped after DURATION ms.
 */
package com.tormenix.module_connect.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The searching animation: circles spread from the centre and fade out while it runs.
 */
public class WaveView extends View {
    private static final long SPEED = 800;
    private static final long DURATION = 3000;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Start times of the visible rings, oldest first.
     */
    private final List<Long> waveStarts = new ArrayList<>();
    private boolean running;

    public WaveView(Context context) {
        super(context);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public void start() {
        if (!running) {
            running = true;
            waveStarts.clear();
            invalidate();
        }
    }

    public void stop() {
        running = false;
        waveStarts.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!running) {
            return;
        }
        long now = System.currentTimeMillis();
        // A ring starts only once the newest is at least 800 ms old, so about four rings (3000 /
        // 800) are alive at once.
        if (waveStarts.isEmpty() || now - waveStarts.get(waveStarts.size() - 1) >= SPEED) {
            waveStarts.add(now);
        }
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        int color = paint.getColor();
        // Walks backwards so removing a finished ring does not skip the next index. A ring 1500 ms
        // old has progress 0.5: half the radius and alpha 127.
        for (int i = waveStarts.size() - 1; i >= 0; i--) {
            float progress = (now - waveStarts.get(i)) / (float) DURATION;
            if (progress >= 1f) {
                waveStarts.remove(i);
                continue;
            }
            paint.setAlpha((int) (255 * (1f - progress)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, maxRadius * progress, paint);
        }
        // setAlpha altered the paint's colour, so the saved colour is restored for the next frame.
        paint.setColor(color);
        // Asks for another frame, which keeps the animation going until stop clears running.
        postInvalidateOnAnimation();
    }
}
