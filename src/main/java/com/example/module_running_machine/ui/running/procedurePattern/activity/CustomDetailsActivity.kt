/*
 * Shows one running mode's details: its name, totals and stage list, plus a difficulty icon for
 * type 0 modes. It can start a workout with the mode and, for type 1 modes, edit or delete it.
 * initView reads the mode and its type from the intent extras. initObserver then asks
 * CustomDetailsViewModel for the stages and stores them when detailsLiveData emits. The start and
 * edit taps bundle the mode with those stages. A confirmed delete reports back through
 * deleteLiveData, which posts an EventBus event and closes the screen.
 */
package com.example.module_running_machine.ui.running.procedurePattern.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.module_running_machine.R
import com.example.module_running_machine.adapter.CustomCreateStageAdapter
import com.example.module_running_machine.base.BaseActivity
import com.example.module_running_machine.data.CustomBeanItem
import com.example.module_running_machine.data.CustomEventBusBean
import com.example.module_running_machine.data.CustomStageBeanItem
import com.example.module_running_machine.databinding.ActivityCustomDetailsBinding
import com.example.module_running_machine.dialog.DialogCommonSingle
import com.example.module_running_machine.ui.movement.activity.ProcedureMovementActivity
import com.example.module_running_machine.ui.running.procedurePattern.viewModel.CustomDetailsViewModel
import com.example.module_running_machine.utils.ActivityUtil
import org.greenrobot.eventbus.EventBus

class CustomDetailsActivity : BaseActivity<ActivityCustomDetailsBinding, CustomDetailsViewModel>() {
    /**
     * Only type 1 sets up the edit and delete buttons, and only type 0 shows the difficulty icon.
     */
    private var type = 0 // 0 内置
    /**
     * Set only when detailsLiveData emits. Tapping start or edit before then does nothing.
     */
    private lateinit var customStageBeanItem: List<CustomStageBeanItem>
    /**
     * Assigned in initView from the extras, and initObserver and the delete dialog read it later.
     * If the intent has no extras it stays unset, and the first read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var customBeanItem: CustomBeanItem

    /**
     * Built on the first delete tap. Confirming only sends the delete request, and the screen
     * closes later, when deleteLiveData emits.
     */
    private val dialogCommon by lazy {
        DialogCommonSingle(
            this,
            "确定删除该模式吗？",
            resources.getString(R.string.confirm)
        ).apply {
            setListen {
                mViewModel.delete(customBeanItem.id)
            }
        }
    }
    /**
     * The same instance backs the RecyclerView and receives each stage list emitted by
     * detailsLiveData.
     */
    private val customCreateStageAdapter by lazy {
        CustomCreateStageAdapter(0)
    }

    override fun getLayoutId(): Int = R.layout.activity_custom_details

    override fun initView() {
        intent.extras?.let {
            type = it.getInt("type")
            // The !! throws if the extras lack a CustomBeanItem parcelable.
            customBeanItem = it.getParcelable<CustomBeanItem>("CustomBeanItem")!!
        }
        binding.apply {
            customDetailsNameTv.text = customBeanItem.modeName // 详情名称
            // For example, a totalDuration of 30 shows as "30分钟". Mileage uses %s, so 5.0 shows as
            // "5.0km".
            customDetailsMinuteTv.text = String.format("%d分钟", customBeanItem.totalDuration) // 时长
            customDetailsMileageTv.text = String.format("%skm", customBeanItem.totalMileage) // 里程
            customDetailsCalTv.text = String.format("%dCAL", customBeanItem.cal) // 卡路里
            customDetailsRv.apply {
                layoutManager = LinearLayoutManager(
                    this@CustomDetailsActivity,
                    LinearLayoutManager.VERTICAL,
                    false
                )
                adapter = customCreateStageAdapter
            }

            // A difficulty outside 1–4 sets no background but leaves the view visible.
            if (type == 0) {
                when (customBeanItem.difficulty) {
                    1 -> customDetailsDifficultyIv.setBackgroundResource(R.mipmap.difficulty_one)
                    2 -> customDetailsDifficultyIv.setBackgroundResource(R.mipmap.difficulty_two)
                    3 -> customDetailsDifficultyIv.setBackgroundResource(R.mipmap.difficulty_three)
                    4 -> customDetailsDifficultyIv.setBackgroundResource(R.mipmap.difficulty_four)
                }
            } else {
                customDetailsDifficultyIv.visibility = View.GONE
            }
        }

    }

    override fun initListener() {
        binding.customDetailsTitleBar.includeTitleLeftIv.apply {
            setBackgroundResource(R.mipmap.back_black)
            setOnClickListener {
                finish()
            }
        }
        // For other types the right title icons get no icon or click handling here.
        if (type == 1) {
            binding.customDetailsTitleBar.includeTitleRightIv.apply {
                setBackgroundResource(R.mipmap.edit_iv)
                setOnClickListener {
                    if (!::customStageBeanItem.isInitialized) return@setOnClickListener
                    val bundle = Bundle()
                    bundle.putParcelable("CustomBeanItem", customBeanItem)
                    bundle.putParcelableArray(
                        "CustomStageBeanItem",
                        customStageBeanItem.toTypedArray()
                    )
                    // The ?. skips registration if getInstance returns null, but the editor still
                    // opens.
                    ActivityUtil.getInstance()?.addActivity(this@CustomDetailsActivity)
                    startActivity(CustomCreateActivity::class.java, bundle)
                }
            }
            binding.customDetailsTitleBar.includeTitleRightIv2.apply {
                setBackgroundResource(R.mipmap.delete_iv)
                setOnClickListener {
                    dialogCommon.show()
                }
            }
        }
        binding.customDetailsStartMovementTv.setOnClickListener {
            if (!::customStageBeanItem.isInitialized) return@setOnClickListener
            val bundle = Bundle()
            bundle.putParcelable("CustomBeanItem", customBeanItem)
            bundle.putParcelableArray("CustomStageBeanItem", customStageBeanItem.toTypedArray())
            startActivity(
                ProcedureMovementActivity::class.java,
                bundle
            )
        }

    }

    override fun initObserver() {
        // This call comes before the observer below is registered. LiveData still hands a
        // registered active observer its latest value, so a result that arrives early is not lost.
        mViewModel.requestDetails(type, customBeanItem.id)

        mViewModel.detailsLiveData.observe(this) {
            customStageBeanItem = it
            customCreateStageAdapter.setNewInstance(it)
        }

        mViewModel.deleteLiveData.observe(this) {
            toast(getString(R.string.delete_success))
            // Subscribers elsewhere get CustomEventBusBean(1) before this screen finishes.
            EventBus.getDefault().post(CustomEventBusBean(1))
            finish()
        }
    }

}
