/*
 * A banner view that inflates a pager, with user swiping turned off, and a loop indicator. It
 * loads a list of beans into one shared adapter and sizes the pager to its tallest page. create()
 * drives the work: it stores the data, sets the indicator count, and attaches the adapter and page
 * callback. It then measures the pages once the pager has a width. The callback forwards scroll
 * progress to the indicator and records the selected page in currentPosition, which is saved and
 * restored with the view state.
 */
package com.tormenix.common.ui.customize.banner.baby_holding_banner;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleObserver;
import androidx.viewpager2.widget.ViewPager2;

import com.tormenix.common.R;
import com.tormenix.common.refactor.bean.BabyHoldingBannerBean;
import com.tormenix.common.ui.customize.LoopIndicatorView;
import com.tormenix.module.base.EXTKt;

import java.util.List;

public class BabyHoldingBannerViewPager extends RelativeLayout implements LifecycleObserver {

    private ViewPager2 mViewPager;
    private LoopIndicatorView mIndicatorView;
    /**
     * Created once and reused; setupViewPager attaches this same instance, so create() can hand it
     * data before it is attached.
     */
    private BabyHoldingBannerAdapter mBannerPagerAdapter = new BabyHoldingBannerAdapter();

    /**
     * Index of the last selected page: reset to 0 by setupViewPager, updated by onPageSelected,
     * and carried across state save and restore.
     */
    private int currentPosition;

    private final static String KEY_SUPER_STATE = "SUPER_STATE";
    private final static String KEY_CURRENT_POSITION = "CURRENT_POSITION";

    public BabyHoldingBannerViewPager(Context context) {
        this(context, null);
    }

    public BabyHoldingBannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BabyHoldingBannerViewPager(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.bvp_holding_layout, this);
        mViewPager = findViewById(R.id.vp_main);
        // Swiping is turned off, so pages move through setCurrentItem.
        mViewPager.setUserInputEnabled(false);
        mIndicatorView = findViewById(R.id.indicator);
    }

    private void measureViewPagerHeight(List<BabyHoldingBannerBean> data) {
        // With no items there is nothing to measure, and the pager keeps its current height.
        if (data.isEmpty()){
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        int pagerWidth = mViewPager.getWidth();
        // Before layout the width is 0, so the spec falls back to UNSPECIFIED and text is measured
        // without wrapping.
        int widthSpec = pagerWidth > 0
                ? MeasureSpec.makeMeasureSpec(pagerWidth, MeasureSpec.EXACTLY)
                : MeasureSpec.UNSPECIFIED;
        int maxHeight = 0;
        for (int i = 0; i < data.size(); i++) {
            // Inflated without a parent and never attached; the view exists only to be measured.
            View itemView = inflater.inflate(R.layout.item_baby_holding_banner,null, false);
            ((TextView)itemView.findViewById(R.id.item_baby_holding_title_tv)).setText(data.get(i).getDesTitle());
            ((TextView)itemView.findViewById(R.id.item_baby_holding_content_tv)).setText(data.get(i).getDesContent());
            // Each page is measured at the pager width, when known, so wrapped text reports its
            // full height; the height stays UNSPECIFIED.
            itemView.measure(widthSpec, MeasureSpec.UNSPECIFIED);
            int height = itemView.getMeasuredHeight();
            if (height > maxHeight) {
                maxHeight = height;
            }
        }
        ViewGroup.LayoutParams layoutParams = mViewPager.getLayoutParams();
        // A fixed 100 px is added to the tallest page; for example, pages of 240 and 310 px give a
        // pager height of 410.
        maxHeight = maxHeight + 100;
        layoutParams.height = maxHeight;
        mViewPager.setLayoutParams(layoutParams);
    }

    private void initBannerData() {
        List<BabyHoldingBannerBean> data = mBannerPagerAdapter.getData();
        if (data != null) {
            setIndicatorValues(data);
            setupViewPager(data);
            // Follows the locale's direction, so in a right-to-left locale the pages are laid out
            // right to left.
            mViewPager.setLayoutDirection(EXTKt.isLocaleRtl() ? View.LAYOUT_DIRECTION_RTL:View.LAYOUT_DIRECTION_LTR);
        }
    }

    private void setIndicatorValues(List<BabyHoldingBannerBean> data) {
        // One indicator entry per item, starting at position 0.
        mIndicatorView.setIndicatorCount(data.size(), 0, true);
    }

    private void setupViewPager(List<BabyHoldingBannerBean> data) {
        currentPosition = 0;
        mViewPager.setAdapter(mBannerPagerAdapter);
        // Unregistering first stops the same callback from being registered twice when create()
        // runs again.
        mViewPager.unregisterOnPageChangeCallback(mOnPageChangeCallback);
        mViewPager.registerOnPageChangeCallback(mOnPageChangeCallback);
    }

    private final ViewPager2.OnPageChangeCallback mOnPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            if (mIndicatorView != null) {
                // Passes the page and fractional offset so the indicator tracks the scroll as it
                // happens.
                mIndicatorView.onPageScrolled(position, positionOffset);
            }
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            currentPosition = position;
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
            if (mIndicatorView != null) {
                mIndicatorView.onPageScrollStateChanged(state);
            }
        }
    };

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        Bundle bundle = new Bundle();
        // The parent state and the current page go into one Bundle; onRestoreInstanceState reads
        // back exactly these two keys.
        bundle.putParcelable(KEY_SUPER_STATE, superState);
        bundle.putInt(KEY_CURRENT_POSITION, currentPosition);
        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The cast relies on the state having been produced by onSaveInstanceState above.
        Bundle bundle = (Bundle) state;

        super.onRestoreInstanceState(bundle.getParcelable(KEY_SUPER_STATE));
        currentPosition = bundle.getInt(KEY_CURRENT_POSITION);
        // Jumps to the saved page without animation; for example, a saved 2 shows the third page.
        setCurrentItem(currentPosition, false);
    }

    public void create(List<BabyHoldingBannerBean> data) {
        // The adapter must hold the data before initBannerData() reads it back, and the height is
        // sized after the pager is set up; before the first layout it waits until the width is known.
        mBannerPagerAdapter.setData(data);
        initBannerData();
        if (mViewPager.getWidth() > 0) measureViewPagerHeight(data); else post(() -> measureViewPagerHeight(data));
    }

    public void setCurrentItem(int currentPosition, boolean scroll) {
        // With scroll false the page switches at once; with true, ViewPager2 animates the move.
        mViewPager.setCurrentItem(currentPosition, scroll);
    }
}
