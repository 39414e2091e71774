/*
 * Keeps the sample values of one ECG lead and draws them as a polyline in that lead's horizontal
 * band of a shared grid. setCoordinateValue must succeed, which needs samples to be present,
 * before anything is drawn: it fixes the band, the baseline and how many samples fit across.
 * drawLine then picks offline, clear-screen or cover drawing. Live modes advance endIndex each
 * frame by about sampling/fps samples, move startIndex in whole-screen steps and trim old samples
 * once enough have built up. Offline mode shows a fixed window at startIndex, which callers move
 * with setStartIndex.
 */
package com.torvovik.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.text.TextUtils;

import com.torvovik.util.PointUtil;

import java.util.List;
import java.util.Vector;

/**
 * Passage,心电导联每一个点的集合。
 *
 */
class Passage {
    private final String TAG = "Passage";
    /**
     * 需要显示的波形数值。
     */
    private Vector<Integer> points;

    private PassageAttribute attribute;

    /**
     * The sample value that offline mode draws at baseLineY. It is computed once and kept until
     * clear or setPoints sets needCalcOffLineBaseLine again.
     */
    private int offLineModeBaseLine;

    private boolean needCalcOffLineBaseLine = true;

    /**
     * Reused on every frame: rewind empties it but keeps its storage, so drawing allocates no new
     * Path.
     */
    private final Path path;

    /**
     * 是否显示导联名称 默认false
     */
    private boolean IsShowPassageName;

    /**
     * 波形起点的索引。
     */
    private int startIndex;

    /**
     * 波形终点的索引。
     */
    private int endIndex;

    /**
     * 波形起点的上一个索引,用于实现循环覆盖时使用。
     */
    private int lastStartIndex;

    /**
     * 画布中的横坐标,用于点在该画布中是否有效。
     */
    private float originX;
    /**
     * 画布中的纵坐标，用于绘制时分配显示的位置。
     */
    private float originY;
    private float mGridWidth;
    private float mGridHeight;
    /**
     * Number of samples that fit across the grid after left and right padding. For example, a 1000
     * px grid with 20 px padding on each side and 0.96 px per sample gives (1000-40)/0.96 = 1000.
     * It is the screen width, in samples, for every index calculation, and drawLine draws nothing
     * while it is zero.
     */
    private int horizontalPointCount;
    private float horizontalPointDistance;

    /**
     * 每条导联的坐标高度。
     */
    private float mPassageHeight;

    /**
     * Screen y of the lead's zero line: a sample equal to the baseline passed to getY lands here.
     */
    private float baseLineY;

    /**
     * 垂直方向的放大系数
     */
    private float verticalPointCoefficient;

    /**
     * 当前导联的采样率。
     */
    private int sampling;

    /**
     * Frames per second, used as the divisor when turning the sample rate into samples per frame.
     */
    private int fps;

    /**
     * Used only for the lead name, both to draw it in drawPassageName and to measure it in
     * setPassageName.
     */
    private Paint mPaint;

    private Context mContext;

    public Passage(Context context) {
        mContext = context;
        attribute = new PassageAttribute();
        path = new Path();
        points = new Vector<>(15000);
        initPaint();
    }

    /**
     * Sets the name straight on the attribute, so unlike setPassageName no name width is measured.
     */
    public Passage(Context context, String passageName) {
        mContext = context;
        attribute = new PassageAttribute();
        attribute.setPassageName(passageName);
        path = new Path();
        points = new Vector<>(15000);
        initPaint();
    }

