/*
 * Shows a bottom-anchored single-choice list whose rows come from the view model, not straight
 * from the arguments. addCreateEvent hands the fragment arguments to the view model as
 * ParseArguments. The view model then emits SetAdapterData, which initObserve collects and loads
 * into the lazily built adapter that the layout is also bound to. Tapping a row sends the view
 * model's eventType, the row position and that row's extraData through handOutEvent, then
 * dismisses the dialog.
 */
package com.tormenix.common.refactor.dialog

import android.view.Gravity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SizeUtils
import com.tormenix.common.BR
import com.tormenix.common.R
import com.tormenix.module.base.BaseDialogFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogBottomEventType
import com.tormenix.module.view.SpacesItemDecoration
import kotlinx.coroutines.launch

class GeneralSingleChoiceBottomDialog : BaseDialogFragment<GeneralSingleChoiceBottomViewModel>(
    0f, false, false, Gravity.BOTTOM, false, true
) {

    private val generalBottomAdapter by lazy {
        GeneralSingleChoiceBottomAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val eventType = stateViewModel?.eventType ?: ""
                // getOrNull gives null extraData instead of throwing when the position is past the
                // current list.
                val extraData = data.getOrNull(position)?.extraData
                handOutEvent(
                    DialogBottomEventType.OtherEvent(
                        eventType,
                        position,
                        extraData
                    )
                )
                dismissDialog()
            }
        }
    }

    override fun initObserve() {
        // Collection is tied to the view lifecycle, so it stops when the dialog's view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect { event ->
                when (event) {
                    is GeneralSingleChoiceBottomEvent.SetAdapterData -> {
                        generalBottomAdapter.setList(event.dataList)
                    }

                    else -> {

                    }
                }
            }
        }
    }

    override fun addCreateEvent() {
        stateViewModel?.disposeIntent(GeneralSingleChoiceBottomAction.ParseArguments(arguments))
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.dialog_single_choice_bottom, BR.state, stateViewModel)
            .addBindingParam(BR.config, GeneralSingleChoiceConfig())
            .addBindingParam(BR.adapter, generalBottomAdapter)
    }


    inner class GeneralSingleChoiceConfig {
        val spacesItemDecoration = SpacesItemDecoration(3, SizeUtils.dp2px(12f))
        val title = getString(R.string.key_datasync_switch_intro)
    }


}
