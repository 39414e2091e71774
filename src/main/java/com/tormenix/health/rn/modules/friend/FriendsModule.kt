/*
 * Exposes two promise-based methods to React Native under the name FriendsModule: one turns a JSON
 * body-scale record into region-adjusted values, the other formats a weight for display together
 * with its unit. The first parses the JSON with Gson and picks a region code from the area code
 * and user method. It then passes the record through RevertBodyScaleUtils and copies the result
 * field by field into a map. The second takes the unit from its argument or from the stored user.
 * Both resolve the promise with a map; with a null promise the work still runs but nothing is
 * delivered, and the lifecycle callbacks do nothing.
 */
package com.tormenix.health.rn.modules.friend

import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.LifecycleEventListener
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.google.gson.reflect.TypeToken
import com.tormenix.common.utils.RevertBodyScaleUtils
import com.tormenix.common.utils.getRealWeight
import com.tormenix.common.utils.getWeightUnit
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.database.utils.UserAreaUtils

class FriendsModule(reactContext: ReactApplicationContext?) :
    ReactContextBaseJavaModule(reactContext),
    LifecycleEventListener {

    override fun getName(): String {
        return "FriendsModule"
    }

    override fun onHostPause() {
    }

    override fun onHostResume() {
    }

    override fun onHostDestroy() {
    }

    @ReactMethod
    fun getBodyScaleRegion(areaCode: String?, userMethod: Int?, bodyScale: String, promise: Promise?) {
        LogUtils.d(bodyScale.length)
        if (TextUtils.isEmpty(bodyScale)) {
            promise?.reject("101", "params error!")
            return
        }
        // At least one of areaCode and userMethod must be usable, and a null userMethod counts as
        // -1. For example, areaCode null with userMethod null is rejected, while areaCode "" with
        // userMethod 2 goes on with area "" and method 2.
        if (TextUtils.isEmpty(areaCode) && (userMethod ?: -1) < 0) {
            promise?.reject("101", "params error!")
            return
        }
        try {
            // The TypeToken lets Gson deserialize into BodyScale; from the next line on, the local
            // bodyScale shadows the string parameter.
            val itemType = object : TypeToken<BodyScale?>() {}.type
            val bodyScale = GsonUtils.fromJson<BodyScale?>(bodyScale, itemType)
            LogUtils.d(GsonUtils.toJson(bodyScale))
            // The fallbacks to "" and 0 only apply to whichever value the check above allowed to
            // be missing.
            val code = UserAreaUtils.getUserAreaRegionByAreaAndMethod(areaCode ?: "", userMethod ?: 0)
            // If the JSON parses to null, for example the literal text null, the !! throws and the
            // catch below rejects with code 107, as it does for any parse or conversion failure.
            val revertedBodyScale =  RevertBodyScaleUtils.getBodyScaleByRegion(bodyScale!!, code)
            // Decimal fields are sent as strings via toString(), so a Float weight of 70.5 arrives
            // in JS as "70.5"; fields written with putInt, such as bmr and resistance, stay
            // numbers.
            val writableMap = Arguments.createMap().apply {
                putString("weight", revertedBodyScale.weight.toString())
                putString("bmi", revertedBodyScale.bmi.toString())
                putString("bodyfat", revertedBodyScale.bodyfat.toString())
                putString("fatFreeWeight", revertedBodyScale.fatFreeWeight.toString())
                putString("subfat", revertedBodyScale.subfat.toString())
                putString("visfat", revertedBodyScale.visfat.toString())
                putString("water", revertedBodyScale.water.toString())
                putString("muscle", revertedBodyScale.muscle.toString())
                putString("sinew", revertedBodyScale.sinew.toString())
                putString("bone", revertedBodyScale.bone.toString())
                putString("protein", revertedBodyScale.protein.toString())
                putInt("bmr", revertedBodyScale.bmr)
                putInt("bodyage", revertedBodyScale.bodyage)
                putInt("sportFlag", revertedBodyScale.sportFlag)
                putString("height", revertedBodyScale.height.toString())
                putInt("resistance", revertedBodyScale.resistance)
                putInt("method", revertedBodyScale.method)
                putInt("secResistance", revertedBodyScale.secResistance)
                putString("rangeModel", revertedBodyScale.rangeModel)
                putString("stateModel", revertedBodyScale.stateModel)
            }
            LogUtils.d(writableMap)
            promise?.resolve(writableMap)
        } catch (e: Exception) {
            LogUtils.d(e.message)
            promise?.reject("107", "cast error")
        }
    }


    /**
     * 获取按单位换算后的显示体重和单位，unit 为 -1 时取当前用户的体重单位
     */
    @ReactMethod
    fun getDisplayWeightByUnit(
        weight: Float,
        unit: Int,
        promise: Promise?
    ) {
        var weightDisplay = ""
        var unitDisplay = ""
        // When no user row exists, unit 1 is used instead of the stored unit.
        if (unit == -1) {
            // The database lookup runs directly inside this bridge call, not on a separate thread.
            val user = AppDataBase.getInstance().userInfoDao().findUser()
            if (user == null) {
                weightDisplay = 1.getRealWeight(weight)
                unitDisplay = 1.getWeightUnit()
            } else {
                weightDisplay = user.weightUnit.getRealWeight(weight)
                unitDisplay = user.weightUnit.getWeightUnit()
            }
        } else {
            weightDisplay = unit.getRealWeight(weight)
            unitDisplay = unit.getWeightUnit()
        }

        // Both values come back as strings, produced by getRealWeight and getWeightUnit for the
        // chosen unit.
        val writableMap = Arguments.createMap().apply {
            putString("weightDisplay", weightDisplay)
            putString("unitDisplay", unitDisplay)
        }
        promise?.resolve(writableMap)
    }
}
