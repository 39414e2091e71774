package com.tormenix.common.view.datepicter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.text.Format;
import java.util.List;

/**
 * 滚轮选择器基类: 选中项居中, 上下各显示 halfVisibleItemCount 项; 选中项可放大、换色, 背后可画幕布及边框,
 * 右侧可画指示文字 (如 "时"); 拖动后停在最近一项并回调 OnWheelChangeListener.
 * 条目按 dataFormat 格式化显示, 没有时用 toString.
 */
public class WheelPicker<T> extends View {
    private List<T> dataList;
    private Format dataFormat;
    private String itemMaximumWidthText;
    private OnWheelChangeListener<T> onWheelChangeListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private int textSize;
    private int textColor = Color.BLACK;
    private int selectedItemTextSize;
    private int selectedItemTextColor = Color.BLACK;
    private boolean textGradual = true;
    private boolean cyclic = true;
    private int halfVisibleItemCount = 2;
    private int itemWidthSpace;
    private int itemHeightSpace;
    private boolean zoomInSelectedItem = true;
    private boolean showCurtain = false;
    private int curtainColor = Color.TRANSPARENT;
    private boolean showCurtainBorder = false;
    private int curtainBorderColor = Color.LTGRAY;
    private String indicatorText;
    private int indicatorTextColor = Color.BLACK;
    private int indicatorTextSize;

    private int currentPosition;
    private float dragOffset;
    private float lastY;

    public interface OnWheelChangeListener<T> {
        void onWheelSelected(T item, int position);
    }

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textSize = sp(16);
        selectedItemTextSize = sp(18);
        indicatorTextSize = sp(14);
        itemWidthSpace = sp(16);
        itemHeightSpace = sp(12);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    private int sp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    public List<T> getDataList() {
        return dataList;
    }

    public void setDataList(List<T> dataList) {
        this.dataList = dataList;
        if (dataList == null || dataList.isEmpty()) {
            currentPosition = 0;
        } else if (currentPosition >= dataList.size()) {
            currentPosition = dataList.size() - 1;
        }
        requestLayout();
        invalidate();
    }

    public Format getDataFormat() {
        return dataFormat;
    }

    public void setDataFormat(Format dataFormat) {
        this.dataFormat = dataFormat;
        invalidate();
    }

    public String getItemMaximumWidthText() {
        return itemMaximumWidthText;
    }

    public void setItemMaximumWidthText(String itemMaximumWidthText) {
        this.itemMaximumWidthText = itemMaximumWidthText;
        requestLayout();
    }

    public OnWheelChangeListener<T> getOnWheelChangeListener() {
        return onWheelChangeListener;
    }

    public void setOnWheelChangeListener(OnWheelChangeListener<T> onWheelChangeListener) {
        this.onWheelChangeListener = onWheelChangeListener;
    }

