/*
 * Lets the user pick a body part from a horizontal list and set a circumference goal for it on a
 * scale ruler, then upload that goal. `init` wires up the list, ruler, save button and title bar,
 * and then asks the view model to load goals from Room. The `goalListLiveData` observer fills
 * `dataList` and sets up the ruler for the current selection. Item clicks and ruler moves change
 * the selection, the shown value and whether save is enabled. A successful upload reloads the
 * list. The click, ruler and save handlers all share `dataList`, `currentSelectedPos`,
 * `currentBodyLength` and `unit`, and `dataList` only exists once the first list has been emitted.
 */
package com.tormenix.tape.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.hjq.bar.OnTitleBarListener
import com.tormenix.common.view.scaleruler.DrawUtil
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.feedbackandtapebean.TapeSetGoalBean
import com.tormenix.module.base.BaseActivity
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.NetWorkUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module.utils.UnitSwitchUtils
import com.tormenix.module.utils.UnitSwitchUtils.cmToInch
import com.tormenix.module.utils.UnitSwitchUtils.keepOnePoint
import com.tormenix.module.utils.UnitSwitchUtils.keepTwoPoint
import com.tormenix.module.view.LoadingDialog
import com.tormenix.tape.R
import com.tormenix.tape.databinding.TapeActivityTapeSetGoalBinding
import com.tormenix.tape.ui.adapter.TapeSetGoalAdapter
import com.tormenix.tape.ui.dialog.TapeGuideDialog
import com.tormenix.tape.ui.viewmodel.TapeSetGoalViewModel

class TapeSetGoalActivity : BaseActivity<TapeActivityTapeSetGoalBinding, TapeSetGoalViewModel>() {

    /**
     * Assigned only in the `goalListLiveData` observer, so any handler that reads it before the
     * first emission throws `UninitializedPropertyAccessException`.
     */
    private lateinit var dataList: MutableList<TapeSetGoalBean>
    private lateinit var adapter: TapeSetGoalAdapter
    /**
     * Read once in `init` and never re-read, so the unit stays fixed while this activity lives.
     */
    private var unit = 0
    private var lastSelectedPos: Int = 0
    /**
     * Starts at 0, so the first item is selected on the first load, and it keeps its value across
     * reloads after a save.
     */
    private var currentSelectedPos: Int = 0

    private var currentBodyLength = 0.0f//current length of the selected body part
    private val loadingDialog by lazy { LoadingDialog(this) }

    private var tapeGuideDialog: TapeGuideDialog? = null

    override fun getBinding(inflater: LayoutInflater?): TapeActivityTapeSetGoalBinding {
        return TapeActivityTapeSetGoalBinding.inflate(inflater!!)
    }


