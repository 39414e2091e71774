/*
 * Shows one friend-request message passed in the intent and lets the user accept or reject it. The
 * message is posted into the state view model. An observer on it then builds the status sentence
 * and the data-share flag from category and userType. The layout calls FriendConfig methods for
 * back navigation and for the accept or reject decision.
 */
package com.tormenix.modulefeedback.activity

import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.StringUtils
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.entity.FriendMessageBean
import com.tormenix.module.view.LoadingDialog
import com.tormenix.modulefeedback.BR
import com.tormenix.modulefeedback.R
import com.tormenix.modulefeedback.databinding.ActivityFriendMessageDetailBinding
import com.tormenix.modulefeedback.viewmodel.FriendMessageDetailViewModel

class FriendMessageDetailActivity :
    BaseViewDataActivity<FriendMessageDetailViewModel>() {
    private val loadingDialog by lazy { LoadingDialog(this@FriendMessageDetailActivity) }

    override fun getDataBindingConfig(): DataBindingConfig {
        // Binds the layout's state variable to the state view model and its config variable to a
        // new FriendConfig, so layout click handlers reach that inner class.
        return DataBindingConfig(
            R.layout.activity_friend_message_detail,
            BR.state,
            stateViewModel
        ).addBindingParam(BR.config, FriendConfig())
    }

    override fun initObserve() {
        BarUtils.transparentStatusBar(this)

        val params = intent.extras
        if (params != null) {
            // Only a FriendMessageBean under the key params is posted. A missing extra or another
            // type leaves the message unset, so the observer never runs.
            val bean = params.getSerializable("params")
            if (bean is FriendMessageBean) {
                stateViewModel?.friendMessageBean?.postValue(bean)

            }
        }
        stateViewModel?.friendMessageBean?.observe(this) {
            // Each string's XXX placeholder is replaced, ignoring case, by the account name, or
            // removed if the name is null. Category 1 is a request, 2 an acceptance and 3 a
            // rejection. userType "2" picks the alternate wording for 2 and 3, and any other
            // category gives an empty string.
            val messageStatusContent = when (it.category) {
                1 -> {
                    getString(R.string.key_friend_requested).replace(
                        "XXX", it.accountName ?: "", true
                    )
                }

                2 -> {
                    if (it.userType == "2") {
                        getString(R.string.key_became_friend).replace(
                            "XXX", it.accountName ?: "", true
                        )
                    } else {
                        getString(R.string.key_friend_accepted).replace(
                            "XXX", it.accountName ?: "", true
                        )
                    }
                }

                // Only this branch sets the status text colour.
                3 -> {
                    (binding as ActivityFriendMessageDetailBinding?)?.tvMessageStatus?.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.colorStartF65161
                        )
                    )
                    if (it.userType == "2") {
                        getString(R.string.key_refused_friend).replace(
                            "XXX", it.accountName ?: "", true
                        )
                    } else {
                        getString(R.string.key_friend_rejected).replace(
                            "XXX", it.accountName ?: "", true
                        )
                    }
                }

                else -> ""
            }

            stateViewModel?.messageStatusContent?.postValue(messageStatusContent)

            // showDataShare reads the view model's current message, which is the one this observer
            // just received.
            stateViewModel?.showDataShare?.postValue(showDataShare())
        }

        stateViewModel?.isShowLoading()?.observe(this) {
            if (it) {
                loadingDialog.showLoading()
            } else {
                loadingDialog.dismissLoading()
            }
        }
    }

    /**
     * True only for userType "2" with category 2, the "became friend" wording. A null userType
     * compares unequal.
     */
    fun showDataShare(): Boolean {
        val userType = stateViewModel?.friendMessageBean?.value?.userType
        return StringUtils.equals("2", userType)
                && stateViewModel?.friendMessageBean?.value?.category == 2
    }

    /**
     * Declared inner so its methods reach the activity's state view model and back navigation.
     */
    inner class FriendConfig {
        fun routeBack() {
            popBackStack()
        }

        /**
         * 拒绝加好友
         */
        fun refuseAddFriend(rhFriendId: Long?, messageId: Long?) {
            // The final argument carries the decision: 2 rejects here, and agreeAddFriend passes 1
            // to accept.
            stateViewModel?.approveOrRejectFriend(rhFriendId, messageId, 2)
        }

        /**
         * 通过加好友
         */
        fun agreeAddFriend(rhFriendId: Long?, messageId: Long?) {
            stateViewModel?.approveOrRejectFriend(rhFriendId, messageId, 1)
        }
    }
}
