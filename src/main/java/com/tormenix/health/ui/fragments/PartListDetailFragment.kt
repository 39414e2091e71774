/*
 * Shows the third-party scale records for one app in a list and lets the user switch between
 * normal and edit mode and delete selected or all records. User input from the adapter callbacks,
 * the title bar, the footer and the confirm dialog is turned into PartyListDetailAction intents on
 * the view model. The view model's viewEvents flow comes back through initObserve, which updates
 * the title text, the adapter state, the list and the loading dialog. onResume starts a sync, and
 * its result is sent back as a GetThirdPartData intent. The header and footer are added when a
 * non-empty list arrives and are removed when the list is empty.
 */
package com.tormenix.health.ui.fragments

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.tormenix.common.dialog.CommonDialogMsgWithTowButtons
import com.tormenix.common.third.ThirdPartSyncManager
import com.tormenix.common.utils.Spanner
import com.tormenix.common.view.BlackLoadingDialog
import com.tormenix.common.viewmodel.HealthAppViewModel
import com.tormenix.database.api.bean.TitleTextBean
import com.tormenix.database.daoEntity.ThirdPartScaleData
import com.tormenix.health.R
import com.tormenix.health.databinding.FragmentPartListDetailBinding
import com.tormenix.health.ui.adapters.PartListDetailAdapter
import com.tormenix.module.DLog.RnTrackingLog
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.enums.ThirdPartModeState
import com.tormenix.module.utils.ToastUtil
import kotlinx.coroutines.launch

class PartListDetailFragment : BaseViewDataFragment<PartListDetailViewModel>() {

    /**
     * Lazy, so the dialog is built on first use; requireActivity throws if the fragment is not
     * attached at that moment.
     */
    private val loadingDialog by lazy {
        BlackLoadingDialog(requireActivity())
    }


    /**
     * Read only in initViewModel to get the user's weight unit.
     */
    private var applicationViewModel: HealthAppViewModel? = null


