/*
 * Lets the user build or change a named list of treadmill stages and send it to the view model as
 * a new pattern or an edit of an existing one. initView fills the shared stage list from the
 * bundle, if one was passed. A CustomBeanItem in that bundle switches the screen into edit mode.
 * The add button and the adapter's edit callback both open a bottom wheel dialog, whose callback
 * appends to the list or overwrites one entry in it. Saving renumbers the stages and calls save or
 * edit; the observers post a CustomEventBusBean(1) when the view model reports success.
 */
package com.example.module_running_machine.ui.running.procedurePattern.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.module_running_machine.R
import com.example.module_running_machine.adapter.CustomCreateStageAdapter
import com.example.module_running_machine.base.BaseActivity
import com.example.module_running_machine.data.CustomBeanItem
import com.example.module_running_machine.data.CustomEventBusBean
import com.example.module_running_machine.data.CustomStageBeanItem
import com.example.module_running_machine.databinding.ActivityCustomCreateBinding
import com.example.module_running_machine.dialog.DialogBottomWheel
import com.example.module_running_machine.ui.running.procedurePattern.viewModel.CustomCreateViewModel
import com.example.module_running_machine.utils.ActivityUtil
import org.greenrobot.eventbus.EventBus

class CustomCreateActivity : BaseActivity<ActivityCustomCreateBinding, CustomCreateViewModel>() {
    var patternName = ""
    /**
     * Single list shared by the adapter, the dialog callback and saving; each change here is
     * followed by notifyDataSetChanged.
     */
    val list = ArrayList<CustomStageBeanItem>()
    /**
     * minute, speed and gradient hold the last values confirmed in the dialog, and the add button
     * reopens it with them. After a stage of 5 minutes, the next add starts at 5.
     */
    var minute = 1.toString()
    var speed = "1.0"
    var gradient = 1.toString()
    /**
     * Set when the edit dialog opens, before the user confirms, and read by the dialog callback to
     * pick the entry to overwrite.
     */
    var editPosition = 0
    private val customCreateStageAdapter by lazy {
        CustomCreateStageAdapter(1)
    }

    private var dialogBottomWheel: DialogBottomWheel? = null
    /**
     * Id of the pattern being edited; only passed on when type is 1.
     */
    var ids: Int = 0
    var type = 0 //0 创建 1 编辑

    override fun getLayoutId(): Int {
        return R.layout.activity_custom_create
    }

    override fun initView() {
        ActivityUtil.instance?.addActivity(this)

        val bundle = intent.extras
        bundle?.let {
            val customBeanItem: CustomBeanItem? = bundle.getParcelable("CustomBeanItem")
            // The lambda parameter named ids hides the field, so the field is written through
            // this.ids.
            customBeanItem?.let { ids ->
                binding.customCreatePatternNameEt.setText(ids.modeName)
                patternName = ids.modeName
                ids.id.let {
                    this.ids = it
                    type = 1
                }
            }
            // Stages from the bundle are appended to list before the adapter receives it further
            // down.
            val customStageBeanItem: List<CustomStageBeanItem>? =
                bundle.getParcelableArray("CustomStageBeanItem")?.toList() as List<CustomStageBeanItem>?
            list.addAll(customStageBeanItem as List<CustomStageBeanItem>)
            // Shows the divider and hides the empty view whenever a bundle is present, without
            // checking the list size.
            binding.customCreateLine.includeLine1dpCl.visibility = View.VISIBLE
            binding.customCreateNotData.includeNotDataCl.visibility = View.GONE
            Log.e(
                "TAG",
                "initView: $customBeanItem    $customStageBeanItem  list:$list"
            )
        }

        binding.customCreateTitleBar.includeTitleLeftIv.apply {
            setBackgroundResource(R.mipmap.back_black)
            setOnClickListener {
                finish()
            }
        }

        binding.customCreateTitleBar.includeTitleRightTv.apply {
            text = resources.getString(R.string.save)
            setTextColor(resources.getColor(R.color.color0A79C3))
            setOnClickListener {
                // patternName comes from the TextWatcher in initListener, not from reading the
                // field here.
                if (TextUtils.equals(patternName, "")) {
                    toast("请输入模式名称")
                    return@setOnClickListener
                }
                if (list.size == 0) {
                    toast("模式阶段不能为空")
                    return@setOnClickListener
                }
                // Renumbers stageId by position so gaps left by deletions close: after deleting
                // the second of three stages, ids 1 and 3 become 1 and 2.
                for (i in 0 until list.size) {
                    list[i].stageId = i + 1
                }
                if (type == 0) {
                    mViewModel.save(patternName, list)
                } else {
                    mViewModel.edit(ids, patternName, list)
                }
            }
        }


        binding.customCreateRv.apply {
            layoutManager =
                LinearLayoutManager(this@CustomCreateActivity, LinearLayoutManager.VERTICAL, false)
            customCreateStageAdapter.setNewInstance(list)
            adapter = customCreateStageAdapter
        }
    }

