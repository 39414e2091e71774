/*
 * Turns a list of Tape measurement records into display rows, and uploads or saves them for the
 * current user. sysTapeOfflineData maps each Tape to a HistoryParentBean with one labelled child
 * per body part and posts the batch to offlineDataLiveData. uploadTapeData either skips the server
 * when the stored user's isNormalMode is 1, or posts the list as JSON and copies the returned ids
 * onto the Tape objects by matching timeStamp. It then passes the same objects to
 * upLoadTapeDataIsSuccess, which writes one TapeUserData row per non-zero standard part plus six
 * custom rows and finally posts isUploadOverLiveData. getAllUserData and getCustomListByUserId are
 * separate lookups, for the user list and for the six custom part names.
 */
package com.tormenix.tape.ui.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.feedbackandtapebean.HistoryChildBean
import com.tormenix.database.api.bean.feedbackandtapebean.HistoryParentBean
import com.tormenix.database.api.bean.feedbackandtapebean.Tape
import com.tormenix.database.daoEntity.TapeCustomBody
import com.tormenix.database.daoEntity.TapeUserData
import com.tormenix.database.daoEntity.User
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.TapeTimeUtils
import com.tormenix.tape.R
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Relies on MyViewModel for launch, getString and mRepository. All database and network work here
 * runs inside launch, with two exceptions: the selected-user lookup at construction and
 * getCustomListByUserId.
 */
class TapeAssignOfflineDataViewModel(application: Application) : MyViewModel(application) {

