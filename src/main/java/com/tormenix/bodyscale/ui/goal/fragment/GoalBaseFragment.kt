/*
 * Base fragment for the goal screens. It loads the selected user once its view exists, opens a
 * challenge dialog for the current promotion, and reacts to string events sent on EventBus. Both
 * dialog actions go to GoalRecordManager.commitPromotion: the left one passes null email and type,
 * and the right one passes a checked email and the goal type. Results come back as string events,
 * and handlerGoal only receives them between onResume and onPause. handlerGoal reads the lateinit
 * challengeDia, so challengeDialog must have run before any of these events arrives.
 */
package com.tormenix.bodyscale.ui.goal.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText

import androidx.fragment.app.Fragment

import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.manager.GoalRecordManager
import com.tormenix.bodyscale.ui.goal.GoalActivity
import com.tormenix.bodyscale.ui.web.FullWebActivity
import com.tormenix.common.view.ChallengeDialog
import com.tormenix.common.xpopup.util.KeyboardUtils
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.module.utils.EmailUtils
import com.tormenix.module.utils.NetWorkUtils
import com.tormenix.module.utils.ToastUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class GoalBaseFragment : Fragment() {
    lateinit var user: User
    lateinit var challengeDia: ChallengeDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if no user is selected. The lateinit user can only be read after this
        // runs.
        user = AppDataBase.getInstance(requireContext()).userInfoDao().findSelectedUser()!!
    }

    fun challengeDialog(goalType: String) {
        val dialog = ChallengeDialog(
            requireContext(),
            getString(R.string.key_set_newyeargoal),
            getString(R.string.key_challenge_register),
            true,
            getString(R.string.key_yes),
            getString(R.string.key_no)
        )
        // The dialog is dismissed before the network check, so when offline the user sees a toast
        // and nothing is sent.
        dialog.setLeftInvoke {
            dialog.dismiss()
            if (!NetWorkUtils.isNetworkAvailable(requireContext())) {
                ToastUtil.showCenterMsg(getString(R.string.key_internet_error))
                return@setLeftInvoke
            }
            // Nothing is committed when GoalActivity holds no promotion.
            GoalActivity.mPromotionBean?.let {
                GoalRecordManager.commitPromotion(requireContext(), it.activityId, null, null)

            }
        }
        // This action does not dismiss the dialog. It stays open after a bad email or a failed
        // join, and only a join_promotion_success event closes it.
        dialog.setRightInvoke { email ->
            GoalActivity.mPromotionBean?.let {
                commitInfo(email, it.activityId, goalType)
            }
        }
        dialog.show()
        // Each call replaces the stored dialog, so events act on the most recently shown one.
        challengeDia = dialog
    }

    private fun commitInfo(emailString: String, actId: Long, type: String) {
        if (formotIsRight(emailString)) {
            GoalRecordManager.commitPromotion(requireContext(), actId, emailString, type)
        }
    }

    /**
     * Checks run in order: empty, email format, then network. The first failure shows its toast
     * and returns false. For example, an empty string shows only the empty-email message.
     */
    private fun formotIsRight(emailString: String): Boolean {
        if (emailString.isEmpty()) {
            ToastUtil.showCenterMsg(
                getString(
                    R.string.key_email_empty
                )
            )
            return false
        }
        if (!EmailUtils.isEmailValid(emailString)) {
            ToastUtil.showCenterMsg(getString(R.string.key_email_error))
            return false
        }
        if (!NetWorkUtils.isNetworkAvailable(requireContext())) {
            ToastUtil.showCenterMsg(getString(R.string.key_internet_error))
            return false
        }
        return true
    }

    override fun onResume() {
        super.onResume()
        // Registering in onResume and unregistering in onPause means only a resumed fragment gets
        // events. Events posted while it is paused are missed.
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun handlerGoal(event: String) {
        when (event) {
            "refuse_promotion_success" -> {
                if (challengeDia.isShowing) {
                    challengeDia.dismiss()
                }
            }

            "refuse_promotion_fail" -> {

            }

            "join_promotion_success" -> {
                // close keyboard
                val findViewById = challengeDia.findViewById<EditText>(R.id.et_email_dialog)
                // The keyboard is hidden from the email field before the dialog closes and the web
                // screen opens.
                if (findViewById != null) KeyboardUtils.hideSoftInput(findViewById)
                if (challengeDia.isShowing) {
                    challengeDia.dismiss()
                }
                startActivity(Intent(requireContext(), FullWebActivity::class.java))

            }

            "join_promotion_fail" -> {
                // A failed join leaves the dialog open so the user can try again.
                ToastUtil.showCenterMsg(getString(R.string.key_internet_error))
            }
        }

    }
}
