/*
 * Loads the selected user's tape measurements for one body part over a week, month, year or custom
 * span, converts them for display and posts them through LiveData. It also builds the 19-entry
 * body-part picker list. getData first fills mCustomList with six custom slots, then routes by
 * timePosition to one loader. Each loader maps a position index to a stored body name, queries
 * userTapeDao inside launch, rewrites every bodyValue in place and publishes the list. initRvData
 * lists body parts in the same 0–18 order, with position 18 as the waist-to-hip ratio.
 */
package com.tormenix.tape.ui.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.feedbackandtapebean.TapeTrendBean
import com.tormenix.database.daoEntity.TapeCustomBody
import com.tormenix.database.daoEntity.TapeUserData
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.UnitSwitchUtils
import com.tormenix.tape.R

class TapeTrendViewModel(application: Application) : MyViewModel(application) {

    val weekLiveData = MutableLiveData<List<TapeUserData>>()
    val monthLiveData = MutableLiveData<List<TapeUserData>>()
    val yearLiveData = MutableLiveData<List<TapeUserData>>()
    val customLiveData = MutableLiveData<List<TapeUserData>>()
    /**
     * Holds exactly six custom slots (customSlot 1–6) once getData has run, and positions 12–17
     * read indices 0–5. It is filled only while empty, so names changed later are not picked up by
     * this instance.
     */
    val mCustomList: MutableList<TapeCustomBody> = ArrayList()
    /**
     * Resolved once at construction, so a selected user must exist before this ViewModel is
     * created. Otherwise the !! throws a NullPointerException.
     */
    val selectedId = mRepository.userInfoDao.findSelectedUser()!!.id
    val rvListLiveData = MutableLiveData<List<TapeTrendBean>>()

    /*
     * 获取数据
     * timePosition 0周 1月 2年 3自定义
     * bodyPosition 0-11固定身体
     */
    fun getData(timePosition: Int, bodyPosition: Int, timeStart: Long = 0, timeEnd: Long = 0) {
        // Runs synchronously before any launch, so the loaders below always see six entries. For
        // each slot, the last stored row with that customSlot wins. With no row, slot 1 falls back
        // to "custom" and slot 3 to "custom2", because of the i - 1 offset.
        if (mCustomList.isEmpty()) {
            val list: List<TapeCustomBody>? = obtainCustomBodyList(selectedId)
            for (i in 1..6) {
                val find = list?.findLast { it.customSlot == i }
                val name = when {
                    find != null -> find.customName
                    i > 1 -> "custom${i - 1}"
                    else -> "custom"
                }
                mCustomList.add(TapeCustomBody(selectedId, i, name))
            }
        }
        // A timePosition outside 0–3 matches no branch and loads nothing.
        when (timePosition) {
            0 -> getWeekTrendByBody(bodyPosition)
            1 -> getMonthTrendByBody(bodyPosition)
            2 -> getYearTrendByBody(bodyPosition)
            3 -> getCustomTime(bodyPosition, timeStart, timeEnd)
        }
    }

    private fun getWeekTrendByBody(position: Int) {
        launch({
            // Positions 0–11 are fixed body names, 12–17 take the custom slot names and 18 selects
            // the waist-to-hip ratio. Anything else queries with an empty name. For example,
            // position 14 reads mCustomList[2], the slot with customSlot 3.
            val bodyName = when (position) {
                0 -> "neck"
                1 -> "shoulder"
                2 -> "left_arm"
                3 -> "right_arm"
                4 -> "chest"
                5 -> "waist"
                6 -> "abdomen"
                7 -> "hip"
                8 -> "left_thigh"
                9 -> "right_thigh"
                10 -> "left_calf"
                11 -> "right_calf"
                12 -> mCustomList[0].customName
                13 -> mCustomList[1].customName
                14 -> mCustomList[2].customName
                15 -> mCustomList[3].customName
                16 -> mCustomList[4].customName
                17 -> mCustomList[5].customName
                18 ->"whr"
                else -> ""
            }
            val weekTrendList = mRepository.userTapeDao.getWeekTrendByBody(selectedId, bodyName)
            val unit = MMKVUtils.getInt("IS_CM_NOW")
            // Values are overwritten in place on the returned entities. Ordinary parts go through
            // handleWithUnit with the stored IS_CM_NOW preference. Ratio rows are recomputed by
            // calWhrValue from the waist and hip records sharing their timestamp.
            for (data in weekTrendList) {
                data.bodyValue = if (position == 18) calWhrValue(data) else UnitSwitchUtils.handleWithUnit(data.bodyValue,unit)
            }
            weekLiveData.value = weekTrendList
        })
    }


