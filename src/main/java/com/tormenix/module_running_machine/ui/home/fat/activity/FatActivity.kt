/*
 * Shows a body-fat measuring screen with a paged list of past records. initView sets up the list
 * and the start button, and initObserver requests the first page and subscribes to the view model.
 * A start tap opens ConfirmPersonalInformationActivity, and a "fat_info_save" result leads to
 * examineMeasure. A new fat value resets paging and reloads the list, while a failure status shows
 * a retry dialog. currentLoadMorePosition and fatInfoRecordData are shared state: queryData
 * advances the offset, and the observers fill or clear the list.
 */
package com.tormenix.module_running_machine.ui.home.fat.activity

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.tormenix.database.daoEntity.FatInfoRecordBean
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.adapter.FatMeasureRecordAdapter
import com.tormenix.module_running_machine.base.BaseActivity
import com.tormenix.module_running_machine.databinding.ActivityFatBinding
import com.tormenix.module_running_machine.dialog.DialogCommon
import com.tormenix.module_running_machine.dialog.DialogCommonDoubleSingleFull
import com.tormenix.module_running_machine.ui.home.fat.viewModel.FatViewModel
import com.tormenix.module_running_machine.utils.BleManage
import com.tormenix.module_running_machine.utils.SpacesItemDecoration
import com.tormenix.module_running_machine.utils.Utils

class FatActivity : BaseActivity<ActivityFatBinding, FatViewModel>() {

    /**
     * Offset of the next page to request. queryData raises it, and a new measurement result sets
     * it back to 0.
     */
    private var currentLoadMorePosition = 0
    private val loadMoreNum = 20
    /**
     * The adapter gets this same instance in initView, so addAll or clear followed by
     * notifyDataSetChanged updates what is shown.
     */
    private val fatInfoRecordData = ArrayList<FatInfoRecordBean>()

