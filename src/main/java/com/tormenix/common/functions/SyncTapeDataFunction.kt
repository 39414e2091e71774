/*
 * Pulls a user's tape-measure records and related settings from the remote Api and stores them in
 * AppDataBase and MMKV. syncTapeData sets the order: it resets each linked user's goal rows to
 * zero, then waits for the list of custom body names. Next it fetches the V1 custom slots and the
 * collect data in parallel, then pages through all measurement records while the goals download
 * runs alongside. tape2userData splits each downloaded Tape into one TapeUserData row per non-zero
 * girth and per custom slot, converting inch values to centimetres by each field's unit flag.
 * Every request posts a JSON body, and the single-shot requests treat only response code 101 as
 * success.
 */
package com.tormenix.common.functions

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.example.module_network.api.Api
import com.google.gson.Gson
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.feedbackandtapebean.Tape
import com.tormenix.database.daoEntity.TapeCustomBody
import com.tormenix.database.daoEntity.TapeGoalsData
import com.tormenix.database.daoEntity.TapeUnDeleteBodyData
import com.tormenix.database.daoEntity.TapeUserData
import com.tormenix.database.daoEntity.User
import com.tormenix.module.BodyName
import com.tormenix.module.base.launchJob
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.UnitSwitchUtils
import kotlin.math.ceil
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Holds only the AndroidViewModel whose viewModelScope owns every async block here, so these
 * downloads are cancelled when that ViewModel is cleared.
 */
