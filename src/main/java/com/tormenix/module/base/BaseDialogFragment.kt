/*
 * Base DialogFragment that inflates a data-bound layout from the subclass's DataBindingConfig,
 * builds a fragment-scoped ViewModel of type M, and sizes and places the dialog window. onCreate
 * picks a bottom-sheet style for bottom dialogs and creates the ViewModel. onCreateView inflates
 * and binds, then calls initObserve and addCreateEvent. onStart applies the cancel rules and
 * window attributes. Bottom dialogs with supportDrag are wrapped by SupportBottomSheetFunction,
 * expanded on start and collapsed on dismiss, while isShow records a requested show and is cleared
 * by the dismiss overrides and onDismiss.
 */
package com.tormenix.module.base

import android.os.Build
import android.os.Bundle
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.SparseArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.content.DialogInterface

import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.tormenix.module_base.R

import java.lang.reflect.ParameterizedType

import me.jessyan.autosize.AutoSizeCompat

/**
 * @Desc dialogFragment基类
 */
abstract class BaseDialogFragment<M : ViewModel>(
    private val dimAmount: Float = 0.4f,
    canCancel: Boolean = true,
    needShake: Boolean = true,
    private val gravity: Int = Gravity.CENTER,
    fillHeight: Boolean = false,
    private val supportDrag: Boolean = false,
    private val styleNormalRes: Int? = null,
    // The same options under the names part of the subclasses pass. Back and outside touch
    // follow cancelable unless canceledOnTouchOutside says otherwise; isFullWidth false sizes
    // the window to its content.
    cancelable: Boolean = canCancel,
    isCancelable: Boolean = cancelable,
    canceledOnTouchOutside: Boolean = isCancelable,
    isCanceledOnTouchOutside: Boolean = canceledOnTouchOutside,
    isDismissEnable: Boolean = isCanceledOnTouchOutside,
    isNeedShake: Boolean = needShake,
    isFullHeight: Boolean = fillHeight,
    fullHeight: Boolean = isFullHeight,
    isFullScreen: Boolean = fullHeight,
    isFullWidth: Boolean = true,
    fullWidth: Boolean = isFullWidth,
    // Names some subclasses pass for what every dialog here already does: the window background is
    // always transparent, handOutEvent is always available, and gravity places bottom dialogs.
    isTransparentBackground: Boolean = true,
    needEvent: Boolean = false,
    isNeedHandOutEvent: Boolean = needEvent,
    bottom: Boolean = gravity == Gravity.BOTTOM
) : DialogFragment() {

    /**
     * Taken from isCancelable, the last of the cancel aliases, just as touchOutsideCancel comes
     * from isDismissEnable. A value passed to an earlier alias applies only while the later ones
     * keep their defaults. For example, canCancel = false with isCancelable = true gives true.
     */
    var canCancel = isCancelable
    private val touchOutsideCancel = isDismissEnable
    private val needShake = isNeedShake
    private val fillHeight = isFullScreen
    private val fullWidth = fullWidth

    /**
     * Built on first use, which comes from drag-enabled bottom dialogs or from reading
     * bottomBehavior. It keeps the canCancel value it saw then, so later changes to canCancel do
     * not reach it.
     */
    private val supportBottomSheetFunction by lazy {
        SupportBottomSheetFunction(this, canCancel, canCancel)
    }

    val bottomBehavior: BottomSheetBehavior<FrameLayout>?
        get() = supportBottomSheetFunction.mBehavior


    //这里用类名作为事件类型
    val eventType by lazy { this::class.simpleName.toString() }
    

    /**
     * The getter is renamed on the JVM so it does not clash with the explicit getStateViewModel()
     * below.
     */
    @get:JvmName("stateViewModelValue")
    var stateViewModel: M? = null

    /** [stateViewModel] read through a getter, the way part of the subclasses reach it. */
    fun getStateViewModel(): M? = stateViewModel

    private var fragmentProvider: ViewModelProvider? = null

    private var binding: ViewDataBinding? = null

    /**
     * The binding for subclasses that read it as `binding`; a member extension, so it does not
     * clash with getBinding() on the JVM.
     */
    protected val BaseDialogFragment<*>.binding: ViewDataBinding?
        get() = this@BaseDialogFragment.binding

    /**
     * Renamed because the Boolean getter would otherwise be named isShow on the JVM, the same as
     * the isShow() function.
     */
    @get:JvmName("isShowValue")
    var isShow = false

    /** [isShow] through a call, the way part of the callers read it. */
    fun isShow() = isShow

    /**
     * The cast is unchecked, so a wrong T only fails where the caller uses it. The field is null
     * before onCreateView and after onDestroyView, so call this only while the view exists.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> getBinding(): T = binding as T


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run here, before the dialog is created. needShake picks the shake style,
        // otherwise styleNormalRes if given; other gravities keep the default style.
        if (gravity == Gravity.BOTTOM) {
            when (needShake) {
                true -> {
                    setStyle(STYLE_NORMAL, R.style.BottomSheetShakeDialogFragment)
                }
                false -> {
                    setStyle(
                        STYLE_NORMAL,
                        styleNormalRes ?: R.style.BottomSheetDialogFragment
                    )
                }
            }
        }
        // Created in onCreate so stateViewModel already exists when getDataBindingConfig runs in
        // onCreateView.
        initViewModel()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Re-applies the AutoSize density to the resources before inflating, so layout dimensions
        // use the adapted density.
        AutoSizeCompat.autoConvertDensityOfGlobal(context?.resources)
        val dataBindingConfig = getDataBindingConfig()
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            inflater, dataBindingConfig.layoutId, container, false
        )
        binding.lifecycleOwner = this
        if (dataBindingConfig.stateViewModel != null) {
            binding.setVariable(
                dataBindingConfig.vmVariableId,
                dataBindingConfig.stateViewModel
            )
        }
        // The ViewModel variable is set only if the config carries one; the extra params are then
        // applied in index order, keyAt giving each binding variable id.
        val bindingParams: SparseArray<Any> = dataBindingConfig.bindingParams
        var i = 0
        val l = bindingParams.size()
        while (i < l) {
            binding.setVariable(bindingParams.keyAt(i), bindingParams.valueAt(i))
            i++
        }
        // Stored before initObserve runs, so initObserve and addCreateEvent can already call
        // getBinding.
        this.binding = binding
        initObserve()
        addCreateEvent()
        // Drag-enabled bottom dialogs return the helper's wrapper instead of the bare root, at
        // MATCH_PARENT height when fillHeight is set.
        if (gravity == Gravity.BOTTOM && supportDrag) {
            return supportBottomSheetFunction.wrapInBottomSheet(
                binding.root,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    if (fillHeight) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
                ), fillHeight
            )
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            // Back cancels when canCancel is true. An outside touch needs both flags, so canCancel
            // = false turns both off whatever isDismissEnable says.
            setCancelable(canCancel)
            setCanceledOnTouchOutside(canCancel && touchOutsideCancel)
            window?.let {
                // Lets the window draw behind the system bars with a transparent navigation bar;
                // on Q and later the contrast scrim is dropped too.
                WindowCompat.setDecorFitsSystemWindows(it, false)
                it.navigationBarColor = Color.TRANSPARENT // 设置为透明
                // 确保底部导航栏存在时不显示对比度提示
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    it.isNavigationBarContrastEnforced = false
                }
                // Posted so the insets controller acts once the decor view is ready; it asks for
                // dark navigation-bar icons.
                it.decorView.post {
                    WindowInsetsControllerCompat(it, it.decorView).apply {
                        isAppearanceLightNavigationBars = true
                    }
                }
                val wlp = it.attributes
                wlp.dimAmount = dimAmount
                wlp.width = if (fullWidth) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
                // Full height comes from initDialogHeight(). For example, a 2200 px app screen
                // with an 80 px status bar gives 2120.
                wlp.height = if (fillHeight) initDialogHeight() else ViewGroup.LayoutParams.WRAP_CONTENT
                wlp.gravity = gravity
                it.attributes = wlp
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }

        // Runs on every start, so a sheet collapsed by an earlier dismiss opens expanded again.
        if (gravity == Gravity.BOTTOM && supportDrag) {
            supportBottomSheetFunction.changeStateToExpand()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unbinds and drops the binding so no reference to the destroyed views is kept.
        binding?.unbind()
        binding = null
    }

    protected open fun initDialogHeight() = ScreenUtils.getAppScreenHeight() - BarUtils.getStatusBarHeight()

    override fun dismiss() {
        isShow = false
        super.dismiss()
    }

    override fun dismissNow() {
        isShow = false
        super.dismissNow()
    }

    protected abstract fun getDataBindingConfig(): DataBindingConfig

    protected abstract fun initObserve()

    protected open fun addCreateEvent() = Unit

    protected open fun initViewModel() {
        stateViewModel = getFragmentScopeViewModel(createViewModel())
    }

    protected open fun <T : ViewModel> getFragmentScopeViewModel(modelClass: Class<T>): T? {
        // The provider is created once and reused, so repeated calls return the same
        // fragment-scoped instances.
        if (fragmentProvider == null) {
            fragmentProvider = ViewModelProvider(this)
        }
        return fragmentProvider?.get(modelClass)
    }

    @Suppress("UNCHECKED_CAST")
    private fun createViewModel(): Class<M> {
        // Reads M from the direct superclass's type argument. The concrete class must extend
        // BaseDialogFragment with a concrete M; a subclass of a subclass has a non-parameterized
        // superclass and the cast throws.
        return (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<M>
    }

    open fun showDialog(
        manager: FragmentManager, tag: String? = null ){
        // Does nothing if already added, so a second call while showing is ignored; the tag
        // defaults to the class simple name.
        if(!this.isAdded){
            isShow = true
            super.show(manager,tag?:(this::class.simpleName))
        }

    }

    open fun showDialogLossState(
        manager: FragmentManager,
        tag: String = this::class.simpleName.toString()
    ) {
        if (!this.isAdded) {
            try {
                // Sets through reflection the private flags that DialogFragment.show sets, then
                // adds with commitAllowingStateLoss so the dialog can appear after state is saved.
                // If the fields are missing, the exception is printed and the add still happens.
                val mDismissField = DialogFragment::class.java.getDeclaredField("mDismissed")
                mDismissField.setAccessible(true)
                mDismissField.set(this, false)
                val mShownByMeField = DialogFragment::class.java.getDeclaredField("mShownByMe")
                mShownByMeField.setAccessible(true)
                mShownByMeField.set(this, true)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
            isShow = true
        }
    }

    open fun dismissDialog() {
        isShow = false
        // Clears isShow first, then dismisses without throwing if state is already saved.
        dismissAllowingStateLoss()
    }

    fun handOutEvent(dialogEventType: DialogEventType) {
        // Asks the parent fragment first, then the activity; each one that implements the listener
        // is called, and none is called if neither does.
        parentFragment?.let {
            if (it is DialogClickEventListener) {
                it.onClick(dialogEventType)
            }
        }
        activity?.let {
            if (it is DialogClickEventListener) {
                it.onClick(dialogEventType)
            }
        }
    }

    /**
     * Same routing as above, for bottom events and DialogClickBottomEventListener.
     */
    fun handOutEvent(dialogBottomEventType: DialogBottomEventType) {
        parentFragment?.let {
            if (it is DialogClickBottomEventListener) {
                it.onClick(dialogBottomEventType)
            }
        }
        activity?.let {
            if (it is DialogClickBottomEventListener) {
                it.onClick(dialogBottomEventType)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        isShow = false
        if (gravity == Gravity.BOTTOM && supportDrag) {
            supportBottomSheetFunction.changeStateCollapsed()
        }
    }

}
