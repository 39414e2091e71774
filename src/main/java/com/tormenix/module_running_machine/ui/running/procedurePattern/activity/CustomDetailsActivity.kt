/*
 * Shows one running mode passed in the intent extras and lets the user start a workout with it or,
 * for a custom mode, edit or delete it. initView reads the type flag and CustomBeanItem from the
 * extras and fills the summary views. initListener and initObserver both read those fields, so
 * initView must run first. The stage list emitted by the view model fills the list view and is
 * also sent on to the edit and start screens. A confirmed delete goes through the view model, and
 * its result shows a toast, posts an EventBus event and closes the screen.
 */
package com.tormenix.module_running_machine.ui.running.procedurePattern.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.tormenix.database.bean.CustomBeanItem
import com.tormenix.module_running_machine.Constant
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.adapter.CustomCreateStageAdapter
import com.tormenix.module_running_machine.base.BaseActivity
import com.tormenix.module_running_machine.bean.CustomEventBusBean
import com.tormenix.module_running_machine.bean.CustomStageBeanItem
import com.tormenix.module_running_machine.databinding.ActivityCustomDetailsBinding
import com.tormenix.module_running_machine.dialog.DialogCommonSingle
import com.tormenix.module_running_machine.ui.movement.activity.ProcedureMovementActivity
import com.tormenix.module_running_machine.ui.running.procedurePattern.viewModel.CustomDetailsViewModel
import com.tormenix.module_running_machine.utils.ActivityUtil
import org.greenrobot.eventbus.EventBus

class CustomDetailsActivity : BaseActivity<ActivityCustomDetailsBinding, CustomDetailsViewModel>() {

    private var type = 0 //0 项目详情   1 自定义详情
    private lateinit var customBeanItem: CustomBeanItem
    /**
     * Only assigned when detailsLiveData emits. Tapping the edit or start button before the
     * details arrive does nothing.
     */
    private lateinit var customStageBeanItem: List<CustomStageBeanItem>
    /**
     * Built the first time it is shown. Confirming calls the view model's delete with the current
     * mode's id, and the outcome comes back through deleteLiveData in initObserver.
     */
    private val dialogCommon: DialogCommonSingle by lazy {
        DialogCommonSingle(
            this,
            "确定删除该模式吗？",
            getString(R.string.key_confirm)
        ).also {
            it.setListen {
                mViewModel.delete(customBeanItem.id)
            }
        }
    }
    private val customCreateStageAdapter : CustomCreateStageAdapter by lazy {
        CustomCreateStageAdapter(0)
    }

    override fun getLayoutId(): Int = R.layout.activity_custom_details

    override fun initView() {
        intent.extras?.let {
            type = it.getInt("type")
            // The nullable result is cast to a non-null type, so a missing CustomBeanItem extra
            // throws here rather than leaving the field unset.
            customBeanItem = it.getParcelable<CustomBeanItem?>("CustomBeanItem") as CustomBeanItem
        }
        binding.run {
            customDetailsNameTv.text = customBeanItem.modeName
            // For example, a totalDuration of 30 shows as 30 followed by the localized minute
            // label, and a totalMileage of 5.2 below shows as 5.2km.
            customDetailsMinuteTv.text = String.format("%d%s",customBeanItem.totalDuration,getString(R.string.key_minute1))
            customDetailsMileageTv.text = String.format("%skm",customBeanItem.totalMileage)
            customDetailsCalTv.text = String.format("%dCAL",customBeanItem.cal)
            customDetailsRv.apply {
                layoutManager = LinearLayoutManager(this@CustomDetailsActivity,LinearLayoutManager.VERTICAL,false)
                adapter = customCreateStageAdapter
            }
            // Only type 0 shows a difficulty icon, and only for levels 1 to 4; any other level
            // leaves the image view unchanged.
            if (type == 0){
                when(customBeanItem.difficulty){
                    1-> customDetailsDifficultyIv.setBackgroundResource(R.mipmap.difficulty_one)
                    2-> customDetailsDifficultyIv.setBackgroundResource(R.mipmap.difficulty_two)
                    3-> customDetailsDifficultyIv.setBackgroundResource(R.mipmap.difficulty_three)
                    4-> customDetailsDifficultyIv.setBackgroundResource(R.mipmap.difficulty_four)
                }
            }else{
                customDetailsDifficultyIv.visibility = View.GONE
            }
        }
    }

    override fun initListener() {
        binding.run {
            customDetailsTitleBar.run {
                includeTitleLeftIv.run {
                    setBackgroundResource(R.mipmap.back_black)
                    setOnClickListener {
                        finish()
                    }
                }
                // The edit and delete buttons are wired only when type is 1, which is why initView
                // must already have read type from the extras.
                if (type == 1){
                    includeTitleRightIv.run {
                        setBackgroundResource(R.mipmap.edit_iv)
                        setOnClickListener {
                            if (!::customStageBeanItem.isInitialized) return@setOnClickListener
                            Bundle().apply {
                                putParcelable("CustomBeanItem", customBeanItem)
                                // The stages travel as a Parcelable array next to the mode they
                                // belong to, so the create screen receives both together.
                                putParcelableArray("CustomStageBeanItem", customStageBeanItem.toTypedArray())
                            }.let {
                                ActivityUtil.getInstance()?.addActivity(this@CustomDetailsActivity)
                                startActivity(CustomCreateActivity::class.java,it)
                            }
                        }
                    }
                    includeTitleRightIv2.run {
                        setBackgroundResource(R.mipmap.delete_iv)
                        setOnClickListener {
                            dialogCommon.show()
                        }
                    }
                }
            }
            customDetailsStartMovementTv.setOnClickListener {
                if (!::customStageBeanItem.isInitialized) return@setOnClickListener
                Bundle().apply {
                    putParcelable("CustomBeanItem", customBeanItem)
                    putParcelableArray("CustomStageBeanItem", customStageBeanItem.toTypedArray())
                    // Besides the mode and its stages, the workout screen also receives a
                    // showDialog flag and a source tag taken from Constant.SourceType.
                    putBoolean("showDialog", true)
                    putInt("SOURCE", Constant.SourceType.SOURCE_TYPE_12.type)
                }.let {
                    startActivity(ProcedureMovementActivity::class.java,it)
                }
            }
        }
    }

    override fun initObserver() {
        mViewModel.run {
            // The request depends on type and the id that initView has already set, so this method
            // cannot run before initView.
            requestDetails(type,customBeanItem.id)
            detailsLiveData.observe(this@CustomDetailsActivity) {
                customStageBeanItem = it
                // Replaces the adapter's data with a mutable copy of the emitted list, while the
                // original list is kept for the edit and start bundles.
                customCreateStageAdapter.setNewInstance(it.toMutableList())
            }
            deleteLiveData.observe(this@CustomDetailsActivity){
                toast(getString(R.string.key_delete_successfully))
                // Subscribers elsewhere learn of the deletion through this event before the screen
                // closes.
                EventBus.getDefault().post(CustomEventBusBean(1))
                finish()
            }
        }
    }
}
