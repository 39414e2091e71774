/*
 * Shows a body-scale measurement report and lets the user share it as an image. The view model's
 * events fill the paged report adapter, start building the share header, and hand a generated file
 * to the sharing helpers. A share tap opens a bottom dialog, and the chosen row leads to a
 * permission check and then to an image request. The share header is filled from the selected
 * user, the current body-scale record and the first entry of vpList before it becomes the header
 * of the shared list. The app bar offset drives the title alpha and the toolbar colour, measured
 * against the title bar height read after layout.
 */
package com.tormenix.bodyscale.refactor.ui.fragment

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.AppBarLayout
import com.tormenix.bodyscale.BR
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.bia.BodyCompositionView
import com.tormenix.bodyscale.databinding.FragmentMeasurementReportBinding
import com.tormenix.bodyscale.databinding.IncludeReportSharedPersonalInfoBinding
import com.tormenix.bodyscale.databinding.ItemHeaderReportAllDataBinding
import com.tormenix.bodyscale.databinding.ItemHeaderReportSharedBinding
import com.tormenix.bodyscale.refactor.ui.adapter.report.MeasurementReportPageAdapter
import com.tormenix.bodyscale.refactor.ui.adapter.report.ReportAllDataAdapter
import com.tormenix.bodyscale.refactor.ui.viewModel.MeasurementReportAction
import com.tormenix.bodyscale.refactor.ui.viewModel.MeasurementReportEvent
import com.tormenix.bodyscale.refactor.ui.viewModel.MeasurementReportViewModel
import com.tormenix.bodyscale.ui.history.activity.refactor.AdultUserMeasureHistoryActivity
import com.tormenix.common.refactor.bean.BottomDialogItemBean
import com.tormenix.common.refactor.bean.GeneralBottomDialogData
import com.tormenix.common.refactor.dialog.showGeneralBottomDialog
import com.tormenix.common.refactor.enums.VariousType
import com.tormenix.common.refactor.manager.BodyComparisonManager
import com.tormenix.common.refactor.strategy.healthIndicator.HealthIndicatorStrategy
import com.tormenix.common.ui.customize.ReportTabLayout
import com.tormenix.common.utils.ShareUtils
import com.tormenix.common.manager.BusinessCodeManager
import com.tormenix.common.functions.Optimization4Function
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogBottomEventType
import com.tormenix.module.base.DialogClickBottomEventListener
import com.tormenix.module.entity.MeasurementReportMulTitleBean
import com.tormenix.module.enums.WeightUnit
import com.tormenix.module.utils.GlideUtils

import kotlin.math.abs
import kotlinx.coroutines.launch