    /**
     * Holds one HistoryParentBean per input Tape, in input order. Each call to sysTapeOfflineData
     * replaces the whole value.
     */
    val offlineDataLiveData = MutableLiveData<List<HistoryParentBean>>()
    /**
     * Read once at construction, straight from AppDataBase rather than through mRepository. The !!
     * throws a NullPointerException during construction if no user is selected, so a selected user
     * must exist before this view model is created.
     */
    val mSselectedId = AppDataBase.getInstance().userInfoDao().findSelectedUser()!!.id
    /**
     * Each Tape yields 19 children in a fixed order: WHR, neck, shoulder, left and right biceps,
     * chest, waist, abdomen, hip, left and right thigh, left and right calf, then six custom
     * slots. Every part is added even when its value is zero, unlike the save path in
     * upLoadTapeDataIsSuccess, which skips zero standard parts. An empty tapeList posts an empty
     * list.
     */
    fun sysTapeOfflineData(tapeList: List<Tape>) {
        launch({
            val historyParentBeanList = ArrayList<HistoryParentBean>()
            // Index-based so that the same position i reads every field of one tape. Each pass
            // builds a fresh parent and child list, so no state is shared between tapes.
            for (i in tapeList.indices) {
                val historyParentBean = HistoryParentBean()
                val historyChildBeanList = ArrayList<HistoryChildBean>()
                historyChildBeanList.add(
                    HistoryChildBean(
                        getString(R.string.key_WHR3),
                        tapeList[i].whrValue
                    )
                )
                historyChildBeanList.add(
                    HistoryChildBean(
                        getString(R.string.key_neck),
                        tapeList[i].neckValue
                    )
                )
                historyChildBeanList.add(
                    HistoryChildBean(
                        getString(R.string.key_shoulder),
                        tapeList[i].shoulderValue
                    )
                )
                // Left and right entries share one string resource and differ only by the L or R
                // prefix. For example, leftArmValue and rightArmValue both show the key_biceps3
                // text.
                historyChildBeanList.add(
                    HistoryChildBean(
                        "L " + getString(R.string.key_biceps3),
                        tapeList[i].leftArmValue
                    )
                )
                historyChildBeanList.add(
                    HistoryChildBean(
                        "R " + getString(R.string.key_biceps3),
                        tapeList[i].rightArmValue
                    )
                )
                historyChildBeanList.add(
                    HistoryChildBean(
                        getString(R.string.key_chest),
                        tapeList[i].chestValue
                    )
                )
                historyChildBeanList.add(
                    HistoryChildBean(
                        getString(R.string.key_waist),
                        tapeList[i].waistValue
                    )
                )
                historyChildBeanList.add(
                    HistoryChildBean(
                        getString(R.string.key_abdomen),
                        tapeList[i].abdomenValue
                    )
                )
                historyChildBeanList.add(
                    HistoryChildBean(
                        getString(R.string.key_hip),
                        tapeList[i].hipValue
                    )
                )
                historyChildBeanList.add(
                    HistoryChildBean(
                        "L " + getString(R.string.key_thigh), tapeList[i].leftThighValue
                    )
                )
                historyChildBeanList.add(
                    HistoryChildBean(
                        "R " + getString(R.string.key_thigh), tapeList[i].rightThighValue
                    )
                )
                historyChildBeanList.add(
                    HistoryChildBean(
                        "L " + getString(R.string.key_calfs), tapeList[i].leftCalfValue
                    )
                )
                historyChildBeanList.add(
                    HistoryChildBean(
                        "R " + getString(R.string.key_calfs), tapeList[i].rightCalfValue
                    )
                )
                // Custom labels come from the fixed string resources key_custom_part1 to
                // key_custom_part6, not from the per-user names that getCustomListByUserId
                // returns. The list is rebuilt for every tape.
                val customArray = mutableListOf<String>()
                // This loop's i is scoped to the loop, so the tapeList[i] reads after it use the
                // outer tape index again.
                for (i in 1..6) {
                    customArray.add(
                        when (i) {
                            1 -> getString(R.string.key_custom_part1)
                            2 -> getString(R.string.key_custom_part2)
                            3 -> getString(R.string.key_custom_part3)
                            4 -> getString(R.string.key_custom_part4)
                            5 -> getString(R.string.key_custom_part5)
                            6 -> getString(R.string.key_custom_part6)
                            else -> getString(R.string.key_custom_part)
                        }
                    )
                }
                // customArray index 0 pairs with customValue, index 1 with customValue1, and so on
                // up to index 5 with customValue5. The label's resource number is therefore one
                // higher than the value's suffix.
                historyChildBeanList.add(HistoryChildBean(customArray[0], tapeList[i].customValue))
                historyChildBeanList.add(HistoryChildBean(customArray[1], tapeList[i].customValue1))
                historyChildBeanList.add(HistoryChildBean(customArray[2], tapeList[i].customValue2))
                historyChildBeanList.add(HistoryChildBean(customArray[3], tapeList[i].customValue3))
                historyChildBeanList.add(HistoryChildBean(customArray[4], tapeList[i].customValue4))
                historyChildBeanList.add(HistoryChildBean(customArray[5], tapeList[i].customValue5))
                // The !! throws if a tape has no timeStamp. That stops the loop before the post
                // below, so offlineDataLiveData is not updated for the batch.
                historyParentBean.timeStamp = tapeList[i].timeStamp!!
                // stampToString receives the stamp multiplied by 1000 and turned into a string, so
                // a stamp of 12 is passed as "12000".
                historyParentBean.createTime =
                    TapeTimeUtils.stampToString((tapeList[i].timeStamp!! * 1000).toString())
                historyParentBean.list = historyChildBeanList
                // offlineDataIndex is copied unchanged from the tape, so each row still carries
                // the index of the record it came from.
                historyParentBean.offlineDataIndex = tapeList[i].offlineDataIndex
                historyParentBeanList.add(historyParentBean)
            }
            // Set once after every tape is built, so observers get the whole batch in one update
            // rather than item by item.
            offlineDataLiveData.value = historyParentBeanList
        })
    }

    /**
     * Holds the querySuperUser result for the user that findUser returns. Only getAllUserData sets
     * it.
     */
    val userList = MutableLiveData<List<User>>()
    /**
     * The empty second block passed to launch means any failure, such as findUser returning null
     * and tripping the !!, leaves userList unchanged and logs nothing.
     */
    fun getAllUserData() {
        launch({
            val userData =
                mRepository.userInfoDao.findUser()!!
            // The query is keyed by the id of the user found just above, so its result depends on
            // which user findUser returns.
            val list: List<User> =
                mRepository.userInfoDao.querySuperUser(userData.id)
            userList.value = list as MutableList<User>
        }, {
        })
    }

