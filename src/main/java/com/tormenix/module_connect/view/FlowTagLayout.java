/*
 * Turns each item of a ListAdapter into a child view, places the children in rows that wrap at the
 * available width, and tracks which positions are selected. setAdapter and every adapter change
 * notification rebuild all children through reloadData, which also resets the selection to what
 * the adapter reports as initially selected. Clicks go through onTagClick, which either forwards
 * them or toggles selection depending on the check mode. onMeasure and onLayout apply the same
 * wrapping rule, so the measured size matches where children are placed.
 */
package com.tormenix.module_connect.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import com.tormenix.module_connect.listener.OnInitSelectedPosition;
import com.tormenix.module_connect.listener.OnTagClickListener;
import com.tormenix.module_connect.listener.OnTagSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out the adapter's tag views left to right, wrapping into rows. In single (1) or multiple (2)
 * checked mode a click toggles the tag's selected state and reports the selected positions.
 */
public class FlowTagLayout extends ViewGroup {
    public static final int FLOW_TAG_CHECKED_NONE = 0;
    public static final int FLOW_TAG_CHECKED_SINGLE = 1;
    public static final int FLOW_TAG_CHECKED_MULTI = 2;

    private ListAdapter mAdapter;
    private int mTagCheckMode = FLOW_TAG_CHECKED_NONE;
    /**
     * Positions of the selected children in the order they were chosen; a child's index equals its
     * adapter position because reloadData adds one child per item in order.
     */
    private final List<Integer> mSelected = new ArrayList<>();
    private OnTagClickListener mOnTagClickListener;
    private OnTagSelectListener mOnTagSelectListener;
    /**
     * Any notifyDataSetChanged on the adapter rebuilds every view and discards the current
     * selection.
     */
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            reloadData();
        }
    };

    public FlowTagLayout(Context context) {
        super(context);
    }

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Set the mode before setAdapter: the initial selection is read only while children are built,
     * so a later change does not touch existing selections.
     */
    public void setTagCheckedMode(int tagMode) {
        mTagCheckMode = tagMode;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    public void setOnTagSelectListener(OnTagSelectListener listener) {
        mOnTagSelectListener = listener;
    }

    public ListAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Moves the observer from the old adapter to the new one so only the current adapter triggers
     * rebuilds; a null adapter leaves the layout empty.
     */
    public void setAdapter(ListAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
        }
        reloadData();
    }

    private void reloadData() {
        removeAllViews();
        mSelected.clear();
        if (mAdapter == null) {
            return;
        }
        for (int i = 0; i < mAdapter.getCount(); i++) {
            final int position = i;
            // Passing null as convertView means no views are reused; each reload creates fresh
            // children.
            View child = mAdapter.getView(i, null, this);
            // In single mode only the first position the adapter reports as selected is kept: once
            // mSelected holds an entry, later candidates fail the isEmpty test.
            boolean selected = mTagCheckMode != FLOW_TAG_CHECKED_NONE && mAdapter instanceof OnInitSelectedPosition
                    && ((OnInitSelectedPosition) mAdapter).isSelectedPosition(i)
                    && (mTagCheckMode == FLOW_TAG_CHECKED_MULTI || mSelected.isEmpty());
            if (selected) {
                mSelected.add(i);
            }
            child.setSelected(selected);
            LayoutParams params = child.getLayoutParams();
            // Children must carry MarginLayoutParams because measuring and layout cast to them;
            // other params are wrapped and missing ones get wrap_content defaults.
            addView(child, params instanceof MarginLayoutParams ? params
                    : params != null ? new MarginLayoutParams(params) : generateDefaultLayoutParams());
            child.setOnClickListener(v -> onTagClick(v, position));
        }
    }

    /**
     * With no check mode the click is only forwarded; otherwise a selected tag is deselected, or a
     * new tag is added after the others are cleared in single mode. The select listener receives a
     * copy, so changing that list leaves the layout's selection intact.
     */
    private void onTagClick(View view, int position) {
        if (mTagCheckMode == FLOW_TAG_CHECKED_NONE) {
            if (mOnTagClickListener != null) {
                mOnTagClickListener.onItemClick(this, view, position);
            }
            return;
        }
        if (mSelected.contains(position)) {
            // Integer.valueOf forces remove(Object); remove(int) would drop the entry at that
            // index instead of the position value.
            mSelected.remove(Integer.valueOf(position));
            view.setSelected(false);
        } else {
            if (mTagCheckMode == FLOW_TAG_CHECKED_SINGLE) {
                for (Integer p : mSelected) {
                    getChildAt(p).setSelected(false);
                }
                mSelected.clear();
            }
            mSelected.add(position);
            view.setSelected(true);
        }
        if (mOnTagSelectListener != null) {
            mOnTagSelectListener.onItemSelect(this, new ArrayList<>(mSelected));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Rows wrap only under an EXACTLY or AT_MOST width; with UNSPECIFIED all children stay on
        // one row.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int lineWidth = 0, lineHeight = 0, width = 0, height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // A child starts a new row when it would overflow, unless the row is empty, so an
            // over-wide child gets a row to itself. With maxWidth 300 and children 120, 120 and
            // 100 wide, the third would make 340, giving rows 240 and 100 wide.
            if (bounded && lineWidth + w > maxWidth && lineWidth > 0) {
                width = Math.max(width, lineWidth);
                height += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += w;
            lineHeight = Math.max(lineHeight, h);
        }
        width = Math.max(width, lineWidth) + getPaddingLeft() + getPaddingRight();
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Same wrap test as onMeasure, checked against the right edge inside the padding.
            if (x + w > maxRight && x > getPaddingLeft()) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            child.layout(x + lp.leftMargin, y + lp.topMargin, x + lp.leftMargin + child.getMeasuredWidth(),
                    y + lp.topMargin + child.getMeasuredHeight());
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
