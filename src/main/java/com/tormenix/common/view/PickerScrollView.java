package com.tormenix.common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚动选择器: 竖向列出文字, 选中项居中、字大、用选中色; 拖动后停在最近一项并回调该项文字.
 * mCurrentSelected 是选中项的下标.
 */
public class PickerScrollView extends View {
    /** 选中项上下各显示的条目数 */
    private static final int SIDE_COUNT = 2;
    private static final float MAX_TEXT_SP = 20f;
    private static final float MIN_TEXT_SP = 14f;

    private final List<String> mDataList = new ArrayList<>();
    public int mCurrentSelected = 0;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mTextCheckColor = 0xFF333333;
    private final int mTextColor = 0xFFAAAAAA;
    private boolean mDragAble = true;
    private float mMoveLen = 0;
    private float mLastDownY;
    private onSelectListener mSelectListener;

    public interface onSelectListener {
        void onSelect(String text);
    }

    public PickerScrollView(Context context) {
        this(context, null);
    }

    public PickerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnSelectListener(onSelectListener listener) {
        mSelectListener = listener;
    }

    public void setData(List<String> datas) {
        mDataList.clear();
        if (datas != null) mDataList.addAll(datas);
        if (mCurrentSelected >= mDataList.size()) mCurrentSelected = Math.max(0, mDataList.size() - 1);
        invalidate();
    }

    /** 选中下标为 selected 的项, 超出范围时不变 */
    public void setSelected(int selected) {
        if (selected >= 0 && selected < mDataList.size()) {
            mCurrentSelected = selected;
            mMoveLen = 0;
            invalidate();
        }
    }

    /** 选中文字为 mSelectItem 的第一项, 没有时不变 */
    public void setSelected(String mSelectItem) {
        setSelected(mDataList.indexOf(mSelectItem));
    }

    public void setTextCheckColor(int color) {
        mTextCheckColor = color;
        invalidate();
    }

    public void setDragAble(boolean dragAble) {
        mDragAble = dragAble;
    }

    private float sp(float value) {
        return value * getResources().getDisplayMetrics().scaledDensity;
    }

    private float itemHeight() {
        return sp(MAX_TEXT_SP) * 2.2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * (SIDE_COUNT * 2 + 1));
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mDataList.isEmpty()) return;
        float h = itemHeight();
        float centreY = getHeight() / 2f;
        for (int row = -SIDE_COUNT - 1; row <= SIDE_COUNT + 1; row++) {
            int index = mCurrentSelected + row;
            if (index < 0 || index >= mDataList.size()) continue;
            float y = centreY + row * h + mMoveLen;
            // 离中心越远字越小、越淡
            float scale = Math.max(0f, 1f - Math.abs(y - centreY) / (h * (SIDE_COUNT + 1)));
            mPaint.setTextSize(sp(MIN_TEXT_SP) + (sp(MAX_TEXT_SP) - sp(MIN_TEXT_SP)) * scale);
            boolean checked = Math.abs(y - centreY) < h / 2;
            mPaint.setColor(checked ? mTextCheckColor : mTextColor);
            mPaint.setAlpha(checked ? 255 : (int) (80 + 175 * scale));
            float baseline = y - (mPaint.descent() + mPaint.ascent()) / 2;
            canvas.drawText(mDataList.get(index), getWidth() / 2f, baseline, mPaint);
        }
        mPaint.setAlpha(255);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mDragAble || mDataList.isEmpty()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastDownY = event.getY();
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                mMoveLen += event.getY() - mLastDownY;
                mLastDownY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int target = mCurrentSelected - Math.round(mMoveLen / itemHeight());
                target = Math.max(0, Math.min(mDataList.size() - 1, target));
                mMoveLen = 0;
                mCurrentSelected = target;
                invalidate();
                if (mSelectListener != null) mSelectListener.onSelect(mDataList.get(target));
                break;
            default:
        }
        return true;
    }
}
