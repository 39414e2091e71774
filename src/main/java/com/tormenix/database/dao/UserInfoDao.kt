/*
 * Room access to the user table, which holds the account owner (isMaster = 1) and that owner's
 * members. A member row points to the owner through superUserId, and superUserId != userId is what
 * marks it as a member rather than the owner. isSelected marks the member currently in use. The
 * selection helpers clear every isSelected flag before they write the new choice. Lookups and
 * updates are keyed sometimes by the row id and sometimes by userId, so callers must pass the
 * matching value. The LiveData queries emit again whenever the user table changes.
 */
package com.tormenix.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.tormenix.database.daoEntity.User

@Dao
interface UserInfoDao {

    /**
     * A master row with an empty token is excluded, so this returns null until a token is stored.
     */
    @Query("select * from user where isMaster = 1 and token !=''")
    fun findUserThatHasLogin(): User?

    @Query("select * from user where isMaster = 1")
    fun findUser(): User

    /**
     * The LiveData emits again after each change to the user table.
     */
    @Query("select * from user where isMaster = 1")
    fun findMasterUser(): LiveData<User>

    @Query("select * from user where isMaster = 1 and token !=''")
    fun findUserThatMayNull(): User?

    @Query("select * from user where isSelected = 1")
    fun findSelectedUser(): User

    @Query("select *from user where isSelected = 1")
    fun findSelectedUserLD(): LiveData<User>

    @Query("select * from user where isSelected = 1")
    fun findSelectedUserMayNull(): User?

    @Query("select * from user where id=:id")
    fun findUserById(id: Long): User?

    @Query("SELECT * from user where userId=:id")
    fun findUserByUserId(id: Long): User?

    @Query("select * from user where isMaster = 1 and isNormalMode =:isNormalMode")
    fun findUserMaster(isNormalMode: Int): User?

    @Query("select * from user where superUserId=:masterUserId and superUserId != userId Order by age desc")
    fun findAllUserBySuperId(masterUserId: Long): MutableList<User>

    /**
     * Returns members only: owner rows, where superUserId equals userId, are excluded. Members of
     * every owner are included.
     */
    @Query("select * from user where superUserId != userId and isNormalMode =:mode Order by age desc")
    fun findUserByNormalMode(mode: Int): MutableList<User>

    /**
     * Matches rows with no positive superUserId and isNormalMode = 0, the state that
     * updateMasterUserToTempUser leaves behind when superUserId is not positive.
     */
    @Query("select * from user where superUserId<=0 and isNormalMode=0")
    fun findTempUser(): User?

    @Query("DELETE FROM user WHERE id =:id")
    fun deleteUserInfo(id: Long)

    /**
     * REPLACE deletes any row with the same primary key before inserting, so a stored user is
     * overwritten as a whole.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg users: User)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(users: List<User>)

    /**
     * Clears the selection on all rows, then inserts user with REPLACE. The isSelected value that
     * user carries decides whether any row ends up selected.
     */
    fun resetSelectUser(user: User) {
        resetSetSelectedUser()
        insertAll(user)
    }

    fun setSelectUser(user: User) {
        resetSetSelectedUser()
        upDataUser(user)
    }


    @Query("update user set isSelected = 1 where id =:id")
    fun setSelectedUser(id: Long)

    @Query("update user set isSelected = 0")
    fun resetSetSelectedUser()
    /**
     * Two separate statements with no transaction, so a failure between them leaves no user
     * selected.
     */
    fun setSelectUser(id: Long) {
        resetSetSelectedUser()
        setSelectedUser(id)
    }

    // Marks the master user as the selected one
    @Query("update user set isSelected = 1 where isMaster = 1")
    fun resetMainUser()

    //query child user
    @Query("select * from user where superUserId =:id and superUserId != userId")
    fun getSubUser(id: Long): MutableList<User>

    //query child user count
    @Query("select count(superUserId) from user where superUserId =:superId and superUserId != userId")
    fun getChildCount(superId: Long): Int

    //query all member include sub user
    @Query("select * from user where superUserId =:id Order by age desc")
    fun getUserAndSubUser(id: Long): MutableList<User>


    //query all member include sub user
    @Query("select * from user where superUserId =:id and isNormalMode = 1 Order by age desc")
    fun getUserAndSubUserNoBaby(id: Long): MutableList<User>

    /**
     * Includes the owner row itself when its userId equals id, ordered oldest first by age.
     */
    @Query("select * from user where superUserId =:id Order by age desc")
    fun getUserAndSubUserByLiveData(id: Long): LiveData<MutableList<User>>

    /**
     * The id > 0 condition covers every row with a positive id.
     */
    @Query("update user set isMaster = 0 where id >0")
    fun clearMaster()

    @Query("update user set isNormalMode = 1")
    fun exitNormalMode()

    //更新内容
    @Update
    fun upDataUser(user: User): Int

    /**
     * Applies the height unit to every user row, owner and members alike.
     */
    @Query("update user set heightUnit = :status")
    @Transaction
    fun updateAllUserHeightUnit(status: Int)

    /**
     * Clears isMaster and isNormalMode on every row with a positive id.
     */
    @Query("update user set isMaster = 0, isNormalMode = 0 where id >0")
    suspend fun updateMasterUserToTempUser()

    @Query("update user set heightUnit =:unit   where id =:id")
    fun updateUserHeightUnit(id: Long, unit: Int)


