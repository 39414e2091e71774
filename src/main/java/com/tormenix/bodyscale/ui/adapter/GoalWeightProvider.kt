/*
 * Runs the weight page of a goal list. The single item it binds holds a nested list, and that
 * list's header lets the user pick a target weight and, optionally, a number of days, then submit
 * them as a new GoalRecord through confirmEvent. The ruler and switch listeners write
 * currentSetWeight and currentSetDay, and each change runs getCommitEnable again to enable or
 * disable the commit button. Callers supply state through setUserBodyScaleInfo (measured weight,
 * unit and indicator bar), setUserLastGoal (fills in the rulers from the latest goal) and
 * setWeightGoalRecords (history list and its empty view). setUserLastGoal reads user and
 * bodyScale, so it shows their values only after setUserBodyScaleInfo has stored them.
 */
package com.tormenix.bodyscale.ui.adapter

import android.content.Context
import android.text.Html
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.bodyscale.R
import com.tormenix.common.refactor.enums.VariousType
import com.tormenix.common.refactor.strategy.healthIndicator.HealthIndicatorStrategy
import com.tormenix.common.skin.SkinStrategy
import com.tormenix.common.utils.RevertBodyScaleUtils
import com.tormenix.common.utils.getRealWeight
import com.tormenix.common.utils.getRealWeightDisplay
import com.tormenix.common.utils.getTargetWeight
import com.tormenix.common.view.DayConfig
import com.tormenix.common.view.IndexIntervalRangeView
import com.tormenix.common.view.KGWeightConfig
import com.tormenix.common.view.LBWeightConfig
import com.tormenix.common.view.STLBWeightConfig
import com.tormenix.common.view.STWeightConfig
import com.tormenix.common.view.ScrollSelectedView
import com.tormenix.common.view.SwitchView
import com.tormenix.database.api.bean.BiaModel
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.database.daoEntity.GoalRecord
import com.tormenix.database.daoEntity.User
import kotlin.math.roundToInt
import org.threeten.bp.Instant

/**
 * The provider keeps all page state in its own fields, so one instance backs one weight page. Its
 * header views exist only if an activity was on top when the provider was built; otherwise
 * headerView stays null and every setter skips its header work.
 */
