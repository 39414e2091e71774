/*
 * Exposes the selected local user to JavaScript as a React Native native module. getUserInfo reads
 * the user from the app database, flattens it into an ordered map and resolves the promise with a
 * JSON envelope. The module registers for host lifecycle callbacks when built and unregisters on
 * host destroy; only destroy does any work.
 */
package com.tormenix.health.rn.rhModule

import com.facebook.react.bridge.LifecycleEventListener
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.hjq.language.MultiLanguages
import com.tormenix.common.base.ControlUiType
import com.tormenix.common.base.EventType
import com.tormenix.common.utils.EventDistribute
import com.tormenix.database.AppDataBase
import com.tormenix.module.utils.getLanguage

/**
 *  RN端获取用户信息
 */
class RHUserModule(private val reactContext: ReactApplicationContext?): ReactContextBaseJavaModule(reactContext),LifecycleEventListener {
    init {
        reactContext?.addLifecycleEventListener(this)
    }
    override fun getName(): String {
        return "RHUserModule"
    }
    @ReactMethod
    /**
     * 获取当前用户数据
     */
    fun getUserInfo(promise: Promise){
        // Runs the database query on whatever thread invoked the bridge method; the !! throws if
        // the module was built with a null context.
        val findSelectedUserMayNull = AppDataBase.getInstance(reactContext!!).userInfoDao().findSelectedUserMayNull()
        if(findSelectedUserMayNull == null){
            // A missing user still resolves rather than rejects, so callers must check for code
            // 500 inside the JSON.
            promise.resolve(RnResponseBean(code = 500, data = "获取用户为空").toJson())
        }else{
            val dataMap = LinkedHashMap<String, Any>()
            // Inverted mapping: a stored isNormalMode of 0 is sent as 1, and any other value, such
            // as 1 or 2, is sent as 0.
            dataMap["isNormalMode"] =if(findSelectedUserMayNull.isNormalMode==0){
                1
            }else{
                0
            }
            dataMap["userId"] = "" + findSelectedUserMayNull.id
            dataMap["email"] = findSelectedUserMayNull.email ?: ""
            dataMap["language"] = getLanguage()
            dataMap["systemCountry"] = MultiLanguages.getSystemLanguage().country
            // Always sent as an empty string; no phone field is read from the user.
            dataMap["phoneNumber"] = ""
            dataMap["accountName"] = findSelectedUserMayNull.accountName ?: ""
            dataMap["height"] = findSelectedUserMayNull.height.toDouble()
            dataMap["heightUnit"] = findSelectedUserMayNull.heightUnit
            dataMap["weight"] = findSelectedUserMayNull.weight.toDouble()
            dataMap["weightUnit"] = findSelectedUserMayNull.weightUnit
            dataMap["birthday"] = findSelectedUserMayNull.birthday ?: ""
            dataMap["gender"] = "" + findSelectedUserMayNull.gender
            dataMap["avatar"] = findSelectedUserMayNull.avatar ?: ""
            dataMap["personType"] = findSelectedUserMayNull.personType
            dataMap["areaCode"] = findSelectedUserMayNull.areaCode ?: ""
            // Closes the loading dialog only on the success path; the null-user branch leaves it
            // open.
            EventDistribute.distributeEvent(EventType.ControlUI(ControlUiType.CLOSE_LOADING_DIALOG))
            promise.resolve(RnResponseBean(code = 200, data = dataMap).toJson())
        }
    }
    override fun onHostResume() {
    }

    override fun onHostPause() {
    }

    override fun onHostDestroy() {
        reactContext?.removeLifecycleEventListener(this)
    }
}
