/*
 * Draws ECG traces on a SurfaceView and scrolls them. The view hands itself as the Runnable to a
 * CycleThread, and each run() locks the surface canvas and paints background, grid, traces and, in
 * offline mode, a scrollbar. In live mode samples arrive per trace through addPoint and addPoints,
 * and in offline mode setPoints loads them. Each frame, drawGrid turns sampling, chartSpeed, gain
 * and adUnit into pixel scales for every shown Passage. Styling sits in a PassageAttribute list
 * that grows by cloning its first entry. An inner gesture listener shifts start indexes, and
 * offLineModeRefreshing, cleared by a delayed Runnable, decides whether run() keeps redrawing.
 */
package com.torvovik.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.animation.Interpolator;

import com.torvovik.blecore.R;
import com.torvovik.constant.Constant;
import com.torvovik.device.TorvovikDevice;
import com.torvovik.widget.callback.OnDoubleClickListener;
import com.torvovik.widget.callback.OnPassageClickListener;
import com.torvovik.widget.callback.OnPassageDoubleClickListener;
import com.torvovik.widget.callback.OnPassageLongClickListener;
import com.torvovik.widget.callback.OnScrollListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * SurfaceHolder.Callback ties starting, pausing and background bounds to the surface's life, and
 * Runnable makes one run() call render one complete frame.
 */
public class ECGView extends SurfaceView implements SurfaceHolder.Callback, Runnable {
    
    //默认走纸速度
    public static final float DEFAULT_CHART_SPEED = 25f;
    
    private final String TAG = "ECGView";
    /**
     * Used when XML gives no gain. With gain 10, a sample value equal to adUnit is drawn 10 small
     * grids tall.
     */
    private final float DEFAULT_GAIN = 10f;
    /**
     * Upper bound on traces, checked in setECGParams and generateAttribute. generateAttribute also
     * rejects counts below 1.
     */
    private final int MAX_PASSAGE_NUMBER = 15;
    private final int DEFAULT_LINE_COLOR = Color.GREEN;
    private final int DEFAULT_SCROLLBAR_COLOR = Color.parseColor("#cccccc");
    /**
     * Milliseconds that must pass after the last drag or fling frame before refreshRunnable clears
     * offLineModeRefreshing.
     */
    private final long scrollDelay = 500;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the view, and refreshRunnable runs there.
     */
    private final Handler handler = new Handler();
    
    /**
     * Both sampling and adUnit must be above zero for drawGrid and drawPassages to do anything. 0
     * is their XML default.
     */
    private int sampling;//采样率
    private int adUnit;//模数单位
    
    /**
     * Small grid lengths travelled per second. Pixels per sample = chartSpeed × smallGridLength /
     * sampling.
     */
    private float chartSpeed;//走纸速度
    
    private float gain;//增益
    /**
     * Grows by one horizontalInterval on every frame drawn with valid parameters, and nothing here
     * resets it.
     */
    private float horizontalDistance;//累计水平移动距离
    /**
     * Turns gesture pixels into sample indexes together with sampling. See onScroll for a worked
     * value.
     */
    private float scrollCoefficient = 0.01f;//滚动系数
    /**
     * Only the first mShowPassageNumbers entries of passages get coordinates and are drawn each
     * frame.
     */
    private int mShowPassageNumbers;//ECG曲线条数
    
    private boolean offLineMode;//离线模式
    /**
     * True during a drag or fling and for scrollDelay after its last frame. In offline mode, run()
     * redraws on every call only while this is true.
     */
    private boolean offLineModeRefreshing;//离线模式刷新状态
    
    
    private List<Passage> passages;//ECG曲线
    private List<PassageAttribute> passageAttributes;//ECG属性
    
    private boolean showPassageName;//是否显示曲线名称
    private String[] passageNameArrays;//曲线名称
    
    /**
     * In offline mode run() sets this after drawing its single still frame, so later calls return
     * at once. setPoints, pause and onScroll clear it to allow another frame.
     */
    private boolean scrollEnd;//滚动是否到结尾
    
    //滚动条
    private float minScrollbarWidth;//滚动条最小宽度
    private float scrollBarHeight;//滚动条高度
    /**
     * Stays null until initScroll runs, and drawScrollbar reads null as "no scrollbar".
     */
    private RectF scrollBar;//滚动条矩形
    private int scrollBarColor;//滚动条颜色
    private Paint scrollBarPaint;//滚动条画笔
    
    private ECGViewGestureListener mGestureListener;//手势监听
    private GestureDetector mGestureDetector;//手势解析
    
    //点击监听
    private OnPassageLongClickListener passageLongClickListener;
    private OnPassageClickListener passageClickListener;
    private OnPassageDoubleClickListener passageDoubleClickListener;
    private OnDoubleClickListener doubleClickListener;
    //滚动监听
    private OnScrollListener scrollListener;
    
    private CycleThread drawThread;//绘制线程
    private SurfaceHolder mHolder;//SurfaceHolder
    
    private ECGGrid grid;//Grid
    
    /**
     * Never null once getAttr has run, because a white ColorDrawable replaces a missing
     * background.
     */
    private Drawable mBackground;//背景
    
    //绘制心电
    private void drawPassages(Canvas canvas) {
        // These guards match the ones drawGrid checks before it hands out coordinates, so traces
        // are drawn only in frames where their coordinates were just set.
        if (passages == null) {
            return;
        }
        if (grid.getWidth() <= 0 || grid.getHeight() <= 0) {
            return;
        }
        if (sampling <= 0 || adUnit <= 0) {
            return;
        }
        // Saving and restoring keeps the clip local to this method. The clip itself stops lines
        // from spilling outside the grid rectangle.
        canvas.save();
        //裁剪
        canvas.clipRect(grid.getLeft(), grid.getTop(), grid.getRight(), grid.getBottom());
        //绘制心电
        for (int i = 0; i < mShowPassageNumbers; i++) {
            passages.get(i).drawLine(canvas);
            passages.get(i).drawPassageName(canvas);
        }
        canvas.restore();
    }
    
    //设置背景
    private void drawBackground(Canvas canvas) {
        // Bounds come from surfaceChanged, or from the previous drawable in setBackgroundDrawable.
        mBackground.draw(canvas);
    }
    
