// Stand-in for MPAndroidChart v3.1's ILineDataSet (com.github.mikephil.charting, served by JitPack only).
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

/** What LineChart reads to draw one line. */
public interface ILineDataSet {
    List<Entry> getEntries();

    String getLabel();

    int getColor();

    LineDataSet.Mode getMode();

    boolean isDrawFilledEnabled();

    Drawable getFillDrawable();
}
