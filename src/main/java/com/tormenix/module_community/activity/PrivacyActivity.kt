/*
 * Privacy settings screen with three on/off switches, for following, followers and likes. Their
 * states are seeded from intent extras before the layout is bound. BindConfig, passed as the
 * layout's config, flips one switch locally and then sends the new value to the view model through
 * editPrivacy.
 */
package com.tormenix.module_community.activity

import com.blankj.utilcode.util.BarUtils
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.utils.NetWorkUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_community.BR
import com.tormenix.module_community.R
import com.tormenix.module_community.databinding.ActivityPrivaceBinding
import com.tormenix.module_community.viewmodel.CommunityUserViewModel

class PrivacyActivity : BaseViewDataActivity<CommunityUserViewModel>() {

    private lateinit var binding: ActivityPrivaceBinding

    override fun getDataBindingConfig(): DataBindingConfig {
        // These are set before the binding config is built, so the layout first binds against the
        // values passed in. A missing extra counts as false.
        getStateViewModel()?.followingState?.value = intent.getBooleanExtra("followingSet", false)
        getStateViewModel()?.followersState?.value = intent.getBooleanExtra("followersSet", false)
        getStateViewModel()?.likeState?.value = intent.getBooleanExtra("likeSet", false)
        return DataBindingConfig(R.layout.activity_privace, BR.model, this.getStateViewModel())
            .addBindingParam(BR.config, BindConfig())
    }

    override fun initObserve() {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        // This throws if the base class has no binding of this type.
        binding = getBinding<ActivityPrivaceBinding>()!!
    }

    inner class BindConfig {

        fun back() {
            finish()
        }

        /**
         * The network check runs first, so offline taps change nothing. Otherwise the local state
         * flips before the request is sent. For example, followers off (false) becomes true, and
         * editPrivacy(2, 1) is sent.
         */
        fun setPrivacy(privacyType: Int) {
            if (!NetWorkUtils.isNetworkAvailable(this@PrivacyActivity)) {
                ToastUtil.showCenterMsg(R.string.key_internet_error)
                return
            }
            val mutableState = getMutableLiveData(privacyType)
            // A null LiveData or a null value is treated as off, so the first tap turns the switch
            // on.
            val value = mutableState?.value ?: false
            mutableState?.value = value.not()
            getStateViewModel()?.editPrivacy(privacyType, if (value.not()) 1 else 0)

        }

        /**
         * Type 1 maps to following and type 2 to followers. Every other number falls through to
         * the like state.
         */
        private fun getMutableLiveData(privacyType: Int) =
            when(privacyType) {
                1 -> {
                    getStateViewModel()?.followingState
                }

                2 -> {
                    getStateViewModel()?.followersState
                }
                else -> {
                    getStateViewModel()?.likeState
                }
            }

    }

}
