/*
 * Lets the user pick a body-fat goal on a ruler, shows the latest body-fat reading, saves the
 * chosen goal as a GoalRecord and lists past body-fat goals. onViewCreated reads the database to
 * seed the ruler and the reading, then wires the listeners. Ruler callbacks keep currentSetFat up
 * to date and use initCommit to enable the commit button. Commit hands a record to
 * GoalRecordManager.save, and the outcome comes back as an event string in handlerGoal. A LiveData
 * observer redraws the history list.
 */
package com.tormenix.bodyscale.ui.goal.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ThreadUtils
import com.google.gson.Gson
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.databinding.FragmentGoalBodyfatBinding
import com.tormenix.common.utils.RevertBodyScaleUtils
import com.tormenix.bodyscale.manager.GoalRecordManager
import com.tormenix.bodyscale.ui.goal.GoalActivity
import com.tormenix.common.utils.getFormatST
import com.tormenix.common.view.RulerView
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.BiaModel
import com.tormenix.database.daoEntity.GoalRecord
import com.tormenix.database.utils.UserAreaUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module.view.LoadingDialog
import org.threeten.bp.Instant
import java.math.BigDecimal
import kotlin.math.abs

class GoalBodyFatFragment : GoalBaseFragment() {
    /**
     * Raw screen Y where the current ruler touch began; 0 means no touch is being tracked.
     */
    var initTouchY = 0F
    private var measureFatValue = BigDecimal(0) // 最近一次测量体脂率
    /**
     * Set from the in-progress goal at load and again at commit, so initCommit keeps the same
     * value from being submitted twice.
     */
    private var goalFatValue = BigDecimal(0) // 正在设置的目标体脂率
    private var currentSetFat = 0F // 当前设置目标体脂率值


    /**
     * Lazy, so the dialog gets a context only on first use, after the fragment is attached.
     */
    private val loadingDialog: LoadingDialog by lazy { LoadingDialog(this.requireContext()) }

    /**
     * Built on the first non-empty list and reused for every later update.
     */
    private var adapter: GoalAdapter? = null

