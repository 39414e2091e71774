/*
 * Lets the user assign offline tape measurements to users and upload them. init filters the
 * "offlineData" extra, dropping tapes whose values are all zero, sorts the rest newest first and
 * passes them to the view model. The list rows then arrive through offlineDataLiveData. A row's
 * userId stays -1 until the assign dialog sets it, together with avatar, gender and custom part
 * names, on every selected row. Saving copies these onto tapes with a matching offlineDataIndex
 * and uploads only assigned tapes. Completion posts an event, shows a toast and finishes.
 */
package com.tormenix.tape.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tormenix.common.dialog.CommonDoubleCustomDialog
import com.tormenix.database.api.bean.feedbackandtapebean.HistoryChildBean
import com.tormenix.database.api.bean.feedbackandtapebean.HistoryParentBean
import com.tormenix.database.api.bean.feedbackandtapebean.Tape
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.BaseActivity
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.tape.R
import com.tormenix.tape.databinding.TapeActivityTapeAssignOfflineDataBinding
import com.tormenix.tape.ui.adapter.TapeOfflineDataAdapter
import com.tormenix.tape.ui.dialog.AssignUsersDialog
import com.tormenix.tape.ui.viewmodel.TapeAssignOfflineDataViewModel

/**
 * 默认无设定人员ID
 */
const val DEFAULT_UNSET_USER_ID = -1L