    private void initPaint() {
        mPaint = new Paint();
        mPaint.setColor(Color.RED);
        mPaint.setTextSize(dp2px(10));
        mPaint.setAntiAlias(true);//设置抗锯齿
        mPaint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));
    }

    /**
     * 设置坐标系相关属性的值.
     *
     * @param gridWidth                 grid的宽度。
     * @param gridHeight                grid的高度。
     * @param passageIndex              第几个导联。
     * @param totalPassageNumber        导联总数。
     * @param originX                   导联所在矩阵的原点X.
     * @param originY                   导联所在矩阵的原点Y.
     * @param horizontalPointDistance   水平方向每个点之间的距离。
     * @param verticalPointCoefficient  垂直方向上的缩放值
     * @param deviceSampling            设备的采样率。
     * @param deviceFps                 设备的帧率。
     */
    public void setCoordinateValue(float gridWidth, float gridHeight,
                                   int passageIndex, int totalPassageNumber, float originX, float originY,
                                   float horizontalPointDistance, float verticalPointCoefficient,
                                   int deviceSampling, int deviceFps) {
        // A blocked lead, or one without samples, keeps its previous coordinates; on a first call
        // this leaves horizontalPointCount at 0, so drawLine draws nothing.
        if (attribute.isBlocked() || points.size() == 0) {
            return;
        }
        mGridWidth = gridWidth;
        mGridHeight = gridHeight;
        this.originX = originX;
        // passageIndex counts from 1: with gridHeight 600 and 3 leads each band is 200 high, and
        // lead 2 starts 200 below originY.
        mPassageHeight = gridHeight / totalPassageNumber;
        this.originY = originY + mPassageHeight * (passageIndex - 1);
        this.horizontalPointDistance = horizontalPointDistance;
        this.verticalPointCoefficient = verticalPointCoefficient;
        sampling = deviceSampling;
        fps = deviceFps;
        float height = mPassageHeight - attribute.getPaddingTop() - attribute.getPaddingBottom();
        // The baseline sits verticalBias of the way down the padded band and is then raised by 20
        // dp; with bias 0.5, band 200, no padding and density 1 it is originY + 100 - 20.
        baseLineY = this.originY + attribute.getPaddingTop() + (height * attribute.getVerticalBias())-dp2px(20);
        horizontalPointCount = (int) ((mGridWidth - attribute.getPaddingLeft() - attribute.getPaddingRight()) / horizontalPointDistance);

    }

    /**
     * 绘制当前屏幕显示的点,之前的点是没有必要进行绘制的。
     *
     * @param canvas
     */
    public void drawLine(Canvas canvas) {
        if ((points.size() <= 0) || (horizontalPointCount <= 0)) {
            return;
        }
        if (attribute.isBlocked()) {
            return;
        }
        //reset画笔路径。
        path.rewind();
        // Offline mode draws a static window of the stored data, while the live modes follow the
        // incoming stream.
        if (attribute.isOffLineMode()) {
            if (needCalcOffLineBaseLine) {
                // Computed only on the first offline draw, so the vertical position stays the same
                // as the window is moved.
                offLineModeBaseLine = PointUtil.getAverage(points, sampling * 3);
                needCalcOffLineBaseLine = false;
            }
            drawOffLineMode(canvas);
        } else {
            // Only types 1 and 2 draw anything; any other value leaves the lead empty.
            switch (attribute.getEcgAnimationType()) {
                case 1: // 清屏模式
                    drawClearScreenLine(canvas);
                    break;

                case 2: // 覆盖模式
                    drawCoverLine(canvas);
                    break;

                default:
                    break;
            }
        }
    }

    public void drawPassageName(Canvas canvas) {
        if (TextUtils.isEmpty(attribute.getPassageName()))
            return;
        if(IsShowPassageName){
            // Drawn 3 dp right of the band's left edge and 10 dp above its middle.
            canvas.drawText(attribute.getPassageName(), originX + dp2px(3), originY + mPassageHeight / 2 - dp2px(10), mPaint);
        }

    }

    /**
     * 绘制离线模式
     */
    private void drawOffLineMode(Canvas canvas) {
        // Clamps the window so it ends at the last sample. With 5000 samples, 1000 per screen and
        // startIndex 4500, drawing starts at 4000; with fewer samples than fit, startIndex becomes
        // 0 and endIndex stops at the data's size.
        if (startIndex + horizontalPointCount > points.size()) {
            startIndex = points.size() - horizontalPointCount;
        }
        if (startIndex < 0) {
            startIndex = 0;
        }
        endIndex = startIndex + horizontalPointCount;
        if (endIndex > points.size()) {
            endIndex = points.size();
        }
        // x comes from the offset inside the window, so the first shown sample sits at the left
        // padding edge.
        for (int i = startIndex; i < endIndex; i++) {
            if (i == startIndex) {
                path.moveTo(getX(i - startIndex), getY(points.get(i), offLineModeBaseLine));
            } else {
                path.lineTo(getX(i - startIndex), getY(points.get(i), offLineModeBaseLine));
            }
        }
        canvas.drawPath(path, attribute.getLinePaint());
    }

    private float getX(int pointIndex) {
        return originX // 画布的初始位置
                + attribute.getPaddingLeft()   // 导联波形的水平偏移量
                + pointIndex * horizontalPointDistance; // 导联波形当前点的水平偏移量
    }

    /**
     * Subtracts baseLine so a sample equal to it lands on baseLineY; screen y grows downward, so
     * larger samples are drawn higher unless reversed. Example: sample 120, baseLine 100 and
     * coefficient 0.5 give 10, drawn at baseLineY - 10, or at baseLineY + 10 when reversed.
     */
    private float getY(int point, float baseLine) {
        float y = (point - baseLine) * verticalPointCoefficient; // 导联波形当前点的垂直偏移量
        y *= attribute.isReverse() ? -1 : 1;
        return baseLineY - y;
    }

    /**
     * 采用波形覆盖图，采用一个随时间渐变的波形做为覆盖波形的左边，有波形覆盖的流动效果。
     */
    private void drawCoverLine(Canvas canvas) {
        calculateStartIndexAndEndIndex();
        float x = 0, y = 0;
        for (int i = startIndex; i < endIndex; i++) {
            x = getX(i - startIndex);
            // Each sample is measured against the first sample of the current screen, so every new
            // screen begins on the baseline.
            y = getY(points.get(i), points.get(startIndex));

            if (i == startIndex) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        canvas.drawPath(path, attribute.getLinePaint());
        // The dot marks the newest drawn sample, the head of the trace.
        if (attribute.isShowDot()) {
            canvas.drawCircle(x, y, attribute.getDotRadius(), attribute.getDotPaint());
        }
        // Must follow drawPath because drawCover rewinds the shared path.
        drawCover(canvas);
    }

    private void drawCover(Canvas canvas) {
        // Only from the second screen on is there an earlier screen to show to the right of the
        // current trace.
        if (startIndex >= horizontalPointCount) {
            int lineLength = endIndex - startIndex; //end部分的长度
            int interval = 0; //两部分的间隔
            if (attribute.getCoverInterval() <= 0) {
                interval = (int) (sampling * 0.1); //默认0.1
            } else {
                interval = attribute.getCoverInterval();
            }
            //计算start part的长度
            int startLen = horizontalPointCount - lineLength - interval;
            if (startLen > 0) {
                path.rewind();
                int temp = 0;
                for (int i = startIndex - startLen; i < startIndex; i++) {
                    if (i == (startIndex - startLen)) {
                        // Old samples are measured against points at lastStartIndex, the first
                        // sample of the screen they were drawn on live, so they keep the same
                        // heights they had then.
                        path.moveTo(getX(lineLength + interval + temp), getY(points.get(i), points.get(lastStartIndex)));
                    } else {
                        path.lineTo(getX(lineLength + interval + temp), getY(points.get(i), points.get(lastStartIndex)));
                    }
                    temp++;
                }
                canvas.drawPath(path, attribute.getLinePaint());
            }
        }
    }

    /**
     * 清屏模式的波形。
     *
     * @param canvas 画布
     */
    private void drawClearScreenLine(Canvas canvas) {
        // Unlike cover mode, nothing of the previous screen is drawn, so the area right of the
        // trace stays empty until the new trace reaches it.
        calculateStartIndexAndEndIndex();
        float x = 0, y = 0;
        for (int i = startIndex; i < endIndex; i++) {
            x = getX(i - startIndex);
            y = getY(points.get(i), points.get(startIndex));
            if (i == startIndex) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        canvas.drawPath(path, attribute.getLinePaint());
        if (attribute.isShowDot()) {
            canvas.drawCircle(x, y, attribute.getDotRadius(), attribute.getDotPaint());
        }
    }

    /**
     * Advances the live window for one frame. endIndex grows by one step, and startIndex snaps
     * down to the multiple of horizontalPointCount below endIndex; the old start is kept in
     * lastStartIndex for drawCover.
     */
    private void calculateStartIndexAndEndIndex() {
        /*
         * lastStartIndex大于horizontalPointCount时删除已绘制过的点,解决一个导联一直占用内存的问题。
         */
        if (lastStartIndex > horizontalPointCount) {
            // Vector methods lock on the vector itself, so holding that lock makes the sublist
            // removal a single step for any thread adding through Vector methods.
            synchronized (points) {
                points.subList(0, lastStartIndex).clear();
            }
            endIndex -= lastStartIndex;
            lastStartIndex = 0;
            // Indices shift down by the removed count. Example: with 1000 per screen,
            // lastStartIndex 2000 and endIndex 3400, 2000 samples go, endIndex becomes 1400 and
            // startIndex 1000; a lastStartIndex of exactly 1000 does not trigger this.
            startIndex = endIndex / horizontalPointCount * horizontalPointCount;
        }

        /*
         * 计算每次move的点数：采样率除以帧率。
         */
        int moveStep = sampling / fps;
        // 未绘制的点数超过采样率时,加快绘图速度。
        if (points.size() - endIndex > sampling) {
            // Catching up on a backlog: 1000 waiting samples at fps 25 give 1000/25 = 40 per frame
            // (integer division; the added 0.5f is cut off by the cast), instead of the usual
            // 500/25 = 20 at sampling 500.
            moveStep = (int) (((points.size() - endIndex) / fps) + 0.5f);
        }


        endIndex += moveStep;
        if (endIndex > points.size()) {
            endIndex = points.size();
        }

        // An endIndex that is an exact multiple keeps the old start, so a full screen is shown
        // before the jump. With 1000 per screen, endIndex 2000 still shows 1000-1999, while 2020
        // moves startIndex to 2000 and lastStartIndex to 1000.
        if (endIndex % horizontalPointCount > 0) {
            int temp = endIndex / horizontalPointCount * horizontalPointCount;
            if (temp != startIndex) {
                lastStartIndex = startIndex;
                startIndex = temp;
            }
        }
    }

    public void addPoint(int value) {
        // Accepts live samples only; in offline mode data arrives only through setPoints.
        if (attribute.isOffLineMode()) {
            return;
        }
        points.add(value);
    }

    public void addPoints(List<Integer> points) {
        if (attribute.isOffLineMode()) {
            return;
        }
        this.points.addAll(points);
    }

    /**
     * 当ECGFrame移除Window的时候调用，释放points。
     */
    public void onDetachedFromWindow() {
        points = null;
    }

    /**
     * Comparisons are strict, so a touch exactly on the band's edge counts as outside.
     */
    public boolean inRange(float x, float y) {
        return (x > originX && x < originX + mGridWidth) && (y > originY && y < originY + mPassageHeight);
    }

    /**
     * 清除当前存储的点。
     */
    public void clear() {
        // Resetting the indices and the baseline flag makes the next frame start a new screen at
        // the left edge.
        points.clear();
        startIndex = 0;
        lastStartIndex = 0;
        endIndex = 0;
        needCalcOffLineBaseLine = true;
    }

    public List<Integer> getPoints() {
        return points;
    }

    public void setPoints(List<Integer> points) {
        startIndex = 0;
        lastStartIndex = 0;
        needCalcOffLineBaseLine = true;
        // Copies the list into a new Vector, so later changes to the caller's list do not reach
        // the trace.
        this.points = new Vector<>(points);
    }

    public int getStartIndex() {
        return startIndex;
    }

    public void setStartIndex(int startIndex) {
        // Clamped to 0..size; drawOffLineMode then pulls it back so that a full window fits.
        if (startIndex < 0) {
            startIndex = 0;
        } else if (startIndex > points.size()) {
            startIndex = points.size();
        }
        this.startIndex = startIndex;
    }

    public int getStartPercent() {
        // Share of the data before the window, clamped to 0..100. startIndex 1000 of 4000 samples
        // gives 25, and getEndPercent gives (1000+1000)*100/4000 = 50.
        int temp = startIndex * 100 / points.size();
        if (temp < 0) {
            temp = 0;
        } else if (temp > 100) {
            temp = 100;
        }
        return temp;
    }

    public int getEndPercent() {
        int temp = (startIndex + horizontalPointCount) * 100 / points.size();
        if (temp < 0) {
            temp = 0;
        } else if (temp > 100) {
            temp = 100;
        }
        return temp;
    }

    public int getHorizontalPointCount() {
        return horizontalPointCount;
    }

    public int getPassageShowSize() {
        // Number of samples in the current window.
        return endIndex - startIndex;
    }


    public void setPassageName(String passageName) {
        attribute.setPassageName(passageName);
        // Measured with mPaint, the 10 dp bold paint that drawPassageName uses.
        float measureWidth = mPaint.measureText(passageName);
        attribute.setPassageNameWidth(measureWidth);
    }


    public void setAttribute(PassageAttribute attribute) {
        // Replaces the whole attribute object; the name and measured width held by the previous
        // one are not carried over.
        this.attribute = attribute;
    }

    public boolean isShowPassageName() {
        return IsShowPassageName;
    }

    public void setShowPassageName(boolean showPassageName) {
        IsShowPassageName = showPassageName;
    }
    private int dp2px(float dp)
    {
        // Rounds to the nearest pixel: 10 dp at density 2.625 gives 26.25 + 0.5, cut to 26.
        return (int) (dp * mContext.getResources().getDisplayMetrics().density + 0.5f);
    }
}
