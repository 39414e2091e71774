/*
 * Shows a full-width bottom sheet that cannot be dragged, whose reply field opens the soft
 * keyboard at once and whose lifetime follows that keyboard. The fragment's arguments and the
 * layout's send and dismiss calls become FastReplyAction values passed to a fragment-scoped
 * FastReplyViewModel. That view model's event flow comes back as toasts or a keyboard hide. On
 * Android R and later, an insets animation callback lifts the field by the keyboard height frame
 * by frame and dismisses the sheet as soon as the keyboard starts closing. On older versions, a
 * global layout listener dismisses it when the IME inset drops back to zero, and onDismiss
 * detaches whichever watcher was installed.
 */
package com.tormenix.module_community.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tormenix.module.enums.UiIntent
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_community.BR
import com.tormenix.module_community.R
import com.tormenix.module_community.databinding.DialogFastReplyBinding
import kotlinx.coroutines.launch
import kotlin.math.absoluteValue

class FastReplyDialog : BottomSheetDialogFragment() {
    /**
     * Set only on the pre-R path, so that onDismiss can remove the same listener instance.
     */
    private var onGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var mBinding: ViewDataBinding? = null
    private var stateViewModel: FastReplyViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this fragment, so it outlives configuration changes, and the
        // arguments are forwarded only when the fragment is created.
        stateViewModel = ViewModelProvider(this)[FastReplyViewModel::class.java]
        stateViewModel?.disposeIntent(FastReplyAction.SetArgsBundle(arguments))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog? = super.onCreateDialog(savedInstanceState)
        if (dialog is BottomSheetDialog) {
            dialog.apply {
                // With dragging off, the sheet cannot be swiped down; it closes through an outside
                // touch, back, or the keyboard closing.
                behavior.isDraggable = false
            }
        }
        return dialog!!
    }


    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = dialog
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(true)
            dialog.setCancelable(true)
            val window: Window? = dialog.window
            if (window != null) {
                val windowParams: WindowManager.LayoutParams = window.attributes
                windowParams.dimAmount =
                    0.5f //设置对话框的暗度为0.0f为完全透明，1.0f为完全暗
                windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT

                // The sheet fills the screen below the status bar; for example, an app height of
                // 2340 minus a status bar of 80 gives a window 2260 tall.
                windowParams.height =
                    ScreenUtils.getAppScreenHeight() - BarUtils.getStatusBarHeight()
                windowParams.gravity = Gravity.BOTTOM //设置对话框位置
                window.attributes = windowParams
                // A transparent window background lets the layout's own background and shape show
                // instead of the default sheet frame.
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }
    

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.dialog_fast_reply, container, false
        )
        // A lifecycle owner lets observable values in the layout update the views while this
        // fragment is alive.
        mBinding?.lifecycleOwner = this
        mBinding?.setVariable(BR.state, stateViewModel)
        // config is an inner instance, so the layout's send and dismiss calls reach this
        // fragment's view model.
        mBinding?.setVariable(BR.config, FastReplyConfig())
        initObserve()
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mBinding?.let {
            if (it is DialogFastReplyBinding) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // ADJUST_NOTHING keeps the window from resizing for the keyboard; instead, the
                    // callback below moves the input field itself.
                    dialog?.window?.setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
                    )
                    ViewCompat.setWindowInsetsAnimationCallback(it.root, object :
                        WindowInsetsAnimationCompat.Callback(WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_STOP) {

                        private var startHeight = 0

                        private var lastDiffH = 0;
                        override fun onPrepare(animation: WindowInsetsAnimationCompat) {
                            if (0 == startHeight) {
                                startHeight = it.root.height
                            }
                        }

                        override fun onProgress(
                            insets: WindowInsetsCompat,
                            runningAnimations: MutableList<WindowInsetsAnimationCompat>
                        ): WindowInsetsCompat {
                            val imeInsets: Insets =
                                insets.getInsets(WindowInsetsCompat.Type.ime())
                            val barsInsets: Insets =
                                insets.getInsets(WindowInsetsCompat.Type.systemBars())
                            val finalInsets = Insets.subtract(imeInsets, barsInsets).run {
                                Insets.max(this, Insets.NONE)
                            }
                            // IME insets minus system bar insets, clamped at zero, leave the
                            // keyboard height above the navigation bar. For example, an IME bottom
                            // of 900 and a bar bottom of 120 give 780, while a top of 0 minus 80
                            // clamps to 0, so diffH is 780.
                            val diffH = (finalInsets.top - finalInsets.bottom).absoluteValue
                            (it.tvDialogReply.layoutParams as ViewGroup.MarginLayoutParams).apply {
                                (it.tvDialogReply as View).layoutParams = apply {
                                    // The margin is written on every frame, so the field rides on
                                    // top of the keyboard while it animates.
                                    bottomMargin = diffH
                                }


                                // The keyboard is shrinking, so the user is closing it
                                if (diffH < lastDiffH) {
                                    // While showing, diffH only grows, so the first smaller value
                                    // ends the dialog. The callback is removed so the remaining
                                    // closing frames do nothing, and the early return leaves
                                    // lastDiffH unchanged.
                                    dismissAllowingStateLoss()
                                    ViewCompat.setWindowInsetsAnimationCallback(it.root, null)
                                    return insets
                                }
                                lastDiffH = diffH
                            }

                            return insets
                        }
                    })

                } else {
                    // Without ADJUST_NOTHING here, the window may resize for the keyboard; this
                    // path only watches layout passes to detect when the keyboard closes.
                    dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
                    val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
                        private var lastBottom = 0
                        override fun onGlobalLayout() {
                            ViewCompat.getRootWindowInsets(it.root)?.let { insets ->
                                val imeHeight =
                                    insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                                // Requiring a nonzero lastBottom keeps the dialog open before the
                                // keyboard first appears. For example, IME heights of 0, 0, 780
                                // and then 0 dismiss only on the last pass.
                                if (lastBottom != 0 && imeHeight == 0) {
                                    dismissAllowingStateLoss()
                                    it.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                    return
                                }
                                lastBottom = imeHeight
                            }
                        }
                    }
                    onGlobalLayoutListener = listener
                    it.root.viewTreeObserver.addOnGlobalLayoutListener(listener)
                }

                it.tvDialogReply.apply {
                    requestFocus()
                    // Focusing and raising the keyboard here starts the inset changes that both
                    // watchers above depend on.
                    KeyboardUtils.showSoftInput(it.tvDialogReply)
                }
            }
        }
    }

    private fun initObserve() {
        mBinding?.let {
            if (it is DialogFastReplyBinding) {
                it.tvDialogReply.setMaxByteLength(300)
            }
        }

        // Collection is tied to the view lifecycle, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect { event ->
                when (event) {
                    is FastReplyEvent.HandleUiIntent -> {
                        // Only ShowToast has a visible effect; the loading intents and any other
                        // intent are ignored.
                        when (val uiIntent = event.uiIntent) {
                            is UiIntent.ShowToast -> {
                                ToastUtil.showCenterMsg(uiIntent.msg)
                            }
                            is UiIntent.ShowLoading -> {

                            }
                            is UiIntent.HideLoading -> {

                            }
                            else -> {

                            }
                        }
                    }
                    is FastReplyEvent.Dismiss -> {
                        mBinding?.let {
                            if (it is DialogFastReplyBinding) {
                                // This only hides the keyboard; the closing keyboard then triggers
                                // dismissAllowingStateLoss through the insets callback or the
                                // layout listener.
                                KeyboardUtils.hideSoftInput(it.tvDialogReply)
                            }
                        }
                    }
                }
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Unbinding and nulling the binding make the later mBinding?.let blocks do nothing once
        // the view is gone.
        mBinding?.unbind()
        mBinding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        mBinding?.root?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Whichever keyboard watcher onViewCreated installed for this API level is
                // detached, so it cannot fire while the dialog goes away.
                ViewCompat.setWindowInsetsAnimationCallback(it, null)
            } else {
                it.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener)
            }
            it.findViewById<View>(R.id.tv_dialog_reply)?.apply {
                clearFocus()
                // The field stops being focusable before the keyboard is hidden, so it cannot
                // reclaim focus and reopen the keyboard during dismissal.
                isFocusable = false
                KeyboardUtils.hideSoftInput(this)
            }
        }
        super.onDismiss(dialog)
    }
    
   


    /**
     * Bound to the layout as config, so views call these methods directly. Each one forwards a
     * fixed action, and nothing happens if the view model is null.
     */
    inner class FastReplyConfig {
        fun send() {
            stateViewModel?.disposeIntent(FastReplyAction.SendComment)
        }

        fun dismiss() {
            stateViewModel?.disposeIntent(FastReplyAction.DismissReply)
        }

    }

}
