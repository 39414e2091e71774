/*
 * Shows a list of legal terms and policies and acts on the user's agreement choice. The fragment
 * collects events from its view model: it fills the adapter, opens web pages, shows agree or
 * disagree dialogs, and restarts into the login or main screen. Each user choice goes back to the
 * view model as a TermsPoliciesAction through disposeIntent. The layout gets the adapter and
 * TermsPoliciesConfig as data binding parameters.
 */
package com.tormenix.health.ui.fragments

import android.content.Intent
import android.view.Gravity
import androidx.lifecycle.lifecycleScope
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.health.HealthMainActivity
import com.tormenix.health.R
import com.tormenix.health.me.SettingWebActivity
import com.tormenix.health.ui.adapters.TermsPoliciesAdapter
import com.tormenix.health.ui.home.dialog.PrivacyPolicyTipsDialog
import com.tormenix.login.LoginMainActivity
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.tape.ui.dialog.TapeCommonDialog
import kotlinx.coroutines.launch

class TermsPoliciesFragment : BaseViewDataFragment<TermsPoliciesViewModel>() {

	/**
	 * This one instance is handed to the layout and later filled by SetTermsPoliciesActions.
	 */
	private val termsPoliciesAdapter: TermsPoliciesAdapter by lazy { TermsPoliciesAdapter() }

	override fun initObserve() {
		// The collector is tied to the view lifecycle, so it stops when the fragment's view is
		// destroyed.
		viewLifecycleOwner.lifecycleScope.launch {
			stateViewModel?.viewEvents?.collect { event ->
				when (event) {
					is TermsPoliciesEvent.RouteLogin -> {
						requireActivity().apply {
							val intent = Intent(this, LoginMainActivity::class.java)
							// Clearing the task means Back cannot return to this screen after the
							// route.
							intent.flags =
								Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
							startActivity(intent)
							finish()
						}
					}
					is TermsPoliciesEvent.RouteHealthMain -> {
						requireActivity().apply {
							val intent = Intent(this, HealthMainActivity::class.java)
							intent.flags =
								Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
							startActivity(intent)
							finish()
						}
					}
					is TermsPoliciesEvent.ShowAgreeDialog -> {
						// When enable is true the disagreement dialog is shown; otherwise the
						// agreement dialog is shown.
						if (event.enable) {
							disagreeTermsPolicies()
						} else {
							agreeTermsPolicies()
						}
					}
					is TermsPoliciesEvent.SetTermsPoliciesActions -> {
						termsPoliciesAdapter.setList(event.actions)
					}
					is TermsPoliciesEvent.RouteWeb -> {
						val intent = Intent(requireActivity(), SettingWebActivity::class.java)
						intent.putExtra("title", event.title)
						intent.putExtra("url", event.url)
						startActivity(intent)
					}
				}
			}
		}
		// Asks for the action list, which comes back as SetTermsPoliciesActions.
		stateViewModel?.disposeIntent(*arrayOf(TermsPoliciesAction.GetTermsPoliciesActions))
	}

	override fun getDataBindingConfig(): DataBindingConfig {
		// Generated data binding variable ids
		return DataBindingConfig(R.layout.fragment_terms_policies, 92, stateViewModel)
			.addBindingParam(15, TermsPoliciesConfig())
			.addBindingParam(4, termsPoliciesAdapter)
	}

	private fun disagreeTermsPolicies() {
		activity?.let { activity ->
			PrivacyPolicyTipsDialog(activity) {
				// The stored weight_card entry is overwritten before the disagree action is sent.
				MMKVUtils.putString("weight_card", "")
				stateViewModel?.disposeIntent(*arrayOf(TermsPoliciesAction.DisagreeTermsPolicies))
			}.show()
		}
	}

	private fun agreeTermsPolicies() {
		val tapeCommonDialog = TapeCommonDialog(requireActivity(),
			getString(R.string.key_agree_terms),
			true,
			getString(R.string.key_agree),
			getString(R.string.key_cancel))
		tapeCommonDialog.setLeftInvoke {
			tapeCommonDialog.dismiss()
		}
		// The right button is the agree button, and only it sends AgreeTermsPolicies.
		tapeCommonDialog.setRightInvoke {
			tapeCommonDialog.dismiss()
			stateViewModel?.disposeIntent(*arrayOf(TermsPoliciesAction.AgreeTermsPolicies))
		}
		tapeCommonDialog.show()
		// Content gravity is set after show().
		tapeCommonDialog.setContenGravity(Gravity.LEFT)
	}

	/**
	 * It is an inner class so it can use the fragment's strings, back stack and view model from
	 * the bound layout.
	 */
	inner class TermsPoliciesConfig {
		val titleEntity =
			TitleEntity(getString(R.string.key_legal_andpolicies)) { popBackStack { } }

		fun agreeEvent() {
			stateViewModel?.disposeIntent(*arrayOf(TermsPoliciesAction.UserAgreeTermsPolicies))
		}
	}
}
