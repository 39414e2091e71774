/*
 * Shows the preset treadmill programs in a vertical list, and tapping a row opens
 * CustomDetailsActivity with type 0 and the tapped item. Loading happens in lazyLoadData rather
 * than observer(): it calls synchronizationForm, requests the preset data, and then observes
 * preinstallLiveData. A null result shows the empty-state view, and any other result hides it.
 * Unlike the custom list, a successful load leaves the network-error view as it is. That view is
 * shown on a failed load only when the view model's type is 0.
 */
package com.example.module_running_machine.ui.running.procedurePattern.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.module_running_machine.R
import com.example.module_running_machine.adapter.PreinstallAdapter
import com.example.module_running_machine.base.BaseFragment
import com.example.module_running_machine.databinding.FragmentPreinstallBinding
import com.example.module_running_machine.ui.running.procedurePattern.activity.CustomDetailsActivity
import com.example.module_running_machine.ui.running.procedurePattern.viewModel.ProcedureViewModel
import com.example.module_running_machine.utils.SpacesItemDecoration
import com.example.module_running_machine.utils.Utils.showNotData

/**
 * 跑步机 预设界面
 */
class PreinstallFragment : BaseFragment<FragmentPreinstallBinding, ProcedureViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_preinstall

    private val preinstallAdapter by lazy { PreinstallAdapter() }

    override fun init() {
        binding.preinstallRv.apply {
            layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
            adapter = preinstallAdapter.apply {
                setOnItemClickListener { _, _, position ->
                    startActivity(CustomDetailsActivity::class.java, Bundle().apply {
                        putInt("type", 0)
                        // The row is sent as a Parcelable under the same key the custom list uses,
                        // so one details screen serves both lists.
                        putParcelable("CustomBeanItem", preinstallAdapter.data[position])
                    })
                }
            }
            addItemDecoration(SpacesItemDecoration(0, 0, 25, 0, 0))
        }
    }

    override fun lazyLoadData() {
        mViewModel.apply {
            synchronizationForm()
            requestPreinstallData()
            // The fragment itself is the lifecycle owner here, not viewLifecycleOwner.
            preinstallLiveData.observe(this@PreinstallFragment) {
                preinstallAdapter.setNewInstance(it)
                if (it == null) {
                    binding.preinstallVs.showNotData(true)
                } else {
                    binding.preinstallVs.showNotData(false)
                }
            }
        }

    }

    override fun showLoadingFailed() {
        super.showLoadingFailed()
        // The check matches the type 0 this screen sends to the details screen; any other type
        // leaves the error view hidden.
        if(mViewModel.type == 0){
            binding.preinstallNetworkErrorVs.showNotData(true)
        }
    }

    /**
     * Left empty because this screen has no controls beyond the list, whose click handling is set
     * in init().
     */
    override fun initListener() {
    }

    /**
     * Left empty because all loading and observing is done in lazyLoadData.
     */
    override fun observer() {
    }
}
