/*
 * Runs the sign-up screen. Each user gesture becomes a RegisterAction sent to the screen's view
 * model, and the fragment reacts to the RegisterEvent stream that model emits. Those events
 * navigate to the check or login screen, open the captcha or already-registered dialog, or move
 * focus and the cursor in the email field. Reminder and UI-intent events go to the activity-scoped
 * LoginMainViewModel instead. The inner RegisterConfig is bound into the layout and supplies its
 * title, click and focus callbacks. loginMainViewModel stays null until initViewModel runs, so any
 * relay or binding made before that is silently skipped.
 */
package com.tormenix.login

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.KeyboardUtils
import com.tormenix.login.dialog.CaptchaCheckDialog
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.utils.pageBrowse
import com.tormenix.common.view.CommonDialog
import com.tormenix.login.databinding.FragmentRegisterBinding
import com.tormenix.login.ui.fragments.RegisterAction
import com.tormenix.login.ui.fragments.RegisterEvent
import com.tormenix.login.ui.fragments.RegisterViewModel
import com.tormenix.login.viewmodel.LoginMainAction
import com.tormenix.login.viewmodel.LoginMainViewModel
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogClickEventListener
import com.tormenix.module.base.DialogEventType
import com.tormenix.module.view.ButtonState
import com.tormenix.module.view.RecommendEmailView
import com.tormenix.module.view.StateButtonClickListener
import kotlinx.coroutines.launch

