/*
 * Serves JSON requests from the RN side to list, add, modify and delete a user's DIY programs.
 * Each program is one CalfOut row plus one CalfDiy row per stage. receiveRN checks deviceType,
 * stores functionType and dispatches to a handler. Each handler works through calfDao and answers
 * with DbCallback.success, passing back that functionType. Stage rows are keyed by the parent
 * diyId plus the stage index, so modify and delete remove stages by diyId. Add, modify and query
 * read the current user from userInfoDao with !!, so they throw if no user is stored.
 */
package com.tormenix.module_ble.calf.db

import android.text.TextUtils
import android.util.Log
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.serializer.SimplePropertyPreFilter
import com.tormenix.database.AppDataBase
import com.tormenix.database.bean.CalfDiy
import com.tormenix.database.bean.CalfOut
import com.tormenix.module_ble.calf.constant.CalfConstant

/**
 * 小腿操作数据库管理器
 */
class CalfDbManager {
    /**
     * Set by receiveRN before dispatch and echoed in every success call; between requests it keeps
     * the last dispatched value.
     */
    private var functionType: String = ""

    companion object {
        /**
         * Single shared instance, created under a lock on first access.
         */
        val mInstant by lazy(
            LazyThreadSafetyMode.SYNCHRONIZED
        ) {
            CalfDbManager()
        }

        const val TAG = "数据库"
    }

    fun receiveRN(json: String, callback: DbCallback) {
        Log.i(TAG, "接收到rn发来的操作数据库的参数: $json")
        // A missing key is templated to the text "null", which never equals the calf type, so such
        // requests return silently.
        val deviceType = "${JSON.parseObject(json)["deviceType"]}"
        if (!TextUtils.equals(CalfConstant.type, deviceType)) {
            return
        }
        val params = "${JSON.parseObject(json)["params"]}"
        functionType = "${JSON.parseObject(json)["functionType"]}"
        // Unmatched functionType values fall through without invoking the callback.
        when (functionType) {
            CalfConstant.queryDiyAll -> {
                queryDiyAll(params, callback)
            }

            CalfConstant.modifyDiy -> {
                modifyDiy(params, callback)
            }

            CalfConstant.addDiy -> {
                addDiy(params, callback)
            }

            CalfConstant.deleteDiy -> {
                deleteDiy(params, callback)
            }
        }
    }

