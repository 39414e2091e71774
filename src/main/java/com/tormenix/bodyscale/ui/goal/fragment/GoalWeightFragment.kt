/*
 * Lets the user pick a target weight and a number of days on two ruler views, saves the pick as a
 * goal record, and lists the user's goal records. onViewCreated reads the latest body scale record
 * and the present weight goal from the local database and fills the strings that initCommit
 * compares. It then converts the starting weight for the ruler and wires the ruler, commit and
 * list observers. Commit builds a GoalRecord and passes it to GoalRecordManager. The outcome
 * returns as an event string in handlerGoal, which closes the loading dialog and, on success,
 * records the new goal's text and days.
 */
package com.tormenix.bodyscale.ui.goal.fragment

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ThreadUtils
import com.google.gson.Gson
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.databinding.FragmentGoalWeightBinding
import com.tormenix.common.utils.RevertBodyScaleUtils
import com.tormenix.bodyscale.manager.GoalRecordManager
import com.tormenix.bodyscale.ui.goal.GoalActivity
import com.tormenix.common.utils.getRealWeightDisplay
import com.tormenix.common.utils.getTargetWeight
import com.tormenix.common.utils.getWeightUnit
import com.tormenix.common.view.RulerView
import com.tormenix.common.view.RulerView2
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.BiaModel
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.database.daoEntity.GoalRecord
import com.tormenix.database.utils.UserAreaUtils
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module.view.LoadingDialog
import org.threeten.bp.Instant
import java.math.BigDecimal
import kotlin.math.abs
import kotlin.math.roundToInt

class GoalWeightFragment : GoalBaseFragment() {
    private lateinit var binding: FragmentGoalWeightBinding
    /**
     * Raw Y of the first event in the current ruler gesture, shared by both rulers; 0f means no
     * gesture is being tracked, and it is reset on up or cancel.
     */
    var initTouchY = 0f

