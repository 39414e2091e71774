/*
 * Shows a list of pictures for an activity type and reports the one the user taps. initObserve
 * launches collection of the view model's events, then sends InitData with the fragment arguments.
 * A TypePicList event fills the lazy adapter, and ShowToast shows a centered message. The same
 * adapter is bound into the layout, and its click listener calls confirm. confirm sends a
 * ConfirmEvent tagged with this class's simple name, then dismisses the dialog.
 */
package com.tormenix.health.act.dialog

import android.view.Gravity
import androidx.lifecycle.lifecycleScope
import com.tormenix.health.BR
import com.tormenix.health.R
import com.tormenix.health.act.adapters.ActTypePicAdapter
import com.tormenix.health.act.adapters.ActTypePicData
import com.tormenix.health.act.adapters.OnActTypePicSelectedListener
import com.tormenix.health.act.viewmodel.ActTypePicLibAction
import com.tormenix.health.act.viewmodel.ActTypePicLibEvent
import com.tormenix.health.act.viewmodel.ActTypePicLibViewModel
import com.tormenix.module.base.BaseDialogFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogEventType
import com.tormenix.module.utils.ToastUtil
import kotlinx.coroutines.launch

class ActTypePicLibDialog: BaseDialogFragment<ActTypePicLibViewModel>(0.0f, true, false, Gravity.BOTTOM, false, true) {


    override fun initObserve() {
        // Collection is scoped to the view lifecycle, so it stops when the dialog's view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            getStateViewModel()?.viewEvents?.collect {
                when(it) {
                    is ActTypePicLibEvent.TypePicList -> {
                        adapter.setList(it.data)
                    }
                    is ActTypePicLibEvent.ShowToast -> {
                        ToastUtil.showCenterMsg(it.str)
                    }
                }
            }
        }

        // The safe call means no InitData is sent when getStateViewModel returns null.
        getStateViewModel()?.disposeIntent(ActTypePicLibAction.InitData(arguments))
    }


    /**
     * Built on first access from either the binding config or a list event, so both share one
     * instance.
     */
    private val adapter by lazy {
        ActTypePicAdapter().apply {
            onTypePicClickLis = object : OnActTypePicSelectedListener {
                override fun onSelected(data: ActTypePicData) {
                    confirm(data)
                }
            }
        }
    }


    /**
     * Empty class bound as the layout's config variable.
     */
    inner class ActTypePicLibConfig

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.dialog_act_type_pic_lib, BR.state, getStateViewModel())
                .addBindingParam(BR.config, ActTypePicLibConfig())
                .addBindingParam(BR.adapter, adapter)
    }


    private fun confirm(data: ActTypePicData) {
        handOutEvent(
            DialogEventType.ConfirmEvent(ActTypePicLibDialog::class.java.simpleName, data)
        )
        dismissDialog()
    }
}