    //绘制网格
    private void drawGrid(Canvas canvas) {
        // The grid is drawn with the view padding before its width and height are checked. If the
        // grid has no area or the scale is unset, no trace coordinates are set.
        grid.draw(canvas, getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom());
        if (grid.getWidth() <= 0 || grid.getHeight() <= 0) {
            return;
        }
        if (sampling <= 0 || adUnit <= 0) {
            return;
        }
        //水平方向上每一个点代表的x轴像素长度
        float horizontalInterval = (1.0f / sampling) * chartSpeed * grid.getSmallGridLength();
        //垂直方向上每个点代表的y轴像素长度
        float ecgDataInterval = ((gain * grid.getSmallGridLength()) / adUnit);
        horizontalDistance += horizontalInterval;//累计水平移动距离
        //设置所有曲线坐标系
        for (int i = 0; i < mShowPassageNumbers; i++) {
            // i + 1 is the trace's 1-based row among mShowPassageNumbers. The current fps is
            // passed along with the scales.
            passages.get(i).setCoordinateValue(grid.getWidth(), grid.getHeight(), i + 1, mShowPassageNumbers, grid.getLeft(), grid.getTop(), horizontalInterval, ecgDataInterval, sampling, getFps());
        }
    }
    
    //绘制滚动条
    private void drawScrollbar(Canvas canvas) {
        // The scrollbar shows only in offline mode while a drag or fling is refreshing the view,
        // and disappears scrollDelay after it stops.
        if (!offLineMode || !offLineModeRefreshing) {
            return;
        }
        //当scrollBar 为null 时表示没有设置滚动条样式
        if (scrollBar == null) {
            return;
        }
        //滚动结束
        if (scrollEnd) {
            return;
        }
        if (passages == null || passages.size() == 0) {
            return;
        }
        //获取显示比例
        float ratioWidth = (float) passages.get(0).getHorizontalPointCount() / passages.get(0).getPoints().size();
        //当可见比例大于等于1时表示没有超出可视范围，不需要绘制滚动条
        if (ratioWidth >= 1) {
            return;
        }
        //获取开始比例
        float ratioStart = (float) passages.get(0).getStartIndex() / passages.get(0).getPoints().size();
        float scrollBarWidth = ratioWidth * grid.getWidth();
        // Long recordings would otherwise give a sliver. Example: ratio 0.005 on an 800 px grid is
        // 4 px, which is raised to the 8 dp minimum.
        if (scrollBarWidth < minScrollbarWidth) {
            scrollBarWidth = minScrollbarWidth;
        }
        // Example: grid left 20, width 800, ratioStart 0.5, ratioWidth 0.25 gives start 420 and
        // end 620.
        float start = grid.getLeft() + ratioStart * grid.getWidth();
        float end = start + scrollBarWidth;
        float top = grid.getBottom() - scrollBarHeight;
        float bottom = grid.getBottom();
        //处理超出Scrollbar范围时的情况，将多余scrollBar范围设置为grid的左边或者右边
        if (start <= grid.getLeft()) {
            start = grid.getLeft();
            end = start + scrollBarWidth;
            //终止动画效果
            mGestureListener.cancleAnim();
        }
        if (end >= grid.getRight()) {
            end = grid.getRight();
            start = end - scrollBarWidth;
            //终止动画效果
            mGestureListener.cancleAnim();
        }
        scrollBar.set(start, top, end, bottom);
        // Corners are rounded with a fixed 10 px radius.
        canvas.drawRoundRect(scrollBar, 10, 10, scrollBarPaint);
    }
    
    public ECGView(Context context) {
        this(context, null);
    }
    
    
    //初始化xml参数
    private void setPassageAttr(TypedArray typedArray) {
        //设置默认值
        setPassagePadding(typedArray.getDimension(R.styleable.ECGView_ecg_passagePaddingLeft, 0),
                          typedArray.getDimension(R.styleable.ECGView_ecg_passagePaddingTop, 0),
                          typedArray.getDimension(R.styleable.ECGView_ecg_passagePaddingRight, 0),
                          typedArray.getDimension(R.styleable.ECGView_ecg_passagePaddingBottom, 0));
        // The vertical and horizontal paddings apply after the four separate paddings.
        // ecg_passagePadding, if present, is then the last call for all four sides.
        if (typedArray.hasValue(R.styleable.ECGView_ecg_passagePaddingVertical)) {
            setPassagePaddingVertical(typedArray.getDimension(R.styleable.ECGView_ecg_passagePaddingVertical, 0));
        }
        if (typedArray.hasValue(R.styleable.ECGView_ecg_passagePaddingHorizontal)) {
            setPassagePaddingHorizontal(typedArray.getDimension(R.styleable.ECGView_ecg_passagePaddingHorizontal, 0));
        }
        if (typedArray.hasValue(R.styleable.ECGView_ecg_passagePadding)) {
            float padding = typedArray.getDimension(R.styleable.ECGView_ecg_passagePadding, 0);
            setPassagePadding(padding, padding, padding, padding);
        }
        // The dot color falls back to the line color when no dot color is given.
        int lineColor = typedArray.getColor(R.styleable.ECGView_ecg_lineColor, DEFAULT_LINE_COLOR);
        setLineColor(lineColor);
        setDotColor(typedArray.getColor(R.styleable.ECGView_ecg_dotColor, lineColor));
        // Defaults are a 1 dp line and a 2 dp dot radius.
        setLineWidth(typedArray.getDimension(R.styleable.ECGView_ecg_lineWidth, dp2px(1)));
        setDotRadius(typedArray.getDimension(R.styleable.ECGView_ecg_dotRadius, dp2px(2)));
        setReverse(typedArray.getBoolean(R.styleable.ECGView_ecg_reverse, false));
        setShowDot(typedArray.getBoolean(R.styleable.ECGView_ecg_showDot, true));
        setCoverInterval(typedArray.getInt(R.styleable.ECGView_ecg_coverInterval, 0));
        setECGAnimationType(typedArray.getInt(R.styleable.ECGView_ecg_animationType, 1));
        mShowPassageNumbers = typedArray.getInt(R.styleable.ECGView_ecg_showPassgaeNumbers, 1);
        // This runs after all styling. At this point the attribute list holds only the styled
        // first entry, so attributes for extra traces are cloned from it. sampling and adUnit were
        // already read in getAttr.
        setECGParams(sampling, adUnit, mShowPassageNumbers);
    }
    