    // 设置的目标值
    private var currentSetDay = 30
    /**
     * Day count of the present active goal, or -1 when there is none; initCommit compares it with
     * currentSetDay.
     */
    private var goingDay = -1
    /**
     * Display text of the latest measured weight; a target whose display text equals it keeps
     * commit disabled.
     */
    private var measureValueStr = "0.0"
    /**
     * Display text of the present active goal's value, compared in initCommit.
     */
    private var goalValueStr = "0.0"
    /**
     * Target weight in the form produced by getTargetWeight, which is also what gets saved as
     * goalValue; the ruler shows it converted to the user's unit.
     */
    private var currentSetWeight = 60.0
    private var weightUnit = 1
    /**
     * Lazy, so the dialog is built on first use, when requireContext is available.
     */
    private val loadingDialog by lazy {
        LoadingDialog(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentGoalWeightBinding.inflate(inflater)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var weightValue = 60f;
        // Once the finger drifts more than 50 px vertically from where it started, the parent may
        // intercept again and scroll; before that the parent is blocked so the horizontal drag
        // stays with the ruler. Returning false lets the ruler still handle the event.
        binding.rulerView.setOnTouchListener { v, event ->
            when (v?.id) {
                R.id.rulerView -> {
                    if (initTouchY == 0f) {
                        initTouchY = event.rawY
                    }
                    if (abs(event.rawY - initTouchY) > 50) {
                        v.parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        v.parent.requestDisallowInterceptTouchEvent(true)
                    }
                    when (event.action) {
                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                            initTouchY = 0f;
                        }
                    }
                }
            }
            return@setOnTouchListener false;
        }
        binding.rulerView2.setOnTouchListener { v, event ->
            when (v?.id) {
                R.id.rulerView2 -> {
                    if (initTouchY == 0f) {
                        initTouchY = event.rawY
                    }
                    if (abs(event.rawY - initTouchY) > 50) {
                        v.parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        v.parent.requestDisallowInterceptTouchEvent(true)
                    }
                    when (event.action) {
                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                            initTouchY = 0f;
                            // Unlike the weight ruler, the day ruler also rechecks the commit
                            // state when the finger lifts.
                            binding.commit.isEnabled = initCommit()
                        }
                    }
                }
            }
            return@setOnTouchListener false;
        }
        // Keeps the parent from stealing touches that start on the commit button.
        binding.commit.setOnTouchListener { v, event ->
            when (v?.id) {
                R.id.commit -> v.parent.requestDisallowInterceptTouchEvent(true)
            }
            return@setOnTouchListener false;
        }
        var bodyScale: BodyScale? =
            AppDataBase.getInstance(requireContext()).bodyScaleDao()
                .findRecentBodyScaleByUserId(user.id)
        weightUnit = user.weightUnit
        // Converts the stored record through RevertBodyScaleUtils for the user's region before any
        // of its values are shown.
        bodyScale?.let {
            bodyScale = bodyScale!!.run {
                RevertBodyScaleUtils.getBodyScaleByRegion(this)
            }
        }
        bodyScale?.also {
            val displayText =
                getString(R.string.key_current_weight) + ": " + getRealWeightDisplay(
                    user.weightUnit,
                    it.weight
                )
            // Keeps only the first piece of the split display string, so initCommit compares
            // display text rather than raw floats.
            measureValueStr = getRealWeightDisplay(user.weightUnit, it.weight).split(*charArrayOf())[0]
            weightValue = bodyScale!!.weight
            // State and range come from JSON strings on the record; the goal views get values only
            // when weight_stand_range is present.
            val bia_state = Gson().fromJson(it.stateModel, BiaModel.Bia_state::class.java)
            val bia_range = Gson().fromJson(it.rangeModel, BiaModel.Bia_range::class.java)
            binding.currentWeightTv.setText(Html.fromHtml(displayText))
            // Region 1 and region 0 each show their own goal view; any other region shows neither.
            if (UserAreaUtils.getUserAreaRegion() == 1) {
                binding.methodTwoWeightGoalView.visibility = View.VISIBLE
                bia_range?.also {
                    if (it.weight_stand_range != null) {
                        binding.methodTwoWeightGoalView.setValue(
                            bia_state.weight_state,
                            user.weightUnit,
                            it.weight_stand_range
                        )
                    }
                }
            }
            if (UserAreaUtils.getUserAreaRegion() == 0) {
                binding.weightGoalView.visibility = View.VISIBLE
                bia_range?.also {
                    if (it.weight_stand_range != null) {
                        binding.weightGoalView.setValue(
                            bia_state.weight_state,
                            user.weightUnit,
                            it.weight_stand_range
                        )
                    }
                }
            }
        }
        val goalRecord =
            AppDataBase.getInstance(requireContext()).goalRecord().queryWeightPresentGoal(user.id)
        // An existing goal overrides the latest weight as the ruler's starting point; only status
        // 1 also sets goalValueStr and goingDay.
        goalRecord?.also {
            weightValue = it.goalValue
            when (it.status) {
                1 -> {
                    goalValueStr = getRealWeightDisplay(weightUnit,it.goalValue).split(*charArrayOf())[0]
                    // goingDay stays -1 unless the day difference is positive.
                    val goingDay = TimeUtils.getTimeDifferenceDay(it.startTime + it.offsetTime)
                    if (goingDay > 0) {
                        this.goingDay = goingDay
                    }
                }
            }
        }
        // Captured before the unit conversion below, so currentSetWeight keeps the stored value
        // while weightValue becomes the ruler's display value.
        currentSetWeight = weightValue.toDouble()
        var maxScale = 180
        var minScale = 5
        // Sets the ruler range and converts the start value per unit. Unit 2 scales by 2.2046 and
        // rounds to 2 places, with a range of 11 to 397 after roundToInt. Units 3 and 4 scale by
        // 0.15747, with a range of 1 to 28. Any other unit keeps 5 to 180 unchanged.
        weightValue = when (user.weightUnit) {
            1 -> {
                maxScale = 180
                minScale = 5
                weightValue
            }
            2 -> {
                maxScale = 396.828.roundToInt()
                minScale = 11.023.roundToInt()
                BigDecimal((weightValue * 2.2046).toString()).setScale(
                    2, BigDecimal.ROUND_HALF_UP
                ).toFloat()
            }
            4 -> {
                maxScale = 28.3446.roundToInt()
                minScale = 0.78735.roundToInt()
                BigDecimal(weightValue * 0.15747).divide(
                    BigDecimal(1), 2, BigDecimal.ROUND_HALF_UP
                ).toFloat()
            }
            3 -> {
                maxScale = 28.3446.roundToInt()
                minScale = 0.78735.roundToInt()
                BigDecimal((weightValue * 0.15747).toString()).setScale(
                    2, BigDecimal.ROUND_HALF_UP
                ).toFloat()
            }

            else -> weightValue;
        }
        binding.commit.isEnabled = initCommit()

        binding.rulerView.unit = getWeightUnit(user.weightUnit)
        binding.rulerView.maxScale = maxScale
        binding.rulerView.minScale = minScale
        binding.rulerView.firstScale = weightValue
        binding.rulerView.onChooseResulterListener =
            object : RulerView.OnChooseResulterListener {
                override fun onScrollResult(result: String?) {
                    result?.also {
                        // Ruler output is in display units; getTargetWeight turns it back into the
                        // stored form before the commit check.
                        currentSetWeight = it.toDouble().run {
                            getTargetWeight(user.weightUnit, this)
                        }
                        binding.commit.isEnabled = initCommit();
                    }
                }

                override fun onEndResult(result: String) {
                    currentSetWeight = result.toDouble().run {
                        getTargetWeight(user.weightUnit, this)
                    }
                    binding.commit.isEnabled = initCommit()
                }
            }
        binding.rulerView2.firstScale = 6f
        binding.rulerView2.onChooseResulterListener =
            object : RulerView2.OnChooseResulterListener {
                override fun onScrollResult(result: String?) {
                    result?.also {
                        currentSetDay = it.toInt()
                        binding.commit.isEnabled = initCommit();
                    }
                }

