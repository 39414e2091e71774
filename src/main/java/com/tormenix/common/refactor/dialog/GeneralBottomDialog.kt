/*
 * Shows a bottom-anchored list dialog built from GeneralBottomDialogData and reports the user's
 * choice through handOutEvent. showGeneralBottomDialog stores the data in the arguments, and
 * addCreateEvent passes them to GeneralBottomViewModel. The view model emits SetAdapterData, which
 * initObserve collects to fill the adapter. Tapping a row sends an OtherEvent with the eventType,
 * position and that item's extraData. The cancel path sends a CancelEvent, and both paths then
 * dismiss the dialog.
 */
package com.tormenix.common.refactor.dialog

import android.view.Gravity
import androidx.fragment.app.FragmentManager
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SizeUtils
import com.tormenix.common.BR
import com.tormenix.common.R
import com.tormenix.common.refactor.bean.GeneralBottomDialogData
import com.tormenix.module.base.BaseDialogFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogBottomEventType
import com.tormenix.module.view.SpacesItemDecoration
import kotlinx.coroutines.launch

/**
 * @Description: 底部弹窗
 */
class GeneralBottomDialog :
    BaseDialogFragment<GeneralBottomViewModel>(
        0f,
        false,
        false,
        Gravity.BOTTOM
    ) {

    /**
     * Built lazily on first use, which getDataBindingConfig triggers. The click listener reads
     * eventType only at click time, so it sees the value parsed from the arguments.
     */
    private val generalBottomAdapter: GeneralBottomAdapter by lazy {

        val generalBottomAdapter = GeneralBottomAdapter()
        generalBottomAdapter.setOnItemClickListener { _, _, position ->

            val eventType = getStateViewModel()?.eventType ?: ""
            // getOrNull gives null extraData instead of throwing when the position falls outside
            // the current list.
            val extraData = generalBottomAdapter.data.getOrNull(position)?.extraData
            handOutEvent(
                DialogBottomEventType.OtherEvent(
                    eventType,
                    position,
                    extraData
                )
            )
            dismissDialog()
        }
        generalBottomAdapter
    }

    override fun getDataBindingConfig(): DataBindingConfig {

        // The layout gets the view model as state, plus the config object and the adapter as extra
        // binding variables.
        return DataBindingConfig(R.layout.dialog_general_bottom, BR.state, stateViewModel)
            .addBindingParam(BR.config, GeneralBottomConfig())
            .addBindingParam(BR.adapter, generalBottomAdapter)


    }

    override fun addCreateEvent() {
        stateViewModel?.disposeIntent(GeneralBottomAction.ParseArguments(arguments))
    }

    override fun initObserve() {
        // Collection is bound to the view lifecycle, so it stops when the dialog's view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {

                when (it) {
                    is GeneralBottomEvent.SetAdapterData -> {
                        generalBottomAdapter.setList(it.dataList)
                    }
                }
            }
        }
    }

    inner class GeneralBottomConfig {

        /**
         * A plain list (0) with a 12 dp gap between rows, converted to pixels for the current density.
         */
        val spacesItemDecoration = SpacesItemDecoration(0, SizeUtils.dp2px(12f))

        /**
         * Tags the cancellation with the same eventType as row clicks, or an empty string when
         * there is no view model.
         */
        fun cancel() {
            val eventType = stateViewModel?.eventType ?: ""
            handOutEvent(DialogBottomEventType.CancelEvent(eventType))
            dismissDialog()
        }
    }


}

/**
 * The Bundle key is the dialog class's simple name, which is the same key parseArguments reads
 * back.
 */
fun showGeneralBottomDialog(
    fragmentManager: FragmentManager,
    generalBottomDialogData: GeneralBottomDialogData
) {

    GeneralBottomDialog()
        .apply { arguments = bundleOf(GeneralBottomDialog::class.java.simpleName to generalBottomDialogData) }
        .showDialogLossState(fragmentManager)

}