    /**
     * Returns exactly six TapeCustomBody entries, slots 1 to 6 in order, each carrying the given
     * userId. It runs directly on the calling thread rather than inside launch, and queries
     * tapeCustomBodyDao once. A null or empty query result yields all default names.
     */
    fun getCustomListByUserId(userId: Long): List<TapeCustomBody> {
        val customNameList = ArrayList<TapeCustomBody>()
        val mTapeCustomBodyList: List<TapeCustomBody>? =
            mRepository.tapeCustomBodyDao.queryByUserId(userId)
        for (i in 1..6) {
            //反转查找自定义名称
            val tapeCustomBody = mTapeCustomBodyList?.findLast {
                // findLast keeps the last stored row with this customSlot. When several rows exist
                // for one slot, the one latest in query order supplies the name.
                it.customSlot == i
            }
            //如果DB有数据就根据名字赋值，没有数据就复制默认名字
            val customName = if (tapeCustomBody != null) tapeCustomBody.customName else {
                // Default names shift down by one: slot 1 becomes custom, slot 2 becomes custom1,
                // and slot 6 becomes custom5. These match the slot keys custom through custom5
                // that upLoadTapeDataIsSuccess stores.
                if (i <= 1) {
                    "custom"
                } else {
                    "custom${i - 1}"
                }
            }
            //添加进去
            customNameList.add(
                TapeCustomBody(
                    userId,
                    i,
                    customName
                )
            )
            // Sits inside the loop, so one call writes six log lines, each holding the list built
            // so far and one entry longer than the last.
            Log.i("tapelog", "mTapeCustomBodyList=" + GsonUtils.toJson(customNameList))
        }
        return customNameList
    }

    /**
     * A plain field shared by every upload call. It is read only when upLoadTapeDataIsSuccess
     * finishes, so the reported size is whatever the latest uploadTapeData call set.
     */
    var uploadDataSize = 0
    /**
     * Always ends in upLoadTapeDataIsSuccess, whether the server call succeeds, returns another
     * code or throws; only the flag differs, 1 or 0. Local saving happens after the server step
     * and uses the same Tape objects, so ids copied onto them become each row's remoteId.
     */
    fun uploadTapeData(upTapeList: List<Tape>) {
        // Set before launch, so the size is stored even if the upload later fails.
        uploadDataSize = upTapeList.size
        launch({
            // When the stored user's isNormalMode is 1, no request is sent and the records are
            // saved with flag 1. Any other value takes the server path.
            val isUploadServer = if (mRepository.userInfoDao.findUser()!!.isNormalMode == 1) {
                1
            } else {
                val requestBody = getRequestBody(upTapeList)
                val baseResp =
                    mRepository.uploadTapeDataV2(requestBody)
                // Tapes are matched to results by timeStamp only. Every tape sharing a result's
                // timeStamp gets that result's id, and if several results share one timeStamp, the
                // last one processed wins. Tapes with no match keep their current id. The copy
                // runs before the response code is checked, so ids are set even when the flag ends
                // up 0.
                baseResp.data.forEach { tapeDataUploadResult ->
                    upTapeList.forEach {
                        if (tapeDataUploadResult.timeStamp == it.timeStamp) {
                            it.id = tapeDataUploadResult.id
                        }
                    }
                }

                //0上传失败，1上传成功
                if (baseResp.code == 101) 1 else 0
            }
            // Runs after the id copy, so on the server path the saved rows carry the ids the
            // server returned.
            upLoadTapeDataIsSuccess(upTapeList, isUploadServer)
        }, {
            // 上传失败，isUploadServer传0
            upLoadTapeDataIsSuccess(upTapeList, 0)
        })
    }

