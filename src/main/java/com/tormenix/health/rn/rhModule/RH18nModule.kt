/*
 * Gives React Native the app's language and reports system locale changes as events. getConstants
 * and both promise methods read the language from the imported getLanguage function, and the
 * promise version named getLanguage narrows it to a supported list with English as the fallback. A
 * BroadcastReceiver for ACTION_LOCALE_CHANGED is created on the first resume and reused on later
 * ones. On host destroy it is unregistered together with the lifecycle listener, and each locale
 * change is sent through EventManager as systemLocaleChange.
 */
package com.tormenix.health.rn.rhModule

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.LifecycleEventListener
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.hjq.language.MultiLanguages
import com.tormenix.health.registerReceiverCompat
import com.tormenix.health.rn.modules.event.EventManager
import com.tormenix.module.utils.getLanguage

/**
 * Registers itself for host lifecycle events when it is constructed. It registers the locale
 * receiver on the first resume and unregisters it on destroy.
 */
class RH18nModule(private val reactContext: ReactApplicationContext?) :
    ReactContextBaseJavaModule(reactContext),
    LifecycleEventListener {
    //注册广播接收者
    private var myLanguageChangeReceiver: MyLanguageChangeReceiver? = null
    /**
     * Only used while the receiver is being registered.
     */
    private var intentFilter: IntentFilter? = null

    init {
        reactContext?.addLifecycleEventListener(this)
    }

    override fun getName(): String {
        return "RH18nModule"
    }

    /**
     * languages holds the value at the moment the constants are read; later changes reach JS only
     * through the promise methods or the locale event.
     */
    override fun getConstants(): Map<String, Any> {
        val constants: MutableMap<String, Any> = HashMap()
        constants["languages"] = getLanguage()
        return constants
    }

    @ReactMethod
    fun getLanguage(promise: Promise) {
        // Chinese comes as the app's "zh" (China) or "tc" (elsewhere); the list names the first "zh_Hans".
        val language = getLanguage().let { if (it == "zh") "zh_Hans" else it }
        // Any value outside this list, or a null or empty one, resolves to "en". For example, "ko"
        // gives "en", while "zh" is first mapped to "zh_Hans" and then kept.
        val availableLanguages = listOf(
            "en", "fr", "it", "de", "es",
            "ja", "tc", "zh_Hans"
        )
        val result = if (language.isNullOrEmpty() || !availableLanguages.contains(language)) {
            "en"
        } else {
            language
        }
        try {
            promise.resolve(result)
        } catch (e: Exception) {
            promise.reject(e)
        }
    }

    @ReactMethod
    fun getLanguages(promise: Promise) {
        // Returns the raw value from the imported function, without the mapping or fallback
        // applied in getLanguage.
        try {
            promise.resolve(getLanguage())
        } catch (e: Exception) {
            promise.reject(e)
        }
    }

    /**
     * 注册系统语言变更广播
     */
    private fun registerLanguageChangeBroadcast() {
        myLanguageChangeReceiver = MyLanguageChangeReceiver()
        intentFilter = IntentFilter().apply {
            addAction(Intent.ACTION_LOCALE_CHANGED)
        }

        // Registered with RECEIVER_EXPORTED through registerReceiverCompat. The receiver field
        // doubles as the flag that keeps onHostResume from registering a second time.
        reactContext!!.registerReceiverCompat(
            myLanguageChangeReceiver!!,
            intentFilter!!, ContextCompat.RECEIVER_EXPORTED
        )
    }

    override fun onHostPause() {
    }

    override fun onHostResume() {
        //注册系统语言变更广播
        if (myLanguageChangeReceiver == null) {
            registerLanguageChangeBroadcast()
        }
    }

    override fun onHostDestroy() {
        // Clearing the field would let a later resume register a new receiver, but the listener is
        // also removed here, so no further resumes arrive.
        myLanguageChangeReceiver?.let { reactContext?.unregisterReceiver(it) }
        myLanguageChangeReceiver = null
        reactContext?.removeLifecycleEventListener(this)
    }

    // 创建 BroadcastReceiver 实例，监听系统语言变化
    class MyLanguageChangeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val status = Arguments.createMap()

            // Any other action that reaches this receiver is ignored.
            if (intent.action == Intent.ACTION_LOCALE_CHANGED) {
                //系统语言变更
                val sysLan = MultiLanguages.getSystemLanguage()
                // Only the country part of the system locale is sent. For example, de_DE sends
                // "DE", while fr_CA sends "US" because CA is not one of the listed countries.
                when (sysLan.country) {
                    "US", "JP", "GB", "DE", "FR" -> {
                        status.putString("locale", sysLan.country)
                        EventManager.getInstance().sendData("systemLocaleChange", status)
                    }
                    else -> {//系统语言非五国其一，默认取US
                        status.putString("locale", "US")
                        EventManager.getInstance().sendData("systemLocaleChange", status)
                    }
                }
            }
        }
    }
}