class MeasurementReportFragment : BaseViewDataFragment<MeasurementReportViewModel>(),
    DialogClickBottomEventListener {
    /**
     * Typed view of the base class binding; it stays null until initObserve casts it, so
     * dealWithTbHeight and the offset listener do nothing with it before then.
     */
    private var mBinding: FragmentMeasurementReportBinding? = null
    /**
     * Measured height of the multi-title bar, used as the divisor for the nav alpha; it stays 0
     * until the posted measurement in dealWithTbHeight runs.
     */
    private var toolBarPositionY = 0

    /**
     * Created lazily on first access in getDataBindingConfig; the SetReportData event later fills
     * this same instance.
     */
    private val measurementReportPageAdapter: MeasurementReportPageAdapter by lazy {
        MeasurementReportPageAdapter()
    }

    /**
     * Same instance is given to the layout as sharedAdapter and receives the share header in
     * generationSharedView.
     */
    private val measurementReportSharedAdapter: ReportAllDataAdapter by lazy {
        ReportAllDataAdapter()
    }

    /**
     * 绑定数据
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        // Each parameter is keyed by a generated BR id that the layout reads;
        // MeasurementReportConfig is built here, so its titleBean captures stateViewModel's
        // viewAlpha at this moment.
        return DataBindingConfig(R.layout.fragment_measurement_report, BR.state, stateViewModel)
            .addBindingParam(BR.config, MeasurementReportConfig())
            .addBindingParam(BR.adapter, measurementReportPageAdapter)
            .addBindingParam(BR.sharedAdapter, measurementReportSharedAdapter)
    }

    /**
     * 初始化监听
     */
    override fun initObserve() {
        // lifecycleScope runs on the main dispatcher immediately, so this collector begins
        // collecting before the intents below are dispatched, and it is cancelled with the view
        // lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect { event ->
                when (event) {
                    is MeasurementReportEvent.SetReportData -> {
                        // Unit and body-scale data are set before the list so the adapter has them
                        // when it binds the new items.
                        measurementReportPageAdapter.setExtraData(event.unit, event.bodyScale)
                        // Null entries are dropped, so the adapter only receives non-null pages.
                        measurementReportPageAdapter.setList(event.dataList.filterNotNull())
                    }

                    is MeasurementReportEvent.GenerateSharedView -> {
                        generationSharedView()
                    }

                    is MeasurementReportEvent.ShardToOther -> {
                        // The event is skipped if the fragment is no longer attached to an
                        // activity.
                        activity?.let {
                            ShareUtils.shardToOther(it, event.file)
                        }
                    }

                    is MeasurementReportEvent.ShardToCommunity -> {
                        activity?.let {
                            ShareUtils.shardToCommunity(
                                it,
                                event.file,
                                BusinessCodeManager.getBodyFatScaleCoding()
                            )
                        }
                    }
                }
            }
        }

        // Arguments are parsed before the tab and pager data is requested, in that order, within a
        // single disposeIntent call.
        stateViewModel?.disposeIntent(
            MeasurementReportAction.ParseArguments(arguments),
            MeasurementReportAction.GetTabVpData
        )

        // Assigned before dealWithTbHeight, which reads mBinding and would otherwise do nothing.
        mBinding = binding as FragmentMeasurementReportBinding

        dealWithTbHeight()
    }

    /**
     * Builds a header that is not attached to any parent, fills every section, installs it in the
     * shared adapter, and only then asks for the bitmap of the shared RecyclerView, so the image
     * includes the filled header.
     */
    private fun generationSharedView() {
        DataBindingUtil.inflate<ItemHeaderReportSharedBinding>(
            layoutInflater,
            R.layout.item_header_report_shared,
            null, false
        ).apply {
            // Lets the inflated binding observe LiveData through this fragment.
            lifecycleOwner = this@MeasurementReportFragment
            setInfoData(reportSharedInfoTopIc)
            // Resolves to the ItemHeaderReportAllDataBinding overload; the later call with the
            // composition view resolves to the BodyCompositionView overload.
            setData(reportSharedHeader)
            setIndex(reportSharedInnerLl)
            setData(reportSharedBodyCompositionView)
            isShowSource(reportSharedFormTitleTv)
            measurementReportSharedAdapter.setHeaderView(this.root)
            // Without a binding no bitmap request is sent, even though the header is already set.
            mBinding?.measurementReportSharedRv?.let {
                stateViewModel?.disposeIntent(
                    MeasurementReportAction.GenerateSharedBitmap(it)
                )
            }
        }
    }

    private fun dealWithTbHeight() {
        mBinding?.let { bind ->
            bind.measurementReportTitleBar.includeMulTitleCl.post {
                toolBarPositionY = bind.measurementReportTitleBar.includeMulTitleCl.height
                stateViewModel?.disposeIntent(
                    MeasurementReportAction.SetMinHeight(toolBarPositionY)
                )
            }

            // Smooth scrolling is enabled only after the pager has had its first layout pass.
            bind.measurementReportVp2.post {
                stateViewModel?.disposeIntent(
                    MeasurementReportAction.OpenSmoothScroll
                )
            }

            bind.measurementReportTb.post {
                // Selects the tab saved in the view model, or the first tab if no position is
                // stored.
                val intValue = stateViewModel?.curPosition?.value ?: 0
                bind.measurementReportTb.getTabAt(intValue)?.select()
            }
        }
    }


    /**
     * 分享
     */
    override fun onClick(dialogBottomEventType: DialogBottomEventType) {
        when (dialogBottomEventType) {
            is DialogBottomEventType.OtherEvent -> {
                // Both branches check the event-type tag that showSharedDialog sets with
                // setEventType_2.
                if (dialogBottomEventType.type == "ReportShared") {
                    when (dialogBottomEventType.position) {

                        // The dialog lists Community then Other for a registered user, and only
                        // Other otherwise, so row 0 is Community (false) for a registered user and
                        // Other (true) for everyone else.
                        0 -> {
                            val isHealth = stateViewModel?.selectUser?.value?.isRegisterUser() == true
                            permissionVerify(isHealth.not())
                        }

                        // Row 1 exists only for a registered user, and it is Other.
                        1 -> {
                            permissionVerify(true)
                        }
                    }
                }
            }

            is DialogBottomEventType.CancelEvent -> {
                if (dialogBottomEventType.type == "ReportShared") {
                }
            }
        }
    }

    /**
     * 校验权限
     */
    private fun permissionVerify(isShared3: Boolean) {
        // The callback forwards whether the permission status is exactly true, plus the
        // share-target flag; a null status counts as not granted.
        Optimization4Function.verifyPermission1(requireActivity(), 5) { gotoSetting, permissionStatus, showRationale ->
            stateViewModel?.disposeIntent(
                MeasurementReportAction.GenerateSharedImage(permissionStatus == true, isShared3)
            )
        }
    }

    /**
     * 弹框
     */
    private fun showSharedDialog() {
        // The tag set here is what onClick compares against to recognise this dialog's clicks.
        val shareBuilder = GeneralBottomDialogData.Builder().setEventType_2("ReportShared")
        val list = ArrayList<BottomDialogItemBean>()
        val isHealth = stateViewModel?.selectUser?.value?.isRegisterUser() == true
        // Only registered users get the Community row, which shifts the position of Other that
        // onClick receives.
        if (isHealth) {
            list.add(BottomDialogItemBean(requireContext().getString(R.string.key_Community)))
        }
        list.add(BottomDialogItemBean(requireContext().getString(R.string.key_other)))
        showGeneralBottomDialog(
            childFragmentManager,
            shareBuilder.setBottomDialogItemBeanList(list).build()
        )
    }

    private fun isShowSource(sourceTv: TextView) {
        stateViewModel?.let { bean ->
            sourceTv.visibility =
                if ((bean.curBodyScale.value?.resistance ?: 0) <= 0) View.GONE else View.VISIBLE
        }
    }

    /**
     * Reads the first vpList entry; recommendations of null hide the composition view, and
     * otherwise the view shows them.
     */
    private fun setData(bodyCompositionView: BodyCompositionView) {
        stateViewModel?.let { bean ->
            val list = bean.vpList[0]
            val bodyCompositionRecommendations = list.allData?.bodyCompositionRecommendations
            if (bodyCompositionRecommendations == null) {
                bodyCompositionView.visibility = View.GONE
            } else {
                bodyCompositionView.visibility = View.VISIBLE
                bodyCompositionView.setData(bodyCompositionRecommendations)
            }
        }
    }

    private fun setIndex(innerLl: LinearLayout) {
        stateViewModel?.let { bean ->
            val currentUserData = bean.selectUser.value
            val unit =
                currentUserData?.weightUnit ?: WeightUnit.Kg.unit
            // With no current record the layout's visibility and children are left as they are.
            bean.curBodyScale.value?.let { curBodyScale ->
                val obj = bean.vpList[0]
                val comparedDataList = obj.allData?.comparedDataList
                innerLl.visibility = if (comparedDataList == null) View.GONE else View.VISIBLE
                // Rows are appended, so each call expects a fresh layout; generationSharedView
                // inflates a new header every time.
                comparedDataList?.let { list ->
                    for ((index, item) in list.withIndex()) {
                        // Inflated against innerLl for layout params but not attached, then added
                        // by hand at the end of the loop.
                        val v = layoutInflater.inflate(R.layout.item_report_shared, innerLl, false)
                        val allDataIconView: ImageView =
                            v.findViewById(R.id.item_report_all_data_iv)
                        allDataIconView.setImageResource(item.variousType.iconId)

                        val allDataTitleView: TextView =
                            v.findViewById(R.id.item_report_all_data_title_tv)
                        allDataTitleView.text = requireContext().getString(item.variousType.nameId)

                        val allDataStateView: TextView = v.findViewById(R.id.item_report_all_data_state_tv)
                        // Fat-free weight and figure rows get no state badge; every other type
                        // gets a state text and background.
                        if (item.variousType != VariousType.FatFreeWeight && item.variousType != VariousType.Figure) {
                            allDataStateView.visibility = View.VISIBLE
                            // The strategy is a shared instance, so it must be switched to this
                            // item's type before getDes and getDrawable are called.
                            val strategy = HealthIndicatorStrategy.mInstance
                            strategy.setIndicatorStrategy(item.variousType)
                            allDataStateView.text = strategy.getDes(allDataStateView.context,item.statePosition)
                            allDataStateView.background = strategy.getDrawable(allDataStateView.context,item.statePosition)
                        } else {
                            allDataStateView.visibility = View.GONE
                        }

                        val allDataValueView: TextView =
                            v.findViewById(R.id.item_report_all_data_value_tv)
                        allDataValueView.text =
                            BodyComparisonManager.getIndexDisplayWithAll(
                                item.variousType,
                                allDataValueView.context,
                                curBodyScale,
                                unit
                            )
                        allDataValueView.setTextColor(
                            item.getHealthIndexColor(
                                allDataValueView.context
                            )
                        )

                        val reportIndexLine: View = v.findViewById(R.id.item_report_all_data_line)
                        // Hides the divider on the last row only; with 3 items, rows 0 and 1 show
                        // it and row 2 does not.
                        reportIndexLine.visibility =
                            if (index != list.size - 1) View.VISIBLE else View.GONE

                        innerLl.addView(v)
                    }
                }
            }
        }
    }

    private fun setData(headerReportAllDataBinding: ItemHeaderReportAllDataBinding) {
        // Takes the composition data from the first vpList entry; if anything along the chain is
        // null, the whole header block is hidden.
        val bodyCompositionCal = stateViewModel?.vpList?.get(0)?.allData?.bodyCompositionCal
        if (bodyCompositionCal == null) {
            headerReportAllDataBinding.itemHeaderReportAllDataCl.visibility = View.GONE
        } else {
            //体重
            headerReportAllDataBinding.itemHeaderReportCustomWeightTv.text =
                bodyCompositionCal.weightData.first
            //单位
            headerReportAllDataBinding.itemHeaderReportCustomWeightUnitTv.text =
                bodyCompositionCal.weightData.second
            //环形View
            headerReportAllDataBinding.itemHeaderReportCustomView.setData(
                ArrayList<Float>().apply {
                    // The percentage list and colour list are built in the same order from
                    // indexValueList, so entry n of each describes the same ring segment.
                    bodyCompositionCal.indexValueList?.forEach {
                        this.add(it.percentage)
                    }
                },
                ArrayList<Int>().apply {
                    bodyCompositionCal.indexValueList?.forEach {
                        this.add(it.colorId)
                    }
                }
            )
            //4种组成
            for (i in 0..3) {
                // Indexes 0 to 3 map to water, protein, fat and bone; the else branch cannot be
                // reached within this range.
                val view = when (i) {
                    0 -> headerReportAllDataBinding.itemHeaderReportBodyWaterInclude
                    1 -> headerReportAllDataBinding.itemHeaderReportProteinInclude
                    2 -> headerReportAllDataBinding.itemHeaderReportBodyFatInclude
                    3 -> headerReportAllDataBinding.itemHeaderReportBoneInclude
                    else -> headerReportAllDataBinding.itemHeaderReportBodyWaterInclude
                }
                val allDataString =
                    bodyCompositionCal.indexValueList?.get(i) ?: return
                // A detached fragment likewise stops filling the remaining cards.
                val ctx = context ?: return
                view.includeAllDataView.background =
                    ContextCompat.getDrawable(ctx, allDataString.drawableId)
                view.includeAllDataTitleTv.text =
                    com.tormenix.module.base.getString(allDataString.variousType.nameId)


                view.includeAllDataValueTv.text =
                    allDataString.value
            }
        }
    }

    /**
     * Fills the avatar, nickname, timestamp and data source from the view model's current values;
     * if there is no selected user, these get null.
     */
    private fun setInfoData(reportSharedInfoTopIcInclude: IncludeReportSharedPersonalInfoBinding) {
        stateViewModel?.let { bean ->
            GlideUtils.loadHead(
                bean.selectUser.value?.avatar,
                reportSharedInfoTopIcInclude.reportSharedInfoHeadIv,
                bean.selectUser.value?.gender
            )
            reportSharedInfoTopIcInclude.reportSharedInfoNickNameTv.text =
                bean.selectUser.value?.accountName
            reportSharedInfoTopIcInclude.reportSharedInfoTsTv.text = bean.timeStamp.value
            reportSharedInfoTopIcInclude.reportSharedInfoSourceTv.text = bean.dataSource.value
        }
    }

    /**
     * An inner class, so its handlers can reach the fragment's view model, toolBarPositionY and
     * mBinding; the layout receives it as config.
     */
    inner class MeasurementReportConfig {
        val titleBean: MeasurementReportMulTitleBean
        val onOffsetChangedListener: AppBarLayout.OnOffsetChangedListener
        val onTabSelected: ReportTabLayout.OnTabSelected
        val vpSelectedEvent: (Int) -> Unit

        init {
            // Arguments in order are the title, the alpha source, back, open history, and share.
            titleBean = MeasurementReportMulTitleBean(
                getString(R.string.key_metrics_report),
                stateViewModel?.viewAlpha,
                View.OnClickListener {
                    popBackStack()
                },
                View.OnClickListener {
                    context?.let { ctx ->
                        startActivity(
                            Intent(
                                ctx,
                                AdultUserMeasureHistoryActivity::class.java
                            )
                        )
                    }
                },
                View.OnClickListener {
                    // Shows the dialog and resets the current position to the first page, both
                    // inside the block given to checkNetworkAndExecute.
                    ShareUtils.checkNetworkAndExecute {
                        showSharedDialog()
                        stateViewModel?.disposeIntent(
                            MeasurementReportAction.ChangeCurPosition(0)
                        )
                    }
                }
            )

            onOffsetChangedListener = AppBarLayout.OnOffsetChangedListener { appbarLayout,  verticalOffset ->
                val percent: Float = abs(verticalOffset) / toolBarPositionY.toFloat()
                // Before the height is measured, an offset of 0 gives 0/0 = NaN, and that update
                // is skipped.
                percent.isNaN().let {
                    if (it.not()) {
                        stateViewModel?.disposeIntent(
                            MeasurementReportAction.SetNavAlpha(percent)
                        )
                    }
                }
                val ab = mBinding?.measurementReportAb
                // The app bar is fully collapsed only when the offset's magnitude equals the total
                // scroll range; any other offset uses the lighter background.
                if (ab != null && abs(verticalOffset) == ab.totalScrollRange) {
                    //滑动到了底部
                    stateViewModel?.disposeIntent(
                        MeasurementReportAction.SetTbBackColor(R.color.color_white)
                    )
                } else {
                    //未滑动到底部
                    stateViewModel?.disposeIntent(
                        MeasurementReportAction.SetTbBackColor(R.color.color_f7)
                    )
                }


            }

            // Tab taps and pager swipes both send ChangeCurPosition, so the view model holds a
            // single current position for both.
            onTabSelected = object : ReportTabLayout.OnTabSelected {
                override fun onSelect(position: Int, title: String?, tag: String?) {
                    stateViewModel?.disposeIntent(
                        MeasurementReportAction.ChangeCurPosition(position)
                    )
                }
            }

            vpSelectedEvent = {
                stateViewModel?.disposeIntent(
                    MeasurementReportAction.ChangeCurPosition(it)
                )
            }
        }
    }
}
