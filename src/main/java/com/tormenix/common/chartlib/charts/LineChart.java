/*
 * Draws one LineData inside a content rectangle and owns the state that decides which part is
 * seen: mViewXMin, the left edge in x units, and mVisibleXRange, the window width. Each onDraw
 * rebuilds everything from that state in a fixed order: axis ranges, edge offsets, the
 * transformers that map values to pixels, and then the renderers, which share mViewPortHandler and
 * the two transformers created here. Dragging and the animated move both end in moveViewToX, which
 * clamps the window to the x axis. A tap either reaches the marker or toggles a highlight, and
 * gestures are reported to an optional OnChartGestureListener.
 */
package com.tormenix.common.chartlib.charts;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.tormenix.common.chartlib.animation.ChartAnimator;
import com.tormenix.common.chartlib.components.Description;
import com.tormenix.common.chartlib.components.Legend;
import com.tormenix.common.chartlib.components.MarkerView;
import com.tormenix.common.chartlib.components.XAxis;
import com.tormenix.common.chartlib.components.YAxis;
import com.tormenix.common.chartlib.data.Entry;
import com.tormenix.common.chartlib.data.LineData;
import com.tormenix.common.chartlib.highlight.Highlight;
import com.tormenix.common.chartlib.interfaces.dataprovider.LineDataProvider;
import com.tormenix.common.chartlib.interfaces.datasets.ILineDataSet;
import com.tormenix.common.chartlib.listener.ChartTouchListener;
import com.tormenix.common.chartlib.listener.OnChartGestureListener;
import com.tormenix.common.chartlib.renderer.LineChartRenderer;
import com.tormenix.common.chartlib.renderer.XAxisRenderer;
import com.tormenix.common.chartlib.renderer.YAxisRenderer;
import com.tormenix.common.chartlib.utils.Transformer;
import com.tormenix.common.chartlib.utils.Utils;
import com.tormenix.common.chartlib.utils.ViewPortHandler;

/**
 * A line chart: shows a window of visibleXRange x units (all of them by default) starting at the
 * lowest visible x, moved by dragging or moveViewToX. A tap highlights the nearest entry and shows
 * the marker there; a tap on the shown marker reaches its markViewClick.
 */
