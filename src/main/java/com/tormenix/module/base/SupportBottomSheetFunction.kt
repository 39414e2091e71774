/*
 * Wraps a caller's view in an inflated bottom-sheet container for a DialogFragment and keeps the
 * sheet's BottomSheetBehavior in mBehavior. wrapInBottomSheet must run first; until then the two
 * state methods do nothing because mBehavior is null. The dialog is dismissed through
 * dismissAllowingStateLoss from three paths: the sheet reaching the hidden state, a tap on the
 * outside area, or an accessibility dismiss action. The cancelable flag gates all three, the first
 * through isHideable.
 */
package com.tormenix.module.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.tormenix.module_base.R

class SupportBottomSheetFunction(
    private val dialogFragment: DialogFragment,
    private val cancelable: Boolean = true,
    private var canceledOnTouchOutside: Boolean = true
) {
    /**
     * Null until wrapInBottomSheet runs; each later wrap replaces it with the newest sheet's
     * behavior.
     */
    var mBehavior: BottomSheetBehavior<FrameLayout>? = null

    //包裹布局后
    fun wrapInBottomSheet(view: View, params: ViewGroup.LayoutParams?, fillHeight: Boolean): View {
        val container = View.inflate(
                dialogFragment.context,
                R.layout.dialog_bottom_sheet_container,
                null
        ) as FrameLayout

        val coordinator = container.findViewById<CoordinatorLayout>(
                R.id.coordinator
        )

        val bottomSheet = container.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        val behavior = BottomSheetBehavior.from(
                bottomSheet
        )
        // A downward drag from expanded skips the collapsed stop, so a hideable sheet goes
        // straight to hidden and the callback dismisses the dialog.
        behavior.setSkipCollapsed(true)
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        behavior.addBottomSheetCallback(bottomSheetCallback)
        // With cancelable false the sheet cannot be dragged to hidden, which closes off that
        // dismiss path.
        behavior.isHideable = cancelable

        mBehavior = behavior

        bottomSheet?.apply {
            // The height is changed and the params are assigned back so that setLayoutParams
            // requests a new layout.
            layoutParams.let {
                it.height = when (fillHeight) {
                    true -> ViewGroup.LayoutParams.MATCH_PARENT
                    else -> ViewGroup.LayoutParams.WRAP_CONTENT
                }
                layoutParams = it
            }
            // Clears the frame so the given view is its only child.
            removeAllViews()
            if (params == null) {
                addView(view)
            } else {
                addView(view, params)
            }
            coordinator?.let { coordinator ->
                coordinator.findViewById<View>(R.id.touch_outside)?.setOnClickListener {
                    // A tap outside dismisses only when cancelable and canceledOnTouchOutside are
                    // both true and the dialog is showing.
                    if (cancelable) {
                        dialogFragment.dialog?.let {
                            if (it.isShowing && canceledOnTouchOutside) {
                                dialogFragment.dismissAllowingStateLoss()
                            }
                        }
                    }
                }
            }
            ViewCompat.setAccessibilityDelegate(
                    bottomSheet,
                    object : AccessibilityDelegateCompat() {
                        // Offers the dismiss action only for a cancelable sheet; otherwise the
                        // node is marked as not dismissable.
                        override fun onInitializeAccessibilityNodeInfo(
                                host: View,
                                info: AccessibilityNodeInfoCompat
                        ) {
                            super.onInitializeAccessibilityNodeInfo(host, info)
                            if (cancelable) {
                                info.addAction(AccessibilityNodeInfoCompat.ACTION_DISMISS)
                                info.isDismissable = true
                            } else {
                                info.isDismissable = false
                            }
                        }

                        override fun performAccessibilityAction(
                                host: View,
                                action: Int,
                                args: Bundle?
                        ): Boolean {
                            // Only a dismiss on a cancelable sheet is handled here; every other
                            // action goes to the default handling.
                            if (action == AccessibilityNodeInfoCompat.ACTION_DISMISS && cancelable) {
                                dialogFragment.dismissAllowingStateLoss()
                                return true
                            }
                            return super.performAccessibilityAction(host, action, args)
                        }
                    })
            //下面的布局也不可以点击
            bottomSheet.setOnTouchListener { whatThe, event -> true }
        }

        return container
    }

    /**
     * Has no effect before wrapInBottomSheet, since mBehavior is still null.
     */
    fun changeStateToExpand() {
        mBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun changeStateCollapsed() {
        mBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Registered during the wrap; reaching STATE_HIDDEN dismisses the dialog, and other states are
     * ignored.
     */
    private val bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dialogFragment.dismissAllowingStateLoss()
            }
        }

        // Slide progress is not used.
        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

}