    private fun getMonthTrendByBody(position: Int) {
        launch({
            val bodyName = when (position) {
                0 -> "neck"
                1 -> "shoulder"
                2 -> "left_arm"
                3 -> "right_arm"
                4 -> "chest"
                5 -> "waist"
                6 -> "abdomen"
                7 -> "hip"
                8 -> "left_thigh"
                9 -> "right_thigh"
                10 -> "left_calf"
                11 -> "right_calf"
                12 -> mCustomList[0].customName
                13 -> mCustomList[1].customName
                14 -> mCustomList[2].customName
                15 -> mCustomList[3].customName
                16 -> mCustomList[4].customName
                17 -> mCustomList[5].customName
                18 ->"whr"
                else -> ""
            }
            val monthTrendList = mRepository.userTapeDao.getWeekTrendByBody(selectedId, bodyName)
            val unit = MMKVUtils.getInt("IS_CM_NOW")
            for (data in monthTrendList) {
                data.bodyValue = if (position == 18) calWhrValue(data) else UnitSwitchUtils.handleWithUnit(data.bodyValue,unit)
            }
            monthLiveData.value = monthTrendList
        })
    }

    /**
     * Returns the waist-to-hip ratio at the measurement time of tapeUserData. Without a timeStamp,
     * it only rounds the existing bodyValue with keepTwo. Otherwise it loads the waist and hip
     * records with that exact timestamp. A missing record or a zero value on either side returns
     * 0f, which also keeps the division below from dividing by zero. Both values are rounded in
     * the display unit before dividing, so a waist of 80 and a hip of 100 after rounding give
     * keepTwo(0.8).
     */
    internal fun calWhrValue(tapeUserData: TapeUserData) :Float{
        if (tapeUserData.timeStamp == null) {
            return UnitSwitchUtils.keepTwo(tapeUserData.bodyValue)
        }
        val waistData = mRepository.userTapeDao.findByTimeStampAndBodyName(tapeUserData.timeStamp!!, "waist")
        val hipData = mRepository.userTapeDao.findByTimeStampAndBodyName(tapeUserData.timeStamp!!,"hip")
        if (waistData == null || hipData == null || waistData.bodyValue == 0f || hipData.bodyValue == 0f) {
            return 0f
        }
        val waistValue = waistData.bodyValue
        val hipValue = hipData.bodyValue
        val unit = MMKVUtils.getInt("IS_CM_NOW")
        var waistFloat = 0F
        var hipFloat = 0F
        // A unit of 0 keeps centimetres with keepOnePoint; any other value converts both with
        // cmToInch and uses keepTwoPoint. compareDataTape gets each record's scale name, firmware
        // version, mac (an empty string when null) and measure unit, and its result is the second
        // argument to the rounding call.
        if (unit == 0) {//cm
            waistFloat = UnitSwitchUtils.keepOnePoint(waistValue, UnitSwitchUtils.compareDataTape(waistData.scaleName, waistData.firmwareVersion, waistData.mac ?: "", waistData.measureUnit)).toFloat()
            hipFloat = UnitSwitchUtils.keepOnePoint(hipValue, UnitSwitchUtils.compareDataTape(hipData.scaleName, hipData.firmwareVersion, hipData.mac ?: "", hipData.measureUnit)).toFloat()
        } else {//inch
            waistFloat = UnitSwitchUtils.keepTwoPoint(UnitSwitchUtils.cmToInch(waistValue), UnitSwitchUtils.compareDataTape(waistData.scaleName, waistData.firmwareVersion, waistData.mac ?: "", waistData.measureUnit)).toFloat()
            hipFloat = UnitSwitchUtils.keepTwoPoint(UnitSwitchUtils.cmToInch(hipValue), UnitSwitchUtils.compareDataTape(hipData.scaleName, hipData.firmwareVersion, hipData.mac ?: "", hipData.measureUnit)).toFloat()
        }
        return UnitSwitchUtils.keepTwo(waistFloat / hipFloat)
    }