class RegisterFragment : BaseViewDataFragment<RegisterViewModel>(),
	DialogClickEventListener {

	private var loginMainViewModel: LoginMainViewModel? = null

	override fun initViewModel() {
		super.initViewModel()
		loginMainViewModel = getActivityScopeViewModel(LoginMainViewModel::class.java)
		// The fragment arguments are passed on unchanged and may be null.
		getStateViewModel()?.disposeIntent(
			RegisterAction.ReceiveBundleInfo(
				arguments
			)
		)
		pageBrowse("pageview_signup", null, "P-sign-up", false)
	}

	override fun initObserve() {
		// Collection is tied to the view lifecycle, so it stops when the view is destroyed and
		// starts again on a new view.
		viewLifecycleOwner.lifecycleScope.launch {
			getStateViewModel()?.viewEvents?.collect {
				when (it) {
					is RegisterEvent.ShowRemind -> loginMainViewModel?.disposeIntent(LoginMainAction.ShowRemind)
					is RegisterEvent.HandOutUiIntent -> loginMainViewModel?.disposeIntent(
						LoginMainAction.ReceiveIntent(it.uiIntent
					))
					is RegisterEvent.RouteRegisterCheck -> {
						// A repeated event after leaving this destination would make navigate
						// throw, because the action is only defined from registerFragment.
						if (navController.currentDestination?.id == R.id.registerFragment) {
							navController.navigate(
								R.id.action_registerFragment_to_registerCheckFragment,
								bundleOf(
									"email" to it.email,
									"pwd" to it.pwd,
									"time" to it.sendTime,
									"push" to it.push
								)
							)
						}
					}
					RegisterEvent.ShowUserRegistered -> showUserRegistered()
					is RegisterEvent.GotoLogin -> {
						// This branch has no destination check, so a failed navigation is only
						// logged.
						try {
							findNavController().navigate(
								R.id.action_registerFragment_to_loginFragment,
								bundleOf("user_email" to it.email)
							)
						}catch (e: Exception){
							e.printStackTrace()
						}
					}
					is RegisterEvent.ShowImageCheck -> showImageCheck()
					RegisterEvent.SetNameEtSelection -> {
						(binding as FragmentRegisterBinding?)?.cslInputEmail?.inputEmail?.let { etName ->
							etName.text?.let {
								if (it.isNotEmpty()) {
									etName.setSelection(it.length)
								}
							}
						}
					}
					RegisterEvent.ReqEmailFocus -> {
						(binding as FragmentRegisterBinding?)?.cslInputEmail?.inputEmail?.let { etName ->
							etName.postDelayed({
								etName.requestFocus()
								KeyboardUtils.showSoftInput(etName)
							}, 200)
						}
					}
				}
			}
		}

		// A height above 0 means the keyboard is showing; recommendations follow it only while the
		// email field has focus.
		KeyboardUtils.registerSoftInputChangedListener(
			requireActivity()
		) { height ->
			if (!isAdded || view == null) return@registerSoftInputChangedListener
			(binding as FragmentRegisterBinding?)?.cslInputEmail?.inputEmail?.let {
                if (it.hasFocus()) {
                    getStateViewModel()?.disposeIntent(
                        RegisterAction.ChangeRecommendEmailEnable(height > 0)
                    )
                }
            }
		}

		// 去掉点击时的高亮色
		(binding as FragmentRegisterBinding?)?.actvLogin?.highlightColor = 0

		(binding as FragmentRegisterBinding?)?.cslInputEmail?.inputEmail?.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(
				s: CharSequence?,
				start: Int,
				count: Int,
				after: Int,
			) {
			}

			override fun onTextChanged(
				s: CharSequence?,
				start: Int,
				before: Int,
				count: Int,
			) {
			}

			// The action carries no text, so every edit sends the same signal.
			override fun afterTextChanged(s: Editable?) {
				getStateViewModel()?.disposeIntent(
					RegisterAction.TextChange
				)
			}
		})

		// This is sent after the collector above is launched, so a ReqEmailFocus reply is not
		// missed.
		getStateViewModel()?.disposeIntent(RegisterAction.CheckReqEmailFocus)
	}

	private fun showImageCheck() {
		val captchaDialog = CaptchaCheckDialog()
		captchaDialog.showDialogLossState(childFragmentManager, "CaptchaCheckDialog")
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Registration used the activity, so removal uses its window, skipped when the fragment is
		// already detached.
		activity?.window?.let {
            KeyboardUtils.unregisterSoftInputChangedListener(it)
        }
	}

	override fun getDataBindingConfig(): DataBindingConfig {
		// Each call builds a new RegisterConfig; avm is null if this runs before initViewModel.
		return DataBindingConfig(
			R.layout.fragment_register,
			BR.state,
			getStateViewModel()
		).addBindingParam(BR.config, RegisterConfig())
			.addBindingParam(BR.avm, loginMainViewModel)
	}

	inner class RegisterConfig {
		val titleEntity = TitleEntity(getString(R.string.key_register)) {
			this@RegisterFragment.popBackStack {}
		}


		fun changePwdShowType(){
			getStateViewModel()?.disposeIntent(RegisterAction.ChangePwdShowType)
		}

		val changePwdShowTypeClickLis = View.OnClickListener {
			changePwdShowType()
		}

		val pwdFocusListener = View.OnFocusChangeListener { _, hasFocus ->
			getStateViewModel()?.disposeIntent(RegisterAction.PasswordEtFocus(hasFocus))
		}

		/**
		 * Gaining focus enables the email recommendations and losing focus disables them,
		 * regardless of keyboard height.
		 */
		val emailFocusListener = View.OnFocusChangeListener { _, hasFocus ->
			getStateViewModel()?.disposeIntent(RegisterAction.EmailEtFocus(hasFocus))
			getStateViewModel()?.disposeIntent(RegisterAction.ChangeRecommendEmailEnable(hasFocus))
		}

		val stateButtonClickListener = object : StateButtonClickListener {
			override fun onClick(state: ButtonState) {
				// Only Normal hides the keyboard and submits, so taps while Loading or Closure
				// never resubmit.
				when (state) {
					ButtonState.Loading,
					ButtonState.Closure -> {}
					ButtonState.Normal -> {
						KeyboardUtils.hideSoftInput(requireActivity())
						getStateViewModel()?.disposeIntent(RegisterAction.SubmitRegisterInfo)
					}
				}
			}
		}

		fun clearInputEmail() {
			getStateViewModel()?.disposeIntent(RegisterAction.ClearInputEmail)
		}

		val onRecommendEmailClickListener = object : RecommendEmailView.OnRecommendEmailClickListener {
			override fun onClick(email: String?) {
				// The chosen email is written straight into the bound field, then the cursor is
				// asked to move to its end.
				getStateViewModel()?.inputEmail?.set(email)
				getStateViewModel()?.disposeIntent(RegisterAction.SetEmailSelectionLast)
			}
		}
	}

	private fun showUserRegistered() {
		// The last argument makes the dialog non-cancelable, so only its two buttons close it.
		val common = CommonDialog(
			requireActivity(),
			getString(R.string.key_email_registered),
			true,
			getString(R.string.key_signup),
			getString(R.string.key_cancel),
			cancel = false
		)
		common.setLeftInvoke {
			common.dismiss()
		}
		common.setRightInvoke {
			getStateViewModel()?.disposeIntent(RegisterAction.CheckRegisteredGotoLogin)
			common.dismiss()
		}
		common.show()
	}

	override fun onClick(dialogEventType: DialogEventType) {
		// The captcha dialog is shown with childFragmentManager, and its confirm is recognised
		// only by the class simple name; any other event is ignored.
		if (dialogEventType is DialogEventType.ConfirmEvent
			&& dialogEventType.type == CaptchaCheckDialog::class.simpleName) {
			getStateViewModel()?.disposeIntent(RegisterAction.CapchaCheckSuccess)
		}
	}
}
