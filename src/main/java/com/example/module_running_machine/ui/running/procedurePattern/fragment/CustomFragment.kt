/*
 * Shows the user's custom treadmill programs in a vertical list loaded through ProcedureViewModel.
 * Tapping a row opens CustomDetailsActivity, and the create button opens CustomCreateActivity.
 * observer() first requests the data and then watches customLiveData: a null result shows the
 * empty-state view, and any other result hides both the empty-state and network-error views. A
 * failed load shows the network-error view only when the view model's type is 1. A posted
 * CustomEventBusBean triggers a new request, which refreshes the list.
 */
package com.example.module_running_machine.ui.running.procedurePattern.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.module_running_machine.R
import com.example.module_running_machine.adapter.CustomAdapter
import com.example.module_running_machine.annotation.BindEventBus
import com.example.module_running_machine.base.BaseFragment
import com.example.module_running_machine.data.CustomEventBusBean
import com.example.module_running_machine.databinding.FragmentCustomBinding
import com.example.module_running_machine.ui.running.procedurePattern.activity.CustomCreateActivity
import com.example.module_running_machine.ui.running.procedurePattern.activity.CustomDetailsActivity
import com.example.module_running_machine.ui.running.procedurePattern.viewModel.ProcedureViewModel
import com.example.module_running_machine.utils.SpacesItemDecoration
import com.example.module_running_machine.utils.Utils.showNotData
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 跑步机 自定义界面
 */
@BindEventBus
class CustomFragment : BaseFragment<FragmentCustomBinding, ProcedureViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_custom

    private val customAdapter by lazy { CustomAdapter() }

    override fun init() {
        binding.customRv.apply {
            layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
            adapter = customAdapter.apply {
                setOnItemClickListener { _, _, position ->
                    startActivity(CustomDetailsActivity::class.java, Bundle().apply {
                        // Type 1 tells the details screen the item came from the custom list; the
                        // preset list sends 0 with the same "CustomBeanItem" key.
                        putInt("type", 1)
                        putParcelable("CustomBeanItem", customAdapter.data[position])
                    })
                }
            }
            addItemDecoration(SpacesItemDecoration(0, 0, 25, 0, 0))
        }
    }

    override fun initListener() {
        binding.customCreateTv.setOnClickListener {
            startActivity(CustomCreateActivity::class.java)
        }
    }

    override fun observer() {
        mViewModel.requestCustomData()
        mViewModel.customLiveData.observe(viewLifecycleOwner) {
            customAdapter.setNewInstance(it)
            // Only null counts as no data, so an empty non-null list still hides the empty-state
            // view.
            if (it == null) {
                binding.customNotData.showNotData(true)
            } else {
                binding.customNotData.showNotData(false)
                // Success also hides the network-error view that showLoadingFailed may have shown
                // after an earlier failure.
                binding.customNetworkError.showNotData(false)
            }
        }
    }

    override fun showLoadingFailed() {
        super.showLoadingFailed()
        // The type check keeps a failure from showing this screen's error view unless type is 1,
        // the value this screen passes to the details screen.
        if(mViewModel.type == 1){
            binding.customNetworkError.showNotData(true)
        }
    }

    /**
     * Any posted CustomEventBusBean reloads the list on the main thread, whatever the bean
     * contains; the new data arrives through the observer set up in observer().
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun customEvent(customEventBusBean: CustomEventBusBean) {
        mViewModel.requestCustomData()
    }
}
