/*
 * A tappable goal card, built as a ConstraintLayout, that shows the body-fat or weight goal state
 * for one TargetModuleBean. setCurTypeAndData stores the bean, removes the old children and
 * inflates one of four layouts chosen by goalModuleType, then fills in its texts and progress bar.
 * The click handler reads that same stored bean and sends the tap to one of the three listener
 * callbacks. Taps do nothing until setTargetModuleOnClickListener has been called. Before
 * setCurTypeAndData has been called, taps also do nothing, because a null bean matches no goal
 * case.
 */
package com.tormenix.module_eightelectrode.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tormenix.common.utils.getWeightUnit
import com.tormenix.common.view.HorizontalProgressBar
import com.tormenix.common.view.HorizontalProgressBarStyleData
import com.tormenix.module.base.getString
import com.tormenix.module_eightelectrode.R

/**
 * The card's content is rebuilt from scratch on each data update, while the bean, the last
 * animated progress and the listener live in fields that outlast those rebuilds.
 */
class CompositionScaleGoalProgressModuleView :ConstraintLayout{
    /**
     * Holds the last percentage that started an animation and keeps it across rebuilds, so
     * redrawing the same value does not replay the animation; since it starts at 0, the first
     * non-zero percentage always animates.
     */
    private var currentProgress: Float = 0F

    /**
     * Generates the one-, two- and three-argument constructors for Java callers, including the
     * (Context, AttributeSet) one used when the view is inflated from XML.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    )

    init {
        setOnClickListener {
            // Without a listener there is nowhere to route the tap, so it is dropped.
            if(targetModuleOnClickListener==null)
                return@setOnClickListener
            // Dispatch uses the bean current at tap time, not at init time; a null bean or module
            // type falls through to the empty else branch.
            when(curTargetModuleBean?.goalModuleType ){
                GoalModuleType.NoWeightGoal->{
                    // goalType falls back to 1 when the bean or its goalType is null;
                    // currentWeight is passed on as is and may be null.
                    targetModuleOnClickListener?.setNewWeightGoal(goalType = curTargetModuleBean?.goalType
                        ?: 1,curTargetModuleBean?.currentWeight)
                }
                // All four ongoing states and the keep-weight state share one callback, which
                // differs only by goalType.
                GoalModuleType.FatGoalOngoingWithLost,GoalModuleType.WeightGoalOngoingWithLost,
               GoalModuleType.KeepWeight,  GoalModuleType.WeightGoalOngoingWithIncrease, GoalModuleType.FatGoalOngoingWithIncrease->{
                    targetModuleOnClickListener?.startGoalManagerToWeight(
                        curTargetModuleBean?.goalType?:1
                    )
                }
                // The complete state gets its own callback.
                GoalModuleType.WeightGoalComplete->{
                    targetModuleOnClickListener?.goalComplete(
                        curTargetModuleBean?.goalType?:1
                    )
                }
                else -> {}
            }

        }
    }

    /**
     *   根据 TargetModuleBean 的目标分类加载对应的 UI
     *
     */
    private var curTargetModuleBean: TargetModuleBean? = null
    /**
     * Every call discards the previous layout, so repeated updates replace the card's content
     * instead of stacking layouts.
     */
    public fun setCurTypeAndData(targetModuleBean: TargetModuleBean){
        curTargetModuleBean = targetModuleBean
        removeAllViews()
        // Inside run, this refers to the bean, so the view itself must be named through
        // this@CompositionScaleGoalProgressModuleView.
        curTargetModuleBean?.run{
            when(this.goalModuleType){
                GoalModuleType.NoWeightGoal ->{
                    // Because a root is passed, the layout is attached to this card and the
                    // returned view is the card itself, so findViewById searches all of its
                    // children.
                    val view = ConstraintLayout.inflate(context, R.layout.set_weight_goal,this@CompositionScaleGoalProgressModuleView)
                    val  textType = view.findViewById<TextView>(R.id.textType)
                    val goalType = this@run.goalType
                    // A goalType of 2 selects the body-fat prompt; any other value, including the
                    // fallback 1, shows the general set-a-goal prompt.
                    textType.text = if (goalType==2){
                        view.getString(R.string.key_setgoals_boayfat1)
                    }else{
                        view.getString(R.string.key_set_a_goal)
                    }
                }
                GoalModuleType.KeepWeight ->{
                    setOnKeepWeightUi(targetModuleBean = this)
                }
                GoalModuleType.FatGoalOngoingWithLost ->{
                    setOngoingUi(targetModuleBean = this)
                }
                GoalModuleType.FatGoalOngoingWithIncrease ->{
                    setOngoingUi(targetModuleBean = this)
                }
                GoalModuleType.WeightGoalOngoingWithLost ->{
                    setOngoingUi(targetModuleBean = this)
                }
                GoalModuleType.WeightGoalOngoingWithIncrease ->{
                    setOngoingUi(targetModuleBean = this)
                }
                GoalModuleType.WeightGoalComplete ->{
                    setonCompleteUi(targetModuleBean = this)
                }
            }
        }
    }
    /**
     *   进行中的目标UI，减脂、增脂、减重、增重四种目标共用一种UI
     *
     */
    private fun setOngoingUi( targetModuleBean: TargetModuleBean){
        // Inflated fresh on each call, because setCurTypeAndData removed all views first.
        val view = ConstraintLayout.inflate(context, R.layout.composition_scale_goal_on_going,this)
        val progressBar =  (view.findViewById<HorizontalProgressBar>(R.id.progressBar)).apply {
            // Both fat goal types use one palette and both weight goal types use the other, so the
            // bar color tells body-fat goals from weight goals.
            val style = if(targetModuleBean.goalModuleType!=GoalModuleType.FatGoalOngoingWithLost
                &&targetModuleBean.goalModuleType!=GoalModuleType.FatGoalOngoingWithIncrease){
                // 当前只有两种模式颜色，体脂率目标为一种，其余体重目标为另一种
                HorizontalProgressBarStyleData(
                    barForegroundStartColor = Color.parseColor("#14C7FF"),
                    barForegroundEndColor = Color.parseColor("#1052C7"),
                    thumbShadowColor = Color.parseColor("#2014C7FF"),
                    thumbTextColor = Color.parseColor("#0A79C3")
                )
            }else{
                HorizontalProgressBarStyleData(
                    barForegroundStartColor = Color.parseColor("#FFC259"),
                    barForegroundEndColor = Color.parseColor("#FF7329"),
                    thumbShadowColor = Color.parseColor("#20FF8E52"),
                    thumbTextColor = Color.parseColor("#FF742A")
                )
            }
            setColorStyle(style)
        }




        // Only the title differs between the four ongoing types; any other type leaves the title
        // as the layout defines it.
        when(targetModuleBean.goalModuleType){
            GoalModuleType.FatGoalOngoingWithLost ->{
                view.findViewById<TextView>(R.id.view_goal_ongoing_title_tv).text = view.context.getString(
                    R.string.key_lose_bodyfat
                )
            }
            GoalModuleType.FatGoalOngoingWithIncrease ->{
                view.findViewById<TextView>(R.id.view_goal_ongoing_title_tv).text = view.context.getString(
                    R.string.key_gain_bodyfat
                )
            }
            GoalModuleType.WeightGoalOngoingWithLost ->{
                view.findViewById<TextView>(R.id.view_goal_ongoing_title_tv).text = view.context.getString(
                    R.string.key_lose_weight
                )
            }
            GoalModuleType.WeightGoalOngoingWithIncrease ->{
                view.findViewById<TextView>(R.id.view_goal_ongoing_title_tv).text = view.context.getString(
                    R.string.key_gain_weight
                )
            }
            else -> {}
        }

        progressBar.apply {
            // The value is always set, but the animation runs only when it differs from
            // currentProgress; for example, 40 then 40 animates once, and 40 then 55 animates
            // twice.
            val newProgress = targetModuleBean.goalPercentage
            setProgressValue(newProgress)
            // 检查进度是否有变化
            if(newProgress!=currentProgress){
                startAnimation()
                currentProgress = newProgress
            }
        }
        // A weightUnit of 0 switches the labels to body-fat mode with "%" units; a null weightUnit
        // is not equal to 0, so it takes the else branch and is passed to getWeightUnit as 0.
        if(targetModuleBean.weightUnit==0){
            view.findViewById<TextView>(R.id.tv_initial).text =  view.getString(R.string.key_starting_bodyfat)
            view.findViewById<TextView>(R.id.tv_initial_weight_unit).text = "%"
            view.findViewById<TextView>(R.id.tv_goal_weight_unit).text = "%"
        }else{
            view.findViewById<TextView>(R.id.tv_initial).text =  view.getString(R.string.key_start_weight)
        view.findViewById<TextView>(R.id.tv_initial_weight_unit).text = getWeightUnit(targetModuleBean.weightUnit ?: 0)
        view.findViewById<TextView>(R.id.tv_goal_weight_unit).text = getWeightUnit(targetModuleBean.weightUnit ?: 0)
        }
        // Missing display strings show "--" instead of an empty field.
        view.findViewById<TextView>(R.id.tv_initial_weight).text = targetModuleBean.initWeightDisplay?:"--"
        view.findViewById<TextView>(R.id.tv_goal_weight).text = targetModuleBean.goalWeightDisplay?:"--"

    }