class TapeAssignOfflineDataActivity :
    BaseActivity<TapeActivityTapeAssignOfflineDataBinding, TapeAssignOfflineDataViewModel>() {
    /**
     * The observer replaces this list, and the dialog's confirm index points into it.
     */
    private var mUserList = mutableListOf<User>()
    /**
     * Null until offlineDataLiveData emits. Its element objects are shared with the adapter, so
     * changing them and calling notifyDataSetChanged updates the rows.
     */
    private var mOfflineDataList: List<HistoryParentBean>? = null
    private lateinit var mTapeOfflineDataAdapter: TapeOfflineDataAdapter
    private var isSelectAll = false
    private var mAssignUsersDialog: AssignUsersDialog? = null
    /**
     * The filtered tapes from the intent. saveData writes user ids and custom names into them and
     * uploads the assigned subset.
     */
    private var mOfflineDataTapeList: ArrayList<Tape>? = null

    companion object {
        /**
         * Stores the list under "offlineData", the key init reads back.
         */
        fun start(context: Context, tapeList: ArrayList<Tape>) {
            val bundle = Bundle()
            bundle.putParcelableArrayList("offlineData", tapeList)
            val intent = Intent(context, TapeAssignOfflineDataActivity::class.java).putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun getBinding(inflater: LayoutInflater?): TapeActivityTapeAssignOfflineDataBinding {
        return TapeActivityTapeAssignOfflineDataBinding.inflate(inflater!!)
    }

    override fun init() {
        BarUtils.setStatusBarColor(this, Color.WHITE)
        mViewModel.getAllUserData()
        val adapter = TapeOfflineDataAdapter()
        // Registers these view ids so the child click listener below fires for them.
        adapter.addChildClickViewIds(R.id.llContent, R.id.imgHead)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.llContent) {
                // Rows already assigned to a user cannot be selected or deselected.
                if (mOfflineDataList!![position].userId > -1) return@setOnItemChildClickListener
                mOfflineDataList?.let {
                    Log.i("TapeDebug", "selelct=" + position)
                    it[position].isSelected = !it[position].isSelected
                    mTapeOfflineDataAdapter.notifyDataSetChanged()
                    changeBtnStatus()
                }
            } else if (view.id == R.id.imgHead) {
                // Clears every selection, then selects only this row, so the dialog's confirm
                // assigns just this one.
                isSelectAll = false
                mOfflineDataList?.forEach {
                    it.isSelected = false
                }
                mTapeOfflineDataAdapter.notifyDataSetChanged()
                changeBtnStatus()
                //分配单个
                mOfflineDataList!![position].isSelected = true
                showAssignDialog(position)
            }
        }
        mTapeOfflineDataAdapter = adapter
        val manager = LinearLayoutManager(this)
        manager.orientation =
            RecyclerView.VERTICAL
        binding.recyclerView.layoutManager = manager
        binding.recyclerView.adapter = mTapeOfflineDataAdapter
        binding.ivIncludeBack.setOnClickListener {
            // If any row is assigned, back resets all assignments and selections instead of
            // leaving. Otherwise a dialog asks whether to leave without saving.
            val count = mOfflineDataList!!.count {
                it.userId > -1
            }
            if (count > 0) {
                mOfflineDataList?.forEach {
                    it.userId = -1
                    it.isSelected = false
                }
                mTapeOfflineDataAdapter.notifyDataSetChanged()
                changeBtnStatus()
            } else {
                showAssignTipDialog()
            }
        }

        binding.tvSelectAll.setOnClickListener {
            // Toggles selection over unassigned rows. If any is unselected, all become selected,
            // otherwise all are cleared. For example, with two of three selected, the first press
            // selects all three and the next press clears them.
            isSelectAll = mOfflineDataList?.any { !it.isSelected && it.userId == -1L } == true
            mOfflineDataList?.forEach {
                if (it.userId == -1L) {
                    it.isSelected = isSelectAll
                }
            }
            mTapeOfflineDataAdapter.notifyDataSetChanged()
            changeBtnStatus()
        }
        //分配
        binding.btnAssign.setOnClickListener {
            //分配全部
            showAssignDialog(-1)
        }
        //保存
        binding.tvSave.setOnClickListener {
            // When unassigned rows remain, a warning is shown first. Confirming saves anyway, and
            // only the assigned rows are uploaded.
            val count = mOfflineDataList!!.count {
                it.userId == -1L
            }
            if (count > 0) {
                val dialog = CommonDoubleCustomDialog(
                    this,
                    0.9,
                    getString(R.string.key_reminder),
                    getString(R.string.key_allocateData_tips2),
                    getString(R.string.key_cancel),
                    getString(R.string.key_confirm)
                )
                dialog.setListen {
                    when (it) {
                        0 -> {
                            dialog.dismiss()
                        }
                        1 -> {
                            saveData()
                        }
                    }
                }
                dialog.show()
            } else {
                saveData()
            }
        }
        // filterNotTo drops a tape only when all eighteen body and custom values are exactly 0f. A
        // missing extra leaves the list null and nothing is sent.
        mOfflineDataTapeList =
            intent.getParcelableArrayListExtra<Tape>("offlineData")?.filterNotTo(ArrayList()) {
                (it.neckValue == 0f && it.shoulderValue == 0f && it.leftArmValue == 0f
                        && it.rightArmValue == 0f && it.waistValue == 0f && it.chestValue == 0f
                        && it.hipValue == 0f && it.abdomenValue == 0f && it.leftThighValue == 0f && it.rightThighValue == 0f
                        && it.leftCalfValue == 0f && it.rightCalfValue == 0f && it.customValue == 0f && it.customValue1 == 0f
                        && it.customValue2 == 0f && it.customValue3 == 0f && it.customValue4 == 0f && it.customValue5 == 0f)
            }
        Log.i("TapeDebug", "mOfflineDataTapeList=" + mOfflineDataTapeList?.size)
        // sortedByDescending returns a new list, so mOfflineDataTapeList keeps its original order
        // while the sorted copy goes to the view model.
        mOfflineDataTapeList?.sortedByDescending {
            it.timeStamp
        }?.let {
            mViewModel.sysTapeOfflineData(it)
        }
    }

    /**
     * Each row is matched to a tape by offlineDataIndex, and rows with no match are skipped. Row
     * list positions 13 to 18 hold the six custom parts. An edited name is copied over, otherwise
     * the tape gets the default key "custom" to "custom5".
     */
    private fun saveData() {
        mOfflineDataList?.forEachIndexed { index, historyParentBean ->
            mOfflineDataTapeList?.firstOrNull { tape ->
                tape.offlineDataIndex == historyParentBean.offlineDataIndex
            }?.apply {
                userId = mOfflineDataList!![index].userId
                this.custom =
                    if ((mOfflineDataList!![index].list[13] as HistoryChildBean).isEditName) (mOfflineDataList!![index].list[13] as HistoryChildBean).bodyName else "custom"
                this.custom1 =
                    if ((mOfflineDataList!![index].list[14] as HistoryChildBean).isEditName) (mOfflineDataList!![index].list[14] as HistoryChildBean).bodyName else "custom1"
                this.custom2 =
                    if ((mOfflineDataList!![index].list[15] as HistoryChildBean).isEditName) (mOfflineDataList!![index].list[15] as HistoryChildBean).bodyName else "custom2"
                this.custom3 =
                    if ((mOfflineDataList!![index].list[16] as HistoryChildBean).isEditName) (mOfflineDataList!![index].list[16] as HistoryChildBean).bodyName else "custom3"
                this.custom4 =
                    if ((mOfflineDataList!![index].list[17] as HistoryChildBean).isEditName) (mOfflineDataList!![index].list[17] as HistoryChildBean).bodyName else "custom4"
                this.custom5 =
                    if ((mOfflineDataList!![index].list[18] as HistoryChildBean).isEditName) (mOfflineDataList!![index].list[18] as HistoryChildBean).bodyName else "custom5"
            }
        }
        // Only assigned tapes are uploaded. For example, five tapes with three assigned upload
        // three.
        val list = mOfflineDataTapeList!!.filter {
            it.userId > -1
        }.toMutableList()
        Log.i("TapeDebug", "mOfflineDataTapeList=" + GsonUtils.toJson(mOfflineDataList))
        Log.i("TapeDebug", "mOfflineDataTapeList=" + GsonUtils.toJson(mOfflineDataTapeList))
        Log.i("TapeDebug", "mOfflineDataTapeList=" + GsonUtils.toJson(list))
        //测量单位
        val measureUnit = MMKVUtils.getInt("IS_CM_NOW")
        list.forEach {
            it.measureUnit = measureUnit.toString()
        }
        mViewModel.uploadTapeData(list)
    }

    /**
     * Recomputes button states from the rows. Assign is enabled and labelled with the selected
     * count, for example "(2)". Select-all stays enabled while unassigned rows exist and shows the
     * cancel text once all of them are selected. Save is enabled once any row is assigned.
     */
    private fun changeBtnStatus() {
        val count10 = mOfflineDataList!!.count {
            it.isSelected
        }
        binding.apply {
            if (count10 > 0) {
                btnAssign.isEnabled = true
                btnAssign.text = getString(R.string.key_distribute) + "(${count10})"
            } else {
                btnAssign.text = getString(R.string.key_distribute) + "(${0})"
                btnAssign.isEnabled = false
            }
            val count1 = mOfflineDataList!!.count {
                it.userId == -1L
            }
            if (count1 > 0) {
                binding.tvSelectAll.isEnabled = true
                val count11 = mOfflineDataList!!.count {
                    !it.isSelected && it.userId == -1L
                }
                if (count11 > 0) {
                    binding.tvSelectAll.setText(R.string.key_select_alldata1)
                } else {
                    binding.tvSelectAll.text = getString(R.string.key_cancel)
                }
            } else {
                binding.tvSelectAll.setText(R.string.key_select_alldata1)
                binding.tvSelectAll.isEnabled = false
            }
        }
        val count2 = mOfflineDataList!!.count {
            it.userId > -1
        }
        binding.tvSave.isEnabled = count2 > 0
    }

    /**
     * The dialog is built once and reused, and its confirm callback acts on whatever rows are
     * selected at that moment. postion only picks the preset user shown: that row's userId, or -1
     * for the assign-all button.
     */
    private fun showAssignDialog(postion: Int) {
        if (mAssignUsersDialog == null) {
            mAssignUsersDialog = AssignUsersDialog(
                this@TapeAssignOfflineDataActivity, R.style.ViewDialog
            )
            mAssignUsersDialog!!.confirmInvoke = { index ->
                //选中的user
                val user = mUserList[index]
                Log.i("TapeDebug", "selelct= " + user.accountName)
                val customListByUserId =
                    mViewModel.getCustomListByUserId(user.id)
                mOfflineDataList?.filter {
                    it.isSelected
                }?.forEach {
                    it.userId = user.id
                    if (!TextUtils.isEmpty(user.avatar)) {
                        it.userHeadUrl = user.avatar
                    } else {
                        it.userHeadUrl = ""
                    }
                    it.gender = user.gender
                    // Deselecting keeps assigned rows out of later selections and out of the
                    // assign count.
                    it.isSelected = false
                    //设置自定义部位
                    (it.list[13] as HistoryChildBean).apply {
                        // A name that differs from its default key, such as "Wrist" instead of
                        // "custom", counts as a rename and is shown. Otherwise the localized
                        // default part name is used.
                        isEditName = customListByUserId[0].customName != "custom"
                        if (isEditName) {
                            bodyName = customListByUserId[0].customName
                        } else {
                            bodyName = getString(R.string.key_custom_part1)
                        }
                    }
                    (it.list[14] as HistoryChildBean).apply {
                        isEditName = customListByUserId[1].customName != "custom1"
                        if (isEditName) {
                            bodyName = customListByUserId[1].customName
                        } else {
                            bodyName = getString(R.string.key_custom_part2)
                        }
                    }
                    (it.list[15] as HistoryChildBean).apply {
                        isEditName = customListByUserId[2].customName != "custom2"
                        if (isEditName) {
                            bodyName = customListByUserId[2].customName
                        } else {
                            bodyName = getString(R.string.key_custom_part3)
                        }
                    }
                    (it.list[16] as HistoryChildBean).apply {
                        isEditName = customListByUserId[3].customName != "custom3"
                        if (isEditName) {
                            bodyName = customListByUserId[3].customName
                        } else {
                            bodyName = getString(R.string.key_custom_part4)
                        }
                    }
                    (it.list[17] as HistoryChildBean).apply {
                        isEditName = customListByUserId[4].customName != "custom4"
                        if (isEditName) {
                            bodyName = customListByUserId[4].customName
                        } else {
                            bodyName = getString(R.string.key_custom_part5)
                        }
                    }
                    (it.list[18] as HistoryChildBean).apply {
                        isEditName = customListByUserId[5].customName != "custom5"
                        if (isEditName) {
                            bodyName = customListByUserId[5].customName
                        } else {
                            bodyName = getString(R.string.key_custom_part6)
                        }
                    }
                }
                mTapeOfflineDataAdapter.notifyDataSetChanged()
                changeBtnStatus()
            }
        }
        val defaultUserId = -1L //分配全部
        val userId =
            if (postion != -1) mOfflineDataList!![postion].userId else defaultUserId
        // Passes the current mUserList, the same list the confirm index is read from.
        mAssignUsersDialog?.showDialog(mUserList, userId)

    }

    override fun observer() {
        super.observer()
        mViewModel.offlineDataLiveData.observe(this) {
            mOfflineDataList = it
            // The adapter receives a new list that holds the same row objects that are later
            // changed in place.
            mTapeOfflineDataAdapter.setNewInstance(it?.toMutableList())
        }
        mViewModel.userList.observe(this) {
            // keep the first user in front and reverse the order of the rest
            val list = it!!.toMutableList().apply {
                if (isNotEmpty()) {
                    val user = removeAt(0)
                    reverse()
                    add(0, user)
                }
            }
            mUserList = list
        }
        mViewModel.isUploadOverLiveData.observe(this) {
            // Posts true on the OFFLINE_DATA_ASSIGN_SUCCESS event, shows a success toast and
            // closes the screen.
            runOnUiThread {
                LiveEventBus.get("OFFLINE_DATA_ASSIGN_SUCCESS", Boolean::class.java).post(true)
                ToastUtil.showCenterMsg(R.string.key_save_succeeded)
                finish()
            }
        }
    }

    /**
     * Cancel only dismisses the dialog. Confirm finishes the screen without uploading anything.
     */
    private fun showAssignTipDialog() {
        val dialog = CommonDoubleCustomDialog(
            this,
            0.9,
            getString(R.string.key_reminder),
            getString(R.string.key_allocateData_tips1),
            getString(R.string.key_cancel),
            getString(R.string.key_confirm)
        )
        dialog.setListen {
            when (it) {
                0 -> {
                    dialog.dismiss()
                }
                1 -> {
                    finish()
                }
            }
        }
        dialog.show()
    }
}
