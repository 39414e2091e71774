/*
 * Keeps a line chart's data sets. On each notifyDataChanged it asks every set to recompute its own
 * bounds, then merges them into overall x and y bounds and separate y bounds per axis side.
 * addDataSet triggers the same recomputation, but after entries are edited notifyDataChanged has
 * to be called by hand.
 */
package com.tormenix.common.chartlib.data;

import com.tormenix.common.chartlib.components.YAxis;
import com.tormenix.common.chartlib.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The data sets of a line chart and their joint value range. */
public class LineData {
    private final List<ILineDataSet> mDataSets;
    private float mYMax, mYMin, mXMax, mXMin;
    private float mLeftYMax, mLeftYMin, mRightYMax, mRightYMin;

    public LineData(ILineDataSet... dataSets) {
        // Arrays.asList is fixed-size, so wrapping it in an ArrayList lets addDataSet append.
        mDataSets = new ArrayList<>(Arrays.asList(dataSets));
        notifyDataChanged();
    }

    public LineData(List<ILineDataSet> dataSets) {
        // The caller's list is used as is, so addDataSet also adds to it.
        mDataSets = dataSets;
        notifyDataChanged();
    }

    /** Recomputes the ranges after entries changed. */
    public void notifyDataChanged() {
        // Starting from opposite extremes lets the first non-empty set set every bound.
        mYMax = mLeftYMax = mRightYMax = mXMax = -Float.MAX_VALUE;
        mYMin = mLeftYMin = mRightYMin = mXMin = Float.MAX_VALUE;
        for (ILineDataSet set : mDataSets) {
            set.calcMinMax();
            // Empty sets are skipped, because their bounds are still the sentinels left by
            // calcMinMax.
            if (set.getEntryCount() == 0) continue;
            mYMax = Math.max(mYMax, set.getYMax());
            mYMin = Math.min(mYMin, set.getYMin());
            mXMax = Math.max(mXMax, set.getXMax());
            mXMin = Math.min(mXMin, set.getXMin());
            if (set.getAxisDependency() == YAxis.AxisDependency.LEFT) {
                mLeftYMax = Math.max(mLeftYMax, set.getYMax());
                mLeftYMin = Math.min(mLeftYMin, set.getYMin());
            } else {
                mRightYMax = Math.max(mRightYMax, set.getYMax());
                mRightYMin = Math.min(mRightYMin, set.getYMin());
            }
        }
        // an axis without data sets of its own takes the other axis' range
        if (mLeftYMax == -Float.MAX_VALUE) { mLeftYMax = mRightYMax; mLeftYMin = mRightYMin; }
        // If no set has entries, all bounds stay at the sentinels, with max below min.
        if (mRightYMax == -Float.MAX_VALUE) { mRightYMax = mLeftYMax; mRightYMin = mLeftYMin; }
    }

    public List<ILineDataSet> getDataSets() {
        return mDataSets;
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    public ILineDataSet getDataSetByIndex(int index) {
        // Returns null for an index outside the list.
        return index >= 0 && index < mDataSets.size() ? mDataSets.get(index) : null;
    }

    public void addDataSet(ILineDataSet set) {
        mDataSets.add(set);
        notifyDataChanged();
    }

    public int getEntryCount() {
        int count = 0;
        for (ILineDataSet set : mDataSets) count += set.getEntryCount();
        return count;
    }

    public float getYMax() { return mYMax; }
    public float getYMin() { return mYMin; }
    public float getXMax() { return mXMax; }
    public float getXMin() { return mXMin; }

    public float getYMax(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mLeftYMax : mRightYMax;
    }

    public float getYMin(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mLeftYMin : mRightYMin;
    }
}
