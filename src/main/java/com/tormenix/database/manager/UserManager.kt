/*
 * Keeps the locally stored account records in step through the user DAO of the AppDataBase
 * singleton. It tracks a master record (isMaster), a selected record (isSelected), normal-mode
 * flags, and member records that come from the server or are created locally. Every method looks
 * up the database by context on each call and runs on the caller's thread. saveMainUser clears the
 * previous master before inserting a new one, and deleteUserInfo removes members' related data
 * before deleting the master row.
 */
package com.tormenix.database.manager

import android.app.Application
import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.RetrofitUtils
import com.tormenix.database.daoEntity.User
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * 单例 方式
 */
object UserManager {
    const val TOKEN = ""
    const val ID = ""
    //检查用户是否存在
    fun checkUserIsExist(context: Context) :Boolean{
        // True whenever findUser returns a record; the same lookup backs findMainUser and
        // getHeaders.
        return !(AppDataBase.getInstance(context).userInfoDao().findUser() == null)
    }
    //找主账号（就是最终的登录账号）
    fun findMainUser(context: Context) : User?{
        return AppDataBase.getInstance(context).userInfoDao().findUser()
    }

    //退出当前辅用户 切换到主用户
    fun exitAccount(context: Context){
        // Leaves normal mode, clears the selection, then clears the master flags, returning to the
        // state that saveMainUser or createTempUser can set again.
        AppDataBase.getInstance(context).userInfoDao().exitNormalMode()
        AppDataBase.getInstance(context).userInfoDao().resetSetSelectedUser()
        AppDataBase.getInstance(context).userInfoDao().clearMaster()
    }

    fun selectedAccount(context: Context){
        AppDataBase.getInstance(context).userInfoDao().selectedNormalMode()
        // Id 0 is the id that createTempUser gives its record, so this selects the temporary user.
        AppDataBase.getInstance(context).userInfoDao().setSelectedUser(0)
    }

    fun saveMainUser(context: Context,user: User){
        AppDataBase.getInstance(context).userInfoDao().also {
            // clearMaster runs before the insert, so the inserted user takes the master role in
            // place of any earlier one.
            it.clearMaster()
            // The main user is its own parent, so id 42 gets superId 42.
            user.superId = user.id
            user.isSelected=1
            user.isMaster=1
            it.insertAll(user)
        }
    }
    fun deleteUserInfo(context: Context) {
        // With no master found, only the flag reset below runs; with isNormalMode 1, return@also
        // leaves only this lambda, so nothing is deleted but the reset still runs.
        AppDataBase.getInstance(context).userInfoDao().findUser()?.also { master   ->
            if (master.isNormalMode==1) return@also
            //如果子用户 的步骤
            AppDataBase.getInstance(context).userInfoDao().findUserByNormalMode(0).also {
                (0..(it?.size?.minus(1) ?: 0)).forEach { index ->
                     AppDataBase.getInstance(context).tapeGoalsDao().deleteAll(it.get(index).id)
                     // For each member with normal mode 0, rows keyed by that member's id are
                     // removed from the goals, undelete, tape user, device, body scale and goal
                     // record tables.
                     AppDataBase.getInstance(context).tapeUndeleteDao().deleteAllByUserId(it.get(index).id)
                     AppDataBase.getInstance(context).tapeUserDao().delete(it.get(index).id)
                     AppDataBase.getInstance(context).deviceDao().deleteDeviceInfo(it.get(index).id)
                     AppDataBase.getInstance(context).bodyScaleDao().deleteAll(it.get(index).id)
                     AppDataBase.getInstance(context).goalRecord().deleteById(it.get(index).id)
                }
            }
            // The master row is deleted only after its members' data has been cleared.
            AppDataBase.getInstance(context).userInfoDao().deleteUserInfo(master.id)
        }
        // This runs in every branch, including when no master exists.
        AppDataBase.getInstance(context).userInfoDao().also {
            it.clearMaster()
            it.resetSetSelectedUser()
        }
    }

    fun saveUserWeight(context: Context,weight : Float){
        val dao: AppDataBase = AppDataBase.getInstance(context)
    }
    fun findTempUser(context: Context) : User? {
        return AppDataBase.getInstance(context).userInfoDao().findTempUser()
    }

    fun saveMemberUser(context: Context,user: User){
        AppDataBase.getInstance(context).userInfoDao().insertAll(user)
    }

    /**
     * Marks the given id as the selected user, for example a member stored by saveMemberUser.
     */
    fun updateCurrentUser(userId : Long,context: Context) {
        AppDataBase.getInstance(context).userInfoDao().also {
            it.setSelectedUser(userId)
        }
    }

    /**
     * Posts the JSON {"secondBUserId":"7"} for userId 7 and blocks until the response arrives.
     * Only a successful response with code 101 stores a member; any exception is printed and
     * swallowed, so the caller gets no signal.
     */
    fun  asyncUser(userId : Long, context: Context) {
        var maps: MutableMap<String, String?> = HashMap()
        maps["secondBUserId"] = userId.toString()
        val service = RetrofitUtils.getService(context)
        val requestBody =
            RequestBody.create("application/json;charset=UTF-8".toMediaTypeOrNull(), Gson().toJson(maps))
        try {
            val response = service.queryOneFamilyMember(requestBody).execute()
            if (response.isSuccessful) {
                response.body()?.also {
                    Log.d("TAG", "获取到子账号信息=$it")
                    if(it.code==101){
                        // Only the first entry of the returned list is saved.
                        saveMemberUser(context,it.data?.get(0)!!)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun deleteUser(userId : Long,context: Context) = AppDataBase.getInstance(context).userInfoDao().deleteUserFromId(userId)
    fun deleteAllUser(context: Context) =  AppDataBase.getInstance(context).userInfoDao().deleteAll()
    /**
     * Builds a local master profile with id 0 and token "temp"; findTempUser and selectedAccount
     * work with this record.
     */
    fun createTempUser(avatarUrl : String?,gender : Int,nickName : String,birthday : String?,height : Float,heightUnit : Int,weight : Float,weightUnit : Int,context: Context){
        val tempUser = User().also {
            it.avatar = avatarUrl
            it.accountName = nickName
            it.gender = gender
            it.birthday = birthday
            it.height = height
            it.heightUnit = heightUnit
            it.weight = weight
            it.weightUnit = weightUnit
            it.id = 0L
            it.token = "temp"
            it.isMaster = 1
        }
       
        AppDataBase.getInstance(context).userInfoDao().insertAll(tempUser)
    }

    fun getHeaders(application: Application) : MutableMap<String, String> {
        val maps: MutableMap<String, String>? = HashMap()
        // Requires a stored user; if findUser returns null, the !! throws NullPointerException.
        val user = AppDataBase.getInstance(application).userInfoDao().findUser()!!
        maps!!["userId"] = user.id.toString()
        // A null token is sent as an empty header value.
        maps["token"] = if (user.token == null) "" else user.token
        return maps
    }

    fun getRequestBody(maps : Map<String,Any>) : RequestBody{
        // Serialises the map with Gson into a JSON body of the same media type that asyncUser
        // uses.
        return  RequestBody.create("application/json;charset=UTF-8".toMediaTypeOrNull(), Gson().toJson(maps))
    }

}
