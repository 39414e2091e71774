/*
 * Draws a horizontal ruler from 0 to maxNum, with nine small ticks between each pair of labelled
 * ticks, and lets the user drag it sideways under an indicator fixed at the view's centre. Drags
 * change the view's own scroll offset, kept within 0..maxScrollX. On release, scrollReset starts a
 * Scroller animation that computeScroll plays back frame by frame, ending on the nearest tick.
 * isSilde is true while that animation runs and makes drags be ignored, and getValue turns the
 * scroll offset into the reading.
 */
package com.tormenix.module_running_machine.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import com.tormenix.module.utils.FontUnit;

public class RuleView extends View {
    private int textSize = 35;
    private int lineTxtSpace = 15;
    private int bigLineHeight = 50;
    private int smallLineHeight = 25;


    /**
     * Pixel gap between neighbouring ticks; each gap is worth 0.1 in getValue.
     */
    private int spaceWidth = 30;

    private int maxNum = 10;
    private int maxScrollX = 0;
    private int paddingVertical = 35;
    private boolean isSilde = false;
    private Scroller mScroller;
    private float downX;
    private Paint mPaint;
    private Paint txtPaint;
    private Context mContext;

    public RuleView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public RuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public RuleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init() {
        mScroller = new Scroller(getContext());
        mPaint = new Paint();
        mPaint.setStrokeWidth(5);
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.parseColor("#222222"));

        txtPaint = new Paint();
        txtPaint.setColor(Color.parseColor("#222222"));
        txtPaint.setTextSize(textSize);
        txtPaint.setTextAlign(Paint.Align.CENTER);
        txtPaint.setTypeface(FontUnit.INSTANCE.getTypeFace(mContext,0));
        // Full ruler length is 10 units x 10 gaps x 30 px = 3000 px. That is the largest offset a
        // drag can reach, where getValue returns 10.0.
        maxScrollX = spaceWidth * maxNum * 10;
    }

    public float getValue() {
        // Integer division drops the partial gap first, so scroll 95 gives 95 / 30 = 3, then 0.3.
        return (float) (getScrollX() / spaceWidth * 0.1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int sX = getWidth() / 2;
        int sY = getHeight() - paddingVertical;

        // The baseline sits lineTxtSpace + textSize above sY, leaving the band below it for labels
        // drawn on sY. It starts at the centre, so offset 0 puts the 0 tick under the indicator.
        canvas.drawLine(
                sX, sY - (lineTxtSpace + textSize),
                sX + spaceWidth * (maxNum * 10), sY - (lineTxtSpace + textSize),
                mPaint);
        for (int i = 0; i <= maxNum; i++) {
            canvas.drawLine(
                    sX, sY - (lineTxtSpace + textSize),
                    sX, sY - (lineTxtSpace + textSize + bigLineHeight),
                    mPaint);
            canvas.drawText(i + "", sX, sY, txtPaint);
            // Stops after the last labelled tick so no small ticks are drawn past the end of the
            // baseline.
            if (i == maxNum) {
                break;
            }

            sX += spaceWidth;

            for (int j = 0; j < 9; j++) {
                canvas.drawLine(
                        sX, sY - (lineTxtSpace + textSize),
                        sX, sY - (lineTxtSpace + textSize + smallLineHeight),
                        mPaint);
                sX += spaceWidth;
            }
        }
        sX = getWidth() / 2;
        // Adding getScrollX undoes the canvas shift applied for scrolling, so the indicator stays
        // at the view's centre while the ticks move under it.
        canvas.drawLine(getScrollX() + sX, sY, getScrollX() + sX, sY - textSize, mPaint);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Height is fixed at 35 + 15 + 50 + 2 x 35 = 170 px; width is whatever size the parent's
        // spec gives.
        super.setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),  textSize + lineTxtSpace + bigLineHeight + paddingVertical * 2);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        handlerScroll(event);
        // Returning true claims the gesture so that MOVE and UP events keep arriving.
        return true;
    }

    private void handlerScroll(MotionEvent event) {
        int moveX;
        float currentX = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a running snap so the new drag starts from the current offset.
                mScroller.forceFinished(true);
                downX = currentX;
                break;
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moves left, which raises the offset and the reading.
                moveX = (int) (downX - currentX);
                if (!isSilde) {
                    if (moveX == 0)
                        return;

                    // Clamps to the range: offset 10 with moveX -25 becomes -10 and ends at 0.
                    // downX only advances when a scroll is applied, so a drag pushed against a
                    // limit keeps its original starting point.
                    if (moveX < 0 && getScrollX() > 0) {
                        if (getScrollX() + moveX < 0)
                            moveX = -getScrollX();
                        scrollBy(moveX, 0);
                        downX = currentX;
                    } else if (moveX > 0 && getScrollX() < maxScrollX) {
                        if (getScrollX() + moveX > maxScrollX)
                            moveX = maxScrollX - getScrollX();
                        scrollBy(moveX, 0);
                        downX = currentX;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                scrollReset();
                break;
            default:
                break;
        }
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            // Runs during drawing. invalidate requests another frame until the Scroller finishes,
            // and only then is isSilde cleared so drags work again.
            isSilde = true;
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            invalidate();
        } else {
            isSilde = false;
        }
    }

    // snap the scroll position to the nearest tick
    private void scrollReset() {
        int currentX = getScrollX();
        // Remainders above half a gap round up: offset 110 has remainder 20 > 15 and moves +10 to
        // 120, while offsets 100 and 105 move back to 90.
        int differX = currentX % spaceWidth;
        int finalDifferX;
        if (differX > spaceWidth / 2)
            finalDifferX = spaceWidth - differX;
        else
            finalDifferX = -differX;
        mScroller.startScroll(currentX, 0, finalDifferX, 0);
        invalidate();
    }


}
