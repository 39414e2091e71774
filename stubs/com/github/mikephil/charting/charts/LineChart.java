// Stand-in for MPAndroidChart v3.1's LineChart (com.github.mikephil.charting, served by JitPack only):
// draws its data sets as lines over a left y axis and an x axis with their labels and grid,
// plus the legend and description. No animation, zoom or highlight.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private Description description = new Description();
    private LineData data;
    /**
     * Starts true here, while MPAndroidChart leaves the grid background off until this is set.
     */
    private boolean drawGridBackground = true;
    private boolean drawBorders;
    private boolean dragEnabled = true;
    private boolean touchEnabled = true;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    /**
     * The right axis is handed out but never drawn in this stub, while MPAndroidChart enables and
     * draws it by default.
     */
    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    /**
     * Only stored: this view handles no touch, so drag and touch settings change nothing, while
     * MPAndroidChart turns its gestures on or off with them.
     */
    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    /** The stand-in draws at once. */
    public void animateX(int durationMillis) {
        invalidate();
    }

    /**
     * The duration is ignored here too, while MPAndroidChart animates the values in over that many
     * milliseconds.
     */
    public void animateY(int durationMillis) {
        invalidate();
    }

    private float px(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    private void textPaint(ComponentBase component) {
        paint.setStyle(Paint.Style.FILL);
        paint.setPathEffect(null);
        paint.setColor(component.getTextColor());
        paint.setTextSize(px(component.getTextSize()));
        paint.setTypeface(component.getTypeface());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float pad = px(8);
        RectF content = new RectF(pad, pad, getWidth() - pad, getHeight() - pad);
        boolean hasData = false;
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        if (data != null) {
            for (ILineDataSet set : data.getDataSets()) {
                for (Entry e : set.getEntries()) {
                    hasData = true;
                    xMin = Math.min(xMin, e.getX());
                    xMax = Math.max(xMax, e.getX());
                    yMin = Math.min(yMin, e.getY());
                    yMax = Math.max(yMax, e.getY());
                }
            }
        }
        if (!hasData) {
            textPaint(legend);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        // A set minimum only lowers the range in this stub, so data below it still stretch the
        // axis. MPAndroidChart starts the axis exactly at the set minimum.
        if (!Float.isNaN(xAxis.getAxisMinimum())) xMin = Math.min(xMin, xAxis.getAxisMinimum());
        if (!Float.isNaN(axisLeft.getAxisMinimum())) yMin = Math.min(yMin, axisLeft.getAxisMinimum());
        if (xMax <= xMin) xMax = xMin + 1;
        if (yMax <= yMin) yMax = yMin + 1;

        // The legend always takes the top row here, whatever its vertical alignment, orientation
        // or drawInside say. MPAndroidChart places it by them, at the bottom by default.
        if (legend.isEnabled()) content.top += drawLegend(canvas, pad);
        Rect bounds = new Rect();
        if (xAxis.isEnabled()) {
            textPaint(xAxis);
            paint.getTextBounds("0", 0, 1, bounds);
            float h = bounds.height() + pad;
            if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) content.bottom -= h; else content.top += h;
        }
        float[] yTicks = ticks(axisLeft, yMin, yMax);
        if (axisLeft.isEnabled()) {
            textPaint(axisLeft);
            float w = 0;
            for (float v : yTicks) w = Math.max(w, paint.measureText(axisLeft.getFormattedLabel(v)));
            content.left += w + pad / 2;
        }
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFFF0F0F0);
            canvas.drawRect(content, paint);
        }
        drawYAxis(canvas, content, yTicks, yMin, yMax, pad);
        drawXAxis(canvas, content, ticks(xAxis, xMin, xMax), xMin, xMax, pad);
        for (ILineDataSet set : data.getDataSets()) drawSet(canvas, content, set, xMin, xMax, yMin, yMax);
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(0xFF000000);
            canvas.drawRect(content, paint);
        }
        if (description.isEnabled() && description.getText() != null && !description.getText().isEmpty()) {
            textPaint(description);
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - pad, getHeight() - pad, paint);
        }
    }

    /** Evenly spaced label values from min to max, at least the axis granularity apart. */
    private static float[] ticks(AxisBase axis, float min, float max) {
        int count = Math.max(2, axis.getLabelCount());
        float step = (max - min) / (count - 1);
        if (!axis.isForceLabelsEnabled() && axis.getGranularity() > 0) {
            step = Math.max(step, axis.getGranularity());
            step = (float) Math.ceil(step / axis.getGranularity()) * axis.getGranularity();
            count = (int) Math.floor((max - min) / step + 1e-4) + 1;
        }
        float[] ticks = new float[count];
        for (int i = 0; i < count; i++) ticks[i] = min + i * step;
        return ticks;
    }

    private void gridPaint(AxisBase axis) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(axis.getGridColor());
        paint.setStrokeWidth(axis.getGridLineWidth());
        float[] dash = axis.getGridDash();
        paint.setPathEffect(dash == null ? null : new DashPathEffect(new float[]{dash[0], dash[1]}, dash[2]));
    }

    private void drawYAxis(Canvas canvas, RectF c, float[] ticks, float min, float max, float pad) {
        if (!axisLeft.isEnabled()) return;
        for (float v : ticks) {
            float y = c.bottom - (v - min) / (max - min) * c.height();
            if (axisLeft.isDrawGridLinesEnabled()) {
                gridPaint(axisLeft);
                canvas.drawLine(c.left, y, c.right, y, paint);
            }
            textPaint(axisLeft);
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(axisLeft.getFormattedLabel(v), c.left - pad / 2, y + paint.getTextSize() / 3, paint);
        }
        if (axisLeft.isDrawAxisLineEnabled()) {
            gridPaint(axisLeft);
            paint.setPathEffect(null);
            canvas.drawLine(c.left, c.top, c.left, c.bottom, paint);
        }
    }

    private void drawXAxis(Canvas canvas, RectF c, float[] ticks, float min, float max, float pad) {
        if (!xAxis.isEnabled()) return;
        boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        for (float v : ticks) {
            float x = c.left + (v - min) / (max - min) * c.width();
            if (xAxis.isDrawGridLinesEnabled()) {
                gridPaint(xAxis);
                canvas.drawLine(x, c.top, x, c.bottom, paint);
            }
            textPaint(xAxis);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(xAxis.getFormattedLabel(v), x, bottom ? c.bottom + pad / 2 + paint.getTextSize() : c.top - pad / 2, paint);
        }
        if (xAxis.isDrawAxisLineEnabled()) {
            gridPaint(xAxis);
            paint.setPathEffect(null);
            float y = bottom ? c.bottom : c.top;
            canvas.drawLine(c.left, y, c.right, y, paint);
        }
    }

    private void drawSet(Canvas canvas, RectF c, ILineDataSet set, float xMin, float xMax, float yMin, float yMax) {
        List<Entry> entries = set.getEntries();
        if (entries.isEmpty()) return;
        Path line = new Path();
        float lastY = 0;
        for (int i = 0; i < entries.size(); i++) {
            float x = c.left + (entries.get(i).getX() - xMin) / (xMax - xMin) * c.width();
            float y = c.bottom - (entries.get(i).getY() - yMin) / (yMax - yMin) * c.height();
            if (i == 0) line.moveTo(x, y);
            else if (set.getMode() == LineDataSet.Mode.STEPPED) {
                line.lineTo(x, lastY);
                line.lineTo(x, y);
            } else line.lineTo(x, y);
            lastY = y;
        }
        Drawable fill = set.getFillDrawable();
        // Without a drawable nothing is filled in this stub, while MPAndroidChart fills with the
        // set's fill colour.
        if (set.isDrawFilledEnabled() && fill != null) {
            Path area = new Path(line);
            float firstX = c.left + (entries.get(0).getX() - xMin) / (xMax - xMin) * c.width();
            float endX = c.left + (entries.get(entries.size() - 1).getX() - xMin) / (xMax - xMin) * c.width();
            area.lineTo(endX, c.bottom);
            area.lineTo(firstX, c.bottom);
            area.close();
            canvas.save();
            canvas.clipPath(area);
            fill.setBounds((int) c.left, (int) c.top, (int) c.right, (int) c.bottom);
            fill.draw(canvas);
            canvas.restore();
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setPathEffect(null);
        paint.setStrokeWidth(px(1));
        paint.setColor(set.getColor());
        canvas.drawPath(line, paint);
        if (!(set instanceof LineDataSet)) return;
        LineDataSet lds = (LineDataSet) set;
        for (Entry e : entries) {
            float x = c.left + (e.getX() - xMin) / (xMax - xMin) * c.width();
            float y = c.bottom - (e.getY() - yMin) / (yMax - yMin) * c.height();
            if (lds.isDrawCirclesEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(x, y, px(3), paint);
            }
            if (lds.isDrawValuesEnabled()) {
                ValueFormatter f = lds.getValueFormatter() != null ? lds.getValueFormatter() : ValueFormatter.DEFAULT;
                paint.setStyle(Paint.Style.FILL);
                paint.setTextSize(lds.getValueTextSize());
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(f.getFormattedValue(e.getY(), axisLeft), x, y - px(4), paint);
            }
        }
    }

    /** Draws the data-set names in a row at the top and returns the height used. */
    private float drawLegend(Canvas canvas, float pad) {
        textPaint(legend);
        StringBuilder sb = new StringBuilder();
        for (ILineDataSet set : data.getDataSets()) {
            if (set.getLabel() != null && !set.getLabel().isEmpty()) sb.append(sb.length() > 0 ? "   " : "").append(set.getLabel());
        }
        if (sb.length() == 0) return 0;
        float x = legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.CENTER
                ? (getWidth() - paint.measureText(sb.toString())) / 2 : pad;
        float h = paint.getTextSize();
        if (legend.getForm() != Legend.LegendForm.EMPTY) {
            // Only one key is drawn, in the first set's colour, while MPAndroidChart draws a key
            // for each set in its own colour.
            paint.setColor(data.getDataSets().get(0).getColor());
            canvas.drawRect(x - h, pad, x - h / 3, pad + h * 2 / 3, paint);
            paint.setColor(legend.getTextColor());
        }
        paint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(sb.toString(), x, pad + h, paint);
        return h + pad;
    }
}
