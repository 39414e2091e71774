package com.tormenix.common.third

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Asks for the authorisation of each channel named in its extras (channelName to false), one
 * after another: a channel's request may open its own screen, and the next one is asked when this
 * screen shows again. The outcomes reach ThirdPartyFunctionManager's callback through
 * notifyCallback; the screen closes when every channel has been asked.
 */
class ThirdPartyApplyCertificationActivity : AppCompatActivity() {

    private val pending = ArrayList<ThirdPartyChannel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThirdPartyChannel.values().filterTo(pending) { intent.hasExtra(it.channelName) }
    }

    override fun onResume() {
        super.onResume()
        val channel = pending.removeFirstOrNull() ?: return finish()
        ThirdPartyFunctionManager.getInstance().applyCurrentThirdPartyCertification(this, channel)
    }
}
