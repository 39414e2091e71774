/*
 * Keeps body-scale measurements in step between the local Room database and the server.
 * syncBodyScaleStatus downloads every page of every server table, converts each record with
 * adapterSeverBodyScale, which reruns the native algorithm to rebuild the range and state JSON,
 * inserts the records and reports the outcome through SyncDataCallBack. updateBodyScaleData,
 * deleteBodyScale and createMeasureRemark push single changes on background threads, and the first
 * and last of these write locally before any upload. Each network path returns early when
 * isNormalMode is 1, and a server reply counts as successful only with code 101.
 */
package com.tormenix.bodyscale.manager

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.orhanobut.logger.Logger
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.jni.AlgorithmJni
import com.tormenix.bodyscale.ui.babymode.bean.Baby
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.RetrofitUtils
import com.tormenix.database.api.bean.BiaModel
import com.tormenix.database.api.bean.ServerBodyScale
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.database.daoEntity.User
import com.tormenix.database.manager.SyncDataCallBack
import com.tormenix.database.manager.UserManager
import com.tormenix.module.utils.ThreadUtils
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module.utils.ToastUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

object BodyScaleManager {
    /**
     * The page count in syncBodyScaleStatus divides by this value, while each request sends
     * pageSize as the literal string "100". The two must stay equal, or pages will overlap or
     * leave gaps.
     */
    const val PAGE_SIZE = 100

