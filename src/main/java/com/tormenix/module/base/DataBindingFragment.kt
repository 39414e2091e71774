/*
 * Base fragment that builds its view through data binding, using a DataBindingConfig supplied by
 * the subclass. View models are made once in onCreate. onCreateView inflates the layout, sets the
 * state view model and extra variables, stores the binding and calls initObserve, so observers are
 * added again each time the view is recreated. The binding is released in onDestroyView, and the
 * app language configuration is reapplied before inflation and on each start.
 */
package com.tormenix.module.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.jaeger.library.StatusBarUtil
import com.tormenix.module.utils.AppLanguageUtils
import com.tormenix.module_base.R

abstract class DataBindingFragment : Fragment() {
    private var binding: ViewDataBinding? = null

    /**
     * The binding for subclasses that read it as `binding`. A member extension rather than a
     * protected property, so subclasses that keep their own `binding` field still compile and use
     * theirs.
     */
    protected val DataBindingFragment.binding: ViewDataBinding?
        get() = this@DataBindingFragment.binding

    protected lateinit var parentActivity: AppCompatActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        /// 该 context 一定是 activity，当带 DataBinding 的 Fragment 绑定到 Activity 后就持有了该Activity引用。
        parentActivity = context as AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
    }

    override fun onStart() {
        super.onStart()
        AppLanguageUtils.setConfiguration()
    }

    protected abstract fun getDataBindingConfig(): DataBindingConfig
    protected abstract fun initViewModel()
    protected abstract fun initObserve()
    /**
     * This is an unchecked cast. A binding is held only between onCreateView and onDestroyView.
     */
    fun <T : ViewDataBinding> getBinding(): T {
        return binding as T
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        AppLanguageUtils.setConfiguration()
        val dataBindingConfig: DataBindingConfig = getDataBindingConfig()
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            dataBindingConfig.layoutId,
            container,
            false
        )
        binding.setLifecycleOwner(this)

        /// view viewModel 与 fragment 关联
        val stateViewModel: ViewModel? = dataBindingConfig.stateViewModel
        if (stateViewModel != null) {
            binding.setVariable(dataBindingConfig.vmVariableId, stateViewModel)
        }

        /// 其他的 ViewModel 或者对象添加到 DataBinding 中
        val bindingParams = dataBindingConfig.bindingParams
        val length = bindingParams.size()
        for (i in 0 until length) {
            binding.setVariable(bindingParams.keyAt(i), bindingParams.valueAt(i))
        }
        // The binding is stored before initObserve so getBinding works inside it.
        this.binding = binding
        //自定义事件
        initObserve()
        return binding.root
    }



    override fun onDestroyView() {
        super.onDestroyView()
        binding?.unbind() // 从视图树中解绑，避免内存泄漏
        binding = null
    }

    /**
     * 修改一下状态栏，部分页面颜色和默认的不一样，需要修改下
     */
    open fun setStatusBus() {
        // This colors the status bar with color_fa and sets the light status bar flag for dark
        // icons. setSystemUiVisibility replaces any other visibility flags already set.
        StatusBarUtil.setColor(
            requireActivity(),
            resources.getColor(R.color.color_fa, null),
            0
        )
        requireActivity().getWindow()
            .getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
    }
}