    //初始化控件
    public ECGView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initialization must come first: getAttr writes into grid, and setOffLineMode may call
        // initScroll, which needs the resources used by dp2px.
        initialization();
        getAttr(attrs);
    }
    
    private void getAttr(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ECGView);
        sampling = typedArray.getInt(R.styleable.ECGView_ecg_sampling, 0);
        adUnit = typedArray.getInt(R.styleable.ECGView_ecg_adUnit, 0);
        chartSpeed = typedArray.getFloat(R.styleable.ECGView_ecg_chartSpeed, DEFAULT_CHART_SPEED);
        gain = typedArray.getFloat(R.styleable.ECGView_ecg_gain, DEFAULT_GAIN);
        scrollBarHeight = typedArray.getDimension(R.styleable.ECGView_ecg_scrollBarHeight, dp2px(4));
        // The scrollbar color is read before setOffLineMode, because initScroll takes the paint
        // color from scrollBarColor when offline mode is on.
        scrollBarColor = typedArray.getColor(R.styleable.ECGView_ecg_scrollBarColor, DEFAULT_SCROLLBAR_COLOR);
        setOffLineMode(typedArray.getBoolean(R.styleable.ECGView_ecg_offlineMode, false));
        mBackground = typedArray.getDrawable(R.styleable.ECGView_android_background);
        if (mBackground == null) {
            mBackground = new ColorDrawable(Color.WHITE);
        }
        // The grid reads its own attributes from the same TypedArray, so it must run before
        // recycle.
        grid.setGridAttribute(typedArray);
        setPassageAttr(typedArray);
        typedArray.recycle();
    }
    
    public ECGView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    /**
     * @param sampling          采样率
     * @param adUnit            模数单位
     * @param passageNumbers    曲线条数
     */
    public void setECGParams(int sampling, int adUnit, int passageNumbers) {
        // Counts above 15 throw here, and counts below 1 throw in generateAttribute. Existing
        // passages are kept and only missing ones are created. The list never shrinks, and
        // mShowPassageNumbers limits what is drawn.
        if (passageNumbers > MAX_PASSAGE_NUMBER) {
            throw new IllegalArgumentException("PassageNumber must be less than " + MAX_PASSAGE_NUMBER);
        }
        if (passages == null) {
            passages = new ArrayList<>();
        }
        // Attributes must exist up to passageNumbers first, because each new Passage takes the
        // attribute at its own index.
        generateAttribute(passageNumbers);
        if (passages.size() < passageNumbers) {
            for (int i = passages.size(); i < passageNumbers; i++) {
                Passage passage = new Passage(getContext());
                passage.setAttribute(passageAttributes.get(i));
                // Default names come from Constant.PASSAGE_NAME_ARRAY by trace index.
                passage.setPassageName(Constant.PASSAGE_NAME_ARRAY[i]);
                passages.add(passage);
            }
        }
        mShowPassageNumbers = passageNumbers;
        this.sampling = sampling;
        this.adUnit = adUnit;
    }
    
    /**
     * 设置线条颜色
     *
     * @param lineColor 线条颜色
     */
    public void setLineColor(int lineColor) {
        // This setter and the other setters without an index create at least one attribute, then
        // change every attribute that exists now. Traces added later get clones of the first.
        generateAttribute(1);
        for (int i = 0; i < passageAttributes.size(); i++) {
            passageAttributes.get(i).setLineColor(lineColor);
        }
    }
    
    /**
     * 设置点颜色
     *
     * @param dotColor 点颜色
     */
    public void setDotColor(int dotColor) {
        generateAttribute(1);
        for (int i = 0; i < passageAttributes.size(); i++) {
            passageAttributes.get(i).setDotColor(dotColor);
        }
    }
    
    /**
     * 设置线条宽度
     *
     * @param lineWidth 线条宽度
     */
    public void setLineWidth(float lineWidth) {
        generateAttribute(1);
        for (int i = 0; i < passageAttributes.size(); i++) {
            passageAttributes.get(i).setLineWidth(lineWidth);
        }
    }
    
    /**
     * 设置点半径
     *
     * @param dotRadius 点半径
     */
    public void setDotRadius(float dotRadius) {
        generateAttribute(1);
        for (int i = 0; i < passageAttributes.size(); i++) {
            passageAttributes.get(i).setDotRadius(dotRadius);
        }
    }
    
    /**
     * 是否反转
     *
     * @param isReverse 是否反转
     */
    public void setReverse(boolean isReverse) {
        generateAttribute(1);
        for (int i = 0; i < passageAttributes.size(); i++) {
            passageAttributes.get(i).setReverse(isReverse);
        }
    }
    
    /**
     * 曲线水平方向padding
     *
     * @param paddingHorizontal 水平方向的Padding
     */
    public void setPassagePaddingHorizontal(float paddingHorizontal) {
        generateAttribute(1);
        for (int i = 0; i < passageAttributes.size(); i++) {
            passageAttributes.get(i).setPaddingHorizontal(paddingHorizontal);
        }
    }
    
    /**
     * 曲线垂直方向Padding
     *
     * @param paddingVertical 垂直方向Padding
     */
    public void setPassagePaddingVertical(float paddingVertical) {
        generateAttribute(1);
        for (int i = 0; i < passageAttributes.size(); i++) {
            passageAttributes.get(i).setPaddingVertical(paddingVertical);
        }
    }
    
    /**
     * 曲线Padding
     *
     * @param left   左padding
     * @param top    上padding
     * @param right  右padding
     * @param bottom 下padding
     */
    public void setPassagePadding(float left, float top, float right, float bottom) {
        generateAttribute(1);
        for (int i = 0; i < passageAttributes.size(); i++) {
            passageAttributes.get(i).setPadding(left, top, right, bottom);
        }
    }
    
    
    /**
     * 生成曲线属性
     *
     * @param passageNumber 此设备曲线数
     */
    private void generateAttribute(int passageNumber) {
        // Example: with one attribute and passageNumber 3, two clones of index 0 are added at
        // indexes 1 and 2. A larger list is left as it is.
        if (passageNumber < 1) {
            throw new IllegalArgumentException("PassageIndex can't be less than 1");
        }
        if (passageNumber > MAX_PASSAGE_NUMBER) {
            throw new IllegalArgumentException("PassageIndex must less than " + MAX_PASSAGE_NUMBER);
        }
        if (passageAttributes == null) {
            passageAttributes = new ArrayList<>();
        }
        // The first attribute is the template that every later clone copies.
        if (passageAttributes.isEmpty()) {
            PassageAttribute passageAttribute = new PassageAttribute();
            passageAttributes.add(passageAttribute);
        }
        if (passageAttributes.size() >= passageNumber) {
            return;
        }
        for (int i = passageAttributes.size(); i < passageNumber; i++) {
            PassageAttribute instance;
            try {
                instance = passageAttributes.get(0).clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
                instance = new PassageAttribute();
            }
            passageAttributes.add(instance);
        }
    }
    
    /**
     * 设置是否显示点
     *
     * @param isShowDot 是否显示
     */
    public void setShowDot(boolean isShowDot) {
        generateAttribute(1);
        for (int i = 0; i < passageAttributes.size(); i++) {
            passageAttributes.get(i).setShowDot(isShowDot);
        }
    }
    
    /**
     * 数据覆盖间隔，两次覆盖最少屏幕差值
     *
     * @param coverInterval 覆盖间隔
     */
    public void setCoverInterval(int coverInterval) {
        generateAttribute(1);
        for (int i = 0; i < passageAttributes.size(); i++) {
            passageAttributes.get(i).setCoverInterval(coverInterval);
        }
    }
    
    /**
     * 设置动画类型
     *
     * @param animType 动画类型
     */
    public void setECGAnimationType(int animType) {
        generateAttribute(1);
        for (int i = 0; i < passageAttributes.size(); i++) {
            passageAttributes.get(i).setEcgAnimationType(animType);
        }
    }
    
    /**
     * dp转px
     *
     * @param dp dp
     * @return px
     */
    private int dp2px(float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel. Example: 4 dp at density 2.75
        // is 11.0 + 0.5 = 11.5, which truncates to 11.
        float scale = getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
    
    /**
     * 初始化用于绘制的对象
     */
    private void initialization() {
        // Registering the callback is what brings surfaceCreated, surfaceChanged and
        // surfaceDestroyed to this view. The thread is built around this view's run().
        mHolder = getHolder();
        mHolder.addCallback(this);
        drawThread = new CycleThread(this);
        grid = new ECGGrid();
        // Keeps the display awake while the view is shown.
        setKeepScreenOn(true);
        mGestureListener = new ECGViewGestureListener();
        mGestureDetector = new GestureDetector(getContext(), mGestureListener);
    }
    
    /**
     * 设置ECG参数
     *
     * @param device ble设备
     */
    public void setECGParams(TorvovikDevice device) {
        // A null device is ignored. Otherwise the device's scale and count are applied first, then
        // its reverse flag goes to all attributes.
        if (device == null) {
            return;
        }
        setECGParams(device.getSampling(), device.getADUnit(), device.getPassageNumbers());
        setReverse(device.isReverse());
    }
    
    /**
     * 添加数据
     *
     * @param point         数据
     * @param passageNumber 条数
     */
    public void addPoint(int point, int passageNumber) {
        // passageNumber is 1-based. Samples beyond the trace count are dropped, and so are samples
        // that arrive in offline mode or while the draw thread is paused.
        if (passages == null || passages.size() < passageNumber) {
            return;
        }
        if (offLineMode) {
            return;
        }
        // After surfaceDestroyed calls pause, incoming samples are discarded until resume.
        if (drawThread.isPaused()) {
            return;
        }
        passages.get(passageNumber - 1).addPoint(point);
    }
    
    /**
     * 添加数据列表
     *
     * @param points        数据列表
     * @param passageNumber 条数
     */
    public void addPoints(List<Integer> points, int passageNumber) {
        if (passages == null || passages.size() < passageNumber) {
            return;
        }
        if (offLineMode) {
            return;
        }
        if (drawThread.isPaused()) {
            return;
        }
        passages.get(passageNumber - 1).addPoints(points);
    }
    
    
    /**
     * 设置显示点
     *
     * @param points        数据
     * @param passageNumber 条数
     */
    public void setPoints(List<Integer> points, int passageNumber) {
        // Works in both modes. Clearing scrollEnd lets an offline view draw one more still frame
        // showing the new data.
        if (passages == null || passages.size() < passageNumber) {
            return;
        }
        passages.get(passageNumber - 1).setPoints(points);
        //滚动结束的标志位标为false以继续绘图
        scrollEnd = false;
    }
    
    @Override
    protected void onDetachedFromWindow() {
        //停止手势动画
        mGestureListener.cancleAnim();
        handler.removeCallbacksAndMessages(null);
        drawThread.close();
        if (passages != null) {
            for (int i = 0; i < passages.size(); i++) {
                passages.get(i).onDetachedFromWindow();
            }
            passages.clear();
        }
        if (passageAttributes != null) {
            passageAttributes.clear();
        }
        super.onDetachedFromWindow();
    }
    
    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // The draw thread starts only once a surface exists to lock.
        drawThread.start();
    }
    
    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
        // In SurfaceHolder.Callback the second and third integers are the new width and height,
        // and the background stretches to them.
        mBackground.setBounds(0, 0, i1, i2);
    }
    
    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        pause();
    }
    
    protected void pause() {
        // Clearing scrollEnd lets the first frame after resume draw. In live mode the buffered
        // samples are cleared. Offline data is kept, because it would not be sent again.
        scrollEnd = false;
        drawThread.pause();
        //停止手势动画
        mGestureListener.cancleAnim();
        if (passages == null) {
            return;
        }
        //离线模式下清除未绘制的数据，所以不能在该状态下调用。
        if (offLineMode) {
            return;
        }
        for (Passage passage : passages) {
            passage.clear();
        }
    }
    
    protected void resume() {
        // Wakes the draw thread that pause stopped.
        drawThread.awake();
    }
    
    /**
     * 设置外框颜色
     *
     * @param outerBorderColor 外框颜色
     */
    public void setOuterBorderColor(int outerBorderColor) {
        // These grid setters only change ECGGrid state, which the next frame's grid.draw reads.
        grid.setOuterBorderColor(outerBorderColor);
    }
    
    /**
     * 设置外框宽度
     *
     * @param outerBorderWidth 外框宽度
     */
    public void setOuterBorderWidth(float outerBorderWidth) {
        grid.setOuterBorderWidth(outerBorderWidth);
    }
    
    /**
     * 设置大格子圆角
     *
     * @param outerBorderRadius 大格子圆角
     */
    public void setOuterBorderRadius(float outerBorderRadius) {
        grid.setOuterBorderRadius(outerBorderRadius);
    }
    
    /**
     * 设置中格子颜色
     *
     * @param middleBorderColor 中格子颜色
     */
    public void setMiddleBorderColor(int middleBorderColor) {
        grid.setMiddleBorderColor(middleBorderColor);
    }
    
    /**
     * 设置中格子宽度
     *
     * @param middleBorderWidth 中格子宽度
     */
    public void setMiddleBorderWidth(float middleBorderWidth) {
        grid.setMiddleBorderWidth(middleBorderWidth);
    }
    
    /**
     * 设置小格子颜色
     *
     * @param innerBorderColor 小格子颜色
     */
    public void setInnerBorderColor(int innerBorderColor) {
        grid.setInnerBorderColor(innerBorderColor);
    }
    
    /**
     * 设置小格子宽度
     *
     * @param innerBorderWidth 小格子宽度
     */
    public void setInnerBorderWidth(float innerBorderWidth) {
        grid.setInnerBorderWidth(innerBorderWidth);
    }
    
    
    /**
     * 获取水平方向的中格子个数
     *
     * @return 水平方向的中格子个数
     */
    public int getHorizontalGridSize() {
        return grid.getHorizontalGridSize();
    }
    
    /**
     * 设置水平方向的中格子个数
     *
     * @param horizontalGridSize 水平方向的中格子个数
     */
    public void setHorizontalGridSize(int horizontalGridSize) {
        grid.setHorizontalGridSize(horizontalGridSize);
    }
    
    @Override
    public void run() {
        //离线模式且未滚动时只绘制一次
        if (offLineMode && !offLineModeRefreshing) {
            if (scrollEnd) {
                return;
            }
            scrollEnd = true;
        }
        Canvas canvas = mHolder.lockCanvas();//取到canvas对象
        // lockCanvas gives null when the surface is not ready, and then no frame is drawn.
        if (canvas == null) {
            return;
        }
        try {
            // Paint order matters: each layer covers the one before it, and drawGrid must come
            // before drawPassages because it sets the trace coordinates.
            drawBackground(canvas);
            drawGrid(canvas);
            drawPassages(canvas);
            drawScrollbar(canvas);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                //把canvas显示到屏幕
                Surface surface = mHolder.getSurface();
                // The canvas is posted only while the surface is still valid, because it may have
                // been destroyed during drawing.
                if (surface != null && surface.isValid()) {
                    mHolder.unlockCanvasAndPost(canvas);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    
    /**
     * 是否显示外框
     *
     * @return 是否显示外框
     */
    public boolean isShowOuterBorder() {
        return grid.isShowOuterBorder();
    }
    
    /**
     * 设置是否显示外框
     *
     * @param showOuterBorder 是否显示外框
     */
    public void setShowOuterBorder(boolean showOuterBorder) {
        grid.setShowOuterBorder(showOuterBorder);
    }
    
    /**
     * 是否显示中框
     *
     * @return 是否显示中框
     */
    public boolean isShowMiddleBorder() {
        return grid.isShowMiddleBorder();
    }
    
    /**
     * 设置是否显示中框
     *
     * @param showMiddleBorder 是否显示中框
     */
    public void setShowMiddleBorder(boolean showMiddleBorder) {
        grid.setShowMiddleBorder(showMiddleBorder);
    }
    
    /**
     * 是否显示小格子
     *
     * @return 是否显示小格子
     */
    public boolean isShowInnerBorder() {
        return grid.isShowInnerBorder();
    }
    
    /**
     * 设置是否显示小格子
     *
     * @param showInnerBorder 设置是否显示小格子
     */
    public void setShowInnerBorder(boolean showInnerBorder) {
        grid.setShowInnerBorder(showInnerBorder);
    }
    
    /**
     * 设置是否显示网格
     *
     * @param showGrid 设置是否显示网格
     */
    public void setShowGrid(boolean showGrid) {
        grid.setShowGrid(showGrid);
    }
    
    /**
     * 是否固定高度
     *
     * @return 网格区域是否固定高度
     */
    public boolean isGridFixHeight() {
        return grid.isFixHeight();
    }
    
    /**
     * 设置网格区域是否固定高度
     *
     * @param fixHeight 网格区域是否固定高度
     */
    public void setGridFixHeight(boolean fixHeight) {
        grid.setFixHeight(fixHeight);
    }
    
    /**
     * 获取网格的重力位置
     *
     * @return 网格重力位置
     */
    public int getGridGravity() {
        return grid.getGravity();
    }
    
    /**
     * 获取小格的像素长度
     *
     * @return 小格的像素长度
     */
    public float getSmallGridLength() {
        return grid.getSmallGridLength();
    }
    
    /**
     * 设置网格的重力位置
     *
     * @param gravity 网格重力位置
     */
    public void setGravity(int gravity) {
        grid.setGravity(gravity);
    }
    
    /**
     * 设置走纸速度
     *
     * @param chartSpeed 走纸速度
     */
    public void setChartSpeed(float chartSpeed) {
        // Zero or negative speeds are rejected, since the horizontal scale is proportional to
        // chartSpeed.
        if (chartSpeed <= 0) {
            throw new IllegalArgumentException("ChartSpeed can't less than 0");
        }
        this.chartSpeed = chartSpeed;
    }
    
    /**
     * 获取走纸速度
     *
     * @return 走纸速度
     */
    public float getChartSpeed() {
        return chartSpeed;
    }
    
    /**
     * 获取增益
     *
     * @return 增益
     */
    public float getGain() {
        return gain;
    }
    
    /**
     * 设置增益
     *
     * @param gain 增益
     */
    public void setGain(float gain) {
        // Zero or negative gain is rejected, since the vertical scale is proportional to gain.
        if (gain <= 0) {
            throw new IllegalArgumentException("Gain can't less than 0");
        }
        this.gain = gain;
    }
    
    /**
     * 设置线颜色
     *
     * @param lineColor     线颜色
     * @param passageNumber 设备的条数
     */
    public void setLineColor(int lineColor, int passageNumber) {
        // This setter and the other indexed setters first grow the attribute list up to
        // passageNumber. Example: setLineColor(c, 3) with one attribute adds clones at indexes 1
        // and 2, then colors index 2.
        generateAttribute(passageNumber);
        passageAttributes.get(passageNumber - 1).setLineColor(lineColor);
    }
    
    /**
     * 设置点颜色
     *
     * @param dotColor      点颜色
     * @param passageNumber 设备的条数
     */
    public void setDotColor(int dotColor, int passageNumber) {
        generateAttribute(passageNumber);
        passageAttributes.get(passageNumber - 1).setDotColor(dotColor);
    }
    
    /**
     * 设置线宽
     *
     * @param lineWidth     线宽
     * @param passageNumber 设备的条数
     */
    public void setLineWidth(float lineWidth, int passageNumber) {
        generateAttribute(passageNumber);
        passageAttributes.get(passageNumber - 1).setLineWidth(lineWidth);
    }
    
    /**
     * 设置点半径
     *
     * @param dotRadius     点半径
     * @param passageNumber 设备的条数
     */
    public void setDotRadius(float dotRadius, int passageNumber) {
        generateAttribute(passageNumber);
        passageAttributes.get(passageNumber - 1).setDotRadius(dotRadius);
    }
    
    /**
     * 设置是否反转
     *
     * @param isReverse     是否反转
     * @param passageNumber 设备的条数
     */
    public void setReverse(boolean isReverse, int passageNumber) {
        generateAttribute(passageNumber);
        passageAttributes.get(passageNumber - 1).setReverse(isReverse);
    }
    
    /**
     * 设置曲线的偏置（高低）
     *
     * @param verticalBias 0，在grid的bottom，1在grid的 top 0.5 在 grid的中间
     */
    public void setVerticalBias(float verticalBias) {
        // Applies to every existing attribute, following the rule in the comment above.
        generateAttribute(1);
        for (int i = 0; i < passageAttributes.size(); i++) {
            passageAttributes.get(i).setVerticalBias(verticalBias);
        }
    }
    
    /**
     * 设置曲线的偏置
     *
     * @param verticalBias  0，在grid的bottom，1在grid的 top 0.5 在 grid的中间
     * @param passageNumber 设备的条数
     */
    public void setVerticalBias(float verticalBias, int passageNumber) {
        generateAttribute(passageNumber);
        passageAttributes.get(passageNumber - 1).setVerticalBias(verticalBias);
    }
    
    /**
     * 设置水平方向padding
     *
     * @param paddingHorizontal 水平方向的padding
     * @param passageNumber     设备的条数
     */
    public void setPassagePaddingHorizontal(float paddingHorizontal, int passageNumber) {
        generateAttribute(passageNumber);
        passageAttributes.get(passageNumber - 1).setPaddingHorizontal(paddingHorizontal);
    }
    
    /**
     * 设置曲线垂直方向padding
     *
     * @param paddingVertical 垂直方向padding
     */
    public void setPassagePaddingVertical(float paddingVertical, int passageNumber) {
        generateAttribute(passageNumber);
        passageAttributes.get(passageNumber - 1).setPaddingVertical(paddingVertical);
    }
    
    /**
     * 曲线Padding
     *
     * @param left          左Padding
     * @param top           上Padding
     * @param right         右Padding
     * @param bottom        下Padding
     * @param passageNumber 设备的条数
     */
    public void setPassagePadding(float left, float top, float right, float bottom, int passageNumber) {
        generateAttribute(passageNumber);
        passageAttributes.get(passageNumber - 1).setPadding(left, top, right, bottom);
    }
    
    /**
     * 设置是否显示点
     *
     * @param isShowDot     是否显示点
     * @param passageNumber 设备的条数
     */
    public void setShowDot(boolean isShowDot, int passageNumber) {
        generateAttribute(passageNumber);
        passageAttributes.get(passageNumber - 1).setShowDot(isShowDot);
    }
    
    /**
     * 曲线覆盖间隔
     *
     * @param coverInterval 覆盖间隔
     * @param passageNumber 设备的条数
     */
    public void setCoverInterval(int coverInterval, int passageNumber) {
        generateAttribute(passageNumber);
        passageAttributes.get(passageNumber - 1).setCoverInterval(coverInterval);
    }
    
    /**
     * 设置曲线动画类型
     *
     * @param animationType 动画类型
     * @param passageNumber 设备的条数
     */
    public void setECGAnimationType(int animationType, int passageNumber) {
        generateAttribute(passageNumber);
        passageAttributes.get(passageNumber - 1).setEcgAnimationType(animationType);
    }
    
    
    /**
     * 添加阻塞的曲线，被阻塞的曲线不会显示
     *
     * @param passageNumbers 1 为第一条
     */
    public void addBlockPassages(int... passageNumbers) {
        // A null or empty call does nothing.
        if (passageNumbers == null || passageNumbers.length == 0) {
            return;
        }
        // Arrays.sort reorders the array in place, including one the caller passed directly.
        // Sorting makes the last element the largest, so a single generateAttribute call covers
        // every index.
        Arrays.sort(passageNumbers);
        generateAttribute(passageNumbers[passageNumbers.length - 1]);
        for (int i : passageNumbers) {
            passageAttributes.get(i - 1).setBlocked(true);
        }
    }
    
    /**
     * 获取累计的水平移动距离
     *
     * @return 累计的水平移动距离
     */
    public float getHorizontalDistance() {
        return horizontalDistance;
    }
    
    /**
     * @return 离线模式
     */
    public boolean isOffLineMode() {
        return offLineMode;
    }
    
    /**
     * 设置离线模式，离线模式可以向前回看
     *
     * @param offLineMode 离线模式
     */
    public void setOffLineMode(boolean offLineMode) {
        this.offLineMode = offLineMode;
        // The scrollbar paint is created only when offline mode is switched on. Every attribute
        // then learns the mode.
        if (offLineMode) {
            //初始化离线模式
            initScroll();
        }
        generateAttribute(1);
        for (int i = 0; i < passageAttributes.size(); i++) {
            passageAttributes.get(i).setOffLineMode(offLineMode);
        }
    }
    
    //初始化Scroll
    private void initScroll() {
        // Guarded by the paint, so this runs once. The color is whatever scrollBarColor holds at
        // that moment.
        if (scrollBarPaint == null) {
            scrollBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            scrollBarPaint.setColor(scrollBarColor);
            scrollBar = new RectF();
            minScrollbarWidth = dp2px(8);
        }
    }
    
    /**
     * 设置展示的曲线，不超过总条数
     *
     * @param showPassageNumbers 展示的曲线
     */
    public void setShowPassageNumbers(int showPassageNumbers) {
        // Counts above the passages created so far are ignored.
        if (showPassageNumbers > passages.size()) {
            return;
        }
        this.mShowPassageNumbers = showPassageNumbers;
    }
    
    /**
     * 获取刷新率
     *
     * @return 刷新率
     */
    public int getFps() {
        // This rate feeds drawGrid each frame and is captured by the gesture listener in onDown.
        return drawThread.getFps();
    }
    
    /**
     * 设置刷新率
     *
     * @param fps 刷新率
     */
    public void setFps(int fps) {
        drawThread.setFps(fps);
    }
    
    /**
     * 设置滚动系数
     *
     * @param scrollCoefficient 滚动系数
     */
    public void setScrollCoefficient(float scrollCoefficient) {
        // Example: 0.01 with sampling 250 moves 2.5 sample indexes per dragged pixel.
        this.scrollCoefficient = scrollCoefficient;
    }
    
    /**
     * 设置scrollbar height，Only OffLineMode make effect
     *
     * @param scrollBarHeight height of scrollbar
     */
    public void setScrollBarHeight(float scrollBarHeight) {
        // Read on each frame by drawScrollbar, so a change shows on the next offline refresh.
        this.scrollBarHeight = scrollBarHeight;
    }
    
    public void setScrollBarColor(int scrollBarColor) {
        // initScroll first makes sure the paint exists, even if offline mode was never enabled.
        initScroll();
        this.scrollBarColor = scrollBarColor;
        scrollBarPaint.setColor(scrollBarColor);
    }
    
    /**
     * 获取采样率
     *
     * @return 采样率
     */
    public int getSampling() {
        return sampling;
    }
    
    /**
     * 获取模数单位
     *
     * @return 模数单位
     */
    public int getAdUnit() {
        return adUnit;
    }
    
    public boolean isShowPassageName() {
        return showPassageName;
    }
    
    /**
     * 是否显示曲线名称
     *
     * @param showPassageName 是否显示曲线名称
     */
    public void setShowPassageName(boolean showPassageName) {
        // Only traces that already exist receive the flag.
        this.showPassageName = showPassageName;
        for (int i = 0; i < passages.size(); i++) {
            passages.get(i).setShowPassageName(showPassageName);
        }
    }
    
    /**
     * @return 曲线名称
     */
    public String[] getPassageNameArrays() {
        return passageNameArrays;
    }
    
    /**
     * 导联命名
     *
     * @param passageNameArrays 曲线名字
     */
    public void setPassageNameArrays(String... passageNameArrays) {
        this.passageNameArrays = passageNameArrays;
        Objects.requireNonNull(passageNameArrays, "passageName is Null");
        // Name i goes to trace i, so a trace must exist for every name given.
        for (int i = 0; i < passageNameArrays.length; i++) {
            passages.get(i).setPassageName(passageNameArrays[i]);
        }
    }
    
    /**
     * 设置滚动惯性动画效果
     *
     * @param flingInterpolator 惯性插值器
     */
    public void setFlingInterpolator(Interpolator flingInterpolator) {
        mGestureListener.setFlingInterpolator(flingInterpolator);
    }
    
    /**
     * 设置心电长摁监听器
     *
     * @param listener 监听器
     */
    public void setOnPassageLongClickListener(OnPassageLongClickListener listener) {
        passageLongClickListener = listener;
    }
    
    /**
     * 设置心电点击监听
     *
     * @param listener 心电点击监听
     */
    public void setOnPassageClickListener(OnPassageClickListener listener) {
        passageClickListener = listener;
    }
    
    /**
     * 设置心电双击监听
     *
     * @param listener 心电双击监听
     */
    public void setOnPassageDoubleClickListener(OnPassageDoubleClickListener listener) {
        passageDoubleClickListener = listener;
    }
    
    /**
     * 设置双击监听
     *
     * @param listener 双击监听
     */
    public void setOnDoubleClickListener(OnDoubleClickListener listener) {
        doubleClickListener = listener;
    }
    
    /**
     * 设置滚动监听
     *
     * @param listener 滚动监听
     */
    public void setScrollListener(OnScrollListener listener) {
        scrollListener = listener;
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Nothing is handled before traces exist. The detector's result is returned, and onDown
        // returning true keeps the rest of the gesture coming to this view.
        if (passages == null) {
            return false;
        }
        return mGestureDetector.onTouchEvent(event);
    }
    
    /**
     * 设置背景
     *
     * @deprecated Use {@link #setBackground(Drawable)} instead.
     */
    @SuppressWarnings("deprecation")
    @Deprecated
    @Override
    public void setBackgroundDrawable(Drawable background) {
        // Passing the current drawable again does nothing, and null becomes white.
        if (background == mBackground) {
            return;
        }
        if (background == null) {
            background = new ColorDrawable(Color.WHITE);
        }
        // The old bounds are carried over, so the new background draws at full size before the
        // next surfaceChanged.
        if (mBackground != null && background != null) {
            background.setBounds(mBackground.getBounds());
        }
        mBackground = background;
    }
    
    /**
     * Turns touches into trace hits and, in offline mode, into start-index shifts. These gestures
     * share onFling and offLineModeRefreshing with drawScrollbar and run().
     */
    private class ECGViewGestureListener extends GestureDetector.SimpleOnGestureListener {
        /**
         * Animates the fling velocity down to zero, and each update shifts every trace by one
         * frame's worth of motion.
         */
        private final ValueAnimator mFlingAnimator = new ValueAnimator();
        //惯性的X方向速度，Y不需要
        private float velocityX;
        /**
         * Cleared by onDown or cancleAnim. The animator cancels itself on its next update once
         * this is false.
         */
        private boolean onFling;
        private float flingPixelDistanceEachFrame;//惯性每帧滚动的距离
        
        /**
         * Captured in onDown, so one fling uses one constant frame rate.
         */
        private int fps;
        
        ECGViewGestureListener() {
            mFlingAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // A stopped fling still reschedules the refresh reset, so the view settles
                    // scrollDelay after it ends.
                    if (!onFling) {
                        animation.cancel();
                        //将离线模式刷新状态修改为false，恢复绘图
                        handler.removeCallbacks(refreshRunnable);
                        handler.postDelayed(refreshRunnable, scrollDelay);
                        return;
                    }
                    velocityX = (float) animation.getAnimatedValue();
                    // Each frame pushes the refresh reset back, keeping offLineModeRefreshing true
                    // while the fling moves.
                    handler.removeCallbacks(refreshRunnable);
                    handler.postDelayed(refreshRunnable, scrollDelay);
                    // Example: 2000 px/s at 50 fps is 40 px per frame.
                    flingPixelDistanceEachFrame = velocityX / fps;
                    for (int i = 0; i < passages.size(); i++) {
                        // Checked again inside the loop, so a touch partway through stops the
                        // remaining traces from moving.
                        if (!onFling) {
                            return;
                        }
                        // A positive (rightward) velocity lowers the start index and shows earlier
                        // data. Example: 40 px × 250 × 0.01 = 100 samples back.
                        int startIndex = (int) (passages.get(i).getStartIndex() - flingPixelDistanceEachFrame * sampling * scrollCoefficient);
                        passages.get(i).setStartIndex(startIndex);
                    }
                }
            });
        }
        
        @Override
        public void onLongPress(MotionEvent e) {
            // Without a trace listener, a long press is a plain view long click.
            if (passageLongClickListener == null) {
                performLongClick();
                return;
            }
            if (passages != null) {
                boolean clickPassage = false;
                for (int i = 0; i < passages.size(); i++) {
                    // While the offline view is refreshing, no trace is hit-tested, so the press
                    // falls back to performLongClick.
                    if (offLineModeRefreshing) {
                        continue;
                    }
                    if (passages.get(i).inRange(e.getX(), e.getY())) {
                        clickPassage = true;
                        passageLongClickListener.onPassageLongClick(passages.get(i).getStartIndex(), passages.get(i).getPassageShowSize(), i + 1);
                        break;
                    }
                }
                if (!clickPassage) {
                    performLongClick();
                }
            } else {
                performLongClick();
            }
        }
        
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Dragging scrolls only in offline mode, and only when the gesture began inside the
            // grid rectangle taken from padding and grid size.
            if (!offLineMode) {
                return false;
            }
            //只处理网格范围内的消息
            if (e1.getX() < getPaddingLeft()) {
                return false;
            }
            if (e1.getX() > getPaddingLeft() + grid.getWidth()) {
                return false;
            }
            if (e1.getY() < getPaddingTop()) {
                return false;
            }
            if (e1.getY() > getPaddingTop() + grid.getHeight()) {
                return false;
            }
            //将数据刷新状态修改为true，滚动手势即将开始时暂停刷新数据，以增加流畅度
            scrollEnd = false;
            offLineModeRefreshing = true;
            for (int i = 0; i < passages.size(); i++) {
                Passage passage = passages.get(i);
                // GestureDetector gives distanceX as the previous minus the current x, so dragging
                // left is positive and moves toward later data. Example: 10 px × 250 × 0.01 = +25
                // samples.
                int startIndex = (int) (passage.getStartIndex() + (sampling * distanceX * scrollCoefficient));
                passage.setStartIndex(startIndex);
                // The listener hears about each trace's new position, numbered from 1.
                if (scrollListener != null) {
                    scrollListener.onScroll(passage.getStartPercent(), passage.getEndPercent(), passage.getStartIndex(), i + 1);
                }
            }
            //一段时间后将离线模式刷新状态修改为false，恢复绘图
            handler.removeCallbacks(refreshRunnable);
            handler.postDelayed(refreshRunnable, scrollDelay);
            return true;
        }
        
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Only offline mode flings. Any running animation is cancelled before the new one
            // starts.
            if (!offLineMode) {
                return false;
            }
            onFling = true;
            //将数据刷新状态修改为true，滚动手势即将开始时暂停刷新数据，以增加流畅度
            offLineModeRefreshing = true;
            mFlingAnimator.cancel();
            // Duration grows with speed relative to view width. Example: 2000 px/s on a 1000 px
            // view lasts 2000 ms.
            mFlingAnimator.setDuration((long) (Math.abs(velocityX) / getWidth() * 1000));
            mFlingAnimator.setFloatValues(velocityX, 0);
            mFlingAnimator.start();
            return true;
        }
        
        @Override
        public boolean onDown(MotionEvent e) {
            //当用户触摸屏幕时，即停止动画
            onFling = false;
            fps = drawThread.getFps();
            //手势控制建立在每秒固定帧率，如果是动态的帧率，可以点时获取，这样有利于惯性固定
            return true;
        }
        
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            //判断是否在有效范围内
            if (passageDoubleClickListener != null) {
                if (passages != null) {
                    for (int i = 0; i < passages.size(); i++) {
                        if (offLineModeRefreshing) {
                            continue;
                        }
                        if (passages.get(i).inRange(e.getX(), e.getY())) {
                            passageDoubleClickListener.onPassageDoubleClick(passages.get(i).getStartIndex(), passages.get(i).getPassageShowSize(), i + 1);
                            return true;
                        }
                    }
                } else {
                    if (doubleClickListener != null) {
                        return doubleClickListener.onDoubleClick();
                    }
                    return false;
                }
            } else {
                if (doubleClickListener != null) {
                    return doubleClickListener.onDoubleClick();
                }
                return false;
            }
            // Reached when no trace was hit, or when every trace was skipped because the view was
            // refreshing.
            if (doubleClickListener != null) {
                return doubleClickListener.onDoubleClick();
            }
            return false;
            
        }
        
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // Without a trace listener, or without a trace hit, the tap becomes a plain view
            // click.
            if (passageClickListener == null) {
                return performClick();
            }
            //判断是否在有效范围内
            if (passages != null) {
                for (int i = 0; i < passages.size(); i++) {
                    if (offLineModeRefreshing) {
                        continue;
                    }
                    if (passages.get(i).inRange(e.getX(), e.getY())) {
                        passageClickListener.onPassageClick(passages.get(i).getStartIndex(), passages.get(i).getPassageShowSize(), i + 1);
                        return true;
                    }
                }
                return performClick();
            } else {
                return performClick();
            }
        }
        
        void cancleAnim() {
            // Only the flag is cleared here. The animator stops on its next update, and in that
            // update it also schedules the refresh reset.
            if (onFling) {
                onFling = false;
            }
        }
        
        void setFlingInterpolator(Interpolator interpolator) {
            mFlingAnimator.setInterpolator(interpolator);
        }
        
    }
    
    //用于在拖动和惯性滑动后解决刷新状态的Runnable
    private final Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            // Ending the refreshing state returns an offline view to drawing one still frame,
            // which hides the scrollbar.
            offLineModeRefreshing = false;
        }
    };
}
