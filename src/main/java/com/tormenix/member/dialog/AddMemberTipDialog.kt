/*
 * Bottom-anchored dialog fragment asking whether to add an adult or a baby member. The layout
 * binds its state view model and an AddMemberTipConfig, whose methods send either a ConfirmEvent
 * carrying eventType and the chosen SelectMemberType tag, or a CancelEvent with eventType, through
 * handOutEvent, then dismiss.
 */
package com.tormenix.member.dialog

import android.view.Gravity
import com.blankj.utilcode.util.LogUtils
import com.tormenix.member.BR
import com.tormenix.member.R
import com.tormenix.module.base.BaseDialogFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogEventType
import com.tormenix.module.base.SelectMemberType

class AddMemberTipDialog: BaseDialogFragment<AddMemberTipViewModel>(gravity = Gravity.BOTTOM) {
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.dialog_add_member_tip, BR.state, stateViewModel)
            .addBindingParam(BR.config, AddMemberTipConfig())
    }

    /**
     * Nothing to observe, since the view model holds no state.
     */
    override fun initObserve() {
    }

    //添加成员弹窗的点击事件
    inner class AddMemberTipConfig{
        fun addAldult() {
            handOutEvent(DialogEventType.ConfirmEvent(eventType, SelectMemberType.SelectAldult.tag))
            dismissDialog()
        }

        fun addBaby() {
            handOutEvent(DialogEventType.ConfirmEvent(eventType, SelectMemberType.SelectBaby.tag))
            dismissDialog()
        }

        fun cancel(){
            LogUtils.v(eventType)
            handOutEvent(DialogEventType.CancelEvent(eventType))
            dismissDialog()
        }

    }

}
