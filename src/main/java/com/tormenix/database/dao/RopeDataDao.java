/*
 * Declares Room queries over the rope_data table: lookups by time range or id, inserts that skip
 * conflicting rows, an upload-flag update, deletes, and totals of calories, jumps and time. The
 * totals and the row count each come as a blocking call and as a LiveData that reruns when the
 * table changes.
 */
package com.tormenix.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.tormenix.database.daoEntity.RopeData;

import java.util.List;

@Dao
public interface RopeDataDao {
    /**
     * Both bounds are inclusive, and rows come back oldest first by recordTime.
     */
    @Query("select * from rope_data where recordTime>= :startTime and recordTime <= :endTime order by recordTime")
    List<RopeData> queryRopeDataByDay(long startTime, long endTime);

    @Query("select * from rope_data order by recordTime")
    List<RopeData> queryRopeData();

    @Query("select * from rope_data order by recordTime")
    LiveData<RopeData> findRopeDataLiveData();

    @Query("select count(id) from rope_data")
    LiveData<Integer> querySize();

    /**
     * 通过ID 查询跳绳数据
     */
    @Query("select * from rope_data where id = :id")
    RopeData getRopeDataById(int id);

    /**
     * IGNORE skips any row whose key already exists instead of failing the whole batch.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertAll(RopeData... ropeDatas);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertAll(List<RopeData> ropeDataList);

    /**
     * 更新跳绳数据上传服务器状态
     */
    @Query("update rope_data set isUpload = :isUpload where recordTime = :recordTime")
    void updateDataUploadId(long isUpload, long recordTime);

    @Delete
    void delete(RopeData ropeData);

    @Query("delete from rope_data")
    void deleteAll();

    @Query("delete from rope_data where recordTime = :recordTime")
    void deleteRopeData(String recordTime);

    @Query("delete from rope_data where id = :id")
    void deleteRopeDataById(int id);

    /**
     * Matches the row by primary key and returns how many rows changed, which is 0 when none
     * match.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    int upDataFit(RopeData ropeData);

    @Delete
    int deleteFit(RopeData ropeData);

    /**
     * Rows with motionType LINKAGE are left out of the calorie and jump totals, while the
     * cost-time sums count every row.
     */
    @Query("select sum(cal) from rope_data where motionType!='LINKAGE'")
    int queryAllCal();

    @Query("select sum(cal) from rope_data where motionType!='LINKAGE'")
    LiveData<Integer> queryAllCalLiveData();

    @Query("select sum(jumpNums) from rope_data where motionType!='LINKAGE'")
    int queryAllJumpNumbs();

    @Query("select sum(jumpNums) from rope_data where motionType!='LINKAGE'")
    LiveData<Integer> queryAllJumpNumbsLiveData();

    @Query("select sum(costTime) from rope_data")
    int queryAllCostTime();

    @Query("select sum(costTime) from rope_data")
    LiveData<Integer> queryAllCostTimeLiveData();

    @Query("select count(id) from rope_data")
    int getSize();

}