    /**
     * Holds Pair(true, uploadDataSize) once a batch's local inserts finish. The Boolean is true
     * every time this class sets it.
     */
    val isUploadOverLiveData = MutableLiveData<Pair<Boolean, Int>>()
    /**
     * Writes each tape as several TapeUserData rows that share userId, timeStamp, timeZone,
     * createdAt, mac, scaleName and firmwareVersion, the tape's id as remoteId, the isUpload flag,
     * and the unit read at call time. For example, a tape with neck 38, waist 80 and every other
     * standard part at 0 yields 2 standard rows plus 6 custom rows, 8 in all.
     */
    private fun upLoadTapeDataIsSuccess(upTapeList: List<Tape>, isUpload: Int) {
        //当前是否是厘米
        val isCMNow = MMKVUtils.getInt("IS_CM_NOW")
        // The int read from MMKV is stored as its decimal string, so 1 becomes "1". It is read
        // once, before launch, so every row in the batch shares it even if the setting changes
        // during the inserts.
        val measureUnitNow = isCMNow.toString()
        launch({
            for (i in upTapeList.indices) {
                // A standard part is written only when its value is not exactly 0.0f, so a zero
                // reading produces no row at all rather than a zero row. Standard rows pass 0 and
                // an empty string as the ninth and tenth arguments, where custom rows pass 1 and
                // their slot key.
                if (upTapeList[i].whrValue != 0.0f) {
                    val tapeUserData = TapeUserData(
                        upTapeList[i].userId,
                        upTapeList[i].timeStamp,
                        upTapeList[i].timeZone,
                        "whr",
                        upTapeList[i].whrValue,
                        0,
                        0,
                        isUpload,
                        0,
                        "",
                        0,
                        upTapeList[i].createdAt,
                        upTapeList[i].mac,
                        measureUnit = measureUnitNow,
                        remoteId = upTapeList[i].id,
                        scaleName = upTapeList[i].scaleName,
                        firmwareVersion = upTapeList[i].firmwareVersion
                    )
                    mRepository.userTapeDao.insert(
                        tapeUserData
                    )
                }
                if (upTapeList[i].neckValue != 0.0f) {
                    // This call passes measureUnit, remoteId, scaleName and firmwareVersion by
                    // position rather than by name. It therefore depends on those four parameters
                    // following mac in exactly this order in the TapeUserData constructor.
                    val tapeUserData = TapeUserData(
                        upTapeList[i].userId,
                        upTapeList[i].timeStamp,
                        upTapeList[i].timeZone,
                        "neck",
                        upTapeList[i].neckValue,
                        0,
                        0,
                        isUpload,
                        0,
                        "",
                        0,
                        upTapeList[i].createdAt,
                        upTapeList[i].mac,
                        measureUnitNow,
                        upTapeList[i].id,
                        upTapeList[i].scaleName,
                        upTapeList[i].firmwareVersion
                    )
                    mRepository.userTapeDao.insert(
                        tapeUserData
                    )
                }
                if (upTapeList[i].shoulderValue != 0.0f) {
                    val tapeUserData = TapeUserData(
                        upTapeList[i].userId,
                        upTapeList[i].timeStamp,
                        upTapeList[i].timeZone,
                        "shoulder",
                        upTapeList[i].shoulderValue,
                        0,
                        0,
                        isUpload,
                        0,
                        "",
                        0,
                        createdAt = upTapeList[i].createdAt,
                        mac = upTapeList[i].mac,
                        measureUnit = measureUnitNow,
                        remoteId = upTapeList[i].id,
                        scaleName = upTapeList[i].scaleName,
                        firmwareVersion = upTapeList[i].firmwareVersion
                    )
                    mRepository.userTapeDao.insert(
                        tapeUserData
                    )
                }
                // Insert order is whr, neck, shoulder, chest, waist, abdomen, hip, arms, thighs,
                // calves. This differs from the display order in sysTapeOfflineData, where the
                // arms come right after shoulder.
                if (upTapeList[i].chestValue != 0.0f) {
                    val tapeUserData = TapeUserData(
                        upTapeList[i].userId,
                        upTapeList[i].timeStamp,
                        upTapeList[i].timeZone,
                        "chest",
                        upTapeList[i].chestValue,
                        0,
                        0,
                        isUpload,
                        0,
                        "",
                        0,
                        createdAt = upTapeList[i].createdAt,
                        mac = upTapeList[i].mac,
                        measureUnit = measureUnitNow,
                        remoteId = upTapeList[i].id,
                        scaleName = upTapeList[i].scaleName,
                        firmwareVersion = upTapeList[i].firmwareVersion
                    )
                    mRepository.userTapeDao.insert(
                        tapeUserData
                    )
                }
                if (upTapeList[i].waistValue != 0.0f) {
                    val tapeUserData = TapeUserData(
                        upTapeList[i].userId,
                        upTapeList[i].timeStamp,
                        upTapeList[i].timeZone,
                        "waist",
                        upTapeList[i].waistValue,
                        0,
                        0,
                        isUpload,
                        0,
                        "",
                        0,
                        createdAt = upTapeList[i].createdAt,
                        mac = upTapeList[i].mac,
                        measureUnit = measureUnitNow,
                        remoteId = upTapeList[i].id,
                        scaleName = upTapeList[i].scaleName,
                        firmwareVersion = upTapeList[i].firmwareVersion
                    )
                    mRepository.userTapeDao.insert(
                        tapeUserData
                    )
                }
                if (upTapeList[i].abdomenValue != 0.0f) {
                    val tapeUserData = TapeUserData(
                        upTapeList[i].userId,
                        upTapeList[i].timeStamp,
                        upTapeList[i].timeZone,
                        "abdomen",
                        upTapeList[i].abdomenValue,
                        0,
                        0,
                        isUpload,
                        0,
                        "",
                        0,
                        createdAt = upTapeList[i].createdAt,
                        mac = upTapeList[i].mac,
                        measureUnit = measureUnitNow,
                        remoteId = upTapeList[i].id,
                        scaleName = upTapeList[i].scaleName,
                        firmwareVersion = upTapeList[i].firmwareVersion
                    )
                    mRepository.userTapeDao.insert(
                        tapeUserData
                    )
                }
                if (upTapeList[i].hipValue != 0.0f) {
                    val tapeUserData = TapeUserData(
                        upTapeList[i].userId,
                        upTapeList[i].timeStamp,
                        upTapeList[i].timeZone,
                        "hip",
                        upTapeList[i].hipValue,
                        0,
                        0,
                        isUpload,
                        0,
                        "",
                        0,
                        createdAt = upTapeList[i].createdAt,
                        mac = upTapeList[i].mac,
                        measureUnit = measureUnitNow,
                        remoteId = upTapeList[i].id,
                        scaleName = upTapeList[i].scaleName,
                        firmwareVersion = upTapeList[i].firmwareVersion
                    )
                    mRepository.userTapeDao.insert(
                        tapeUserData
                    )
                }
                // Part keys are fixed lowercase strings such as left_arm. They are separate from
                // the localized L and R labels used for display.
                if (upTapeList[i].leftArmValue != 0.0f) {
                    val tapeUserData = TapeUserData(
                        upTapeList[i].userId,
                        upTapeList[i].timeStamp,
                        upTapeList[i].timeZone,
                        "left_arm",
                        upTapeList[i].leftArmValue,
                        0,
                        0,
                        isUpload,
                        0,
                        "",
                        0,
                        createdAt = upTapeList[i].createdAt,
                        mac = upTapeList[i].mac,
                        measureUnit = measureUnitNow,
                        remoteId = upTapeList[i].id,
                        scaleName = upTapeList[i].scaleName,
                        firmwareVersion = upTapeList[i].firmwareVersion
                    )
                    mRepository.userTapeDao.insert(
                        tapeUserData
                    )
                }
                if (upTapeList[i].rightArmValue != 0.0f) {
                    val tapeUserData = TapeUserData(
                        upTapeList[i].userId,
                        upTapeList[i].timeStamp,
                        upTapeList[i].timeZone,
                        "right_arm",
                        upTapeList[i].rightArmValue,
                        0,
                        0,
                        isUpload,
                        0,
                        "",
                        0,
                        createdAt = upTapeList[i].createdAt,
                        mac = upTapeList[i].mac,
                        measureUnit = measureUnitNow,
                        remoteId = upTapeList[i].id,
                        scaleName = upTapeList[i].scaleName,
                        firmwareVersion = upTapeList[i].firmwareVersion
                    )
                    mRepository.userTapeDao.insert(
                        tapeUserData
                    )
                }
                if (upTapeList[i].leftThighValue != 0.0f) {
                    val tapeUserData = TapeUserData(
                        upTapeList[i].userId,
                        upTapeList[i].timeStamp,
                        upTapeList[i].timeZone,
                        "left_thigh",
                        upTapeList[i].leftThighValue,
                        0,
                        0,
                        isUpload,
                        0,
                        "",
                        0,
                        createdAt = upTapeList[i].createdAt,
                        mac = upTapeList[i].mac,
                        measureUnit = measureUnitNow,
                        remoteId = upTapeList[i].id,
                        scaleName = upTapeList[i].scaleName,
                        firmwareVersion = upTapeList[i].firmwareVersion
                    )
                    mRepository.userTapeDao.insert(
                        tapeUserData
                    )
                }
                if (upTapeList[i].rightThighValue != 0.0f) {
                    val tapeUserData = TapeUserData(
                        upTapeList[i].userId,
                        upTapeList[i].timeStamp,
                        upTapeList[i].timeZone,
                        "right_thigh",
                        upTapeList[i].rightThighValue,
                        0,
                        0,
                        isUpload,
                        0,
                        "",
                        0,
                        createdAt = upTapeList[i].createdAt,
                        mac = upTapeList[i].mac,
                        measureUnit = measureUnitNow,
                        remoteId = upTapeList[i].id,
                        scaleName = upTapeList[i].scaleName,
                        firmwareVersion = upTapeList[i].firmwareVersion
                    )
                    mRepository.userTapeDao.insert(
                        tapeUserData
                    )
                }
                if (upTapeList[i].leftCalfValue != 0.0f) {
                    val tapeUserData = TapeUserData(
                        upTapeList[i].userId,
                        upTapeList[i].timeStamp,
                        upTapeList[i].timeZone,
                        "left_calf",
                        upTapeList[i].leftCalfValue,
                        0,
                        0,
                        isUpload,
                        0,
                        "",
                        0,
                        createdAt = upTapeList[i].createdAt,
                        mac = upTapeList[i].mac,
                        measureUnit = measureUnitNow,
                        remoteId = upTapeList[i].id,
                        scaleName = upTapeList[i].scaleName,
                        firmwareVersion = upTapeList[i].firmwareVersion
                    )
                    mRepository.userTapeDao.insert(
                        tapeUserData
                    )
                }
                if (upTapeList[i].rightCalfValue != 0.0f) {
                    val tapeUserData = TapeUserData(
                        upTapeList[i].userId,
                        upTapeList[i].timeStamp,
                        upTapeList[i].timeZone,
                        "right_calf",
                        upTapeList[i].rightCalfValue,
                        0,
                        0,
                        isUpload,
                        0,
                        "",
                        0,
                        createdAt = upTapeList[i].createdAt,
                        mac = upTapeList[i].mac,
                        measureUnit = measureUnitNow,
                        remoteId = upTapeList[i].id,
                        scaleName = upTapeList[i].scaleName,
                        firmwareVersion = upTapeList[i].firmwareVersion
                    )
                    mRepository.userTapeDao.insert(
                        tapeUserData
                    )
                }


                // The six custom slots are inserted unconditionally, even when their value is
                // zero. Each uses the tape's custom name field as the part name, 1 as the ninth
                // argument and its slot key as the tenth.
                val tapeUserData = TapeUserData(
                    upTapeList[i].userId,
                    upTapeList[i].timeStamp,
                    upTapeList[i].timeZone,
                    upTapeList[i].custom,
                    upTapeList[i].customValue,
                    0,
                    0,
                    isUpload,
                    1,
                    "custom",
                    0,
                    createdAt = upTapeList[i].createdAt,
                    mac = upTapeList[i].mac,
                    measureUnit = measureUnitNow,
                    remoteId = upTapeList[i].id,
                    scaleName = upTapeList[i].scaleName,
                    firmwareVersion = upTapeList[i].firmwareVersion
                )
                mRepository.userTapeDao.insert(
                    tapeUserData
                )

                // Slot keys run custom, custom1 through custom5, pairing with custom and
                // customValue, custom1 and customValue1, and so on.
                val tapeUserData1 = TapeUserData(
                    upTapeList[i].userId,
                    upTapeList[i].timeStamp,
                    upTapeList[i].timeZone,
                    upTapeList[i].custom1,
                    upTapeList[i].customValue1,
                    0,
                    0,
                    isUpload,
                    1,
                    "custom1",
                    0,
                    createdAt = upTapeList[i].createdAt,
                    mac = upTapeList[i].mac,
                    measureUnit = measureUnitNow,
                    remoteId = upTapeList[i].id,
                    scaleName = upTapeList[i].scaleName,
                    firmwareVersion = upTapeList[i].firmwareVersion
                )
                mRepository.userTapeDao.insert(
                    tapeUserData1
                )

                val tapeUserData2 = TapeUserData(
                    upTapeList[i].userId,
                    upTapeList[i].timeStamp,
                    upTapeList[i].timeZone,
                    upTapeList[i].custom2,
                    upTapeList[i].customValue2,
                    0,
                    0,
                    isUpload,
                    1,
                    "custom2",
                    0,
                    createdAt = upTapeList[i].createdAt,
                    mac = upTapeList[i].mac,
                    measureUnit = measureUnitNow,
                    remoteId = upTapeList[i].id,
                    scaleName = upTapeList[i].scaleName,
                    firmwareVersion = upTapeList[i].firmwareVersion
                )
                mRepository.userTapeDao.insert(
                    tapeUserData2
                )

                val tapeUserData3 = TapeUserData(
                    upTapeList[i].userId,
                    upTapeList[i].timeStamp,
                    upTapeList[i].timeZone,
                    upTapeList[i].custom3,
                    upTapeList[i].customValue3,
                    0,
                    0,
                    isUpload,
                    1,
                    "custom3",
                    0,
                    createdAt = upTapeList[i].createdAt,
                    mac = upTapeList[i].mac,
                    measureUnit = measureUnitNow,
                    remoteId = upTapeList[i].id,
                    scaleName = upTapeList[i].scaleName,
                    firmwareVersion = upTapeList[i].firmwareVersion
                )
                mRepository.userTapeDao.insert(
                    tapeUserData3
                )

                val tapeUserData4 = TapeUserData(
                    upTapeList[i].userId,
                    upTapeList[i].timeStamp,
                    upTapeList[i].timeZone,
                    upTapeList[i].custom4,
                    upTapeList[i].customValue4,
                    0,
                    0,
                    isUpload,
                    1,
                    "custom4",
                    0,
                    createdAt = upTapeList[i].createdAt,
                    mac = upTapeList[i].mac,
                    measureUnit = measureUnitNow,
                    remoteId = upTapeList[i].id,
                    scaleName = upTapeList[i].scaleName,
                    firmwareVersion = upTapeList[i].firmwareVersion
                )
                mRepository.userTapeDao.insert(
                    tapeUserData4
                )

                val tapeUserData5 = TapeUserData(
                    upTapeList[i].userId,
                    upTapeList[i].timeStamp,
                    upTapeList[i].timeZone,
                    upTapeList[i].custom5,
                    upTapeList[i].customValue5,
                    0,
                    0,
                    isUpload,
                    1,
                    "custom5",
                    0,
                    createdAt = upTapeList[i].createdAt,
                    mac = upTapeList[i].mac,
                    measureUnit = measureUnitNow,
                    remoteId = upTapeList[i].id,
                    scaleName = upTapeList[i].scaleName,
                    firmwareVersion = upTapeList[i].firmwareVersion
                )
                mRepository.userTapeDao.insert(
                    tapeUserData5
                )
            }
            // Set only after every insert for every tape has returned. Each insert is a separate
            // DAO call, so if one throws, the rows already written stay, this value is not set,
            // and the error block only prints the stack trace.
            isUploadOverLiveData.value = Pair<Boolean, Int>(true, uploadDataSize)
        }, { e: Exception ->
            e.printStackTrace()
        })
    }

    /**
     * Serializes the whole Tape list with a new Gson instance into a JSON body with a UTF-8 JSON
     * media type. The body includes any field already set on the objects, and an empty list
     * becomes the text [].
     */
    private fun getRequestBody(list: List<Tape>): RequestBody {
        return Gson().toJson(list).toRequestBody(
            "application/json;charset=UTF-8".toMediaTypeOrNull()
        )
    }
}
