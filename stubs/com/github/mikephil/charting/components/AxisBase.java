// Stand-in for MPAndroidChart v3.1's AxisBase (com.github.mikephil.charting, served by JitPack only).
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

/** An axis: its range start, label step and count, grid and line, and how its labels read. */
public abstract class AxisBase extends ComponentBase {
    private Float axisMinimum;
    private float granularity = 0f;
    private int labelCount = 6;
    private boolean forceLabels;
    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;
    private int gridColor = Color.GRAY;
    private float gridLineWidth = 1f;
    private float[] gridDash;
    private ValueFormatter valueFormatter;

    /** The lowest value the axis shows, or NaN while the data decide it. */
    public float getAxisMinimum() {
        return axisMinimum == null ? Float.NaN : axisMinimum;
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public float getGranularity() {
        return granularity;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public void setLabelCount(int count, boolean force) {
        labelCount = count;
        forceLabels = force;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public boolean isForceLabelsEnabled() {
        return forceLabels;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public int getGridColor() {
        return gridColor;
    }

    public void setGridColor(int gridColor) {
        this.gridColor = gridColor;
    }

    public float getGridLineWidth() {
        return gridLineWidth;
    }

    public void setGridLineWidth(float width) {
        gridLineWidth = width;
    }

    /** Dashed grid lines: dash and gap lengths in px; zero lengths keep them solid. */
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDash = lineLength > 0 && spaceLength > 0 ? new float[]{lineLength, spaceLength, phase} : null;
    }

    public float[] getGridDash() {
        return gridDash;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setValueFormatter(ValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    /** The label the axis draws for a value. */
    public String getFormattedLabel(float value) {
        ValueFormatter formatter = valueFormatter != null ? valueFormatter : ValueFormatter.DEFAULT;
        return formatter.getFormattedValue(value, this);
    }
}