    //通过用户的表，分页查询所有体重数据
    @SuppressLint("CheckResult")
    fun syncBodyScaleStatus(context: Context, callBack: SyncDataCallBack) {
        // Runs on the caller's thread before the coroutine starts. If no user is stored, the !!
        // throws here. In normal mode the method returns without ever calling the callback.
        val localUser = AppDataBase.getInstance(context).userInfoDao().findUser()!!
        if (localUser.isNormalMode == 1) return

        // A new scope is made on each call, so the method returns at once. Each
        // callBack.syncSuccess call happens later on an IO thread.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val service = RetrofitUtils.getService(context)
                val response = service.getAllBodyScaleTable()
                // Any code other than 101 reports failure once and inserts nothing.
                if (response.code != 101) {
                    callBack.syncSuccess(false)
                } else {
                    //服务端记录的所有数据
                    var allDataCount = 0
                    // Shared by all page blocks. Each async is awaited right after it starts, so
                    // the blocks run one after another and never write this flag at the same time.
                    var pageFailed = false
                    // Each entry describes one server table: its row count, the userIds it covers
                    // and its tableName. All of these are sent back when that table's pages are
                    // requested.
                    for (i in response.data.indices) {
                        allDataCount = allDataCount + response.data[i].count
                        val deferred = async {
                            // One extra page is always added. For example, count 250 gives
                            // 250/100+1 = 3 pages, count 200 also gives 3 with the last page
                            // empty, and count 0 still requests page 1.
                            val maxPageNum =
                                response.data[i].count / PAGE_SIZE + 1
                            for (j in 1..maxPageNum) {
                                // Awaited on the line after the block, so pages of a table are
                                // fetched in order. An exception thrown inside rethrows at await
                                // and ends in the outer catch.
                                val async = async {
                                    val params: MutableMap<String, Any> = HashMap()
                                    params["pageNum"] = j
                                    params["pageSize"] = "100"
                                    // userIds is sent as a JSON string inside the field, not as a
                                    // nested array.
                                    val userIdsString = Gson().toJson(response.data[i].userIds)
                                    params["userIds"] = userIdsString
                                    params["tableName"] = response.data[i].tableName
                                    val service = RetrofitUtils.getService(context)
                                    val requestBody = UserManager.getRequestBody(params)
                                    val serverCall = service.getBodyScaleDataByPage(requestBody)
                                    // A null response or null data counts as a failed page in the
                                    // same way as a non-101 code.
                                    if (serverCall != null && serverCall.code == 101 && serverCall.data != null) {
                                        val list: MutableList<BodyScale> = ArrayList()
                                        if (serverCall.data != null) {
                                            for (serverBodyScale in serverCall.data) {
                                                //转换成本地数据

                                                val bodyScale =
                                                    adapterSeverBodyScale(serverBodyScale)
                                                list.add(bodyScale)
                                            }
                                        }
                                        // Each page is inserted as soon as it arrives, so pages
                                        // that succeeded stay stored even if a later page fails.
                                        AppDataBase.getInstance().bodyScaleDao()
                                            .insert(list)
                                    } else {
                                        // A failed page is recorded, and the loop goes on to the
                                        // next page. The callback fires once at the end.
                                        pageFailed = true
                                    }

                                }
                                async.await()
                            }
                        }
                        // Tables are also handled one at a time, because each is awaited before
                        // the next entry starts.
                        deferred.await()
                    }
                    Logger.d("执行了吗")
                    // The check uses the total local row count, so rows inserted earlier or by
                    // other paths also count towards allDataCount.
                    val bodyScaleCount =
                        AppDataBase.getInstance(context).bodyScaleDao().getCount()
                    // Success is judged by comparing the whole local row count with the sum of the
                    // server counts. Rows already stored locally count towards it as well. Any
                    // failed page makes the sync fail.
                    if (pageFailed || bodyScaleCount < allDataCount) {
                        callBack.syncSuccess(false)
                    } else {
                        callBack.syncSuccess(true)
                    }
                }
            } catch (e: Exception) {
                // Any exception, such as a network error, an insert error or a bad birthday in
                // adapterSeverBodyScale, ends the whole sync with false. Pages inserted before the
                // exception are kept.
                callBack.syncSuccess(false)
                e.printStackTrace()
            }
        }
    }

    //计算中间值数据
    private fun adapterSeverBodyScale(serverBodyScale: ServerBodyScale): BodyScale {
        // Copies the stored values, marks the entity with isSyncNote = 1, and derives the date and
        // week strings from timeStamp. It then asks AlgorithmJni for ranges and states and keeps
        // them only for metrics whose server value is nonzero.
        val bodyScale = BodyScale()
        bodyScale.serverId = serverBodyScale.id
        bodyScale.bUserId = serverBodyScale.bUserId
        bodyScale.timeStamp = serverBodyScale.timeStamp
        // timeStamp is in seconds, and Date takes milliseconds, hence the factor of 1000.
        bodyScale.createTime = TimeUtils.getTime(Date(serverBodyScale.timeStamp * 1000))
        bodyScale.weight = serverBodyScale.weight
        bodyScale.resistance = serverBodyScale.resistance
        bodyScale.secResistance = serverBodyScale.secResistance
        bodyScale.extraField = serverBodyScale.extraField
        // The server holds bmr as an Int, and the local entity holds it as a Float. The zero check
        // further down compares the Int.
        bodyScale.bmr = serverBodyScale.bmr.toFloat()
        bodyScale.bodyfat = serverBodyScale.bodyfat
        bodyScale.bodyage = serverBodyScale.bodyage
        bodyScale.visfat = serverBodyScale.visfat
        bodyScale.bmi = serverBodyScale.bmi
        bodyScale.water = serverBodyScale.water
        bodyScale.muscle = serverBodyScale.muscle
        bodyScale.bone = serverBodyScale.bone
        bodyScale.subfat = serverBodyScale.subfat
        bodyScale.sinew = serverBodyScale.sinew
        bodyScale.protein = serverBodyScale.protein
        bodyScale.lbm = serverBodyScale.fatFreeWeight
        bodyScale.mac = serverBodyScale.mac
        bodyScale.gender = serverBodyScale.gender
        bodyScale.height = serverBodyScale.height
        bodyScale.heightUnit = serverBodyScale.heightUnit
        bodyScale.birthday = serverBodyScale.birthday
        bodyScale.sportFlag = serverBodyScale.sportFlag
        //同步状态
        bodyScale.isSyncNote = 1
        //测量方式
        bodyScale.method = serverBodyScale.method
        //计算星期几
        bodyScale.recordWeek =
            TimeUtils.getWeekFromTime(Date(serverBodyScale.timeStamp * 1000))
        //宝宝模式参数
        bodyScale.babyPicture = serverBodyScale.babyPicture
        bodyScale.headValue = serverBodyScale.headValue
        bodyScale.headUnit = serverBodyScale.headUnit

        //重新计算本地数据库 state 区间之类的
        val gender: Int =
            if (serverBodyScale.gender == -1) 1 else serverBodyScale.gender
        val height =
            if (serverBodyScale.height == 0.0f) 170.0f else serverBodyScale.height
        val age: Int
        if (serverBodyScale.birthday != null) {
            val birthday = serverBodyScale.birthday
            // Only the part before the first "-" is used as the year, so age is a difference of
            // calendar years and ignores month and day. A non-numeric year makes Integer.valueOf
            // throw, which ends the sync in its catch.
            val split = birthday.split("-").toTypedArray()
            val nowYear = split[0]
            age =
                Calendar.getInstance()[Calendar.YEAR] - Integer.valueOf(nowYear)
            // This changes the server object after bodyScale.method was copied, so the local row
            // keeps -1 while the algorithm receives 2. The change happens only when a birthday is
            // present.
            if (serverBodyScale.method == -1) {
                serverBodyScale.method = 2
            }
        } else {
            // Without a birthday the algorithm is called with age 0, and method keeps its server
            // value.
            age = 0
        }

        // The native call returns a JSON string that Gson parses into BiaModel. Resistance is
        // widened to Double to match the parameter list.
        val stringFromJNI =
            AlgorithmJni.stringFromJNI(
                gender,
                serverBodyScale.sportFlag,
                height.toInt(),
                serverBodyScale.method,
                age,
                serverBodyScale.weight,
                bodyScale.resistance.toDouble(),
                0.0,
                bodyScale.bodyfat.toDouble()
            )
        val gson = Gson()
        val bia_model = gson.fromJson(stringFromJNI, BiaModel::class.java)
        // Both models start from their defaults. A metric whose server value is zero keeps the
        // default in the stored JSON. For example, water 0.0f leaves water_stand_range and
        // water_state untouched even though the algorithm returned values for them.
        val rangeModel = BiaModel.Bia_range()
        val stateModel = BiaModel.Bia_state()
        if (serverBodyScale.weight != 0.0f) {
            rangeModel.weight_stand_range =
                bia_model.bia_range.weight_stand_range
            stateModel.weight_state = bia_model.bia_state.weight_state
        }
        if (serverBodyScale.bodyfat != 0.0f) {
            rangeModel.bodyfat_stand_range =
                bia_model.bia_range.bodyfat_stand_range
            stateModel.bodyfat_state = bia_model.bia_state.bodyfat_state
        }
        if (serverBodyScale.water != 0.0f) {
            rangeModel.water_stand_range = bia_model.bia_range.water_stand_range
            stateModel.water_state = bia_model.bia_state.water_state
        }
        // bmr is an Int on the server model, so it is compared with 0 rather than 0.0f.
        if (serverBodyScale.bmr != 0) {
            rangeModel.bmr_stand_range = bia_model.bia_range.bmr_stand_range
            stateModel.bmr_state = bia_model.bia_state.bmr_state
        }
        if (serverBodyScale.bodyage != 0) {
            rangeModel.bodyage_stand_range =
                bia_model.bia_range.bodyage_stand_range
            stateModel.bodyage_state = bia_model.bia_state.bodyage_state
        }
        if (serverBodyScale.muscle != 0.0f) {
            rangeModel.muscle_stand_range =
                bia_model.bia_range.muscle_stand_range
            stateModel.muscle_state = bia_model.bia_state.muscle_state
        }
        if (serverBodyScale.bone != 0.0f) {
            rangeModel.bone_stand_range = bia_model.bia_range.bone_stand_range
            stateModel.bone_state = bia_model.bia_state.bone_state
        }
        if (serverBodyScale.subfat != 0.0f) {
            rangeModel.subfat_stand_range =
                bia_model.bia_range.subfat_stand_range
            stateModel.subfat_state = bia_model.bia_state.subfat_state
        }
        if (serverBodyScale.visfat != 0.0f) {
            rangeModel.visfat_stand_range =
                bia_model.bia_range.visfat_stand_range
            stateModel.visfat_state = bia_model.bia_state.visfat_state
        }
        if (serverBodyScale.bmi != 0.0f) {
            rangeModel.bmi_stand_range = bia_model.bia_range.bmi_stand_range
            stateModel.bmi_state = bia_model.bia_state.bmi_state
        }
        if (serverBodyScale.sinew != 0.0f) {
            rangeModel.sinew_stand_range =
                bia_model.bia_range.sinew_stand_range
            stateModel.sinew_state = bia_model.bia_state.sinew_state
        }
        if (serverBodyScale.protein != 0.0f) {
            rangeModel.protein_stand_range =
                bia_model.bia_range.protein_stand_range
            stateModel.protein_state = bia_model.bia_state.protein_state
        }
        // fatFreeWeight corresponds to the lbm fields, matching the lbm assignment above.
        if (serverBodyScale.fatFreeWeight != 0.0f) {
            rangeModel.lbm_stand_range = bia_model.bia_range.lbm_stand_range
            stateModel.lbm_state = bia_model.bia_state.lbm_state
        }
        // Stored as JSON text on the entity, so readers must parse it back into Bia_range and
        // Bia_state.
        bodyScale.rangeModel = Gson().toJson(rangeModel)
        bodyScale.stateModel = Gson().toJson(stateModel)
        return bodyScale
    }

    /**
     * 上传 用户测量的体重
     * @param bodyScale 体重数据
     * @param user 用户信息
     */
    @SuppressLint("CheckResult")
    fun updateBodyScaleData(
        bodyScale: BodyScale,
        user: User, context: Context,
        isBabyMode: Boolean, baby: Baby? = null
    ) {
        //存入本地数据
        AppDataBase.getInstance(context).bodyScaleDao().insertAll(bodyScale)
        // The local insert above runs on the caller's thread before this check, so it happens in
        // every mode. The upload decision reads the passed user, not the logged-in account.
        if (user.isNormalMode == 1) return
        CoroutineScope(Dispatchers.IO).launch {
            Log.i("TAG", "" + bodyScale.toString())
            // The logged-in account supplies the userId and token map. The measured person's id
            // goes separately as bUserId in the body.
            val loginUser = AppDataBase.getInstance(context).userInfoDao().findUser()!!
            val params: MutableMap<String, String> = HashMap()
            val params_2: MutableMap<String, Any> = HashMap()
            params["userId"] = loginUser.id.toString()
            params["token"] = loginUser.token

            // Baby mode sends only weight, unit and time with categoryType 1. Otherwise the full
            // composition set is sent with categoryType 0.
            if (isBabyMode) {
                //宝宝模式
                params_2["categoryType"] = 1
                params_2["bUserId"] = user.id.toString()
                params_2["weight"] = bodyScale.weight
                params_2["weightUnit"] = user.weightUnit
                params_2["timeStamp"] = bodyScale.timeStamp
                // timeStamp is in seconds, so it is multiplied by 1000 before formatting.
                val localCreatedAt = TimeUtils.getTime(
                    Date(bodyScale.timeStamp * 1000), TimeUtils.yyyyMMddHHMMSS
                )
                params_2["localCreatedAt"] = localCreatedAt
            } else {
                params_2["bUserId"] = user.id.toString()
                params_2["bmi"] = bodyScale.bmi
                params_2["bodyfat"] = bodyScale.bodyfat
                params_2["fatFreeWeight"] = bodyScale.lbm
                params_2["subfat"] = bodyScale.subfat
                params_2["categoryType"] = 0
                params_2["visfat"] = bodyScale.visfat
                params_2["water"] = bodyScale.water
                params_2["muscle"] = bodyScale.muscle
                params_2["sinew"] = bodyScale.sinew
                params_2["bone"] = bodyScale.bone
                params_2["protein"] = bodyScale.protein
                params_2["bmr"] = bodyScale.bmr
                params_2["bodyage"] = bodyScale.bodyage
                val localCreatedAt = TimeUtils.getTime(
                    Date(bodyScale.timeStamp * 1000), TimeUtils.yyyyMMddHHMMSS
                )
                params_2["localCreatedAt"] = localCreatedAt
                val defaultTimeZone = TimeZone.getDefault()
                // Uses the short standard-time name of the device's default zone, so its value
                // depends on device settings.
                val timeZone = defaultTimeZone.getDisplayName(false, TimeZone.SHORT)
                params_2["timeZone"] = timeZone.toString()
                params_2["timeStamp"] = bodyScale.timeStamp
                params_2["sportFlag"] = bodyScale.sportFlag
                params_2["height"] = bodyScale.height
                params_2["heightUnit"] = user.heightUnit
                params_2["weight"] = bodyScale.weight
                params_2["weightUnit"] = user.weightUnit
                // A fixed fallback birthday is sent when the measurement has none, so the field is
                // never missing.
                if (bodyScale.birthday != null) {
                    params_2["birthday"] = bodyScale.birthday
                } else {
                    params_2["birthday"] = "1990-01-01"
                }
                params_2["gender"] = bodyScale.gender
                // mac is added only when not null, so the key may be absent from the body.
                bodyScale.mac?.let {
                    params_2["mac"] = it
                }
                params_2["method"] = bodyScale.method
                params_2["resistance"] = bodyScale.resistance
            }
            val service = RetrofitUtils.getService(
                context
            )
            // Only params_2 becomes the JSON body. The userId and token map is passed separately
            // as the first argument of the call.
            val reqBody = Gson().toJson(params_2)
                .toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
            try {
                Log.e("TAG", "updateBodyScaleData: " + Thread.currentThread().name)
                // execute() blocks, which is acceptable here because the coroutine runs on
                // Dispatchers.IO.
                val call = service.updateBodyScaleSecond(params, reqBody).execute()
                if (call.isSuccessful) {
                    val responseBody = call.body()
                    responseBody?.let {
                        // On 101 the returned server id is written back to the local row that
                        // matches this timeStamp. In every other outcome the row keeps its
                        // serverId unchanged and nothing is retried.
                        if (it.code == 101) {
                            val data = it.data
                            //更新状态
                            AppDataBase.getInstance(context).bodyScaleDao()
                                .updateServerId(bodyScale.timeStamp, data.id)
                        } else {
                            Log.d("TAG", "上传用户测量体重失败")
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    //删除体重计秤 数据
    fun deleteBodyScale(
        ids: List<String>, context: Context
    ) {
        // Reads the user on the caller's thread before the executor starts. The !! throws if no
        // user is stored.
        val loginUser = AppDataBase.getInstance(context).userInfoDao().findUser()!!
        if (loginUser.isNormalMode == 1) return
        // Only the server copy is deleted here. The request is queued on the single-thread
        // executor, so successive deletes are sent in call order.
        ThreadUtils.getSingleThreadExecutor().execute {
            val params: MutableMap<String, String> = HashMap()
            params["userId"] = loginUser.id.toString()
            params["token"] = loginUser.token
            val service = RetrofitUtils.getService(
                context
            )

            val gson = Gson()
            // ids are sent as a bare JSON array of strings, for example ["12","15"].
            val reqBody = gson.toJson(ids)
                .toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
            try {
                val call = service.deleteBodyScale(params, reqBody).execute()
                if (call.isSuccessful) {
                    val responseBody = call.body()
                    responseBody?.let {
                        if (it.code == 101) {
                            // The success toast appears only for code 101. Other replies and
                            // exceptions show nothing to the user.
                            ToastUtil.showSuccessMsg(context.getString(R.string.delete_success))
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @SuppressLint("CheckResult")
    fun createMeasureRemark(
        id: Long, serverId: Long,
        note: String, context: Context
    ) {
        // The note is saved locally first on the Room thread, so the local edit holds even when
        // the upload is skipped or fails.
        ThreadUtils.getRoomDatabaseThread().execute {
            AppDataBase.getInstance(context).bodyScaleDao().updateBodyScaleNote(id, note)
            val loginUser = AppDataBase.getInstance(context).userInfoDao().findUser()!!
            if (loginUser.isNormalMode == 1) return@execute
            // The upload moves to the single-thread executor. The user is read again there, and
            // this return@execute leaves only the inner task.
            ThreadUtils.getSingleThreadExecutor().execute {
                val loginUser = AppDataBase.getInstance(context).userInfoDao().findUser()!!
                val params: MutableMap<String, String> = HashMap()
                if (loginUser.isNormalMode == 1) return@execute

                params["userId"] = loginUser.id.toString()
                params["token"] = loginUser.token
                val service = RetrofitUtils.getService(context)

                val gson = Gson()
                // The body carries the server id, not the local id, with the note as extraField.
                // The local id is used only for the failure update below.
                val parmas: MutableMap<String, String> = HashMap()
                parmas["id"] = serverId.toString()
                parmas["extraField"] = note
                val reqBody = gson.toJson(parmas)
                    .toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
                try {
                    val call = service.createMeasureRemark(params, reqBody).execute()
                    // Only a non-2xx HTTP response or an exception calls updateBodyScaleNoteFail.
                    // A 2xx reply with a code other than 101 leaves the row as it is.
                    if (call.isSuccessful) {
                        val responseBody = call.body()
                        responseBody?.let {
                            if (it.code == 101) {
                                Log.d("TAG", it.toString())
                            }
                        }
                    } else {
                        //更新失败
                        AppDataBase.getInstance(context).bodyScaleDao()
                            .updateBodyScaleNoteFail(id)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // The local row is marked with the local id, not serverId, because the DAO
                    // looks rows up by their local id.
                    AppDataBase.getInstance(context).bodyScaleDao().updateBodyScaleNoteFail(id)
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    fun syncYkbBodyScaleStatus(context: Context, callBack: SyncDataCallBack) {
    }
}
