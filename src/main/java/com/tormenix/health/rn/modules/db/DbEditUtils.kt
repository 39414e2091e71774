/*
 * Routes JSON requests from the React Native bridge to native handlers and settles the supplied
 * Promise with the outcome. editProtistDB parses the request and branches on deviceType. For rope
 * and fasciaGun it posts an EventBus event carrying a callback that wraps the promise. For
 * openFootBle it looks up the current user, stores it in mUser and hands off to editOpenFootBleDB,
 * which runs the requested functionType on a coroutine against the FootDIYMode and FootCollect
 * tables. object2Map is a standalone reflection helper that flattens an object's own fields into a
 * string-valued WritableMap.
 */
package com.tormenix.health.rn.modules.db

import android.util.Log
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.WritableMap
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tormenix.common.base.EventType
import com.tormenix.common.base.RnPromiseCallback
import com.tormenix.common.beans.EditParams
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.FootCollect
import com.tormenix.database.daoEntity.FootDIYMode
import com.tormenix.database.daoEntity.User
import com.tormenix.health.App
import com.tormenix.health.rn.bean.EditDBParams
import com.tormenix.health.rn.ui.fasciaGun.viewModel.FasciaGunEventType
import com.tormenix.module_ble.foot.FootContentData
import com.tormenix.module_ble.foot.FootModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.json.JSONException

object DbEditUtils {
    /**
     * Holds the user found by the most recent openFootBle request; each such request overwrites it
     * and passes it on as an argument.
     */
    private var mUser: User? = null

    /**
     * 通信桥协议解析
     * @param paramsJson String
     * @param promise Promise?
     */
    fun editProtistDB(paramsJson: String?, promise: Promise?) {
        // With no promise there is nowhere to report a result, so the request is dropped before
        // any parsing.
        if (promise == null) return
        if (paramsJson != null && paramsJson.isNotEmpty()) {
            try {
                val params = GsonUtils.fromJson(paramsJson, EditParams::class.java) ?: return
                when (params.deviceType) {
                    "rope" -> {
                        // Whichever subscriber handles EventType.ControlDb settles the promise by
                        // calling onSuccess or onFailed on this callback.
                        EventBus.getDefault().post(EventType.ControlDb(editParams = params,
                            object : RnPromiseCallback {
                                override fun onSuccess(any: Any?) {
                                    LogUtils.v(any)
                                    promise.resolve(any)
                                }

                                override fun onFailed(errorCode: Int, errorMsg: String?) {
                                    // Promise reject codes are strings, so an int code such as 3
                                    // is sent as "3".
                                    promise.reject(errorCode.toString(), errorMsg)
                                }
                            })
                        )

                    }

                    "fasciaGun" -> {
                        // The same JSON is parsed a second time into the EditDBParams shape. The
                        // generic argument is erased at runtime, so the cast cannot check what
                        // params actually holds.
                        @Suppress("UNCHECKED_CAST")
                        val fasciaParams = GsonUtils.fromJson(paramsJson,
                            EditDBParams::class.java) as EditDBParams<String>? ?: return
                        EventBus.getDefault()
                            .post(FasciaGunEventType.ControlDb(params = fasciaParams,
                                object : RnPromiseCallback {
                                    override fun onSuccess(any: Any?) {
                                        LogUtils.v(any)
                                        promise.resolve(any)
                                    }

                                    override fun onFailed(errorCode: Int, errorMsg: String?) {
                                        promise.reject(errorCode.toString(), errorMsg)
                                    }
                                }))
                    }

                    "openFootBle" -> {
                        @Suppress("UNCHECKED_CAST")
                        val footParams = GsonUtils.fromJson(paramsJson,
                            EditDBParams::class.java) as EditDBParams<String>? ?: return
                        // The user lookup runs on the calling thread before the coroutine starts.
                        // If it finds no user, user?.id.toString() later yields the string "null",
                        // and rows are stored and queried under that value.
                        mUser = AppDataBase.getInstance(App.getInstance()).userInfoDao().findUser()

                        editOpenFootBleDB(footParams, promise, mUser)
                    }
                }
            } catch (e: Exception) {
                // Any exception thrown while parsing or posting is reported as code "101", the
                // same code used for missing input.
                e.printStackTrace()
                promise.reject("101", "params error!")
            }
        } else {
            // A null or empty request string is rejected with the same code as a parse failure.
            promise.reject("101", "params error!")
        }
    }