                override fun onEndResult(result: String?) {
                    result?.also {
                        currentSetDay = it.toInt()
                        binding.commit.isEnabled = initCommit();
                    }
                }
            }

        // Saving disables commit until handlerGoal reports a failure. offsetTime is days times
        // 86400 seconds, so 30 days gives 2,592,000. Direction is 2 when the latest weight is
        // above the goal and 1 otherwise, including when there is no body scale record (0f is
        // used).
        binding.commit.setOnClickListener {
            if (!loadingDialog.isShowing()) {
                loadingDialog.show()
            }
            val weightGoal = GoalRecord()
            weightGoal.status = 1
            weightGoal.startTime = Instant.now().epochSecond
            weightGoal.userId = user.id
            weightGoal.type = 1
            weightGoal.goalValue = currentSetWeight.toFloat()
            weightGoal.goalUnit = user.weightUnit;
            weightGoal.offsetTime = currentSetDay * (24 * 3600).toLong()
            weightGoal.completeTime = Instant.now().epochSecond + weightGoal.offsetTime
            if ((bodyScale?.weight ?: 0f) > weightGoal.goalValue) {
                weightGoal.direction = 2
            } else {
                weightGoal.direction = 1
            }
            GoalRecordManager.save(weightGoal, user, requireContext(), 1)
            binding.commit.isEnabled = false;
        }
        val observeGoalRecord =
            GoalRecordManager.observeGoalRecord(user.id, requireContext())
        // An empty list shows the placeholder instead of the list. The adapter is created on the
        // first non-empty list and later just gets the new list and a full refresh.
        observeGoalRecord.observe(viewLifecycleOwner) {
            if (it.isEmpty()) {
                binding.noDataIm.visibility = View.VISIBLE
                binding.noDataDes.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
            } else {
                binding.noDataIm.visibility = View.GONE
                binding.noDataDes.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
                if (adapter == null) {
                    adapter = GoalAdapter(it, user)
                    val layoutManager = LinearLayoutManager(requireContext())
                    layoutManager.orientation = RecyclerView.VERTICAL
                    binding.recyclerView.layoutManager = layoutManager
                    binding.recyclerView.adapter = adapter
                } else {
                    adapter!!.goalRecordList = it
                    adapter!!.notifyDataSetChanged()
                }
            }
        }


    }

    /**
     * Waits one second on a background thread, then handles the event on the UI thread, and does
     * nothing if the fragment is no longer added.
     */
    override fun handlerGoal(event: String) {
        super.handlerGoal(event)
        Thread {
            Thread.sleep(1000)
            ThreadUtils.runOnUiThread {
                if (!isAdded) return@runOnUiThread
                when (event) {
                    "internet_error1" -> {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismissLoading();
                        }
                    }
                    "goal_success1" -> {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismissLoading();
                        }
                        // Only a master user has goalValueStr and goingDay updated, so initCommit
                        // then treats the new goal as the existing one. A promotion not yet joined
                        // opens the challenge dialog instead of the toast.
                        if (user.isMaster == 1) {
                            goalValueStr = getRealWeightDisplay(weightUnit,currentSetWeight.toFloat()).split(*charArrayOf())[0]
                            goingDay = currentSetDay
                            val promotionBean = GoalActivity.mPromotionBean
                            if (promotionBean != null && !promotionBean.joined) {
                                challengeDialog("WEIGHT")
                            }else{
                                ToastUtil.showCenterMsg(getString(R.string.key_set_succeeded))
                            }
                        }else{
                            ToastUtil.showCenterMsg(getString(R.string.key_set_succeeded))
                        }

                    }
                    "goal_fail1" -> {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismissLoading();
                        }
                        ToastUtil.showCenterMsg(getString(R.string.key_require))
                        // Re-enables commit so the user can retry after a failed save.
                        binding.commit.isEnabled = true
                    }
                    "tourist_goal_success1" -> {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismissLoading();
                        }
                        ToastUtil.showCenterMsg(getString(R.string.key_set_succeeded))
                        goalValueStr = getRealWeightDisplay(weightUnit,currentSetWeight.toFloat()).split(*charArrayOf())[0]
                        goingDay = currentSetDay
                    }

                }

            }

        }.start()

    }

    private var adapter: GoalAdapter? = null

    /**
     * Enabled when a positive day count is set, the target's display text differs from the
     * measured weight, and either the text or the day count differs from the present goal.
     * Example: measured "70.0", goal "65.0", goingDay 10. Picking 65.0 for 30 days enables commit,
     * 65.0 for 10 days does not, and 70.0 never does.
     */
    private fun initCommit(): Boolean {
        val value =
            getRealWeightDisplay(weightUnit,currentSetWeight.toFloat()).split(*charArrayOf())[0]
        return currentSetDay > 0 && (measureValueStr != value && (goalValueStr != value || currentSetDay != goingDay))
    }

}