    @SuppressLint("SetTextI18n")
    override fun init() {

        BarUtils.setStatusBarColor(this, Color.WHITE)
        unit = MMKVUtils.getInt("IS_CM_NOW")//0-cm 1-Inch
        if (unit == 0) {
            binding.tvUnit.text = "cm"
        } else {
            binding.tvUnit.text = "inch"
        }
        val goalAdapter = TapeSetGoalAdapter()
        // Clears the old item's `isSelected` flag, sets the new one, then redraws the whole list
        // and scrolls the chosen item into view.
        goalAdapter.setOnItemClickListener { adapter, view, position ->
            lastSelectedPos = currentSelectedPos
            dataList[lastSelectedPos].isSelected = false
            currentSelectedPos = position
            dataList[currentSelectedPos].isSelected = true
            adapter.notifyDataSetChanged()
            goalAdapter.recyclerView.smoothScrollToPosition(currentSelectedPos)
            currentBodyLength = dataList[position].value

            // Save starts enabled only for items without a goal; the ruler listener can still
            // enable it once the value moves.
            if (!dataList[position].isSetGoal) {
                binding.btnSave.isEnabled = true
                binding.btnSave.setTextColor(Color.parseColor("#ffffff"))
            } else {
                binding.btnSave.isEnabled = false
                binding.btnSave.setTextColor(Color.parseColor("#999999"))
            }
            // The last item has its own ruler scale, and its stored value is capped at 10, so a
            // value of 12.5 opens the ruler at 10.
            if (position == dataList.size - 1) {
                val rulerValue = if (dataList[position].value > 10.0f) {
                    10.0f
                } else dataList[position].value
                binding.tvValue.text = keepTwoPoint(rulerValue, 1)
                binding.tvUnit.visibility = View.GONE
                //the last item has no unit and its ruler spans 0 to 10
                binding.rulerView.initViewParam(rulerValue, 0f, 10f, 1)
            } else {
                // Centimetres are shown with one decimal and inches with two; the ruler range is
                // 0–240 cm or its inch equivalent.
                if (unit == 0) {
                    binding.tvValue.text = keepOnePoint(dataList[position].value, 1)
                } else {
                    binding.tvValue.text = keepTwoPoint(dataList[position].value, 1)
                }
                binding.tvUnit.visibility = View.VISIBLE
                if (unit == 0) {
                    binding.rulerView.initViewParam(dataList[position].value, 0f, 240f, 1)
                } else {
                    binding.rulerView.initViewParam(dataList[position].value, 0f, cmToInch(240f), 1)
                }
            }
        }
        adapter = goalAdapter
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.rv.apply {
            this.layoutManager = layoutManager
            this.adapter = goalAdapter
        }

        // Fires as the ruler moves; it reformats the text the same way the item click does and
        // then decides whether save is enabled.
        binding.rulerView.setValueChangeListener { changedValue ->
            if (currentSelectedPos == dataList.size - 1) {
                binding.tvValue.text = keepTwoPoint(changedValue, 1)
            } else {
                if (unit == 0) {
                    binding.tvValue.text = keepOnePoint(changedValue, 1)
                } else {
                    binding.tvValue.text = keepTwoPoint(changedValue, 1)
                }
            }
            // A zero value disables save; the text colour is not changed in this branch.
            if (changedValue == 0.0f) {
                binding.btnSave.isEnabled = false
            } else if (dataList[currentSelectedPos].isSetGoal && currentBodyLength == binding.tvValue.text.toString()
                    .toFloat()
            ) {
                // The displayed text is parsed back to a float, so the comparison uses the rounded
                // value. For example, a stored goal of 80.0 with the ruler back at 80.0 keeps save
                // disabled.
                binding.btnSave.isEnabled = false
                binding.btnSave.setTextColor(Color.parseColor("#999999"))

            } else {
                binding.btnSave.isEnabled = true
                binding.btnSave.setTextColor(Color.parseColor("#ffffff"))
            }
        }

        binding.rulerView.setParam(
            DrawUtil.dip2px(20f),
            DrawUtil.dip2px(120f),
            DrawUtil.dip2px(100f),
            DrawUtil.dip2px(80f),
            DrawUtil.dip2px(36f),
            DrawUtil.dip2px(24f)
        )

        // Checks the network, checks the latest measurement for the body part, then uploads the
        // displayed value as the goal.
        binding.btnSave.setOnClickListener {
            // Network judgement
            val user = AppDataBase.getInstance(this).userInfoDao().findUser()
            if (user != null) {
                // The network is required only when a user row exists and its `isNormalMode` is
                // not 1; with no user, the check is skipped.
                if (user.isNormalMode != 1) {
                    if (!NetWorkUtils.isNetworkAvailable(this)) {
                        ToastUtil.showCenterMsg(getString(R.string.key_internet_error))
                        return@setOnClickListener
                    }
                }
            }

            //Before uploading, compare the goal with the latest measurement of the selected body part
            val selectedUser = AppDataBase.getInstance(this).userInfoDao().findSelectedUser()!!
            // Looks up the newest stored record for the selected user and the selected body part's
            // name.
            val userLatestBody = AppDataBase.getInstance().tapeUserDao().findUserLatestBody(
                selectedUser.id,
                dataList[currentSelectedPos].bodyName
            )
            var value = if (userLatestBody != null) userLatestBody.bodyValue else 0.0f
            // A stored value above zero is converted with `cmToInch` in inch mode. It is then
            // rounded to the precision that `compareDataTape` returns for that record's device
            // fields, so it matches how the goal text is formatted.
            if (value > 0.0f) {
                if (unit == 1) {
                    userLatestBody?.apply {

                        value = keepTwoPoint(
                            cmToInch(value), UnitSwitchUtils.compareDataTape(
                                scaleName ?: "", firmwareVersion ?: "",
                                mac ?: "", measureUnit
                            )
                        ).toFloat()
                    }
                } else {
                    userLatestBody?.apply {

                        value = keepTwoPoint(
                            value, UnitSwitchUtils.compareDataTape(
                                scaleName ?: "", firmwareVersion ?: "",
                                mac ?: "", measureUnit
                            )
                        ).toFloat()
                    }
                }
            }
            // With no prior measurement, or one of zero, a prompt is shown and nothing is
            // uploaded.
            if (value == 0.0f) {
                ToastUtil.showCenterMsg(getString(R.string.key_complete_CIRC))
                return@setOnClickListener
            } else if (value == binding.tvValue.text.toString().toFloat()) {
                ToastUtil.showCenterMsg(getString(R.string.key_goalreset_CIRC))
                return@setOnClickListener
            }

            // Sends the body name, the displayed value parsed to a float, and the current unit.
            mViewModel.uploadGoals(
                dataList[currentSelectedPos].bodyName,
                binding.tvValue.text.toString().toFloat(),
                unit
            )
        }
        binding.tb.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(view: View?) {
                finish()
            }

            override fun onTitleClick(v: View?) {
            }

            override fun onRightClick(v: View?) {
            }

        })
        // Creates a new guide dialog on each tap.
        binding.llHowMearsure.setOnClickListener {
            tapeGuideDialog = TapeGuideDialog()
            tapeGuideDialog?.show(supportFragmentManager, "q")

        }

        //first go to Room to get data
        mViewModel.getGoalsFromRoom()

    }


    override fun observer() {
        super.observer()
        // Shows or hides the loading dialog as the view model's loading state changes.
        mViewModel.isShowLoading.observe(this) { state ->
            if (state)
                loadingDialog.showLoading()
            else loadingDialog.dismissLoading()
        }

        mViewModel.goalListLiveData.observe(this) {
            Log.i("TapeSetGoal", "goalListLiveData=${GsonUtils.toJson(it)}")
            // Replaces the list on every emission and reapplies the selection at the kept
            // `currentSelectedPos`, which must still be a valid index in the new list.
            dataList = it.toMutableList()
            dataList[currentSelectedPos].isSelected = true
            adapter.setNewInstance(dataList)
            // Sets the save button the same way an item click does, based on whether the selected
            // item already has a goal.
            if (!dataList[currentSelectedPos].isSetGoal) {
                binding.btnSave.isEnabled = true
                binding.btnSave.setTextColor(Color.parseColor("#ffffff"))
            } else {
                binding.btnSave.isEnabled = false
                binding.btnSave.setTextColor(Color.parseColor("#999999"))
            }

            currentBodyLength = dataList[currentSelectedPos].value
            if (currentSelectedPos == dataList.size - 1) {
                // Same cap as the item click: the last item's ruler opens at no more than 10 on a
                // 0–10 scale.
                val rulerValue = dataList[currentSelectedPos].value.coerceAtMost(10.0f)
                binding.tvValue.text = keepTwoPoint(rulerValue, 1)
                binding.rulerView.initViewParam(rulerValue, 0f, 10f, 1)
            } else {
                if (unit == 0) {
                    //Set the initial value
                    binding.tvValue.text = dataList[currentSelectedPos].value.toString()
                    binding.rulerView.initViewParam(dataList[currentSelectedPos].value, 0f, 240f, 1)
                } else {
                    binding.tvValue.text = keepTwoPoint(dataList[currentSelectedPos].value, 1)
                    binding.rulerView.initViewParam(
                        dataList[currentSelectedPos].value,
                        0f,
                        cmToInch(240f),
                        1
                    )
                }
            }
        }
        // Emissions of `false` are ignored. On `true`, the list is reloaded from Room and save
        // stays disabled until the ruler value changes.
        mViewModel.isSetSuccessLiveData.observe(this) {
            if (!it) return@observe
            mViewModel.getGoalsFromRoom()
            binding.btnSave.isEnabled = false
            binding.btnSave.setTextColor(Color.parseColor("#999999"))

        }

    }

    companion object {
        /**
         * Launches the screen with no extras; all data comes from Room through the view model.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, TapeSetGoalActivity::class.java))
        }
    }
}
