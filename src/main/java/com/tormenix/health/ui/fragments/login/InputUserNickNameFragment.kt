/*
 * Screen where a newly signed-up user types a nickname. Each edit goes to the view model as an
 * intent, and the view model's events are collected here to move the cursor or, on a successful
 * save, to hand the name to the activity-scoped carrier view model and navigate to the welcome
 * screen with it. Both the system back button and the title's back action end in one callback that
 * clears stored user data, removes the home SDK user and returns to the login activity. The
 * keyboard is opened on resume and hidden on pause.
 */
package com.tormenix.health.ui.fragments.login

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.example.module_network.manager.UserManager
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.utils.logCustomerEvent
import com.tormenix.common.viewmodel.UserCarrierAction
import com.tormenix.common.viewmodel.UserCarrierViewModel
import com.tormenix.health.R
import com.tormenix.health.databinding.FragmentInputUserNickNameBinding
import com.tormenix.health.view_model.login.InputUserNickNameAction
import com.tormenix.health.view_model.login.InputUserNickNameEvent
import com.tormenix.health.view_model.login.InputUserNickNameViewModel
import com.tormenix.login.LoginMainActivity
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.utils.MMKVUtils
import com.calverex.smart.home.sdk.ThingHomeSdk
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class InputUserNickNameFragment : BaseViewDataFragment<InputUserNickNameViewModel>() {

    /**
     * Lazy, so it is first resolved in initViewModel while the fragment is attached;
     * requireActivity throws if it is not.
     */
    private val dispatcher by lazy {
        requireActivity().onBackPressedDispatcher
    }
    private var activityViewModel: UserCarrierViewModel? = null
    private val binding get() = getBinding<FragmentInputUserNickNameBinding>() as FragmentInputUserNickNameBinding?
    override fun initViewModel() {
        super.initViewModel()
        // Registered with the fragment as lifecycle owner, so it only takes back presses while the
        // fragment is started and is dropped when it is destroyed.
        dispatcher.addCallback(
            this, callback
        )
        // Activity scoped, so the saved name stays with the activity for the screens that follow.
        activityViewModel = getActivityScopeViewModel(UserCarrierViewModel::class.java)
    }


    /**
     * Enabled from the start, so back never pops this screen; it always leaves sign-up.
     */
    var callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // The cleanup is launched and not awaited, so the login activity starts and this one
            // finishes without waiting for it.
            GlobalScope.launch(Dispatchers.Unconfined) {
                activity?.also {
                    UserManager.deleteUserInfo()
                }
                MMKVUtils.clearMMKV()
                val user = ThingHomeSdk.getUserInstance()
                user.removeUser()
            }
            startActivity(Intent(activity, LoginMainActivity::class.java))
            activity?.finish()
        }
    }


    /**
     * 初始化监听
     */
    override fun initObserve() {
        binding?.etName?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Sends the whole current text on every change, or null when there is none.
                stateViewModel?.disposeIntent(InputUserNickNameAction.InputNameChange(s?.toString()))
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        // Tied to the view lifecycle, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    InputUserNickNameEvent.SetNameEtSelection -> {
                        binding?.let {  binding ->
                            binding.etName?.let { etName ->
                                if (etName.text?.isNotEmpty() == true){
                                    etName.setSelection(etName.text.length)
                                }
                            }
                        }
                    }
                    is InputUserNickNameEvent.SaveNickNameSuccess -> {
                        activityViewModel?.disposeIntent(UserCarrierAction.SaveUserName(it.nickName))
                        navController.navigate(
                            R.id.action_inputUserNickNameFragment_to_userWelcomeFragment,
                            Bundle().apply {
                                // The welcome screen reads the name from the "params" key.
                                putString("params", it.nickName)
                            })
                    }
                }
            }
        }
        // Sent after the collector is launched, so events that follow from it have a listener.
        stateViewModel?.disposeIntent(InputUserNickNameAction.InitData)
    }

    /**
     * 初始化 dataBinding
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.fragment_input_user_nick_name,
            92,
            stateViewModel
        ).addBindingParam(15, InputUserNickNameConfig())
    }

    inner class InputUserNickNameConfig {
        /**
         * Routes through the dispatcher so the title back action runs the same cleanup as the
         * system back button.
         */
        val titleEntity = TitleEntity("") {
                dispatcher.onBackPressed()
        }
        fun saveName() {
            // Logs the analytics event with this page's id before the save request is sent.
            logCustomerEvent("select_signup_name_contine", hashMapOf<String, Any>().apply {
                // 当前页面的唯一标识符
                put("page_id", "P-sign-up-name")
            }, false)
            stateViewModel?.disposeIntent(InputUserNickNameAction.SaveNickName)
        }
    }

    override fun onResume() {
        super.onResume()
        binding?.etName?.let {
            // Posted with a 200 ms delay on the field itself, so focus and the keyboard are
            // requested after the current resume pass.
            it.postDelayed({
                it.requestFocus() // 确保 View 能获取焦点
                KeyboardUtils.showSoftInput(it)
                // 调试检查焦点状态
                LogUtils.d("FocusCheck", "hasFocus: ${it.hasFocus()}")
            }, 200)
        }
    }

    override fun onPause() {
        super.onPause()
        // Only acts when the keyboard is showing; clearing focus keeps the field from keeping it,
        // and all exceptions are swallowed so pausing never fails here.
        try {
            activity?.let {
                if (KeyboardUtils.isSoftInputVisible(it)) {
                    binding?.etName?.let { etName ->
                        try {
                            KeyboardUtils.hideSoftInput(etName)  // 主动隐藏键盘
                            etName.clearFocus()                  // 清除输入框焦点
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

}
