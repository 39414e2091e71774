/*
 * Creates a new custom running pattern or edits an existing one, where a pattern is a name plus a
 * list of timed stages. Intent extras can carry a pattern bean, which switches the screen into
 * edit mode, and an array of its stages. The stage list is handed to the RecyclerView adapter, and
 * the adapter is notified after every add, change or removal. A bottom wheel dialog supplies the
 * duration, speed and slope for each new or edited stage. Saving renumbers the stages and calls
 * the view model's save or edit, and the observers then post an event and close the screen.
 */
package com.tormenix.module_running_machine.ui.running.procedurePattern.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tormenix.database.bean.CustomBeanItem
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.adapter.CustomCreateStageAdapter
import com.tormenix.module_running_machine.base.BaseActivity
import com.tormenix.module_running_machine.bean.CustomEventBusBean
import com.tormenix.module_running_machine.bean.CustomStageBeanItem
import com.tormenix.module_running_machine.databinding.ActivityCustomCreateBinding
import com.tormenix.module_running_machine.dialog.DialogBottomWheel
import com.tormenix.module_running_machine.ui.running.procedurePattern.viewModel.CustomCreateViewModel
import com.tormenix.module_running_machine.utils.ActivityUtil
import org.greenrobot.eventbus.EventBus

class CustomCreateActivity :
    BaseActivity<ActivityCustomCreateBinding, CustomCreateViewModel>() {
    private var dialogBottomWheel: DialogBottomWheel? = null
    /**
     * Index of the stage being edited. It is set when a stage is tapped and read when the dialog
     * reports an edit.
     */
    var editPosition = 0
    /**
     * Id of the pattern being edited; it is passed to edit() only when type is 1.
     */
    var ids = 0
    var type = 0 //0创建 1编辑
    /**
     * Last values picked in the dialog. They become the defaults the next time the add button
     * opens the dialog, including after an edit.
     */
    var minute: String = "1";
    var speed: String = "1.0";
    var gradient: String = "1";
    /**
     * Kept in step with the name field by the text watcher; an empty name blocks saving.
     */
    var patternName = ""
    val list: ArrayList<CustomStageBeanItem> = ArrayList()
    override fun getLayoutId(): Int {
        return R.layout.activity_custom_create
    }

    override fun initView() {
        ActivityUtil.getInstance()?.addActivity(this)
        val bundle = intent.extras
        if (null!=bundle){
            val bean = bundle.getParcelable<CustomBeanItem>("CustomBeanItem")

            if (null!=bean){//编辑
                binding.customCreatePatternNameEt.setText(bean.modeName)
                patternName = bean.modeName
                ids = bean.id
                type = 1
            }

            // The stage array is read whenever extras exist, even when no pattern bean is present.
            val beans =bundle.getParcelableArray("CustomStageBeanItem")
            val lists: List<CustomStageBeanItem> = beans?.toList() as List<CustomStageBeanItem>
            this.list.addAll(lists)
            binding.customCreateLine.includeLine1dpCl.visibility = View.VISIBLE
            binding.customCreateNotData.includeNotDataCl.visibility = View.GONE

        }
        val titleBar = binding.customCreateTitleBar
        val leftIv = titleBar.includeTitleLeftIv
        leftIv.setBackgroundResource(R.mipmap.back_black)
        leftIv.setOnClickListener { finish() }
        val rightTv = titleBar.includeTitleRightTv
        rightTv.text = rightTv.resources.getString(R.string.key_save)
        rightTv.setTextColor(rightTv.resources.getColor(R.color.color0A79C3, null))
        rightTv.setOnClickListener {
            // Saving is silently ignored until there is a name and at least one stage.
            if (TextUtils.equals(patternName,""))return@setOnClickListener
            if (list.size==0)return@setOnClickListener
            // Renumbers the stages 1..n in list order so deletions leave no gaps; for example,
            // stages 1,2,3 become 1,2 after the second is deleted.
            list.forEachIndexed { index, customCreateBeanItem ->
                customCreateBeanItem.stageId =  index+1
            }

            if(type ==0){
                mViewModel.save(patternName, list)
            }else{
                mViewModel.edit(ids, patternName, list)
            }
        }

        val rv = binding.customCreateRv
        val manager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        rv.layoutManager = manager
        // The adapter receives this same list, which is why later changes only call
        // notifyDataSetChanged.
        customCreateStageAdapter.setNewInstance(this.list)
        rv.adapter = customCreateStageAdapter
    }

    override fun initListener() {

        binding.customCreatePatternNameEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                patternName = s.toString()
            }

        })
        binding.customCreatePatternAddIv.setOnClickListener {
            showBottomDialog(0, minute, speed, gradient)
        }
        // Adapter callback: 0 opens the dialog prefilled with that stage's values for editing, and
        // 1 deletes the stage.
        customCreateStageAdapter.setListen{ type, position ->
            if (type==0){
                showBottomDialog(1,list[position].duration.toString(),list[position].speed,list[position].slope.toString())
                editPosition = position
            }else if (type==1){//删除
                // Remaining stage ids are not renumbered here; that happens only on save.
                list.removeAt(position)
                customCreateStageAdapter.notifyDataSetChanged()
                if (list.size==0) {
                    binding.customCreateLine.includeLine1dpCl.visibility = View.GONE
                    binding.customCreateNotData.includeNotDataCl.visibility = View.VISIBLE
                }
            }
        }

    }
    private val customCreateStageAdapter by lazy { CustomCreateStageAdapter(1) }

    private fun showBottomDialog(type: Int, minute: String, speed: String, gradient: String) {
        // A new dialog is built for each use; its type is 0 to add a stage and 1 to edit one, and
        // it is echoed back to the listener.
        dialogBottomWheel = DialogBottomWheel(this,type,minute,speed,gradient)//传入状态编辑
        dialogBottomWheel!!.show()
        dialogBottomWheel!!.setListen {type, minute, speed, gradient ->
            this.minute = minute
            this.speed = speed
            this.gradient = gradient
            if (type==0){//创建
                // The new stage's id is the current size plus one, so with three stages it gets 4.
                // Duration and slope are stored as Int, while speed stays a String.
                val beanItem = CustomStageBeanItem(this.minute.toInt(),this.gradient.toInt(),this.speed,list.size+1)
                list.add(beanItem)
                customCreateStageAdapter.notifyDataSetChanged()
                if (list.size>0) {
                    binding.customCreateLine.includeLine1dpCl.visibility = View.VISIBLE
                    binding.customCreateNotData.includeNotDataCl.visibility = View.GONE
                }
            }else if (type==1){
                // Changes the tapped stage in place rather than replacing the item.
                list[editPosition].duration=this.minute.toInt()
                list[editPosition].speed=this.speed
                list[editPosition].slope=this.gradient.toInt()
                customCreateStageAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun initObserver() {
        // After a successful save: show a toast, post CustomEventBusBean(1) so listeners can
        // react, and finish this screen.
        mViewModel.saveLiveData.observe(this){
            ToastUtil.showCenterMsg(getString(R.string.key_save_succeeded))
            EventBus.getDefault().post(CustomEventBusBean(1))
            finish()
        }
        mViewModel.editLiveData.observe(this){
            EventBus.getDefault().post(CustomEventBusBean(1))
            // After an edit the screen calls ActivityUtil's removeAllActivity instead of finish();
            // this activity was registered there in initView.
            ActivityUtil.getInstance()?.removeAllActivity()
        }
    }

    /**
     * Adds a save-failed toast to the base class's failure handling.
     */
    override fun showLoadingFailed() {
        super.showLoadingFailed()
        toast(getString(R.string.key_save_failed))
    }


}
