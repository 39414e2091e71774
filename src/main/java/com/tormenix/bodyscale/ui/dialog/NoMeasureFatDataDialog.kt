/*
 * Shows a non-cancelable, full-width dialog telling the user that a measurement has no body-fat
 * data, with one part of the message turned into a link to a help web page. initObserve builds the
 * styled text and wires the two buttons, each of which notifies DialogPriorityQueueManager under
 * the NoMeasureFatData type, calls the listener and dismisses. jumpToH5Page is reached only
 * through the MyClickable span and opens NormalWebActivity when a network is available.
 */
package com.tormenix.bodyscale.ui.dialog

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.tormenix.bodyscale.BR
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.databinding.DialogNoMeasureFatDataBinding
import com.tormenix.bodyscale.refactor.manager.DialogPriorityQueueManager
import com.tormenix.bodyscale.refactor.manager.ScaleFragmentDialogType
import com.tormenix.common.ui.activity.NormalWebActivity
import com.tormenix.module.base.BaseDialogFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.utils.getLanguage
import com.tormenix.module.utils.NetWorkUtils
import com.tormenix.module.utils.ToastUtil

/** 无脂肪数据弹框 */
class NoMeasureFatDataDialog (val listener: OnSelectedListener ?= null) :
    BaseDialogFragment<NoMeasureFatDataViewModel>(
        isCancelable = false,
        isCanceledOnTouchOutside = false,
        isFullWidth = true
    ) {

    interface OnSelectedListener {
        fun onCanceled()
        fun onSelected()
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.dialog_no_measure_fat_data, BR.state, stateViewModel)
    }

    override fun initObserve() {
        // getBinding may return null, in which case no text or click handlers are set.
        val binding = getBinding() as DialogNoMeasureFatDataBinding?
        binding?.run {
            activity?.let {
                val string = it.getString(R.string.key_nobodyfat_reminder)

                // The '#' marks wrap the linked words in the string resource; they are removed for
                // display, so the span positions must be computed against the shortened text.
                val spannableString =  SpannableString(string.replace("#",""))
                // Example: for "Tap #here# now", the first '#' is at 4 and the last at 9, so start
                // is 4 and end is 8, which in "Tap here now" covers exactly "here".
                val start = string.indexOf("#")
                val end = string.lastIndexOf("#")-1

                // A string with no '#' gives -1 and -2, so no span is added and the plain text is
                // shown.
                if (start >=0 && end >=0){
                    //设置前景色
                    spannableString.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.color_0a79c3
                            )
                        ),
                        start,
                        end,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )

                    // The colour span and the clickable span share the same range, so the linked
                    // words appear coloured and react to taps together.
                    spannableString.setSpan(
                        MyClickable { jumpToH5Page() },
                        start,
                        end,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )

                }

                tvNoMeasureTip.text = spannableString
            }

            save.setOnClickListener {
                // Both buttons make this same call before the listener and dismiss, so the manager
                // is notified whichever choice is made.
                DialogPriorityQueueManager.mInstance.pollNextDialogByDismiss(
                    ScaleFragmentDialogType.NoMeasureFatData
                )
                listener?.onSelected()
                dismiss()
            }

            reMeasure.setOnClickListener {
                DialogPriorityQueueManager.mInstance.pollNextDialogByDismiss(
                    ScaleFragmentDialogType.NoMeasureFatData
                )
                listener?.onCanceled()
                dismiss()
            }
        }
    }

    private fun jumpToH5Page() {
        activity?.let { activity->
            if (!NetWorkUtils.isNetworkAvailable(activity)) {
                ToastUtil.showCenterMsg(com.tormenix.common.R.string.key_networkException_popup)
            }else{
                val intent = Intent(activity, NormalWebActivity::class.java)
                // The help page language comes from getLanguage(), and the title and URL are
                // passed under the extra keys NormalWebActivity reads.
                val link = "https://help.example/help/index.html?lang=${getLanguage()}"

                val bundle = Bundle()
                bundle.putString("web_view_title", activity.getString(R.string.key_help))
                bundle.putString("web_view_url", link)
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }
        }
    }


    /**
     * Inner class, so it can read the dialog's activity to colour the link and run the supplied
     * click action.
     */
    inner class MyClickable constructor(private val click: () -> Unit):ClickableSpan(){
        override fun onClick(widget: View) {
            (widget as TextView).highlightColor = Color.TRANSPARENT
            click.invoke()
        }

        override fun updateDrawState(ds: TextPaint) {
            // If the dialog is detached, the paint keeps its default colour and underline.
            activity?.let {
                ds.color = it.getColor(R.color.color_0a79c3)
                ds.isUnderlineText = true
            }
        }
    }
}
