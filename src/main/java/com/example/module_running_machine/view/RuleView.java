/*
 * Draws a horizontal scale from 0 to maxNum, with a labelled long tick at each whole number and
 * nine short ticks in between, and lets the user drag it sideways to pick a value in tenths. The
 * scale starts at the view's horizontal center and scrolls under an indicator fixed at that
 * center. Dragging changes the view's scroll offset within 0 to maxScrollX. On release, a Scroller
 * animates the offset onto the nearest tick, driven frame by frame through computeScroll. The
 * selected value is read back from the scroll offset.
 */
package com.example.module_running_machine.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

public class RuleView extends View {
    private Paint mPaint;//画横线的画笔
    private Paint txtPaint;//画字体的画笔

    private Scroller mScroller;

    private int textSize = 35;//字符的大小
    private int lineTxtSpace = 15;//刻度线和字符的间距
    private int bigLineHeight = 50;
    private int smallLineHeight = 25;
    private int spaceWidth = 30;//刻度线之间的间距
    private int maxNum = 10;
    private int maxScrollX = 0;
    private int paddingVertical = 35;

    public RuleView(Context context) {
        super(context);
        init();
    }

    public RuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RuleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mScroller = new Scroller(getContext());
        mPaint = new Paint();
        mPaint.setStrokeWidth(5f);//设置画笔粗细
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.parseColor("#222222"));//画笔颜色
        txtPaint = new Paint();
        txtPaint.setColor(Color.parseColor("#222222"));
        txtPaint.setTextSize(textSize);
        txtPaint.setTextAlign(Paint.Align.CENTER);
        // Total scale length in pixels: 30 px per tick times 10 ticks per number times 10 numbers
        // gives 3000, so at this offset the last tick sits under the indicator.
        maxScrollX = spaceWidth * maxNum * 10;
    }

    public float getValue() {
        // The integer division snaps to the tick at or left of the indicator before scaling to
        // tenths: an offset of 465 gives 465 / 30 = 15, so 1.5.
        return (float) (0.1 * (getScrollX() / spaceWidth));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //先绘制一个起始位置
        int width = getWidth() / 2;
        // This is the text baseline; the horizontal base line sits lineTxtSpace + textSize (50 px)
        // above it, and ticks rise upward from that line.
        int height = getHeight() - paddingVertical;
        canvas.drawLine(width, height - (lineTxtSpace + textSize), width + spaceWidth * (maxNum * 10), height - (lineTxtSpace + textSize), mPaint);//横线
        for (int i = 0; i <= maxNum; i++) {
            canvas.drawLine(width, height - (lineTxtSpace + textSize), width, height - (lineTxtSpace + textSize + bigLineHeight), mPaint);
            canvas.drawText(i + "", width, height, txtPaint);
            // Stops after the last long tick so no short ticks are drawn past maxNum.
            if (i == maxNum) {
                break;
            }
            width += spaceWidth;
            for (int j = 0; j < 9; j++) {
                canvas.drawLine(width, height - (lineTxtSpace + textSize), width, height - (lineTxtSpace + textSize + smallLineHeight), mPaint);
                width += spaceWidth;
            }
        }
        int selectX = getWidth() / 2;
        // Adding the scroll offset cancels the canvas shift caused by scrolling, so the indicator
        // stays at the view's center while the scale moves under it.
        canvas.drawLine(getScrollX() + selectX, height, getScrollX() + selectX, height - textSize, mPaint);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Height fits the label, gap and long tick plus padding above and below: 35 + 15 + 50 + 70
        // = 170 px. Width is the spec size whatever its mode.
        super.setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), textSize + lineTxtSpace + bigLineHeight + paddingVertical * 2);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        handlerScroll(event);
        // Returning true claims the gesture from ACTION_DOWN, so the following move and up events
        // reach this view.
        return true;
    }

    private float downX;
    private boolean isSilde = false;

    private void handlerScroll(MotionEvent event) {
        float curX = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops any snapping animation so the drag starts from the current offset.
                mScroller.forceFinished(true);
                downX = curX;
                break;
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moves left, which scrolls toward higher values.
                int move = (int) (downX - curX);
                // Drags are ignored while isSilde is set; computeScroll clears it once the
                // Scroller has no more offset to apply.
                if (!isSilde && move != 0) {
                    if (move < 0 && getScrollX() > 0) {
                        // Clamps at 0: from offset 10, a move of -25 scrolls by only -10. downX
                        // changes only when a scroll happens, so at a bound the distance keeps
                        // accumulating from the old point.
                        scrollBy((getScrollX() + move < 0) ? -getScrollX() : move, 0);
                        downX = curX;
                    } else if (move > 0 && getScrollX() < maxScrollX) {
                        scrollBy((getScrollX() + move > maxScrollX) ? maxScrollX - getScrollX() : move, 0);
                        downX = curX;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                scrollReset();
                break;
        }
    }

    @Override
    public void computeScroll() {
        // Runs during drawing; each call applies the Scroller's next position and invalidates
        // again until the animation reports it is done.
        if (mScroller.computeScrollOffset()) {
            isSilde = true;
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            invalidate();
        } else {
            isSilde = false;
        }
    }

    private void scrollReset() {
        int scrollX = getScrollX();
        int remainder = scrollX % spaceWidth;
        int scrollMoveX;
        // Rounds to the nearest tick, with an exact half going down. Offset 470 leaves remainder
        // 20 and moves +10 to 480, while 465 leaves 15 and moves -15 to 450.
        if (remainder > spaceWidth / 2) {
            scrollMoveX = spaceWidth - remainder;
        } else {
            scrollMoveX = -remainder;
        }
        // Uses the Scroller's default duration; invalidate triggers the computeScroll loop that
        // applies each step.
        mScroller.startScroll(scrollX,0,scrollMoveX,0);
        invalidate();
    }
}
