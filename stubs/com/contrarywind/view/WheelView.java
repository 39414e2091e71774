// Stand-in for Android-PickerView's WheelView (com.contrarywind, served by JCenter only): a
// vertical picker that shows its adapter's items around the current one, between two divider
// lines; dragging scrolls it, and on release it settles on the nearest item and reports it.
package com.contrarywind.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 5;

    private WheelAdapter adapter;
    private OnItemSelectedListener listener;
    private int currentItem;
    private boolean cyclic = true;
    private int dividerColor = 0xFFD5D5D5;
    private int dividerWidth = 2;
    private float lineSpacingMultiplier = 1.6f;
    private int textColorCenter = 0xFF2A2A2A;
    /**
     * The outer text colour is fixed in this stub, while the library's WheelView lets callers
     * change it with setTextColorOut.
     */
    private final int textColorOut = 0xFFA8A8A8;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float dragOffset;
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    /**
     * The attribute set goes only to View here, so the wheel's own XML style attributes, such as
     * text colours, text size and gravity, have no effect, unlike the library, which reads them.
     */
    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        dragOffset = 0;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        invalidate();
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        invalidate();
    }

    public void setDividerWidth(int dividerWidth) {
        this.dividerWidth = dividerWidth;
        invalidate();
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        this.lineSpacingMultiplier = lineSpacingMultiplier;
        requestLayout();
    }

    public void setTextColorCenter(int textColorCenter) {
        this.textColorCenter = textColorCenter;
        invalidate();
    }

    private float itemHeight() {
        return paint.getTextSize() * lineSpacingMultiplier;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * VISIBLE_ITEMS);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    /**
     * Items are drawn flat in this stub, while the library's WheelView draws them curved, like the
     * face of a wheel.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        float centreTop = (getHeight() - h) / 2;
        int n = count();
        for (int row = -VISIBLE_ITEMS / 2 - 1; row <= VISIBLE_ITEMS / 2 + 1 && n > 0; row++) {
            int index = currentItem + row;
            if (cyclic) index = ((index % n) + n) % n;
            else if (index < 0 || index >= n) continue;
            Object item = adapter.getItem(index);
            float top = centreTop + row * h + dragOffset;
            paint.setColor(Math.abs(top - centreTop) < h / 2 ? textColorCenter : textColorOut);
            canvas.drawText(item == null ? "" : item.toString(), getWidth() / 2f,
                    top + h / 2 - (paint.descent() + paint.ascent()) / 2, paint);
        }
        paint.setColor(dividerColor == 0 ? Color.LTGRAY : dividerColor);
        paint.setStrokeWidth(dividerWidth);
        canvas.drawLine(0, centreTop, getWidth(), centreTop, paint);
        canvas.drawLine(0, centreTop + h, getWidth(), centreTop + h, paint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int n = count();
        if (n == 0) return true;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                dragOffset += event.getY() - lastY;
                lastY = event.getY();
                invalidate();
                break;
            // On release the wheel jumps straight to the item nearest the dragged distance and
            // reports it at once, while the library's WheelView also flings with the release speed
            // before it settles.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int target = currentItem - Math.round(dragOffset / itemHeight());
                target = cyclic ? ((target % n) + n) % n : Math.max(0, Math.min(n - 1, target));
                dragOffset = 0;
                currentItem = target;
                invalidate();
                if (listener != null) listener.onItemSelected(target);
                break;
            default:
        }
        return true;
    }
}
