/*
 * Shows scale offline records in a paged list where the user ticks records, then deletes them or
 * passes them on to a claim-user screen. onViewCreated reads a possibly null user from the
 * database, sends InitParam and then a first fetch to the view model. Each page comes back as a
 * GetScaleOfflineData event, collected in initObserve, which appends to or replaces wifiData and
 * updates the button bar, empty view and select-all controls. Selection lives in each record's
 * isSelect flag, while the view model's isSelectAll mirrors whether every record is ticked.
 * ClickConfig supplies the layout's click handlers.
 */
package com.tormenix.bodyscale.ui.claim

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.databinding.FragmentClaimDataBinding
import com.tormenix.bodyscale.ui.claim.viewModel.ClaimDataAction
import com.tormenix.bodyscale.ui.claim.viewModel.ClaimDataEvent
import com.tormenix.bodyscale.ui.claim.viewModel.ClaimDataViewModel
import com.tormenix.bodyscale.ui.dialog.ClaimDataDeleteDialog
import com.tormenix.common.itemdecoration.SpacesItemDecoration
import com.tormenix.common.view.BlackLoadingDialog
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.dev_manager.BR
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.entity.ScaleOfflineData
import com.tormenix.module.enums.WeightUnit
import com.tormenix.module.utils.ToastUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.launch

class ClaimDataFragment : BaseViewDataFragment<ClaimDataViewModel>() {

    /**
     * Filled from the base binding in initObserve and stays null until then, so every access goes
     * through a safe call.
     */
    var mBinding : FragmentClaimDataBinding? = null

    private var user: User? = null
    /**
     * Given to the adapter through setNewInstance, and every change to it here is followed by a
     * notify call on the adapter.
     */
    val wifiData = mutableListOf<ScaleOfflineData>()
    val loading:BlackLoadingDialog by lazy {
        BlackLoadingDialog(requireActivity())
    }
    val adapter: WifiDataAdapter by lazy {
        WifiDataAdapter().apply {
            val headView = LayoutInflater.from(requireContext()).inflate(R.layout.header_claim_data, null)
            addHeaderView(headView)
            setNewInstance(wifiData)
            // Toggles one record, then recomputes select-all: with three records, two ticked,
            // tapping the third leaves no unticked record, so ChangeSelectAllStatus(true) is sent.
            setOnItemClickListener { _, _, position ->
                wifiData[position].isSelect = !wifiData[position].isSelect
                val selectAllStatus = wifiData.filter { !it.isSelect }
                if (selectAllStatus.isNotEmpty()) {
                    stateViewModel?.disposeIntent(
                        ClaimDataAction.ChangeSelectAllStatus(
                            false
                        )
                    )
                } else {
                    stateViewModel?.disposeIntent(ClaimDataAction.ChangeSelectAllStatus(true))
                }
                // position excludes the header view, so shift by one
                notifyItemChanged(position + 1)
            }
        }
    }

