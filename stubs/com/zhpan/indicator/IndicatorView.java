// Stand-in for zhpan ViewPagerIndicator's IndicatorView (com.zhpan.indicator, served by JitPack
// only): one slider per page of a ViewPager or ViewPager2, the current one in the checked colour.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.enums.IndicatorSlideMode;
import com.zhpan.indicator.enums.IndicatorStyle;

public class IndicatorView extends View {
    private int normalColor = 0xFFBEBEBE;
    private int checkedColor = 0xFF0A79C3;
    private float sliderWidth;
    private float sliderHeight;
    private int slideMode = IndicatorSlideMode.NORMAL;
    private int style = IndicatorStyle.CIRCLE;
    private int pageCount;
    private float position;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        sliderWidth = 8 * context.getResources().getDisplayMetrics().density;
        sliderHeight = sliderWidth;
    }

    public void setSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
    }

    public void setSliderWidth(float sliderWidth) {
        this.sliderWidth = sliderWidth;
    }

    public void setSliderHeight(float sliderHeight) {
        this.sliderHeight = sliderHeight;
    }

    public void setSlideMode(int slideMode) {
        this.slideMode = slideMode;
    }

    public void setIndicatorStyle(int style) {
        this.style = style;
    }

    public void setupWithViewPager(ViewPager viewPager) {
        setCount(viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount());
        position = viewPager.getCurrentItem();
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int page, float offset, int offsetPixels) {
                setCount(viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount());
                scrolled(page, offset);
            }
        });
        invalidate();
    }

    public void setupWithViewPager(ViewPager2 viewPager) {
        setCount(viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getItemCount());
        position = viewPager.getCurrentItem();
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int page, float offset, int offsetPixels) {
                setCount(viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getItemCount());
                scrolled(page, offset);
            }
        });
        invalidate();
    }

    private void setCount(int count) {
        if (count != pageCount) {
            pageCount = count;
            requestLayout();
        }
    }

    private void scrolled(int page, float offset) {
        position = slideMode == IndicatorSlideMode.SMOOTH ? page + offset : Math.round(page + offset);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (pageCount * sliderWidth * 2);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize((int) sliderHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float gap = sliderWidth;
        float start = (getWidth() - (pageCount * sliderWidth + (pageCount - 1) * gap)) / 2;
        float top = (getHeight() - sliderHeight) / 2;
        paint.setColor(normalColor);
        for (int i = 0; i < pageCount; i++) drawSlider(canvas, start + i * (sliderWidth + gap), top);
        paint.setColor(checkedColor);
        if (pageCount > 0) drawSlider(canvas, start + position * (sliderWidth + gap), top);
    }

    private void drawSlider(Canvas canvas, float left, float top) {
        // Only CIRCLE gets rounded ends here; ROUND_RECT draws with a zero radius, so its corners
        // stay square, while the library rounds them.
        float radius = style == IndicatorStyle.CIRCLE ? Math.min(sliderWidth, sliderHeight) / 2 : 0;
        canvas.drawRoundRect(left, top, left + sliderWidth, top + sliderHeight, radius, radius, paint);
    }
}
