/*
 * Loads the member list for the current account and deletes a member both on the server and in the
 * local database. getAllUserData finds the current user and publishes the users that
 * querySuperUser returns for that user's id into userList. deleteUser sends the server request
 * first, using headers from getHeaders, and changes local rows only after a successful response,
 * then sets isDeleteSuccess.
 */
package com.tormenix.bodyscale.ui.babymode.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.database.manager.UserManager
import com.tormenix.member.repository.AppRepository
import com.tormenix.module.base.BaseViewModel
import com.tormenix.module.utils.Bus

class BodyScalesUserManagerViewModel(application: Application): BaseViewModel(application) {

    private val mRepository by lazy { AppRepository(application) }

    val userList = MutableLiveData<MutableList<User>>()

    val isDeleteSuccess = MutableLiveData<Boolean>()

    fun getAllUserData() {
        launch({
            // The !! throws when no current user is stored, so userList keeps its previous value.
            val user = mRepository.getUserInfoDao().findUser()!!
            val queryUsers = mRepository.getUserInfoDao().querySuperUser(user.id)
            userList.value = queryUsers as MutableList<User>
        },{
            Log.w("BodyScalesUserManagerVM", "Loading the member list failed")
        })
    }


    fun deleteUser(deleteId: Long) {
        launch({
            val headersMap = getHeaders(deleteId)

            // The body is built from an empty map; the member to delete is identified only by the
            // childrenId header.
            val requestBody = UserManager.getRequestBody(mapOf<String, Int>())
            val childrenList = mRepository.tapeDeleteUser(headersMap, requestBody)
            // Any code other than 101 returns early, so the local row is kept and isDeleteSuccess
            // is not set.
            if (childrenList.code != 101)return@launch
            val users = AppDataBase.getInstance().userInfoDao().queryUser()
            var user = users.find {
                it.isSelected == 1
            }
           // Deleting the selected member moves the selection to the first user
           if (user!!.id == deleteId){
               users[0].isSelected = 1
               AppDataBase.getInstance().userInfoDao().upDataUser(users[0])
               Bus.post("SWITCH_MEMBER", true)
           }
            AppDataBase.getInstance().userInfoDao().deleteUserFromId(deleteId)
            isDeleteSuccess.value = true
        },{

        })
    }

    /**
     * Builds the request headers from the stored current user's id and token plus the target
     * member id, and throws if no current user exists.
     */
    fun getHeaders(deleteId: Long): Map<String, String> {
        val headersMap = HashMap<String, String>()
        val user = AppDataBase.getInstance(getApplication<Application>()).userInfoDao().findUser()!!
        headersMap.put("userId", user.id.toString())
        headersMap.put("token", user.token)
        headersMap.put("childrenId", deleteId.toString())
        return headersMap
    }
}
