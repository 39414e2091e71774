package com.tormenix.common.chartlib.renderer;

import com.tormenix.common.chartlib.animation.ChartAnimator;
import com.tormenix.common.chartlib.data.Entry;
import com.tormenix.common.chartlib.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.tormenix.common.chartlib.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;
import com.tormenix.common.chartlib.utils.ViewPortHandler;

public abstract class BarLineScatterCandleBubbleRenderer extends DataRenderer {
    protected XBounds mXBounds = new XBounds();

    public BarLineScatterCandleBubbleRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
    }

    /** Whether the entry's x lies in the data set's x range scaled by the animation phase. */
    protected boolean isInBoundsX(Entry e, IBarLineScatterCandleBubbleDataSet<?> set) {
        if (e == null) return false;
        int entryIndex = indexOf(set, e);
        return e != null && entryIndex < set.getEntryCount() * mAnimator.getPhaseX();
    }

    @SuppressWarnings("unchecked")
    private static int indexOf(IBarLineScatterCandleBubbleDataSet<?> set, Entry e) {
        return ((IBarLineScatterCandleBubbleDataSet<Entry>) set).getEntryIndex(e);
    }

    /**
     * The indices of a data set's entries in view: min is the last entry at or left of the lowest
     * visible x, max the first at or right of the highest visible x, range = max - min.
     */
    public class XBounds {
        public int min;
        public int max;
        public int range;

        public void set(BarLineScatterCandleBubbleDataProvider chart, IBarLineScatterCandleBubbleDataSet<?> dataSet) {
            float low = chart.getLowestVisibleX();
            float high = chart.getHighestVisibleX();
            int count = dataSet.getEntryCount();
            int lo = 0;
            int hi = count - 1;
            for (int i = 0; i < count; i++) {
                Entry e = dataSet.getEntryForIndex(i);
                if (e.getX() <= low) lo = i;
                if (e.getX() >= high) {
                    hi = i;
                    break;
                }
            }
            min = Math.max(0, lo);
            max = Math.max(min, hi);
            range = (int) ((max - min) * mAnimator.getPhaseX());
        }
    }
}