public class LineChart extends View implements LineDataProvider {
    /**
     * Null until setData; until then onDraw draws nothing, and touches go to the plain View
     * handling.
     */
    private LineData mData;
    private final ChartAnimator mAnimator = new ChartAnimator();
    private final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Legend mLegend = new Legend();
    private Description mDescription = new Description();
    /**
     * Both transformers share mViewPortHandler, so the content rect set there applies to both
     * axes' value-to-pixel mapping.
     */
    private final Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    private final Transformer mRightAxisTransformer = new Transformer(mViewPortHandler);
    private LineChartRenderer mRenderer;
    private XAxisRenderer mXAxisRenderer;
    private YAxisRenderer mAxisRendererLeft;
    private YAxisRenderer mAxisRendererRight;
    private MarkerView mMarker;
    private OnChartGestureListener mGestureListener;
    /**
     * highlightValue stores at most one highlight here; null means none and hides the marker.
     */
    private Highlight[] mIndicesToHighlight;
    private final Paint mGridBackgroundPaint = new Paint();
    private final Paint mBorderPaint = new Paint();
    private final Paint mDescPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mDrawGridBackground = true;
    private boolean mDrawBorders;
    private boolean mDragEnabled = true;
    private boolean mDragDecelerationEnabled = true;
    private boolean mTouchEnabled = true;
    private boolean mScaleEnabled = true;
    private boolean mAutoScaleMinMax;
    private int mMaxVisibleCount = 100;
    /**
     * Minimum gap between the view edge and the content on each side, in dp, converted in
     * calculateOffsets.
     */
    private float mMinOffset = 15f;
    /**
     * Added to each side's measured label space, in dp.
     */
    private float mExtraLeftOffset, mExtraTopOffset, mExtraRightOffset, mExtraBottomOffset;
    /**
     * NaN, or 0 or less, means the whole x range is shown.
     */
    private float mVisibleXRange = Float.NaN;
    /**
     * Left edge of the window in x units; NaN means the x axis minimum. It may be stored
     * unclamped, but every reader passes it through clampViewXMin.
     */
    private float mViewXMin = Float.NaN;
    private ValueAnimator mMoveAnimator;
    /**
     * Touch tracking: the down point for the slop test, and the last x for the delta of each move.
     */
    private float mTouchStartX, mTouchStartY, mLastTouchX;
    private boolean mDragging;
    /**
     * Whether the down event hit a shown marker; it is decided on down so that the up event knows
     * to click the marker.
     */
    private boolean mMarkerTouched;
    private ChartTouchListener.ChartGesture mLastGesture = ChartTouchListener.ChartGesture.NONE;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The renderers are built against this chart's shared view-port handler and transformers,
        // and the x axis uses the left transformer.
        mRenderer = new LineChartRenderer(this, mAnimator, mViewPortHandler);
        mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
        mAxisRendererLeft = new YAxisRenderer(mViewPortHandler, mAxisLeft, mLeftAxisTransformer);
        mAxisRendererRight = new YAxisRenderer(mViewPortHandler, mAxisRight, mRightAxisTransformer);
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.BLACK);
        mBorderPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        mDescPaint.setTextAlign(Paint.Align.RIGHT);
    }

    // ---- data ----

    public void setData(LineData data) {
        mData = data;
        // New data starts with no highlight.
        mIndicesToHighlight = null;
        notifyDataSetChanged();
    }

    @Override
    public LineData getData() {
        return mData;
    }

    /** True while there is no data or no entry to draw. */
    public boolean isEmpty() {
        return mData == null || mData.getEntryCount() <= 0;
    }

    @Override
    public LineData getLineData() {
        return mData;
    }

    /** Recomputes the ranges after the data changed and redraws. */
    public void notifyDataSetChanged() {
        // Without data there is nothing to compute, and the redraw leaves the chart blank.
        if (mData != null) calcMinMax();
        invalidate();
    }

    /**
     * The x axis must be computed first: getLowestVisibleX and getHighestVisibleX clamp against
     * its minimum, maximum and range, and with auto scale the y axes use the entries inside that
     * window.
     */
    protected void calcMinMax() {
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        float low = getLowestVisibleX();
        float high = getHighestVisibleX();
        mAxisLeft.calculate(yMin(YAxis.AxisDependency.LEFT, low, high), yMax(YAxis.AxisDependency.LEFT, low, high));
        mAxisRight.calculate(yMin(YAxis.AxisDependency.RIGHT, low, high), yMax(YAxis.AxisDependency.RIGHT, low, high));
    }

    /** With auto scale, the y range of the entries in view; else that of all the data. */
    private float yMin(YAxis.AxisDependency axis, float low, float high) {
        // Example: with auto scale and entries of y 60, 62 and 58 in view, the minimum is 58; if
        // no entry lies in view, the sentinel remains and the minimum of all the data is used
        // instead.
        if (!mAutoScaleMinMax) return mData.getYMin(axis);
        float min = Float.MAX_VALUE;
        for (Entry e : visibleEntries(axis, low, high)) min = Math.min(min, e.getY());
        return min == Float.MAX_VALUE ? mData.getYMin(axis) : min;
    }

    private float yMax(YAxis.AxisDependency axis, float low, float high) {
        if (!mAutoScaleMinMax) return mData.getYMax(axis);
        float max = -Float.MAX_VALUE;
        for (Entry e : visibleEntries(axis, low, high)) max = Math.max(max, e.getY());
        return max == -Float.MAX_VALUE ? mData.getYMax(axis) : max;
    }

    /**
     * Collects entries whose x lies in [low, high], both ends included.
     */
    private java.util.List<Entry> visibleEntries(YAxis.AxisDependency axis, float low, float high) {
        java.util.List<Entry> list = new java.util.ArrayList<>();
        boolean anyOnAxis = false;
        // If no data set is tied to this axis, every set is used, so that axis still gets a range
        // from the data.
        for (ILineDataSet set : mData.getDataSets()) anyOnAxis |= set.getAxisDependency() == axis;
        for (ILineDataSet set : mData.getDataSets()) {
            if (anyOnAxis && set.getAxisDependency() != axis) continue;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (e.getX() >= low && e.getX() <= high) list.add(e);
            }
        }
        return list;
    }

    // ---- visible window ----

    private float effectiveRange() {
        // Example: an x axis of 0..30 (range 30) with a visible range of 7 gives 7; a visible
        // range of 50, or none, gives 30.
        float delta = mXAxis.mAxisRange;
        return Float.isNaN(mVisibleXRange) || mVisibleXRange <= 0f ? delta : Math.min(mVisibleXRange, delta);
    }

    /**
     * Keeps the window on the axis, with the left edge between the axis minimum and the maximum
     * minus the window width; with an axis of 0..30 and a width of 7, 28 becomes 23 and -4 becomes
     * 0.
     */
    private float clampViewXMin(float x) {
        float min = mXAxis.mAxisMinimum;
        float max = mXAxis.mAxisMaximum - effectiveRange();
        if (Float.isNaN(x)) return min;
        return Math.max(min, Math.min(max, x));
    }

    /** Shows min..max x units at once (the charts here pass the same number twice). */
    public void setVisibleXRange(float minXRange, float maxXRange) {
        mVisibleXRange = maxXRange;
        invalidate();
    }

    public float getVisibleXRange() {
        return Math.abs(getHighestVisibleX() - getLowestVisibleX());
    }

    @Override
    public float getLowestVisibleX() {
        return Math.max(mXAxis.mAxisMinimum, clampViewXMin(mViewXMin));
    }

    @Override
    public float getHighestVisibleX() {
        return Math.min(mXAxis.mAxisMaximum, clampViewXMin(mViewXMin) + effectiveRange());
    }

    /** Puts x at the left edge of the view (as far as the data allows). */
    public void moveViewToX(float xValue) {
        // Before there is data, the raw value is kept and clamped once the axis is known. With
        // data, it is clamped now and the y ranges are recomputed, which matters when auto scale
        // follows the window.
        mViewXMin = xValue;
        if (mData != null) {
            mViewXMin = clampViewXMin(xValue);
            calcMinMax();
        }
        invalidate();
    }

    /** Scrolls to x over `duration` ms, then runs endListener. */
    public void moveViewToAnimatedWithEndListener(float xValue, float yValue, YAxis.AxisDependency axis, long duration, Runnable endListener) {
        // Any running move is cancelled first, so two moves never fight over mViewXMin.
        clearAllViewportJobs();
        float from = getLowestVisibleX();
        // Runs from the current left edge to xValue, and each frame goes through moveViewToX, so a
        // target beyond the data stops at the clamped edge.
        mMoveAnimator = ValueAnimator.ofFloat(from, xValue);
        mMoveAnimator.setDuration(duration);
        mMoveAnimator.addUpdateListener(a -> moveViewToX((Float) a.getAnimatedValue()));
        mMoveAnimator.addListener(new AnimatorListenerAdapter() {
            // Cancelling an Animator also calls onAnimationEnd, so this flag keeps endListener
            // from running for a move cut short by a new move or a touch.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && endListener != null) endListener.run();
            }
        });
        mMoveAnimator.start();
    }

    /** Stops a running move. */
    public void clearAllViewportJobs() {
        if (mMoveAnimator != null) {
            mMoveAnimator.cancel();
            mMoveAnimator = null;
        }
    }

    // ---- highlight ----

    public void highlightValue(Highlight high) {
        // Replaces any earlier highlight; null clears it.
        mIndicesToHighlight = high == null ? null : new Highlight[]{high};
        invalidate();
    }

    /** Removes the highlight (and with it the marker). */
    public void setHighlightValueIsNull() {
        highlightValue(null);
    }

    public Highlight[] getHighlighted() {
        return mIndicesToHighlight;
    }

    /** The entry nearest to the touched x, in the first data set that has one. */
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) return null;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            ILineDataSet set = mData.getDataSetByIndex(i);
            if (!set.isVisible() || !set.isHighlightEnabled() || set.getEntryCount() == 0) continue;
            // The touch pixel is turned back into an x value through the transformer of the set's
            // axis.
            float xVal = (float) getTransformer(set.getAxisDependency()).getValuesByTouchPoint(x, y).x;
            Entry e = set.getEntryForXValue(xVal, Float.NaN);
            // The highlight keeps the data set index, so drawMarkers and the tap toggle can find
            // the set again.
            if (e != null) return new Highlight(e.getX(), e.getY(), i);
        }
        return null;
    }

    // ---- layout and drawing ----

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewPortHandler.setChartDimens(w, h);
    }

    /**
     * Width reserved for a y axis: the wider of its formatted minimum and maximum labels, plus its
     * x offset on both sides. Labels of 40 px and 52 px with an offset of 5 give 62; a hidden axis
     * or empty labels reserve 0.
     */
    private float labelWidth(YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) return 0f;
        Paint p = new Paint();
        p.setTextSize(axis.getTextSize());
        p.setTypeface(axis.getTypeface());
        String a = axis.getValueFormatter().getFormattedValue(axis.mAxisMinimum, axis);
        String b = axis.getValueFormatter().getFormattedValue(axis.mAxisMaximum, axis);
        float w = Math.max(Utils.calcTextWidth(p, a), Utils.calcTextWidth(p, b));
        return w == 0f ? 0f : w + axis.getXOffset() * 2f;
    }

    protected void calculateOffsets() {
        float left = labelWidth(mAxisLeft);
        float right = labelWidth(mAxisRight);
        float top = 0f, bottom = 0f;
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            Paint p = new Paint();
            p.setTextSize(mXAxis.getTextSize());
            // Height of one line of x labels, with "Q" as the sample text, plus the axis y offset;
            // it is reserved on each side where the labels are drawn.
            float h = Utils.calcTextHeight(p, "Q") + mXAxis.getYOffset();
            if (mXAxis.getPosition() == XAxis.XAxisPosition.TOP) top = h;
            else if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) bottom = h;
            else if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED) top = bottom = h;
        }
        // Each side gets its label space plus its extra offset, but never less than mMinOffset, so
        // with the default of 15 dp and no labels on top, the top still gets 15 dp.
        float min = Utils.convertDpToPixel(mMinOffset);
        mViewPortHandler.restrainViewPort(
                Math.max(min, left + Utils.convertDpToPixel(mExtraLeftOffset)),
                Math.max(min, top + Utils.convertDpToPixel(mExtraTopOffset)),
                Math.max(min, right + Utils.convertDpToPixel(mExtraRightOffset)),
                Math.max(min, bottom + Utils.convertDpToPixel(mExtraBottomOffset)));
    }

    private void prepareTransformers() {
        // Uses the same clamped window as getLowestVisibleX, so drawing and touch conversion agree
        // on what is in view.
        float xMin = clampViewXMin(mViewXMin);
        float range = effectiveRange();
        mLeftAxisTransformer.prepareMatrixValuePx(xMin, range, mAxisLeft.mAxisRange, mAxisLeft.mAxisMinimum);
        mRightAxisTransformer.prepareMatrixValuePx(xMin, range, mAxisRight.mAxisRange, mAxisRight.mAxisMinimum);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) return;
        // The dimensions are set here as well as in onSizeChanged, so every draw uses the current
        // size.
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        // The order matters: ranges come before offsets, because label widths use the axis minimum
        // and maximum; offsets come before transformers, which map into the content rect; and
        // transformers come before any renderer.
        calcMinMax();
        calculateOffsets();
        prepareTransformers();
        mXAxisRenderer.computeAxis(mXAxis.mAxisMinimum, mXAxis.mAxisMaximum, false);
        mAxisRendererLeft.computeAxis(mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum, false);
        mAxisRendererRight.computeAxis(mAxisRight.mAxisMinimum, mAxisRight.mAxisMaximum, false);

        // Layers go from back to front: background, border, axis lines, grid, and the limit lines
        // that sit behind the data.
        if (mDrawGridBackground) canvas.drawRect(mViewPortHandler.getContentRect(), mGridBackgroundPaint);
        if (mDrawBorders) canvas.drawRect(mViewPortHandler.getContentRect(), mBorderPaint);
        mXAxisRenderer.renderAxisLine(canvas);
        mAxisRendererLeft.renderAxisLine(canvas);
        mAxisRendererRight.renderAxisLine(canvas);
        mXAxisRenderer.renderGridLines(canvas);
        mAxisRendererLeft.renderGridLines(canvas);
        mAxisRendererRight.renderGridLines(canvas);
        if (mAxisLeft.isDrawLimitLinesBehindDataEnabled()) mAxisRendererLeft.renderLimitLines(canvas);
        if (mAxisRight.isDrawLimitLinesBehindDataEnabled()) mAxisRendererRight.renderLimitLines(canvas);

        int save = canvas.save();
        // Data and highlights are clipped to the content rect, so points scrolled out of the
        // window do not spill over the axis labels.
        canvas.clipRect(mViewPortHandler.getContentRect());
        mRenderer.drawData(canvas);
        if (mIndicesToHighlight != null) mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
        // The clip is restored before the extras, the front limit lines, labels and values, which
        // may draw outside the content rect.
        canvas.restoreToCount(save);
        mRenderer.drawExtras(canvas);

        if (!mAxisLeft.isDrawLimitLinesBehindDataEnabled()) mAxisRendererLeft.renderLimitLines(canvas);
        if (!mAxisRight.isDrawLimitLinesBehindDataEnabled()) mAxisRendererRight.renderLimitLines(canvas);
        mXAxisRenderer.renderAxisLabels(canvas);
        mAxisRendererLeft.renderAxisLabels(canvas);
        mAxisRendererRight.renderAxisLabels(canvas);
        mRenderer.drawValues(canvas);
        drawDescription(canvas);
        // Markers come last, so they cover everything else.
        drawMarkers(canvas);
    }

    private void drawDescription(Canvas c) {
        String text = mDescription.getText();
        if (!mDescription.isEnabled() || text == null || text.isEmpty()) return;
        mDescPaint.setTypeface(mDescription.getTypeface());
        mDescPaint.setTextSize(mDescription.getTextSize());
        mDescPaint.setColor(mDescription.getTextColor());
        // The text is right-aligned (see the constructor) and anchored near the content's right
        // and bottom edges, pulled in by the description's offsets.
        c.drawText(text, getWidth() - mViewPortHandler.getChartWidth() + mViewPortHandler.contentRight() - mDescription.getXOffset(),
                mViewPortHandler.contentBottom() - mDescription.getYOffset(), mDescPaint);
    }

    private void drawMarkers(Canvas c) {
        if (mMarker == null || mIndicesToHighlight == null) return;
        for (Highlight h : mIndicesToHighlight) {
            ILineDataSet set = mData.getDataSetByIndex(h.getDataSetIndex());
            // Highlights whose set or entry no longer exists, or whose draw point lies outside the
            // content, get no marker.
            if (set == null) continue;
            Entry e = set.getEntryForXValue(h.getX(), h.getY());
            if (e == null || !mViewPortHandler.isInBoundsX(h.getDrawX()) || !mViewPortHandler.isInBoundsY(h.getDrawY())) continue;
            mMarker.refreshContent(e, h);
            mMarker.draw(c, h.getDrawX(), h.getDrawY());
        }
    }

    // ---- touch ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With touch off or no data, the view handles events like a plain View.
        if (!mTouchEnabled || mData == null) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A touch stops any animated move at once.
                clearAllViewportJobs();
                mTouchStartX = mLastTouchX = event.getX();
                mTouchStartY = event.getY();
                mDragging = false;
                // The marker can be hit only while a highlight is set, since only then is it
                // drawn.
                mMarkerTouched = mMarker != null && mIndicesToHighlight != null && mMarker.isTouch(event);
                mLastGesture = ChartTouchListener.ChartGesture.NONE;
                if (mGestureListener != null) mGestureListener.onChartGestureStart(event, mLastGesture);
                // Keeps parents such as scrolling containers from taking the gesture, so
                // horizontal drags reach the chart.
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                // Returning true on down makes the view receive the move and up events that
                // follow.
                return true;
            case MotionEvent.ACTION_MOVE:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                // A drag starts only after the finger has moved further than the touch slop
                // horizontally from where it went down; once started, it continues with every
                // move, even back inside the slop.
                if (mDragEnabled && (mDragging || Math.abs(event.getX() - mTouchStartX) > slop)) {
                    mDragging = true;
                    mLastGesture = ChartTouchListener.ChartGesture.DRAG;
                    float dX = event.getX() - mLastTouchX;
                    mLastTouchX = event.getX();
                    // Pixels per x unit: 700 px of content showing 7 units gives 100, so a finger
                    // moving 150 px to the right moves the left edge 1.5 units back, showing
                    // earlier values. The tiny floor avoids dividing by zero when the range is 0.
                    float perValue = mViewPortHandler.contentWidth() / Math.max(effectiveRange(), 1e-6f);
                    moveViewToX(clampViewXMin(mViewXMin) - dX / perValue);
                    if (mGestureListener != null) mGestureListener.onChartTranslate(event, dX, event.getY() - mTouchStartY);
                }
                return true;
            case MotionEvent.ACTION_UP:
                // An up event without a drag counts as a tap.
                if (!mDragging) {
                    mLastGesture = ChartTouchListener.ChartGesture.SINGLE_TAP;
                    if (mMarkerTouched) {
                        mMarker.markViewClick();
                    } else {
                        Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
                        Highlight[] current = mIndicesToHighlight;
                        // Tapping the entry already highlighted (same x in the same set) clears
                        // the highlight; any other entry replaces it, and a tap that finds no
                        // entry clears it as well.
                        boolean same = h != null && current != null && current.length == 1
                                && current[0].getX() == h.getX() && current[0].getDataSetIndex() == h.getDataSetIndex();
                        highlightValue(same ? null : h);
                    }
                    if (mGestureListener != null) mGestureListener.onChartSingleTapped(event);
                    // Lets click listeners and accessibility services see the tap.
                    performClick();
                }
                // Every up event ends the gesture and reports whether it was a drag or a tap.
                if (mGestureListener != null) mGestureListener.onChartGestureEnd(event, mLastGesture);
                return true;
            // A cancel ends the gesture without a tap or any change to the highlight.
            case MotionEvent.ACTION_CANCEL:
                if (mGestureListener != null) mGestureListener.onChartGestureEnd(event, mLastGesture);
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    // ---- providers and settings ----

    @Override
    public Transformer getTransformer(YAxis.AxisDependency which) {
        // Any axis other than LEFT uses the right transformer.
        return which == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    @Override public float getXChartMin() { return mXAxis.mAxisMinimum; }
    @Override public float getXChartMax() { return mXAxis.mAxisMaximum; }
    @Override public float getXRange() { return mXAxis.mAxisRange; }
    /**
     * The y span of both axes taken together.
     */
    @Override public float getYChartMin() { return Math.min(mAxisLeft.mAxisMinimum, mAxisRight.mAxisMinimum); }
    @Override public float getYChartMax() { return Math.max(mAxisLeft.mAxisMaximum, mAxisRight.mAxisMaximum); }
    @Override public int getMaxVisibleCount() { return mMaxVisibleCount; }
    public void setMaxVisibleValueCount(int count) { mMaxVisibleCount = count; }

    public XAxis getXAxis() { return mXAxis; }
    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    public YAxis getAxis(YAxis.AxisDependency axis) { return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight; }
    public Legend getLegend() { return mLegend; }
    public Description getDescription() { return mDescription; }
    public void setDescription(Description desc) { mDescription = desc; }
    public ChartAnimator getAnimator() { return mAnimator; }
    public ViewPortHandler getViewPortHandler() { return mViewPortHandler; }

    public LineChartRenderer getRenderer() { return mRenderer; }
    public void setRenderer(LineChartRenderer renderer) { mRenderer = renderer; }
    public XAxisRenderer getRendererXAxis() { return mXAxisRenderer; }
    public void setRendererXAxis(XAxisRenderer renderer) { mXAxisRenderer = renderer; }
    public YAxisRenderer getRendererLeftYAxis() { return mAxisRendererLeft; }
    public void setRendererLeftYAxis(YAxisRenderer renderer) { mAxisRendererLeft = renderer; }
    public YAxisRenderer getRendererRightYAxis() { return mAxisRendererRight; }
    public void setRendererRightYAxis(YAxisRenderer renderer) { mAxisRendererRight = renderer; }

    public MarkerView getMarker() { return mMarker; }
    public void setMarker(MarkerView marker) { mMarker = marker; }
    public OnChartGestureListener getOnChartGestureListener() { return mGestureListener; }
    public void setOnChartGestureListener(OnChartGestureListener l) { mGestureListener = l; }

    public void setDrawGridBackground(boolean enabled) { mDrawGridBackground = enabled; }
    public void setDrawBorders(boolean enabled) { mDrawBorders = enabled; }
    public int getBorderColor() { return mBorderPaint.getColor(); }
    public void setBorderColor(int color) { mBorderPaint.setColor(color); }
    public boolean isDragEnabled() { return mDragEnabled; }
    public void setDragEnabled(boolean enabled) { mDragEnabled = enabled; }
    public boolean isDragDecelerationEnabled() { return mDragDecelerationEnabled; }
    public void setDragDecelerationEnabled(boolean enabled) { mDragDecelerationEnabled = enabled; }
    public void setTouchEnabled(boolean enabled) { mTouchEnabled = enabled; }
    public boolean isScaleEnabled() { return mScaleEnabled; }
    /** Kept for the call form: the window width is set by setVisibleXRange only. */
    public void setScaleEnabled(boolean enabled) { mScaleEnabled = enabled; }
    public boolean isAutoScaleMinMaxEnabled() { return mAutoScaleMinMax; }
    /**
     * When on, the y axes follow the entries in the visible window (see yMin and yMax) instead of
     * all the data.
     */
    public void setAutoScaleMinMaxEnabled(boolean enabled) { mAutoScaleMinMax = enabled; }
    public float getMinOffset() { return mMinOffset; }
    public void setMinOffset(float minOffset) { mMinOffset = minOffset; }
    public float getExtraLeftOffset() { return mExtraLeftOffset; }
    public void setExtraLeftOffset(float offset) { mExtraLeftOffset = offset; }
    public float getExtraTopOffset() { return mExtraTopOffset; }
    public void setExtraTopOffset(float offset) { mExtraTopOffset = offset; }
    public float getExtraRightOffset() { return mExtraRightOffset; }
    public void setExtraRightOffset(float offset) { mExtraRightOffset = offset; }
    public float getExtraBottomOffset() { return mExtraBottomOffset; }
    public void setExtraBottomOffset(float offset) { mExtraBottomOffset = offset; }
}