class GoalWeightProvider(
    override val itemViewType: Int = BodyFatGoalType.Weight.type,
    override val layoutId: Int = R.layout.page_body_fat_goal,
    val confirmEvent: (goalRecord: GoalRecord, type: BodyFatGoalType) -> Unit
) : BaseItemProvider<BodyFatGoalType>() {

    //当前身高体重信息
    private var bodyScale: BodyScale? = null

    //用户最后一次的目标
    private var goalRecord: GoalRecord? = null

    //正在进行中的目标的天数
    private var goingDay: Int = 0
    private val defaultDayNum: Int = 30
    private var user: User? = null
    /**
     * Zero means no day limit: the switch is off and the day ruler is hidden.
     */
    private var currentSetDay = 30 // 设置当前天数
    /**
     * These two strings hold the first element of the split weight display string, for the
     * measured weight and for the active goal. getCommitEnable compares the current pick against
     * them.
     */
    private var measureValueStr = "0.0"
    private var goalValueStr = "0.0"
    /**
     * This holds the value returned by getTargetWeight for the ruler position, not the raw ruler
     * number.
     */
    private var currentSetWeight = 60.0//当前目标体重数
    private var headerView: View? = null
    /**
     * A single adapter instance owns the header, so every bind reuses the same header views and
     * listener state.
     */
    private val bodyFatGoalItemAdapter: BodyFatGoalItemAdapter = BodyFatGoalItemAdapter()

    init {
        bodyFatGoalItemAdapter.apply {
            // headerWithEmptyEnable lets the header stay visible while the loading or no-data
            // empty view is shown.
            headerWithEmptyEnable = true
            getGoalLoadingEmpty()?.let {
                setEmptyView(it)
            }
        }
        //头部组建适配
        ActivityUtils.getTopActivity()?.let { acy ->
            bodyFatGoalItemAdapter.apply {
                // The header is inflated once, here, with the top activity as its context.
                removeAllHeaderView()
                headerView = View.inflate(acy, R.layout.header_goal_weight, null).apply {
                    //切换按钮
                    findViewById<SwitchView>(R.id.switch_header_day).apply {
                        onSwitchStateChangeListener = object :
                            SwitchView.OnSwitchStateChangeListener {
                            override fun change(switchState: Boolean) {
                                // Turning the switch on resumes the running goal's day count, or
                                // falls back to 30 when goingDay is 0. Turning it off sets the
                                // count to 0, which hides the day ruler.
                                currentSetDay = if (switchState) {
                                    if (goingDay == 0) defaultDayNum else goingDay
                                } else {
                                    0
                                }
                                headerView?.findViewById<ScrollSelectedView>(R.id.rulerView2)?.apply {
                                    visibility = if (switchState) View.VISIBLE else View.GONE
                                    setConfig(
                                        DayConfig(
                                            defaultValue = currentSetDay,
                                            selectedColor = getSelectedColor(context)
                                        )
                                    )
                                }
                                LogUtils.v(getCommitEnable())

                                headerView?.findViewById<AppCompatTextView>(R.id.commit)?.apply {
                                    isEnabled = getCommitEnable()
                                }
                            }
                        }
                    }
                    findViewById<ScrollSelectedView>(R.id.rulerView).apply {
                        setScrollSelectedListener(object :
                            ScrollSelectedView.OnScrollSelectedListener {
                            override fun onValueChange(value: Float) {
                                // The weight ruler reports tenths, so a position of 655 is passed
                                // on as 65.5 together with the unit (1 when no user is set).
                                val value2 = getTargetWeight(
                                    user?.weightUnit ?: 1,
                                    value / 10.0
                                )
                                // An unchanged value returns early, so repeated scroll callbacks
                                // do not re-check the button.
                                if (currentSetWeight == value2) {
                                    return
                                }
                                currentSetWeight = value2
                                LogUtils.v(getCommitEnable())
                                headerView?.findViewById<AppCompatTextView>(R.id.commit)?.apply {
                                    isEnabled = getCommitEnable()
                                }
                            }
                        })

                    }
                    findViewById<ScrollSelectedView>(R.id.rulerView2).apply {
                        setScrollSelectedListener(object :
                            ScrollSelectedView.OnScrollSelectedListener {
                            override fun onValueChange(value: Float) {
                                // The day ruler value is truncated to whole days.
                                val value2 = value.toInt()
                                if (currentSetDay == value2) {
                                    return
                                }
                                currentSetDay = value2
                                LogUtils.v(getCommitEnable())
                                headerView?.findViewById<AppCompatTextView>(R.id.commit)?.apply {
                                    isEnabled = getCommitEnable()
                                }
                            }
                        })
                    }
                    //确定事件
                    findViewById<AppCompatTextView>(R.id.commit).apply {
                        background = SkinStrategy.mInstance?.getCurrentBtnBackgroundSelector(
                            context,
                            10f
                        )
                        // Clicks are debounced, and a GoalRecord is built from whatever the rulers
                        // and the switch hold at that moment.
                        ClickUtils.applyGlobalDebouncing(this) {
                            val goalRecord = GoalRecord().apply {
                                status = 1
                                startTime = Instant.now().epochSecond
                                user?.let { this.userId = it.id }
                                this.type = 1
                                this.goalValue = currentSetWeight.toFloat()
                                user?.let { this.goalUnit = it.weightUnit }
                                // Days become seconds. For example, 30 days gives 30 × 86400 =
                                // 2592000, and completeTime is that many seconds after now. With 0
                                // days both offsetTime and the added time are 0.
                                this.offsetTime = currentSetDay.toLong() * 24 * 3600
                                this.completeTime =
                                    Instant.now().epochSecond + this.offsetTime
                                // 2 when the goal is below the current weight, otherwise 1
                                this.direction =
                                    bodyScale?.let { if (it.weight > this.goalValue) 2 else 1 } ?: 1
                                // Without a measured weight, direction stays 1 and the starting
                                // value is recorded as 0.
                                this.initialValue = bodyScale?.weight ?: 0f
                            }
                            // The button stays disabled after a submit until a ruler change, a
                            // switch change or setUserLastGoal runs getCommitEnable again.
                            this.isEnabled = false
                            confirmEvent.invoke(goalRecord, BodyFatGoalType.Weight)
                        }
                    }
                }.also { addHeaderView(it) }
            }
        }
    }

    /**
     * The non-null assertion throws if SkinStrategy has no instance. The commit background above
     * uses a safe call instead.
     */
    private fun getSelectedColor(context: Context): Int {
        return ContextCompat.getColor(
            context,
            SkinStrategy.mInstance!!.getCurrentDarkColor()
        )
    }

    /**
     * The holder is kept out of recycling, and the shared adapter is attached to the nested list
     * on every bind.
     */
    override fun convert(holder: BaseViewHolder, item: BodyFatGoalType) {
        holder.setIsRecyclable(false)
        holder.getViewOrNull<RecyclerView>(R.id.rv_item_content)?.apply {
            adapter = bodyFatGoalItemAdapter
        }
    }

    /**
     * The result follows a fixed order of checks. A pick equal to the measured weight is always
     * disabled. A pick different from the active goal's weight is enabled. When the weight matches
     * the goal, only the day count decides: both branches of the day check yield goingDay, so the
     * button is enabled when currentSetDay differs from it. For example, with a goal of 65.0 kg
     * over 30 days, keeping 65.0 and switching the days off enables the button.
     */
    private fun getCommitEnable(): Boolean {
        val realWeight =
            getRealWeightDisplay(user?.weightUnit ?: 1, currentSetWeight.toFloat())
                .split(*charArrayOf()).get(0)
        if (realWeight == measureValueStr) {
            return false
        }
        if (realWeight != goalValueStr) {
            return true
        }
        val day = if (currentSetDay == 0) {
            if (goingDay == 0) 0 else goingDay
        } else {
            goingDay
        }
        if (currentSetDay == day) {
            return false
        }
        return true
    }

    fun setUserLastGoal(goalRecord: GoalRecord?) {
        this.goalRecord = goalRecord
        this.headerView?.apply {
            // With no goal, the ruler starts at the measured weight, or at 60 when no measurement
            // exists. Any goal, including one with status 3, replaces this with its goalValue.
            var weightWithoutChange = bodyScale?.weight ?: 60f
            var day = 0
            goalRecord?.also {
                weightWithoutChange = it.goalValue
                day = (it.offsetTime / 24 / 3600).toInt()
                // Only goals whose status is not 3 become the active goal that getCommitEnable
                // compares against. Otherwise goalValueStr and goingDay keep their earlier values.
                if (it.status != 3) {
                    goalValueStr = getRealWeightDisplay(
                        user?.weightUnit ?: 1,
                        it.goalValue
                    )
                        .split(*charArrayOf()).get(0)
                    goingDay = day
                }
            }
            // Going through the decimal string turns a float such as 65.3f into the double 65.3,
            // instead of the wider binary value a direct widening would give.
            currentSetWeight = weightWithoutChange.toString()
                .toBigDecimal().toDouble()

            //达标day
            val hasDay = (goalRecord?.offsetTime ?: 0) > 0
            // The switch, currentSetDay and the day ruler's visibility are all set from whether
            // the goal carried a positive offsetTime. A goal whose offsetTime is under one day
            // still turns the switch on, and then uses the 30-day default.
            this.findViewById<SwitchView>(R.id.switch_header_day).apply {
                setCheckedBackGroundColor(
                    ContextCompat.getColor(
                        context,
                        SkinStrategy.mInstance!!.getCurrentDarkColor()
                    )
                )
                setSwitchState(hasDay)
                currentSetDay = if (hasDay) {
                    if (day == 0) defaultDayNum else day
                } else {
                    0
                }
                headerView?.findViewById<ScrollSelectedView>(R.id.rulerView2)?.apply {
                    visibility = if (hasDay) View.VISIBLE else View.GONE
                    if (hasDay) {
                        setConfig(
                            DayConfig(
                                defaultValue = currentSetDay,
                                selectedColor = getSelectedColor(context)
                            )
                        )
                    }
                }
            }

            //体重
            user?.let { userList ->
                findViewById<ScrollSelectedView>(R.id.rulerView).setConfig(
                    when (userList.weightUnit) {
                        // The stored weight is scaled by 100 for getRealWeight, and the result is
                        // scaled by 10 to match the ruler's tenths. For example, if getRealWeight
                        // yields 65.3, the default position is 653, which onValueChange maps back
                        // to 65.3. Units outside 1 to 4 use the kilogram layout but still pass
                        // their own unit.
                        1 -> KGWeightConfig(
                            defaultValue = getRealWeight(
                                1,
                                (weightWithoutChange * 100).toLong()
                            ).toFloat()
                                .run { (this * 10).roundToInt() },
                            selectedColor = getSelectedColor(context)
                        )
                        2 -> LBWeightConfig(
                            defaultValue = getRealWeight(
                                2,
                                (weightWithoutChange * 100).toLong()
                            ).toFloat()
                                .run { (this * 10).roundToInt() },
                            selectedColor = getSelectedColor(context)
                        )
                        3 -> STLBWeightConfig(
                            defaultValue = getRealWeight(
                                3,
                                (weightWithoutChange * 100).toLong()
                            ).toFloat()
                                .run { (this * 10).roundToInt() },
                            selectedColor = getSelectedColor(context)
                        )
                        4 -> STWeightConfig(
                            defaultValue = getRealWeight(
                                4,
                                (weightWithoutChange * 100).toLong()
                            ).toFloat()
                                .run { (this * 10).roundToInt() },
                            selectedColor = getSelectedColor(context)
                        )
                        else -> KGWeightConfig(
                            defaultValue = getRealWeight(
                                userList.weightUnit,
                                (weightWithoutChange * 100).toLong()
                            ).toFloat()
                                .run { (this * 10).roundToInt() },
                            selectedColor = getSelectedColor(context)
                        )
                    }
                )
            }

            // When a day limit is set, the day ruler is configured again with the final
            // currentSetDay.
            if (currentSetDay != 0) {
                findViewById<ScrollSelectedView>(R.id.rulerView2).apply {
                    setConfig(
                        DayConfig(
                            defaultValue = currentSetDay,
                            selectedColor = getSelectedColor(context)
                        )
                    )
                }
            }

            // This runs after every field above has been updated, so the button state reflects the
            // new goal.
            findViewById<AppCompatTextView>(R.id.commit).apply {
                isEnabled = getCommitEnable()
            }
        }
    }

    /**
     * user and bodyScale are stored even when null. Only a non-null bodyScale updates the header
     * text, the indicator bar and measureValueStr.
     */
    fun setUserBodyScaleInfo(user: User?, bodyScale: BodyScale?) {
        this.user = user
        this.bodyScale = bodyScale
        this.headerView?.apply {
            bodyScale?.also {
                RevertBodyScaleUtils.getBodyScaleByRegion(it)
                val weight =
                    context.getString(R.string.key_current_weight5) + getRealWeightDisplay(
                        user?.weightUnit ?: 1,
                        it.weight
                    )
                findViewById<AppCompatTextView>(R.id.tv_header_current)?.apply {
                    // The label string is combined with the display weight and parsed as HTML, so
                    // any markup in the resource is rendered.
                    text = Html.fromHtml(weight)
                }
                measureValueStr =
                    getRealWeightDisplay(user?.weightUnit ?: 1, it.weight).split(*charArrayOf())
                        .get(0)
                // Both JSON models must parse to non-null values, because the non-null assertions
                // below throw otherwise.
                val stateList =
                    GsonUtils.fromJson(it.stateModel, BiaModel.Bia_state::class.java)
                val rangeList =
                    GsonUtils.fromJson(it.rangeModel, BiaModel.Bia_range::class.java)
                findViewById<IndexIntervalRangeView>(R.id.cwv_header)?.apply {
                    HealthIndicatorStrategy.mInstance.getIndicatorStrategy(VariousType.Weight)
                        .let { strategy ->
                            val colorList = strategy.getColorList(context)
                            val desList = strategy.getDesList(context)
                            val valueList =
                                VariousType.Weight.getCommonData(
                                    context,
                                    user?.weightUnit ?: 1,
                                    it,
                                    rangeList!!,
                                    stateList!!
                                )
                            // The indicator bar takes its colours and labels from the weight
                            // strategy and its thresholds from the parsed range and state models,
                            // in the user's unit.
                            setCurrentInfo(
                                colorList,
                                desList,
                                valueList
                            )
                        }
                }
            }
        }
    }

    /**
     * The records go to the nested adapter first. The empty view then switches from the loading
     * placeholder to the no-data view when the list is null or empty, and is removed otherwise.
     */
    fun setWeightGoalRecords(user: User?, records: List<GoalRecord>?) {
        bodyFatGoalItemAdapter.setUserAndData(user, records)
        if (records.isNullOrEmpty()) {
            getGoalNoDataEmpty()?.apply {
                bodyFatGoalItemAdapter.setEmptyView(this)
            }
        } else {
            bodyFatGoalItemAdapter.removeEmptyView()
        }
    }
}