    public Paint getPaint() {
        return paint;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /** 当前选中项, 没有数据时为 null */
    public T getCurPositionItemData() {
        return dataList == null || dataList.isEmpty() ? null : dataList.get(currentPosition);
    }

    public void setCurrentPosition(int currentPosition) {
        setCurrentPosition(currentPosition, true);
    }

    public void setCurrentPosition(int currentPosition, boolean smoothScroll) {
        setCurrentPosition(currentPosition, smoothScroll, false);
    }

    /**
     * 选中 position 项; 超出范围时不变. notify 为 true 时回调选中监听.
     * 选中项直接跳到中间 (smoothScroll 不做动画).
     */
    public void setCurrentPosition(int position, boolean smoothScroll, boolean notify) {
        if (dataList == null || position < 0 || position >= dataList.size()) return;
        currentPosition = position;
        dragOffset = 0;
        invalidate();
        if (notify && onWheelChangeListener != null) {
            onWheelChangeListener.onWheelSelected(dataList.get(position), position);
        }
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
        requestLayout();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
    }

    public void setSelectedItemTextSize(int selectedItemTextSize) {
        this.selectedItemTextSize = selectedItemTextSize;
        requestLayout();
    }

    public void setSelectedItemTextColor(int selectedItemTextColor) {
        this.selectedItemTextColor = selectedItemTextColor;
        invalidate();
    }

    public void setTextGradual(boolean textGradual) {
        this.textGradual = textGradual;
        invalidate();
    }

    public boolean isCyclic() {
        return cyclic;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setHalfVisibleItemCount(int halfVisibleItemCount) {
        this.halfVisibleItemCount = Math.max(1, halfVisibleItemCount);
        requestLayout();
    }

    public void setItemWidthSpace(int itemWidthSpace) {
        this.itemWidthSpace = itemWidthSpace;
        requestLayout();
    }

    public void setItemHeightSpace(int itemHeightSpace) {
        this.itemHeightSpace = itemHeightSpace;
        requestLayout();
    }

    public void setZoomInSelectedItem(boolean zoomInSelectedItem) {
        this.zoomInSelectedItem = zoomInSelectedItem;
        invalidate();
    }

    public void setShowCurtain(boolean showCurtain) {
        this.showCurtain = showCurtain;
        invalidate();
    }

    public void setCurtainColor(int curtainColor) {
        this.curtainColor = curtainColor;
        invalidate();
    }

    public void setShowCurtainBorder(boolean showCurtainBorder) {
        this.showCurtainBorder = showCurtainBorder;
        invalidate();
    }

    public void setCurtainBorderColor(int curtainBorderColor) {
        this.curtainBorderColor = curtainBorderColor;
        invalidate();
    }

    public void setIndicatorText(String indicatorText) {
        this.indicatorText = indicatorText;
        requestLayout();
    }

    public void setIndicatorTextColor(int indicatorTextColor) {
        this.indicatorTextColor = indicatorTextColor;
        invalidate();
    }

    public void setIndicatorTextSize(int indicatorTextSize) {
        this.indicatorTextSize = indicatorTextSize;
        requestLayout();
    }

    private String itemText(T item) {
        if (item == null) return "";
        return dataFormat != null ? dataFormat.format(item) : item.toString();
    }

    private int itemHeight() {
        return Math.max(textSize, selectedItemTextSize) + itemHeightSpace;
    }

    private int count() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        paint.setTextSize(Math.max(textSize, selectedItemTextSize));
        float textWidth = 0;
        if (itemMaximumWidthText != null) {
            textWidth = paint.measureText(itemMaximumWidthText);
        } else {
            for (int i = 0; i < count(); i++) textWidth = Math.max(textWidth, paint.measureText(itemText(dataList.get(i))));
        }
        if (indicatorText != null) {
            paint.setTextSize(indicatorTextSize);
            textWidth += paint.measureText(indicatorText) * 2;
        }
        int width = (int) textWidth + itemWidthSpace * 2 + getPaddingLeft() + getPaddingRight();
        int height = itemHeight() * (halfVisibleItemCount * 2 + 1) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = count();
        int h = itemHeight();
        float centreY = getHeight() / 2f;
        float centreX = getWidth() / 2f;
        if (showCurtain) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(curtainColor);
            canvas.drawRect(0, centreY - h / 2f, getWidth(), centreY + h / 2f, paint);
        }
        if (showCurtainBorder) {
            paint.setColor(curtainBorderColor);
            canvas.drawLine(0, centreY - h / 2f, getWidth(), centreY - h / 2f, paint);
            canvas.drawLine(0, centreY + h / 2f, getWidth(), centreY + h / 2f, paint);
        }
        for (int row = -halfVisibleItemCount - 1; row <= halfVisibleItemCount + 1 && n > 0; row++) {
            int index = currentPosition + row;
            if (cyclic) index = ((index % n) + n) % n;
            else if (index < 0 || index >= n) continue;
            float y = centreY + row * h + dragOffset;
            float distance = Math.abs(y - centreY);
            boolean selected = distance < h / 2f;
            paint.setTextSize(selected && zoomInSelectedItem ? selectedItemTextSize : textSize);
            paint.setColor(selected ? selectedItemTextColor : textColor);
            if (textGradual && !selected) {
                float ratio = Math.max(0f, 1f - distance / (h * (halfVisibleItemCount + 1f)));
                paint.setAlpha((int) (255 * ratio));
            }
            canvas.drawText(itemText(dataList.get(index)), centreX, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
        paint.setAlpha(255);
        if (indicatorText != null && n > 0) {
            paint.setTextSize(selectedItemTextSize);
            float half = paint.measureText(itemText(getCurPositionItemData())) / 2;
            paint.setTextSize(indicatorTextSize);
            paint.setColor(indicatorTextColor);
            paint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(indicatorText, centreX + half + itemWidthSpace / 4f, centreY - (paint.descent() + paint.ascent()) / 2, paint);
            paint.setTextAlign(Paint.Align.CENTER);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int n = count();
        if (n == 0 || !isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                dragOffset += event.getY() - lastY;
                lastY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int target = currentPosition - Math.round(dragOffset / itemHeight());
                target = cyclic ? ((target % n) + n) % n : Math.max(0, Math.min(n - 1, target));
                setCurrentPosition(target, false, true);
                break;
            default:
        }
        return true;
    }
}
