/*
 * A card view that draws one goal state from a TargetModuleBean and turns taps into navigation
 * callbacks. Callers pass the bean to setCurTypeAndData, which clears the old children, hides the
 * card for NoneGoals, and inflates either the goal-set layout (set and complete types) or the
 * ongoing layout that setOngoingUi fills in. One click listener on the whole card reads the stored
 * bean when tapped and calls one of six methods on the registered TargetModuleOnClickListener. The
 * bean and the listener live in fields, so they can be set in either order, and a tap before both
 * are set does nothing.
 */
package com.tormenix.bodyscale.refactor.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.refactor.ui.bean.TargetModuleBean
import com.tormenix.common.bind_adaper.TextViewBindingAdapter
import com.tormenix.module.base.getString

class TargetProgressModuleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * The last bean passed to setCurTypeAndData. The outer click listener reads it at tap time, so
     * a tap always acts on the type currently shown.
     */
    private var curTargetModuleBean: TargetModuleBean? = null
    /**
     * Null until setTargetModuleOnClickListener is called, and while it is null every tap is
     * ignored. Both click paths read it when tapped, so it can be registered before or after the
     * data.
     */
    private var targetModuleOnClickListener: TargetModuleOnClickListener? = null

    init {
        // Set types open a new-goal flow, complete types open the completed details, and ongoing
        // and keep-weight types open the goal manager for their metric. NoneGoals and a null bean
        // (a null subject matches else) fall through to empty branches.
        setOnClickListener {
            targetModuleOnClickListener?.apply {
                when (curTargetModuleBean?.targetModuleType) {
                    TargetModuleType.WeightGoalSet -> {
                        setNewWeightGoal()
                    }
                    TargetModuleType.BodyFatGoalSet -> {
                        setNewBodyFatGoal()
                    }
                    TargetModuleType.WeightGoalComplete -> {
                        startGoalCompletedDetailsToWeight()
                    }
                    TargetModuleType.BodyFatGoalComplete -> {
                        startGoalCompletedDetailsToBodyFat()
                    }
                    TargetModuleType.WeightGoalOngoingWithIncrease,
                    TargetModuleType.WeightGoalOngoingWithLost,
                    TargetModuleType.KeepWeight,
                    TargetModuleType.KeepWeightWithBeyond,
                    TargetModuleType.KeepWeightWithUnder -> {
                        startGoalManagerToWeight()
                    }
                    TargetModuleType.BodyFatGoalOngoingWithIncrease,
                    TargetModuleType.BodyFatGoalOngoingWithLost -> {
                        startGoalManagerToBodyFat()
                    }
                    TargetModuleType.NoneGoals -> {
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Replaces the card content for a new bean. For example, switching from
     * WeightGoalOngoingWithLost to BodyFatGoalSet drops the ongoing layout and inflates
     * view_goal_set with the body-fat setting text.
     */
    fun setCurTypeAndData(targetModuleBean: TargetModuleBean) {
        curTargetModuleBean = targetModuleBean
        // Each call inflates a fresh layout into this view, so the old children must go first or
        // layouts would stack; NoneGoals therefore leaves the view empty (and not shown).
        removeAllViews()
        // Visibility is set on every call and not only for NoneGoals. Without this, a card that
        // went from NoneGoals back to a real type would stay GONE.
        visibility = if (targetModuleBean.targetModuleType == TargetModuleType.NoneGoals) View.GONE else View.VISIBLE
        curTargetModuleBean?.apply {
            when (this.targetModuleType) {
                TargetModuleType.NoneGoals -> {
                }
                TargetModuleType.WeightGoalSet,
                TargetModuleType.BodyFatGoalSet -> {
                    // With this view as the root, inflate attaches the layout and returns this
                    // view itself. The findViewById calls below therefore search the whole card,
                    // which works only because removeAllViews left a single layout inside it.
                    val inflateView =
                        inflate(context, R.layout.view_goal_set, this@TargetProgressModuleView)
                    val goalSetTv = inflateView.findViewById<TextView>(R.id.view_goal_set_tv)
                    TextViewBindingAdapter.setUnderline(goalSetTv, true)
                    val settingTv =
                        inflateView.findViewById<AppCompatTextView>(R.id.view_goal_set_setting_tv)
                    // Only WeightGoalSet and BodyFatGoalSet reach here, so the else branch always
                    // means body fat.
                    settingTv.text =
                        if (targetModuleType == TargetModuleType.WeightGoalSet) settingTv.getString(
                            R.string.key_set_a_goal
                        ) else settingTv.getString(com.tormenix.bodyscale.R.string.key_setgoals_boayfat1)
                    // Only the set state touches this text. The complete branch leaves it with
                    // whatever visibility the layout gives it.
                    settingTv.visibility = View.VISIBLE
                }
                TargetModuleType.WeightGoalComplete,
                TargetModuleType.BodyFatGoalComplete -> {
                    // The completed state reuses the goal-set layout with the achieving group shown
                    val inflateView =
                        inflate(context, R.layout.view_goal_set, this@TargetProgressModuleView)
                    val goalCompleteTv = inflateView.findViewById<TextView>(R.id.view_goal_set_tv)
                    TextViewBindingAdapter.setUnderline(goalCompleteTv, true)
                    val completeOrFailedGp =
                        inflateView.findViewById<Group>(R.id.view_goal_set_achieving_gp)
                    // Only the complete types show the achieving group.
                    completeOrFailedGp.visibility = View.VISIBLE
                    val completeCl =
                        inflateView.findViewById<ConstraintLayout>(R.id.view_goal_set_cl)
                    // This handler makes the inner layout clickable, so it takes taps inside its
                    // own area and starts a new goal for the same metric. Taps elsewhere on the
                    // card still reach the outer listener, which opens the completed details
                    // instead.
                    completeCl.setOnClickListener {
                        if (targetModuleType == TargetModuleType.WeightGoalComplete) {
                            targetModuleOnClickListener?.setNewWeightGoal()
                        } else {
                            targetModuleOnClickListener?.setNewBodyFatGoal()
                        }
                    }
                }
                TargetModuleType.WeightGoalOngoingWithIncrease,
                TargetModuleType.WeightGoalOngoingWithLost,
                TargetModuleType.KeepWeight,
                TargetModuleType.KeepWeightWithBeyond,
                TargetModuleType.KeepWeightWithUnder,
                TargetModuleType.BodyFatGoalOngoingWithIncrease,
                TargetModuleType.BodyFatGoalOngoingWithLost -> {
                    // All seven ongoing and keep-weight types share one layout. setOngoingUi
                    // decides the labels per type.
                    setOngoingUi(this)
                }
            }
        }
    }

    /**
     * Inflates the ongoing layout into this view and fills it in two passes: the labels and dot
     * colour from the type, then the three value/unit columns from the bean's pairs. It relies on
     * the caller having cleared the children, since findViewById returns the first match in the
     * card.
     */
    private fun setOngoingUi(targetModuleBean: TargetModuleBean) {
        val inflateView = inflate(context, R.layout.view_goal_ongoing, this)
        val dotView = inflateView.findViewById<View>(R.id.view_goal_ongoing_dot)
        val titleTv = inflateView.findViewById<AppCompatTextView>(R.id.view_goal_ongoing_title_tv)
        val totalDesTv =
            inflateView.findViewById<AppCompatTextView>(R.id.view_goal_ongoing_total_des_tv)
        val progressTv = inflateView.findViewById<AppCompatTextView>(R.id.view_goal_ongoing_progress_tv)
        val goalTv = inflateView.findViewById<AppCompatTextView>(R.id.view_goal_ongoing_goal_tv)

        val totalValueTv =
            inflateView.findViewById<AppCompatTextView>(R.id.view_goal_ongoing_total_value_tv)
        val totalUnitTv =
            inflateView.findViewById<AppCompatTextView>(R.id.view_goal_ongoing_total_unit_tv)
        val progressValueTv =
            inflateView.findViewById<AppCompatTextView>(R.id.view_goal_ongoing_progress_value_tv)
        val progressUnitTv =
            inflateView.findViewById<AppCompatTextView>(R.id.view_goal_ongoing_progress_unit_tv)
        val goalValueTv =
            inflateView.findViewById<AppCompatTextView>(R.id.view_goal_ongoing_goal_value_tv)
        val goalUnitTv =
            inflateView.findViewById<AppCompatTextView>(R.id.view_goal_ongoing_goal_unit_tv)
        // Weight types use the oval_1052c7_solid dot and the key_weight title, while body-fat
        // types use oval_ff7329_solid and key_bodyfat. Gain and loss types label the columns
        // total, progress and goal. Keep-weight types label them min, a status and max, where the
        // middle label is sustained, beyond or below. The else branch keeps the layout's own
        // labels and cannot be reached from setCurTypeAndData.
        when (targetModuleBean.targetModuleType) {
            TargetModuleType.WeightGoalOngoingWithIncrease -> {
                dotView.setBackgroundResource(R.drawable.oval_1052c7_solid)
                titleTv.text = inflateView.getString(R.string.key_weight)
                totalDesTv.text = inflateView.getString(R.string.key_total_gain)
                progressTv.text = inflateView.getString(R.string.key_progress)
                goalTv.text = inflateView.getString(R.string.key_goal)
            }
            TargetModuleType.WeightGoalOngoingWithLost -> {
                dotView.setBackgroundResource(R.drawable.oval_1052c7_solid)
                titleTv.text = inflateView.getString(R.string.key_weight)
                totalDesTv.text = inflateView.getString(R.string.key_total_loss)
                progressTv.text = inflateView.getString(R.string.key_progress)
                goalTv.text = inflateView.getString(R.string.key_goal)
            }
            TargetModuleType.KeepWeight -> {
                dotView.setBackgroundResource(R.drawable.oval_1052c7_solid)
                titleTv.text = inflateView.getString(R.string.key_weight)
                totalDesTv.text = inflateView.getString(R.string.key_min)
                progressTv.text = inflateView.getString(R.string.key_sustained)
                goalTv.text = inflateView.getString(R.string.key_max)
            }
            TargetModuleType.KeepWeightWithBeyond -> {
                dotView.setBackgroundResource(R.drawable.oval_1052c7_solid)
                titleTv.text = inflateView.getString(R.string.key_weight)
                totalDesTv.text = inflateView.getString(R.string.key_min)
                progressTv.text = inflateView.getString(R.string.key_beyond)
                goalTv.text = inflateView.getString(R.string.key_max)
            }
            TargetModuleType.KeepWeightWithUnder -> {
                dotView.setBackgroundResource(R.drawable.oval_1052c7_solid)
                titleTv.text = inflateView.getString(R.string.key_weight)
                totalDesTv.text = inflateView.getString(R.string.key_min)
                progressTv.text = inflateView.getString(R.string.key_below)
                goalTv.text = inflateView.getString(R.string.key_max)
            }
            TargetModuleType.BodyFatGoalOngoingWithIncrease -> {
                dotView.setBackgroundResource(R.drawable.oval_ff7329_solid)
                titleTv.text = inflateView.getString(R.string.key_bodyfat)
                totalDesTv.text = inflateView.getString(R.string.key_total_gain)
                progressTv.text = inflateView.getString(R.string.key_progress)
                goalTv.text = inflateView.getString(R.string.key_goal)
            }
            TargetModuleType.BodyFatGoalOngoingWithLost -> {
                dotView.setBackgroundResource(R.drawable.oval_ff7329_solid)
                titleTv.text = inflateView.getString(R.string.key_bodyfat)
                totalDesTv.text = inflateView.getString(R.string.key_total_loss)
                progressTv.text = inflateView.getString(R.string.key_progress)
                goalTv.text = inflateView.getString(R.string.key_goal)
            }
            else -> {
            }
        }
        // Each pair fills one column as (value, unit). For example, a leftPair of ("2.5", "kg")
        // puts 2.5 and kg under the left label. A null pair leaves that column's texts as the
        // layout defines them.
        targetModuleBean.leftPair?.apply {
            totalValueTv.text = this.first
            totalUnitTv.text = this.second
        }
        targetModuleBean.centerPair?.apply {
            progressValueTv.text = this.first
            progressUnitTv.text = this.second
        }
        targetModuleBean.rightPair?.apply {
            goalValueTv.text = this.first
            goalUnitTv.text = this.second
        }
    }

    /**
     * Replaces any earlier listener. The parameter is non-null, so this method cannot clear it.
     */
    fun setTargetModuleOnClickListener(targetModuleOnClickListener: TargetModuleOnClickListener) {
        this.targetModuleOnClickListener = targetModuleOnClickListener
    }

    /**
     * Which of these six callbacks fires depends on the type at tap time, as routed in init.
     * setNewWeightGoal and setNewBodyFatGoal are also called from the inner area of a completed
     * card.
     */
    interface TargetModuleOnClickListener {
        fun setNewWeightGoal()
        fun setNewBodyFatGoal()
        fun startGoalCompletedDetailsToWeight()
        fun startGoalCompletedDetailsToBodyFat()
        fun startGoalManagerToWeight()
        fun startGoalManagerToBodyFat()
    }
}
