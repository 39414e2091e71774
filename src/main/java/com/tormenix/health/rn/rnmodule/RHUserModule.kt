/*
 * Exposes the selected user's profile to React Native under the module name RHUserModule. The init
 * block registers the module for host lifecycle callbacks, and onHostDestroy unregisters it;
 * resume and pause do nothing. getUserInfo loads the selected user from the local database and
 * flattens its fields into an ordered map. It then asks the UI to close its loading dialog and
 * resolves the promise with an RnResponseBean JSON string. Callers therefore read success or
 * failure from the code field, because the promise is resolved and never rejected.
 */
package com.tormenix.health.rn.rnmodule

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

class RHUserModule internal constructor(private val reactContext: ReactApplicationContext?) :
    ReactContextBaseJavaModule(reactContext), LifecycleEventListener {

    init {
        reactContext?.addLifecycleEventListener(this)
    }

    override fun getName(): String {
        return "RHUserModule"
    }

    @ReactMethod
    fun getUserInfo(promise: Promise) {
        val dao = AppDataBase.getInstance(reactContext!!).userInfoDao()
        val selectedUser = dao.findSelectedUserMayNull()
        // A missing selected user resolves with code 500 and a text message, and returns before
        // the loading-dialog event is sent.
        if (selectedUser == null) {
            promise.resolve(RnResponseBean(RhRnErrorCode.CODE_UNKNOWN_ERROR, "获取用户为空").toJson())
            return
        }
        // LinkedHashMap keeps insertion order, so the JSON keys come out in the order written
        // below.
        val map = LinkedHashMap<String, Any>()
        // Inverts the stored flag: isNormalMode 0 becomes 1, and any other value, such as 1,
        // becomes 0.
        map["isNormalMode"] = if (selectedUser.isNormalMode == 0) 1 else 0
        map["userId"] = selectedUser.id.toString() + ""
        map["email"] = selectedUser.email
        map["language"] = getLanguage()
        map["systemCountry"] = MultiLanguages.getSystemLanguage().country
        // phoneNumber is always sent as an empty string, whatever the stored user holds.
        map["phoneNumber"] = ""
        map["accountName"] = selectedUser.accountName
        map["height"] = selectedUser.height.toDouble()
        map["heightUnit"] = selectedUser.heightUnit
        map["weight"] = selectedUser.weight.toDouble()
        map["weightUnit"] = selectedUser.weightUnit
        map["birthday"] = selectedUser.birthday
        map["gender"] = selectedUser.gender.toString() + ""
        map["avatar"] = selectedUser.avatar
        map["personType"] = selectedUser.personType
        map["areaCode"] = selectedUser.areaCode
        EventDistribute.distributeEvent(EventType.ControlUI(ControlUiType.CLOSE_LOADING_DIALOG))
        promise.resolve(RnResponseBean(RhRnErrorCode.CODE_SUCCESS, map).toJson())
    }

    override fun onHostResume() {
    }

    override fun onHostPause() {
    }

    override fun onHostDestroy() {
        reactContext?.removeLifecycleEventListener(this)
    }
}