    private fun getYearTrendByBody(position: Int) {
        launch({
            val bodyName = when (position) {
                0 -> "neck"
                1 -> "shoulder"
                2 -> "left_arm"
                3 -> "right_arm"
                4 -> "chest"
                5 -> "waist"
                6 -> "abdomen"
                7 -> "hip"
                8 -> "left_thigh"
                9 -> "right_thigh"
                10 -> "left_calf"
                11 -> "right_calf"
                12 -> mCustomList[0].customName
                13 -> mCustomList[1].customName
                14 -> mCustomList[2].customName
                15 -> mCustomList[3].customName
                16 -> mCustomList[4].customName
                17 -> mCustomList[5].customName
                18 ->"whr"
                else -> ""
            }
            val yearTrendList = mRepository.userTapeDao.getYearTrendByBody(selectedId, bodyName)
            val unit = MMKVUtils.getInt("IS_CM_NOW")
            for (data in yearTrendList) {
                data.bodyValue = if (position == 18) calWhrValue(data) else UnitSwitchUtils.handleWithUnit(data.bodyValue,unit)
            }
            yearLiveData.value = yearTrendList
        })
    }


    /**
     * Uses the same position mapping and conversion as the other loaders, but reads rows between
     * timeStart and timeEnd. The second block passed to launch is empty.
     */
    private fun getCustomTime(position: Int, timeStart: Long, timeEnd: Long) {
        launch({
            val bodyName =
                when (position) {
                    0 -> "neck"
                    1 -> "shoulder"
                    2 -> "left_arm"
                    3 -> "right_arm"
                    4 -> "chest"
                    5 -> "waist"
                    6 -> "abdomen"
                    7 -> "hip"
                    8 -> "left_thigh"
                    9 -> "right_thigh"
                    10 -> "left_calf"
                    11 -> "right_calf"
                    12 -> mCustomList[0].customName
                    13 -> mCustomList[1].customName
                    14 -> mCustomList[2].customName
                    15 -> mCustomList[3].customName
                    16 -> mCustomList[4].customName
                    17 -> mCustomList[5].customName
                    18 ->"whr"
                    else -> ""
                }
            // Null rows from the range query are dropped, so the loop and the posted list hold
            // only non-null entries.
            val customList = mRepository.userTapeDao.getCustomByBetweenTime(selectedId, bodyName, timeStart, timeEnd).filterNotNull()
            val unit = MMKVUtils.getInt("IS_CM_NOW")
            for (data in customList) {
                data.bodyValue = if (position == 18) calWhrValue(data) else UnitSwitchUtils.handleWithUnit(data.bodyValue,unit)
            }
            customLiveData.value = customList
        }, {

        })
    }