    /**
     * The callbacks are passed in order: delete one given item, update one item's check state, and
     * switch to edit mode. Each one only forwards an intent to the view model.
     */
    private val partListDetailAdapter by lazy {
        PartListDetailAdapter({
            stateViewModel?.disposeIntent(
                PartyListDetailAction.DeleteSelectData(
                    it
                )
            )
        }
        , {
            stateViewModel?.disposeIntent(
                PartyListDetailAction.UpdateDataCheck(
                    it
                )
            )
        },{
            stateViewModel?.disposeIntent(
                PartyListDetailAction.SetCurrentThirdPartModeState(
                    ThirdPartModeState.EDIT
                )
            )
        })
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun initViewModel() {
        super.initViewModel()
        applicationViewModel = getApplicationScopeViewModel(HealthAppViewModel::class.java)
        stateViewModel?.initParams(arguments)
        // Falls back to unit 1 when the user info, or any link in the chain to it, is null.
        val unit = applicationViewModel?.appUserInfo?.value?.weightUnit ?: 1
        partListDetailAdapter.setUnit(unit)
    }

    override fun initObserve() {
        // Tied to the view's lifecycle scope, so collection stops when the view is destroyed, and
        // events are handled one at a time in emission order.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is PartyListDetailEvent.RefreshThirdPartModeState -> {
                        refreshModeState(it.modeState)
                    }
                    is PartyListDetailEvent.RefreshUI -> {
                        // refreshUI also calls hideLoad; hideLoad only dismisses while isShowing
                        // is true.
                        hideLoad()
                        refreshUI(it.thirdPartLi)
                    }
                    is PartyListDetailEvent.ShowLoading -> {
                        showLoad()
                    }
                    is PartyListDetailEvent.HideLoading -> {
                        hideLoad()
                    }
                    is PartyListDetailEvent.ShowToast -> {
                        ToastUtil.showCenterMsg(it.msg)
                    }

                }
            }
        }
    }

    private fun showLoad() {
        // The isShowing check keeps repeated ShowLoading events or sync starts from showing the
        // dialog again on top of itself.
        if (!loadingDialog.isShowing) {
            loadingDialog.showLoading()
        }
    }

    private fun hideLoad() {
        if (loadingDialog.isShowing) {
            loadingDialog.checkDismiss()
        }
    }


    override fun onResume() {
        super.onResume()
        RnTrackingLog.startTracking(
            "PartListDetailFragment",
            "onResume()",
            "isHidden:$isHidden,isResumed:$isResumed"
        )
        // Sync runs only while the fragment is both visible and resumed.
        if (!isHidden && isResumed) {
            // Needs appsEntity to hold a value with a non-null appName, because the !! throws
            // otherwise. The first callback forwards the sync result as GetThirdPartData, and the
            // second shows the loading dialog.
            ThirdPartSyncManager.syncThirdData(stateViewModel?.appsEntity?.value?.appName!!, {
                stateViewModel?.disposeIntent(PartyListDetailAction.GetThirdPartData(it))
            }, {
                showLoad()
            })
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // data binding variable ids
        return DataBindingConfig(
            R.layout.fragment_part_list_detail,
            92,
            stateViewModel
        )
            .addBindingParam(15, PartListDetailConfig())
            .addBindingParam(4, partListDetailAdapter)

    }


    private fun initAdapter() {
        // Returns early if either a header or a footer exists, so they are added at most once per
        // non-empty stretch. refreshUI removes both on an empty list, which lets them be added
        // again later.
        if (partListDetailAdapter.hasHeaderLayout()
            || partListDetailAdapter.hasFooterLayout()
        ) {
            return
        }

        val deleteFootView = partListDetailAdapter.getDeleteFooterView(requireContext()) {
            // The footer button always asks to delete everything, passing isAll = true.
            showDeleteDialog(true)
        }
        partListDetailAdapter.addFooterView(deleteFootView)
        val headerView = layoutInflater.inflate(R.layout.header_third_part_desc, null)

        // the intro text holds an "XX" placeholder for the settings path
        var desc = getString(R.string.key_datasync_from_intro)
        // The match ignores case, so "xx" is also replaced. For example, "Open XX to allow"
        // becomes "Open <path text> to allow".
        desc = desc.replace(
            "XX",
            getString(R.string.key_datasync_from_intro_path),
            ignoreCase = true
        )

        // Only the first occurrence of the path text gets the grey color and size 16.
        headerView.findViewById<TextView>(R.id.tx_allow_write_title).text =
            Spanner.from(desc)
                .first(getString(R.string.key_datasync_from_intro_path))
                .textColor(ColorUtils.getColor(R.color.color666666))
                .size(16)

        partListDetailAdapter.addHeaderView(headerView)

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * This is an inner class because its title callbacks use the fragment's view model, adapter
     * and popBackStack.
     */
    inner class PartListDetailConfig {
        val mulTitleBean: TitleTextBean

        init {
            // The title is read once, when the object is constructed; a null name becomes an empty
            // title.
            val thirdName = stateViewModel?.thirdPartName?.value ?: ""
            // Back leaves the screen only in NORMAL mode; in any other state, including a null
            // state, it returns to NORMAL. It resets the adapter right away and sends the intent.
            // The right-hand action toggles the mode, so NORMAL goes to EDIT and anything else
            // goes to NORMAL.
            mulTitleBean = TitleTextBean(thirdName, {
                if (stateViewModel?.currentState?.value == ThirdPartModeState.NORMAL) {
                    popBackStack()
                } else {
                    partListDetailAdapter.setCurrentState(ThirdPartModeState.NORMAL)
                    stateViewModel?.disposeIntent(
                        PartyListDetailAction.SetCurrentThirdPartModeState(
                            ThirdPartModeState.NORMAL
                        )
                    )
                }
            }, {
                stateViewModel?.run {

                    val action = if (currentState?.value == ThirdPartModeState.NORMAL) {
                        PartyListDetailAction.SetCurrentThirdPartModeState(
                            ThirdPartModeState.EDIT
                        )
                    } else {
                        PartyListDetailAction.SetCurrentThirdPartModeState(
                            ThirdPartModeState.NORMAL
                        )
                    }
                    disposeIntent(action)

                }
            })
        }

        fun cancel() {
            // Does nothing unless the current state is EDIT.
            if (stateViewModel?.currentState?.value == ThirdPartModeState.EDIT) {
                val action = PartyListDetailAction.SetCurrentThirdPartModeState(
                    ThirdPartModeState.NORMAL
                )
                stateViewModel?.disposeIntent(action)
            }
        }

        fun confirm() {
            if (stateViewModel?.currentState?.value == ThirdPartModeState.EDIT) {
                // Passes false as the multi-delete flag, while the footer dialog passes true as
                // isAll.
                stateViewModel?.disposeIntent(PartyListDetailAction.DeleteSelectDataWithMul(false))
            }
        }

    }

    private fun refreshModeState(modeState: ThirdPartModeState) {
        (binding as FragmentPartListDetailBinding?)?.titlebar?.includeRightTv?.text = getString(
            if (modeState == ThirdPartModeState.NORMAL)
                R.string.key_datasync_from_dispose
            else
                R.string.key_done2
        )
        partListDetailAdapter.setCurrentState(modeState)
    }

    private fun showDeleteDialog(isAll: Boolean) {
        val dialog = CommonDialogMsgWithTowButtons(
            requireActivity(), 0.85,
            getString(com.tormenix.bodyscale.R.string.key_datasync_from_deleteall_popup),
            StringUtils.getString(com.tormenix.bodyscale.R.string.key_cancel),
            StringUtils.getString(com.tormenix.bodyscale.R.string.key_confirm),
        )
        dialog.setListen {
            // Only result 1 triggers deletion; any other result just closes the dialog.
            if (it == 1) {
                stateViewModel?.disposeIntent(PartyListDetailAction.DeleteSelectDataWithMul(isAll))
            }
        }
        dialog.show()
    }


    private fun refreshUI(partLi: List<ThirdPartScaleData>) {
        (binding as FragmentPartListDetailBinding?)?.titlebar?.includeRightTv?.isEnabled = partLi.size > 0
        partListDetailAdapter.setList(partLi)

        // An empty list replaces the header and footer with the empty-data view. The next
        // non-empty list re-adds them through initAdapter.
        if (partLi.size <= 0) {
            partListDetailAdapter.removeAllHeaderView()
            partListDetailAdapter.removeAllFooterView()
            partListDetailAdapter.setEmptyView(
                View.inflate(
                    requireContext(),
                    R.layout.layout_third_empty_no_data,
                    null
                )
            )
        } else {


            initAdapter()
        }


        hideLoad()
    }


}
