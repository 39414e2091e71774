/*
 * Lets renderers map the values of either y axis to the screen through a Transformer, and ask
 * which x range is currently visible.
 */
package com.tormenix.common.chartlib.interfaces.dataprovider;

import com.tormenix.common.chartlib.components.YAxis;
import com.tormenix.common.chartlib.utils.Transformer;

public interface BarLineScatterCandleBubbleDataProvider extends ChartInterface {
    Transformer getTransformer(YAxis.AxisDependency axis);

    float getLowestVisibleX();

    float getHighestVisibleX();
}
