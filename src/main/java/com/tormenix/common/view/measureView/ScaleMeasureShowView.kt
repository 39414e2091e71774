/*
 * Constraint layout that inflates a ring display for scale readings and is driven from outside:
 * callers push a connection status, a content bean or single strings, and the view toggles which
 * text views show and which animation state the inner ring and the outer phantom ring use.
 * setScaleMeasureState stores the status and switches both animations, setOnlyScaleMeasureState
 * only stores it, and setScaleMeasureRotate reads that stored status. Content is set whole through
 * setCircleContent or piece by piece through setCircleValue, setCircleUnit and
 * setCircleDateAndTime; both paths edit the same views, so the last call wins.
 */
package com.tormenix.common.view.measureView

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tormenix.common.R
import com.tormenix.common.refactor.bean.CircleContentBean
import com.tormenix.module.base.getString
import com.tormenix.module.entity.CircleGoalProgressBean
import com.tormenix.module.enums.CirqueType
import com.tormenix.module.enums.ConnectStatus
import com.tormenix.module.logan.LogManager
import com.tormenix.module.view.measureView.MeasureAnimationView
import com.tormenix.module.view.measureView.PhantomRotateView

open class ScaleMeasureShowView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defS : Int = 0) : ConstraintLayout(context, attributeSet, defS) {

    /**
     * Picks which layout setCircleContent applies: live reading with date and time, measuring text
     * only, or final value and unit without date, time or title; a null bean or null state leaves
     * every view unchanged.
     */
    enum class CircleContentState {
        RealData,
        Measuring,
        ReportData
    }

    /**
     * Last status given to setScaleMeasureState or setOnlyScaleMeasureState; it stays null until
     * one of them runs, and while it is not Connected setScaleMeasureRotate ignores every request.
     */
    private var curConnectState: ConnectStatus? = null
    /**
     * Off by default; only when true does a NoConnect or Connecting status reset the inner ring to
     * its common state.
     */
    private var isSupportInnerConnectChange = false
    private var measureAnimationView : MeasureAnimationView? = null
    private var scalePhantomView   : PhantomRotateView? = null

    // 圆内内容
    private var circleTitle: TextView? = null
    private var circleValue: TextView? = null
    private var circleUnit : TextView? = null
    private var circleDateTv: TextView? = null
    private var circleTimeTv: TextView? = null
    private var weightMeasuringTv : TextView? = null

    /**
     * Inflates the layout into this view itself and caches the children; a lookup whose id is
     * absent stays null, and each later use goes through safe calls, so such a view is simply
     * skipped.
     */
    init {
        // 初始化控件
        LayoutInflater.from(context).inflate(R.layout.view_scale_measure_show, this)
        measureAnimationView = findViewById(R.id.measure_animation_view)
        scalePhantomView = findViewById(R.id.measure_phantom_view)

        circleTitle = findViewById(R.id.weight_title_tv)
        circleValue = findViewById(R.id.weight_value_tv)
        circleUnit = findViewById(R.id.weight_unit_tv)

        circleDateTv =  findViewById(R.id.weight_date_tv)
        circleTimeTv = findViewById(R.id.weight_time_tv)
        weightMeasuringTv = findViewById(R.id.weight_measuring_tv)
    }

    // cirqueType
    fun setCirqueType(cirqueType: CirqueType) {
        // Sets the ring type and the matching title together so the two stay in step.
        measureAnimationView?.setCirqueType(cirqueType)
        setTitleContentByCirqueType(cirqueType)
    }

    // 圆形标题
    fun setTitleContentByCirqueType(cirqueType: CirqueType) {
        // 标题
        circleTitle?.text = if (cirqueType == CirqueType.WeightCirque) {
            // Any type other than WeightCirque gets the body fat title.
            getString(R.string.key_weight)
        } else {
            getString(R.string.key_bodyfat)
        }
    }

