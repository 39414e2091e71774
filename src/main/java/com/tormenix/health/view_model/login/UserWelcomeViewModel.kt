/*
 * Turns UserWelcomeAction inputs into a greeting and UserWelcomeEvent emissions. GotUserNickName
 * puts the Bundle's "params" nickname into the greeting's XX placeholder, colors it, posts it to
 * userNickName, then emits GotNickNameSuccess. DelayJump emits JumpToNextPage after one second
 * unless CancelWhenPause cancels job first.
 */
package com.tormenix.health.view_model.login

import android.app.Application
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import androidx.lifecycle.MutableLiveData

import com.tormenix.health.R
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class UserWelcomeViewModel(application: Application) :
    BaseIntentViewModel<UserWelcomeAction, UserWelcomeEvent>(application) {

    /**
     * Holds only the latest delayed jump, so CancelWhenPause or a repeated DelayJump can stop it.
     */
    var job: Job? = null
    val userNickName = MutableLiveData<SpannableString>()

    override suspend fun setIntentCase(
        action: UserWelcomeAction
    ) {
        when (action) {
            is UserWelcomeAction.GotUserNickName -> getUserNickName(action.arguments)
            is UserWelcomeAction.DelayJump -> delayJump()
            is UserWelcomeAction.CancelWhenPause -> job?.cancel()
        }
    }

    private fun delayJump() {
        if (job?.isActive == true) {
            job?.cancel()
        }
        // Cancelling first means repeated DelayJump actions emit JumpToNextPage once, one second
        // after the last.
        job = launchIO {
            delay(1000)
            emitEvent(UserWelcomeEvent.JumpToNextPage)
        }
    }

    private fun getUserNickName(arguments: Bundle?) {
        // A null Bundle posts nothing and emits no event.
        arguments?.let {
            val userNickName = arguments.getString("params") ?: ""
            val text = getString(R.string.key_log_hi)
            // "XX" in the greeting is the placeholder for the nickname
            val index = text.indexOf("XX")
            if (index < 0) {
                this.userNickName.postValue(SpannableString(text))
                emitEvent(UserWelcomeEvent.GotNickNameSuccess)
                return
            }
            // index still marks the nickname after the replace, since the nickname starts where XX
            // began: "Hi XX" with "Ann" gives "Hi Ann", colored from 3 to 6; only the first XX is
            // colored.
            val msp = SpannableString(text.replace("XX", userNickName))
            // An empty nickname would give an empty span, so none is set.
            if (userNickName.isNotEmpty()) {
                msp.setSpan(
                    ForegroundColorSpan(Color.parseColor("#0a79c3")),
                    index,
                    index + userNickName.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            this.userNickName.postValue(msp)
            emitEvent(UserWelcomeEvent.GotNickNameSuccess)
        }
    }
}
