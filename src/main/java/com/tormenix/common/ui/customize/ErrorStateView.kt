/*
 * Shows either nothing or a no-network card with a refresh button, chosen by setState. Pressing
 * refresh asks the callback to retry. When the callback returns true, the view returns to the
 * normal state and the card is removed. currentState prevents the same state from being rebuilt
 * twice.
 */
package com.tormenix.common.ui.customize

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ConvertUtils
import com.tormenix.common.R

class ErrorStateView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, def: Int = 0) : ConstraintLayout(context, attributeSet, def) {

    private var errorStateCallback: ErrorStateCallback? = null
    private var currentState: ErrorState = ErrorState.Normal

    fun setCallback(errorStateCallback: ErrorStateCallback?) {
        this.errorStateCallback = errorStateCallback
    }

    fun setState(state: ErrorState?) {
        // currentState is never null, so null never matches here and always falls through to be
        // treated as Normal.
        if (state == currentState) {
            return
        }
        removeAllViews()
        if (state is ErrorState.NetError) {
            currentState = ErrorState.NetError
            val view = View.inflate(context, R.layout.home_card_no_network, null)
            view.findViewById<View>(R.id.cl_view_content).setBackgroundResource(R.drawable.shape_12_cornor_white_solid)
            view.findViewById<View>(R.id.tv_refresh).setOnClickListener {
                // Go back to the normal state once the callback accepts the retry
                if (errorStateCallback?.retry(currentState) == true) {
                    setState(null)
                }
            }
            // A height of 0 with top and bottom constraints to the parent stretches the card to
            // the parent's height minus the 15dp margins.
            addView(view, LayoutParams(LayoutParams.MATCH_PARENT, 0).apply {
                topToTop = LayoutParams.PARENT_ID
                bottomToBottom = LayoutParams.PARENT_ID
                val margin = ConvertUtils.dp2px(15f)
                topMargin = margin
                marginStart = margin
                marginEnd = margin
                bottomMargin = margin
            })
        } else {
            currentState = ErrorState.Normal
        }
    }

    sealed class ErrorState {
        object NetError : ErrorState()
        object Normal : ErrorState()
    }

    interface ErrorStateCallback {
        fun retry(currentState: ErrorState): Boolean
    }
}
