/*
 * Wraps the local Room database and the remote tape service behind one object built from a
 * Context. The database methods call AppDataBase.getInstance(context) on every use and hand back a
 * DAO or run one DAO call. The network methods are thin suspend wrappers that pass a header map
 * and a prebuilt RequestBody or multipart list to RetrofitUtils.tapeService and return its parsed
 * response. The repository itself holds no state beyond the context, so calls can be made in any
 * order.
 */
package com.tormenix.tape.ui.repository

import android.content.Context
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.BaseResponse
import com.tormenix.database.api.bean.HttpResponseData
import com.tormenix.database.api.bean.feedbackandtapebean.FeedBackUrlBean
import com.tormenix.database.api.bean.feedbackandtapebean.SetupGoalBean
import com.tormenix.database.api.bean.feedbackandtapebean.TapeDataUploadResult
import com.tormenix.database.api.bean.feedbackandtapebean.TapeGoalsBean
import com.tormenix.database.api.bean.feedbackandtapebean.TapeIds
import com.tormenix.database.api.bean.feedbackandtapebean.TapeUnit
import com.tormenix.database.dao.TapeCustomBodyDao
import com.tormenix.database.dao.TapeGoalsDao
import com.tormenix.database.dao.TapeUnDeleteBodyDao
import com.tormenix.database.dao.TapeUserDao
import com.tormenix.database.dao.UserInfoDao
import com.tormenix.database.daoEntity.User
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response

class AppRepository(public val context: Context) {
    /**
     * Each of these three suspend wrappers forwards one write to the user DAO and returns whatever
     * that DAO call returns.
     */
    suspend fun tapeDeleteUserById(id : Long) = AppDataBase.getInstance(context).userInfoDao().deleteUserFromId(id)
    suspend fun tapeUpdateUser(user : User) = AppDataBase.getInstance(context).userInfoDao().upDataUser(user)
    suspend fun updateAllUserUnit(status : Int) = AppDataBase.getInstance(context).userInfoDao().updateAllUserHeightUnit(status)

    /**
     * Resolves the DAO from the database instance on every call rather than caching it, so it
     * always comes from the current AppDataBase.getInstance result.
     */
    fun getUserTapeDao() : TapeUserDao = AppDataBase.getInstance(context).tapeUserDao()
    fun getUserInfoDao() : UserInfoDao = AppDataBase.getInstance(context).userInfoDao()
    /** The signed-in user and its members, as stored locally. */
    fun getAllUserListByRoom() : MutableList<User> = getUserInfoDao().run { getUserAndSubUser(findUser()!!.id) }
    fun getTapeGoalsDao() : TapeGoalsDao = AppDataBase.getInstance(context).tapeGoalsDao()
    /**
     * JvmName is needed because the default JVM getter for this property would be getUserTapeDao
     * and clash with the function of that name; the same holds for the next three properties.
     */
    val userTapeDao: TapeUserDao @JvmName("userTapeDao") get() = getUserTapeDao()
    val userInfoDao: UserInfoDao @JvmName("userInfoDao") get() = getUserInfoDao()
    val tapeGoalsDao: TapeGoalsDao @JvmName("tapeGoalsDao") get() = getTapeGoalsDao()
    val tapeCustomBodyDao: TapeCustomBodyDao @JvmName("tapeCustomBodyDao") get() = getTapeCustomBodyDao()
   /**
    * Marked suspend although it only looks up a DAO, so it can only be called from a coroutine.
    */
   suspend fun getTapeUndeleteDao() : TapeUnDeleteBodyDao = AppDataBase.getInstance(context).tapeUndeleteDao()

    /**
     * The only upload here that sends no header map to the service.
     */
    suspend fun uploadTapeDataV2(body : RequestBody) : BaseResponse<List<TapeDataUploadResult>> =
        RetrofitUtils.tapeService.uploadTapeDataV2(body)

    fun getTapeCustomBodyDao() : TapeCustomBodyDao = AppDataBase.getInstance(context).tapeCustomBodyDao()

    suspend fun uploadTapeCollect(headmap: Map<String,String>, body : RequestBody) : BaseResponse<String> =
        RetrofitUtils.tapeService.uploadTapeCollect(headmap, body)
    suspend fun uploadNewUser(headmap: Map<String,String>, body: RequestBody) : BaseResponse<List<TapeIds>>
    =
        RetrofitUtils.tapeService.uploadNewUser(headmap, body)

    suspend fun tapeDeleteUser(headmap: Map<String,String>, body: RequestBody) : BaseResponse<Any> =
        RetrofitUtils.tapeService.tapeDeleteUser(headmap, body)

    suspend fun getTapeGoals(headmap: Map<String, String>, body: RequestBody) : BaseResponse<List<TapeGoalsBean>> =
        RetrofitUtils.tapeService.getTapeGoals(headmap, body)

    suspend fun setFinishGirthsGoals(headmap: Map<String, String>, body: RequestBody) : BaseResponse<Any>
            =  RetrofitUtils.tapeService.setFinishGirthsGoals(headmap, body)
    suspend fun setTapeGoalsV2(headmap:Map<String,String>,body: RequestBody) : BaseResponse<List<SetupGoalBean>> =
        RetrofitUtils.tapeService.setTapeGoalsV2(headmap, body)
    suspend fun getTapeUnit(headmap : Map<String,String>, body: RequestBody) : BaseResponse<List<TapeUnit>>
    = RetrofitUtils.tapeService.getTapeUnit(headmap, body)
    suspend fun setTapeUnit(headmap : Map<String,String>, body: RequestBody) : BaseResponse<List<Boolean>>
    = RetrofitUtils.tapeService.setTapeUnit(body)
    suspend fun addCustomBody(headmap: Map<String, String>, body : RequestBody) :
            BaseResponse<List<Boolean>> = RetrofitUtils.tapeService.addCustomBody(headmap, body)
    suspend fun deleteCustomBody(headmap: Map<String, String>, body: RequestBody) :
            BaseResponse<List<Boolean>> = RetrofitUtils.tapeService.deleteCustomBody(headmap, body)

    /**
     * Always passes the literal "feedback" as the first service argument, so callers supply only
     * headers and parts.
     */
    suspend fun feedbackUploadPic(headmap: Map<String, String>,  partList: List<MultipartBody.Part>)
    : BaseResponse<FeedBackUrlBean> = RetrofitUtils.tapeService.feedbackUploadPic("feedback", headmap, partList)
   suspend fun deleteTapeDataForever(headmap: Map<String, String>,  body: RequestBody) :
           BaseResponse<List<Boolean>> = RetrofitUtils.tapeService.deleteTapeDataForever(headmap, body)

    suspend fun deleteTapeData(headmap: Map<String, String>,  body: RequestBody) :
            BaseResponse<List<Boolean>> = RetrofitUtils.tapeService.deleteTapeData(headmap, body)
    suspend fun updateMemberInfo(headmap: Map<String, String>,  body: RequestBody) :
            BaseResponse<Any> = RetrofitUtils.tapeService.updateMemberInfo(headmap, body)

    /**
     * Unlike the other calls, this returns the Retrofit Response wrapper, so the caller can read
     * the HTTP status and headers and a non-2xx reply comes back as a Response instead of being
     * thrown.
     */
    suspend fun uploadPic(name : String,headmap: Map<String, String>,  partList: List<MultipartBody.Part>)
            : Response<BaseResponse<HttpResponseData>> = RetrofitUtils.tapeService.uploadFeedBackPic(name, headmap  , partList)
    
}
