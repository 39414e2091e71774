package com.tormenix.common.chartlib.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.tormenix.common.chartlib.charts.LineChart;
import com.tormenix.common.chartlib.data.Entry;
import com.tormenix.common.chartlib.highlight.Highlight;
import com.tormenix.common.chartlib.utils.MPPointF;

/**
 * A layout drawn over the chart at a highlighted point. A tap on it while shown (isTouch) reaches
 * markViewClick.
 */
public class MarkerView extends RelativeLayout {
    private MPPointF mOffset = new MPPointF();
    private LineChart mChart;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        View inflated = LayoutInflater.from(context).inflate(layoutResource, this);
        inflated.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    public void setOffset(MPPointF offset) {
        mOffset = offset == null ? new MPPointF() : offset;
    }

    public MPPointF getOffset() {
        return mOffset;
    }

    public void setChartView(LineChart chart) {
        mChart = chart;
    }

    public LineChart getChartView() {
        return mChart;
    }

    /** The offset, pulled back so the marker stays inside the chart. */
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        MPPointF offset = getOffset();
        MPPointF result = new MPPointF(offset.x, offset.y);
        if (mChart != null) {
            if (posX + result.x < 0) result.x = -posX;
            else if (posX + getWidth() + result.x > mChart.getWidth()) result.x = mChart.getWidth() - posX - getWidth();
            if (posY + result.y < 0) result.y = -posY;
            else if (posY + getHeight() + result.y > mChart.getHeight()) result.y = mChart.getHeight() - posY - getHeight();
        }
        return result;
    }

    /** Called with the highlighted entry before drawing: lays the view out again for the new content. */
    public void refreshContent(Entry e, Highlight highlight) {
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    public void draw(Canvas canvas, float posX, float posY) {
        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);
        int saveId = canvas.save();
        canvas.translate(posX + offset.x, posY + offset.y);
        draw(canvas);
        canvas.restoreToCount(saveId);
    }

    /** Whether a touch falls on the marker where it was last drawn; none is tracked here. */
    public boolean isTouch(MotionEvent motionEvent) {
        return false;
    }

    /** A tap on the shown marker. */
    public void markViewClick() {
    }
}
