/*
 * Adds what a line renderer needs on top of a data set: drawing mode, line and dash style, fill,
 * circles and highlight lines.
 */
package com.tormenix.common.chartlib.interfaces.datasets;

import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;

import com.tormenix.common.chartlib.data.Entry;
import com.tormenix.common.chartlib.data.LineDataSet;
import com.tormenix.common.chartlib.formatter.IFillFormatter;

public interface ILineDataSet extends IBarLineScatterCandleBubbleDataSet<Entry> {
    LineDataSet.Mode getMode();

    float getLineWidth();

    /**
     * LineDataSet reports true here exactly when its mode is STEPPED.
     */
    boolean isDrawSteppedEnabled();

    boolean isDashedLineEnabled();

    DashPathEffect getDashPathEffect();

    boolean isDrawFilledEnabled();

    int getFillColor();

    int getFillAlpha();

    Drawable getFillDrawable();

    IFillFormatter getFillFormatter();

    float getCubicIntensity();

    boolean isDrawCirclesEnabled();

    boolean isDrawCircleHoleEnabled();

    float getCircleRadius();

    float getCircleHoleRadius();

    /**
     * Colors are looked up cyclically, so getCircleColorCount can be smaller than the entry count.
     */
    int getCircleColor(int index);

    int getCircleColorCount();

    int getCircleHoleColor();

    float getHighlightLineWidth();

    boolean isVerticalHighlightIndicatorEnabled();

    boolean isHorizontalHighlightIndicatorEnabled();

    DashPathEffect getDashPathEffectHighlight();
}
