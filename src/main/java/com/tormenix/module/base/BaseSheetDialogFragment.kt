/*
 * Bottom-sheet dialog base that inflates its layout through data binding and gets a
 * fragment-scoped ViewModel whose class is the type argument M of the direct subclass. onCreate
 * sets the sheet style and resolves that ViewModel. onCreateView inflates the layout described by
 * getDataBindingConfig, sets its variables and then calls initObserve. onStart applies the window
 * size, dim and cancel rules from the constructor arguments, and onDestroyView releases the
 * binding. The show helpers add the fragment only when it is not already added.
 */
package com.tormenix.module.base

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tormenix.module.utils.AppLanguageUtils
import com.tormenix.module_base.R
import java.lang.reflect.ParameterizedType

/**
 * The constructor values are read in onStart and onCreateDialog; gravity is a Gravity constant,
 * and dimAmount is a window dim level from 0 (no dim) to 1 (fully dark).
 */
abstract class BaseSheetDialogFragment<M : ViewModel>(
    private val dimAmount: Float = 0.4f,
    private val backCancel: Boolean = true,
    private val isOutSide: Boolean = true,
    private val isDraggable: Boolean = true,
    private val gravity : Int = Gravity.BOTTOM
) : BottomSheetDialogFragment() {
    private var binding: ViewDataBinding? = null
    private var fragmentProvider: ViewModelProvider? = null

    @get:JvmName("stateViewModelValue")
    var stateViewModel: M? = null

    /** [stateViewModel] read through a getter, the way part of the subclasses reach it. */
    fun getStateViewModel(): M? = stateViewModel

    /**
     * The cast is unchecked, so T must be the binding class generated for the config's layout;
     * binding is set only between onCreateView and onDestroyView.
     */
    protected fun <T : ViewDataBinding> getBinding(): T {
        return binding as T
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomDialog)
        initViewModel()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        AppLanguageUtils.setConfiguration()
        val dataBindingConfig: DataBindingConfig = getDataBindingConfig()
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            inflater, dataBindingConfig.layoutId, container, false
        )
        // With a lifecycle owner, LiveData used in the layout's expressions updates the views
        // while this fragment is started.
        binding.lifecycleOwner = this
        val vm: ViewModel? = dataBindingConfig.stateViewModel
        if (vm != null) {
            binding.setVariable(dataBindingConfig.vmVariableId, vm)
        }
        val bindingParams = dataBindingConfig.bindingParams
        // Each bindingParams entry maps a binding variable id to its value, and these entries are
        // set after the ViewModel variable.
        for (i in 0 until bindingParams.size()) {
            binding.setVariable(bindingParams.keyAt(i), bindingParams.valueAt(i))
        }
        this.binding = binding
        // initObserve runs after this.binding is stored, so observers it registers can already
        // call getBinding.
        initObserve()
        return binding.root
    }


    override fun onStart() {
        super.onStart()
        AppLanguageUtils.setConfiguration()
        dialog?.run {
            setCancelable(backCancel)
            setCanceledOnTouchOutside(isOutSide)

            window?.apply {
                // The attributes are edited and then assigned back, which makes the window apply
                // them; with the defaults the sheet spans the full width, wraps its height, sits
                // at the bottom and dims what is behind it to 0.4.
                val layoutParams = attributes
                layoutParams.dimAmount = dimAmount
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
                layoutParams.gravity = gravity
                attributes = layoutParams
                // A transparent window background leaves only the layout's own background visible.
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The behavior is looked up when the dialog is shown, by which time the
        // design_bottom_sheet container is in the dialog's view tree.
        dialog.setOnShowListener { di: DialogInterface? ->
            val behavior = BottomSheetBehavior.from(
                dialog.findViewById<View>(R.id.design_bottom_sheet)
            )
            // isDraggable sets only whether the behavior may hide the sheet.
            behavior.isHideable = isDraggable
        }
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (binding != null) {
            binding?.unbind()
        }
        // Clearing the field drops the reference to the destroyed view tree; getBinding is not
        // usable again until the next onCreateView.
        binding = null
    }

    protected abstract fun initObserve()

    protected open fun initViewModel() {
        stateViewModel = getFragmentScopeViewModel(createViewModel())
    }

    protected open fun <T : ViewModel> getFragmentScopeViewModel(modelClass: Class<T>): T? {
        if (fragmentProvider == null){
            fragmentProvider = ViewModelProvider(this)
        }
        return fragmentProvider?.get(modelClass)
    }

    protected abstract fun getDataBindingConfig(): DataBindingConfig

    private fun createViewModel(): Class<M> {
        // M is read only from the direct superclass: for class PayDialog :
        // BaseSheetDialogFragment<PayVM>(), types[0] is PayVM.
        val types = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments
        return types[0] as Class<M>
    }

    /**
     * 改善后的showDialog（）：检测是不是已经有
     */
    open fun showDialog(manager: FragmentManager, tag: String? = null) {
        if (!isAdded) {
            // The tag defaults to the runtime class's simple name.
            super.show(manager, tag?:this::class.simpleName)
        }
    }

    /**
     * 防止崩溃的展示弹窗
     */
    open fun showDialogLossState(manager: FragmentManager, tag: String = this::class.simpleName.toString()) {
        if (!isAdded) {
            try {
                // Through reflection, this sets DialogFragment's private flags by field name
                // before a plain add, the way show would leave them; if this fails, the exception
                // is printed and the add still goes ahead.
                val dismissed = DialogFragment::class.java.getDeclaredField("mDismissed")
                dismissed.isAccessible = true
                dismissed.set(this, false)
                val shownByMe = DialogFragment::class.java.getDeclaredField("mShownBy")
                shownByMe.isAccessible = true
                shownByMe.set(this, true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val transaction = manager.beginTransaction()
            transaction.add(this, tag)
            // commitAllowingStateLoss lets the add proceed even after the manager has saved its
            // state.
            transaction.commitAllowingStateLoss()
        }
    }

   open fun dismissDialog() {
       dismissAllowingStateLoss()
    }
}