    /**
     * 反射转换map
     *
     * @param obj
     * @return
     */
    fun object2Map(obj: Any?): WritableMap {
        val map = Arguments.createMap()
        if (obj == null) {
            return map
        }
        // declaredFields covers only this class's own fields, private and static ones included,
        // and not inherited ones. That is why accessibility is forced on each field.
        val fields = obj.javaClass.declaredFields
        try {
            for (field in fields) {
                field.isAccessible = true
                val `object` = field[obj]
                // Null fields are left out of the map rather than written as null.
                if (`object` != null) {
                    val type = field.name
                    // Lists become JSON text, so listOf(1, 2) is stored as "[1,2]". Any other
                    // value goes through toString, so the number 5 becomes "5" and nested objects
                    // appear in their toString form.
                    if (`object` is List<*>) {
                        map.putString(type, GsonUtils.toJson(`object`))
                    } else {
                        map.putString(type, `object`.toString())
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            // An exception ends the loop, and the map is returned holding only the fields read
            // before it.
            e.printStackTrace()
        }
        return map
    }


    /**
     *  足舒宝部分数据包原生处理逻辑
     * @param params EditDBParams<kotlin.String>
     * @param user User?
     */
    private fun editOpenFootBleDB(
        params: EditDBParams<String>, promise: Promise, user: User?,
    ) {
        // The payload is turned back into JSON so that each branch can parse it into
        // FootContentData.
        val dataStr = GsonUtils.toJson(params.params)

        // No dispatcher is given, so the work runs on Dispatchers.Default. editProtistDB returns
        // before the database work, and the promise is settled later from the coroutine.
        GlobalScope.launch {
            // A functionType that matches no branch reaches the empty else.
            when (params.functionType) {
                "addDiy" -> { //添加diy
                    try {
                        Log.i("dbtrace", "添加DIY：${dataStr}")
                        val footContent = GsonUtils.fromJson(dataStr, FootContentData::class.java)

                        //先构建要插入的对象
                        val list = FootDIYMode()
                        // Epoch milliseconds are reduced to whole seconds, so 12345678 ms becomes
                        // "12345".
                        list.timeStamp = (System.currentTimeMillis() / 1000).toString()
                        // The id joins the seconds and the name, so "12345" plus "Relax" gives
                        // "12345Relax". Two adds with the same name in the same second get the
                        // same id. If parsing yields null, the content access that follows throws,
                        // and the catch reports it as "102".
                        list.uniqueId = list.timeStamp + footContent?.name
                        list.userId = user?.id.toString()
                        list.footDIYMode = GsonUtils.toJson(footContent.content)

                        list.diyName = footContent.name
                        // The update time starts equal to the creation time; only modifyDiy moves
                        // it later.
                        list.updateTimestamp = list.timeStamp

                        Log.i("dbtrace", "添加DIY：${GsonUtils.toJson(list)}")
                        // The promise resolves true only after the insert returns. An insert
                        // exception is rejected as "102".
                        AppDataBase.getInstance().FootDIYModeDao().insertFootDIYMode(list)
                        promise.resolve(true)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        promise.reject("102", "参数有误")
                    }
                }

                "addCollect" -> {
                    try {
                        val footContent = GsonUtils.fromJson(dataStr, FootContentData::class.java)
                        //先构建要插入的对象
                        val list2 = FootCollect()
                        list2.timeStamp = (System.currentTimeMillis() / 1000).toString()
                        list2.uniqueId = list2.timeStamp + footContent?.name
                        list2.userId = user?.id.toString()
                        list2.footCollectMode = GsonUtils.toJson(footContent.content)
                        list2.collectName = footContent.name
                        Log.i("dbtrace", "添加收藏：${GsonUtils.toJson(list2)}")


                        AppDataBase.getInstance().FootCollectDao()
                            .insertFootCollectMode(list2)
                        promise.resolve(true)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        promise.reject("102", "参数有误")
                    }
                }

                "queryDiyAll" -> {
                    val mDao = AppDataBase.getInstance().FootDIYModeDao()
                    val footDIYModeList = mDao.queryAll(user?.id.toString())
                    val resultList = Arguments.createArray()

                    // Each stored row becomes an object with uniqueId, name and a content array
                    // rebuilt from the row's stored JSON list of FootModel.
                    footDIYModeList?.forEach {
                        val item = Arguments.createMap()
                        item.putString("uniqueId", it.uniqueId)
                        item.putString("name", it.diyName)

                        val content = Arguments.createArray()

                        // The TypeToken keeps the element type FootModel. Without it, Gson would
                        // build generic maps that have no typed fields. A null stored string
                        // parses to null, which leaves content empty.
                        val footModels = Gson().fromJson<ArrayList<FootModel>?>(it.footDIYMode,
                            object : TypeToken<ArrayList<FootModel>>() {}.type)
                        footModels?.forEach { model ->
                            val contentItem = Arguments.createMap()
                            contentItem.putInt("gasbagForce", model.gasbagForce)
                            contentItem.putInt("gasbagMode", model.gasbagMode)
                            contentItem.putInt("compressTime", model.compressTime)
                            contentItem.putInt("heatingArea", model.heatingArea)
                            contentItem.putInt("rollerForce", model.rollerForce)
                            contentItem.putInt("kneadSwitch", model.kneadSwitch)
                            contentItem.putInt("stage", model.stage)
                            contentItem.putInt("stageSum", model.stageSum)
                            contentItem.putInt("fixedTime", model.fixedTime)
                            contentItem.putInt("timerStage", model.timerStage)
                            // rn_id is carried as a double, the JS number type, while the other
                            // numeric settings go across as ints.
                            contentItem.putDouble("rn_id", model.rn_id)
                            contentItem.putBoolean("showDelete", model.showDelete)
                            content.pushMap(contentItem)
                        }

                        item.putArray("content", content)
                        resultList.pushMap(item)
                    }
                    Log.i("dbtrace", "获取DIY列表：$resultList")
                    promise.resolve(resultList)
                }

                "deleteDiy" -> { //删除diy
                    try {
                        val footContent = GsonUtils.fromJson(dataStr, FootContentData::class.java)
                        // The delete matches on both the user id string and the uniqueId taken
                        // from the payload.
                        AppDataBase.getInstance().FootDIYModeDao()
                            .deleteFootDIYMode(user?.id.toString(),
                                footContent.uniqueId)
                        promise.resolve(true)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        promise.reject("102", "参数有误")
                    }
                }

                "deleteCollect" -> { //删除收藏
                    try {
                        val footContent = GsonUtils.fromJson(dataStr, FootContentData::class.java)
                        AppDataBase.getInstance().FootCollectDao()
                            .deleteFootCollectMode(user?.id.toString(),
                                footContent.uniqueId)
                        promise.resolve(true)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        promise.reject("102", "参数有误")
                    }
                }

                "modifyDiy" -> { //修改DIY

                    try {
                        val footContentData =
                            GsonUtils.fromJson(dataStr, FootContentData::class.java)

                        // The log records the raw payload before it is applied.
                        Log.i("dbtrace", "修改DIY：${dataStr}")
                        val mDao = AppDataBase.getInstance().FootDIYModeDao()

                        // In these locals, diyVinsToFootContent holds the new name and timeStamp
                        // holds the new content JSON. They are passed in the order name, content,
                        // update time, uniqueId.
                        val diyVinsToFootContent = footContentData.name
                        val timeStamp = GsonUtils.toJson(footContentData.content)
                        val updateTimestamp = (System.currentTimeMillis() / 1000).toString()

                        // The update is selected by uniqueId alone, not by user id. uniqueId keeps
                        // its creation-time value, so it still contains the original name even
                        // after a rename.
                        mDao.updataFootDIYMode(diyVinsToFootContent,
                            timeStamp,
                            updateTimestamp,
                            footContentData.uniqueId)
                        promise.resolve(true)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        promise.reject("102", "参数有误")
                    }
                }

                "queryCollectAll" -> {
                    val mDao = AppDataBase.getInstance().FootCollectDao()
                    // The same user id string used at insert time selects the favourites to
                    // return.
                    val footCollectModeList = mDao.queryAll(user?.id.toString())
                    val resultList = Arguments.createArray()

                    footCollectModeList.forEach {
                        val item = Arguments.createMap()
                        item.putString("uniqueId", it.uniqueId)
                        item.putString("name", it.collectName)

                        val content = Arguments.createArray()

                        val footModels = Gson().fromJson<ArrayList<FootModel>?>(it.footCollectMode,
                            object : TypeToken<ArrayList<FootModel>>() {}.type)
                        footModels?.forEach { model ->
                            val contentItem = Arguments.createMap()
                            // Favourite entries expose only seven of the step settings. The DIY
                            // query also sends rollerForce, kneadSwitch, stage, stageSum and
                            // timerStage.
                            contentItem.putInt("gasbagForce", model.gasbagForce)
                            contentItem.putInt("gasbagMode", model.gasbagMode)
                            contentItem.putInt("compressTime", model.compressTime)
                            contentItem.putInt("heatingArea", model.heatingArea)
                            contentItem.putInt("fixedTime", model.fixedTime)
                            contentItem.putDouble("rn_id", model.rn_id)
                            contentItem.putBoolean("showDelete", model.showDelete)
                            content.pushMap(contentItem)
                        }

                        item.putArray("content", content)
                        resultList.pushMap(item)
                    }
                    Log.i("dbtrace", "获取收藏列表：$resultList")
                    // The array of favourites is resolved even when it is empty.
                    promise.resolve(resultList)
                }

                else -> {
                }

            }
        }
    }

}
