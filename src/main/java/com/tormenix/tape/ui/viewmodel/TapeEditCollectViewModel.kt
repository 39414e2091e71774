/*
 * Builds the rows shown in the tape collection editor and uploads which rows the user selected.
 * getTapeBodyList, run through MyViewModel's launch helper, creates twelve fixed body-part rows
 * and six custom-slot rows. The custom-slot names come from stored custom records, or from the
 * undelete table when the user has no custom records. It then posts the rows to tapeBodyListData
 * and rebuilds mTapeCustomBodyList. saveTapeCollect reduces the rows to girthType and visibility
 * pairs and sends them as JSON built by getRequestBody. On response code 101 it caches the same
 * pairs per user and sets isSaveCollect, while an error shows a network toast.
 */
package com.tormenix.tape.ui.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.example.module_network.manager.UserManager
import com.google.gson.Gson
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.feedbackandtapebean.UserBandtapeBean
import com.tormenix.database.daoEntity.TapeCustomBody
import com.tormenix.module.BodyParts
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.tape.beans.TapeCollectPart
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class TapeEditCollectViewModel(application: Application) : MyViewModel(application) {

    // 尺子对应的身体部位列表
    val tapeBodyListData = MutableLiveData<List<UserBandtapeBean>>()
    /**
     * Only ever set to true here, after an upload that returns code 101; nothing in this class
     * resets it to false.
     */
    val isSaveCollect = MutableLiveData<Boolean>()

    // 自定义尺子映射表
    var mTapeCustomBodyList: MutableList<TapeCustomBody> = ArrayList()

    /**
     * Requires a selected user in the database, asserted non-null. Every row starts at value 0f,
     * unselected and not blue. Each row carries the unit flag read from MMKV under "IS_CM_NOW".
     * The left and right rows of a pair share one label and differ only in their part and
     * girthType key.
     */
    fun getTapeBodyList() {
        launch(block = {
            val user = mRepository.getUserInfoDao().findSelectedUser()!!
            val isCM = MMKVUtils.getInt("IS_CM_NOW");
            val items = mutableListOf(
                UserBandtapeBean(
                    BodyParts.Neck,
                    getString(com.tormenix.tape.R.string.key_neck),
                    0f, isCM,
                    isSelected = false, isBlue = false, "neck",
                ),
                UserBandtapeBean(
                    BodyParts.Shoulder,
                    getString(com.tormenix.tape.R.string.key_shoulder),
                    0f, isCM,
                    isSelected = false, isBlue = false, "shoulder",
                ),
                UserBandtapeBean(
                    BodyParts.ArmLeft,
                    getString(com.tormenix.tape.R.string.key_biceps3),
                    0f, isCM,
                    isSelected = false, isBlue = false, "left_arm",
                ),
                UserBandtapeBean(
                    BodyParts.ArmRight,
                    getString(com.tormenix.tape.R.string.key_biceps3),
                    0f, isCM,
                    isSelected = false, isBlue = false, "right_arm",
                ),
                UserBandtapeBean(
                    BodyParts.Chest,
                    getString(com.tormenix.tape.R.string.key_chest),
                    0f, isCM,
                    isSelected = false, isBlue = false, "chest",
                ),
                UserBandtapeBean(
                    BodyParts.Waist,
                    getString(com.tormenix.tape.R.string.key_waist),
                    0f, isCM,
                    isSelected = false, isBlue = false, "waist",
                ),
                UserBandtapeBean(
                    BodyParts.Abdomen,
                    getString(com.tormenix.tape.R.string.key_abdomen),
                    0f, isCM,
                    isSelected = false, isBlue = false, "abdomen",
                ),
                UserBandtapeBean(
                    BodyParts.Hip,
                    getString(com.tormenix.tape.R.string.key_hip),
                    0f, isCM,
                    isSelected = false, isBlue = false, "hip",
                ),
                UserBandtapeBean(
                    BodyParts.ThighLeft,
                    getString(com.tormenix.tape.R.string.key_thigh),
                    0f, isCM,
                    isSelected = false, isBlue = false, "left_thigh",
                ),
                UserBandtapeBean(
                    BodyParts.ThighRight,
                    getString(com.tormenix.tape.R.string.key_thigh),
                    0f, isCM,
                    isSelected = false, isBlue = false, "right_thigh",
                ),
                UserBandtapeBean(
                    BodyParts.CalfLeft,
                    getString(com.tormenix.tape.R.string.key_calfs),
                    0f, isCM,
                    isSelected = false, isBlue = false, "left_calf",
                ),
                UserBandtapeBean(
                    BodyParts.CalfRight,
                    getString(com.tormenix.tape.R.string.key_calfs),
                    0f, isCM,
                    isSelected = false, isBlue = false, "right_calf",
                ),
            )
            val tapeCustomBodyList = obtainCustomBodyList(user.id)
            mTapeCustomBodyList.clear()
            for (i in 1..6) {
                // 各个位置自定义尺名称
                var itemName = ""
                // lastOrNull means that when several records share a slot, the last one in the
                // list supplies the name. With no matching record, the name falls back to the
                // slot's girthType. For example, records for slots 1 and 3 only leave slots 2, 4,
                // 5 and 6 showing their default keys. obtainCustomBodyList never returns null, so
                // the safe call always runs the search.
                val findCustomBody =
                    tapeCustomBodyList?.lastOrNull { tapeDBCustomBody -> tapeDBCustomBody.customSlot == i }
                // The six branches differ only in which BodyParts.CustomN they use. The row's last
                // argument is always that part's girthType, not the display name, so renaming a
                // slot never changes the key that is uploaded.
                when (i) {
                    1 -> {
                        itemName = findCustomBody?.customName ?: BodyParts.Custom1.girthType
                        items.add(
                            UserBandtapeBean(
                                BodyParts.Custom1,
                                itemName,
                                0f, isCM,
                                isSelected = false, isBlue = false,
                                BodyParts.Custom1.girthType
                            )
                        )
                    }

                    2 -> {
                        itemName = findCustomBody?.customName ?: BodyParts.Custom2.girthType
                        items.add(
                            UserBandtapeBean(
                                BodyParts.Custom2,
                                itemName,
                                0f, isCM,
                                isSelected = false, isBlue = false,
                                BodyParts.Custom2.girthType
                            )
                        )
                    }

                    3 -> {
                        itemName = findCustomBody?.customName ?: BodyParts.Custom3.girthType
                        items.add(
                            UserBandtapeBean(
                                BodyParts.Custom3,
                                itemName,
                                0f, isCM,
                                isSelected = false, isBlue = false,
                                BodyParts.Custom3.girthType
                            )
                        )
                    }

                    4 -> {
                        itemName = findCustomBody?.customName ?: BodyParts.Custom4.girthType
                        items.add(
                            UserBandtapeBean(
                                BodyParts.Custom4,
                                itemName,
                                0f, isCM,
                                isSelected = false, isBlue = false,
                                BodyParts.Custom4.girthType
                            )
                        )
                    }

                    5 -> {
                        itemName = findCustomBody?.customName ?: BodyParts.Custom5.girthType
                        items.add(
                            UserBandtapeBean(
                                BodyParts.Custom5,
                                itemName,
                                0f, isCM,
                                isSelected = false, isBlue = false,
                                BodyParts.Custom5.girthType
                            )
                        )
                    }

                    6 -> {
                        itemName = findCustomBody?.customName ?: BodyParts.Custom6.girthType
                        items.add(
                            UserBandtapeBean(
                                BodyParts.Custom6,
                                itemName,
                                0f, isCM,
                                isSelected = false, isBlue = false,
                                BodyParts.Custom6.girthType
                            )
                        )
                    }
                }
                // The list was cleared before the loop, so after each run it holds exactly six
                // entries for slots 1 to 6 in order. Each entry carries the resolved name, whether
                // that is the custom name or the default key.
                mTapeCustomBodyList.add(TapeCustomBody(user.id, i, itemName))
            }
            tapeBodyListData.value = items
        })
    }

    /**
     * Input order is kept. For example, rows neck (selected) and hip (unselected) become the parts
     * ("neck", 1) and ("hip", 0). Those parts are sent as a list under the single map key
     * "collectJson". The user comes from findUser, a different DAO call from the findSelectedUser
     * used when loading.
     */
    fun saveTapeCollect(collectDatas: MutableList<UserBandtapeBean>) {
        launch(block = {
            val user = AppDataBase.getInstance().userInfoDao().findUser()!!
            val tapePartList = mutableListOf<TapeCollectPart>()
            collectDatas.forEach { tapeBody ->
                val isVisible = if (tapeBody.isSelected) 1 else 0
                // A row's visibility is 1 only when isSelected is true. Every row is sent either
                // way, so unselected parts still appear in the payload.
                tapePartList.add(TapeCollectPart(tapeBody.girthType, isVisible))
            }
            val paramMap = HashMap<String, Any>()
            paramMap["collectJson"] = tapePartList
            val response = mRepository.uploadTapeCollect(
                UserManager.getHeaders(getApplication()),
                getRequestBody(paramMap)
            )
            if (response.code == 101) {
                // The key is the prefix joined with the user id, so user 7 is stored under
                // "TAPE_COLLECT_DATA7". Any response code other than 101 leaves both the cache and
                // isSaveCollect unchanged and shows no message.
                MMKVUtils.putString(
                    "TAPE_COLLECT_DATA" + user.id,
                    GsonUtils.toJson(tapePartList)
                )
                // Observers learn about the save only through this value, and it is set after the
                // cache write has already happened.
                isSaveCollect.value = true
            }
        }, error = {
            ToastUtil.showCenterMsg(getString(com.tormenix.tape.R.string.key_networkException_popup))
        })
    }


    /**
     * Serializes the whole map with a fresh Gson instance and wraps the string as a JSON body with
     * a UTF-8 charset. Nested values, such as the TapeCollectPart list, are serialized by Gson's
     * default field reflection.
     */
    internal fun getRequestBody(maps: Map<String, Any>): RequestBody {
        val requestBody = Gson().toJson(maps)
            .toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        return requestBody
    }

    /**
     * Returns the user's stored custom records when there are any. Otherwise it converts undelete
     * records into custom records, and if neither table has rows it returns an empty list. It
     * never returns null.
     */
    private fun obtainCustomBodyList(selectedId: Long): List<TapeCustomBody> {
        val tapeCustomBodyList =
            mRepository.getTapeCustomBodyDao().queryByUserId(selectedId)
        if (tapeCustomBodyList == null || tapeCustomBodyList.size == 0) {
            val tapeUndeleteList =
                AppDataBase.getInstance().tapeUndeleteDao().queryByUserId(selectedId)
            if (tapeUndeleteList != null && tapeUndeleteList.size > 0) {
                val tapeUndeleteSize = tapeUndeleteList!!.size
                val undeleteToCustomList = ArrayList<TapeCustomBody>()
                // The position in the undelete list becomes the slot number. Three undelete rows
                // become slots 1, 2 and 3, so the caller shows defaults for slots 4 to 6. Rows
                // past the sixth get slots above 6, which the caller's loop never looks up.
                for (i in 1..tapeUndeleteSize) {
                    val tapeUndelete = tapeUndeleteList.get(i - 1)!!
                    undeleteToCustomList.add(
                        TapeCustomBody(
                            tapeUndelete.userId,
                            i,
                            tapeUndelete.name
                        )
                    )
                }
                return undeleteToCustomList
            }
        }
        // When custom records exist they are returned as they are, and the undelete table is not
        // consulted even if some slots have no record. A null query result becomes an empty list.
        return tapeCustomBodyList ?: ArrayList()
    }
}