    /**
     * Parameters bind by name, so the swapped order of weightUnit and heightUnit in the signature
     * does not matter.
     */
    @Query("update user set heightUnit =:heightUnit , weightUnit = :weightUnit where id =:id")
    fun updateUserUnit(id: Long, weightUnit: Int, heightUnit: Int)

    @Query("update user set weightUnit =:unit   where id =:id")
    fun updateUserWeightUnit(id: Long, unit: Int)

    @Query("update user set strideUint =:mileageUnit   where id =:id")
    fun updateUserMileageUnit(id: Long, mileageUnit: Int)

    @Query("select strideUint from user where isMaster = 1")
    fun getMileageUnitLiveData(): LiveData<Int>

    /**
     * Selects only the height and userId columns of row id, and only when its height is below
     * minUserHeight.
     */
    @Query("select height,userId from user where id =:id and height < :minUserHeight")
    suspend fun getUserHeightBelowMinHeight(id: Long, minUserHeight: Float): MutableList<User>

    @Query("update user set height =:userHeight where id =:id")
    fun updateUserHeightById(id: Long, userHeight: Float)

    /**
     * Changes members of the owner id only; the owner row, where userId equals superUserId, is
     * left as is.
     */
    @Query("update user set height =:minUserHeight where superUserId =:id and  userId != superUserId")
    fun updateUserHeightByMasterId(id: Long, minUserHeight: Float)

    @Query("update user set weight =:value where isMaster = 1")
    fun setUserWeight(value: Float)

    /**
     * Writes to whichever row is flagged isSelected = 1.
     */
    @Query("update user set weight =:weight, weightUnit=:weightUnit where isSelected = 1")
    fun uadateWeightAndWeightUnit(weight: Float, weightUnit: Int)

    @Query("DELETE FROM user WHERE id IN (:ids)")
    fun deleteUserByIds(ids: MutableList<Long>)

    /**
     * Deletes every row whose superUserId is id. This includes the owner row when its superUserId
     * equals its own userId.
     */
    @Query("DELETE FROM user WHERE superUserId =:id")
    fun deleteAllMemberUser(id: Long)

    @Query("update user set token =:token where id =:id")
    fun updateUserToken(token: String, id: Long)

    @Query("update user set userAvatar =:avatar where id =:id")
    fun updateUserAvatar(avatar: String, id: Long)

    //删除成员
    @Query("DELETE FROM user WHERE id =:id")
    fun deleteMemberUser(id: Long)

    /**
     * LiveData of the owner's members only, excluding the owner row.
     */
    @Query("select * from user where superUserId =:id and superUserId != userId")
    fun queryMemberLD(id: Long): LiveData<MutableList<User>>

    @Query("select * from user where id =:id ")
    fun querySuperUser(id: Long): MutableList<User>


    @Query("DELETE FROM user WHERE id =:id")
    fun deleteUserFromId(id: Long)

    /**
     * Keyed by the row id, and wrapped in a list that is empty when no row has that id.
     */
    @Query("select * from user where id =:id")
    fun queryUserLD(id: Long): LiveData<MutableList<User>>

    @Query("DELETE FROM user")
    fun deleteAll()

    /**
     * Sets isNormalMode = 0 on every row with a positive id, the reverse of exitNormalMode, which
     * sets 1 on all rows.
     */
    @Query("update user set isNormalMode = 0 where id>0")
    fun selectedNormalMode()

    /**
     * Keyed by userId, not by the row id that the unit and height updates use.
     */
    @Query("update user set isNeedSetPassword = :state where userId = :userId")
    suspend fun updateNeedSetPassword(userId: Long, state: Boolean)

    @Query("update user set pushState = :state where userId = :id")
    fun updateUserPushState(id: Long, state: String)

    @Query("update user set isAdjustBodyAge =:adjustBodyAge where id =:id")
    fun lockAdjustBodyAgeFlag(id: Long, adjustBodyAge: Int)

    @Query("update user set isPushEmailMessage =:isPushEmailMessage where userId = :id")
    fun updateUserPushEmailMessage(id: Long, isPushEmailMessage: String)

    @Query("UPDATE user SET dailyExercise = :exercise WHERE userId = :userId")
    fun updateDailyExerciseByUserId(userId: Long, exercise: Int)

    /**
     * Returns the owner's own userId along with the members' userIds, limited to rows with a
     * positive superUserId.
     */
    @Query("select userId from user where (superUserId = :superId or userId = :superId) and  superUserId>0;")
    suspend fun getAllChildUserId(superId: Long): MutableList<Long>

    @Query("select userId from user where (superUserId = :id or userId = :id) and  superUserId>0 AND userId not in (${Constants.STATIC_TORMENIX_USER_ID}, ${Constants.STATIC_TORMENIX_AUTO_USER_ID});")
    suspend fun getUserAllMember(id: Long): List<User>

    @Query("update user set backup_email =:address where userId =:userId")
    fun updateUserBackupEmail(userId: Long, address: String)

    @Query("update user set main_email =:email where userId =:userId")
    fun updateUserMainEmail(userId: Long, email: String)


    /**
     * Keyed by userId; state is stored as a string.
     */
    @Query("update user set safeVerifyState =:state where userId = :userId")
    suspend fun updateUserSafeVerifyState(userId: Long, state: String)


}