    override fun initObserve() {
        mBinding = binding as FragmentClaimDataBinding?
        mBinding?.apply {
            recyclerview.addItemDecoration(
                SpacesItemDecoration(context)
                    .setParam(R.color.color_eeeeee, 1, 16f, 16f)
                    .setNoShowDivider(1, 0)
            )

            refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                }

                // Asks for the next page; the true flag makes the result be appended rather than
                // replace the list.
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    stateViewModel?.disposeIntent(ClaimDataAction.GetScaleOfflineData(true))
                }
            })

            // Hidden until the first GetScaleOfflineData event decides whether the list is empty.
            emptyView.emptyContent.visibility = View.GONE

        }

        // Tied to the view lifecycle, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect { event ->
                when (event) {
                    is ClaimDataEvent.ShowDataLoading -> {
                        // The isShowing checks keep repeated show or hide events from showing or
                        // dismissing the dialog twice.
                        if (event.isShow) {
                            if (!loading.isShowing) {
                                loading.showLoading()
                            }
                        } else {
                            if (loading.isShowing) {
                                loading.checkDismiss()
                            }
                        }
                    }

                    is ClaimDataEvent.ShowToast -> {
                        ToastUtil.showCenterMsg(event.msg)
                    }

                    is ClaimDataEvent.GetScaleOfflineData -> {
                        // When hasMoreData is false the footer switches to its no-more-data state,
                        // which ends further load-more calls.
                        if (event.hasMoreData) {
                            mBinding?.refresh?.finishLoadMore()
                        } else {
                            mBinding?.refresh?.finishLoadMoreWithNoMoreData()
                        }
                        // A null list leaves wifiData as it was, but the visibility updates below
                        // still run; null entries inside the list are dropped.
                        event.offlineDataList?.filterNotNull()?.let {
                            if (event.isLoadMore) {
                                wifiData.addAll(it)
                            } else {
                                // Cleared and refilled in place rather than reassigned, so the
                                // adapter keeps working on this same list.
                                wifiData.clear()
                                wifiData.addAll(it)
                            }
                            adapter.notifyDataSetChanged()
                        }
                        // With an empty list the button bar and both select controls are hidden
                        // and the empty view is shown; otherwise isSelectAll decides whether the
                        // cancel text or the select-all icon appears.
                        mBinding?.llBtn?.visibility = if (wifiData.isEmpty()) View.GONE else View.VISIBLE
                        // A null or unset value counts as not all selected.
                        val isSelectAll = stateViewModel?.isSelectAll?.value == true
                        mBinding?.includeMulRightIv?.visibility =
                            if (wifiData.isEmpty() || isSelectAll) View.GONE else View.VISIBLE
                        mBinding?.includeMulRightTv?.visibility =
                            if (wifiData.isEmpty() || !isSelectAll) View.GONE else View.VISIBLE
                        mBinding?.emptyView?.emptyContent?.visibility =
                            if (wifiData.isEmpty()) View.VISIBLE else View.GONE
                    }

                    is ClaimDataEvent.FinishLoadMore -> {
                        // Ends both the refresh animation, after 200 ms, and the load-more footer.
                        mBinding?.refresh?.finishRefresh(200)
                        mBinding?.refresh?.finishLoadMore()
                    }
                }
            }
        }

        // Applies the same visibility rule as the page handler whenever select-all changes,
        // including from taps and the select-all buttons.
        stateViewModel?.isSelectAll?.observe(viewLifecycleOwner){
            mBinding?.apply {
                if (it){
                    includeMulRightTv.visibility = if (wifiData.isEmpty())View.GONE else View.VISIBLE
                    includeMulRightIv.visibility = View.GONE
                }else{
                    includeMulRightTv.visibility = View.GONE
                    includeMulRightIv.visibility = if (wifiData.isEmpty())View.GONE else View.VISIBLE
                }
            }
        }
    }

    /**
     * Uses stateViewModel with !!, so it must be set before the binding is built.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.fragment_claim_data,
            BR.model,
            stateViewModel!!
        )
            .addBindingParam(BR.adapter, adapter)
            .addBindingParam(BR.config, ClickConfig())

    }

    override fun setStatusBus() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        user = AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull()
        stateViewModel?.disposeIntent(ClaimDataAction.InitParam)
        stateViewModel?.disposeIntent(ClaimDataAction.GetScaleOfflineData(false))
        // Falls back to the Kg unit when there is no user or the user has no weight unit.
        adapter.setCurrentUnit(user?.weightUnit ?: WeightUnit.Kg.unit)
    }

    /**
     * Bound to the layout as BR.config; the layout calls these methods on clicks.
     */
    inner class ClickConfig {
        fun back() {
            activity?.finish()
        }

        /**
         * Ticks every record and refreshes the whole list, header included, since all rows change.
         */
        fun selectAllData() {
            wifiData.forEach {
                it.isSelect = true
            }
            stateViewModel?.disposeIntent(ClaimDataAction.ChangeSelectAllStatus(true))
            adapter.notifyDataSetChanged()
        }

        fun cancelSelectAllData() {
            wifiData.forEach {
                it.isSelect = false
            }
            stateViewModel?.disposeIntent(ClaimDataAction.ChangeSelectAllStatus(false))
            adapter.notifyDataSetChanged()
        }

        fun delete(){
            // The ticked records are taken when the button is pressed; the dialog's confirm
            // callback deletes this list, and its cancel callback does nothing.
            val selectData = wifiData.filter { it.isSelect }
            if (selectData.isEmpty()) {
                ToastUtil.showCenterMsg(getString(R.string.key_select_yourdata))
            } else {
                ClaimDataDeleteDialog(requireActivity(), {
                    stateViewModel?.disposeIntent(ClaimDataAction.DeleteSelectData(selectData.toMutableList()))
                }, {

                }).show()
            }
        }

        fun selectUserAct() {
            // With nothing ticked only a toast is shown; otherwise the ticked records go to the
            // claim-user screen as a parcelable list under the key Distribute_data.
            val selectData = wifiData.filter { it.isSelect }
            if (selectData.isEmpty()) {
                ToastUtil.showCenterMsg(getString(R.string.key_select_yourdata))
            } else {
                findNavController().navigate(
                    R.id.action_claimDataFragment_to_claimUserFragment,
                    Bundle().apply {
                        this.putParcelableArrayList("Distribute_data", selectData.toCollection(ArrayList()))
                    }
                )
            }
        }
    }
}