    /**
     * Rebuilds the picker list on every call: 12 fixed parts, then six custom parts, then WHR.
     * That makes 19 entries in the same order as the loaders' position index, and exactly one of
     * them is marked selected.
     */
    fun initRvData(type: String) {
        launch({
            val list = ArrayList<TapeTrendBean>()
            list.add(TapeTrendBean(getString(R.string.key_neck), R.drawable.selector_setgoal_jin, false))
            list.add(TapeTrendBean(getString(R.string.key_shoulder), R.drawable.selector_setgoal_jian, false))
            list.add(TapeTrendBean(getString(R.string.key_left_biceps), R.drawable.selector_setgoal_leftbi, false))
            list.add(TapeTrendBean(getString(R.string.key_right_biceps), R.drawable.selector_setgoal_rightbi, false))
            list.add(TapeTrendBean(getString(R.string.key_chest), R.drawable.selector_setgoal_xiong, false))
            list.add(TapeTrendBean(getString(R.string.key_waist), R.drawable.selector_setgoal_yao, false))
            list.add(TapeTrendBean(getString(R.string.key_abdomen), R.drawable.selector_setgoal_fu, false))
            list.add(TapeTrendBean(getString(R.string.key_hip), R.drawable.selector_setgoal_tun, false))
            list.add(TapeTrendBean(getString(R.string.key_left_thigh), R.drawable.selector_setgoal_leftdatui, false))
            list.add(TapeTrendBean(getString(R.string.key_right_thigh), R.drawable.selector_setgoal_rihtdatui, false))
            list.add(TapeTrendBean(getString(R.string.key_left_calf), R.drawable.selector_setgoal_leftxiaotui, false))
            list.add(TapeTrendBean(getString(R.string.key_right_calf), R.drawable.selector_setgoal_rightxiaotui, false))

            //自定义部位
            val customBodyList = obtainCustomBodyList(selectedId)
            // For each custom slot, the last stored row wins; otherwise the slot takes its own
            // string resource. The else branch is never reached, because i stays within 1–6.
            for (i in 1..6) {
                val find = customBodyList?.findLast { it.customSlot == i }
                val name = when {
                    find != null -> find.customName
                    i == 1 -> getString(R.string.key_custom_part1)
                    i == 2 -> getString(R.string.key_custom_part2)
                    i == 3 -> getString(R.string.key_custom_part3)
                    i == 4 -> getString(R.string.key_custom_part4)
                    i == 5 -> getString(R.string.key_custom_part5)
                    i == 6 -> getString(R.string.key_custom_part6)
                    else -> getString(R.string.key_custom_part)
                }
                list.add(TapeTrendBean(name, R.drawable.selector_setgoal_custom, false))
            }
            list.add(TapeTrendBean(getString(R.string.key_WHR3), R.drawable.selector_setgoal_yaotunbi, false))

            // type is compared against the display names just built. When nothing matches, for
            // example with an unknown or empty type, the first entry (neck) is selected. If names
            // repeat, only the first match is selected.
            val find = list.find { it.bodyName == type }
            if (find == null) {
                list.first().isSelected = true
            } else {
                find.isSelected = true
            }
            rvListLiveData.value = list
        })
    }

    /**
     * Prefers the rows from tapeCustomBodyDao. When there are none, it rebuilds slots from
     * tapeUndeleteDao rows, numbered 1..n in query order, so the third row becomes customSlot 3.
     * With neither source it returns an empty list, so on the shown paths the result is never
     * null.
     */
    private fun obtainCustomBodyList(selectedId: Long): List<TapeCustomBody>? {
        var customBodyList: MutableList<TapeCustomBody>? = ArrayList()
        val queryList = mRepository.tapeCustomBodyDao.queryByUserId(selectedId)
        if (queryList != null && queryList.size != 0) {
            customBodyList = queryList as MutableList<TapeCustomBody>
        } else {
            val allByUserId = AppDataBase.getInstance().tapeUndeleteDao().queryByUserId(selectedId)
            if (allByUserId != null && allByUserId.size > 0) {
                customBodyList = ArrayList()
                for (i in 1..allByUserId.size) {
                    val data = allByUserId[i - 1]!!
                    customBodyList.add(TapeCustomBody(data.userId, i, data.name))
                }
            }

        }
        return customBodyList
    }

}
