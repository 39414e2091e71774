/*
 * Lists and deletes the users tied to the logged-in account, publishing results through LiveData.
 * Deletion asks the server first and changes the local database only when the reply code is 101.
 */
package com.tormenix.tape.ui.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.orhanobut.logger.Logger
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.database.manager.UserManager
import com.tormenix.module.utils.Bus

class TapeUserManagerViewModel(application: Application) : MyViewModel(application)  {
    val userList = MutableLiveData<List<User>>()
    val isDeleteSuccess = MutableLiveData<Boolean>()

    /**
     * Looks up the account with findUser, then publishes the users that querySuperUser returns for
     * its id; if the account is null the error is only logged.
     */
    fun getAllUserData(){
        launch({
            var superUser = mRepository.getUserInfoDao().findUser()!!
            userList.value = mRepository.getUserInfoDao().querySuperUser(superUser.id)
        }, {
            Logger.d(it)
        })

    }

    fun deleteUser(id: Long){
        launch({
            mRepository.tapeDeleteUser(getHeaders(id), UserManager.getRequestBody(emptyMap())).apply {
                if(code == 101){
                    var allUserListByRoom = mRepository.getAllUserListByRoom()

                    // Only when the deleted user is the selected one does the selection move to
                    // the first user in the list and the main page get told to switch.
                    if(allUserListByRoom.firstOrNull { it.isSelected == 1 }!!.id == id){
                        allUserListByRoom[0].isSelected = 1

                        mRepository.tapeUpdateUser(allUserListByRoom[0])

                        //更新主页面
                        Bus.post("SWITCH_MEMBER", true)
                    }

                    mRepository.tapeDeleteUserById(id)
                    isDeleteSuccess.value = true
                }
            }
        }, {})
    }

    /**
     * The userId and token come from the logged-in account, while childrenId names the user being
     * deleted.
     */
    fun getHeaders(deleteId: Long): Map<String, String> {
        var map = HashMap<String, String>()
        val roomDao = AppDataBase.getInstance(getApplication()).userInfoDao()
        val userByAdmin = roomDao.findUser()!!

        map["userId"] = userByAdmin.id.toString()
        map["token"] = userByAdmin.token
        map["childrenId"] = deleteId.toString()
        return map
    }

}