    /**
     * 添加diy
     */
    private fun addDiy(tempJSONObject: String, callback: DbCallback) {
        Log.i(TAG, "addDiy: 解析前的数据:$tempJSONObject")
        SimplePropertyPreFilter().excludes.add("diyId")
        val parseObject = JSON.parseObject(tempJSONObject)
        // A diyId sent by the client is discarded and replaced by the current millisecond time, so
        // every add makes a new program; the id is set again after deserializing.
        parseObject.remove("diyId")
        parseObject["diyId"] = System.currentTimeMillis().toString()
        val copy = parseObject.toJSONString()
        Log.i(TAG, "addDiy: 移除后：$parseObject")

        val calfOut = JSON.parseObject(copy, CalfOut::class.java)
        Log.i(TAG, "addDiy: 保存时的参数:${JSON.toJSONString(calfOut)}")
        if (calfOut != null) {
            // The stored user's id is kept as text; queryDiyAll later matches programs to users by
            // comparing this string.
            val calfDiyCount = AppDataBase.getInstance().userInfoDao().findUser()!!.id
            calfOut.userId = "${calfDiyCount}"
            calfOut.diyId = System.currentTimeMillis().toString()
            calfOut.updateTime = System.currentTimeMillis().toString()
            // The parent row is written first; stage ids are then derived from its final diyId.
            AppDataBase.INSTANCE?.calfDao()?.insertAllOut(calfOut)
            calfOut.stages?.forEachIndexed { index, calfDiy ->
                calfDiy?.diyId = calfOut.diyId
                // Ids concatenate diyId and index: diyId "500" with index 2 gives id "5002" and
                // stageId "2".
                calfDiy?.id = "${calfOut.diyId}${index}"
                calfDiy?.stageId = "$index"
                Log.i(
                    TAG,
                    "addDiy: 当前的外层diyid:${calfOut.diyId},内层数据:${
                        JSON.toJSONString(calfOut.stages!![index])
                    }"
                )
            }
            // Null stage entries are dropped before the batch insert.
            calfOut.stages?.filterNotNull()?.toMutableList()?.let {
                AppDataBase.INSTANCE?.calfDao()?.insertAll(it)
            }
        }
        // Success is reported even when parsing produced no CalfOut and nothing was written.
        callback.success(functionType, "")
    }

    /**
     * 修改diy
     */
    private fun modifyDiy(tempJSONObject: String, callback: DbCallback) {
        val size: Int
        val calfOut = JSON.parseObject(tempJSONObject, CalfOut::class.java)
        if (calfOut != null) {
            Log.i(TAG, "modifyDiy: 收到整体数据:${JSON.toJSONString(calfOut)}")
            val userId = AppDataBase.getInstance().userInfoDao().findUser()!!.id
            calfOut.updateTime = System.currentTimeMillis().toString()
            calfOut.userId = "${userId}"
            // Only the parent row is updated in place; stages are replaced below.
            AppDataBase.INSTANCE?.calfDao()?.update(calfOut)
            size = calfOut.stages?.size ?: 0
            // Stage ids are rebuilt from list position, so reordered or inserted stages receive
            // fresh ids.
            for (index in 0 until size) {
                calfOut.stages!![index]?.stageId = "$index"
                calfOut.stages!![index]?.diyId = calfOut.diyId
                calfOut.stages!![index]?.id = "${calfOut.diyId}${index}"
                Log.i(
                    TAG,
                    "addDiy: 修改时 当前的内层diyid:${calfOut.diyId},内层数据:${
                        JSON.toJSONString(calfOut.stages!![index])
                    }"
                )
            }
            // Old stage rows are deleted only when a stages list was sent; a null list leaves
            // existing stages untouched.
            if (calfOut.stages != null) {
                AppDataBase.INSTANCE?.calfDao()?.deleteDiy(calfOut.diyId)
            }
            calfOut.stages?.let {
                AppDataBase.INSTANCE?.calfDao()?.insertAll(it.filterNotNull().toMutableList())
            }
        }
        callback.success(functionType, "")
    }

    /**
     * 查询所有
     */
    private fun queryDiyAll(tempJSONObject: String, callback: DbCallback) {
        // If getAll returns null, the reply is "{}" rather than a JSON array.
        var jsonStr = "{}"
        Log.i(TAG, "queryDiyAll: ")
        val userId = AppDataBase.getInstance().userInfoDao().findUser()!!.id
        val diy = AppDataBase.INSTANCE?.calfDao()?.getAll()
        val rtList = mutableListOf<CalfOut>()
        Log.i(TAG, "queryDiyAll: 查询到的所有的数据:${JSON.toJSONString(diy)}")
        if (diy != null) {
            val not = SimplePropertyPreFilter()
            diy.forEach {
                Log.i(TAG, "queryDiyAll: 循环中的单个calfben:${JSON.toJSONString(it)}")
                // Stages are loaded as a separate list and attached to each parent before
                // serializing.
                it?.calfOut?.stages = it?.diyList
                if (it?.calfOut != null && TextUtils.equals("${userId}", it.calfOut?.userId)) {
                    Log.i(TAG, "queryDiyAll: 添加进入到返回给rn的list中")
                    rtList.add(it.calfOut!!)
                }
            }
            // Results are returned in the reverse of getAll's order.
            rtList.reverse()
            jsonStr = JSON.toJSONString(rtList, not)
        }
        Log.i(TAG, "queryDiyAll 查询结果: $jsonStr")
        callback.success(functionType, jsonStr)
    }

    /**
     * 删除diy
     */
    private fun deleteDiy(tempJSONObject: String, callback: DbCallback) {
        // The payload is parsed only to read diyId. The parent row is deleted first, then all its
        // stage rows.
        val calfDiy = JSON.parseObject(tempJSONObject, CalfDiy::class.java)
        AppDataBase.INSTANCE?.calfDao()?.delete(calfDiy.diyId)
        AppDataBase.INSTANCE?.calfDao()?.deleteDiy(calfDiy.diyId)
        callback.success(functionType, "")
    }

    /**
     * success receives the dispatched functionType and a payload, which is JSON text for
     * queryDiyAll and empty for the other operations.
     */
    interface DbCallback {
        fun success(functionType: String, msg: String)
        fun failed(errcode: Int, errorMsg: String)
    }


}