    // 圆形内容
    fun setCircleContent(circleContentBean: CircleContentBean?){
        // 更新圆内容
        when (circleContentBean?.circleContentState) {
            // 实时数据
            CircleContentState.RealData -> {
                // value
                circleValue?.apply {
                    // Live data shows every field including the title; date and time come from the
                    // first and second parts of weightDataTimeValue.
                    visibility = View.VISIBLE
                    text = circleContentBean.weightValue
                }
                // unit
                circleUnit?.apply {
                    visibility = View.VISIBLE
                    text = circleContentBean.weightUnit
                }
                // date
                circleDateTv?.apply {
                    visibility = View.VISIBLE
                    text = circleContentBean.weightDataTimeValue.first
                }
                // time
                circleTimeTv?.apply {
                    visibility = View.VISIBLE
                    text = circleContentBean.weightDataTimeValue.second
                }
                // title
                circleTitle?.apply {
                    visibility = View.VISIBLE
                }
                // measuring hide
                weightMeasuringTv?.apply {
                    visibility = View.GONE
                }
            }

            // 测量中
            CircleContentState.Measuring -> {
                // While measuring, weightValue goes into the measuring text view, and the normal
                // value, unit, date and time views are hidden and cleared.
                weightMeasuringTv?.apply {
                    visibility = View.VISIBLE
                    text = circleContentBean.weightValue
                }
                circleValue?.apply {
                    visibility = View.GONE
                    text = ""
                }
                circleUnit?.apply {
                    visibility = View.GONE
                    text = ""
                }
                circleDateTv?.apply {
                    visibility = View.GONE
                    text = ""
                }
                circleTimeTv?.apply {
                    visibility = View.GONE
                    text = ""
                }
                circleTitle?.apply {
                    visibility = View.GONE
                }
            }

            // 显示测量结果
            CircleContentState.ReportData ->  {
                // value
                circleValue?.apply {
                    // The report layout keeps only value and unit; date and time are cleared, and
                    // the title and measuring text are hidden.
                    visibility = View.VISIBLE
                    text = circleContentBean.weightValue
                }
                // unit
                circleUnit?.apply {
                    visibility = View.VISIBLE
                    text = circleContentBean.weightUnit
                }
                // date hide
                circleDateTv?.apply {
                    visibility = View.GONE
                    text = ""
                }
                // time hide
                circleTimeTv?.apply {
                    visibility = View.GONE
                    text = ""
                }
                // title
                circleTitle?.apply {
                    visibility = View.GONE
                }
                // measuring hide
                weightMeasuringTv?.apply {
                    visibility = View.GONE
                }
            }
            else -> {}
        }
    }

    // 圆内主显示内容
    fun setCircleValue(valueStr: String?) {
        // 为测量中文案，需要做其他处理
        if (valueStr == getString(R.string.key_measuring1)) {
            // 显示测量中文本
            weightMeasuringTv?.visibility = View.VISIBLE
            // Reached only when valueStr equals the key_measuring1 string. The value view becomes
            // INVISIBLE rather than GONE, so it keeps its space while the measuring text shows;
            // the measuring text's own content is not set here.
            circleValue?.visibility = View.INVISIBLE
            circleUnit?.visibility = View.GONE
            circleDateTv?.visibility = View.GONE
            circleTimeTv?.visibility = View.GONE
        }
        // 其他情况文案，显示值
        else {
            // 隐藏测量中文本
            weightMeasuringTv?.visibility = View.GONE
            // Any other value, null included, shows as the plain value with the measuring text
            // hidden; null becomes an empty string, and the unit, date and time visibility is left
            // as it was.
            circleValue?.visibility = View.VISIBLE
            circleValue?.text = valueStr ?: ""
        }
    }

    // 圆内Unit
    fun setCircleUnit(unitStr: String?) {
        circleUnit?.text = unitStr ?: ""
        // A null or empty unit hides the unit view, and any non-empty unit shows it.
        circleUnit?.visibility = if (TextUtils.isEmpty(unitStr)) View.GONE else View.VISIBLE
    }