class SyncTapeDataFunction(
    private val viewModel: AndroidViewModel
) {

    /**
     * count is the total number of measurement records on the server and sets how many pages
     * syncTapeMeasureData fetches; 0 or less skips that download. Returns false when the
     * measurement sync yields false, otherwise the goals result. An exception thrown inside an
     * awaited Deferred is rethrown here.
     */
    suspend fun syncTapeData(user: User, remoteApi: Api, count: Int): Boolean {
        // Runs first so each user's goal rows are reset before getTapeGoals, started later, writes
        // the server's goals into them.
        insertDefaultData(user)
        val customAwait = getCustom(remoteApi)
        // The custom name list must be complete before any measurement page is converted, because
        // tape2userData uses it to decide which custom rows get isDelete 1.
        val customDataList = customAwait.await()
        // These two downloads don't depend on each other, so they run concurrently; their results
        // are not used here, and joinAll only waits for both to finish.
        val jobs = listOf(
            viewModel.launchJob {
                getCustomV1(remoteApi).await()
            },// 获取自定义数据V1
            viewModel.launchJob {
                getTapeCollectData(user, remoteApi).await()
            },//TAPE COLLECT
        )
        jobs.joinAll()
        // Both Deferreds are started before either is awaited, so the paged measurement download
        // and the goals download overlap.
        val syncTapeMeasureDataResult = syncTapeMeasureData(
            user,
            remoteApi,
            customDataList,
            count
        )
        val tapeGoalsDataResult = getTapeGoals(remoteApi)
        if (!syncTapeMeasureDataResult.await()) {
            return false
        }
        return tapeGoalsDataResult.await()

    }


    /**
     * For every user that querySuperUser returns for the master's id, deletes that user's goal
     * rows and inserts one fresh row per BodyName.AllBodyName entry, with value 0f and all flags
     * 0. Runs on Dispatchers.IO because the database calls block. An empty query result leaves the
     * goals table untouched.
     */
    private suspend fun insertDefaultData(masterUser: User) {
        withContext(Dispatchers.IO) {
            val queryList = AppDataBase.getInstance().userInfoDao().querySuperUser(masterUser.id)
            for (item in queryList) {
                val tapeGoalsDao = AppDataBase.getInstance().tapeGoalsDao()
                tapeGoalsDao.deleteAll(item.id)
                val copyList = ArrayList<TapeGoalsData>()
                BodyName.AllBodyName.forEach {
                    // 初始化数据
                    copyList.add(TapeGoalsData(item.id, null, null, it, 0f, 0, 0, 0, 0))
                }
                tapeGoalsDao.insertAllUser(copyList)
            }
        }

    }

    /**
     * Copies the record-level fields of tape (user, time, time zone, creation time, mac,
     * measureUnit, id) onto one row for a single body part. The literals 0, 0, 1 are the same for
     * every row. A null scaleName or firmwareVersion becomes an empty string. The defaults for
     * isCustom, customName and isDelete are the values used for standard girths.
     */
    private fun getTapeUserData(
        tape: Tape,
        bodyName: String,
        bodyVal: Float,
        isCustom: Int = 0,
        customName: String = "",
        isDelete: Int = 0
    ): TapeUserData {
        return TapeUserData(
            tape.userId,
            tape.timeStamp, tape.timeZone, bodyName, bodyVal,
            0, 0, 1, isCustom, customName, isDelete, tape.createdAt, tape.mac,
            tape.measureUnit, tape.id, tape.scaleName ?: "",
            tape.firmwareVersion ?: ""
        )
    }

    /**
     * Converts a custom value whose unit is given as a string. An empty string or "0" keeps the
     * value, and any other integer means inches and goes through inchToCm. For example ("", 12f)
     * gives 12f, and ("1", 12f) gives inchToCm(12f). A non-empty string that isn't an integer,
     * such as " ", makes toInt throw NumberFormatException.
     */
    private fun getCustomerValue(customUnitStr: String, customValue1: Float): Float {
        return if ((if (TextUtils.isEmpty(customUnitStr)) 0 else customUnitStr.toInt()) == 0) {
            customValue1
        } else {
            UnitSwitchUtils.inchToCm(customValue1)
        }
    }


    /**
     * Downloads getTapeCount records in pages of 50 and stores each page's rows before its group
     * fetches the next page. Pages are spread over at most ten jobs by page index modulo 10, so up
     * to ten requests run at once. For 1234 records pageNum is 25: group 0 gets pages 0, 10 and
     * 20, group 4 gets 4, 14 and 24, and group 9 gets 9 and 19. The Deferred yields true once
     * every job has finished, and also when getTapeCount is 0 or less.
     */
    private fun syncTapeMeasureData(
        masterUser: User,
        remoteApi: Api,
        customDataList: List<TapeUnDeleteBodyData>,
        getTapeCount: Int
    ) = viewModel.viewModelScope.async {
        if (getTapeCount > 0) {//有数据
            val pageCount = 50
            val num = 10
            // Float division keeps the last partial page: 101 records give ceil(2.02) = 3 pages,
            // and 7 records give 1 page, so only group 0 gets work.
            val pageNum = ceil(getTapeCount / pageCount.toFloat()).toInt()
            // 页码按取模分到10组，每组一个任务
            val pageMap = LinkedHashMap<Int, ArrayList<Int>>()
            // All ten groups are created up front, so any group that receives no page stays empty
            // and is skipped below.
            for (index in 0 until num) {
                pageMap[index] = ArrayList()
            }

            for (pageIndex in 0 until pageNum) {
                pageMap[pageIndex % num]?.add(pageIndex)
            }

            LogUtils.v(getTapeCount, pageNum, pageMap.toString())
            val jobList = ArrayList<Job>()
            for (index in pageMap) {
                val value = index.value
                if (value.isNotEmpty()) {
                    jobList.add(viewModel.launchJob {
                        // Network and database work for a group runs on IO, and that group's pages
                        // are handled one after another.
                        withContext(Dispatchers.IO) {
                            value.forEach {
                                val params: MutableMap<String, Int> = HashMap()
                                // The server's page numbers start at 1 while pageIndex starts at
                                // 0. pageSize must stay equal to pageCount, or pageNum no longer
                                // covers every record.
                                params["pageNum"] = it + 1
                                params["pageSize"] = 50
                                val body = Gson().toJson(
                                    params
                                ).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
                                val measurementData =
                                    remoteApi.getAllUserTapeData(body)
                                // Each Tape on the page can yield several rows, one per non-zero
                                // girth and custom slot, and the whole page is inserted in one
                                // call.
                                val handleTapeUserTmpList = ArrayList<TapeUserData>()
                                measurementData.data.forEach { tape ->
                                    handleTapeUserTmpList.addAll(
                                        tape2userData(
                                            tape,
                                            customDataList
                                        )
                                    )
                                }
                                AppDataBase.getInstance().tapeUserDao()
                                    .insertAllUser(handleTapeUserTmpList)
                            }

                        }

                    })
                }
            }
            // The Deferred completes only after every group has stored all of its pages.
            jobList.joinAll()
        }
        true
    }

    /**
     * Flattens one Tape into TapeUserData rows. A standard girth is added only when its value is
     * non-zero, so an unmeasured part gives no row. When its unit flag is 0 the value is kept as
     * it is; otherwise it is treated as inches and converted with inchToCm. Custom slots follow
     * the girths in the order custom, custom1 to custom5.
     */
    fun tape2userData(tape: Tape, customs: List<TapeUnDeleteBodyData>): List<TapeUserData> {
        val tapeUserList = ArrayList<TapeUserData>()
        // Logs the neck row for every tape, including a zero neck value that the check below
        // leaves out of the list.
        Log.i(
            "tapelog",
            "==" + getTapeUserData(
                tape,
                "neck",
                if (tape.neckUnit == 0) tape.neckValue else UnitSwitchUtils.inchToCm(tape.neckValue)
            )
        )
        if (tape.neckValue != 0f) {
            tapeUserList.add(
                getTapeUserData(
                    tape,
                    "neck",
                    if (tape.neckUnit == 0) tape.neckValue else UnitSwitchUtils.inchToCm(tape.neckValue)// 如果是英制，转一下
                )
            )
        }
        if (tape.shoulderValue != 0f) {
            tapeUserList.add(
                getTapeUserData(
                    tape,
                    "shoulder",
                    if (tape.shoulderUnit == 0) tape.shoulderValue else UnitSwitchUtils.inchToCm(
                        tape.shoulderValue
                    )// 如果是英制，转一下
                )
            )
        }
        // No unit conversion is applied to whr, so its value is stored exactly as received.
        if (tape.whrValue != 0f) {
            tapeUserList.add(getTapeUserData(tape, "whr", tape.whrValue))
        }
        if (tape.chestValue != 0f) {
            tapeUserList.add(
                getTapeUserData(
                    tape,
                    "chest",
                    if (tape.chestUnit == 0) tape.chestValue else UnitSwitchUtils.inchToCm(
                        tape.chestValue
                    )// 如果是英制，转一下
                )
            )
        }
        if (tape.waistValue != 0f) {
            tapeUserList.add(
                getTapeUserData(
                    tape,
                    "waist",
                    if (tape.waistUnit == 0) tape.waistValue else UnitSwitchUtils.inchToCm(
                        tape.waistValue
                    )// 如果是英制，转一下
                )
            )
        }
        if (tape.abdomenValue != 0f) {
            tapeUserList.add(
                getTapeUserData(
                    tape,
                    "abdomen",
                    if (tape.abdomenUnit == 0) tape.abdomenValue else UnitSwitchUtils.inchToCm(
                        tape.abdomenValue
                    )
                )
            )
        }
        if (tape.hipValue != 0f) {
            tapeUserList.add(
                getTapeUserData(
                    tape,
                    "hip",
                    if (tape.hipUnit == 0) tape.hipValue else UnitSwitchUtils.inchToCm(tape.hipValue)
                )
            )
        }
        if (tape.leftArmValue != 0f) {
            tapeUserList.add(
                getTapeUserData(
                    tape,
                    "left_arm",
                    if (tape.leftArmUnit == 0) tape.leftArmValue else UnitSwitchUtils.inchToCm(
                        tape.leftArmValue
                    )
                )
            )
        }
        if (tape.rightArmValue != 0f) {
            tapeUserList.add(
                getTapeUserData(
                    tape,
                    "right_arm",
                    if (tape.rightArmUnit == 0) tape.rightArmValue else UnitSwitchUtils.inchToCm(
                        tape.rightArmValue
                    )
                )
            )
        }
        if (tape.leftThighValue != 0f) {
            tapeUserList.add(
                getTapeUserData(
                    tape,
                    "left_thigh",
                    if (tape.leftThighUnit == 0) tape.leftThighValue else UnitSwitchUtils.inchToCm(
                        tape.leftThighValue
                    )
                )
            )
        }
        if (tape.rightThighValue != 0f) {
            tapeUserList.add(
                getTapeUserData(
                    tape,
                    "right_thigh",
                    if (tape.rightThighUnit == 0) tape.rightThighValue else UnitSwitchUtils.inchToCm(
                        tape.rightThighValue
                    )
                )
            )
        }
        if (tape.leftCalfValue != 0f) {
            tapeUserList.add(
                getTapeUserData(
                    tape,
                    "left_calf",
                    if (tape.leftCalfUnit == 0) tape.leftCalfValue else UnitSwitchUtils.inchToCm(
                        tape.leftCalfValue
                    )
                )
            )
        }
        if (tape.rightCalfValue != 0f) {
            tapeUserList.add(
                getTapeUserData(
                    tape,
                    "right_calf",
                    if (tape.rightCalfUnit == 0) tape.rightCalfValue else UnitSwitchUtils.inchToCm(
                        tape.rightCalfValue
                    )
                )
            )
        }
//        自定义数据
        if (tape.measureUnit.isNullOrEmpty() || tape.measureUnit == "-1") {
            // Custom rows are added once when customs has an entry whose userId matches the tape's
            // user. Every custom field gives one row, and isDelete is 0 only when one of that
            // user's entries has a name equal to that field's name.
            customs.firstOrNull { c -> c.userId == tape.userId }?.let {
                if (it.userId == tape.userId) {
                    // The first slot compares the Int customUnit directly with 0, while custom1 to
                    // custom5 pass a string unit to getCustomerValue. In a custom row, bodyName
                    // holds the user-chosen name and customName holds the slot label, such as
                    // custom1.
                    tape.custom?.let { custom ->
                        tapeUserList.add(
                            getTapeUserData(
                                tape,
                                custom,
                                if (tape.customUnit == 0) tape.customValue else UnitSwitchUtils.inchToCm(
                                    tape.customValue
                                ),
                                1, "custom", if (customs.none { c -> c.userId == tape.userId && c.name == custom }) 1 else 0
                            )
                        )
                    }
                    // If customs holds (5, "forearm") and tape 5 has custom1 "forearm", the row
                    // gets isDelete 0; a custom1 named "calf2" with no matching entry for user 5
                    // gets isDelete 1.
                    tape.custom1?.let { custom ->
                        tapeUserList.add(
                            getTapeUserData(
                                tape,
                                custom,
                                getCustomerValue(tape.customUnit1, tape.customValue1),
                                1, "custom1", if (customs.none { c -> c.userId == tape.userId && c.name == custom }) 1 else 0
                            )
                        )
                    }
                    tape.custom2?.let { custom ->
                        tapeUserList.add(
                            getTapeUserData(
                                tape,
                                custom,
                                getCustomerValue(tape.customUnit2, tape.customValue2),
                                1, "custom2", if (customs.none { c -> c.userId == tape.userId && c.name == custom }) 1 else 0
                            )
                        )
                    }
                    tape.custom3?.let { custom ->
                        tapeUserList.add(
                            getTapeUserData(
                                tape,
                                custom,
                                getCustomerValue(tape.customUnit3, tape.customValue3),
                                1, "custom3", if (customs.none { c -> c.userId == tape.userId && c.name == custom }) 1 else 0
                            )
                        )
                    }
                    tape.custom4?.let { custom ->
                        tapeUserList.add(
                            getTapeUserData(
                                tape,
                                custom,
                                getCustomerValue(tape.customUnit4, tape.customValue4),
                                1, "custom4", if (customs.none { c -> c.userId == tape.userId && c.name == custom }) 1 else 0
                            )
                        )
                    }
                    tape.custom5?.let { custom ->
                        tapeUserList.add(
                            getTapeUserData(
                                tape,
                                custom,
                                getCustomerValue(tape.customUnit5, tape.customValue5),
                                1, "custom5", if (customs.none { c -> c.userId == tape.userId && c.name == custom }) 1 else 0
                            )
                        )
                    }
                }
            }
        } else {// v1的逻辑
            // For tapes whose measureUnit is neither empty nor "-1", custom slots are added
            // without consulting customs, and every custom row gets isDelete 0. A slot whose name
            // is null gives no row.
            tape.custom?.let { custom ->
                tapeUserList.add(
                    getTapeUserData(
                        tape,
                        custom,
                        if (tape.customUnit == 0) tape.customValue else UnitSwitchUtils.inchToCm(
                            tape.customValue
                        ),
                        1, "custom", 0
                    )
                )
            }
            tape.custom1?.let { custom ->
                tapeUserList.add(
                    getTapeUserData(
                        tape,
                        custom,
                        getCustomerValue(tape.customUnit1, tape.customValue1),
                        1, "custom1", 0
                    )
                )
            }
            tape.custom2?.let { custom ->
                tapeUserList.add(
                    getTapeUserData(
                        tape,
                        custom,
                        getCustomerValue(tape.customUnit2, tape.customValue2),
                        1, "custom2", 0
                    )
                )
            }
            tape.custom3?.let { custom ->
                tapeUserList.add(
                    getTapeUserData(
                        tape,
                        custom,
                        getCustomerValue(tape.customUnit3, tape.customValue3),
                        1, "custom3", 0
                    )
                )
            }
            tape.custom4?.let { custom ->
                tapeUserList.add(
                    getTapeUserData(
                        tape,
                        custom,
                        getCustomerValue(tape.customUnit4, tape.customValue4),
                        1, "custom4", 0
                    )
                )
            }
            tape.custom5?.let { custom ->
                tapeUserList.add(
                    getTapeUserData(
                        tape,
                        custom,
                        getCustomerValue(tape.customUnit5, tape.customValue5),
                        1, "custom5", 0
                    )
                )
            }
        }


        return tapeUserList
    }


    /**
     * 获取网络数据Tape单位
     */
    private fun getTapeUnit(remoteApi: Api) = viewModel.viewModelScope.async {
        // Posts an empty JSON object. On code 101 the first unit in the response is saved under
        // IS_CM_NOW and passed to updateAllUserHeightUnit. The Deferred yields true only in that
        // case; any other code, or an empty list, leaves both stores unchanged and yields false.
        val param: MutableMap<String, Int> = HashMap()
        val body = Gson().toJson(
            param
        ).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        val measurementData =
            remoteApi.getTapeUnit(body)
        measurementData.let {
            if (it.code == 101) {
                val tapeUnitList = it.data
                val tapeUnit = tapeUnitList.firstOrNull()
                if (tapeUnit != null) {
                    MMKVUtils.putInt("IS_CM_NOW", tapeUnit.unit)
                    AppDataBase.getInstance().userInfoDao().updateAllUserHeightUnit(tapeUnit.unit)
                    return@async true
                }
            }
            return@async false
        }
    }

    // 管理自定义数据
    private fun getCustom(remoteApi: Api) = viewModel.viewModelScope.async {
        // 获取用户的自定义数据
        val param: MutableMap<String, Int> = HashMap()
        // Posts an empty JSON object. On code 101 each user's list of custom names becomes
        // (userId, name) rows, skipping blank names, and all rows are inserted in one call. For
        // example, user 7 with names "calf2", " " and "wrist" gives two rows. On any other code
        // nothing is stored and the list is empty, so tape2userData then adds no custom rows for
        // tapes with an empty or "-1" measureUnit.
        val body = Gson().toJson(
            param
        ).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        val customBodyBeanList =
            remoteApi.getCustomBody(body)
        val undeleteList = mutableListOf<TapeUnDeleteBodyData>()
        if (customBodyBeanList.code == 101) {
            val customList = customBodyBeanList.data
            customList.forEach {
                val customInfoList = it.custom
                customInfoList.forEach { customInfo ->
                    if (customInfo.isNotBlank()) {
                        undeleteList.add(TapeUnDeleteBodyData(it.userId, customInfo))
                    }
                }

            }
            AppDataBase.getInstance().tapeUndeleteDao().insert(undeleteList)
        }
        undeleteList
    }

    /**
     * Turns each user's slot-to-name entries into TapeCustomBody rows (userId, customSlot,
     * customName) and inserts them in one call when the code is 101. The list is returned either
     * way and is empty on any other code; syncTapeData only waits for it.
     */
    internal fun getCustomV1(remoteApi: Api): Deferred<List<TapeCustomBody>> {
        return viewModel.viewModelScope.async {
            val param: MutableMap<String, Int> = HashMap()
            val body = Gson().toJson(
                param
            ).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
            val customBodyData = remoteApi.getTapeCustomBodyV1(body)
            val list = ArrayList<TapeCustomBody>()
            customBodyData.let {
                if (it.code == 101) {
                    val dataList = it.data
                    dataList.forEach { body ->
                        val customList = body.custom
                        customList.forEach { single ->
                            list.add(
                                TapeCustomBody(
                                    body.userId,
                                    single.customSlot,
                                    single.customName
                                )
                            )
                        }
                    }
                    AppDataBase.getInstance().tapeCustomBodyDao().insert(list)
                }
            }
            return@async list
        }
    }


    /**
     * On code 101, GsonUtils serialises the response data, and the result is stored as a string
     * under a key ending with the master user's id, so each master user keeps a separate entry.
     * For id 42 the key is TAPE_COLLECT_DATA42. Yields true when stored and false otherwise, and a
     * failure leaves any earlier entry in place.
     */
    internal fun getTapeCollectData(masterUser: User, remoteApi: Api) = viewModel.viewModelScope.async {
        val param: MutableMap<String, Int> = HashMap()
        val body = Gson().toJson(
            param
        ).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        val tapeCollect = remoteApi.getTapeCollect(body)
        if (tapeCollect.code == 101) {
            // MMKV保存数据
            MMKVUtils.putString("TAPE_COLLECT_DATA${masterUser.id}",GsonUtils.toJson(tapeCollect.data))
            return@async true
        }else{
            return@async false
        }
    }

    /**
     * Downloads every user's goals and writes them per girthType into that user's goal rows; when
     * called from syncTapeData, these are the rows insertDefaultData has just reset. Values with a
     * non-zero unit flag are converted from inches with inchToCm. Only the goal value is stored,
     * and the initial value is used just to pick the direction flag. Yields true on code 101 and
     * false otherwise, with nothing written.
     */
    fun getTapeGoals(remoteApi: Api): Deferred<Boolean> {
        LogUtils.d("getTapeGoals")
        MMKVUtils.getInt("IS_CM_NOW")
        return viewModel.viewModelScope.async {
            // 获取用户的测量目标
            val param: MutableMap<String, Int> = HashMap()
            val body = Gson().toJson(
                param
            ).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
            val tapeGoalsBeanList =
                remoteApi.getTapeGoals(body)
            if (tapeGoalsBeanList.code == 101) {
                val dataList = tapeGoalsBeanList.data
                dataList.forEach { tapeGoalsBean ->
                    val userId = tapeGoalsBean.userId
                    val goalList = tapeGoalsBean.goalsList
                    goalList.forEach {
                        var initValue =
                            if (it.initialUnit == 0) it.initialValue else UnitSwitchUtils.inchToCm(
                                it.initialValue
                            )
                        var goalsValue =
                            if (it.goalUnit == 0) it.goalValue else UnitSwitchUtils.inchToCm(
                                it.goalValue
                            )
                        // For whr the raw initial and goal values replace the converted ones,
                        // whatever the unit flags say.
                        if (it.girthType == "whr") {
                            goalsValue = it.goalValue
                            initValue = it.initialValue
                        }
                        // The finish flag becomes 1 or 0 for updateGoalsShowDialog.
                        AppDataBase.getInstance().tapeGoalsDao()
                            .updateGoalsShowDialog(
                                userId,
                                it.girthType,
                                if (it.finish) 1 else 0
                            )
                        // 3 when the goal is above the initial value, otherwise 2: initial 80 and
                        // goal 72 give 2, initial 30 and goal 34 give 3, and equal values give 2.
                        AppDataBase.getInstance().tapeGoalsDao().updateGoalsLessOrMore(
                            userId,
                            it.girthType,
                            if (goalsValue > initValue) 3 else 2
                        )
                        // Stores the goal value, converted unless the girth is whr, together with
                        // the fixed flags 0 and 1.
                        AppDataBase.getInstance().tapeGoalsDao()
                            .updateGoalsValueState(userId, it.girthType, goalsValue, 0, 1)
                    }
                }
                return@async true
            } else {
                return@async false
            }
        }
    }
}