    /**
     * Registered as a field initializer so that it exists before the activity starts. A cancelled
     * result or any other ActivityResultType is ignored.
     */
    private val fatActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                when (result.data?.getStringExtra("ActivityResultType")) {
                    "fat_info_save" -> {
                        examineMeasure()
                    }
                }
            }
        }

    private val fatMeasureRecordAdapter by lazy {
        FatMeasureRecordAdapter()
    }

    private val dialogDeviceNotConnect by lazy {
        DialogCommon(
            this,
            resources.getString(R.string.key_dev_noconnection),
            resources.getString(R.string.key_confirm)
        ).apply {
            setListen {

            }
        }
    }

    private val dialogDeviceNotReady by lazy {
        DialogCommon(
            this,
            resources.getString(R.string.key_measuringbpm_retry),
            resources.getString(R.string.key_confirm)
        ).apply {
            // Dismisses the dialog and puts the button back to match the current connection.
            setListen {
                this.dismiss()
                changeMeasureTvStatus(BleManage.isBleConnect())
            }
        }
    }

    private val measureFailDialog by lazy {
        DialogCommonDoubleSingleFull(
            this,
            0.9,
            StringUtils.getString(R.string.key_measurement_fail),
            StringUtils.getString(R.string.key_holdhandle_bodyfat),
            StringUtils.getString(R.string.key_measure_again)
        ).apply {
            // A retry goes through the same connection and readiness checks as a fresh start.
            setListen {
                this.dismiss()

                examineMeasure()
            }
        }
    }


    override fun getLayoutId(): Int = R.layout.activity_fat

    override fun initView() {
        mViewModel.init()

        // The button reflects the connection before any LiveData has emitted.
        changeMeasureTvStatus(BleManage.isBleConnect())

        if (!BleManage.isBleConnect()) {
            dialogDeviceNotConnect.show()
        }
        binding.fatRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        binding.fatRv.adapter = fatMeasureRecordAdapter
        binding.fatRv.addItemDecoration(SpacesItemDecoration(0, 0, 1, 0, 0))

        fatMeasureRecordAdapter.setNewInstance(fatInfoRecordData)
    }

    override fun initListener() {
        binding.fatTitle.includeTitleLeftIv.setOnClickListener {
            finish()
        }

        binding.fatBeginMeasureTv.setOnClickListener {
            // The confirm screen opens only when isHeartRateNull() is true; otherwise the
            // not-ready dialog is shown instead.
            if (!BleManage.isHeartRateNull()) {
                dialogDeviceNotReady.show()
                return@setOnClickListener
            }

            fatActivityLauncher.launch(
                Intent(
                    this, ConfirmPersonalInformationActivity::class.java
                )
            )
        }

        binding.fatSrl.apply {
            this.setOnLoadMoreListener {
                queryData()
            }
            // With refresh and auto-load disabled, further pages load only when the user pulls up
            // to load more.
            this.setEnableRefresh(false)
            this.setEnableAutoLoadMore(false)
        }
    }

    override fun initObserver() {
        // Requests offset 0 with 20 rows before the observers are attached, which moves the offset
        // to 20.
        queryData()

        mViewModel.bodyFatDataLiveData.observe(this) {
            // The bottom section is hidden only while both the page and the list are empty. For
            // example, a first page of 20 rows is appended and shown. A later empty page leaves
            // the list unchanged.
            if (it.size == 0 && fatInfoRecordData.size == 0) {
                binding.fatBottomCl.visibility = View.GONE
            } else {
                fatInfoRecordData.addAll(it)
                fatMeasureRecordAdapter.notifyDataSetChanged()

                binding.fatBottomCl.visibility = View.VISIBLE
            }

            // Only an empty page ends paging. A page shorter than 20 rows still allows another
            // load.
            if (it.size == 0) {
                binding.fatSrl.finishLoadMoreWithNoMoreData()
            } else {
                binding.fatSrl.finishLoadMore()
            }
        }

        mViewModel.bodyFatLiveData.observe(this) {
            binding.fatOmitTv.text = Utils.retain(1, it.toString())
            binding.fatPercentTv.visibility = View.VISIBLE

            changeMeasureTvStatus(BleManage.isBleConnect())
            // The offset, the list and the no-more-data flag are reset before reloading, so the
            // new record appears on a fresh first page.
            currentLoadMorePosition = 0
            fatInfoRecordData.clear()
            binding.fatSrl.resetNoMoreData()
            queryData()
        }

        // A status already held when observing starts belongs to an earlier screen and is skipped.
        var skipRetainedStatus = mViewModel.bodyFatMeasureStatus.value != null
        mViewModel.bodyFatMeasureStatus.observe(this) {
            if (skipRetainedStatus) {
                skipRetainedStatus = false
                return@observe
            }
            // Any later emission shows the failure dialog, whatever value it carries.
            measureFailDialog.show()
            changeMeasureTvStatus(BleManage.isBleConnect())
        }

        mViewModel.bleEnableLiveData.observe(this) {
            if (!it) {
                changeMeasureTvStatus(false)
            }
        }

        mViewModel.bleConnectStatus.observe(this) {
            when (it) {
                // Only status 1 enables the button; every other value disables it.
                1 -> {
                    changeMeasureTvStatus(true)
                }

                else -> {
                    changeMeasureTvStatus(false)
                }
            }
        }
    }

    private fun queryData() {
        mViewModel.queryFatData(currentLoadMorePosition, loadMoreNum)
        // The offset advances at request time, not when the data arrives. Calls therefore ask for
        // 0, then 20, then 40, even if earlier results are still pending.
        currentLoadMorePosition += loadMoreNum
    }

    private fun examineMeasure() {
        // Connection is checked before readiness. Only when both pass does it start measuring and
        // lock the button in its grey measuring state.
        if (!BleManage.isBleConnect()) {
            dialogDeviceNotConnect.show()
            return
        }

        if (!BleManage.isHeartRateNull()) {
            dialogDeviceNotReady.show()
            return
        }

        mViewModel.startMeasure()

        binding.fatBeginMeasureTv.apply {
            this.text = getString(R.string.key_measuring1)
            this.isEnabled = false
            this.setTextColor(this@FatActivity.getColor(R.color.color999999))
        }
    }

    /**
     * Always restores the start-measure label, so calling it also ends the measuring state set by
     * examineMeasure.
     */
    private fun changeMeasureTvStatus(status: Boolean) {
        binding.fatBeginMeasureTv.apply {
            this.isEnabled = status
            this.text = getString(R.string.key_start_measure)
            if (status) {
                this.setTextColor(this@FatActivity.getColor(R.color.white))
            } else {
                this.setTextColor(this@FatActivity.getColor(R.color.color999999))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Releases view model work after the base class teardown.
        mViewModel.onDestroy()
    }

}