    /**
     *   保持体重的 目标UI
     *
     */
    private fun setOnKeepWeightUi(targetModuleBean: TargetModuleBean){
        val view = ConstraintLayout.inflate(context, R.layout.composition_scale_goal_on_keep_weight,this)
        // Unlike the ongoing layout, this one has no percent branch: units always come from
        // getWeightUnit, with null treated as 0.
        view.findViewById<TextView>(R.id.tv_initial_weight_unit).text = getWeightUnit(targetModuleBean.weightUnit ?: 0)
        view.findViewById<TextView>(R.id.tv_goal_weight_unit).text =  getWeightUnit(targetModuleBean.weightUnit ?: 0)
        view.findViewById<TextView>(R.id.tv_initial_weight).text = targetModuleBean.initWeightDisplay?:"--"
        view.findViewById<TextView>(R.id.tv_goal_weight).text = targetModuleBean.goalWeightDisplay?:"--"
    }

    /**
     *   目标完成的 目标UI
     *
     */
    private fun setonCompleteUi(targetModuleBean: TargetModuleBean){
        // The completed state shows a fixed layout with no bean data filled in.
        ConstraintLayout.inflate(context, R.layout.composition_scale_goal_complete,this)
    }


    /**
     * Each callback matches one group of module types in the click handler in init.
     */
    public interface TargetModuleOnClickListener{
        fun setNewWeightGoal(goalType:Int , currentWeight:Float?)
        fun startGoalManagerToWeight(goalType:Int)
        fun goalComplete(goalType: Int)
    }

    private var targetModuleOnClickListener: TargetModuleOnClickListener? = null
    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    public fun setTargetModuleOnClickListener(targetModuleOnClickListener: TargetModuleOnClickListener){
        this.targetModuleOnClickListener = targetModuleOnClickListener
    }

}