    override fun initListener() {
        binding.apply {
            customCreatePatternNameEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    patternName = s.toString()
                }
            })
            customCreatePatternAddIv.setOnClickListener {
                showBottomDialog(0, minute, speed, gradient)
            }
        }

        // Adapter callback type 0 opens the dialog on the tapped stage for editing; type 1 deletes
        // it.
        customCreateStageAdapter.setListen { type, position ->
            when (type) {
                0 -> {
                    showBottomDialog(
                        1,
                        list[position].duration.toString(),
                        list[position].speed,
                        list[position].slope.toString()
                    )
                    editPosition = position
                }
                1 -> {
                    list.removeAt(position)
                    customCreateStageAdapter.notifyDataSetChanged()
                    // Deleting the last stage brings the empty view back and hides the divider.
                    if (list.size == 0) {
                        binding.customCreateLine.includeLine1dpCl.visibility = View.GONE
                        binding.customCreateNotData.includeNotDataCl.visibility = View.VISIBLE
                    }
                }
            }
        }

    }

    /**
     * type 0 adds a stage and 1 edits the one at editPosition; the dialog returns it in its
     * callback to choose the branch.
     */
    private fun showBottomDialog(type: Int, minute: String, speed: String, gradient: String) {
        dialogBottomWheel = DialogBottomWheel(
            this@CustomCreateActivity,
            type,
            minute, speed, gradient
        )
        dialogBottomWheel?.show()
        dialogBottomWheel?.setListen { type, minute, speed, gradient ->
            this@CustomCreateActivity.minute = minute
            this@CustomCreateActivity.speed = speed
            this@CustomCreateActivity.gradient = gradient
            when (type) {
                0 -> {
                    // The new stage gets stageId list.size + 1, counted before it is added: with 2
                    // stages it gets 3.
                    list.add(
                        CustomStageBeanItem(
                            minute.toInt(),
                            gradient.toInt(),
                            speed,
                            list.size + 1
                        )
                    )
                    customCreateStageAdapter.notifyDataSetChanged()
                    if (list.size > 0) {
                        binding.customCreateLine.includeLine1dpCl.visibility = View.VISIBLE
                        binding.customCreateNotData.includeNotDataCl.visibility = View.GONE
                    }
                }
                1 -> {
                    // minute and gradient arrive as strings and are parsed with toInt before being
                    // stored.
                    list[editPosition].duration = minute.toInt()
                    list[editPosition].speed = speed
                    list[editPosition].slope = gradient.toInt()
                    customCreateStageAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun initObserver() {
        mViewModel.apply {
            // After a create, only this screen finishes.
            saveLiveData.observe(this@CustomCreateActivity) {
                toast("保存成功")
                EventBus.getDefault().post(CustomEventBusBean(1))
                finish()
            }
            editLiveData.observe(this@CustomCreateActivity) {
                toast("编辑成功")
                EventBus.getDefault().post(CustomEventBusBean(1))
                // After an edit, every activity registered with ActivityUtil, including this one
                // from initView, is removed instead.
                ActivityUtil.instance?.removeAllActivity()

            }
        }
    }

    /**
     * Keeps the base failure handling and adds a save-failed toast.
     */
    override fun showLoadingFailed() {
        super.showLoadingFailed()
        toast(getString(R.string.saveFails))
    }
}