    // 圆内角标
    fun setCircleDateAndTime(dateTime: Pair<String, String>?) {
        // Only the texts change and visibility stays as set elsewhere; a null pair clears both
        // texts.
        circleDateTv?.text = dateTime?.first ?: null
        circleTimeTv?.text = dateTime?.second ?: null
    }

    /**
     * Asks the value, date and time views to lay out again, for callers that changed their text
     * and need the layout redone.
     */
    fun updateCircleDataLayout() {
        circleValue?.requestLayout()
        circleDateTv?.requestLayout()
        circleTimeTv?.requestLayout()
    }

    /** 更新称体动 or 非称体动
     * @param isRotate 是否更新为称体动画显示
     *  true isScaleMeasureState: 称体动
     *  false isScaleMeasureState: 非称体动(普通状态，已联接)
     */
    fun setScaleMeasureRotate(isRotate: Boolean?) {
        // Acts only when the stored status is Connected: true switches the ring to its measuring
        // animation, while false or null returns it to connected. In any other status, or before a
        // status is stored, the call is ignored.
        val isConnectRunning = curConnectState == ConnectStatus.Connected
        if (isConnectRunning) {
            if (isRotate == true) {
                measureAnimationView?.measureState()
            } else {
                measureAnimationView?.connectedState()
            }
        }
    }

    /** 同时更新圆内动画 和 圆外幻影
     * @param connectStatus 服务联接状态
     * NoConnect
     * Connecting
     * Connected
     */
    fun setScaleMeasureState(connectStatus: ConnectStatus?) {
        LogManager.getInstance()?.info("v logger tag", "setScaleMeasureState:" + connectStatus)
        // The status is stored before switching so later setScaleMeasureRotate calls see it; a
        // null status is stored too and hits the empty else branch, so both animations stay as
        // they were.
        curConnectState = connectStatus
        when (connectStatus) {
            // Not connected or connecting: the phantom ring stops and turns invisible but keeps
            // its space, and the inner ring resets only when isSupportInnerConnectChange is on.
            ConnectStatus.NoConnect,
            ConnectStatus.Connecting -> {
                // 更新圆环幻影旋转动画
                scalePhantomView?.apply {
                    stopAnimator()
                    visibility = View.INVISIBLE
                }
                // 圆内动画 - 默认状态
                if (isSupportInnerConnectChange) {
                    measureAnimationView?.commonState()
                }
            }
            // Connected puts the inner ring in its connected state and shows the rotating phantom
            // ring, whatever the flag says.
            ConnectStatus.Connected -> {
                // 更新圆内动画 - 已联接状态
                measureAnimationView?.connectedState()
                // 更新圆环幻影旋转动画
                scalePhantomView?.apply {
                    startAnimator()
                    visibility = View.VISIBLE
                }
            }
            else -> {}
        }
    }

    // 更新圆内动画为目标完成状态
    fun setMeasureViewStateByGoalState(circleGoalProgressBean: CircleGoalProgressBean?) {
        // Hands the goal progress unchanged to the inner animation view.
        measureAnimationView?.setMeasureViewStateByGoalState(circleGoalProgressBean)
    }

    // 只更新连接状态
    fun setOnlyScaleMeasureState(connectStatus: ConnectStatus) {
        // Stores the status without changing any animation or visibility, so only
        // setScaleMeasureRotate is affected.
        curConnectState = connectStatus
    }

    // 暴露一些 View 出来
    fun getCircleTitle(): TextView? {
        // These getters return the cached child views, null if the layout lacked them; the
        // fast-show subclass uses them to hide views and start the phantom animation.
        return circleTitle
    }

    fun getCircleDateTv(): TextView? {
        return circleDateTv
    }

    fun getCircleTimeTv(): TextView? {
        return circleTimeTv
    }

    fun getScalePhantomView(): PhantomRotateView? {
        return scalePhantomView
    }

    /**
     * @param flag 未连接或连接中时是否将圆内动画恢复为默认状态
     */
    fun setSupportInnerConnectChange(flag: Boolean?) {
        // A null flag counts as false.
        isSupportInnerConnectChange = flag ?: false
    }
}