    private lateinit var binding: FragmentGoalBodyfatBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGoalBodyfatBinding.inflate(inflater)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rulerView.setOnTouchListener { v, event ->// 手指 touch rulerview时不能滑动父控件
            if (v != null) {
                when (v.id) {
                    R.id.rulerView -> {
                        // The first event of a gesture records its start point.
                        if (initTouchY == 0F) initTouchY = event.rawY
                        // After the finger moves more than 50 px vertically the parent may
                        // intercept and scroll. For example, a start of 400 and a current Y of 460
                        // give 60, so the parent takes over.
                        if (abs(event.rawY - initTouchY) > 50f) {
                            v.parent.requestDisallowInterceptTouchEvent(false)
                        } else {
                            v.parent.requestDisallowInterceptTouchEvent(true)
                        }
                        // Reset on ACTION_UP or ACTION_CANCEL, so the next touch records a new starting point.
                        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                            initTouchY = 0F
                        }
                    }
                }
            }
            // Returning false lets RulerView still handle the event itself.
            false
        }


        binding.commit.setOnTouchListener { v, _ ->// 手指 touch 按钮时禁止父控件拦截事件
            if (v != null) {
                when (v.id) {
                    R.id.commit -> {
                        v.parent.requestDisallowInterceptTouchEvent(true)
                    }
                }
            }
            // False keeps the click listener working after the parent is blocked.
            false
        }

        // Prefers the latest record that has body fat and falls back to the latest record of any
        // kind, whose body fat may be 0.
        var scale = AppDataBase.getInstance(requireContext()).bodyScaleDao()
            .findRecentBodyScaleBodyFatByUserId(user.id)
        if (scale == null) {
            scale = AppDataBase.getInstance(requireContext()).bodyScaleDao()
                .findRecentBodyScaleByUserId(user.id)
        }
        val processingGoal =
            AppDataBase.getInstance(requireContext()).goalRecord().queryBodyFatPresentGoal(user.id)
        var goal: Float
        // An in-progress goal takes priority as the ruler start, and storing it in goalFatValue
        // makes initCommit reject it unchanged.
        if (processingGoal != null) {
            goal = processingGoal.goalValue
            goalFatValue = BigDecimal(processingGoal.goalValue.toString())
        } else {
            // Without a goal, the ruler starts at the formatted latest body fat, or 0 when no
            // record exists.
            goal = scale?.let { BigDecimal(getFormatST(it.bodyfat)).toFloat() } ?: 0f
        }
        binding.rulerView.setFirstScale(goal)
        // Starts below 5, including 0 when there is no data, are replaced by 25.
        if (goal < 5f) {
            binding.rulerView.setFirstScale(25f)
        }
        // bodyfat
        scale?.apply {
            val m = RevertBodyScaleUtils.getBodyScaleByRegion(this)
            // Reassigned so the commit handler later compares against the region-converted body
            // fat.
            scale = m
            val state = Gson().fromJson(m.stateModel, BiaModel.Bia_state::class.java)
            val range = Gson().fromJson(m.rangeModel, BiaModel.Bia_range::class.java)

            // Region 1 and region 0 use different summary views, and any other value shows
            // neither.
            if(UserAreaUtils.getUserAreaRegion() == 1){
                binding.methodBodyGoalView.visibility = View.VISIBLE
                binding.methodBodyGoalView.setTopText(
                    state.bodyfat_state,
                    m.bodyfat,
                    range.bodyfat_stand_range
                )
            }

            if(UserAreaUtils.getUserAreaRegion() == 0){
                binding.bodyGoalView.visibility = View.VISIBLE
                binding.bodyGoalView.setTopText(
                    state.bodyfat_state,
                    m.bodyfat,
                    range.bodyfat_stand_range
                )
            }


            binding.currentWeightTv.text = getString(R.string.key_bodyfat_current) + getFormatST(m.bodyfat) + "%"
            // Built from the float's string so that the decimal text is compared. For example,
            // 23.5f becomes 23.5, not its binary expansion.
            measureFatValue = BigDecimal(m.bodyfat.toString())
        }

        binding.rulerView.setOnChooseResulterListener(object :
            RulerView.OnChooseResulterListener {
            override fun onEndResult(result: String) {
                // Scroll and end results both update the user's goal and currentSetFat and recheck
                // whether commit is allowed.
                user.bodyfatGoal = result.toFloat()
                currentSetFat = result.toFloat()
                binding.commit.isEnabled = initCommit()
            }

            override fun onScrollResult(result: String) {
                user.bodyfatGoal = result.toFloat()
                currentSetFat = result.toFloat()
                binding.commit.isEnabled = initCommit()
            }
        })

        binding.commit.setOnClickListener {
            if (!loadingDialog.isShowing) {
                loadingDialog.show()
            }
            val record = GoalRecord()
            record.status = 1
            // Start time is stored in epoch seconds.
            record.startTime = Instant.now().epochSecond
            record.userId = user.id
            record.type = 2
            record.goalValue = currentSetFat
            record.goalUnit = 5
            scale?.apply {
                // A measured 28 with a goal of 22 gives direction 2. A goal at or above the
                // measurement gives 1.
                if (this.bodyfat > record.goalValue) {
                    record.direction = 2
                } else {
                    record.direction = 1
                }
                // Saving happens only when the stored body fat is positive. Commit stays disabled
                // until the ruler picks a value that passes initCommit or a failure event
                // re-enables it.
                if (this.bodyfat > 0.toFloat()) {
                    goalFatValue = BigDecimal(currentSetFat.toString())
                    GoalRecordManager.save(record, user, requireContext(), 2)
                    binding.commit.isEnabled = false
                } else {
                    if (loadingDialog.isShowing) {
                        loadingDialog.dismissLoading()
                    }
                    ToastUtil.showCenterMsg(getString(R.string.key_nodata_bodyfat))
                    binding.commit.isEnabled = true
                }
            }
        }

        // An empty list shows the placeholder. Later lists replace the adapter's data and refresh
        // all rows.
        val liveData = GoalRecordManager.observeBodyFatGoalRecord(user.id, requireContext())
        liveData.observe(viewLifecycleOwner) {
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
                    val manager = LinearLayoutManager(requireContext())
                    manager.orientation = LinearLayoutManager.VERTICAL
                    binding.recyclerView.layoutManager = manager
                    binding.recyclerView.adapter = adapter
                } else {
                    adapter!!.goalRecordList = it
                    adapter!!.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Waits one second on a new thread, then switches to the UI thread. The isAdded check skips
     * the work when the fragment is no longer attached.
     */
    override fun handlerGoal(event: String) {
        super.handlerGoal(event)
        Thread {
            Thread.sleep(1000L)
            ThreadUtils.runOnUiThread {
                if (!isAdded) return@runOnUiThread
                when (event) {
                    "goal_success2" -> {
                        if (loadingDialog.isShowing) {
                            loadingDialog.dismissLoading()
                        }
                        // A master user whose promotion is present and not yet joined gets the
                        // challenge dialog instead of the success toast.
                        if (user.isMaster == 1) {
                            val promotion = GoalActivity.mPromotionBean
                            if (promotion != null) {
                                if (!promotion.joined) {
                                    challengeDialog("BODYFAT")
                                } else {
                                    ToastUtil.showCenterMsg(getString(R.string.key_set_succeeded))
                                }
                            } else {
                                ToastUtil.showCenterMsg(getString(R.string.key_set_succeeded))
                            }
                        } else {
                            ToastUtil.showCenterMsg(getString(R.string.key_set_succeeded))
                        }
                    }

                    "tourist_goal_success2" -> {
                        if (loadingDialog.isShowing) {
                            loadingDialog.dismissLoading()
                        }
                        ToastUtil.showCenterMsg(getString(R.string.key_set_succeeded))
                    }

                    "goal_fail2" -> {
                        if (loadingDialog.isShowing) {
                            loadingDialog.dismissLoading()
                        }
                        ToastUtil.showCenterMsg(getString(R.string.key_require))
                        // Re-enables commit so the user can retry.
                        binding.commit.isEnabled = true
                    }

                    "internet_error2" -> {
                        // A network error only closes the dialog, and commit stays as it was.
                        if (loadingDialog.isShowing) {
                            loadingDialog.dismissLoading()
                        }
                    }
                }
            }
        }.start()
    }

    /**
     * 保证设定目标bodyfat 与最近一条测量bodyfat值不一致；
     * 与正在进行中的bodyfat目标值不一致
     */
    private fun initCommit(): Boolean {
        // compareTo ignores scale, so 25 and 25.0 count as equal. If the measurement is 23.5 and
        // the ruler is on 23.5, this returns false and commit stays disabled.
        return measureFatValue.compareTo(BigDecimal(currentSetFat.toString())) != 0 &&
                goalFatValue.compareTo(BigDecimal(currentSetFat.toString())) != 0
    }

}
