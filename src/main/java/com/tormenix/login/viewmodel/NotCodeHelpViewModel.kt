/*
 * Turns screen arguments and string resources into a help list for users who got no code.
 * ParseArguments copies email, pwd and push from the arguments into LiveData fields. GetHelpInfo
 * then builds a title, a fixed set of content entries and an optional tip inside a job, and emits
 * them as one SetHelpInfo event. Item clicks emit SendEmail or SkipVerification. ParseArguments
 * has to run first: if no email is stored, the skip-verification tip is left out.
 */
package com.tormenix.login.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.utils.pageBrowse
import com.tormenix.login.R
import com.tormenix.login.ui.adapter.NotCodeHelpItemData
import com.tormenix.login.ui.adapter.NotCodeHelpUiType
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.getString
import com.tormenix.module.base.getStringById
import com.tormenix.module.base.launchJob

class NotCodeHelpViewModel(application: Application) :
    BaseIntentViewModel<NotCodeHelpAction, NotCodeHelpEvent>(application) {

    /**
     * These three values are written only by ParseArguments and read by getHelpInfo and the tip's
     * click handler.
     */
    private val _email = MutableLiveData<String>()

    private val _pwd = MutableLiveData<String>()

    private val _push = MutableLiveData<Int>()


    override suspend fun setIntentCase(action: NotCodeHelpAction) {
        when (action) {
            NotCodeHelpAction.GetHelpInfo -> {
                getHelpInfo()
            }

            is NotCodeHelpAction.ParseArguments -> {
                // A null arguments object sets all three fields to null, which later drops the
                // tip. Setting .value on LiveData requires the main thread.
                _email.value = action.arguments?.getString("email")
                _pwd.value = action.arguments?.getString("pwd")
                _push.value = action.arguments?.getInt("push")
                LogUtils.v("pushState", _push.value)
            }
        }
    }

    /**
     * Builds the list inside launchJob, so getHelpInfo returns what launchJob returns rather than
     * the list. The list reaches the view only through the event at the end.
     */
    private fun getHelpInfo() = launchJob {
        val datas = mutableListOf<NotCodeHelpItemData>()
        NotCodeHelpItemData(
            notCodeHelpUiType = NotCodeHelpUiType.Title,
            itemInfo = getString(datas, R.string.key_notreciv_reasons),
        ).run { datas.add(this) }

        NotCodeHelpItemData(
            notCodeHelpUiType = NotCodeHelpUiType.Content,
            itemInfo = getString(datas, R.string.key_email_accuracy),
            subInfo = getString(datas, R.string.key_email_correctly)
        ).run { datas.add(this) }

        NotCodeHelpItemData(
            notCodeHelpUiType = NotCodeHelpUiType.Content,
            itemInfo = getString(datas, R.string.key_spam_junk),
            subInfo = getString(datas, R.string.key_junk_folder),
        ).run { datas.add(this) }

        NotCodeHelpItemData(
            notCodeHelpUiType = NotCodeHelpUiType.Content,
            itemInfo = getString(datas, R.string.key_mailboxFull),
            subInfo = getString(datas, R.string.key_cleanMailboxSpace),
        ).run { datas.add(this) }

        NotCodeHelpItemData(
            notCodeHelpUiType = NotCodeHelpUiType.Content,
            itemInfo = getString(datas, R.string.key_refresh_web),
            subInfo = getStringById(this@NotCodeHelpViewModel, R.string.key_refresh_web_emails),
        ).run { datas.add(this) }

        NotCodeHelpItemData(
            notCodeHelpUiType = NotCodeHelpUiType.Content,
            itemInfo = getStringById(this@NotCodeHelpViewModel, R.string.key_block_email),
            subInfo = getStringById(this@NotCodeHelpViewModel, R.string.key_isp_block),
        ).run { datas.add(this) }

        NotCodeHelpItemData(
            notCodeHelpUiType = NotCodeHelpUiType.Content,
            itemInfo = getStringById(this@NotCodeHelpViewModel, R.string.key_different_email),
            subInfo = getStringById(this@NotCodeHelpViewModel, R.string.key_email_else),
        ).run { datas.add(this) }

        val emailTormenix = getString(datas, R.string.key_TormenixMail)
        // The address is read once and used for the placeholder, the clickable text and the
        // SendEmail payload, so all three match. replace ignores case, so "xxx" is also swapped.
        NotCodeHelpItemData(
            notCodeHelpUiType = NotCodeHelpUiType.Content,
            itemInfo = getStringById(this@NotCodeHelpViewModel, R.string.key_unavailable_email),
            // The "XXX" placeholder in the text is replaced by the support mail address
            subInfo =
            getStringById(this@NotCodeHelpViewModel, R.string.key_send_emali)
                .replace("XXX", emailTormenix, true),
            clickText = emailTormenix,
            clickEvent = {
                emitEvent(NotCodeHelpEvent.SendEmail(emailTormenix))
            }
        ).run { datas.add(this) }

        _email.value?.let { email ->
            if (email.isNotEmpty()) {
                NotCodeHelpItemData(
                    notCodeHelpUiType = NotCodeHelpUiType.Tip,
                    itemInfo = getStringById(
                        this@NotCodeHelpViewModel,
                        R.string.key_skipVerification1
                    ),
                    subInfo = getStringById(
                        this@NotCodeHelpViewModel,
                        R.string.key_skipVerification
                    ),
                    clickEvent = {
                        emitEvent(
                            NotCodeHelpEvent.SkipVerification(
                                email = email,
                                pwd = _pwd.value,
                                push = _push.value
                            )
                        )
                        pageBrowse("click_skip_verification", null, "P-sign-up-help", false)
                    }
                ).run { datas.add(this) }
            }
        }
        // Emitted once, after every item is added, with the items in the order they were added.
        emitEvent(NotCodeHelpEvent.SetHelpInfo(datas))
    }
}
