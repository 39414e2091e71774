/*
 * Keeps family-member records in step between the local Room database and the remote member API.
 * Each job first reads the master user through findUser, whose id and token become the userId and
 * token request headers. When the master's isNormalMode is 1, only the local database changes and
 * no request is sent. Both deleteMember overloads share deleteMemberNow, which also moves the
 * selection to the master before a member row is removed. updateUser writes the local row first
 * and only then decides whether to contact the server.
 */
package com.tormenix.bodyscale.ui.member

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log

import com.google.gson.Gson
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.RetrofitUtils
import com.tormenix.database.daoEntity.User
import com.tormenix.member.R
import com.tormenix.module.utils.ThreadUtils
import com.tormenix.module.utils.ToastUtil

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Every method hands its work to a background executor and returns at once; only the deleteMember
 * form with callbacks tells the caller whether the change finished.
 */
object MemberManager {

    //通过网络同步成员
    fun syncMember(context : Context){
        // This work runs on the network executor, while the other methods use the Room database
        // executor.
        ThreadUtils.getNetWorkThread().execute {
            // The !! makes the task throw on the executor thread when no master user row exists.
            val masterUser = AppDataBase.getInstance(context).userInfoDao().findUser()!!
            //封装请求头
            val maps = HashMap<String, String>()
            // Every request built in this object uses the same userId and token header pair.
            maps["userId"] = masterUser.id.toString()
            maps["token"] = masterUser.token

            val map = HashMap<String,String>()

            // Gson turns the empty map into the JSON object {}.
            val body: RequestBody =
                Gson().toJson(map).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())

            val apiV1Tool = RetrofitUtils.getService(context)

        }
    }

    //通过网络删除成员
    fun deleteMember(id : Long,context : Context){
        // This work runs on the Room executor because deleteMemberNow makes DAO calls and a
        // blocking network call.
        ThreadUtils.getRoomDatabaseThread().execute { deleteMemberNow(id, context) }
    }

    /** Same delete; success or fail then runs on the main thread (fail on a refused or failed request). */
    fun deleteMember(id: Long, context: Context, success: () -> Unit, fail: () -> Unit) {
        ThreadUtils.getRoomDatabaseThread().execute {
            val deleted = deleteMemberNow(id, context)
            // Posting through a main-looper Handler makes success and fail run on the UI thread,
            // never on the executor thread.
            Handler(Looper.getMainLooper()).post { if (deleted) success() else fail() }
        }
    }

    // true once the member row is gone
    private fun deleteMemberNow(id: Long, context: Context): Boolean {
            // Both lookups use !!, so a missing master or selected user throws before the post in
            // the callback form; neither success nor fail is called then.
            val masterUser = AppDataBase.getInstance(context).userInfoDao().findUser()!!
            val selectedUser = AppDataBase.getInstance(context).userInfoDao().findSelectedUser()!!

            // In local mode no request is made, and the delete always counts as done.
            if(masterUser.isNormalMode == 1){
                // The selection moves to the master before the row goes. Example: master 5 with
                // member 9 selected; deleting 9 selects 5, then removes row 9.
                if (selectedUser.id == id){
                    // 选中的是被删除成员 则将selectedUser切换为主成员
                    AppDataBase.getInstance(context).userInfoDao().setSelectedUser(masterUser.id)
                }

                // 本地模式只删除本地数据库
                AppDataBase.getInstance(context).userInfoDao().deleteMemberUser(id)
                return true
            }

            //封装请求头
            val maps = HashMap<String, String>()
            maps["userId"] = masterUser.id.toString()
            maps["token"] = masterUser.token

            val map = HashMap<String, String>()
            // The server is told which member to remove through secondBUserId, sent as a string.
            map["secondBUserId"] = id.toString()

            val body: RequestBody =
                Gson().toJson(map).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())

            val apiV1Tool = RetrofitUtils.getService(context)
            try {
                // Retrofit's execute() blocks until the response arrives; an I/O error is thrown
                // and lands in the catch below.
                val response = apiV1Tool.deleteMember(maps, body).execute()
                // Local rows change only after a 2xx response, so a refused request leaves the
                // member and the selection as they were.
                if (response.isSuccessful) {
                    if (selectedUser.id == id){
                        // 选中的是被删除成员 则将selectedUser切换为主成员
                        AppDataBase.getInstance(context).userInfoDao().setSelectedUser(masterUser.id)
                    }

                    AppDataBase.getInstance(context).userInfoDao().deleteMemberUser(id)
                    // This local body shadows the request body above and is used only for logging.
                    val body = response.body()
                    if (body != null) {
                        Log.d("TAG", body.toString())
                    }
                    return true
                }
            } catch (e: Exception) {
                // Failures are only printed; the two-argument form reports nothing back.
                e.printStackTrace()
            }
            // This line is reached after a non-2xx response or a caught exception, and the
            // callback form then reports fail.
            return false
    }

    // 修改成员信息（在网络环境下修改后通过网络同步一份至正支，在本地信息下直接修改数据库）
    fun updateUser(user: User, context: Context){
        ThreadUtils.getRoomDatabaseThread().execute {
            // 修改本地成员信息
            AppDataBase.getInstance(context).userInfoDao().upDataUser(user)

            val maps = HashMap<String, String>()
            val masterUser = AppDataBase.getInstance(context).userInfoDao().findUser()!!

            // In local mode the job ends here, after the local write has already happened.
            if(masterUser.isNormalMode == 1){
                // 本地模式只修改本地数据库
                return@execute
            }
            maps["userId"] = masterUser.id.toString()
            maps["token"] = masterUser.token

            // Values are typed Any, so each field keeps the JSON type Gson gives its Kotlin type;
            // only the id is forced to a string.
            val map = HashMap<String, Any>()
            map["secondBUserId"] = user.id.toString()
            map["accountName"] = user.accountName
            map["height"] = user.height
            map["heightUnit"] = user.heightUnit
            map["birthday"] = user.birthday
            map["gender"] = user.gender
            map["weight"] = user.weight
            map["weightUnit"] = user.weightUnit
            map["personType"] = user.personType
            // A null avatar is sent as an empty string.
            map["avatar"] = user.avatar ?: ""

            val body: RequestBody =
                Gson().toJson(map).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())

            val service = RetrofitUtils.getService(context)
            try {
                val response = service.updateFamilyMemberInfo(maps, body).execute()
                if (response.isSuccessful) {
                    // Only a 2xx response asks for the change_data toast, and the request comes
                    // from this background thread.
                    ToastUtil.showCenterMsg(context.getString(R.string.change_data))
                    Log.d("TAG", "更新成员信息成功")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }
}
